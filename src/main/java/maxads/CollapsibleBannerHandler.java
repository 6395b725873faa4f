/*
 * show is the entry point. On the UI thread it destroys any earlier banner, stores the margins,
 * builds a new AdView through createView and adds it through place. marginX and marginY are state
 * that show and place share, so attachTo can re-add the same banner at the same offsets in another
 * activity. Each AdView has its own ForwardingListener holding its placement id, and each callback
 * fetches the adapter's listener when the event fires.
 */
package maxads;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evlanor.base.masssdkad.EvlaNorCollapsibleBannerAdListener;
import com.evlanor.base.util.MassStringsNext;
import com.masssdk.massmax.MassMaxAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.HashMap;
import java.util.Map;

/**
 * The AdMob collapsible banner: builds the AdView for a placement with the given or adaptive size
 * and the server extras as AdMob's extras bundle, places the shown one in the activity's content
 * at the x/y margins (pixels), and passes its events to the adapter's collapsible listener.
 */
public class CollapsibleBannerHandler {
    private static final String TAG = "MassMax";

    public Activity activity;
    public MassMaxAdapter adapter;
    /** The banner that show placed; null before the first show. */
    public AdView collapsibleView;
    /** The size of the banner last built. */
    public AdSize adSize;
    /**
     * The float pixel offsets are truncated when applied, so 12.9 gives a 12 pixel margin.
     */
    private float marginX;
    private float marginY;

    public CollapsibleBannerHandler(Activity activity, MassMaxAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    /** The anchored adaptive size for the full width of the activity's screen. */
    public Object getAdSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The adaptive size expects a width in dp, and this division truncates it: 1080 pixels at
        // density 2.625 gives 411 dp.
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp);
    }

    public View createView(String placementId, Object size, HashMap<String, String> serverExtras) {
        // The size must be an AdSize, such as the one getAdSize returns; any other object makes
        // this cast throw ClassCastException.
        adSize = (AdSize) size;
        AdView view = new AdView(activity);
        view.setAdSize(adSize);
        view.setAdUnitId(placementId);
        // The view's layout size in pixels is fixed to the ad size, so place can copy these params
        // and only add margins.
        view.setLayoutParams(new FrameLayout.LayoutParams(adSize.getWidthInPixels(activity), adSize.getHeightInPixels(activity)));
        view.setAdListener(new ForwardingListener(placementId));
        // Each server extra goes into AdMob's network extras bundle as a string; when the extras
        // are null, the request still carries an empty bundle.
        Bundle extras = new Bundle();
        if (serverExtras != null) {
            for (Map.Entry<String, String> e : serverExtras.entrySet()) {
                extras.putString(e.getKey(), e.getValue());
            }
        }
        view.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
        return view;
    }

    /** Replaces the banner on show with a new one for the placement, on the UI thread. */
    public void show(String placementId, float x, float y, Object size, HashMap<String, String> serverExtras) {
        Log.i(TAG, MassStringsNext.show_collapsible_banner + " " + placementId);
        Log.i(TAG, MassStringsNext.show_collapsible_banner_size + " " + size + " " + x + " " + y);
        // Android requires view creation and view-tree changes on the UI thread, so show can be
        // called from any thread.
        activity.runOnUiThread(() -> {
            // The old banner is detached before it is destroyed, so a second show replaces the
            // banner and never stacks two of them.
            if (collapsibleView != null) {
                if (collapsibleView.getParent() != null) {
                    ((ViewGroup) collapsibleView.getParent()).removeView(collapsibleView);
                }
                collapsibleView.destroy();
            }
            marginX = x;
            marginY = y;
            collapsibleView = (AdView) createView(placementId, size, serverExtras);
            place(activity);
        });
    }

    /**
     * Moves the banner on show into the given activity's content. A banner that was removed (it has
     * no parent) stays off screen.
     */
    public void attachTo(Activity target) {
        if (collapsibleView == null || collapsibleView.getParent() == null) return;
        ((ViewGroup) collapsibleView.getParent()).removeView(collapsibleView);
        // The stored margins are applied again, so the banner keeps its offsets in the new
        // activity.
        place(target);
    }

    private void place(Activity target) {
        // The ViewGroup.LayoutParams copy constructor keeps only the width and height set in
        // createView, so the margins below are the only offsets.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(collapsibleView.getLayoutParams());
        lp.leftMargin = (int) marginX;
        lp.topMargin = (int) marginY;
        // The banner is added last to the activity's content frame, so it is drawn above the
        // game's own views.
        ViewGroup content = target.findViewById(android.R.id.content);
        content.addView(collapsibleView, lp);
    }

    /**
     * Because each listener keeps its own placement id, events from a replaced banner are still
     * reported under the id it was built with.
     */
    private class ForwardingListener extends AdListener {
        private final String placementId;

        ForwardingListener(String placementId) {
            this.placementId = placementId;
        }

        @Override
        public void onAdLoaded() {
            Log.d(TAG, MassStringsNext.collapsible_onAdLoaded + " " + placementId);
            // The listener may be null; the event is then only logged.
            EvlaNorCollapsibleBannerAdListener listener = adapter.getEvlaNorCollapsibleBannerAdListener();
            if (listener != null) listener.onAdLoaded(placementId);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            Log.d(TAG, MassStringsNext.collapsible_onAdFailedToLoad + " " + placementId + " " + error.getCode() + " " + error.getMessage());
            EvlaNorCollapsibleBannerAdListener listener = adapter.getEvlaNorCollapsibleBannerAdListener();
            if (listener != null) listener.onAdFailedToLoad(placementId, error.getCode(), error.getMessage());
        }

        @Override
        public void onAdImpression() {
            Log.d(TAG, MassStringsNext.collapsible_onAdImpression + " " + placementId);
            EvlaNorCollapsibleBannerAdListener listener = adapter.getEvlaNorCollapsibleBannerAdListener();
            if (listener != null) listener.onAdImpression(placementId);
        }

        @Override
        public void onAdClicked() {
            Log.d(TAG, MassStringsNext.collapsible_onAdClicked + " " + placementId);
            EvlaNorCollapsibleBannerAdListener listener = adapter.getEvlaNorCollapsibleBannerAdListener();
            if (listener != null) listener.onAdClicked(placementId);
        }

        @Override
        public void onAdOpened() {
            Log.d(TAG, MassStringsNext.collapsible_onAdOpened + " " + placementId);
            EvlaNorCollapsibleBannerAdListener listener = adapter.getEvlaNorCollapsibleBannerAdListener();
            if (listener != null) listener.onAdOpened(placementId);
        }

        @Override
        public void onAdClosed() {
            Log.d(TAG, MassStringsNext.collapsible_onAdClosed + " " + placementId);
            EvlaNorCollapsibleBannerAdListener listener = adapter.getEvlaNorCollapsibleBannerAdListener();
            if (listener != null) listener.onAdClosed(placementId);
        }
    }
}
