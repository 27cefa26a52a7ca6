package com.renrilin.stepaward.module.fuli.fragment;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/** The welfare tab. */
public class FuLiFragment extends BaseFragment {
}
