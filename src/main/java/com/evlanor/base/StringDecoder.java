/*
 * Decodes an int array into a UTF-8 string by XOR with a key.
 */
package com.evlanor.base;

import java.nio.charset.StandardCharsets;

public class StringDecoder {

    /**
     * 异或解码方法
     * @param encryptedData 加密的数据（最后一个元素不参与解码）
     * @param key 解密密钥
     * @return 解密后的字符串
     */
    public static String decodeXor(int[] encryptedData, int key) {
        // The final element is skipped, so an empty array throws NegativeArraySizeException.
        byte[] decrypted = new byte[encryptedData.length - 1];
        for (int i = 0; i < encryptedData.length - 1; i++) {
            decrypted[i] = (byte) ((encryptedData[i] ^ key) & 0xFF);
        }
        return new String(decrypted, StandardCharsets.UTF_8);
    }
}
