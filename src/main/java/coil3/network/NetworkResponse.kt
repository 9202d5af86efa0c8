/*
 * Carries a response: status code defaulting to 200, timing values, headers, optional body and
 * delegate.
 */
package coil3.network

import coil3.network.ktor3.internal.c_2

data class NetworkResponse(
    val code: Int = 200,
    val requestMillis: Long = 0,
    val responseMillis: Long = 0,
    val headers: p_2 = p_2.b,
    val body: c_2? = null,
    val delegate: Any? = null,
)
