/*
 * Packs the arguments of one of two composable calls into a Compose two-argument function, so the
 * call runs whenever invoke is given a Composer. The constructor that is used sets variant and
 * writes its arguments into shared fields. invoke casts those fields back to the types that
 * constructor wrote and forwards them to either NoteFilterPanel or SearchUnifiedBody. A field
 * therefore holds a different kind of value in each variant, and its cast in invoke fits only the
 * constructor that set it.
 */
package com.valdelor.book.pkg.ui.main.note;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.u_2;
import androidx.compose.ui.Modifier;

import com.valdelor.book.ui.search.SearchComponentsKt;
import com.valdelor.panda.shared.domain.note.NoteFilter;
import com.valdelor.panda.shared.domain.search.SearchState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NoteFilterContent implements Function2 {
    // 0 renders the note filter content, 1 the search body.
    public final int variant;
    /**
     * Variant 0 stores a Function1 here, variant 1 the query String.
     */
    public final Object callbackOrQuery;
    public final Function0 onConfirm;
    public final Function1 onSelect;
    public final Function0 onQueryChange;
    /**
     * Holds a Modifier in variant 0 and a Function0 in variant 1.
     */
    public final Object modifierOrAction;
    /**
     * Handed back on every invoke after being ORed with 1; the second invoke argument is never
     * read.
     */
    public final int changedFlags;
    /**
     * Holds a NoteFilter in variant 0 and a List in variant 1.
     */
    public final Object filterOrItems;
    /**
     * Holds a Function1 in variant 0 and a SearchState in variant 1.
     */
    public final Object callbackOrState;
    public final Function1 onFilterChange;
    public final Function0 onDismiss;

    /**
     * invoke passes these values to NoteFilterPanel in the same order as this constructor's
     * parameters, so each field name only labels a slot.
     */
    public NoteFilterContent(NoteFilter noteFilter, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function1 function13, Function1 function14, Function0 function03, Modifier modifier, int i) {
        this.variant = 0;
        this.filterOrItems = noteFilter;
        this.onFilterChange = function1;
        this.onSelect = function12;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.callbackOrState = function13;
        this.callbackOrQuery = function14;
        this.onQueryChange = function03;
        this.modifierOrAction = modifier;
        this.changedFlags = i;
    }

    /**
     * As with the other constructor, invoke forwards these to SearchUnifiedBody in this parameter
     * order, ending with function04 read back as a Function0.
     */
    public NoteFilterContent(List list, SearchState searchState, String str, Function1 function1, Function0 function0, Function0 function02, Function1 function12, Function0 function03, Function0 function04, int i) {
        this.variant = 1;
        this.filterOrItems = list;
        this.callbackOrState = searchState;
        this.callbackOrQuery = str;
        this.onFilterChange = function1;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.onSelect = function12;
        this.onQueryChange = function03;
        this.modifierOrAction = function04;
        this.changedFlags = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Only the two constructors set variant, so the default branch runs just for 1.
        switch (this.variant) {
            case 0:
                NoteFilter noteFilter = (NoteFilter) this.filterOrItems;
                Function1 function1 = this.onFilterChange;
                Function1 function12 = this.onSelect;
                Function0 function0 = this.onDismiss;
                Function0 function02 = this.onConfirm;
                Function1 function13 = (Function1) this.callbackOrState;
                // The Composer comes from the first invoke argument, and the stored flags gain bit
                // 0 before u_2.K: for example, 4 becomes 5 and 5 stays 5.
                com.patrykandpatrick.vico.views.common.d_2.NoteFilterPanel(noteFilter, function1, function12, function0, function02, function13, (Function1) this.callbackOrQuery, this.onQueryChange, (Modifier) this.modifierOrAction, (Composer) obj, u_2.K(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                List list = (List) this.filterOrItems;
                SearchState searchState = (SearchState) this.callbackOrState;
                String str = (String) this.callbackOrQuery;
                Function1 function14 = this.onFilterChange;
                SearchComponentsKt.SearchUnifiedBody(list, searchState, str, function14, this.onDismiss, this.onConfirm, this.onSelect, this.onQueryChange, (Function0) this.modifierOrAction, (Composer) obj, u_2.K(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
