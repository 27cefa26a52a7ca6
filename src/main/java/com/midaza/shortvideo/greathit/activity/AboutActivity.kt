/*
 * Shows the app version on an about screen and routes its taps. Back closes the screen, and two
 * rows open the user agreement and the privacy policy through the router. Repeated taps on the app
 * name unlock a hidden text line with channel, device and SDK details, and tapping that line
 * copies its text to the clipboard. The countdown field is the only state kept between taps.
 */
package com.midaza.shortvideo.greathit.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.midaza.shortvideo.greathit.R
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.cyridor.yun.common.base.services.IModuleSceneAdService
import unnamed.AppInfo
import unnamed.AppRouter
import unnamed.DeviceUtils
import unnamed.PhoneTools
import unnamed.PxUtils
import unnamed.ServiceManager

class AboutActivity : Activity() {
    /**
     * Taps left before the hidden info line appears. It only decreases and is never reset, so once
     * it reaches 0 every later tap on the app name rebuilds the info.
     */
    private var deviceInfoCountdown = 8

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        showAppVersion()
    }

    private fun showAppVersion() {
        findViewById<TextView>(R.id.about_app_version).text =
            String.format("Version %s", AppUtils.getAppVersionName())
        // Listeners are bound after setContentView in onCreate, because each findViewById lookup
        // needs the inflated layout.
        bindClickListeners()
    }

    private fun bindClickListeners() {
        findViewById<ImageView>(R.id.about_back).setOnClickListener {
            onBackClick(it)
        }
        findViewById<LinearLayout>(R.id.about_proto).setOnClickListener {
            onProtoClick(it)
        }
        findViewById<LinearLayout>(R.id.about_privacy).setOnClickListener {
            onPrivacyClick(it)
        }
        findViewById<TextView>(R.id.about_app_name).setOnClickListener {
            onAppNameClick(it)
        }
        findViewById<TextView>(R.id.app_info).setOnClickListener {
            onAppInfoClick(it)
        }
    }

    private fun onAppInfoClick(view: View?) {
        copyText(findViewById(R.id.app_info))
    }

    private fun copyText(textView: TextView?) {
        if (textView == null) return
        // An empty line is neither copied nor confirmed with a toast.
        if (!TextUtils.isEmpty(textView.text)) {
            PhoneTools.copyText(this, textView.text.toString())
            ToastUtils.showShort("复制成功")
        }
    }

    private fun onAppNameClick(view: View?) {
        // Starting at 8, taps one to eight count down to 0, with a toast for each remaining count
        // from 3 down to 0. The ninth tap fills and shows the info line.
        if (deviceInfoCountdown == 0) {
            findViewById<TextView>(R.id.app_info).visibility = View.VISIBLE
            // The non-null cast throws if the lookup returns null or a different type.
            val moduleSceneAdService = ServiceManager.getService(IModuleSceneAdService::class.java) as IModuleSceneAdService
            findViewById<TextView>(R.id.app_info).text =
                "渠道：${PxUtils.getChannel(this)}===${PxUtils.getChannelMsgFromApk(this)}" + " 活动渠道：${AppInfo.getActivityChannel()} 设备:${DeviceUtils.getDeviceId(this)} sdk版本:${moduleSceneAdService.getSDKVersionName()} "
        } else {
            deviceInfoCountdown--
            if (deviceInfoCountdown <= 3) {
                ToastUtils.showShort(String.format("还有%s展示设备信息", deviceInfoCountdown))
            }
        }
    }

    private fun onPrivacyClick(view: View?) {
        AppRouter.getInstance().agreementPages()
            .openPrivacyPolicy(this)
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onProtoClick(view: View?) {
        AppRouter.getInstance().agreementPages()
            .openUserProtocol(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        PushAutoTrackHelper.onNewIntent(this, intent)
    }
}
