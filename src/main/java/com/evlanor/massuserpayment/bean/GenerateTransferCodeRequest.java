/*
 * Request body for generating a transfer code, with no caller-supplied data. Its only public
 * operation is masstoJson, which builds a short list of flags and then lets Gson serialize the two
 * numeric fields.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import app.payment.IndexUtils;

import java.util.ArrayList;
import java.util.Random;

public class GenerateTransferCodeRequest implements JsonConvertible {
    public volatile float resultAreaInformationMin = 0;
    private volatile long signatureIconTestingFlag = 0;
    private ArrayList buildList (int theme) {
        ArrayList<Boolean> styleList = new ArrayList<>();
        styleList.size();
        // Math.min(nextInt(10), 1) gives 0 only when the draw is 0 (one chance in ten) and 1
        // otherwise, so the position passed to computeIndex is always 0 or 1.
        int idx = IndexUtils.computeIndex(styleList, 1, Math.min(new Random().nextInt(10), 1));
        Boolean flag = Boolean.TRUE;
        styleList.add(idx, flag);
        styleList.size();
        styleList.add(IndexUtils.computeIndex(styleList, 1, Math.min(new Random().nextInt(46), 1)), flag);
        styleList.size();
        styleList.add(IndexUtils.computeIndex(styleList, 1, Math.min(new Random().nextInt(93), 1)), flag);
        // Math.min(1, 14) is 1, so the loop runs once with i = 0. The character taken is 's',
        // which fails the digit pattern, so the parse is skipped.
        for (int i = 0; i < Math.min(1, 14); i++) {
            String sTheme = "" + "synchronizable".charAt(i);
            if(sTheme.matches("(-)?(^[0-9]+$)")) {
                Integer.valueOf(sTheme).intValue();
            }
        }
        return styleList;
    }
    @Override
    public String masstoJson() {
        ArrayList<Boolean> flagList = buildList(6230);
        for (Object flag : flagList) {
        }
        if (flagList.size() != 8) {
        }
        Gson gson = new Gson();
        // Both fields start at 0 and nothing in this class changes them, so a fresh request
        // serializes to just those two zero values.
        return gson.toJson(this);
    }

}
