/*
 * Shows an advertisement image as a small floating window over an activity, sized and placed from
 * AdController's config and filled by Picasso from config.imageUrl. The view is built detached;
 * attachToActivityLater and removeLater post the real window add and remove through AdController's
 * handler, and the WindowManager comes from the context wrapper at attach time. A touch down
 * restores full opacity and cancels queued dimming, moves drag the window and store its spot in
 * the static lastPosition, and a quick release reports a tap to the TapListener. Thirty seconds
 * after creation and after each release it fades to 40% opacity.
 */
package com.daltatro.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Its layout params are WindowManager.LayoutParams set in the constructor and reused for addView
 * and every drag update, so nothing may replace them with another params type.
 */
@SuppressLint("AppCompatCustomView")
public class DraggableOverlayView extends ImageView {

    /**
     * Static, so a new overlay reopens where the last one was dragged. The point (-1, -1) means it
     * was never dragged.
     */
    public static Point lastPosition = new Point(-1, -1);
    /**
     * Null until attachToActivity runs; while null, drags move nothing and no add or remove
     * happens.
     */
    public WindowManager windowManager = null;
    /**
     * The same object handed to the superclass, so changing its base context in setContext changes
     * the context this view works with.
     */
    public MutableContextWrapper contextWrapper = null;
    /**
     * Bound to the main looper, so the dim runnables run on the UI thread wherever the view was
     * built.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Every dim runnable posted so far; a touch down removes each of them from the handler's
     * queue.
     */
    public List<Runnable> pendingRunnables = new ArrayList<>();
    /**
     * Wall-clock time of the last down, compared on release to tell a tap from a drag or a long
     * press.
     */
    public long lastDownTime;
    /**
     * Null means taps are still detected but not reported.
     */
    public TapListener tapListener = null;
    /**
     * Wall-clock time of the last tap passed on, used to drop taps that come within 500 ms of it.
     */
    public long lastClickTime;

    @SuppressLint({"ClickableViewAccessibility", "DefaultLocale"})
    public DraggableOverlayView(Context context) {
        super(context);
        // The cast makes a MutableContextWrapper a precondition; any other context throws
        // ClassCastException here.
        contextWrapper = (MutableContextWrapper) context;

        // The percentage positions below are taken of this width and height.
        Size screenSize = DisplayUtil.getScreenSize(context.getApplicationContext());

        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();


        // Width and height come from the configured size in dp converted to pixels; they must be
        // set before x and y because the centred and far-side cases subtract them.
        layoutParams.width = ActivityHolder.dpToPx(context, AdController.getInstance().config.size.getWidth());
        layoutParams.height = ActivityHolder.dpToPx(context, AdController.getInstance().config.size.getHeight());

        // A percent of 0 to 49 puts the left edge at that share of the width, 50 centres the
        // window, and above 50 puts the right edge there; a negative percent falls back to the
        // absolute config.position.x. On a 1080 px wide screen with a 300 px window, 25 gives 270,
        // 50 gives 540 - 150 = 390, and 80 gives 864 - 300 = 564.
        if (AdController.getInstance().config.percentPosition.x >= 0) {
            if (AdController.getInstance().config.percentPosition.x < 50) {
                layoutParams.x = (int) (screenSize.getWidth() * ((float) AdController.getInstance().config.percentPosition.x / 100F));
            } else if (AdController.getInstance().config.percentPosition.x == 50) {
                layoutParams.x = (int) (screenSize.getWidth() * 0.5F - layoutParams.width * 0.5F);
            } else {
                layoutParams.x = (int) (screenSize.getWidth() * ((float) AdController.getInstance().config.percentPosition.x / 100F) - layoutParams.width);
            }
        } else {
            layoutParams.x = AdController.getInstance().config.position.x;
        }

        // Same rule vertically, against the screen height and the window height; a negative
        // percent uses config.position.y.
        if (AdController.getInstance().config.percentPosition.y >= 0) {
            if (AdController.getInstance().config.percentPosition.y < 50) {
                layoutParams.y = (int) (screenSize.getHeight() * ((float) AdController.getInstance().config.percentPosition.y / 100F));
            } else if (AdController.getInstance().config.percentPosition.y == 50) {
                layoutParams.y = (int) (screenSize.getHeight() * 0.5F - layoutParams.height * 0.5F);
            } else {
                layoutParams.y = (int) (screenSize.getHeight() * ((float) AdController.getInstance().config.percentPosition.y / 100F) - layoutParams.height);
            }
        } else {
            layoutParams.y = AdController.getInstance().config.position.y;
        }

        // A previous drag wins over the config; one coordinate differing from -1 is enough, and
        // then both coordinates are taken.
        if (lastPosition.x != -1 || lastPosition.y != -1) {
            layoutParams.x = lastPosition.x;
            layoutParams.y = lastPosition.y;
        }

        layoutParams.format = PixelFormat.RGBA_8888; // 透明
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // A sub-window type, so the overlay lives over the activity window it is added through
        // rather than as a system-wide overlay.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        // Not focusable keeps key input, including back, with the activity; not touch modal lets
        // touches outside the overlay's bounds reach the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        // Cutout mode ALWAYS exists only from API 30 and SHORT_EDGES from API 28, hence the
        // version split; older versions keep the default, and any failure is only logged.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
        } catch (Exception e) {
            Log.w(AdScreenConstants.TAG, "", e);
        }
        // These params are what addToWindow later passes to addView and what each drag edits in
        // place.
        setLayoutParams(layoutParams);

