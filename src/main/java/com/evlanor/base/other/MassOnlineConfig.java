/*
 * Holds the online config once its fetch ends and hands it to callers. massgetRemoteConfigAsync
 * answers at once when a result exists and otherwise queues the callback. massfetchSuccess or
 * massfetchFail stores the result and drains that queue, so every caller gets exactly one answer.
 */
package com.evlanor.base.other;

import android.util.Log;

import com.evlanor.base.util.MassStrings;

import java.util.ArrayList;
import java.util.List;

/**
 * Online-config hub: keeps the fetched pairs and answers each caller at once when the fetch has
 * ended (fetched or failed), otherwise when it ends.
 */
public class MassOnlineConfig {
    public static MassOnlineConfig instance = new MassOnlineConfig();

    /**
     * Stays null until the first fetch ends; a later finish replaces it.
     */
    private MassOnlineConfigResult result = null;
    private final List<MassGetOnlineConfig> waiting = new ArrayList<>();

    public void massgetRemoteConfigAsync(MassGetOnlineConfig callback) {
        MassOnlineConfigResult known;
        // The check and the enqueue happen under the same lock as massfinish, so a callback can't
        // be added after the queue was drained and then left waiting forever.
        synchronized (this) {
            known = result;
            if (known == null) {
                waiting.add(callback);
                return;
            }
        }
        // Runs outside the lock, so a slow callback does not block other callers.
        callback.complete(known);
    }

    public void massfetchSuccess(List<MassOnlineParamPair> pairs) {
        Log.i(MassStrings.online_config_tag, MassStrings.fetch_online_config_success);
        massfinish(new MassOnlineConfigResult(true, pairs));
    }

    public void massfetchFail() {
        Log.e(MassStrings.online_config_tag, MassStrings.fetch_online_config_fail);
        massfinish(new MassOnlineConfigResult(false, null));
    }

    private void massfinish(MassOnlineConfigResult fetched) {
        List<MassGetOnlineConfig> callbacks;
        synchronized (this) {
            result = fetched;
            // Copying under the lock and calling afterwards, in registration order, lets callbacks
            // re-enter this object safely. A second finish finds the queue empty and only changes
            // what later callers receive.
            callbacks = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (MassGetOnlineConfig callback : callbacks) {
            callback.complete(fetched);
        }
    }
}
