package com.renrilin.stepaward.module.mine;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/** The mine tab. */
public class MineFrag extends BaseFragment {
}
