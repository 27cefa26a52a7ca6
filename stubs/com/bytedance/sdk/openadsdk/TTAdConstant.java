// Stand-in for the Pangle ad SDK (outside code, not served): its constants.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    /**
     * Only one scene here; Pangle's enum has many more.
     */
    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
