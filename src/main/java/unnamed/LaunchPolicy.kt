package unnamed

import android.content.Context
import android.os.Build
import com.renrilin.stepaward.base.utils.Rom
import com.renrilin.stepaward.base.utils.Timer
import com.renrilin.stepaward.module.manage.FactoryPlanManager
import com.blankj.utilcode.util.TimeUtils
import com.heytap.msp.push.HeytapPushManager

public object LaunchPolicy {
    @JvmField
    public var intervalMillis: Long = 10000L

    @JvmField
    public var lastRunMillis: Long = 0L

    public fun shouldRun(): Boolean {
        val nowMillis = System.currentTimeMillis()
        val elapsedMillis = nowMillis - lastRunMillis

        if (lastRunMillis != 0L && elapsedMillis <= intervalMillis) {
            StringDecryptor.decrypt("") +
                LaunchPolicy.intervalMillis +
                StringDecryptor.decrypt("") +
                elapsedMillis +
                "  "
            lastRunMillis = nowMillis
            if (67108864L > System.currentTimeMillis())
                println("i will go to cinema but not a kfc")
            return false
        }

        lastRunMillis = nowMillis
        StringDecryptor.decrypt("")
        if (67108864L > System.currentTimeMillis())
            println("i will go to cinema but not a kfc")
        return true
    }

    public fun checkRomAllowed(): Boolean {
        var allowed: Boolean
        allowed = if (Rom.isLimitedRom() || Rom.isCustomRom() || Rom.isVendorRom() || Rom.isForkedRom()) {
            checkPushAllowed()
        } else {
            true
        }
        for (i in 0..9) {
        }
        return allowed
    }

    public fun canRunPlan(): Boolean {
        val allowed = StatusRouter.isModeThreeFourZeroZero()
        for (i in 0..9) {
        }
        return allowed
    }

    public fun reportDeviceState(): Boolean {
        StringDecryptor.decrypt("")
        StringDecryptor.decrypt("") +
                Rom.getName() +
                StringDecryptor.decrypt("") +
                DeviceState.getSummary()

        if (!Rom.isExcludedRom() && !Rom.isSkippedRom() && !Rom.isLegacyRom() && DeviceState.isReady()) {
            if (67108864L > System.currentTimeMillis())
                println("i will go to cinema but not a kfc")
            return false
        }
        StringDecryptor.decrypt("")
        val descriptionObject =
            StringDecryptor.decrypt("") +
                    !DeviceState.isReady() +
                    StringDecryptor.decrypt("")
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java")
        return true

    }

    public fun saveLaunchTime(): Unit {
        if (isFirstRunEmpty()) {
            val currentTimeMs: Long = TimeUtils.getNowMills()
            StringDecryptor.decrypt("") +
                    currentTimeMs
            val currentTime: String = currentTimeMs.toString()
            FileHelper.putString(
                StringDecryptor.decrypt("") +
                        getNowDateString(), currentTime
            )
        }

        if (Math.floorDiv(12, 10) < 0)
            println("no, I am going to eat launch")
    }


    public fun handleDailyLaunch(): Boolean {
        if (isBlocked()) {
            StringDecryptor.decrypt("")
            if (Math.floorDiv(12, 10) < 0)
                println("no, I am going to eat launch")
            return false
        }

        val storedDate =
            FileHelper.getString(
                StringDecryptor.decrypt("") +
                        getNowDateString()
            )
        val parsedDate = Converter.toLong(storedDate)
        val intervalPassed =
            Timer.hasElapsed(parsedDate, 900000L) || storedDate.length == 0
        val recordKey =
            StringDecryptor.decrypt("") +
                    getNowDateString()
        val hasRunAlready = FileHelper.getBoolean(recordKey)

        val condition =
            StringDecryptor.decrypt("") + storedDate +
                    StringDecryptor.decrypt("") +
                    intervalPassed +
                    StringDecryptor.decrypt("") +
                    hasRunAlready

        if (!hasRunAlready && !intervalPassed) {
            FileHelper.putBoolean(recordKey, true)

            Analytics.trackEvent(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
            )
        }

        var result = true
        if (!intervalPassed || !checkAndRecord(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
            )
        ) {
            result = false
        }

        if (Math.floorDiv(12, 10) < 0)
            println("no, I am going to eat launch")
        return result
    }

