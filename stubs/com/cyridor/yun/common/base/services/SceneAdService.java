// Stand-in for the ad SDK's implementation of its service (outside code, not served): plain.
package com.cyridor.yun.common.base.services;

public class SceneAdService implements IModuleSceneAdService {
    @Override
    public String getSDKVersionName() {
        return "stand-in";
    }
}
