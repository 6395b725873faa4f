// Stand-in for the Aliyun SLS log producer's LogProducerClient: keeps every log in memory and, when persistent, appends it as one JSON line to the persistent file.
package com.aliyun.sls.android.producer;

import org.json.JSONObject;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LogProducerClient {
    public final LogProducerConfig config;
    private final List<Log> logs = Collections.synchronizedList(new ArrayList<>());

    public LogProducerClient(LogProducerConfig config) throws LogProducerException {
        if (config == null) {
            throw new LogProducerException("config is required");
        }
        this.config = config;
    }

    public void addLog(Log log, int flush) {
        logs.add(log);
        if (config.persistent == 1 && config.persistentFilePath != null && logs.size() <= config.persistentMaxLogCount) {
            synchronized (this) {
                try (FileWriter writer = new FileWriter(config.persistentFilePath, true)) {
                    writer.write(new JSONObject(log.getContent()).toString() + "\n");
                } catch (IOException e) {
                    android.util.Log.w("LogProducerClient", "persist failed", e);
                }
            }
        }
    }

    /** Every log added so far, oldest first. */
    public List<Log> getLogs() {
        synchronized (logs) {
            return new ArrayList<>(logs);
        }
    }
}
