/*
 * Holds four endpoint strings as one immutable value with data-class equality.
 */
package com.valdelor.justlark.core

data class LarkEndpoints(
    val open: String,
    val accounts: String,
    val mcp: String,
    val appLink: String,
)
