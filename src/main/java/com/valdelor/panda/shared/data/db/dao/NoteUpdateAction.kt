/*
 * Bundles three unrelated actions behind one Function1, picked by mode: setting a note's chapter,
 * soft-deleting a book/tag link, or writing a bounded amount of a buffer to a channel. The fields
 * are reused with different types in each mode, and each branch casts them back. A mode must
 * therefore be paired with matching argument types, or the cast throws.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.util.getTotalChangedRows
import kotlin.jvm.internal.Ref.LongRef
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel

class NoteUpdateAction(
    val time: Long,
    val chapterUid: Serializable?,
    val id: Any,
    val mode: Int,
) : Function1<Any?, Any?> {
    /**
     * The three-argument constructor fixes mode 0, the note chapter update.
     */
    constructor(time: Long, chapterUid: String?, id: String) : this(time, chapterUid, id, 0)

    override fun invoke(input: Any?): Any? {
        return when (mode) {
            0 -> {
                val chapterUid = this.chapterUid as String?
                val id = this.id as String
                val connection = input as androidx.sqlite.SQLiteConnection
                val _stmt: androidx.sqlite.SQLiteStatement =
                    connection.prepare("UPDATE note SET chapter_uid = ?, updateTime = ? WHERE id = ?")
                try {
                    var _argIndex: Int = 1
                    // A null chapterUid is bound as SQL NULL, which clears the note's chapter.
                    if (chapterUid == null) _stmt.bindNull(_argIndex) else
                        _stmt.bindText(_argIndex, chapterUid)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, time)
                    _argIndex = 3
                    _stmt.bindText(_argIndex, id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            1 -> {
                // Marks the book/tag link as deleted and returns the number of changed rows.
                val bookId = this.chapterUid as String
                val tagId = this.id as String
                val connection = input as androidx.sqlite.SQLiteConnection
                val _stmt: androidx.sqlite.SQLiteStatement =
                    connection.prepare("UPDATE book_tag SET isDeleted=?, updateTime=? WHERE book_id=? AND tag_id=?")
                try {
                    _stmt.bindLong(1, 1L)
                    _stmt.bindLong(2, time)
                    _stmt.bindText(3, bookId)
                    _stmt.bindText(4, tagId)
                    _stmt.step()
                    // As the try's last expression, this count becomes the branch's result.
                    getTotalChangedRows(connection)
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // Writes the buffer to the channel without going past [time] bytes in total.
                val written = this.chapterUid as LongRef
                val channel = this.id as WritableByteChannel
                val buffer = input as ByteBuffer
                // Example: with time 100, written 90 and 30 bytes left in the buffer, left is 10.
                // The limit shrinks to 10 bytes and those are written. The old limit is then
                // restored, and written reaches 100 while 20 bytes stay in the buffer.
                val left = time - written.element
                if (left < buffer.remaining()) {
                    val limit = buffer.limit()
                    buffer.limit(buffer.position() + left.toInt())
                    // write may send only part of the buffer, so it is called until nothing
                    // remains.
                    while (buffer.hasRemaining()) {
                        channel.write(buffer)
                    }
                    buffer.limit(limit)
                    written.element += left
                } else {
                    var count = 0L
                    while (buffer.hasRemaining()) {
                        // Here every remaining byte fits within the bound, so all are written and
                        // counted.
                        count += channel.write(buffer).toLong()
                    }
                    written.element += count
                }
                Unit
            }
        }
    }
}
