/*
 * Builds a string by XOR-ing each int with the key and keeping the low byte, then optionally
 * expanding backslash-u escapes.
 */
package com.evlanor.massandroidsdk;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringDecoder2 {
    public static String decode(int[] chars, int hash, boolean format) {
        byte[] byteData = new byte[chars.length - 1];
        byteData[0] = 0x0;
        for(int i = 0; i < chars.length; ++i) {
            int result = (chars[i] ^ hash) & 0xFF;
            // A zero byte in the final slot is treated as a terminator and dropped, which is why
            // the byte array is one shorter than the input.
            if(result == 0 && i == chars.length - 1) {
                break;
            }
            byteData[i] = (byte) result;
        }
        String returner = new String(byteData, StandardCharsets.UTF_8);
        if(format) {
            // replace \\uXXXX escapes with their characters
            final Pattern replacer = Pattern.compile("(\\\\u(\\p{XDigit}{2,4}))");
            Matcher m = replacer.matcher(returner);
            while (m.find()) {
                // Two to four hex digits become one char code, and replace swaps every occurrence
                // of that escape text at once.
                char replace=(char) Integer.parseInt(m.group(2), 16);
                returner = returner.replace(m.group(1), "" + replace);
            }
        }
        return  returner;
    }
}
