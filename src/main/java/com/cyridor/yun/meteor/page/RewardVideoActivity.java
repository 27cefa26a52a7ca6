package com.cyridor.yun.meteor.page;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cyridor.yun.major.adunit.meteorcore.R;

import unnamed.ActivityHelper;

/**
 * 激励视频
 */
public class RewardVideoActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        long startTime = System.currentTimeMillis();
        // 屏蔽返回功能键
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080791L) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        ActivityHelper.init(this);
        setContentView(R.layout.meteor_container);

        Fragment fragment = new RewardFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment).commitAllowingStateLoss();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080791L) {
            System.out.println(costTime + "ms)");
        }
    }

}
