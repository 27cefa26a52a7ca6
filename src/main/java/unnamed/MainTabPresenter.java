package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renrilin.stepaward.base.fragment.BaseFragment;
import com.renrilin.stepaward.business.ab.floatwindow.FloatWindowABBean;
import com.renrilin.stepaward.business.net.bean.abtest.ABTestMyViewPopUpsInfo;
import com.renrilin.stepaward.business.net.bean.guide.GuideRewardInfo;
import com.renrilin.stepaward.business.web.SceneSdkWebFragment;
import com.renrilin.stepaward.module.compass.CompassActivity;
import com.renrilin.stepaward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepaward.module.fake.clickpick.ClickPickFragment;
import com.renrilin.stepaward.module.fragment.EmptyFragment;
import com.renrilin.stepaward.module.fragment.StepFragment;
import com.renrilin.stepaward.module.fuli.fragment.DynamicFuLiFragment;
import com.renrilin.stepaward.module.fuli.fragment.FuLiFragment;
import com.renrilin.stepaward.module.main.bean.MainTabBean;
import com.renrilin.stepaward.module.mine.AuroraMineFragment;
import com.renrilin.stepaward.module.mine.DropMineFragment;
import com.renrilin.stepaward.module.mine.FakeMineFragment;
import com.renrilin.stepaward.module.mine.HappyStepMineFragment;
import com.renrilin.stepaward.module.mine.MineFrag;
import com.renrilin.stepaward.module.mine.PocketStepMineFragment;
import com.renrilin.stepaward.module.mine.RainbowMineFragment;
import com.renrilin.stepaward.module.mine.SumMoreStepMineFragment;
import com.renrilin.stepaward.module.mine.TaurusMineFragment;
import com.renrilin.stepaward.module.lanrevia.LanreViaFragment;
import com.alibaba.fastjson.JSON;
import com.blizzard.tool.network.response.IResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainTabPresenter implements BasePresenter {
    public boolean hasTabs = false;
    public boolean firstLoad = true;
    public int mineTabIndex = -1;
    public int fuliTabIndex = -1;
    public int homeTabIndex = 0;

    public final TabCache tabCache;

    @Nullable
    public MainTabView view;

    @Nullable
    public Context context;

    public boolean destroyed = false;
    public volatile boolean started = false;

    public MainTabPresenter(@NonNull Context context, MainTabView view) {
        this.context = context;
        this.tabCache = new TabCache(context.getApplicationContext());
        this.view = view;
    }

    public boolean isSpecialTab(int id) {
        boolean special = id == 5 || id == 6;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return special;
    }

    public boolean consumePendingFlag() {
        if (!LaunchState.hasLaunched()) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }

        // the flag is read once and then cleared
        boolean needUnlock = tabCache.hasPendingFlag();
        tabCache.setPendingFlag(false);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return needUnlock;
    }

    public void setSelectedTab(int index) {
        TabState.fuliTabSelected = index == fuliTabIndex;

        TabState.homeTabSelected = index == homeTabIndex;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Loads the tabs and the start-up configs, only once.
     */
    public void start() {
        if (context == null) {
            return;
        }

        if (started) {
            return;
        }

        started = true;
        reloadTabs(false);
        fetchStepStatus();
        fetchAbTestPopups();

        StartupTasks.run();
        loadFloatWindow();
    }

    @Nullable
    public ArrayList<BaseFragment> buildFragments(@Nullable List<MainTabBean> beans) {
        ArrayList fragments = new ArrayList<>();
        if (beans == null) {
            return null;
        }

        Collections.sort(beans, (obj1, obj2) -> {
            if (obj1 != null && obj2 != null) {
                return obj1.getIndex() > obj2.getIndex() ? 1 : -1;
            } else {
                return -1;
            }
        });

        for (int i = 0; i < beans.size(); i++) {
            Bundle bundle = new Bundle();
            Fragment fragment = null;
            MainTabBean tabBean = beans.get(i);
            if (tabBean.getType() == 1) {
                switch (tabBean.getId()) {
                    case 0: {
                        fuliTabIndex = i;
                        homeTabIndex = i;
                        fragment = new FuLiFragment();
                    }
                    break;

                    case 3: {
                        mineTabIndex = i;
                        fragment = new MineFrag();
                        break;
                    }

                    case 5:
                    case 6: {
                        fragment = new EmptyFragment();
                    }
                    break;

                    case 7:
                        if (AppInfo.isAuditMode() || AppInfo.isSafeMode()) {
                            fragment = new com.renrilin.stepaward.module.fuli.fragment.StepFragment();
                        } else {
                            fragment = new StepFragment();
                        }
                        break;

                    case 20: {
                        mineTabIndex = i;
                        fragment = new FakeMineFragment();
                    }
                    break;

                    case 21:
                        fragment = ModuleRegistry.getInstance().getTab21Module().createTab21Fragment();
                        break;

                    case 31:
                        fuliTabIndex = i;
                        fragment = new DynamicFuLiFragment();
                        break;

                    case 49:
                        fragment = ModuleRegistry.getInstance().getTab49Module().createTab49Fragment();
                        break;

                    case 57: {
                        fragment = new HappyStepMineFragment();
                    }
                    break;

                    case 66:
                        fragment = ModuleRegistry.getInstance().getTab49Module().createTab66Fragment();
                        break;

                    case 67:
                        fragment = ModuleRegistry.getInstance().getTab49Module().createTab67Fragment();
                        break;

                    case 68:
                        fragment = new TaurusMineFragment();
                        break;

                    case 77:
                        fragment = ModuleRegistry.getInstance().getTab49Module().createTab77Fragment();
                        break;

                    case 78:
                        fragment = new DropMineFragment();
                        break;

                    case 82: {
                        fragment = new PocketStepMineFragment();
                    }
                    break;

                    case 99:
                        fragment = new SumMoreStepMineFragment();
                        break;

                    case 101:
                    case 165: {
                        fragment = new AuroraMineFragment();
                    }
                    break;

                    case 102: {
                        fragment = new RainbowMineFragment();
                    }
                    break;

                    case 164: {
                        fragment = ModuleRegistry.getInstance().getTab164Module().createTab164Fragment();
                    }
                    break;

                    case 267: {
                        fragment = ModuleRegistry.getInstance().getTab267Module().createTab267Fragment();
                    }
                    break;

                    case 268: {
                        fragment = ModuleRegistry.getInstance().getTab267Module().createTab268Fragment();
                    }
                    break;

                    case 376: {
                        fragment = new ClickPickFragment();
                    }
                    break;

                    case 377: {
                        fragment = new CompassActivity();
                    }
                    break;

                    case 452:
                    case 453: {
                        fragment = new LanreViaFragment();
                    }
                    break;

                    case 489:
                    case 508: {
                        fragment = ModuleRegistry.getInstance().getTab489Module().createTab489Fragment();
                    }
                    break;

                    case 490: {
                        fragment = ModuleRegistry.getInstance().getTab489Module().createTab490Fragment();
                    }
                    break;

                    case 491:
                    case 509: {
                        fragment = ModuleRegistry.getInstance().getTab489Module().createTab491Fragment();
                    }
                    break;

                    default:
                        break;
                }
            } else if (tabBean.getType() == 2) {
                fragment = new SceneSdkWebFragment();

            } else if (tabBean.getType() == 3) {
                // type 3 gets no fragment

            } else if (tabBean.getType() == 4) {
                fragment = new EmptyFragment();

            }

            if (fragment == null) {
                continue;
            }
            bundle.putInt(StringDecryptor.decrypt(""), tabBean.getId());
            String url = tabBean.getUrl();
            if (context != null) {
                url = UrlUtils.appendParam(url, StringDecryptor.decrypt("") + (DeviceUtils.isEnabled(context) ? 1 : 0));
            }
            bundle.putString(StringDecryptor.decrypt(""), url);
            bundle.putString(StringDecryptor.decrypt(""), tabBean.getTitle());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        return fragments;
    }


    public void updateMainStyle() {
        String style = StringDecryptor.decrypt("") + AppInfo.isAuditMode() + StringDecryptor.decrypt("") + AppInfo.isSafeMode();
        if (view == null) {

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }

        if (AppInfo.isAuditMode() || AppInfo.isSafeMode()) {
            view.applyAlternateStyle();
        } else {
            view.applyNormalStyle();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    public boolean handleSchemeTab(@NonNull MainTabBean mainTabBean, Context context) {
        if (mainTabBean != null && mainTabBean.getType() == 4) {
            try {
                SchemeRouter.open(context, mainTabBean.getStyle());

                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        for (int i = 0; i < 10; i++) {
        }
        return false;
    }

    public void fetchStepStatus() {
        ApiRequests.fetchIntegerValue(new IResponse<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                handleResult(integer);

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            public void handleResult(Integer integer) {
                TabState.stepStatus = integer;

                for (int i = 0; i < 10; i++) {
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                TabState.stepStatus = 0;

                for (int i = 0; i < 10; i++) {
                }
            }
        });

        for (int i = 0; i < 10; i++) {
        }
    }

    public int getFuliTabIndex() {
        int temp = fuliTabIndex;

        for (int i = 0; i < 10; i++) {
        }
        return temp;
    }

    public void loadFloatWindow() {
        if (context == null) {
            return;
        }

        if (AppInfo.isAuditMode() || AppInfo.isSafeMode()) {
            return;
        }

        final FloatWindowAbHelper checker = FloatWindowAbHelper.getInstance();
        checker.init(context);
        checker.loadConfig(floatWindowABBean -> handleFloatWindowBean(checker, floatWindowABBean));
    }

    private void handleFloatWindowBean(FloatWindowAbHelper checker, FloatWindowABBean floatWindowABBean) {
        if (view == null) {
            return;
        }

        if (checker.shouldSkip(floatWindowABBean)) {
            return;
        }

        TaskExecutor.runOnUiThread(() -> applyFloatWindowResult(checker, floatWindowABBean));
    }

    private void applyFloatWindowResult(FloatWindowAbHelper checker, FloatWindowABBean floatWindowABBean) {
        if (checker.shouldShow(floatWindowABBean)) {
            view.showFloatWindow(floatWindowABBean.getTimes());
        } else {
            view.setFloatWindowVisible(false);
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void fetchAbTestPopups() {
        AbTestRequests.fetchPlaqueConfigs(new IResponse<ABTestMyViewPopUpsInfo>() {
            @Override
            public void onSuccess(ABTestMyViewPopUpsInfo abTestMyViewPopUpsInfo) {
                handleResult(abTestMyViewPopUpsInfo);

                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            public void handleResult(ABTestMyViewPopUpsInfo abTestMyViewPopUpsInfo) {
                getTabCache().savePopUpsConfig(abTestMyViewPopUpsInfo.isPopUps(), abTestMyViewPopUpsInfo.getNum());

                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onFailure(String code, String msg) {

                for (int i = 0; i < 10; i++) {
                }
            }
        });

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void checkFloatWindow(@NonNull String color) {
        if (view == null || context == null) {
            for (int i = 0; i < 10; i++) {
            }
            return;
        }

        if (AppInfo.isAuditMode() || AppInfo.isSafeMode()) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }

        final FloatWindowAbHelper checker = FloatWindowAbHelper.getInstance();
        checker.loadConfig(bean -> checkFloatWindowAb(checker, color, bean));

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private void checkFloatWindowAb(FloatWindowAbHelper checker, String color, FloatWindowABBean bean) {
        if (checker.shouldSkip(bean)) {

            for (int i = 0; i < 10; i++) {
            }
            return;
        }

        TaskExecutor.runOnUiThread(() -> applyCheckedAb(checker, bean, color));

        for (int i = 0; i < 10; i++) {
        }
    }

    private void applyCheckedAb(FloatWindowAbHelper checker, FloatWindowABBean bean, String color) {
        if (checker.shouldShow(bean)) {
            view.setFloatWindowVisible(!color.equals(StringDecryptor.decrypt("")));

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        } else {

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }

    public void checkGuideReward() {
        String style = StringDecryptor.decrypt("") + AppInfo.isAuditMode() + StringDecryptor.decrypt("") + AppInfo.isSafeMode();
        if (AppInfo.isAuditMode() || AppInfo.isSafeMode()) {

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        if (!GuideRewardUtils.isFinishGuide()) {
            StringDecryptor.decrypt("");
            view.showGuideReward();
            ApiRequests.fetchGuideReward(new IResponse<GuideRewardInfo>() {
                @Override
                public void onSuccess(GuideRewardInfo guideRewardInfo) {
                    handleResult(guideRewardInfo);

                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                public void handleResult(GuideRewardInfo guideRewardInfo) {

                    for (int i = 0; i < 10; i++) {
                    }
                }

                @Override
                public void onFailure(String code, String msg) {

                    for (int i = 0; i < 10; i++) {
                    }
                }
            });
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void reloadTabs(boolean needToast) {
        fetchTabs(needToast, true);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public boolean onTabClick(Context context, int position) {

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return false;
    }

    public final void loadTabsAsync() {
        TaskExecutor.runInBackground(() -> loadTabsFromCache());

        for (int i = 0; i < 10; i++) {
        }
    }

    private void loadTabsFromCache() {
        if (tabCache == null) {

            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        final String cachedTabs = tabCache.getTabsJson();
        if (TextUtils.isEmpty(cachedTabs)) {

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        try {
            List<MainTabBean> beans = JSON.parseArray(cachedTabs, MainTabBean.class);
            hasTabs = beans != null && beans.size() > 0;
            submitTabs(beans);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final void fetchTabs(boolean needHelp, boolean notifyView) {
        ApiRequests.fetchMainTabs(new IResponse<List<MainTabBean>>() {
            @Override
            public void onSuccess(List<MainTabBean> beans) {
                handleResult(beans);

                for (int i = 0; i < 10; i++) {
                }
            }

            public void handleResult(List<MainTabBean> beans) {
                if (beans != null && getTabCache() != null) {
                    getTabCache().saveTabsJson(JSON.toJSONString(beans));
                }

                if (notifyView) {
                    submitTabs(beans);
                }

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onFailure(String code, String msg) {

                loadTabsAsync();
                if (needHelp) {
                    showHelpToast();
                }

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void showHelpToast() {
        ToastUtils.show(context, StringDecryptor.decrypt(""));

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final void submitTabs(List<MainTabBean> tabs) {
        if (destroyed) {

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }

        TaskExecutor.runOnUiThread(() -> dispatchTabs(tabs));

        for (int i = 0; i < 10; i++) {
        }
    }

    private void dispatchTabs(List<MainTabBean> tabs) {
        if (destroyed) {

            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        view.onTabsLoaded(tabs, hasTabs);

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    private TabCache getTabCache() {
        TabCache temp = tabCache;

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return temp;
    }
}
