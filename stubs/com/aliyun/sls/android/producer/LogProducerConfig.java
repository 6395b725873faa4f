// Stand-in for the Aliyun SLS log producer's LogProducerConfig: holds where logs go and the persistence settings.
package com.aliyun.sls.android.producer;

import android.content.Context;

public class LogProducerConfig {
    public final Context context;
    public final String endpoint;
    public final String project;
    public final String logstore;
    public int persistent;
    public String persistentFilePath;
    public int persistentMaxLogCount = Integer.MAX_VALUE;

    public LogProducerConfig(Context context, String endpoint, String project, String logstore,
                             String accessKeyId, String accessKeySecret) throws LogProducerException {
        if (endpoint == null || endpoint.isEmpty() || project == null || project.isEmpty()
                || logstore == null || logstore.isEmpty()) {
            throw new LogProducerException("endpoint, project and logstore are required");
        }
        this.context = context;
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
    }

    public void setPersistent(int persistent) { this.persistent = persistent; }
    public void setPersistentFilePath(String path) { this.persistentFilePath = path; }
    public void setPersistentMaxLogCount(int count) { this.persistentMaxLogCount = count; }
    /**
     * From here on, each setter drops its value in this stub, and the constructor ignores both
     * access keys; in the Aliyun producer, each of these sets a send, buffer or persistence option
     * of the client.
     */
    public void setPacketLogBytes(int v) { }
    public void setPacketLogCount(int v) { }
    public void setPacketTimeout(int v) { }
    public void setMaxBufferLimit(int v) { }
    public void setSendThreadCount(int v) { }
    public void setConnectTimeoutSec(int v) { }
    public void setSendTimeoutSec(int v) { }
    public void setDestroyFlusherWaitSec(int v) { }
    public void setDestroySenderWaitSec(int v) { }
    public void setCompressType(int v) { }
    public void setNtpTimeOffset(int v) { }
    public void setMaxLogDelayTime(int v) { }
    public void setDropDelayLog(int v) { }
    public void setDropUnauthorizedLog(int v) { }
    public void setPersistentForceFlush(int v) { }
    public void setPersistentMaxFileCount(int v) { }
    public void setPersistentMaxFileSize(int v) { }
}
