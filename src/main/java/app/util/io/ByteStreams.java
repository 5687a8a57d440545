/*
 * Reads an InputStream to its end into one byte array. readAllBytes fills a deque of buffers that
 * start at 128 bytes and grow, capping the total at MAX_ARRAY_LEN. concatBuffers then joins them
 * using the real byte count. A stream longer than the cap throws OutOfMemoryError instead of being
 * cut short.
 */
package app.util.io;

import com.google.common.primitives.c;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {
    private static final int BUFFER_SIZE;
    private static final int MAX_ARRAY_LEN;

    static {
        BUFFER_SIZE = 8192;
        // 2147483639 is Integer.MAX_VALUE minus 8, the largest total the reader will collect.
        MAX_ARRAY_LEN = (int) 2147483639L;
        new NullOutputStream();
    }

    // Joins the queued buffers into a single array of the given total length
    public static byte[] concatBuffers(int totalLength, ArrayDeque<byte[]> buffers) {
        // readAllBytes always queues a buffer before reading, so this empty case only arises for
        // other callers.
        if (buffers.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) buffers.remove();
        // A single buffer that is exactly full is returned as is, without copying.
        if (first.length == totalLength) {
            return first;
        }
        // Requires totalLength to be no more than the sum of the queued lengths; otherwise remove
        // throws NoSuchElementException.
        int remaining = totalLength - first.length;
        byte[] result = Arrays.copyOf(first, totalLength);
        while (remaining > 0) {
            byte[] next = (byte[]) buffers.remove();
            int toCopy = Math.min(remaining, next.length);
            // Copies only what is still missing, so a partly filled last buffer contributes just
            // its valid prefix. For example, 128 then 300 of 512 bytes gives a total of 428, and
            // 300 bytes come from the second buffer.
            System.arraycopy(next, 0, result, totalLength - remaining, toCopy);
            remaining -= toCopy;
        }
        return result;
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        // Makes a null stream fail with NullPointerException before anything is allocated.
        inputStream.getClass();
        ArrayDeque<byte[]> buffers = new ArrayDeque<>(20);
        int totalRead = 0;
        // highestOneBit(0) is 0, so this always works out to min(8192, max(128, 0)), which is 128.
        int bufferSize = Math.min(BUFFER_SIZE, Math.max(128, Integer.highestOneBit(0) * 2));
        while (true) {
            int maxLength = MAX_ARRAY_LEN;
            if (totalRead < maxLength) {
                // The last chunk is clipped so the running total can never pass MAX_ARRAY_LEN.
                int chunkSize = Math.min(bufferSize, maxLength - totalRead);
                byte[] buffer = new byte[chunkSize];
                buffers.add(buffer);
                int offset = 0;
                // read may return fewer bytes than asked for, so each buffer is filled completely
                // before the next is allocated.
                while (offset < chunkSize) {
                    int read = inputStream.read(buffer, offset, chunkSize - offset);
                    if (read == -1) {
                        // At end of stream the last buffer may be only partly filled, so the join
                        // uses totalRead rather than the buffer lengths.
                        return concatBuffers(totalRead, buffers);
                    }
                    offset += read;
                    totalRead += read;
                }
                // Grow the next buffer: fourfold while small, then double
                bufferSize = c.h(((long) bufferSize) * ((long) (bufferSize < 4096 ? 4 : 2)));
            } else {
                // At the cap, a single extra byte is read to check for more input. Any byte
                // throws; a clean end returns exactly MAX_ARRAY_LEN bytes.
                if (inputStream.read() != -1) {
                    throw new OutOfMemoryError("input is too large to fit in a byte array");
                }
                return concatBuffers(MAX_ARRAY_LEN, buffers);
            }
        }
    }
}
