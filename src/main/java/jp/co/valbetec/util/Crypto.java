/*
 * Hashes a string's bytes with a named MessageDigest algorithm and returns the digest as lowercase
 * hex, two characters per byte.
 */
package jp.co.valbetec.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Crypto {

    public static String hash(String algorithm, String data) {

        // ハッシュ化
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            // Unknown algorithm names become an unchecked IllegalArgumentException.
            throw new IllegalArgumentException("Unsupported algorithm: " + algorithm, e);
        }
        // getBytes uses the platform default charset.
        digest.update(data.getBytes());

        // 16進文字列に変換
        StringBuilder buf = new StringBuilder();
        for (Byte a : digest.digest()) {
            // %02x on a boxed Byte adds 256 to negative values, so -1 prints as ff.
            buf.append(String.format("%02x", a));
        }
        return buf.toString();
    }
}
