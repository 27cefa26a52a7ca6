/*
 * Wraps the practise list layout, keeping its root and its RecyclerView, looked up once by id. The
 * constructor is private, so inflate is the only way to build one.
 */
package com.midaza.shortvideo.greathit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midaza.shortvideo.greathit.R;

/** The views of fragment_practise. */
public final class FragmentPractiseBinding implements ViewBinding {
    private final View root;
    public final RecyclerView rvPractise;

    private FragmentPractiseBinding(View root) {
        this.root = root;
        rvPractise = root.findViewById(R.id.rv_practise);
    }

    public static FragmentPractiseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate hands back the parent, which would then become root
        // here.
        return new FragmentPractiseBinding(inflater.inflate(R.layout.fragment_practise, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
