package com.midaza.shortvideo.greathit.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.blizzard.tool.base.viewmodel.AbstractViewModel
import com.blizzard.tool.network.response.IResponse
import com.midaza.shortvideo.greathit.PageInfoBean
import com.midaza.shortvideo.greathit.VideoBean
import com.cyridor.yun.encode.EncodeUtils

import java.net.URLDecoder

import unnamed.ApiUrlProvider
import unnamed.HttpClient

class SongGuessingViewModel : AbstractViewModel() {

    val videos = MutableLiveData<List<VideoBean>>()

    var page = 1

    fun loadVideos() {

        HttpClient.get(ApiUrlProvider.buildUrl("tool-activity-service/api/lazyWallPaper/new/list"))
            .param("categoryId", 101)
            .param("type", 12)
            .param("pageNum", page)
            .param("pageType", 2)
            .param("pageSize", 20)
            .enqueue(object : IResponse<String> {
                override fun onSuccess(data: String?) {
                    if (data == null) return
                    val json = URLDecoder.decode(EncodeUtils.decryptByPublic(data))
                    try {
                        val pageInfo = JSON.parseObject(json, PageInfoBean::class.java)
                        videos.postValue(pageInfo.records)
                    } catch (e: Exception) {
                    }
                }

                override fun onFailure(code: String?, msg: String?) {

                }

            })
    }

}
