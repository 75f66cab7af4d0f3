/*
 * DES encryption in ECB mode with PKCS5 padding over UTF-8 text, plus an MD5 digest written as
 * lowercase hex.
 */
package com.garnevia.seller_zhenyuan.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES (ECB, PKCS5 padding) that makes the member's value from the stored username; the server
 * reverses it with the same key.
 */
public class Des {

    public static byte[] encrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // DESKeySpec uses the first 8 bytes of the key and throws InvalidKeyException if it has
        // fewer.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
        return cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }

    public static String MD5(String text) throws Exception {
        return toHexString(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff makes a byte such as -1 print as "ff", two digits per byte, so an
            // MD5 digest gives 32 characters.
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
