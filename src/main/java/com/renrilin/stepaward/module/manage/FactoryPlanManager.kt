package com.renrilin.stepaward.module.manage

import android.os.Build

import unnamed.AppManager
import unnamed.StringDecryptor

object FactoryPlanManager {

    private val productIdsLazy by lazy {
        val fixedProductIds =
            arrayListOf<String>()
        fixedProductIds.add(
            StringDecryptor.decrypt("")
        )
        fixedProductIds.add(
            StringDecryptor.decrypt("")
        )
        fixedProductIds.add(
            StringDecryptor.decrypt("")
        )
        fixedProductIds.add(
            StringDecryptor.decrypt("")
        )
        fixedProductIds.add(
            StringDecryptor.decrypt("")
        )
        fixedProductIds.add(
            StringDecryptor.decrypt("")
        )
        fixedProductIds.add(
            StringDecryptor.decrypt("")
        )
        fixedProductIds.add(StringDecryptor.decrypt(""))

        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }

        fixedProductIds
    }

    val productIds: List<String>
        get() = productIdsLazy.apply {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }

    fun isProductIncluded() = productIds.contains(
        AppManager.getInstance()
            .getConfig()
            .getProductId()
    ).apply {
        for (i in 0 until 10) {
        }
    }

    fun getDefaultProductIds(): List<String> {
        val fixedProductIds = ArrayList<String>()
        fixedProductIds.add(
            StringDecryptor.decrypt("")
        )
        fixedProductIds.add(
            StringDecryptor.decrypt("")
        )
        return fixedProductIds.apply {
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
    }
}
