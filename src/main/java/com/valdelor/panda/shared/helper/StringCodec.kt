/*
 * Exposes a single lenient Json instance through kotlinx.serialization's StringFormat, so callers
 * can encode and decode with it.
 */
package com.valdelor.panda.shared.helper

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

class StringCodec : StringFormat {
    /**
     * Keys in the input that the target type lacks are skipped instead of failing the decode.
     */
    private val codec = Json { ignoreUnknownKeys = true }

    override val serializersModule: SerializersModule
        get() = codec.serializersModule

    override fun <T> decodeFromString(
        deserializer: DeserializationStrategy<T>,
        string: String
    ): T = codec.decodeFromString(deserializer, string)

    override fun <T> encodeToString(
        serializer: SerializationStrategy<T>,
        value: T
    ): String = codec.encodeToString(serializer, value)
}
