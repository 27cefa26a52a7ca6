/*
 * Lists practice items from videoList in a RecyclerView and marks each row finished or not from a
 * boolean that FileHelper stores under a key built from the item's id. appendVideos grows the list
 * and reports only the inserted range. Tapping a row's button starts PractiseAct with the whole
 * list and the row's index.
 */
package com.midaza.shortvideo.greathit.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.VideoBean
import com.midaza.shortvideo.greathit.activity.PractiseAct

import unnamed.FileHelper

class PractiseAdapter : RecyclerView.Adapter<PractiseAdapter.viewHolder>() {
    inner class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goNext: TextView
        val title: TextView
        val num:TextView
        init {
            goNext = itemView.findViewById(R.id.tv_go_next)
            title = itemView.findViewById(R.id.tv_title)
            num = itemView.findViewById<TextView>(R.id.tv_num)
        }

    }

    /**
     * Only appendVideos sends change events, so code that replaces or edits this list directly
     * must notify the adapter itself.
     */
    var videoList: ArrayList<VideoBean> = ArrayList()

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PractiseAdapter.viewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.practise_adapter_item, parent, false)
        return viewHolder(view)
    }

    fun appendVideos(list: List<VideoBean>) {
        // Take the old size before adding, so that 10 existing items plus 5 new ones report an
        // insert of 5 rows starting at 10.
        val position = videoList.size
        videoList.addAll(list)
        notifyItemRangeInserted(position, list.size)
    }

    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        // The key is a fixed prefix plus the item id, so each item has its own flag, and an item
        // with no stored flag shows the unfinished state.
        var isComplete =
            FileHelper.getBoolean("key_is_learn_song" + videoList[position].getId(), false)
        if (isComplete) {
            holder.goNext.text = "已完成"
            holder.goNext.setBackgroundResource(R.drawable.shape_e7d8ff_crn18)
        } else {
            holder.goNext.text = "去完成"
            holder.goNext.setBackgroundResource(R.drawable.shape_b284fc_crn18)
        }
        holder.goNext.setOnClickListener(View.OnClickListener {
            val intent = Intent(holder.itemView.context, PractiseAct::class.java)
            // The intent carries the whole list plus the index this row was bound at, not just the
            // one item.
            intent.putExtra("bean", videoList)
            intent.putExtra("position", position)
            holder.itemView.context.startActivity(intent)
        })
        holder.title.text = videoList[position].getTitle()
        // Row numbers start at one: position 0 shows "1".
        holder.num.text = (position + 1).toString()

    }
}
