package com.renrilin.stepaward.module.notify

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.renrilin.stepaward.R
import com.renrilin.stepaward.module.lauch.LaunchActivity
import com.blankj.utilcode.util.TimeUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import unnamed.FileHelper
import unnamed.StringDecryptor
import unnamed.AppInfo
import unnamed.Analytics
import unnamed.DateHelper
import unnamed.SpHelper
import unnamed.NotifyReporter
import unnamed.NotificationPermissionHelper
import unnamed.StatusChecker
import unnamed.ConfigHelper

object HwNotification {
    val logTag = StringDecryptor.decrypt("")
    val launchExtraKey = StringDecryptor.decrypt("")
    val bundleKey = StringDecryptor.decrypt("")
    val extraValue = StringDecryptor.decrypt("")

    var timerDisposable: Disposable? = null

    private var enabled = true // 开关控制

    fun setEnabled(value: Boolean) {
        enabled = value
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    fun startTimer(context: Context) {
        stopTimer()
        val observable = Observable.interval(5L, TimeUnit.SECONDS)
        timerDisposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            onTimerTick(context, it)
        }
        while (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
            break
        }
    }

    /***
     * 每次计时到了，都发送一次通知
     */
    fun onTimerTick(context: Context, aLong: Long) {
        DateHelper.logMessage(
            StringDecryptor.decrypt(""),
            logTag
        )
        postNotification(context)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    fun stopTimer() {
        timerDisposable?.dispose()
        timerDisposable = null
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    // The name under which today's showing of the notification is marked.
    fun shownMarkerName(key: String): String {
        val todayDate =
            TimeUtils.getNowString(TimeUtils.getSafeDateFormat(StringDecryptor.decrypt("")))
        return StringDecryptor.decrypt("") + todayDate + key
    }

    fun isNotYetShownToday(key: String): Boolean {
        val fileName = shownMarkerName(key)

        val isAlreadyShow: Boolean = FileHelper.exists(fileName)
        DateHelper.logMessage(
            StringDecryptor.decrypt("") + key +
                StringDecryptor.decrypt("") + isAlreadyShow +
                StringDecryptor.decrypt(""),
            logTag
        )
        val isNotYetShow = !isAlreadyShow
        return isNotYetShow.also {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }
    }

    /***
     * 上报去展示通知
     */
    fun createNotification(
        context: Context,
        remoteViews: RemoteViews,
        key: String,
    ) {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("")
            val groupId = StringDecryptor.decrypt("")
            val groupName = StringDecryptor.decrypt("")
            val channelId = StringDecryptor.decrypt("")
            val channelName = StringDecryptor.decrypt("")
            // 创建一个 NotificationChannelGroup 对象来定义通道组
            val notificationManager = NotificationManagerCompat.from(context)

            val channelGroup = NotificationChannelGroup(groupId, groupName)
            notificationManager.createNotificationChannelGroup(channelGroup)

            // 创建一个 NotificationChannel 对象来定义通知通道
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, channelName, importance)
            channel.apply {
                group = groupId
            }

            // 将通知通道添加到通知管理器中
            notificationManager.createNotificationChannel(channel)
        }

        DateHelper.logMessage(
            StringDecryptor.decrypt(""),
            logTag
        )
        val notificationBuilder = NotificationCompat.Builder(
            context,
            StringDecryptor.decrypt("")
        )
            .setSmallIcon(R.drawable.push) // 设置小图标
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setTicker("") // 通知消息
            .setContentTitle("")
            .setOngoing(true) // 是否允许通知被移除
            .setAutoCancel(false) // 设置点击完后不手后消失
            .setVibrate(null)
            .setSound(null)
            .setExtras(Bundle().apply {
                putString(
                    bundleKey,
                    StringDecryptor.decrypt("")
                )
            })
            .setGroup(StringDecryptor.decrypt(""))
            .setShowWhen(false)
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            notificationBuilder.setCustomContentView(remoteViews)
        } else {
            notificationBuilder.setContent(remoteViews)
        }
        notificationBuilder.setGroupSummary(true) // 设置为组内通知
        NotificationManagerCompat.from(context)
            .notify(60, notificationBuilder.build())

