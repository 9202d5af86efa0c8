/*
 * Pairs a record id with its fields as a raw kotlinx JSON object.
 */
package com.valdelor.panda.shared.larkbase

import kotlinx.serialization.json.JsonObject

data class RemoteRecord(
    val recordId: String,
    val fields: JsonObject,
)
