/*
 * Uploads SDK events to an Aliyun Log Service logstore. The constructor works out the project and
 * endpoint from the config, builds a producer config with batching and on-disk persistence, and
 * creates the client; if creation fails the client stays null and log returns false. Each log call
 * stamps the record with identifiers from the shared staticInfo, the attribution id, the session
 * and client IP, the parameters as JSON, the event name, a seconds timestamp and an increasing
 * index. setUid changes that same staticInfo, so later records carry the new uid.
 */
package com.evlanor.massandroidsdk;

import android.content.Context;
import android.util.Log;

import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.google.gson.JsonObject;
import com.evlanor.base.MassConfig;
import com.evlanor.base.MassStaticInfo;
import com.evlanor.base.log.MassLogUploader;
import com.evlanor.base.util.MassStrings;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

//日志收发器
public class SlsLogger implements MassLogUploader {
    /**
     * Stays null when the producer could not be created; log then drops every event and returns
     * false.
     */
    public LogProducerClient client = null;
    public MassStaticInfo staticInfo = null;
    /**
     * Counter for this logger instance; getAndIncrement gives each record a distinct index 0, 1, 2
     * and so on, even across threads.
     */
    public AtomicInteger logIndex = new AtomicInteger(0);

    public SlsLogger(Context context, MassStaticInfo massStaticInfo , final MassConfig sdkConfig) {
        // 创建Log客户端
        this.staticInfo=massStaticInfo;
        Log.d(MassAndroidSDK.logTag, MassStrings.ready_to_init_uploader);


        // 初始化Log客户端
        {
            String project;
            String endpoint;
            String logStoreName = MassStrings.sdk_logstore;
            String keyId = MassStrings.access_key_id;
            String keySecret = MassStrings.access_key_secret;


            project = null;
            endpoint = null;
            // First source: a non-empty project together with a non-empty massgameUrl; the
            // endpoint is massgameUrl formatted into a decoded pattern.
            if (sdkConfig.dataUpdateProject != null && sdkConfig.dataUpdateProject.length() > 0
                    && sdkConfig.massgameUrl != null && sdkConfig.massgameUrl.length() > 0) {
                //优先使用接口供的project和endpoint参数
                endpoint = String.format(StringDecoder.decode(new int[]{127, 99, 99, 103, 100, 45, 56, 56, 50, 100, 23}, 23, false), sdkConfig.massgameUrl);
                project=sdkConfig.dataUpdateProject;
                Log.d(MassAndroidSDK.logTag, project+" "+endpoint);
            }
            //再次尝试通过dataUpdateUrl取得project和endpoint参数
            if (project == null && sdkConfig.dataUpdateUrl != null
                    && sdkConfig.dataUpdateUrl.length() > 0) {
                // Fallback: a value ending in the suffix constant loses ".suffix" as the project,
                // and the suffix becomes the endpoint. Otherwise the first label becomes the
                // project and the rest the endpoint, so "abc.def.ghi" gives project "abc" and
                // endpoint "def.ghi". A value with no dot that does not end in the suffix leaves
                // both null.
                String endPointSuffix = MassStrings.cloudfront_net;
                String value = sdkConfig.dataUpdateUrl.trim();
                if (value.endsWith(endPointSuffix)) {
                    project = value.replace(String.format(".%s", endPointSuffix), "");
                    endpoint = endPointSuffix;
                } else if (value.contains(".")) {
                    String[] labels = value.split("\\.");
                    project = labels[0];
                    endpoint = value.substring(project.length() + 1);
                }
            }
            // With neither source usable the constructor throws IllegalArgumentException, which is
            // not caught here, so no logger is created.
            if (project == null || endpoint == null) {
                throw new IllegalArgumentException(MassStrings.init_log_producer_fail);
            }
            if (sdkConfig.debug)
                Log.i(MassAndroidSDK.logTag, String.format(MassStrings.log_producer, project, endpoint));

            // An endpoint that does not start with the decoded prefix is wrapped in the same
            // pattern used for massgameUrl.
            if (!endpoint.startsWith(StringDecoder.decode(new int[]{10, 22, 22, 18, 17, 98}, 98, false)))
                endpoint = String.format(StringDecoder.decode(new int[]{127, 99, 99, 103, 100, 45, 56, 56, 50, 100, 23}, 23, false), endpoint);
            try {
                // Batches flush at 1024 * 1024 bytes, 1024 logs or a 3000 timeout, and the buffer
                // is capped at 64 MiB with one sender thread. Logs older than 7 * 24 * 3600 =
                // 604800 seconds are allowed. Persistence writes log_data.dat in the app files
                // directory, with up to 10 files of 1 MiB and 65536 logs.
                LogProducerConfig config = new LogProducerConfig(context, endpoint, project, logStoreName, keyId, keySecret);
                config.setPacketLogBytes(1024 * 1024);
                config.setPacketLogCount(1024);
                config.setPacketTimeout(3000);
                config.setMaxBufferLimit(64 * 1024 * 1024);
                config.setSendThreadCount(1);
                config.setConnectTimeoutSec(10);
                config.setSendTimeoutSec(10);
                config.setDestroyFlusherWaitSec(2);
                config.setDestroySenderWaitSec(2);
                config.setCompressType(1);
                config.setNtpTimeOffset(3);
                config.setMaxLogDelayTime(7 * 24 * 3600);
                config.setDropDelayLog(0);
                config.setDropUnauthorizedLog(0);
                config.setPersistent(1);
                config.setPersistentFilePath(context.getFilesDir() + String.format("%slog_data.dat", File.separator));
                config.setPersistentForceFlush(0);
                config.setPersistentMaxFileCount(10);
                config.setPersistentMaxFileSize(1024 * 1024);
                config.setPersistentMaxLogCount(64 * 1024);

                client = new LogProducerClient(config);
            } catch (LogProducerException e) {
                Log.d(MassAndroidSDK.logTag, MassStrings.create_logger_exception, e);
            }
        }

    }

