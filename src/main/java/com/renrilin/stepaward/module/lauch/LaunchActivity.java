package com.renrilin.stepaward.module.lauch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepaward.module.main.MainActivity;

import unnamed.ReferrerHandler;

/** The launcher: takes note of who opened the app, then moves on to the main screen. */
public class LaunchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before finish, while this activity is still live to be passed on.
        ReferrerHandler.handleReferrer(this);
        startActivity(new Intent(this, MainActivity.class));
        // Finished so that going back from the main screen does not come here again.
        finish();
    }
}
