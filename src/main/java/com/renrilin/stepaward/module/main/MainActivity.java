/*
 * Builds the main screen from the server's tab list: the presenter loads tabs and calls back
 * onTabsLoaded, which asks the presenter for fragments and stacks them in one container, adding a
 * TextView tab to the bar for each. Three parallel lists hold each page's fragment, its tab bean
 * and that tab's index in the full server list, which can be longer because some tabs get no page.
 * A tab click first lets the presenter handle scheme tabs; otherwise showPage shows just that
 * page, recolors the tab texts and reports the selected index. The presenter drives the bar style,
 * float window and guide reward through the MainTabView callbacks.
 */
package com.renrilin.stepaward.module.main;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.module.main.bean.MainTabBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.LaunchState;
import unnamed.MainTabPresenter;
import unnamed.MainTabView;
import unnamed.StringDecryptor;

/** The main screen: the server's tabs, one page each, with a tab bar to switch between them. */
public class MainActivity extends AppCompatActivity implements MainTabView {

    public MainTabPresenter presenter;
    private LinearLayout tabBar;
    private final List<Fragment> pages = new ArrayList<>();
    private final List<MainTabBean> pageTabs = new ArrayList<>();
    /**
     * The index of each page's tab in the list given to onTabsLoaded; entry i lines up with pages
     * and pageTabs at i.
     */
    private final List<Integer> pageTabIndices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.main_tab_bar);
        presenter = new MainTabPresenter(this, this);
        presenter.updateMainStyle();
        presenter.start();
        presenter.checkGuideReward();
        LaunchState.setLaunched();
    }

    @Override
    public void onTabsLoaded(List<MainTabBean> tabs, boolean hasTabs) {
        List<? extends Fragment> fragments = presenter.buildFragments(tabs);
        // A null list leaves the current pages and tab bar as they are.
        if (fragments == null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Old pages are removed in the same transaction that adds the new ones, so a reload swaps
        // them all on one commitNow.
        for (Fragment page : pages) transaction.remove(page);
        pages.clear();
        pageTabs.clear();
        pageTabIndices.clear();
        tabBar.removeAllViews();
        int tabIndex = 0;
        for (Fragment page : fragments) {
            // The pages come in tab order, without the tabs that have none: each page's tab is the
            // next one with its title.
            String title = page.getArguments().getString(StringDecryptor.decrypt(""));
            while (tabIndex < tabs.size() - 1 && !TextUtils.equals(tabs.get(tabIndex).getTitle(), title)) tabIndex++;
            // The search stops at the last tab, so a title that matches nothing takes the last
            // tab. With tabs A, B and C and pages for A and C, the first page stops at 0 and
            // leaves tabIndex at 1; the second skips B and stops at 2.
            pages.add(page);
            pageTabs.add(tabs.get(tabIndex));
            pageTabIndices.add(tabIndex++);
            transaction.add(R.id.main_container, page);
            // Only the first page stays visible after the commit; showPage(0) then sets the hints
            // and colors.
            if (pages.size() > 1) transaction.hide(page);

            TextView tab = new TextView(this);
            tab.setText(title);
            tab.setGravity(Gravity.CENTER);
            // Each tab's listener captures its own position rather than a value shared by the
            // loop.
            int position = pages.size() - 1;
            tab.setOnClickListener(v -> onTabClick(position));
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // Committed at once so the fragments exist before showPage runs its own transaction on
        // them.
        transaction.commitNow();
        if (!pages.isEmpty()) showPage(0);
    }

    private void onTabClick(int position) {
        // A true result means the presenter handled the tab, and the visible page stays as it was.
        if (!presenter.handleSchemeTab(pageTabs.get(position), this)) {
            showPage(position);
        }
    }

    private void showPage(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.size(); i++) {
            // Showing a hidden page fires BaseFragment.onHiddenChanged, which runs that page's
            // onFirstVisible the first time it is shown while resumed.
            if (i == position) transaction.show(pages.get(i));
            else transaction.hide(pages.get(i));
            pages.get(i).setUserVisibleHint(i == position);
            ((TextView) tabBar.getChildAt(i)).setTextColor(i == position ? 0xFF6C59D3 : 0xFF888888);
        }
        transaction.commitNow();
        // The presenter gets the index in the server's list, not the page position; with B lacking
        // a page, page 1 reports 2.
        presenter.setSelectedTab(pageTabIndices.get(position));
    }

    @Override
    public void applyNormalStyle() {
        tabBar.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void applyAlternateStyle() {
        tabBar.setBackgroundColor(0xFFE8F5E9);
    }

    @Override
    public void showFloatWindow(int times) {
        TextView floatWindow = findViewById(R.id.float_window);
        // For times 3 the window reads "x3".
        floatWindow.setText("x" + times);
        floatWindow.setVisibility(View.VISIBLE);
    }

    @Override
    public void setFloatWindowVisible(boolean visible) {
        findViewById(R.id.float_window).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showGuideReward() {
        findViewById(R.id.guide_reward).setVisibility(View.VISIBLE);
    }
}
