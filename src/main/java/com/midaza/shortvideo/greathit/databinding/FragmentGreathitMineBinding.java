/*
 * Holds the views of the mine page's layout, found once by id when the binding is built and
 * exposed as public final fields. They are a card image, two tab labels, three statistic values
 * each with its own label, and two row items. The constructor is private, so inflate is the only
 * way to create one.
 */
package com.midaza.shortvideo.greathit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midaza.shortvideo.greathit.R;

/** The views of fragment_greathit_mine. */
public final class FragmentGreathitMineBinding implements ViewBinding {
    private final View root;
    public final ImageView ivCard;
    public final TextView tvTabQuiz;
    public final TextView tvTabPractise;
    public final TextView tvTotal;
    public final TextView tvCount;
    public final TextView tvRate;
    public final TextView tvTotalLabel;
    public final TextView tvCountLabel;
    public final TextView tvRateLabel;
    public final View itemAbout;
    public final View itemService;

    private FragmentGreathitMineBinding(View root) {
        this.root = root;
        // Each lookup searches only the inflated tree; an id not in it gives null.
        ivCard = root.findViewById(R.id.iv_card);
        tvTabQuiz = root.findViewById(R.id.tv_tab_quiz);
        tvTabPractise = root.findViewById(R.id.tv_tab_practise);
        tvTotal = root.findViewById(R.id.tv_total);
        tvCount = root.findViewById(R.id.tv_count);
        tvRate = root.findViewById(R.id.tv_rate);
        tvTotalLabel = root.findViewById(R.id.tv_total_label);
        tvCountLabel = root.findViewById(R.id.tv_count_label);
        tvRateLabel = root.findViewById(R.id.tv_rate_label);
        itemAbout = root.findViewById(R.id.item_about);
        itemService = root.findViewById(R.id.item_service);
    }

    /**
     * When attachToParent is true, LayoutInflater returns the parent instead of the layout's root,
     * so root and every lookup would be taken from the parent.
     */
    public static FragmentGreathitMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentGreathitMineBinding(inflater.inflate(R.layout.fragment_greathit_mine, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
