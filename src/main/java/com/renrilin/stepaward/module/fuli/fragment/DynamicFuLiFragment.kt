/*
 * A welfare tab page whose view is a bare FrameLayout; once the view exists it calls initData, an
 * open hook that does nothing here.
 */
package com.renrilin.stepaward.module.fuli.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.renrilin.stepaward.base.fragment.BaseFragment

/** The welfare tab: its data is set up once its view exists. */
open class DynamicFuLiFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base onViewCreated, so a page with lazy loading off has already had
        // onFirstVisible.
        initData()
    }

    open fun initData() {
    }
}