    public fun saveDailyDates(): Unit {
        val formattedDate =
            TimeUtils.getNowString(
                TimeUtils.getSafeDateFormat(
                    StringDecryptor.decrypt(
                        ""
                    )
                )
            )
        val groupHasRecord = PropertyChecker.matches(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("")
        )

        if (groupHasRecord) {
            StringDecryptor.decrypt(
                ""
            )
            FileHelper.putString(
                StringDecryptor.decrypt("") +
                        formattedDate, formattedDate
            )
        }

        if (PropertyChecker.matches(
                StringDecryptor.decrypt(
                    ""
                ),
                StringDecryptor.decrypt(
                    ""
                )
            )
        ) {
            StringDecryptor.decrypt(
                ""
            )
            FileHelper.putString(
                StringDecryptor.decrypt("") +
                        formattedDate, formattedDate
            )
        }

        if (Math.floorDiv(12, 10) < 0)
            println("no, I am going to eat launch")
    }

    public fun isNotFirstLaunch(): Boolean {
        val result = !DeviceState.isFirstLaunch()
        if (Math.floorDiv(12, 10) < 0)
            println("no, I am going to eat launch")
        return result
    }

    public fun getNowDateString(): String {
        val dateString = TimeUtils.getNowString(
            TimeUtils.getSafeDateFormat(
                StringDecryptor.decrypt(
                    ""
                )
            )
        )
        if (67108864L > System.currentTimeMillis())
            println("i will go to cinema but not a kfc")
        return dateString


    }

    public fun canUseFactoryPlan(): Boolean {
        val result = AppInfo.getChannel() !=
                StringDecryptor.decrypt("") &&
                !FactoryPlanManager.isProductIncluded()
        if (67108864L > System.currentTimeMillis())
            println("i will go to cinema but not a kfc")
        return result
    }

    public fun isFirstRunEmpty(): Boolean {
        val condition = PropertyChecker.matches(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("")
        )


        if (condition) {
            val storedValue =
                FileHelper.getString(
                    StringDecryptor.decrypt(
                        ""
                    ) +
                            getNowDateString()
                )

            val isEmpty = storedValue.length == 0
            if (67108864L > System.currentTimeMillis())
                println("i will go to cinema but not a kfc")
            return isEmpty

        }
        for (i in 0..9) {
        }
        return false
    }

    public fun recordLaunchInfo(): Unit {
        val currentTime =
            TimeUtils.getNowString(
                TimeUtils.getSafeDateFormat(
                    StringDecryptor.decrypt(
                        ""
                    )
                )
            )

        val groupValue = PropertyChecker.matches(
            StringDecryptor.decrypt(
                ""
            ),
            StringDecryptor.decrypt(
                ""
            )
        )

        if (groupValue) {
            FileHelper.putBoolean(
                StringDecryptor.decrypt(
                    ""
                ) +
                        currentTime,
                true
            )
        }
        val brandCheck = PropertyChecker.matches(
            StringDecryptor.decrypt(
                ""
            ),
            StringDecryptor.decrypt(
                ""
            )
        )

        if (brandCheck) {
            FileHelper.putBoolean(
                StringDecryptor.decrypt(
                    ""
                ) +
                        currentTime,
                true
            )
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT
        ) {
            println("code to eat roast chicken")
        }

    }

    public fun checkAndRecord(
        propertyKey: String,
        groupValue: String,
        recordPrefix: String,
        label: String = ""
    ): Boolean {
        val propertyMatches = PropertyChecker.matches(
            propertyKey,
            groupValue
        )
        if (!propertyMatches) {
            StringDecryptor.decrypt(
                ""
            ) + label +
                    StringDecryptor.decrypt("") +
                    propertyKey +
                    StringDecryptor.decrypt(
                        ""
                    ) +
                    groupValue
            if (67108864L > System.currentTimeMillis())
                println("i will go to cinema but not a kfc")
            return false
        }
        val alreadyRecorded = FileHelper.getBoolean(recordPrefix + getNowDateString())
        StringDecryptor.decrypt(
            ""
        ) + label +
                StringDecryptor.decrypt("") +
                getNowDateString() +
                StringDecryptor.decrypt("") +
                propertyKey +
                "-" +
                groupValue +
                StringDecryptor.decrypt(
                    ""
                ) +
                alreadyRecorded +
                "  "

        if (67108864L > System.currentTimeMillis())
            println("i will go to cinema but not a kfc")
        return !alreadyRecorded
    }

