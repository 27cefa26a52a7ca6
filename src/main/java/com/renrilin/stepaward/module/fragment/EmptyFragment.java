package com.renrilin.stepaward.module.fragment;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/** A tab with no page of its own. */
public class EmptyFragment extends BaseFragment {
}
