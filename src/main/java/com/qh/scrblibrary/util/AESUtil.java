/*
 * Turns Base64 text into plain text: it decodes the Base64, decrypts with AES in ECB mode using
 * the fixed key's UTF-8 bytes, strips the PKCS5 padding and reads the result as UTF-8. Bad Base64,
 * bad padding or a bad key length throw to the caller.
 */
package com.qh.scrblibrary.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    private static final String KEY = "DrabeTorCoin2020";

    /**
     * 解密 Base64 编码的 AES/ECB/PKCS5Padding 密文
     */
    public static String decrypt(String data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
