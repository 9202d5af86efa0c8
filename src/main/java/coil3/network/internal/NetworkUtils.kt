/*
 * Reads a whole body into a new f_2 buffer, and use closes the body afterwards, even if reading
 * throws.
 */
package coil3.network.internal

import coil3.network.ktor3.internal.c_2
import dp.f_2
import io.ktor.utils.io.g

internal suspend inline fun readBuffer(body: c_2): f_2 {
    return body.use {
        f_2().apply {
            body.a.g(this, Long.MAX_VALUE)
        }
    }
}
