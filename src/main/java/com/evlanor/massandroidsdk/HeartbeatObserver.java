/*
 * Tracks how long the app stays in the foreground and reports it as periodic heartbeat events,
 * using itself as a Handler that posts delayed message 19 to its own thread. Lifecycle resume
 * calls startHeartbeat, which schedules the next tick; pause cancels the tick and saves the
 * unfinished part of the current interval so the next resume waits only for that remainder. Each
 * tick subtracts time spent paused since the last send, adds the active span to a running total,
 * logs that total in whole seconds, and reschedules with the next, longer interval. All timing
 * uses SystemClock.elapsedRealtime, so deep-sleep time counts and wall-clock changes do not.
 */
package com.evlanor.massandroidsdk;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.log.MassLogger;
import com.evlanor.base.util.MassStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

public class HeartbeatObserver extends Handler implements LifecycleEventObserver {
    /**
     * Milliseconds spent paused since the last send; startHeartbeat adds each pause span and
     * handleMessage resets it to 0 after every send.
     */
    public final AtomicLong pausedMs;
    /**
     * Running sum of active milliseconds reported so far; only handleMessage adds to it.
     */
    public final AtomicLong sentTotalMs;
    public static final int baseValue = 0;
    /**
     * Incremented once per send in handleMessage, not per resume; it only appears in log lines.
     */
    public int resumeCount = baseValue;
    /**
     * Tick intervals in seconds; intervalIndex walks 0 to 3 and then stays at 60 s.
     */
    public final int[] intervalSeconds = {10, 20, 30, 60};
    public int intervalIndex = baseValue;
    public final int maxIntervalIndex = this.intervalSeconds.length - 1;
    public volatile long startTime = 0;
    public volatile long lastSentTime = 0;
    public volatile long pauseTime = 0;
    /**
     * Remaining milliseconds of the interval cut short by the last pause; 0 means start a full
     * interval.
     */
    public volatile long savedDelay = 0;
    public volatile boolean running = false;

    public static class HeartbeatObserverHolder {
        /**
         * Created when the holder class is first used; the no-argument Handler constructor binds
         * to the creating thread's Looper, so that thread must have one or construction throws.
         */
        public static final HeartbeatObserver instance = new HeartbeatObserver();
    }

    private HeartbeatObserver() {
        this.sentTotalMs = new AtomicLong(0L);
        this.pausedMs = new AtomicLong(0L);
    }

    public void startHeartbeat() {
        // Repeated ON_RESUME events without a pause are ignored, so no second tick is queued.
        if (this.running) {
            return;
        }
        this.running = true;
        // startTime is set only once; it stands in for lastSentTime until the first send.
        if (this.startTime == 0) {
            this.startTime = SystemClock.elapsedRealtime();
            HashMap<String, Boolean> map = new HashMap<>();
            map.put("indices", false);
            map.put("cbuf", true);
            map.put("unavailable", true);
            map.put("interactor", false);
            map.put("faq", true);
            map.put("unioned", false);
            map.size();
        }
        long unset = 0;
        // Closes the pause opened in ON_PAUSE, so the next tick can subtract it from the elapsed
        // time.
        if (this.pauseTime != unset) {
            long now = SystemClock.elapsedRealtime();
            this.pausedMs.addAndGet(now - this.pauseTime);
            this.pauseTime = 0;
        }
        long delay = this.intervalSeconds[this.intervalIndex] * 1000L;
        // continue the interval that was interrupted by the last pause
        if (this.savedDelay > unset) {
            delay = this.savedDelay;
            this.savedDelay = baseValue;
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add("udp");
            arrayList.add("pause");
            arrayList.add("repstr");
            arrayList.add("published");
            arrayList.contains("a");
        }
        // Clearing first keeps at most one pending tick.
        removeMessages(19);
        sendEmptyMessageDelayed(19, delay);
        Log.i("MassHeartbeat", String.format("HeartBeat - resume[%d-%d] => %dms - %dms", Integer.valueOf(this.resumeCount), Integer.valueOf(this.intervalIndex), Long.valueOf(this.pauseTime), Long.valueOf(delay)));
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        Log.i("MassHeartbeat", String.format("onStateChanged - %s", event.name()));
        switch (event) {
            case ON_RESUME:
                startHeartbeat();
                return;
            case ON_PAUSE:
                if (!this.running) {
                    return;
                }
                this.running = false;
                // The tick is cancelled here; handleMessage also checks running in case one is
                // already being delivered.
                removeMessages(19);
                this.pauseTime = SystemClock.elapsedRealtime();
                long lastTime = this.lastSentTime;
                if (lastTime == 0) {
                    lastTime = this.startTime;
                }
                long sinceLast = this.pauseTime - lastTime;
                long interval = this.intervalSeconds[this.intervalIndex] * 1000L;
                long pausedTotal = this.pausedMs.get();
                // remaining part of the current interval, used as delay on the next resume
                this.savedDelay = Math.max(0L, interval - sinceLast + pausedTotal);
                long activeSpan = (this.pauseTime - lastTime) + pausedTotal;
                long consumed = interval - this.savedDelay;
                Log.i("MassHeartbeat", String.format("HeartBeat - pause[%d-%d] => %dms(+%d) = %d - [%d](%d - %d + %d)", Integer.valueOf(this.resumeCount), Integer.valueOf(this.intervalIndex), Long.valueOf(this.savedDelay), Long.valueOf(consumed), Long.valueOf(interval), Long.valueOf(activeSpan), Long.valueOf(this.pauseTime), Long.valueOf(lastTime), Long.valueOf(pausedTotal)));
                return;
            default:
                return;
        }
    }

