package com.renrilin.stepaward.module.mine;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/** A mine tab of another look. */
public class RainbowMineFragment extends BaseFragment {
}
