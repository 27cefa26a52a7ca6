/*
 * Gives each screen one onCreate path: the subclass inflates its binding, the binding's root
 * becomes the content view, and only then do initView and initEvent run, so both can use
 * viewBinding.
 */
package com.blizzard.tool.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/** An activity built from its view binding: createBinding, then initView, then initEvent. */
abstract class AbstractActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    lateinit var viewBinding: VB

    abstract fun createBinding(inflater: LayoutInflater): VB

    abstract fun initView()

    abstract fun initEvent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = createBinding(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        initEvent()
    }
}
