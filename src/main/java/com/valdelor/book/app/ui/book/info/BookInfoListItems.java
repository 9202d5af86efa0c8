/*
 * Renders one lazy list row, chosen by branch, for the element of items at the given position,
 * passing query along. Each branch reads its four arguments as the first parameter, the index, a
 * composer and a change mask, and then builds a dirty mask from them. It then either skips the
 * row, or casts the element, remembers a click callback built from onItemClick and that element,
 * and draws a row composable. Branch 0 and the default show LinkBook rows, branch 1 shows
 * SelectableBook rows, branch 2 shows SelectableNoteInfo rows and branch 3 shows ReadRecord rows.
 */
package com.valdelor.book.app.ui.book.info;

import androidx.compose.runtime.q1_2;

import com.valdelor.book.pkg.ui.book.record.RecordClickAction;
import com.valdelor.book.pkg.ui.common.ActionThunk;
import com.valdelor.book.pkg.ui.main.memory.SelectNoteAction;
import com.valdelor.book.ui.search.ReadRecordComposables;
import com.valdelor.book.ui.search.SearchComponentsKt;
import com.valdelor.book.ui.search.SearchComposables;
import com.valdelor.book.ui.search.SearchComposables2;
import com.valdelor.panda.shared.domain.book.Book;
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;
import com.valdelor.panda.shared.domain.reading.ReadRecord;
import com.valdelor.panda.shared.domain.search.LinkBook;
import com.valdelor.panda.shared.platform.book.SelectableBook;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class BookInfoListItems implements Function4 {
    public final int branch;
    /**
     * Every branch indexes this list directly by position, so a position outside its size throws
     * IndexOutOfBoundsException, and an element of the wrong type throws ClassCastException.
     */
    public final List items;
    public final Function1 onItemClick;

    /**
     * Passed unchanged to each row composable together with the element.
     */
    public final String query;

    /**
     * Arguments arrive as items, query, callback, branch, an order that differs from the field
     * order.
     */
    public BookInfoListItems(List items, String query, Function1 function, int i) {
        this.branch = i;
        this.items = items;
        this.query = query;
        this.onItemClick = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (branch) {
            case 0: {
                androidx.compose.foundation.lazy.c_2 it = (androidx.compose.foundation.lazy.c_2) obj;
                int position = ((Number) obj2).intValue();
                androidx.compose.runtime.o_2 $composer = (androidx.compose.runtime.o_2) obj3;
                int $changed = ((Number) obj4).intValue();
                int $dirty;
                // When the bits valued 2 and 4 are clear in $changed, the result of g(it) sets
                // them: 4 if it returns true, 2 if false; otherwise the caller's bits are kept.
                // For example, $changed 0 with g false gives $dirty 2.
                if (($changed & 6) == 0) {
                    $dirty = $changed | (!((androidx.compose.runtime.t_2) $composer).g(it) ? 2 : 4);
                } else {
                    $dirty = $changed;
                }

                // The bits valued 16 and 32 are set the same way from e(position): 32 if it
                // returns true, 16 if false. Continuing the example, e false makes $dirty 2 | 16 =
                // 18.
                if (($changed & 0x30) == 0) {
                    $dirty |= ((androidx.compose.runtime.t_2) $composer).e(position) ? 32 : 16;
                }

                androidx.compose.runtime.t_2 composerImpl = (androidx.compose.runtime.t_2) $composer;
                // The second argument is false only when $dirty & 0x93 equals 146, that is when
                // bits 0x80, 0x10 and 0x02 are set and 0x01 is clear. With $dirty 18 the test
                // gives 18 != 146, so it passes true. Bit 0x80 is never added here, so 146 needs
                // it already present in $changed.
                if (composerImpl.S($dirty & 1, ($dirty & 0x93) != 146)) {
                    q1_2 local$iv = androidx.compose.runtime.v_2.a;
                    LinkBook book = (LinkBook) items.get(position);
                    composerImpl.c0(-1636743089);
                    // Bitwise | rather than || makes both g and i run every time, so neither check
                    // is short-circuited.
                    boolean changed = composerImpl.g(onItemClick) | composerImpl.i(book);
                    Object remembered = composerImpl.P();
                    // A new LinkBookClickAction with branch 0 is built, and passed to n0, only
                    // when a check reported a change or P() returned n_2.b; otherwise the object
                    // from P() is reused, so the callback keeps its identity.
                    if (changed || remembered == androidx.compose.runtime.n_2.b) {
                        remembered = new LinkBookClickAction(onItemClick, book, 0);

                        composerImpl.n0(remembered);
                    }

                    BookInfoComposables2.BookLinkItem(
                            book,
                            query,
                            (Function0) remembered,
                            composerImpl,
                            0
                    );
                    composerImpl.r(false);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.c_2 it = (androidx.compose.foundation.lazy.c_2) obj;
                int position = ((Number) obj2).intValue();
                androidx.compose.runtime.o_2 $composer = (androidx.compose.runtime.o_2) obj3;
                int $changed = ((Number) obj4).intValue();
                int $dirty;
                if (($changed & 6) == 0) {
                    $dirty = $changed | (!((androidx.compose.runtime.t_2) $composer).g(it) ? 2 : 4);
                } else {
                    $dirty = $changed;
                }

                if (($changed & 0x30) == 0) {
                    $dirty |= ((androidx.compose.runtime.t_2) $composer).e(position) ? 32 : 16;
                }

                androidx.compose.runtime.t_2 composerImpl = (androidx.compose.runtime.t_2) $composer;
                // This is the same skip test as in branch 0. For instance, $changed 0x80 with g
                // false and e false gives $dirty 128 | 2 | 16 = 146, and 146 & 0x93 = 146, so the
                // second argument is false.
                if (composerImpl.S($dirty & 1, ($dirty & 0x93) != 146)) {
                    q1_2 local$iv = androidx.compose.runtime.v_2.a;
                    // Only the Book from getBook() is drawn, but the whole SelectableBook is the
                    // key of the change check and is captured by the click action.
                    SelectableBook selectableBook = (SelectableBook) items.get(position);
                    composerImpl.c0(1850501620);
                    Book book = selectableBook.getBook();
                    boolean changed = composerImpl.g(onItemClick) | composerImpl.i(selectableBook);
                    Object remembered = composerImpl.P();
                    if (changed || remembered == androidx.compose.runtime.n_2.b) {
                        remembered = new ActionThunk(22, onItemClick, selectableBook);

                        composerImpl.n0(remembered);
                    }

                    SearchComposables.BookSearchItem(
                            book,
                            query,
                            (Function0) remembered,
                            composerImpl,
                            0
                    );
                    composerImpl.r(false);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.lazy.c_2 it = (androidx.compose.foundation.lazy.c_2) obj;
                int position = ((Number) obj2).intValue();
                androidx.compose.runtime.o_2 $composer = (androidx.compose.runtime.o_2) obj3;
                int $changed = ((Number) obj4).intValue();
                int $dirty;
                if (($changed & 6) == 0) {
                    $dirty = $changed | (!((androidx.compose.runtime.t_2) $composer).g(it) ? 2 : 4);
                } else {
                    $dirty = $changed;
                }

                if (($changed & 0x30) == 0) {
                    $dirty |= ((androidx.compose.runtime.t_2) $composer).e(position) ? 32 : 16;
                }

                androidx.compose.runtime.t_2 composerImpl = (androidx.compose.runtime.t_2) $composer;
                if (composerImpl.S($dirty & 1, ($dirty & 0x93) != 146)) {
                    q1_2 local$iv = androidx.compose.runtime.v_2.a;
                    // The note itself, not a field of it, is both the key of the change check and
                    // the value captured by SelectNoteAction.
                    SelectableNoteInfo note = (SelectableNoteInfo) items.get(position);
                    composerImpl.c0(-174247733);
                    boolean changed = composerImpl.g(onItemClick) | composerImpl.i(note);
                    Object remembered = composerImpl.P();
                    if (changed || remembered == androidx.compose.runtime.n_2.b) {
                        remembered = new SelectNoteAction(onItemClick, note, 1);

                        composerImpl.n0(remembered);
                    }

                    SearchComposables2.NoteSearchItem(
                            note,
                            query,
                            (Function0) remembered,
                            composerImpl,
                            0
                    );
                    composerImpl.r(false);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.foundation.lazy.c_2 it = (androidx.compose.foundation.lazy.c_2) obj;
                int position = ((Number) obj2).intValue();
                androidx.compose.runtime.o_2 $composer = (androidx.compose.runtime.o_2) obj3;
                int $changed = ((Number) obj4).intValue();
                int $dirty;
                if (($changed & 6) == 0) {
                    $dirty = $changed | (!((androidx.compose.runtime.t_2) $composer).g(it) ? 2 : 4);
                } else {
                    $dirty = $changed;
                }

                if (($changed & 0x30) == 0) {
                    $dirty |= ((androidx.compose.runtime.t_2) $composer).e(position) ? 32 : 16;
                }

                androidx.compose.runtime.t_2 composerImpl = (androidx.compose.runtime.t_2) $composer;
                if (composerImpl.S($dirty & 1, ($dirty & 0x93) != 146)) {
                    q1_2 local$iv = androidx.compose.runtime.v_2.a;
                    // ReadRecord elements go to ReadRecordSearchItem, and a new RecordClickAction
                    // is built under the same condition as in the other branches.
                    ReadRecord record = (ReadRecord) items.get(position);
                    composerImpl.c0(2027944872);
                    boolean changed = composerImpl.g(onItemClick) | composerImpl.i(record);
                    Object remembered = composerImpl.P();
                    if (changed || remembered == androidx.compose.runtime.n_2.b) {
                        remembered = new RecordClickAction(onItemClick, record, 2);

                        composerImpl.n0(remembered);
                    }

                    ReadRecordComposables.ReadRecordSearchItem(
                            record,
                            query,
                            (Function0) remembered,
                            composerImpl,
                            0
                    );
                    composerImpl.r(false);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            // Any branch outside 0 to 3 renders here, so an unknown branch value treats items as a
            // LinkBook list.
            default: {
                androidx.compose.foundation.lazy.c_2 it = (androidx.compose.foundation.lazy.c_2) obj;
                int position = ((Number) obj2).intValue();
                androidx.compose.runtime.o_2 $composer = (androidx.compose.runtime.o_2) obj3;
                int $changed = ((Number) obj4).intValue();
                int $dirty;
                if (($changed & 6) == 0) {
                    $dirty = $changed | (!((androidx.compose.runtime.t_2) $composer).g(it) ? 2 : 4);
                } else {
                    $dirty = $changed;
                }

                if (($changed & 0x30) == 0) {
                    $dirty |= ((androidx.compose.runtime.t_2) $composer).e(position) ? 32 : 16;
                }

                androidx.compose.runtime.t_2 composerImpl = (androidx.compose.runtime.t_2) $composer;
                if (composerImpl.S($dirty & 1, ($dirty & 0x93) != 146)) {
                    q1_2 local$iv = androidx.compose.runtime.v_2.a;
                    // Both LinkBookClickAction branches call onItemClick with the book. So this
                    // branch differs from branch 0 only in drawing SearchResultItem, with a
                    // modifier and flags 3072, instead of BookLinkItem.
                    LinkBook book = (LinkBook) items.get(position);
                    composerImpl.c0(133123793);
                    boolean changed = composerImpl.g(onItemClick) | composerImpl.i(book);
                    Object remembered = composerImpl.P();
                    if (changed || remembered == androidx.compose.runtime.n_2.b) {
                        remembered = new LinkBookClickAction(onItemClick, book, 1);

                        composerImpl.n0(remembered);
                    }

                    Function0 callbackOnClick = (Function0) remembered;
                    androidx.compose.ui.q_2 modifierCompanion = androidx.compose.ui.t_2.b;
                    w1.h_2 unitConstant = w1.i_2.b;
                    // Horizontal padding of 16 around the result item
                    androidx.compose.ui.t_2 modifier = s.h_2.x(
                            modifierCompanion,
                            16,
                            0.0F,
                            2
                    );
                    SearchComponentsKt.SearchResultItem(
                            book,
                            query,
                            callbackOnClick,
                            modifier,
                            composerImpl,
                            3072
                    );
                    composerImpl.r(false);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
