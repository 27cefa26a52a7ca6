/*
 * Previews and plays one song at a time from a list passed in the intent, showing its title,
 * scrollable lyrics and a learned badge. createBinding reads the list and the start index.
 * initView draws the current song and is rerun by onNextClick after the index moves. onPlayClick
 * toggles audio through a shared player and swaps the cover image. Marking a song as learned
 * stores a per-id flag, bumps a shared practise counter and then closes the screen.
 */
package com.midaza.shortvideo.greathit.activity

import android.media.MediaPlayer
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import com.blizzard.tool.base.activity.AbstractActivity
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.VideoBean
import com.midaza.shortvideo.greathit.databinding.ActivityPractiseBinding
import unnamed.AudioPlayer
import unnamed.FileHelper
import unnamed.ImageLoader
import unnamed.ToastUtils as ToastHelper

/**
 * 预览练习单个歌曲界面
 */
class PractiseAct:AbstractActivity<ActivityPractiseBinding>() {

    /**
     * Filled from the serializable "bean" extra. initView and every click handler index it with
     * currentIndex.
     */
    var videoList: ArrayList<VideoBean> = arrayListOf()

    var currentIndex = 0

    /**
     * Mirrors whether audio started here is playing. It is set false on pause, on playback
     * completion and when moving to the next song.
     */
    var isPlaying = false

    override fun initEvent() {
        bindClickListeners()
    }

    override fun initView() {
        viewBinding.tvLyrics.movementMethod = ScrollingMovementMethod.getInstance()
        viewBinding.tvTitle.setText(videoList[currentIndex].title)
        viewBinding.tvLyrics.setText(videoList[currentIndex].songValue)
        // The per-song flag written by onLearnedClick decides the badge text and background, keyed
        // by the song id.
        if(FileHelper.getBoolean("key_is_learn_song${videoList[currentIndex].id}",false)){
            viewBinding.tvLearned.setText("已完成")
            viewBinding.tvLearned.setBackgroundResource(R.drawable.shape_e7d8ff_crn28)
        }else{
            viewBinding.tvLearned.setText("已学会")
            viewBinding.tvLearned.setBackgroundResource(R.drawable.shape_b284fc_crn28)

        }
        ImageLoader.with(this)
            .load("https://assets.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp")
            .into(viewBinding.ivCd)
    }

    private fun bindClickListeners() {
        viewBinding.ivCd.setOnClickListener {
            onPlayClick(it)
        }
        viewBinding.btnNext.setOnClickListener {
            onNextClick(it)
        }
        viewBinding.tvLearned.setOnClickListener {
            onLearnedClick(it)
        }
        viewBinding.btnBack.setOnClickListener {
            onBackClick(it)
        }
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onLearnedClick(view: View?) {
        if(FileHelper.getBoolean("key_is_learn_song${videoList[currentIndex].id}",false)){
            ToastHelper.show(this,"您已学会该歌曲")
        }else{
            // The flag check above means each song id adds at most one to this counter: a missing
            // counter reads 0 and becomes 1.
            FileHelper.putInt("key_greathit_practise_answer_num",FileHelper.getInt("key_greathit_practise_answer_num", 0)+1)
            FileHelper.putBoolean(  "key_is_learn_song${videoList[currentIndex].id}", true)
            finish()
        }
    }

    private fun onPlayClick(view: View?) {
        if (isPlaying) {
            isPlaying = false
            ImageLoader.with(this@PractiseAct)
                .load("https://assets.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp")
                .into(viewBinding.ivCd)
            AudioPlayer.stop()
            AudioPlayer.release()
        } else {
            isPlaying = true
            ImageLoader.with(this@PractiseAct)
                .load("https://assets.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-15/img_cd_play.webp")
                .into(viewBinding.ivCd)
            // When playback ends, the callback restores the pause cover and clears isPlaying, so
            // the next tap starts playback again instead of stopping.
            AudioPlayer.play(videoList[currentIndex].sourceUrl,{mediaPlayer: MediaPlayer ->
                ImageLoader.with(this@PractiseAct)
                    .load("https://assets.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp")
                    .into(viewBinding.ivCd)
                isPlaying = false
                AudioPlayer.release()
            }, true)
        }
    }

    private fun onNextClick(view: View?) {
        // Only moves forward: with 5 songs, indexes 0 to 3 advance and index 4 shows the limit
        // toast.
        if (currentIndex < videoList.size - 1) {
            // Stops the current audio before the index changes, so the old song does not keep
            // playing under the new title.
            AudioPlayer.stop()
            AudioPlayer.release()
            isPlaying = false
            currentIndex++
            ImageLoader.with(this@PractiseAct)
                .load("https://assets.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp")
                .into(viewBinding.ivCd)
            initView()
        } else {
            ToastHelper.show(this, "当前已是最大练习题数")
        }
    }

    override fun createBinding(inflater: LayoutInflater): ActivityPractiseBinding {
        if (intent != null) {
            // Extras are read before inflating so the list and index are set for the view code
            // that indexes them. Without a "position" extra, the first song is shown.
            videoList = intent.getSerializableExtra("bean") as ArrayList<VideoBean>
            currentIndex = intent.getIntExtra("position",0)
        }
        return ActivityPractiseBinding.inflate(inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        AudioPlayer.stop()
        AudioPlayer.release()
    }
}
