package unnamed;

import com.renrilin.stepaward.module.main.bean.MainTabBean;

import java.util.List;

/** The main screen, as {@link MainTabPresenter} drives it. */
public interface MainTabView {
    void applyAlternateStyle();

    void applyNormalStyle();

    void showFloatWindow(int times);

    void setFloatWindowVisible(boolean visible);

    void showGuideReward();

    /**
     * hasTabs comes with the list rather than being worked out here.
     */
    void onTabsLoaded(List<MainTabBean> tabs, boolean hasTabs);
}
