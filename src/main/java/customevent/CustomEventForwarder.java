package customevent;

import com.evlanor.base.attribution.MassCustomEvent;
import com.evlanor.base.log.MassThirdUploadLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Passes a custom event object to a logger as its name with its logs as string parameters.
 */
public class CustomEventForwarder {

    public static void forwardCustomEvent(MassThirdUploadLogger logger, MassCustomEvent event) {
        Map<String, String> params = new HashMap<>();
        if (event.logs != null) {
            for (Map.Entry<String, Object> entry : event.logs.entrySet()) {
                params.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        logger.masslogCustom(event.eventName, params);
    }
}
