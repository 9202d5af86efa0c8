/*
 * Draws one row of a lazy list from a list held at construction, with kind choosing what is drawn:
 * note images, books with read duration, books in three cell styles, tags, or update logs. Every
 * call passes the item scope, the row index, the composer and a changed-flag int. Each branch
 * unboxes these the same way and checks whether the row can be skipped. Only if it cannot does it
 * read items at the index and draw that element inside a replaceable group. Each branch casts the
 * element without checking, so the list's element type must match the kind.
 */
package com.valdelor.book.pkg.ui.book.note;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.RectangleShapeKt;

import com.valdelor.book.pkg.ui.notedetail.NoteDetailKt;
import com.valdelor.panda.shared.domain.book.Book;
import com.valdelor.panda.shared.domain.book.BookWithReadDuration;
import com.valdelor.panda.shared.domain.note.NoteImage;
import com.valdelor.panda.shared.domain.tag.Tag;
import com.valdelor.panda.shared.domain.updatelog.UpdateLog;

import app.util4.CommonUtilsKt;
import util.helper.PathHelper;
import reflect.members.UpdateLogLambda;
import app.chart.summary.BookCellsKt;

import java.util.List;

import s.e2_2;

public final class NoteDetailItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Selects the branch and so the element type: 0 NoteImage, 1 BookWithReadDuration, 2 to 4
     * Book, 5 Tag, and any other value UpdateLog. A mismatched list makes the cast in invoke throw
     * ClassCastException.
     */
    public final int kind;
    public final List items;

    /**
     * Keeps the given list reference as is, so later changes to that list show up in rows read
     * afterwards.
     */
    public NoteDetailItemContent(List list, int kind) {
        this.kind = kind;
        this.items = list;
    }

    /**
     * Every kind follows the same sequence: decode the arguments, fill in the flag bits, then draw
     * the item at index. The method always returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver, Object indexArg, Object composerArg, Object changedArg) {
        // Each case marks which inputs changed and skips the item when nothing needs recomposing.
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                // Mask 6 holds the item scope's state. When the caller left both bits clear, the
                // composer compares the scope with its last value and sets 4 for changed or 2 for
                // unchanged.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(item) ? 4 : 2;
                }
                // Mask 48 does the same for the index: 32 if it differs from the last composition,
                // 16 if not.
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // flags & 147 equals 146 only when scope and index are both unchanged (2 and 16),
                // bit 128 is set and bit 1 is clear. For example, changedArg 128 with nothing
                // changed gives 128 | 2 | 16 = 146, so the first argument is false and the
                // composer may skip the row; otherwise the row is drawn.
                if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // List.get throws IndexOutOfBoundsException if index lies outside items, so
                    // the list must hold at least as many elements as the lazy list reports.
                    NoteImage noteImage = (NoteImage) this.items.get(index);
                    // Must be paired with endReplaceGroup below. Each kind uses its own fixed key,
                    // which lets the composer tell one kind's row content from another's.
                    composer.startReplaceGroup(386761609);
                    // The image location is derived only from the stored file name, so two
                    // NoteImage entries with the same name show the same picture.
                    String imagePath = PathHelper.imagePath(noteImage.getFileName());
                    androidx.compose.ui.layout.k_2 contentScale = androidx.compose.ui.layout.j_2.b;
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.f_2.b(e2_2.l(companion, 64), v.h_2.b(8));
                    // The final two ints are flag masks forwarded unchanged to the image call,
                    // together with the path, a fixed description string, the decorated modifier
                    // and the content scale.
                    o5.f_2.c(imagePath, "书简图片",
                            androidx.compose.foundation.j_2.f(clipped, MaterialTheme.INSTANCE.getColorScheme(composer, 6).r, RectangleShapeKt.getRectangleShape()), contentScale, composer, 1572912, 1976);
                    composer.endReplaceGroup();
                    break;
                }
            }
            case 1: {
                // Kinds 1 to 5 and the default repeat kind 0's unboxing and skip check unchanged;
                // only the element type and the drawing call differ.
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(item) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    BookWithReadDuration bookWithReadDuration = (BookWithReadDuration) this.items.get(index);
                    composer.startReplaceGroup(-1659697421);
                    // The null second argument and changed flags of 0 leave every parameter for
                    // the cell to compare on its own.
                    BookCellsKt.BookDurationCell(bookWithReadDuration, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
            }
            case 2: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(item) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Book book = (Book) this.items.get(index);
                    composer.startReplaceGroup(117485311);
                    // Same call shape as kind 1, but for a plain Book drawn by BookCell.
                    BookCellsKt.BookCell(book, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
            }
            case 3: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(item) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Book book = (Book) this.items.get(index);
                    composer.startReplaceGroup(-1968354032);
                    // 384 sets both bits of the third parameter's slot in the changed mask,
                    // marking the literal true as unchanging. The default mask 2 lets the second
                    // parameter take its default.
                    BookCellsKt.BookItem(book, null, true, composer, 384, 2);
                    composer.endReplaceGroup();
                    break;
                }
            }
            case 4: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(item) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Book book = (Book) this.items.get(index);
                    composer.startReplaceGroup(240768775);
                    // The default mask 6 marks the second and third parameters to take their
                    // defaults, so the callee uses its own default rather than the false passed
                    // here. That is the difference from kind 3.
                    BookCellsKt.BookItem(book, null, false, composer, 0, 6);
                    composer.endReplaceGroup();
                    break;
                }
            }
            case 5: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(item) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Tag tag = (Tag) this.items.get(index);
                    composer.startReplaceGroup(2044760441);
                    // TagChip receives only the tag and the composer, with changed flags 0.
                    NoteDetailKt.TagChip(tag, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(item) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Any kind outside 0 to 5 falls here, so items must hold UpdateLog objects for
                    // those values.
                    UpdateLog updateLog = (UpdateLog) this.items.get(index);
                    composer.startReplaceGroup(1674892958);
                    // changedInstance compares by instance, so a new UpdateLog object counts as
                    // changed even if its contents match the previous one.
                    boolean logChanged = composer.changedInstance(updateLog);
                    Object remembered = composer.rememberedValue();
                    // Recreate the callback only when the log changed or nothing is remembered yet.
                    if (logChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new UpdateLogLambda(updateLog, 19);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered callback is passed instead of a fresh one, so UpdateLogItem
                    // receives the same function object on every recomposition while the log
                    // instance stays the same.
                    CommonUtilsKt.UpdateLogItem(updateLog, (kotlin.jvm.functions.Function0) remembered, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
