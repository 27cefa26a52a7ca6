/*
 * Robolectric tests of the main screen's tab bar. Tabs come from the served MAIN_TABS answer, or
 * from TabCache when that call fails, and MainActivity's presenter turns them into fragments
 * ordered by index plus one TextView per tab in main_tab_bar. setUp makes AsyncResult run its work
 * on the calling thread and clears every side call's answer, so each test serves only what it
 * needs and sees results right after setup() returns. tearDown restores the shared executor and
 * both AppInfo modes. The tests cover the launch hand-off, the cache fallback, the mapping from
 * type and id to page, audit-mode styling, side configs with a scheme tab, and referrer
 * forwarding.
 */
package com.renrilin.stepaward.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.midaza.shortvideo.greathit.fragment.GreathitMineFrg;
import com.midaza.shortvideo.greathit.fragment.PractiseMainFragment;
import com.midaza.shortvideo.greathit.fragment.SongGuessingFrg;
import com.renrilin.stepaward.R;
import com.renrilin.stepaward.business.web.SceneSdkWebFragment;
import com.renrilin.stepaward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepaward.module.fragment.EmptyFragment;
import com.renrilin.stepaward.module.fuli.fragment.FuLiFragment;
import com.renrilin.stepaward.module.lauch.LaunchActivity;
import com.renrilin.stepaward.module.main.bean.MainTabBean;
import com.renrilin.stepaward.module.mine.MineFrag;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AbTestRequests;
import unnamed.ApiRequests;
import unnamed.AppInfo;
import unnamed.AsyncResult;
import unnamed.FileHelper;
import unnamed.FloatWindowAbHelper;
import unnamed.TabCache;
import unnamed.TabState;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * The two tabs are listed against index order: 福利 has index 1 but comes first, 我的 has index 0.
     * Tests can therefore tell index ordering from array ordering. Only 福利 carries a url.
     */
    private static final String TABS = "[{\"id\":0,\"type\":1,\"index\":1,\"title\":\"福利\",\"url\":\"http://localhost/fuli\"},"
            + "{\"id\":3,\"type\":1,\"index\":0,\"title\":\"我的\"}]";
    /**
     * Saved so tearDown can put back the static executor that setUp replaces; otherwise later test
     * classes would inherit inline execution.
     */
    private final Executor original = AsyncResult.EXECUTOR;

    @Before
    public void setUp() {
        // Running each task inline means a fetch completes on the test thread before the call that
        // started it returns.
        AsyncResult.EXECUTOR = Runnable::run;
        for (String call : new String[] {ApiRequests.MAIN_TABS, ApiRequests.STEP_STATUS, ApiRequests.GUIDE_REWARD,
                AbTestRequests.PLAQUE_CONFIGS, FloatWindowAbHelper.FLOAT_WINDOW}) {
            // A null answer wipes whatever an earlier test served. For MAIN_TABS the cache test
            // relies on it as a failed fetch.
            ApiRequests.serve(call, null);
        }
    }

    @After
    public void tearDown() {
        AsyncResult.EXECUTOR = original;
        // Both modes are static app state, so the audit test would leak into every test after it
        // without this reset.
        AppInfo.setAuditMode(false);
        AppInfo.setSafeMode(false);
    }

    /**
     * Builds MainActivity without an intent and drains the main looper, so posted tab-bar and
     * fragment work is done before the caller asserts.
     */
    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Collects titles in bar order. It assumes every child of main_tab_bar is a TextView; any
     * other child would throw a ClassCastException here.
     */
    private static List<String> tabTitles(MainActivity main) {
        LinearLayout bar = main.findViewById(R.id.main_tab_bar);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) titles.add(((TextView) bar.getChildAt(i)).getText().toString());
        return titles;
    }

    @Test
    public void launchLeadsToTheMainScreenWithTheServersTabsInIndexOrder() {
        ApiRequests.serve(ApiRequests.MAIN_TABS, TABS);
        // LaunchActivity finishes during setup and starts MainActivity. The intent it started is
        // fed to the next build, as a real launch would hand it on.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertTrue(launch.isFinishing());
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Pages follow index rather than array order: MineFrag (我的, index 0) comes before
        // FuLiFragment (福利, index 1).
        List<Fragment> pages = main.getSupportFragmentManager().getFragments();
        assertEquals(2, pages.size());
        assertTrue(pages.get(0) instanceof MineFrag);
        assertTrue(pages.get(1) instanceof FuLiFragment);
        // The presenter records where each known tab landed: the id-3 mine tab at 0 and the id-0
        // fuli tab at 1.
        assertEquals(0, main.presenter.mineTabIndex);
        assertEquals(1, main.presenter.fuliTabIndex);
        // id, url and title go in under hidden keys, which pass through as one key: the title is last.
        assertEquals("福利", pages.get(1).getArguments().getString(""));
        assertEquals(List.of("我的", "福利"), tabTitles(main));
        // Only the first page starts visible; the others are added hidden until their tab is
        // chosen.
        assertFalse(pages.get(0).isHidden());
        assertTrue(pages.get(1).isHidden());

        ((LinearLayout) main.findViewById(R.id.main_tab_bar)).getChildAt(1).performClick();
        // Choosing the second tab hides the first page and sets both TabState flags, checked next.
        assertTrue(pages.get(0).isHidden());
        assertTrue(TabState.fuliTabSelected && TabState.homeTabSelected);
        // The fetched list was written to TabCache with both entries; this is what the fallback
        // test reads back.
        assertEquals(2, JSON.parseArray(new TabCache(main).getTabsJson()).size());
    }

    @Test
    public void aFailedFetchFallsBackToTheCachedTabsAndToastsWhenAsked() {
        // Seeds the cache before the activity starts. MAIN_TABS is null from setUp, so the tabs
        // can only come from here.
        new TabCache(RuntimeEnvironment.getApplication()).saveTabsJson(TABS);
        MainActivity main = main();
        assertEquals(List.of("我的", "福利"), tabTitles(main));
        // The first, automatic load falls back silently.
        assertNull(ShadowToast.getLatestToast());
        // Passing true asks for a toast when the reload fails; the tab bar keeps the cached tabs.
        main.presenter.reloadTabs(true);
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(List.of("我的", "福利"), tabTitles(main));
    }

    /**
     * Each bean's title is "t" plus its index, so beans can be told apart by index alone.
     */
    private static MainTabBean tab(int type, int id, int index) {
        MainTabBean bean = new MainTabBean();
        bean.setType(type);
        bean.setId(id);
        bean.setIndex(index);
        bean.setTitle("t" + index);
        return bean;
    }

    @Test
    public void buildFragmentsMakesAPagePerKnownTabSortedByIndex() {
        MainActivity main = main();
        // Beans are (type, id, index). Seven go in and five pages come out, so two beans get no
        // page. The five pages come out in index order.
        List<MainTabBean> beans = new ArrayList<>(List.of(tab(1, 491, 5), tab(2, 0, 4), tab(3, 0, 3),
                tab(4, 0, 2), tab(1, 999, 1), tab(1, 489, 0), tab(1, 490, 6)));
        List<?> pages = main.presenter.buildFragments(beans);
        assertEquals(5, pages.size());
        assertTrue(pages.get(0) instanceof SongGuessingFrg);
        assertTrue(pages.get(1) instanceof EmptyFragment);
        assertTrue(pages.get(2) instanceof SceneSdkWebFragment);
        assertTrue(pages.get(3) instanceof GreathitMineFrg);
        assertTrue(pages.get(4) instanceof PractiseMainFragment);
        // buildFragments sorts the passed list in place: the bean given first had index 5, and now
        // the index-0 bean is first.
        assertEquals(0, beans.get(0).getIndex());
        // A null list yields null, not an empty list.
        assertNull(main.presenter.buildFragments(null));
    }

    /**
     * Assumes the bar's background is a ColorDrawable; any other drawable fails the cast.
     */
    private static int tabBarColor(MainActivity main) {
        return ((ColorDrawable) main.findViewById(R.id.main_tab_bar).getBackground()).getColor();
    }

    @Test
    public void auditModeSwitchesTheStepTabAndTheStyleAndHidesTheExtras() {
        // One type-1 tab with id 7. Its page class depends on audit mode: the module.fragment
        // StepFragment normally, the fuli package StepFragment in audit mode.
        ApiRequests.serve(ApiRequests.MAIN_TABS, "[{\"id\":7,\"type\":1,\"index\":0,\"title\":\"步\"}]");
        // times 2 is shown on the float window as "x2".
        ApiRequests.serve(FloatWindowAbHelper.FLOAT_WINDOW, "{\"times\":2}");
        MainActivity normal = main();
        assertTrue(normal.getSupportFragmentManager().getFragments().get(0) instanceof com.renrilin.stepaward.module.fragment.StepFragment);
        assertEquals(0xFFFFFFFF, tabBarColor(normal));
        assertEquals("x2", ((TextView) normal.findViewById(R.id.float_window)).getText().toString());
        assertEquals(View.VISIBLE, normal.findViewById(R.id.guide_reward).getVisibility());

        // The mode is set after the first activity exists, so a second activity is built to read
        // it at setup.
        AppInfo.setAuditMode(true);
        MainActivity audit = main();
        assertTrue(audit.getSupportFragmentManager().getFragments().get(0) instanceof com.renrilin.stepaward.module.fuli.fragment.StepFragment);
        assertEquals(0xFFE8F5E9, tabBarColor(audit));
        assertEquals(View.GONE, audit.findViewById(R.id.float_window).getVisibility());
        assertEquals(View.GONE, audit.findViewById(R.id.guide_reward).getVisibility());
    }

    @Test
    public void sideConfigsAndTheSchemeTab() {
        // STEP_STATUS 5 lands in TabState.stepStatus. Plaque num 3 is stored in the "main_tabs"
        // preferences under pop_ups_num. times 0 hides the float window.
        ApiRequests.serve(ApiRequests.STEP_STATUS, "5");
        ApiRequests.serve(AbTestRequests.PLAQUE_CONFIGS, "{\"popUps\":true,\"num\":3}");
        ApiRequests.serve(FloatWindowAbHelper.FLOAT_WINDOW, "{\"times\":0}");
        // The second tab is type 4, has no id, and carries its target URL in style.
        ApiRequests.serve(ApiRequests.MAIN_TABS, "[{\"id\":0,\"type\":1,\"index\":0,\"title\":\"首页\"},"
                + "{\"type\":4,\"index\":1,\"title\":\"活动\",\"style\":\"http://localhost/event\"}]");
        // With the guide already finished, guide_reward stays hidden.
        FileHelper.putBoolean(GuideRewardUtils.KEY_FINISH_GUIDE, true);
        MainActivity main = main();
        assertEquals(5, TabState.stepStatus);
        assertEquals(3, main.getSharedPreferences("main_tabs", Context.MODE_PRIVATE).getInt("pop_ups_num", 0));
        assertEquals(View.GONE, main.findViewById(R.id.float_window).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.guide_reward).getVisibility());

        ((LinearLayout) main.findViewById(R.id.main_tab_bar)).getChildAt(1).performClick();
        // Clicking the type-4 tab opens its style URL with ACTION_VIEW instead of switching pages,
        // so the first page stays shown.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://localhost/event", opened.getDataString());
        assertFalse(main.getSupportFragmentManager().getFragments().get(0).isHidden());

        ApiRequests.serve(ApiRequests.STEP_STATUS, null);
        // A null answer resets stepStatus to 0 instead of leaving the earlier 5.
        main.presenter.fetchStepStatus();
        assertEquals(0, TabState.stepStatus);
    }

    @Test
    public void referrerIsHandedOn() {
        // The referrer is an android-app URI. LaunchActivity logs just its package part under both
        // the Tracker and Dispatcher tags.
        Intent intent = new Intent().putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://com.example"));
        Robolectric.buildActivity(LaunchActivity.class, intent).setup();
        assertEquals("referrer=com.example", ShadowLog.getLogsForTag("Tracker").get(0).msg);
        assertEquals("referrer=com.example", ShadowLog.getLogsForTag("Dispatcher").get(0).msg);
    }
}
