package com.valdelor.book.pkg.ui.main.note.tag

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import compose.lowered.runComposable

/**
 * The row content that TagLazyListBuilder hands to the lazy list: row `index` of [notes] as a
 * selectable note, with the four callbacks in the order the builder got them. Kind 0 draws the
 * favourites page's row (NoteSelectionScreenKt), kind 1 the tag page's row (TagNoteScreen).
 */
class TagListItemContent(
    private val notes: List<*>,
    private val selectable: Boolean,
    private val first: Function1<Any?, Unit>,
    private val second: Function1<Any?, Unit>,
    private val third: Function1<Any?, Unit>,
    private val fourth: Function1<Any?, Unit>,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val info = notes[index as Int] as SelectableNoteInfo
        runComposable(composer as Composer) {
            if (kind == 0) {
                FavoriteNoteRow(info, selectable, first, second, third, fourth, Modifier)
            } else {
                TagNoteRow(info, selectable, first, second, third, fourth, Modifier)
            }
        }
        return Unit
    }
}

/** The note-row key of TagLazyListBuilder's tag page list: a row is keyed by its note's id. */
class TagKeyLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as SelectableNoteInfo).note.id
}

/** The content type of the favourites page's rows: every row is a note row. */
class TagItemContentType private constructor() : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = "note"

    companion object {
        @JvmField
        val INSTANCE = TagItemContentType()
    }
}

/** The content type of the tag page's rows: every row is a note row. */
class BookItemContentType private constructor() : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = "note"

    companion object {
        @JvmField
        val INSTANCE = BookItemContentType()
    }
}
