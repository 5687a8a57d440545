/*
 * Wraps a byte array with a mime type so it can serve both as an outgoing body (length, writeTo)
 * and as an incoming body (in). Equality covers the array contents and the mime type.
 */
package com.sybedor.synapse.kddi.android.library.http;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class TypedByteArray implements TypedInput, TypedOutput {
    private final String mMimeType;
    private final byte[] mBytes;

    public TypedByteArray(String mimeType, byte[] bytes) {
        // A null mime type becomes "application/unknown", so mMimeType is never null and
        // equals/hashCode can call it without a check.
        if (mimeType == null) mimeType = "application/unknown";
        // Null bytes are rejected. The array is stored without copying, so later changes by the
        // caller show through getBytes, writeTo and in.
        if (bytes == null) throw new NullPointerException("bytes");
        mMimeType = mimeType;
        mBytes = bytes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TypedByteArray strings = (TypedByteArray) o;
        // Arrays.equals compares element by element, so two instances holding separate arrays with
        // the same content are equal.
        if (!Arrays.equals(mBytes, strings.mBytes)) return false;
        if (!mMimeType.equals(strings.mMimeType)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = mMimeType.hashCode();
        result = 31 * result + Arrays.hashCode(mBytes);
        return result;
    }

    @Override
    public long length() {
        return mBytes.length;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(mBytes);
    }

    @Override
    public InputStream in() throws IOException {
        // Each call returns a new stream that starts at the first byte, so the body can be read
        // more than once.
        return new ByteArrayInputStream(mBytes);
    }

    @Override
    public String mimeType() {
        return mMimeType;
    }

    public byte[] getBytes() {
        return mBytes;
    }
}
