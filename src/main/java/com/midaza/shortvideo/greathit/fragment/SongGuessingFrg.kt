/*
 * Shows the song quiz as a vertical list and keeps a running tally of answers in FileHelper. The
 * videos are requested only on the first visible resume, through onLazyLoad, and each non-empty
 * batch the view model publishes is appended to the adapter. The adapter reports each answer back
 * through AnswerListener.
 */
package com.midaza.shortvideo.greathit.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.blizzard.tool.base.fragment.AbstractFragment
import com.midaza.shortvideo.greathit.SpaceItemDecoration
import com.midaza.shortvideo.greathit.adapter.SongGuessingPageAdapter
import com.midaza.shortvideo.greathit.databinding.FragmentSongGuessingBinding
import com.midaza.shortvideo.greathit.viewmodel.SongGuessingViewModel

import unnamed.FileHelper

/**
 * 猜歌页: a page of questions from the server; each answer is counted, and the right ones apart.
 */
class SongGuessingFrg : AbstractFragment<FragmentSongGuessingBinding>(), SongGuessingPageAdapter.AnswerListener {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSongGuessingBinding {
        return FragmentSongGuessingBinding.inflate(inflater, container, false)
    }

    /**
     * Created with the fragment, so it outlives a recreated view and keeps the videos already
     * appended.
     */
    private val adapter = SongGuessingPageAdapter()

    override fun initViews() {
        adapter.setListener(this)
        binding.rvSongGuessing.adapter = adapter
        binding.rvSongGuessing.addItemDecoration(SpaceItemDecoration())
        binding.rvSongGuessing.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun onLazyLoad() {
        // Scoped to this fragment, so the model lives as long as the fragment does.
        val viewModel = obtainViewModel(this, SongGuessingViewModel::class.java)
        // The observer is added once, since onLazyLoad runs only once per fragment.
        viewModel.videos.observe(this) { data ->
            if (!data.isNullOrEmpty()) adapter.appendVideos(data)
        }
        viewModel.loadVideos()
    }

    override fun onWrongAnswer(position: Int) {
        countAnswer(false)
    }

    override fun onRightAnswer(position: Int) {
        countAnswer(true)
    }

    private fun countAnswer(right: Boolean) {
        // Example: with 4 answers stored, any answer makes it 5; a missing key counts from 0.
        FileHelper.putInt("key_greathit_answer_num", FileHelper.getInt("key_greathit_answer_num", 0) + 1)
        if (right) {
            FileHelper.putInt("key_greathit_answer_right_num", FileHelper.getInt("key_greathit_answer_right_num", 0) + 1)
        }
        // every row shows the stored counts
        adapter.notifyDataSetChanged()
    }
}
