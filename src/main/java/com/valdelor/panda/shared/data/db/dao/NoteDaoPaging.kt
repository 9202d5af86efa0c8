/*
 * Reads every note with its book by fetching pages of pageSize until a page comes back empty or
 * short.
 */
package com.valdelor.panda.shared.data.db.dao

import app.reading.RelNoteWithBook

suspend fun NoteDao.getAllNoteWithBookPaged(pageSize: Int): List<RelNoteWithBook> {
    require(pageSize in 1..999) { "pageSize must be in 1..999" }
    val result = ArrayList<RelNoteWithBook>()
    var offset = 0
    while (true) {
        val batch = this.getAllNoteWithBook(limit = pageSize, offset = offset)
        if (batch.isEmpty()) break
        result.addAll(batch)
        // A short page ends the loop: with 250 rows and size 100, the page at offset 200 returns
        // 50 rows and the loop stops.
        if (batch.size < pageSize) break
        offset += pageSize
    }
    return result
}
