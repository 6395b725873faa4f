/*
 * Counts a number shown in a TextView down by one per timer tick, posting each step to the
 * Activity's UI thread; when the count reaches zero it cancels itself, hides the text and reveals
 * the close button. The caller sets the schedule, and the text must hold an integer before the
 * first tick.
 */
package com.daltatro.core;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.TimerTask;

/**
 * Run once a second: lowers the number shown, and at 0 hides it and shows the close button.
 */
public class CountdownTask extends TimerTask {
    private final Activity activity;
    private final TextView countdownText;
    private final View closeButton;

    public CountdownTask(MassAdActivity activity) {
        this(activity, activity.countdownText, activity.closeButton);
    }

    public CountdownTask(Activity activity, TextView countdownText, View closeButton) {
        this.activity = activity;
        this.countdownText = countdownText;
        this.closeButton = closeButton;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            // The count lives only in the text, parsed each tick: starting at 3, the first tick
            // shows 2, the second 1, and the third takes the else branch.
            int left = Integer.parseInt(countdownText.getText().toString()) - 1;
            if (left > 0) {
                countdownText.setText(String.valueOf(left));
            } else {
                cancel();
                countdownText.setVisibility(View.GONE);
                closeButton.setVisibility(View.VISIBLE);
            }
        });
    }
}
