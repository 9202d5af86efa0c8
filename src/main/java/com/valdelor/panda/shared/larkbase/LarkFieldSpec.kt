/*
 * Pairs a field name with its type, both as plain strings.
 */
package com.valdelor.panda.shared.larkbase

data class LarkFieldSpec(
    val name: String,
    val type: String,
)
