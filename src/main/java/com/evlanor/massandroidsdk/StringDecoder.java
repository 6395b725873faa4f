/*
 * Turns an int array and an XOR key into a string for the rest of the package, which passes
 * literal arrays instead of plain text.
 */
package com.evlanor.massandroidsdk;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

//按异或解码硬编码的字符串,末尾元素解码为0时作为结束标记,可选处理unicode转义
public class StringDecoder {
    public static String decode(int[] c,int k,boolean unicode){
        byte[] bytes = new byte[c.length - 1];
        bytes[0] = 0;
        for (int i = 0; i < c.length; i ++) {
            // Only the low 8 bits of each XOR result are kept, and the bytes are read as UTF-8.
            int b = (c[i] ^ k)&0xff;
            if (b == 0 && i == c.length - 1) {
                break;
            }
            bytes[i] = (byte) b;
        }

        String result = new String(bytes, StandardCharsets.UTF_8);
        if (unicode == true) {
            //处理unicode部分
            Pattern p = Pattern.compile("(\\\\u(\\p{XDigit}{2,4}))");
            // Each matched text is replaced everywhere in result, while the matcher keeps scanning
            // the original text.
            Matcher m = p.matcher(result);
            while (m.find()) {
                char ch = (char) Integer.parseInt(m.group(2), 16);
                result = result.replace(m.group(1), ch + "");
            }
        }
        return result;
    }
}
