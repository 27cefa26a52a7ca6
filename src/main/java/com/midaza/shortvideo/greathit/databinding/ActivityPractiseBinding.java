/*
 * Looks up the practise screen's views once, by id, in the inflated activity_practise layout and
 * keeps them as public fields. The constructor is private, so inflate is the only way to build
 * one.
 */
package com.midaza.shortvideo.greathit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midaza.shortvideo.greathit.R;

/** The views of activity_practise. */
public final class ActivityPractiseBinding implements ViewBinding {
    private final View root;
    public final TextView tvTitle;
    public final TextView tvLyrics;
    public final TextView tvLearned;
    public final ImageView ivCd;
    public final View btnNext;
    public final View btnBack;

    private ActivityPractiseBinding(View root) {
        this.root = root;
        // findViewById returns null for an id missing from the layout, so any of these fields can
        // be null.
        tvTitle = root.findViewById(R.id.tv_title);
        tvLyrics = root.findViewById(R.id.tv_lyrics);
        tvLearned = root.findViewById(R.id.tv_learned);
        ivCd = root.findViewById(R.id.iv_cd);
        btnNext = root.findViewById(R.id.btn_next);
        btnBack = root.findViewById(R.id.btn_back);
    }

    public static ActivityPractiseBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the layout's own root layout parameters are not applied; the
        // activity's setContentView places the root instead.
        return new ActivityPractiseBinding(inflater.inflate(R.layout.activity_practise, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
