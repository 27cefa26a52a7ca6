/*
 * Hosts InterstitialPicFragment in a container layout and passes the launching intent's extras
 * through as the fragment's arguments.
 */
package com.cyridor.yun.meteor.page;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cyridor.yun.major.adunit.meteorcore.R;

import unnamed.ActivityHelper;

/**
 * 插屏
 */
public class InterstitialPicActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.init(this);
        setContentView(R.layout.meteor_container);

        Fragment fragment = new InterstitialPicFragment();
        // Forwards the extras MeteorLauncher puts on the intent, so the fragment receives the same
        // placement and ad.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment).commitAllowingStateLoss();
    }
}
