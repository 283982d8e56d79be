/*
 * Encrypts and decrypts bytes and Base64 strings with AES in CBC mode with PKCS5 padding, using
 * the UTF-default bytes of the alias given to setup as the raw key. The byte methods do the cipher
 * work and the String methods wrap them with NO_WRAP Base64. setup must run on the shared instance
 * before any other call, or the null alias throws inside the try and the result is null. Every
 * failure is caught and printed, so callers see nulls, never exceptions.
 */
package jp.co.valbetec.util;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class KeyStoreUtil {

    private static final String KEY_STORE_ALGORITHM = "AES";
    private static final String CIPHER_ALGORITHM = KEY_STORE_ALGORITHM + "/CBC/PKCS5Padding";
    /**
     * Created lazily by getSharedInstance with no locking.
     */
    public static KeyStoreUtil instance;

    /**
     * Its platform-default-charset bytes are the AES key, so they must be 16, 24 or 32 bytes long
     * or cipher init throws and the method returns nulls.
     */
    private String alias = null;

    public static KeyStoreUtil getSharedInstance() {
        if (instance == null) {
            instance = new KeyStoreUtil();
        }
        return instance;
    }

    public void setup(final String alias) {
        this.alias = alias;
    }

    /**
     * No IV is passed to init, so the cipher makes a fresh random one per call; the returned IV
     * must be kept with the ciphertext for decrypt.
     */
    public Pair<byte[], byte[]> encrypt(byte[] bytes) {
        byte[] encrypted = null;
        byte[] iv = null;
        try {
            SecretKeySpec key = new SecretKeySpec(alias.getBytes(), KEY_STORE_ALGORITHM);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            encrypted = cipher.doFinal(bytes);
            iv = cipher.getIV();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Pair<>(encrypted, iv);
    }

    /**
     * Encoding a null array from a failed byte encrypt throws here and is caught, leaving both
     * strings null.
     */
    public Pair<String, String> encrypt(final String text) {
        String encrypted = null, iv = null;
        try {
            final Pair<byte[], byte[]> pair = encrypt(text.getBytes());
            encrypted = Base64.encodeToString(pair.first, Base64.NO_WRAP);
            iv = Base64.encodeToString(pair.second, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Pair<>(encrypted, iv);
    }

    /**
     * The IV must be the 16-byte value returned by encrypt; a wrong key, IV or padding makes
     * doFinal throw and the method returns null.
     */
    public byte[] decrypt(final byte[] enc, final byte[] iv) {
        byte[] decrypted = null;
        try {
            IvParameterSpec ivspec = new IvParameterSpec(iv);
            SecretKeySpec key = new SecretKeySpec(alias.getBytes(), KEY_STORE_ALGORITHM);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, key, ivspec);
            decrypted = cipher.doFinal(enc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decrypted;
    }

    /**
     * Empty or null input skips decryption; a null byte result makes new String throw, which is
     * caught and gives null.
     */
    public String decrypt(final String enc, String iv) {
        String decrypted = null;
        if (!TextUtils.isEmpty(enc) && !TextUtils.isEmpty(iv)) {
            try {
                decrypted = new String(decrypt(Base64.decode(enc, Base64.NO_WRAP),
                        Base64.decode(iv, Base64.NO_WRAP)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return decrypted;
    }
}
