/*
 * Wraps the song-guessing layout: the inflated root and the RecyclerView that SongGuessingFrg
 * fills with questions, found once by id.
 */
package com.midaza.shortvideo.greathit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midaza.shortvideo.greathit.R;

/** The views of fragment_song_guessing. */
public final class FragmentSongGuessingBinding implements ViewBinding {
    private final View root;
    public final RecyclerView rvSongGuessing;

    private FragmentSongGuessingBinding(View root) {
        this.root = root;
        rvSongGuessing = root.findViewById(R.id.rv_song_guessing);
    }

    public static FragmentSongGuessingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // SongGuessingFrg passes false for attachToParent, which leaves the fragment to add the
        // root; the container still supplies its layout parameters.
        return new FragmentSongGuessingBinding(inflater.inflate(R.layout.fragment_song_guessing, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