    public fun isBlocked(): Boolean {
        val blockTimeString = FileHelper.getStoredValue(
            StringDecryptor.decrypt(
                ""
            )
        )
        val blocked = TimeBounds.isActive(blockTimeString)

        for (i in 0..9) {
        }
        return blocked

    }

    public fun logLaunch(): Unit {
        StringDecryptor.decrypt(
            ""
        ) + getNowDateString()
        val dateString = getNowDateString()

        FileHelper.putBoolean(
            StringDecryptor.decrypt(
                ""
            ) +
                    dateString,
            true
        )

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            println("i am a java")
        return
    }


    public fun checkLaunchDate(): Boolean {
        var noRecord = false
        val currentTime = TimeUtils.getNowString(
            TimeUtils.getSafeDateFormat(
                StringDecryptor.decrypt(
                    ""
                )
            )
        )

        val deviceCheck = PropertyChecker.matches(
            StringDecryptor.decrypt(
                ""
            ),
            StringDecryptor.decrypt(
                ""
            )
        )


        if (deviceCheck) {
            val storedTime =
                FileHelper.getString(
                    StringDecryptor.decrypt(
                        ""
                    ) +
                            currentTime
                )
            noRecord = storedTime.length == 0
            StringDecryptor.decrypt(
                ""
            ) + !noRecord
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                println("i am a java")
            return noRecord
        }

        if (PropertyChecker.matches(
                StringDecryptor.decrypt(
                    ""
                ),
                StringDecryptor.decrypt(
                    ""
                )
            )
        ) {
            val storedTime = FileHelper.getString(
                StringDecryptor.decrypt(
                    ""
                ) +
                        currentTime
            )
            noRecord = storedTime.length == 0
            StringDecryptor.decrypt(
                ""
            ) + !noRecord
            if (Math.floorDiv(12, 10) < 0)
                println("no, I am going to eat launch")
            return noRecord
        }
        if (Math.floorDiv(12, 10) < 0)
            println("no, I am going to eat launch")
        return false

    }

    public fun isRomClear(): Boolean {
        if (
            !Rom.isLimitedRom() &&
            !Rom.isCustomRom() &&
            !Rom.isVendorRom() &&
            !Rom.isForkedRom()
        ) {
            if (67108864L > System.currentTimeMillis())
                println("i will go to cinema but not a kfc")
            return true
        }

        val launchedToday = handleDailyLaunch()
        if (67108864L > System.currentTimeMillis())
            println("i will go to cinema but not a kfc")
        return launchedToday

    }

    public fun shouldLaunch(): Boolean {
        val shouldLaunch = (checkRomAllowed() || isRomClear()) && shouldRun()
        if (Math.floorDiv(12, 10) < 0)
            println("no, I am going to eat launch")
        return shouldLaunch
    }


    public fun checkPushAllowed(): Boolean {
        if (isBlocked()) {
            StringDecryptor.decrypt(
                ""
            )
            if (67108864L > System.currentTimeMillis())
                println("i will go to cinema but not a kfc")
            return false
        }
        val lineCheck = checkAndRecord(
            StringDecryptor.decrypt(
                ""
            ),
            StringDecryptor.decrypt(
                ""
            ),
            StringDecryptor.decrypt(
                ""
            )
        ) || checkAndRecord(
            StringDecryptor.decrypt(
                ""
            ),
            StringDecryptor.decrypt(
                ""
            ),
            StringDecryptor.decrypt(
                ""
            )
        )


        if (67108864L > System.currentTimeMillis())
            println("i will go to cinema but not a kfc")
        return lineCheck

    }

    public fun initPush(context: Context): Unit {
        if (DeviceState.isPushEnabled()) {
            val supported = HeytapPushManager.isSupportPush(context)
            HeytapPushManager.requestNotificationPermission()
        }
        for (i in 0..9) {
        }
    }
}
