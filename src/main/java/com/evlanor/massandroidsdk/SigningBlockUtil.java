/*
 * Locates the signing block by finding the zip end record, reading the central directory offset
 * from it and checking the 24-byte footer just before that offset. findSigningBlock returns the
 * block, which findIdValues walks as length-prefixed pairs; every read is positional and
 * little-endian.
 */
package com.evlanor.massandroidsdk;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds the APK Signing Block (the block between the zip entries and the central directory) and
 * reads its id-value pairs.
 */
public final class SigningBlockUtil {
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final long MAGIC_LO = 0x20676953204b5041L;
    private static final long MAGIC_HI = 0x3234206b636f6c42L;

    /**
     * Returns the whole signing block and its offset in the file.
     */
    public static Pair<ByteBuffer, Long> findSigningBlock(FileChannel channel) throws IOException, SdkException {
        long centralDirOffset = findCentralDirOffset(channel);
        // The smallest block is 32 bytes: an 8-byte leading size plus the 24-byte footer.
        if (centralDirOffset < 32) {
            throw new SdkException("no room for a signing block before the central directory");
        }
        ByteBuffer footer = read(channel, centralDirOffset - 24, 24);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new SdkException("no signing block before the central directory");
        }
        long sizeInFooter = footer.getLong(0);
        // The footer size excludes the block's own leading 8-byte size field, so for a central
        // directory at 4096 and a size of 4000 the block starts at 88 and 4008 bytes are read.
        long blockOffset = centralDirOffset - sizeInFooter - 8;
        if (sizeInFooter < 24 || blockOffset < 0 || sizeInFooter > Integer.MAX_VALUE - 8) {
            throw new SdkException("bad signing block size: " + sizeInFooter);
        }
        ByteBuffer block = read(channel, blockOffset, (int) (sizeInFooter + 8));
        if (block.getLong(0) != sizeInFooter) {
            throw new SdkException("signing block sizes differ");
        }
        return new Pair<>(block, blockOffset);
    }

    /**
     * Reads the id-value pairs of a signing block; each value is a view on the block's bytes.
     */
    public static Map<Integer, ByteBuffer> findIdValues(ByteBuffer signingBlock) throws SdkException {
        // A duplicate keeps the caller's position intact; the range skips the leading size and
        // drops the footer, assuming the buffer is exactly a block from findSigningBlock.
        ByteBuffer pairs = signingBlock.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        pairs.position(8);
        pairs.limit(signingBlock.capacity() - 24);
        Map<Integer, ByteBuffer> idValues = new LinkedHashMap<>();
        while (pairs.remaining() > 0) {
            if (pairs.remaining() < 8) {
                throw new SdkException("truncated id-value pair");
            }
            long length = pairs.getLong();
            // Each length covers the 4-byte id plus the value.
            if (length < 4 || length > pairs.remaining()) {
                throw new SdkException("bad id-value pair length: " + length);
            }
            int id = pairs.getInt();
            // slice leaves the value in big-endian order, the ByteBuffer default.
            ByteBuffer value = pairs.slice();
            value.limit((int) length - 4);
            // A repeated id replaces the earlier value while keeping the first entry's position in
            // the map.
            idValues.put(id, value);
            pairs.position(pairs.position() + (int) length - 4);
        }
        return idValues;
    }

    private static long findCentralDirOffset(FileChannel channel) throws IOException, SdkException {
        long fileSize = channel.size();
        if (fileSize < EOCD_MIN_SIZE) {
            throw new SdkException("too small for a zip file");
        }
        // The end record sits at the end of the file, followed only by its comment (up to 65535 bytes).
        int tailSize = (int) Math.min(fileSize, EOCD_MIN_SIZE + 0xffff);
        ByteBuffer tail = read(channel, fileSize - tailSize, tailSize);
        // Scanning backward takes the record nearest the end; a match also needs its comment
        // length to equal the bytes after it, zero when there is no comment.
        for (int pos = tailSize - EOCD_MIN_SIZE; pos >= 0; pos--) {
            if (tail.getInt(pos) == EOCD_SIGNATURE
                    && (tail.getShort(pos + 20) & 0xffff) == tailSize - EOCD_MIN_SIZE - pos) {
                // The offset is stored as unsigned 32 bits, hence the mask.
                return tail.getInt(pos + 16) & 0xffffffffL;
            }
        }
        throw new SdkException("no zip end of central directory record");
    }

    private static ByteBuffer read(FileChannel channel, long offset, int size) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) {
            // Positional reads may return fewer bytes and leave the channel's own position alone,
            // hence the loop.
            if (channel.read(buffer, offset + buffer.position()) < 0) {
                throw new IOException("unexpected end of file");
            }
        }
        buffer.flip();
        return buffer;
    }
}
