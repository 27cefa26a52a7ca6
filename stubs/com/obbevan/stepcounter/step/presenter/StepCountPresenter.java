// Stand-in for the company's step server (outside service): it keeps today's submitted count on this
// device and answers from it, on the main looper, as the server would.
package com.obbevan.stepcounter.step.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.obbevan.stepcounter.step.view.StepCountView;
import com.obbevan.stepcounter.utils.StepUtils;

public class StepCountPresenter {

    private final Handler MAIN = new Handler(Looper.getMainLooper());
    private final SharedPreferences server;
    private final StepCountView view;

    public StepCountPresenter(Context context, StepCountView view) {
        this.server = context.getSharedPreferences("step_server", Context.MODE_PRIVATE);
        this.view = view;
    }

    /** Today's count the server holds, or a failure when it holds none for today. */
    public void getStepFromNet() {
        String today = String.valueOf(StepUtils.dayOf(System.currentTimeMillis()));
        if (server.contains(today)) {
            int steps = server.getInt(today, 0);
            MAIN.post(() -> view.onStepNumFromNet(steps));
        } else {
            MAIN.post(view::onStepNumFromNetFail);
        }
    }

    /** Stores today's count and answers with it. */
    public void submitStep(int stepNum) {
        String today = String.valueOf(StepUtils.dayOf(System.currentTimeMillis()));
        server.edit().putInt(today, stepNum).apply();
        MAIN.post(() -> view.onStepNumFromNet(stepNum));
    }
}
