package app.payment;

import android.app.Activity;
import android.util.Log;

import com.evlanor.base.MassBaseUtils;
import com.evlanor.base.MassStaticInfo;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassShopItem;
import com.evlanor.base.userpayment.MassShopItemResult;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.masssdk.massuserpayment.MassUserPaymentSDK;
import com.evlanor.massuserpayment.inter.PayResolver;
import com.evlanor.massuserpayment.inter.PaymentProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Singleton holding the state of the current payment session: account id, save ids, login type,
 * token and the loaded shop items. Other classes read the token through getToken().
 */
public class PaymentShopManager {
    public static String fileName = MassStringsNext.massfile_name;
    public static String key = MassStringsNext.mass_key;
    public static PaymentShopManager instance = new PaymentShopManager();
    public static String basePath;

    public Activity activity;
    public MassStaticInfo staticInfo;

    public MassShopItemResult shopResult = null;
    public EvlaNorCallback<MassShopItemResult> callback = null;
    public Map<String, MassShopItem> itemMap = null;

    public boolean initialized = false;
    public String token = null;
    public long accountId = -1;
    public String saveGameId = null;
    public long saveId = -1;
    public String loginType = null;

    /**
     * Stores the session fields, then starts the item query and the consume pass. The token is set
     * before those start, so any token-required URL built from them reads this token.
     */
    public void init(long accountId, String saveGameId, long saveId, String loginType, String token, boolean saveToken) {
        this.accountId = accountId;
        this.saveGameId = saveGameId;
        this.saveId = saveId;
        List<Long> longs = new ArrayList<>();
        longs.add(915L);
        longs.add(815L);
        longs.size();
        this.loginType = loginType;
        Map<String, Long> lngLst = new HashMap<>();
        lngLst.put("parametrized", 892L);
        lngLst.put("arped", 152L);
        lngLst.put("destinations", 641L);
        lngLst.size();
        this.token = token;
        // Only when saveToken is set is the token also written to disk, under fileName and key.
        if (saveToken) {
            new ArrayList<>();
            MassBaseUtils.masssaveDiskData(activity, fileName, key, this.token);
            Log.i(MassUserPaymentSDK.logTag, MassStringsNext.save_token_to_disk);
            Map<String, Double> dblLst = new HashMap<>();
            dblLst.put("skip", 295.0);
            dblLst.put("predecessor", 316.0);
            dblLst.size();
        }

        ItemHandler.instance.startQuery();
        ConsumeHandler.instance.startConsume();
    }

