/*
 * Wraps AES in CBC mode with PKCS5 padding behind string-in, string-out calls that return null
 * instead of throwing. getDefault derives a 128-bit key once from a key string and salt, and keeps
 * a fallback IV. Each encryptOrNull call draws a fresh 16-byte IV and prefixes it, Base64-encoded,
 * to the Base64 ciphertext. decryptOrNull splits on the first colon to recover that IV, or uses
 * the stored one when there is no colon. Both paths build a new Cipher per call through cipher(),
 * so an instance keeps no per-call state.
 */
package com.synotra.pingo.apps.Encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class Encryption {
    private final SecretKey secretKey;
    /**
     * Read only when decrypting text that has no colon; encryption never uses it. It must be 16
     * bytes, or those decryptions return null.
     */
    private final byte[] iv;

    private Encryption(SecretKey secretKey, byte[] iv) {
        this.secretKey = secretKey;
        this.iv = iv;
    }

    // AES key from PBKDF2 over the SHA-1 of the key, with the salt
    public static Encryption getDefault(String key, String salt, byte[] iv) {
        try {
            // Hashing first turns a key of any length into 20 bytes, whose Base64 form becomes the
            // PBKDF2 password.
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8));
            String password = Base64.encodeToString(digest, Base64.NO_PADDING);
            // 65536 iterations and a 128-bit output give an AES-128 key; the same key and salt
            // always give the same key bytes, so separate instances can read each other's output.
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 65536, 128);
            byte[] keyBytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            return new Encryption(new SecretKeySpec(keyBytes, "AES"), iv);
        } catch (GeneralSecurityException e) {
            // A missing algorithm is a setup failure, so this throws rather than returning null
            // like the other methods.
            throw new IllegalStateException(e);
        }
    }

    public String encryptOrNull(String data) {
        try {
            // a random iv for each message, sent before ':'
            byte[] messageIv = new byte[16];
            new SecureRandom().nextBytes(messageIv);
            // Example: "hello aslana" is 12 UTF-8 bytes, padded to one 16-byte block, so its
            // ciphertext encodes to 24 Base64 characters.
            byte[] crypted = cipher(Cipher.ENCRYPT_MODE, messageIv).doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(messageIv, Base64.NO_WRAP) + ":" + Base64.encodeToString(crypted, Base64.DEFAULT);
        } catch (Exception e) {
            // A null argument fails at getBytes and lands here too, so callers see null rather
            // than an exception.
            return null;
        }
    }

    public String decryptOrNull(String data) {
        try {
            // text with no iv of its own used the given one
            int split = data.indexOf(':');
            byte[] messageIv = split < 0 ? iv : Base64.decode(data.substring(0, split), Base64.DEFAULT);
            // When split is -1, split + 1 is 0 and the whole string is decoded as ciphertext; a
            // wrong key or IV usually fails the padding check and gives null.
            byte[] clear = cipher(Cipher.DECRYPT_MODE, messageIv).doFinal(Base64.decode(data.substring(split + 1), Base64.DEFAULT));
            return new String(clear, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private Cipher cipher(int mode, byte[] messageIv) throws GeneralSecurityException {
        // A new Cipher per call avoids sharing mutable cipher state between calls on one instance.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, secretKey, new IvParameterSpec(messageIv));
        return cipher;
    }
}
