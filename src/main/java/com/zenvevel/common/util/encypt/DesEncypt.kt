package com.zenvevel.common.util.encypt

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

/**
 * DES (ECB, PKCS5 padding) for the account handed to the bidding system, which decrypts it with
 * the same key. The result is Base64 without line breaks; callers URL-encode it themselves.
 */
object DesEncypt {

    /**
     * The key agreed with the bidding system. It is not part of this source tree; this value is a
     * placeholder to replace with the real one.
     */
    private const val KEY = "zenvevel"

    fun encrypt(text: String): String {
        val keyFactory = SecretKeyFactory.getInstance("DES")
        val key = keyFactory.generateSecret(DESKeySpec(KEY.toByteArray(Charsets.UTF_8)))
        val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
