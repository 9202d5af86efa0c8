// Stand-in for Diglol Crypto's AesCbc (diglol.crypto), which no registry serves: AES in CBC mode
// with PKCS#7 padding, with the given key and IV; as the library does, the ciphertext it gives and takes begins with
// the IV.
package diglol.crypto

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AesCbc(private val key: ByteArray, private val iv: ByteArray) {

    private fun cipher(mode: Int): Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
        init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(this@AesCbc.iv))
    }

    suspend fun encrypt(plaintext: ByteArray): ByteArray = iv + cipher(Cipher.ENCRYPT_MODE).doFinal(plaintext)

    suspend fun decrypt(ciphertext: ByteArray): ByteArray =
        cipher(Cipher.DECRYPT_MODE).doFinal(ciphertext, iv.size, ciphertext.size - iv.size)
}