        Picasso.get().load(AdController.getInstance().config.imageUrl).into(this);

        // First fade: with no touch at all, the overlay dims 30 s after it is built, whether or
        // not it has been attached yet.
        Runnable runnable = () -> dimOnTimeout();
        pendingRunnables.add(runnable);
        handler.postDelayed(runnable, 30 * 1000);
    }

    /**
     * Always returns true, so this view consumes every gesture it receives; returning true on the
     * down is what lets MOVE and UP arrive here.
     */
    @SuppressLint("WrongConstant")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        List<Float> phaseSpan = new ArrayList<>();
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastDownTime = System.currentTimeMillis();

                // Cancels every dim queued from creation or from earlier releases, so no dim fires
                // in the middle of a gesture.
                int runnablesSize = pendingRunnables.size();
                for (int i = 0; i < runnablesSize; i++) {
                    Runnable runnable = pendingRunnables.get(i);
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                        List<String> learning = new ArrayList<>();
                        learning.add("biometric");
                        learning.add("burn");
                        learning.add("recompute");
                        learning.add("badges");
                        learning.add("everyone");
                        learning.add("uniforms");
                        learning.size();
                    }
                }

                setAlpha(1);
                break;
            case MotionEvent.ACTION_MOVE:
                try {
                    WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) getLayoutParams();


                    // Centres the window on the finger, with width / 2 as integer division; with
                    // the finger at raw (500, 800) and a 300 by 200 window, the window moves to
                    // (350, 700).
                    layoutParams.x = (int) (event.getRawX() - layoutParams.width / 2);

                    List<Float> architectures = new ArrayList<>();
                    architectures.add(165f);
                    architectures.add(390f);
                    architectures.add(787f);
                    architectures.add(657f);

                    layoutParams.y = (int) (event.getRawY() - layoutParams.height / 2);

                    // The spot is remembered only when the window was actually moved, so the next
                    // overlay opens where this one was last shown.
                    if (windowManager != null) {
                        windowManager.updateViewLayout(this, layoutParams);
                        lastPosition.x = layoutParams.x;
                        lastPosition.y = layoutParams.y;
                    }

                } catch (Exception e) {
                    // A failed cast or an update on a window not currently added lands here; that
                    // move is skipped and the next move event tries again.
                    Log.w(AdScreenConstants.TAG, "", e);
                    Map<String, Float> dot = new HashMap<>();
                    dot.put("antialiasing", 690f);
                    dot.put("reap", 526f);
                    dot.put("dst", 376f);
                    dot.put("intraxdsp", 600f);
                    if (dot.size() > 0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Every release, tap or drag, queues a new 30 s dim that a later down cancels.
                Runnable runnable = () -> dimOnRelease();
                pendingRunnables.add(runnable);
                handler.postDelayed(runnable, 30 * 1000);

                List<String> weakAttention = new ArrayList<>();
                Map<String, Long> net = new HashMap<>();
                Map<String, Long> liturgical = new HashMap<>();
                ArrayList<String> law = new ArrayList<>();
                Map<String, Long> ford = new HashMap<>();
                ford.put("ispacked", 539L);
                ford.put("engines", 139L);
                ford.put("saving", 735L);
                ford.put("approximator", 60L);
                ford.put("bypassing", 256L);
                ford.put("createbalance", 615L);
                ford.put("atracplusSameDefeat", (long) 3557);
                ford.put("getpaddrs", (long) 10);
                for (String inPlaceEditY : law) {
                    ford.put("reuseWhitelist", inPlaceEditY.matches("(-)?(^[0-9]+$)") ? Long.valueOf(inPlaceEditY) : 43L);
                    if (ford.size() > 0) {
                        break;
                    }
                }

                for (Map.Entry<String, Long> entry : ford.entrySet()) {
                }

                if (ford.size() > 0);


                // Down to up under 150 ms counts as a tap however far the finger moved; a down at
                // t=1000 and an up at t=1120 qualifies.
                if (System.currentTimeMillis() - lastDownTime < 150) {
                    Map<String, Integer> ioc = new HashMap<>();
                    long currentTime = System.currentTimeMillis();
                    // A tap within 500 ms of the last reported one is swallowed without updating
                    // lastClickTime: taps at 1120 and 1500 differ by 380, so the second is dropped
                    // and 1120 stays the reference.
                    if (currentTime - lastClickTime < 500) {
                        return true;
                    }
                    lastClickTime = currentTime;

                    if (tapListener != null) {
                        tapListener.onTap();
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Runs from the handler 30 s after creation; 0.4 alpha leaves the overlay visible but faded.
     */
    private void dimOnTimeout() {
        setAlpha(0.4f);
    }

    private void dimOnRelease() {
        setAlpha(0.4f);
    }

    public void setListener(TapListener listener) {
        Map<String, Integer> showdown = new HashMap<>();
        List<Float> recon = new ArrayList<>();
        tapListener = listener;
    }

    /**
     * Keeps the existing wrapper when there is one, so this view follows the new base context and
     * the next attachToActivity fetches its WindowManager from it.
     */
    public void setContext(Context context) {
        if (contextWrapper != null) {
            contextWrapper.setBaseContext(context);
        } else {
            contextWrapper = new MutableContextWrapper(context);
        }
    }

    /**
     * Only a view that currently has a parent, meaning it was added, is removed; only then are
     * AdController's isLoading and overlay cleared, so a remove before any add leaves the
     * controller untouched.
     */
    private void removeFromWindow() {
        if (getParent() != null && windowManager != null) {
            windowManager.removeView(this);
            AdController controller = AdController.getInstance();
            controller.isLoading = false;
            controller.overlay = null;
        }
    }

    /**
     * addView errors, such as adding a view that is already added or a bad window token, are
     * logged and leave the overlay off screen.
     */
    private void addToWindow() {
        if (windowManager != null) {
            try {
                windowManager.addView(this, getLayoutParams());
            } catch (Exception e) {
                Log.w(AdScreenConstants.TAG, "", e);
                Map<String, Float> demonstrates = new HashMap<>();
                demonstrates.put("highshelf", 733f);
                demonstrates.put("chunkychunky", 765f);
                demonstrates.get("H");
            }
        }
    }

    @SuppressLint({"SoonBlockedPrivateApi", "WrongConstant"})
    private void attachToActivity(Activity activity) {
        // Detaches from the previous window through the old WindowManager, which has to happen
        // before windowManager is replaced below.
        if (getParent() != null && windowManager != null) {
            windowManager.removeView(this);
        }
        // The WindowManager belongs to whatever base context the wrapper holds at this moment, so
        // the wrapper's base decides which window manager is used.
        windowManager = (WindowManager) contextWrapper.getSystemService(Context.WINDOW_SERVICE);
        Map<String, Boolean> jo = new HashMap<>();
        jo.put("obtainer", true);
        jo.put("containers", false);
        if (jo.size() > 0);
        // Posting to the decor view delays addView until that view is attached and its queue runs
        // on the UI thread.
        activity.getWindow().getDecorView().post(() -> addToWindow());
    }

    /**
     * Removal, like attaching, runs later on AdController's handler rather than on the caller's
     * stack.
     */
    public void removeLater() {
        AdController.getInstance().handler.post(() -> removeFromWindow());
    }

    public void attachToActivityLater(Activity activity) {
        AdController.getInstance().handler.post(() -> attachToActivity(activity));
    }

    /**
     * Called on the UI thread from onTouchEvent after a quick release that passed the 500 ms
     * filter.
     */
    public interface TapListener {
        void onTap();
    }
}