    @Override
    public boolean log(String event, Map<String, String> parameters) {
        new ArrayList<>();
        new HashMap<>();

        List<Float> floatList = new ArrayList<>();
        Map<String,Float> floatMap=new HashMap<String,Float>();
        Map<String,Integer> intMap=new HashMap<String,Integer>();
        for(int i=0;i<floatList.size();i++){
            intMap.put("triangleNtfs",floatList.get(i).intValue());
            if(intMap.size()>2)break;
        }
        intMap.put("swfplayerDeny",(int)2334.0F);
        intMap.put("tiers",7);
        for(int i=0;i<floatMap.keySet().size();i++){
            intMap.put("przp",floatMap.get(floatMap.keySet().toArray()[i]).intValue());
            if(intMap.size()>2)break;
        }
        List<String> keyList=new ArrayList<String>(intMap.keySet());
        if(keyList.size()>0)
            intMap.get(keyList.get(0));
        intMap.size();

        // No record is built without a client, and the index is not consumed either.
        if (client != null) {
            com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
            // staticInfo is dereferenced for each field, so it must be non-null whenever a client
            // exists.
            log.putContent(MassStrings.game_name, staticInfo.gameName);

            java.util.Map<String, Long> mlMap=new HashMap<String,Long>();mlMap.put("packages",(long)155);mlMap.put("daubechies",(long)787);mlMap.put("precence",(long)887);mlMap.put("benchs",(long)419);
            mlMap.size();

            log.putContent(MassStrings.device_id, staticInfo.deviceid);
            log.putContent(MassStrings.package_name, staticInfo.pn);
            log.putContent(MassStrings.app_version, staticInfo.appVersion);
            log.putContent(MassStrings.platform, staticInfo.platform);
            log.putContent(MassStrings.idfa, staticInfo.idfa);
            log.putContent(MassStrings.uid, staticInfo.uid);
            log.putContent(MassStrings.idfv, staticInfo.idfv);
            log.putContent(MassStrings.android_id, staticInfo.android_id);

            // An attribution instance that is missing is written as an empty string instead of
            // null.
            log.putContent(MassStrings.attrid, MassAndroidSDK.massgetAttrInstance() == null ? "" : MassAndroidSDK.massgetAttrInstance().getAttributionId());

            log.putContent(MassStrings.session_id, staticInfo.sessionId);
            log.putContent(MassStrings.client_ip, MassAndroidSDK.getClientIp());

            // Parameters become one flat JSON object string; a null map writes "{}".
            JsonObject valueJson = new JsonObject();
            if (parameters != null) {
                for (Map.Entry<String, String> param : parameters.entrySet()) {
                    valueJson.addProperty(param.getKey(), param.getValue());
                }
            }
            log.putContent(MassStrings.value, valueJson.toString());
            log.putContent(MassStrings.ev, event);
            // Whole seconds by integer division, so 12345678 ms becomes "12345".
            log.putContent(MassStrings.client_ts, Long.toString(System.currentTimeMillis() / 1000));

            log.putContent(MassStrings.log_index, Integer.toString(logIndex.getAndIncrement()));


            java.util.Map<String, Long> mlMap2=new HashMap<String,Long>();mlMap2.put("xrun",(long)544);mlMap2.put("acquire",(long)348);mlMap2.put("readme",(long)803);mlMap2.put("variances",(long)651);mlMap2.put("software",(long)66);mlMap2.put("ntp",(long)285);
            mlMap2.size();

            // addLog's result is ignored, so true means only that the record was handed to the
            // client, not that it was sent.
            client.addLog(log,0);
            return true;
        }
        return false;
    }

    @Override
    public void setUid(String uid) {
        // Writes into the shared staticInfo, so every later record and any other holder of that
        // object see the new uid.
        this.staticInfo.uid = uid;
    }
}
