package com.rn.io.utils

import com.alibaba.fastjson.JSONObject

import unnamed.CallIntentLog
import unnamed.StringDecryptor

class CallIntentCallback(private val callbackHandler:(Boolean)->Unit):(JSONObject?)->Unit {
    override fun invoke(result: JSONObject?) =
        CallIntentLog.run {
            if (result == null) {
                report(false, StringDecryptor.decrypt(""))
                callbackHandler(false)
                return@run
            }
            val value = result.getBoolean(StringDecryptor.decrypt(""))
            record(value)
            report(value, StringDecryptor.decrypt(""))
            callbackHandler(value)
        }
}
