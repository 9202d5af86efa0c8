/*
 * Keeps sync messages in one shared in-memory buffer, one per line, until clear() empties it.
 */
package com.valdelor.book.pkg.domain.sync

object SyncLog {
    private val TAG = "SyncLog"
    private val mBuffer = StringBuilder()

    fun clear() {
        mBuffer.clear()
    }

    fun getLog(): String {
        return mBuffer.toString()
    }

    fun log(content: String) {
        mBuffer.append(content).append("\n")
    }
}
