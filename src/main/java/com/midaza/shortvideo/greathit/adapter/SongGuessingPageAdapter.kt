/*
 * Shows one two-option guessing page per VideoBean: the item's options fill two buttons, a disc
 * image plays or stops the item's audio, and tapping an option records and colours the choice.
 * Per-page state lives on the bean (isAnswer, isPlay), so a recycled view is redrawn from the bean
 * on every bind. The total and right-answer counters are only read from FileHelper here, and this
 * adapter never writes them. Right and wrong results go to the listener set through setListener,
 * and one shared lastClickTime holds back answer taps on all pages.
 */
package com.midaza.shortvideo.greathit.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.VideoBean

import unnamed.FileHelper
import unnamed.ImageLoader
import unnamed.AudioPlayer as MusicPlayer
import unnamed.ToastUtils

class SongGuessingPageAdapter : RecyclerView.Adapter<SongGuessingPageAdapter.viewHolder>() {
    var videoList: ArrayList<VideoBean> = ArrayList()

    inner class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val firstAnswer: TextView = itemView.findViewById(R.id.tv_answer_first)
        val secondAnswer: TextView = itemView.findViewById(R.id.tv_answer_second)
        val questionNum: TextView = itemView.findViewById(R.id.tv_question_num)
        val rightNum: TextView = itemView.findViewById(R.id.tv_right_num)
        val firstCorrectIcon: ImageView = itemView.findViewById(R.id.iv_correct_first)
        val secondCorrectIcon: ImageView = itemView.findViewById(R.id.iv_correct_second)
        val cdImage: ImageView = itemView.findViewById(R.id.iv_cd_img)
    }

    /**
     * Time of the last accepted answer tap on any page. Starting at 0 lets the first tap through,
     * because the current time minus 0 is far above 1000.
     */
    private var lastClickTime: Long = 0

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.song_guessing_page_item, parent, false)
        return viewHolder(view)
    }

    fun appendVideos(list: List<VideoBean>) {
        // Take the old size before adding, so the reported insert starts at the first new row.
        val position = videoList.size
        videoList.addAll(list)
        notifyItemRangeInserted(position, list.size)
    }

    /**
     * Both callbacks receive the adapter position the page had when it was bound.
     */
    interface AnswerListener {
        fun onWrongAnswer(position: Int)
        fun onRightAnswer(position: Int)
    }

    /**
     * Stays null until setListener is called. Without a listener, answers are still recorded and
     * coloured, but no event is sent.
     */
    private var listener: AnswerListener? = null
    fun setListener(listener: AnswerListener) {
        this.listener = listener
    }
    fun getVideo(position: Int): VideoBean = videoList[position]
    
    /**
     * Returns the backing list itself typed as List, so later appends show up through it.
     */
    fun getVideos(): List<VideoBean> = videoList

    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        val answerStr: String = videoList[position].getOptions()
        // Options are split on both comma and semicolon, so "A,B;C" gives [A, B, C] and only the
        // first two are shown. With fewer than two parts, both buttons keep whatever text the
        // reused view had before.
        val arr: List<String> = answerStr.split(",", ";")
        if (arr.size >= 2) {
            holder.firstAnswer.text = arr[0]
            holder.secondAnswer.text = arr[1]
        }

        // Every bind sets the paused cover, whatever isPlay holds.
        ImageLoader.with(holder.itemView.context)
            .load("https://static.example/assets/img_cd_pause.webp")
            .into(holder.cdImage)

        holder.rightNum.text = "猜对数:" + FileHelper.getInt("key_greathit_answer_right_num", 0)
        // The shown question number is the stored answer count plus one, so 4 answers recorded
        // shows 5.
        holder.questionNum.text = "" + (FileHelper.getInt("key_greathit_answer_num", 0) + 1)
        // isAnswer: 0 = not answered, 1 = first option chosen, 2 = second option chosen
        if (videoList[position].isAnswer == 1) {
            holder.firstAnswer.setTextColor(Color.parseColor("#ffffff"))
            // The choice counts as right only when the button's displayed text equals getAnswer().
            if (holder.firstAnswer.text == videoList[position].getAnswer()) {
                holder.firstAnswer.setBackgroundResource(R.drawable.shape_bg_item_right)
                holder.firstCorrectIcon.visibility = View.VISIBLE
            } else {
                holder.firstCorrectIcon.visibility = View.GONE
                holder.firstAnswer.setBackgroundResource(R.drawable.shape_bg_item_wrong)
            }
            // The other option goes back to neutral colours, because a reused view may still carry
            // another page's highlight.
            holder.secondCorrectIcon.visibility = View.GONE
            holder.secondAnswer.setTextColor(Color.parseColor("#333333"))
            holder.secondAnswer.setBackgroundResource(R.drawable.shape_bg_item_normal)
        } else if (videoList[position].isAnswer == 2) {
            holder.secondAnswer.setTextColor(Color.parseColor("#ffffff"))
            if (holder.secondAnswer.text == videoList[position].getAnswer()) {
                holder.secondAnswer.setBackgroundResource(R.drawable.shape_bg_item_right)
                holder.secondCorrectIcon.visibility = View.VISIBLE
            } else {
                holder.secondCorrectIcon.visibility = View.GONE
                holder.secondAnswer.setBackgroundResource(R.drawable.shape_bg_item_wrong)
            }
            holder.firstCorrectIcon.visibility = View.GONE
            holder.firstAnswer.setTextColor(Color.parseColor("#333333"))
            holder.firstAnswer.setBackgroundResource(R.drawable.shape_bg_item_normal)
        } else {
            holder.firstAnswer.setTextColor(Color.parseColor("#333333"))
            holder.secondAnswer.setTextColor(Color.parseColor("#333333"))
            holder.firstCorrectIcon.visibility = View.GONE
            holder.secondCorrectIcon.visibility = View.GONE
            holder.firstAnswer.setBackgroundResource(R.drawable.shape_bg_item_normal)
            holder.secondAnswer.setBackgroundResource(R.drawable.shape_bg_item_normal)
        }
        holder.cdImage.setOnClickListener {
            // isPlay works as a toggle: a tap while it is false switches to the playing cover and
            // starts the audio, and a tap while it is true stops it.
            if (!videoList[position].isPlay) {
                ImageLoader.with(holder.itemView.context)
                    .load("https://static.example/assets/img_cd_play.webp")
                    .into(holder.cdImage)
                videoList[position].isPlay = true
                // when playback completes, reset the cover and release the player
                MusicPlayer.play(videoList[position].getSourceUrl(), { _ ->
                    ImageLoader.with(holder.itemView.context)
                        .load("https://static.example/assets/img_cd_pause.webp")
                        .into(holder.cdImage)
                    // Clearing the flag on completion lets the next tap start playback again.
                    videoList[position].isPlay = false
                    MusicPlayer.release()
                }, true)
            } else {
                // The stop path swaps the cover back and clears isPlay but does not call release.
                MusicPlayer.stop()
                ImageLoader.with(holder.itemView.context)
                    .load("https://static.example/assets/img_cd_pause.webp")
                    .into(holder.cdImage)
                videoList[position].isPlay = false
            }
        }
        holder.firstAnswer.setOnClickListener {
            // A tap is ignored if it comes within 1000 ms of the last accepted answer tap on any
            // page, or if this page is already answered, so each page takes exactly one answer.
            if (System.currentTimeMillis() - lastClickTime < 1000L || videoList[position].isAnswer != 0) {
                return@setOnClickListener
            }
            lastClickTime = System.currentTimeMillis()
            // At 100 or more stored answers the toast appears, but the choice is still recorded
            // and coloured. Only the listener calls below are skipped.
            if (FileHelper.getInt("key_greathit_answer_num", 0) >= 100) {
                ToastUtils.showToast(holder.itemView.context, "题目已答完")
            }
            // isAnswer is set before drawing so that a later rebind redraws the same choice
            // through onBindViewHolder.
            videoList[position].isAnswer = 1
            holder.firstAnswer.setTextColor(Color.parseColor("#ffffff"))
            if (holder.firstAnswer.text == videoList[position].getAnswer()) {
                holder.firstAnswer.setBackgroundResource(R.drawable.shape_bg_item_right)
                holder.firstCorrectIcon.visibility = View.VISIBLE
                // The listener is told only while the stored answer count is below 100.
                if (FileHelper.getInt("key_greathit_answer_num", 0) < 100) {
                    listener?.onRightAnswer(position)
                }
            } else {
                holder.firstCorrectIcon.visibility = View.GONE
                holder.firstAnswer.setBackgroundResource(R.drawable.shape_bg_item_wrong)
                if (FileHelper.getInt("key_greathit_answer_num", 0) < 100) {
                    listener?.onWrongAnswer(position)
                }
            }
            // Clears any highlight the second option kept from a reused view.
            holder.secondCorrectIcon.visibility = View.GONE
            holder.secondAnswer.setBackgroundResource(R.drawable.shape_bg_item_normal)
        }
        holder.secondAnswer.setOnClickListener {
            // Same guard as the first option: 1000 ms shared debounce plus one answer per page.
            if (System.currentTimeMillis() - lastClickTime < 1000L || videoList[position].isAnswer != 0) {
                return@setOnClickListener
            }
            lastClickTime = System.currentTimeMillis()
            if (FileHelper.getInt("key_greathit_answer_num", 0) >= 100) {
                ToastUtils.showToast(holder.itemView.context, "题目已答完")
            }
            // Value 2 marks the second option as chosen, matching the branch in onBindViewHolder.
            videoList[position].isAnswer = 2
            holder.secondAnswer.setTextColor(Color.parseColor("#ffffff"))
            if (holder.secondAnswer.text == videoList[position].getAnswer()) {
                holder.secondAnswer.setBackgroundResource(R.drawable.shape_bg_item_right)
                holder.secondCorrectIcon.visibility = View.VISIBLE
                // The same 100-answer limit guards the right-answer callback.
                if (FileHelper.getInt("key_greathit_answer_num", 0) < 100) {
                    listener?.onRightAnswer(position)
                }
            } else {
                holder.secondCorrectIcon.visibility = View.GONE
                holder.secondAnswer.setBackgroundResource(R.drawable.shape_bg_item_wrong)
                if (FileHelper.getInt("key_greathit_answer_num", 0) < 100) {
                    listener?.onWrongAnswer(position)
                }
            }
            // The first option is reset so that only the chosen one stays highlighted.
            holder.firstCorrectIcon.visibility = View.GONE
            holder.firstAnswer.setBackgroundResource(R.drawable.shape_bg_item_normal)
        }
    }
}