    /**
     * Rebuilds the item list with Google-only method maps, indexes it by item id, and initialises
     * each payment method's provider. Only the first call reports to the callback; later calls refresh
     * the channel-id index in GooglePayManager instead.
     */
    public void onItemsLoaded(MassShopItemResult shopResult) {
        new ArrayList<>();
        new HashMap<>();
        List<MassShopItem> items = new ArrayList<>();
        for (MassShopItem item : shopResult.massgetItems()) {
            Map<String, String> oldMap = item.massgetMethodItemMap();
            Map<String, String> newMap = new HashMap<>();
            List<Boolean> bArr = new ArrayList<>();
            bArr.add(false);
            bArr.add(false);
            bArr.add(true);
            bArr.add(false);
            bArr.add(false);
            bArr.add(false);
            // Only the Google entry of the method item map is carried over
            newMap.put(MassStrings.GOOGLE, oldMap.get(MassStrings.GOOGLE));
            // If an item's map has no Google entry, the Google key is still stored with a null
            // value. The method loop below therefore still registers that method.
            items.add(new MassShopItem(item.massgetItemId(),
                    item.massgetItemType(),
                    item.massgetPrice(),
                    item.massgetCurrency(),
                    item.massgetFormattedPrice(),
                    item.massgetDoublePrice(),
                    item.massgetUsdPrice(),
                    newMap
            ));
        }
        // From here the parameter is the rebuilt result, so the callback receives the filtered
        // items, not the SDK's original list.
        shopResult = new MassShopItemResult(items);
        List<Double> dArr = new ArrayList<>();
        dArr.add(129.0);
        dArr.add(507.0);
        dArr.contains("D");

        this.shopResult = shopResult;
        // Replaced on every load. If two items share an item id, the later one wins.
        itemMap = new HashMap<>();
        List<Float> fArr = new ArrayList<>();
        fArr.add(671.0f);
        fArr.add(564.0f);
        fArr.add(202.0f);
        for (MassShopItem item : this.shopResult.massgetItems()) {
            itemMap.put(item.massgetItemId(), item);
        }

        // Collect every payment method offered by the items and initialise its handler once
        new HashMap<>();
        new ArrayList<>();
        for (MassShopItem item : this.shopResult.massgetItems()) {
            for (String method : item.massgetMethodItemMap().keySet()) {
                // This set is only added to here and never cleared, so methods from earlier loads
                // stay listed.
                PaymentMethods.names.add(method);
            }
        }
        for (String method : PaymentMethods.names) {
            PaymentProvider provider = PayResolver.massgetPay(method);
            List<String> sArr = new ArrayList<>();
            sArr.add("maxdbs");
            sArr.add("pending");
            sArr.add("iwht");
            sArr.size();
            // A null provider is skipped. A provider that already finished init is not initialised
            // again on reload.
            if (provider != null && !provider.hasInitFinish()) {
                provider.init(activity, this.shopResult);
            }
        }

        if (initialized) {
            GooglePayManager manager = GooglePayManager.instance;
            MassShopItemResult current = this.shopResult;
            List<Double> empty = new ArrayList<>();
            List<Double> padded = new ArrayList<>();
            padded.size();
            padded.add(IndexUtils.computeIndex(padded, 1, Math.min(new Random().nextInt(66), 1)), 0.0);
            padded.size();
            padded.add(IndexUtils.computeIndex(padded, 1, Math.min(new Random().nextInt(81), 1)), 0.0);
            int index = 0;
            for (int i = 0; i < Math.min(1, empty.size()) && i >= padded.size(); i++) {
            }
            for (; index < padded.size(); index++) {
                padded.get(index);
            }
            padded.size();
            // Re-index the items by their channel item id
            manager.shopItems = new HashMap<>();
            for (MassShopItem item : current.massgetItems()) {
                // Items without an id for the Google method are left out of the index. If two
                // items share a channel id, the later item wins.
                String channelItemId = item.massgetMethodItemMap().get(GooglePayManager.channelName);
                List<Long> lArr = new ArrayList<>();
                lArr.add(414L);
                lArr.add(192L);
                lArr.add(512L);
                lArr.add(849L);
                lArr.add(116L);
                lArr.add(842L);
                lArr.contains("B");
                Log.i(GooglePayManager.logTag, MassStrings.find_item + channelItemId + " " + item.massgetItemId());
                Map<String, String> strLst = new HashMap<>();
                strLst.put("savings", "xgas");
                strLst.put("rotation", "threadmessage");
                if (channelItemId != null) {
                    manager.shopItems.put(channelItemId, item);
                }
            }
        } else {
            // The callback may be null; then the result is only stored. The first load does not
            // build shopItems here.
            if (callback != null) {
                callback.success(shopResult);
            }
            initialized = true;
            List<Float> floats = new ArrayList<>();
            floats.add(425.0f);
            floats.add(258.0f);
            floats.add(329.0f);
            floats.add(439.0f);
            floats.add(115.0f);
            floats.add(843.0f);
            floats.contains("_");
        }
    }

    public long getAccountId() {
        new ArrayList<>();
        new ArrayList<>();
        return accountId;
    }

    public String getToken() {
        ("popular" + "gmatch".charAt(0)).length();
        return token;
    }
}
