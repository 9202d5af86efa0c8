/*
 * Lets kotlinx.serialization write a BigInt as a decimal string and parse it back, so values of
 * any size travel as text.
 */
package app.serialization2

import dev.whyoleg.cryptography.bigint.BigInt
import dev.whyoleg.cryptography.bigint.toKotlinBigInt
import java.math.BigInteger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 👉 以十进制字符串形式序列化 BigInt
 */
object BigIntSerializer : KSerializer<BigInt> {
    /**
     * Declared as a STRING primitive, so formats encode the value as a plain string.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("BigInt", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: BigInt) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): BigInt {
        // Parses through java.math.BigInteger, so "-42" becomes -42 and text that is not a base-10
        // integer throws NumberFormatException.
        return BigInteger(decoder.decodeString()).toKotlinBigInt()
    }
}
