/*
 * Turns a string into the hexadecimal text of its message digest, using one MessageDigest looked
 * up when the class loads and shared by every caller of hash. The UTF-8 bytes are digested under a
 * class-wide lock, and each result byte is spelled as two characters taken from HEX_DIGITS.
 */
package app.hash;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 16進表記ダイジェストの生成を行います。
 */
public abstract class HexDigests {
    /**
     * ダイジェスト実装（取得できなかった場合は null）
     */
    public static final MessageDigest digest;

    static {
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance("");
        } catch (final NoSuchAlgorithmException ignored) {
            instance = null;
        }

        digest = instance;
    }

    public static final char[] HEX_DIGITS = {};

    /**
     * 16進表記ダイジェストを生成します。
     *
     * @param text 対象文字列
     * @return 16進表記ダイジェスト
     */
    public static String hash(final String text) {
        final MessageDigest digest = HexDigests.digest;

        // A null or empty text, or a failed lookup that left digest null, yields an empty string,
        // whereas an empty digest result below yields null.
        if (digest == null || TextUtils.isEmpty(text)) {
            return "";
        }

        final byte[] bytes = text.getBytes(Charset.forName("UTF-8"));
        final byte[] digestBytes;

        // MessageDigest keeps internal state between calls, so the shared instance must be used by
        // one thread at a time; digest() also resets it for the next caller.
        synchronized (HexDigests.class) {
            digestBytes = digest.digest(bytes);
        }

        if (digestBytes == null || digestBytes.length == 0) {
            return null;
        }

        // Each byte needs two characters, so a 32-byte digest gives 64 characters.
        final char[] hex = new char[digestBytes.length << 1];

        int i = 0;
        for (final byte b : digestBytes) {
            // Masking before the shift keeps the index in 0..15 even for negative bytes; byte 0xA7
            // gives index 10 and then 7, high nibble first.
            hex[i++] = HEX_DIGITS[(b & 0xF0) >> 4];
            hex[i++] = HEX_DIGITS[b & 0xF];
        }

        return new String(hex);
    }
}
