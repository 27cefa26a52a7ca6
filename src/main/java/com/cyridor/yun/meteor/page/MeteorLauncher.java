package com.cyridor.yun.meteor.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.InteractionListener;
import unnamed.ListenerRegistry;
import unnamed.StringDecryptor;

/** Opens the in-house ad pages with an ad: the listener goes to the registry, the ad into the extras. */
public class MeteorLauncher {

    /**
     * Opens RewardVideoActivity; the ad JSON also serves as the listener's key in the registry.
     */
    public static void showReward(Context context, String placementId, String adJson, InteractionListener listener) {
        start(context, RewardVideoActivity.class, placementId, adJson, listener);
    }

    public static void showInterstitial(Context context, String placementId, String adJson, InteractionListener listener) {
        start(context, InterstitialPicActivity.class, placementId, adJson, listener);
    }

    private static void start(Context context, Class<? extends Activity> page, String placementId, String adJson,
                              InteractionListener listener) {
        // The ad is its listener's key as well, so a page finds both under the one key it reads.
        ListenerRegistry.getInstance().register(adJson, listener);
        Bundle extras = new Bundle();
        extras.putString(StringDecryptor.decrypt(""), placementId);
        extras.putString(StringDecryptor.decrypt(""), adJson);
        extras.putString(StringDecryptor.decrypt(""), adJson);
        Intent intent = new Intent(context, page).putExtras(extras);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
