/*
 * Lists practise videos in a vertical RecyclerView fed by PractiseViewModel. initViews creates the
 * adapter, spacing decoration and layout manager. onLazyLoad then obtains the view model, observes
 * its videos, appends each non-empty batch to the adapter and only afterwards asks for the load.
 * onResume rebinds all rows.
 */
package com.midaza.shortvideo.greathit.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.blizzard.tool.base.fragment.AbstractFragment
import com.midaza.shortvideo.greathit.SpaceItemDecoration
import com.midaza.shortvideo.greathit.adapter.PractiseAdapter
import com.midaza.shortvideo.greathit.databinding.FragmentPractiseBinding
import com.midaza.shortvideo.greathit.viewmodel.PractiseViewModel

class PractiseFrg : AbstractFragment<FragmentPractiseBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPractiseBinding {
        return FragmentPractiseBinding.inflate(inflater, container, false)
    }

    private var viewModel: PractiseViewModel? = null
    override fun onLazyLoad() {
        viewModel = obtainViewModel(this, PractiseViewModel::class.java)
        // Null or empty emissions are ignored, so the list only grows by appended batches. The
        // observer uses this fragment as its lifecycle owner, and a batch is dropped if the
        // adapter has not been created yet.
        viewModel?.videos?.observe(this) { data ->
            if (data == null) {
                return@observe
            }

            if (data.size == 0) {
                return@observe
            }
            adapter?.appendVideos(data)
        }
        // Requested only after the observer is registered.
        viewModel?.loadVideos()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row each time the fragment resumes.
        adapter?.notifyDataSetChanged()
    }

    private var adapter: PractiseAdapter? = null
    override fun initViews() {
        adapter = PractiseAdapter()
        binding.rvPractise.adapter = adapter
        binding.rvPractise.addItemDecoration(SpaceItemDecoration())
        binding.rvPractise.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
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
