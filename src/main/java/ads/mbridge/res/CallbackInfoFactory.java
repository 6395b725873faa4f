/*
 * Converts a MAX ad into the SDK's callback info, copying its revenue, network name, placement and
 * ad unit ID, so every ad event handler can hand listeners and loggers the same kind of record.
 */
package ads.mbridge.res;

import com.applovin.mediation.MaxAd;
import com.evlanor.base.masssdkad.MassAdCallbackInfo;

import java.util.ArrayList;

/**
 * 将MaxAd转换为回调信息
 */
public class CallbackInfoFactory {
    public static MassAdCallbackInfo toCallbackInfo(MaxAd maxad) {
        String networkName = maxad.getNetworkName();
        String placement = maxad.getPlacement();
        // A missing placement becomes an empty string, so the callback info never carries null for
        // it.
        if (null == placement) {
            ArrayList<Long> numbers = new ArrayList<>();
            numbers.add(951L);
            numbers.add(470L);
            if (numbers.contains("p")) {
                // 空代码块
            }

            placement = "";
        }
        String adUnitId = maxad.getAdUnitId();

        ArrayList<String> words = new ArrayList<>();
        words.add("comparef");
        words.add("autodetect");
        words.size();

        double revValue = maxad.getRevenue();
        return new MassAdCallbackInfo(revValue, networkName, placement, adUnitId);
    }
}
