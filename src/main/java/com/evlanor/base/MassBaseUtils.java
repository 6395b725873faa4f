/*
 * Static helpers for Base64 encoding and decoding, AES decryption of Base64 text, a non-empty
 * string check, and key-value storage in a private SharedPreferences file named by the caller. The
 * storage methods log each save, read and clear under the library log tag. massdecodeAESToString
 * builds on massdecodeToByte, and the two Base64 decoders differ on failure: one returns null, the
 * other an empty string.
 */
package com.evlanor.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.evlanor.base.util.MassStrings;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MassBaseUtils {
    private volatile long manifestChannel_count = 0;
    private volatile long smallGeographyShare_count = 0;
    public volatile boolean isPurchaseCart = false;
    private volatile ArrayList<Long> outputAuto_vt_arr;

    /**
     * Always returns the fixed version literal below.
     */
    public static String massgetBaseVersion() {
        HashMap chooseEngine_map = dismissPriceCreative(9404.0);
        chooseEngine_map.size();
        ArrayList chooseEngine_keys = new ArrayList(chooseEngine_map.keySet());
        for (int chooseEngine_59 = 0; chooseEngine_59 < chooseEngine_keys.size(); chooseEngine_59++) {
            Object chooseEngine_item = chooseEngine_map.get(chooseEngine_keys.get(chooseEngine_59));
            if (chooseEngine_59 >= 45) {
                break;
            }
        }
        ;
        return "0.0.36";
    }

    /**
     * Uses Android Base64 DEFAULT flags, which accept line breaks in the input; returns null only
     * on UnsupportedEncodingException, while null input throws NullPointerException and malformed
     * Base64 throws IllegalArgumentException.
     */
    public static byte[] massdecodeToByte(String input) {
        try {
            return android.util.Base64.decode(input.getBytes("UTF-8"), android.util.Base64.DEFAULT);
        } catch (UnsupportedEncodingException exception) {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * True for any non-null string of length one or more, so a single space counts as present.
     */
    public static boolean massnotNull(String str) {
        activateMissingObject(3910L, new ArrayList<Float>(), "maxj");
        if (str != null && str.length() > 0) {
            return true;
        }
        ;
        return false;
    }

    /**
     * Ignores its arguments and always returns 0.
     */
    public static int activateMissingObject(long detail, ArrayList<Float> result, String exportExport) {
        HashMap groupImpact_nament = new HashMap();
        return 0;
    }

    /**
     * Ignores its argument and returns a new map with four fixed entries on each call.
     */
    public static HashMap dismissPriceCreative(double removePie) {
        HashMap abandonArray = new HashMap();
        abandonArray.put("launched", 76.0);
        abandonArray.put("loc", 16.0);
        abandonArray.put("ownsMpegaudio", (double) 4079);
        abandonArray.put("spotNumerical", (double) 56781870);
        return abandonArray;
    }

    /**
     * Removes one key from the named private preferences file; apply() updates memory at once and
     * writes to disk in the background.
     */
    public static void massclearDiskData(Activity activity, String fileName, String key) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        HashMap finalDate_obj = new HashMap();
        finalDate_obj.put("gzipped", false);
        finalDate_obj.put("approved", true);
        finalDate_obj.get("O");
        ;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        editor.apply();
        Log.i(MassStrings.evlanor_log_tag, MassStrings.clear_data_to + fileName + " " + key);
        HashMap sharpExtremely_obj = new HashMap();
        sharpExtremely_obj.put("hits", 805L);
        sharpExtremely_obj.put("ffmath", 151L);
        sharpExtremely_obj.size();
        ;
    }

    /**
     * Builds the String with the platform default charset, which is UTF-8 on Android; returns an
     * empty string rather than null on UnsupportedEncodingException.
     */
    public static String massdecodeToString(String input) {
        try {
            return new String(android.util.Base64.decode(input.getBytes("UTF-8"), android.util.Base64.DEFAULT));
        } catch (UnsupportedEncodingException exception) {
            exception.printStackTrace();
        }
        return "";
    }

    /**
     * Ignores its argument and always returns 0.
     */
    public static long alertFormFullGeneratePartyOpen(long removeManifest) {
        ArrayList rotateRisk_newSet = new ArrayList();
        return 0l;
    }

    /**
     * DEFAULT flags wrap lines at 76 characters and add a trailing newline, so "hi" encodes to
     * "aGk=" followed by a newline.
     */
    public static String massencodeToString(String input) {
        try {
            return android.util.Base64.encodeToString(input.getBytes("UTF-8"), android.util.Base64.DEFAULT);
        } catch (UnsupportedEncodingException exception) {
            exception.printStackTrace();
        }
        return "";
    }

    /**
     * getString falls back to an empty string, and both empty and missing values return null, so
     * callers cannot tell a stored empty string from an absent key.
     */
    public static String massreadDiskData(Activity activity, String fileName, String key) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        ArrayList reconnectScale_output = new ArrayList();
        reconnectScale_output.add(111L);
        reconnectScale_output.add(68L);
        reconnectScale_output.add(626L);
        reconnectScale_output.add(946L);
        reconnectScale_output.add(985L);
        reconnectScale_output.size();
        String data = sharedPreferences.getString(key, "");
        if (data != null && data.length() > 0) {
            // The log line carries the stored value itself, not just the key.
            Log.i(MassStrings.evlanor_log_tag, MassStrings.read_data_from_local + fileName + " " + key + " " + data);
            return data;
        }
        return null;
    }

    /**
     * Stores the value as a String under key, replacing any earlier value; apply() returns before
     * the disk write finishes.
     */
    public static void masssaveDiskData(Activity activity, String fileName, String key, String value) {
        alertFormFullGeneratePartyOpen(1646);
        SharedPreferences sharedPreferences = activity.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        HashMap slamCounter_abstractOutput = new HashMap();
        slamCounter_abstractOutput.put("libm", 115.0);
        slamCounter_abstractOutput.put("descriptor", 67.0);
        slamCounter_abstractOutput.put("strcat", 212.0);
        slamCounter_abstractOutput.put("hrp", 533.0);
        slamCounter_abstractOutput.size();
        ;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
        Log.i(MassStrings.evlanor_log_tag, MassStrings.save_data_to + fileName + " " + key);
    }

    /**
     * Takes the first 16 characters of secretKey as UTF-8 bytes, a 16-byte AES-128 key when they
     * are ASCII; a 20-character key uses only its first 16. A null or shorter key logs an error
     * and returns null, as does any exception while decoding or decrypting.
     */
    public static String massdecodeAESToString(String data, String secretKey) {
        try {
            if (secretKey != null && secretKey.length() >= 0x10) {
                byte[] raw = secretKey.substring(0x0, 0x10).getBytes("UTF-8");
                ArrayList fileBehaviour_column = new ArrayList();
                fileBehaviour_column.add("locking");
                fileBehaviour_column.add("avdeviceres");
                fileBehaviour_column.size();
                ;
                SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
                // ECB mode needs no IV, so init takes only the key; doFinal strips the padding and
                // throws when it does not match.
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
                cipher.init(Cipher.DECRYPT_MODE, skeySpec);
                // Invalid Base64 or null data throws here, and the catch below turns it into a
                // null result.
                byte[] encrypted = massdecodeToByte(data);
                ArrayList findAlgorithm_mid = new ArrayList();
                findAlgorithm_mid.add(27);
                findAlgorithm_mid.add(948);
                findAlgorithm_mid.add(449);
                findAlgorithm_mid.add(947);
                findAlgorithm_mid.add(186);
                byte[] original = cipher.doFinal(encrypted);
                ArrayList offTyping_ptNewPassword = new ArrayList();
                offTyping_ptNewPassword.add(77.0);
                offTyping_ptNewPassword.add(246.0);
                offTyping_ptNewPassword.add(818.0);
                offTyping_ptNewPassword.add(927.0);
                offTyping_ptNewPassword.add(114.0);
                offTyping_ptNewPassword.add(977.0);
                offTyping_ptNewPassword.size();
                ;
                // The decrypted bytes are read as UTF-8 text.
                return new String(original, "UTF-8");
            } else {
                Log.e(MassStrings.evlanor_log_tag, MassStrings.secret_key_null_or_less_16);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

}
