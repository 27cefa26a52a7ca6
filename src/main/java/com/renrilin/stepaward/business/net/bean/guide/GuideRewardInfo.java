package com.renrilin.stepaward.business.net.bean.guide;

/** The guide reward the server gives. */
public class GuideRewardInfo {
}
