package com.renrilin.stepaward.module.dialog.guide;

import unnamed.FileHelper;

/** Whether the user has finished the reward guide. */
public class GuideRewardUtils {

    /**
     * The stored key; changing it makes every user read as unfinished, since the default is false.
     */
    public static final String KEY_FINISH_GUIDE = "key_finish_guide";

    public static boolean isFinishGuide() {
        return FileHelper.getBoolean(KEY_FINISH_GUIDE, false);
    }
}
