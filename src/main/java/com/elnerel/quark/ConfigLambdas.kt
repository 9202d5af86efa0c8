/*
 * Lambdas for lenient JSON setup, key=value entry text and byte hex.
 */
package com.elnerel.quark

internal val CONFIG_DEFAULT_LAMBDA = { it: kotlinx.serialization.json.JsonBuilder ->
    it.ignoreUnknownKeys = true
    it.explicitNulls = false
}

internal val CONFIG_DEPRECATED_LAMBDA =
    { it: Map.Entry<*, *> -> "${it.key as String}=${it.value as String}" }

// Two lowercase hex digits for a byte
internal val CONFIG_HEX_FORMAT = { it: Byte ->
    ((it.toInt() and 0xff) + 256)
        .toString(16)
        .substring(1)
}
