package com.renrilin.stepaward.module.compass;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/** The compass tab (a page, despite its name). */
public class CompassActivity extends BaseFragment {
}
