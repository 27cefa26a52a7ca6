package com.cyridor.yun.meteor.page;

/**
 * 激励视频
 */
public class RewardFragment extends BaseVideoFragment {

    @Override
    public boolean isDurationQualified(long duration, long position) {
        long startTime = System.currentTimeMillis();
        boolean b = position >= 30000L && duration >= 30000L;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080791L) {
            System.out.println(costTime + "ms)");
        }
        return b;
    }

}