        SpHelper.save(shownMarkerName(key))
        Analytics.track(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
        )
        if (NotificationPermissionHelper.isGranted(context)) {
            Analytics.track(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
            )
        }

        NotifyReporter.report(
            context,
            StringDecryptor.decrypt(""),
            bundleKey
        ) {
            Analytics.track(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
            )
            for (i in 0 until 10) {
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }

        while (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
            break
        }
    }

    /***
     * 如果还没展示，显示通知
     */
    fun postNotification(context: Context) {
        if (!enabled) {
            DateHelper.logMessage(
                StringDecryptor.decrypt(""),
                logTag
            )
            while (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
                break
            }
            return
        }
        if (!StatusChecker.check()) {
            DateHelper.logMessage(
                StringDecryptor.decrypt(""),
                logTag
            )
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return
        }
        if (AppInfo.isLimited() || TextUtils.isEmpty(
                AppInfo.getUserId()
            )
        ) {
            DateHelper.logMessage(
                StringDecryptor.decrypt(""),
                logTag
            )
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return
        }
        if (ConfigHelper.check(
                StringDecryptor.decrypt(
                    ""
                ), StringDecryptor.decrypt(
                    ""
                )
            ) && isNotYetShownToday(
                StringDecryptor.decrypt(
                    ""
                )
            )
        ) {
            val remoteViews = buildRemoteViews(context)
            createNotification(
                context, remoteViews, StringDecryptor.decrypt(
                    ""
                )
            )
        } else if (ConfigHelper.check(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
            ) && isNotYetShownToday(StringDecryptor.decrypt(""))
        ) {
            val remoteViews = buildRemoteViews(context)
            createNotification(
                context,
                remoteViews,
                StringDecryptor.decrypt("")
            )
        } else {
            DateHelper.logMessage(
                StringDecryptor.decrypt(""),
                logTag,
            )

        }

        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /***
     * 构造页面
     */
    fun buildRemoteViews(context: Context): RemoteViews {
        val date = FileHelper.readInt(StringDecryptor.decrypt(""))
        val index =
            date % 4
        DateHelper.logMessage(
            StringDecryptor.decrypt("") + index,
            logTag
        )

        // 按序号轮换四种布局
        val layoutId = when (index) {
            0 -> R.layout.notify_high_level_first
            1 -> R.layout.notify_high_level_second
            2 -> R.layout.notify_high_level_third
            3 -> R.layout.notify_high_level_four
            else -> R.layout.notify_high_level_first
        }
        val remoteViews = RemoteViews(context.packageName, layoutId)

        val ivHigNoficaioncCloseId = R.id.iv_high_close
        remoteViews.apply {
            // 创建点击PendingIntent
            val clickIntent =
                Intent(context, NotifyTransplantActivity::class.java).apply {
                    putExtra(
                        StringDecryptor.decrypt(
                            ""
                        ), extraValue
                    )
                }

            PushAutoTrackHelper.hookIntentGetActivity(context, 50, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            val pendingIntent = PendingIntent.getActivity(
                context,
                50,
                clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(
                pendingIntent,
                context,
                50,
                clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            setOnClickPendingIntent(ivHigNoficaioncCloseId, pendingIntent)
        }

        val layoutHighNotificationId = R.id.layout_high_notification
        remoteViews.apply {
            // 创建点击PendingIntent
            val clickIntent =
                Intent(context, LaunchActivity::class.java).apply {
                    // 新建任务栈并清除原有任务
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    action = StringDecryptor.decrypt("")
                    putExtra(launchExtraKey, launchExtraKey)
                }

            PushAutoTrackHelper.hookIntentGetActivity(context, 50, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            val pendingIntent = PendingIntent.getActivity(
                context,
                50,
                clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(
                pendingIntent,
                context,
                50,
                clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            setOnClickPendingIntent(layoutHighNotificationId, pendingIntent)

        }

        return remoteViews.apply {
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
    }
}
