/*
 * Inflates a fragment's view from a subclass binding and runs two hooks: initViews after every
 * view creation, and onLazyLoad once per fragment instance. onResume and onHiddenChanged both lead
 * to loadOnceVisible. Its loaded flag and hidden check make the first moment the fragment is both
 * resumed and unhidden the one that loads. obtainViewModel is a shorthand for ViewModelProvider.
 */
package com.blizzard.tool.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding

/**
 * A fragment built from its view binding. initViews runs once the view exists; onLazyLoad runs
 * once, the first time the fragment is resumed while visible.
 */
abstract class AbstractFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    /**
     * Never reset, so a recreated view does not trigger another load.
     */
    private var loaded = false

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initViews()

    open fun onLazyLoad() {
    }

    fun <T : ViewModel> obtainViewModel(owner: ViewModelStoreOwner, modelClass: Class<T>): T =
        ViewModelProvider(owner).get(modelClass)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        loadOnceVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Covers a fragment that was hidden when it resumed: unhiding it while resumed gives the
        // first load.
        if (isResumed) loadOnceVisible()
    }

    private fun loadOnceVisible() {
        if (!loaded && !isHidden) {
            loaded = true
            onLazyLoad()
        }
    }
}