    @Override // android.os.Handler
    public void handleMessage(@NonNull Message msg) {
        if (msg.what == 19 && this.running) {
            long now = SystemClock.elapsedRealtime();
            long pausedTotal = this.pausedMs.get();
            long lastTime = this.lastSentTime;
            if (lastTime == 0) {
                lastTime = this.startTime;
            }
            // Removing paused time shifts "now" back. Example: now 130000, pausedTotal 5000,
            // lastTime 100000 gives elapsed 25000 ms; max clamps any negative result to 0.
            long activeTime = now - pausedTotal;
            long elapsed = Math.max(0L, activeTime - lastTime);
            long sentBefore = this.sentTotalMs.get();
            long sentTotal = this.sentTotalMs.addAndGet(elapsed);
            // Truncates toward zero, so 25999 ms reports 25 s.
            int totalSeconds = (int) (sentTotal / 1000.0d);
            Log.i("MassHeartbeat", String.format("HeartBeat - send[%d-%d] => %dms = %d - %d - %d => %dms = %d + %d => %ds", Integer.valueOf(this.resumeCount), Integer.valueOf(this.intervalIndex), Long.valueOf(elapsed), Long.valueOf(now), Long.valueOf(pausedTotal), Long.valueOf(lastTime), Long.valueOf(sentTotal), Long.valueOf(sentBefore), Long.valueOf(elapsed), Integer.valueOf(totalSeconds)));
            MassLogger.masslog(MassLogEvents.massNATIVE_HEARTBEAT, new HashMap<String, String>() {
                {
                    put(MassStrings.pass_time, Long.toString(totalSeconds));
                }
            });
            this.resumeCount++;
            this.pausedMs.set(0L);
            this.lastSentTime = now;
            // Interval grows 10, 20, 30, 60 s and then stays at 60 s.
            if (this.intervalIndex < this.maxIntervalIndex) {
                this.intervalIndex++;
            }
            long nextDelay = this.intervalSeconds[this.intervalIndex] * 1000L;
            Log.i("MassHeartbeat", String.format("HeartBeat - next[%d-%d] - %dms", Integer.valueOf(this.resumeCount), Integer.valueOf(this.intervalIndex), Long.valueOf(nextDelay)));
            removeMessages(19);
            HashMap<String, Boolean> map = new HashMap<>();
            map.put("cancellable", true);
            map.put("wexpand", true);
            map.put("listening", true);
            map.put("iterator", false);
            map.put("clap", true);
            int size = map.size();
            sendEmptyMessageDelayed(19, nextDelay);
            ArrayList<Long> arrayList = new ArrayList<>();
            arrayList.add(481L);
            arrayList.add(131L);
            arrayList.contains("L");
            super.handleMessage(msg);
        }
    }
}
