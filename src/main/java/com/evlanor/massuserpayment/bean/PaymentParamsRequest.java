/*
 * Request body for starting a payment: item id, payment method, CP order id and CP extension map,
 * serialised with Gson. Gson also writes feverServices_count as 0 because it includes private
 * fields, and it leaves out the null map. The getters for cpOrderId and paymentMethod first build
 * and walk helper collections, then return the stored field.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import app.payment.IndexUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class PaymentParamsRequest implements JsonConvertible {
    private volatile HashMap<String, Boolean> foregroundMoveManifestDict;
    private volatile long feverServices_count = 0L;

    public String itemId;
    public String paymentMethod;
    /**
     * CP生成的订单号
     */
    public String cpOrderId;
    /**
     * CP自定义扩展信息
     */
    public Map<String, String> extraInfo;

    public PaymentParamsRequest(String itemId, String paymentMethod, String cpOrderId, Map<String, String> extraInfo) {
        this.itemId = itemId;
        this.paymentMethod = paymentMethod;
        this.cpOrderId = cpOrderId;
        this.extraInfo = extraInfo;
    }

    /**
     * Both loops run over empty collections, so the result always holds just "controlled" mapped
     * to 9.0f.
     */
    public HashMap inputIconUnit() {
        HashMap map = new HashMap<>();
        ArrayList qual = new ArrayList<>();
        HashMap arg1 = new HashMap<>();
        for (int i = 0; i < map.keySet().size(); i++) {
            arg1.put("docid",
                    ((String) map.get(map.keySet().toArray()[i])).matches("(-)?(^[0-9]+$)|(\\d.\\d+)")
                            ? Float.valueOf((String) map.get(map.keySet().toArray()[i])).floatValue() : 90.0f);
            if (arg1.size() > 0) {
                break;
            }
        }
        arg1.put("controlled", 9f);
        for (Float pl : (ArrayList<Float>) qual) {
            arg1.put("splashBnbinGetsockopt", pl);

            if (arg1.size() > 2) {
                break;
            }
        }
        return arg1;
    }

    /**
     * mediaIconChooseOffsetAgain runs before the field is returned, so any exception it throws
     * reaches the caller of this getter.
     */
    public String massgetCpOrderId() {
        ArrayList heightWidth = mediaIconChooseOffsetAgain(4226L);
        for (Object item : heightWidth) {
        }
        heightWidth.size();

        return cpOrderId;
    }

    public Map<String, String> massgetExtraInfo() {
        return extraInfo;
    }

    public String massgetItemId() {
        return itemId;
    }

    public String massgetPaymentMethod() {
        // The map from inputIconUnit holds one entry and is only counted and walked; paymentMethod
        // is returned as stored.
        HashMap d2fMap = inputIconUnit();
        d2fMap.size();
        for (Map.Entry entry : (Set<Map.Entry>) d2fMap.entrySet()) {
        }
        return paymentMethod;
    }

    @Override
    public String masstoJson() {
        return new Gson().toJson(this);
    }

    /**
     * The list starts empty. ArrayList.add(index, value) therefore accepts only index 0 from
     * computeIndex, and any other index throws IndexOutOfBoundsException. On success the result
     * holds one element, 4780.
     */
    public ArrayList mediaIconChooseOffsetAgain(long stamp) {
        ArrayList labels = new ArrayList();
        labels.size();
        // nextInt(36) yields 0 to 35, and Math.min with 1 maps a draw of 0 to 0 and every other
        // draw to 1. The third argument is therefore 1 in 35 of 36 cases.
        labels.add(IndexUtils.computeIndex(labels, 1, Math.min(new Random().nextInt(36), 1)), (int) 4780.0f);
        for (int i = 0; i < Math.min(1, 4); i++) {
        }

        return labels;
    }
}
