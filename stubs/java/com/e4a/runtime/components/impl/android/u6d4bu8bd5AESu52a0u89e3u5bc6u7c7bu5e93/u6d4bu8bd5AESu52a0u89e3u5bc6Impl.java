// Stand-in for the E4A add-on library 测试AES加解密 (AES encryption and decryption of byte arrays, through javax.crypto).
package com.e4a.runtime.components.impl.android.u6d4bu8bd5AESu52a0u89e3u5bc6u7c7bu5e93;

import android.util.Log;

import com.e4a.runtime.components.ComponentContainer;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class u6d4bu8bd5AESu52a0u89e3u5bc6Impl implements u6d4bu8bd5AESu52a0u89e3u5bc6 {
    public u6d4bu8bd5AESu52a0u89e3u5bc6Impl(ComponentContainer container) {
    }

    @Override
    public void 创建完毕() {
    }

    @Override
    public byte[] 加密(byte[] 数据, byte[] 密钥, byte[] 向量, String 算法, String 转换方式) {
        return 运算(Cipher.ENCRYPT_MODE, 数据, 密钥, 向量, 算法, 转换方式);
    }

    @Override
    public byte[] 解密(byte[] 数据, byte[] 密钥, byte[] 向量, String 算法, String 转换方式) {
        return 运算(Cipher.DECRYPT_MODE, 数据, 密钥, 向量, 算法, 转换方式);
    }

    private static byte[] 运算(int 模式, byte[] 数据, byte[] 密钥, byte[] 向量, String 算法, String 转换方式) {
        try {
            Cipher cipher = Cipher.getInstance(转换方式);
            cipher.init(模式, new SecretKeySpec(密钥, 算法), new IvParameterSpec(向量));
            return cipher.doFinal(数据);
        } catch (GeneralSecurityException e) {
            Log.w("测试AES加解密", (模式 == Cipher.ENCRYPT_MODE ? "加密" : "解密") + "失败", e);
            return new byte[0];
        }
    }
}
