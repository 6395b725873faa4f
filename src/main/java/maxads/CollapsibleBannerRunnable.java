package maxads;

import android.app.Activity;

/**
 * Run on the UI thread when the game's activity changes: moves the collapsible banner on show into
 * the new activity.
 */
public class CollapsibleBannerRunnable implements Runnable {
    private final CollapsibleBannerHandler handler;
    private final Activity activity;

    public CollapsibleBannerRunnable(CollapsibleBannerHandler handler, Activity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void run() {
        handler.attachTo(activity);
    }
}
