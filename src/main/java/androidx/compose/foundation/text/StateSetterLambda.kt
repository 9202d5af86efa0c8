/*
 * Turns each call's argument into a write on one MutableState: each kind casts the argument to a
 * fixed type and then does one of three things. It stores the value, passes it to a function
 * already held in the state, or derives a new NoteFilter from the stored one and stores that.
 */
package androidx.compose.foundation.text

import com.valdelor.book.pkg.extension.book.BookColorResult
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.note.NoteFilter
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagWithNoteInfo

// Writes the argument (or a value derived from it) into the state; kind selects the case.
class StateSetterLambda(
    val b: androidx.compose.runtime.MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        // A cast that does not match the kind's type throws ClassCastException before b is
        // touched.
        when (kind) {
            1 -> {
                b.value = p1 as List<*>
            }

            2 -> {
                // Here b is not written: it must already hold a function of Offset, which receives
                // the offset.
                val offset = p1 as androidx.compose.ui.geometry.Offset
                (b.value as (androidx.compose.ui.geometry.Offset) -> Unit).invoke(offset)
            }

            3, 4, 5, 6 -> {
                b.value = p1 as androidx.compose.ui.layout.LayoutCoordinates
            }

            11, 20, 9, 18, 15 , 8, 10, -> {
                b.value = p1 as Boolean
            }

            7, 12, 13, 14,17 ,21, 16,24, 19-> {
                b.value = p1 as String
            }

            22-> {
                b.value = p1 as BookColorResult
            }

            23 -> {
                b.value = p1 as ReadRecord
            }

            25 -> {
                val isBookAnd = p1 as Boolean
                // copy keeps every other field of the filter and replaces only isBookAnd, so b
                // must already hold a NoteFilter.
                val currentFilter = b.value as NoteFilter
                b.value = currentFilter.copy(isBookAnd = isBookAnd)
            }

            26 -> {
                val isTagAnd = p1 as Boolean
                val currentFilter = b.value as NoteFilter
                b.value = currentFilter.copy(isTagAnd = isTagAnd)
            }

            27 -> {
                val book = p1 as Book
                val currentFilter = b.value as NoteFilter
                // The new book list is the current list without the given book.
                val updatedBooks = currentFilter.books - book
                b.value = currentFilter.copy(books = updatedBooks)
            }

            28 -> {
                val tag = p1 as Tag
                val currentFilter = b.value as NoteFilter
                // minus returns a new collection rather than changing the stored one, so the
                // filter in b is replaced, not mutated. A tag that is absent gives an equal
                // collection that is still written back.
                val updatedTags = currentFilter.tags - tag
                b.value = currentFilter.copy(tags = updatedTags)
            }

            else -> {
                // Any value of kind not listed above, including unexpected ones, ends up here and
                // casts p1 to TagWithNoteInfo.
                b.value = p1 as TagWithNoteInfo
            }
        }
        // Every kind returns Unit, so callers get no result back.
        return Unit
    }
}
