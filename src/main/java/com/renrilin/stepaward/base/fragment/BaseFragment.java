package com.renrilin.stepaward.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The base of the tab pages. onFirstVisible runs once: on the first resume while visible, or at
 * once when the view is created if the page turns lazy loading off.
 */
public class BaseFragment extends Fragment {

    /**
     * Set before onFirstVisible runs and never reset, so a page runs it at most once, even when
     * hidden and shown again.
     */
    private boolean firstVisibleDone;

    public boolean shouldLazyLoad() {
        return true;
    }

    public void onFirstVisible() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!shouldLazyLoad()) firstVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume alone misses a page that is shown later by hide and show while already resumed;
        // onHiddenChanged covers that case.
        if (!isHidden()) firstVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) firstVisible();
    }

    private void firstVisible() {
        if (!firstVisibleDone) {
            firstVisibleDone = true;
            onFirstVisible();
        }
    }
}
