/*
 * Opens the given APK read-only, finds its signing block through SigningBlockUtil, builds the
 * id-to-value map from it, and decodes the value under one fixed id as UTF-8. An IOException or
 * SdkException on the way gives null instead of an error. A missing id also gives null.
 */
package com.evlanor.massandroidsdk;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

/**
 * Reads the string stored under a fixed id in the signing block of an APK file.
 */
public final class ChannelReader {

    /**
     * Gets the channel value from a packaged apk file.
     */
    public static String readChannel(File apkFile) {
        Map<Integer, ByteBuffer> idValues = null;
        try {
            RandomAccessFile randomAccessFile = null;
            FileChannel fileChannel = null;
            // The inner try handles IO errors and closes the channel and file in finally. An
            // SdkException from the signing-block lookup passes through those closes before the
            // outer catch receives it.
            try {
                randomAccessFile = new RandomAccessFile(apkFile, "r");
                fileChannel = randomAccessFile.getChannel();
                idValues = SigningBlockUtil.findIdValues(SigningBlockUtil.findSigningBlock(fileChannel).first);
            } catch (IOException ignored) {
                // unreadable file: no values
            } finally {
                if (fileChannel != null) {
                    try {
                        fileChannel.close();
                    } catch (IOException ignored) {
                    }
                }
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        } catch (SdkException ignored) {
            // no signing block: no values
        }
        ByteBuffer buffer = idValues != null ? idValues.get(1903654775) : null;
        byte[] bytes = (buffer != null) ? buffer.array() : null;
        if (bytes != null) {
            // Copies only position to limit of the backing array, shifted by arrayOffset, because
            // the buffer may be a view onto a larger array; e.g. offset 8, position 0 and limit 5
            // copy bytes 8 to 12.
            int offset = buffer.arrayOffset();
            bytes = Arrays.copyOfRange(
                    bytes, offset + buffer.position(), offset + buffer.limit());
        }
        String channel = null;
        if (bytes != null) {
            try {
                channel = new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return channel;
    }
}
