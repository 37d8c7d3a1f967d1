// Stand-in for the E4A add-on library AES解密 (AES decryption of byte arrays, through javax.crypto).
package com.e4a.runtime.components.impl.android.AESu89e3u5bc6u7c7bu5e93;

import android.util.Log;

import com.e4a.runtime.components.ComponentContainer;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESu89e3u5bc6Impl implements AESu89e3u5bc6 {
    public AESu89e3u5bc6Impl(ComponentContainer container) {
    }

    @Override
    public void 创建完毕() {
    }

    @Override
    public byte[] 解密(byte[] 数据, byte[] 密钥, byte[] 向量, String 算法, String 转换方式) {
        try {
            Cipher cipher = Cipher.getInstance(转换方式);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(密钥, 算法), new IvParameterSpec(向量));
            return cipher.doFinal(数据);
        } catch (GeneralSecurityException e) {
            Log.w("AES解密", "解密失败", e);
            return new byte[0];
        }
    }
}
