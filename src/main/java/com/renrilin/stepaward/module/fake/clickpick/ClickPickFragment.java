package com.renrilin.stepaward.module.fake.clickpick;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/** The click-pick tab. */
public class ClickPickFragment extends BaseFragment {
}
