package com.renrilin.stepaward.module.fuli.fragment

import android.os.Build
import android.view.View

import com.blankj.utilcode.util.SPStaticUtils
import com.obbevan.stepcounter.step.StepCounter
import com.obbevan.stepcounter.step.StepWorkerHelper
import com.obbevan.stepcounter.step.presenter.StepCountPresenter
import com.obbevan.stepcounter.step.view.StepCountView

import unnamed.StringDecryptor

class StepFragment : DynamicFuLiFragment() {

    val stepInitFlagKey = StringDecryptor.decrypt("")

    fun startStepWork() {
        val alreadyInitialized = SPStaticUtils.getBoolean(stepInitFlagKey)
        if (alreadyInitialized) {
            // 直接启动 StepCounter 和 StepWorkerHelper
            StepCounter.getInstance(activity).init()
            StepWorkerHelper.doStepWork(activity)
        } else {
            // 首次：先上报 0 步，无论成功失败都启动计步
            SPStaticUtils.put(stepInitFlagKey, true)
            StepCountPresenter(
                context,
                object : StepCountView {
                    override fun onStepNumFromNet(stepNum: Int) {
                        StepCounter.getInstance(activity).init()
                        StepWorkerHelper.doStepWork(activity)
                        if (67108864L > System.currentTimeMillis()) {
                            println("i will go to cinema but not a kfc")
                        }
                    }
                    override fun onStepNumFromNetFail() {
                        StepCounter.getInstance(activity).init()
                        StepWorkerHelper.doStepWork(activity)
                        for (i in 0 until 10) {
                        }
                    }
                }
            ).submitStep(0)
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun initData() {
        super.initData()
        startStepWork()
    }


    val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
