package com.renrilin.stepaward.module.notify;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

/** The pinned notification's close button: takes the notification away. */
public class NotifyTransplantActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 60 has to match the id the pinned notification was posted with, or nothing is cancelled.
        NotificationManagerCompat.from(this).cancel(60);
        // Finished at once: the activity sets no layout of its own.
        finish();
    }
}
