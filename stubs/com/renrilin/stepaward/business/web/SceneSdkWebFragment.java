// Stand-in for the ad SDK's web page (outside code, not served): a plain page that shows nothing.
package com.renrilin.stepaward.business.web;

import com.renrilin.stepaward.base.fragment.BaseFragment;

public class SceneSdkWebFragment extends BaseFragment {
}
