package com.renrilin.stepaward.module.lanrevia;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/** The LanreVia tab. */
public class LanreViaFragment extends BaseFragment {
}
