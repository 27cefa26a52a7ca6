/*
 * Hosts PractiseFrg as a child fragment in the fr_container view of its own layout. It adds the
 * child once, when its view is created, and turns off the base class's lazy loading.
 */
package com.midaza.shortvideo.greathit.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.renrilin.stepaward.base.fragment.BaseFragment
import com.midaza.shortvideo.greathit.R

class PractiseMainFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_song_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var songFragment: Fragment? = null

        // Reuses a child already registered under the songPractise tag, such as one the manager
        // restored, so a second copy is not added; otherwise a new PractiseFrg is created.
        if (childFragmentManager.findFragmentByTag("songPractise") != null) {
            songFragment = childFragmentManager.findFragmentByTag("songPractise")
        } else {
            songFragment = PractiseFrg()
        }

        // commitNow attaches the child synchronously, so it is in place before onViewCreated
        // returns.
        if (songFragment != null && !songFragment.isAdded()) {
            childFragmentManager.beginTransaction()
                .add(R.id.fr_container, songFragment, "songPractise").commitNow()
        }
    }

    /**
     * Opts out of the base class's lazy loading for this host.
     */
    override fun shouldLazyLoad(): Boolean {
        return false
    }

    override fun onFirstVisible() {

    }

    private var viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
