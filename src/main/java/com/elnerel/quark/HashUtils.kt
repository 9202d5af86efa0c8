package com.elnerel.quark

import java.security.MessageDigest
import java.util.Base64

/**
 * The digests and base64 text that Quark uploads send: lowercase hex MD5 and SHA-1, and standard
 * base64.
 */
internal object HashUtils {
    fun md5Hex(bytes: ByteArray): String = hex(MessageDigest.getInstance("MD5").digest(bytes))

    fun sha1Hex(bytes: ByteArray): String = hex(MessageDigest.getInstance("SHA-1").digest(bytes))

    fun base64(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)

    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { CONFIG_HEX_FORMAT(it) }
}
