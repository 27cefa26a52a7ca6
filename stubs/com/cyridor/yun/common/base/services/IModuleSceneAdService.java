// Stand-in for the ad SDK's service interface (outside code, not served): the one member the app calls.
package com.cyridor.yun.common.base.services;

public interface IModuleSceneAdService {
    String getSDKVersionName();
}
