/*
 * Picks a BookSource for an imported link by matching its host.
 */
package com.valdelor.book.pkg.domain.impord

import android.net.Uri
import com.valdelor.book.pkg.domain.source.BookSource

object ImportHelper {
    fun bookSource(url: String): BookSource {
        val uri = Uri.parse(url)
        BookSource.values().forEach {
            // The first match in enum order wins, ignoring case. A null URI host or an empty
            // source host never matches, and those URLs fall through to PANDA.
            if (it.host.isNotEmpty() && uri.host?.contains(it.host, true) == true) {
                return it
            }
        }
        return BookSource.PANDA
    }
}
