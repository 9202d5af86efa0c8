/*
 * A confirm handler that reads a Compose state and passes a result to a callback, and classId
 * chooses how. With classId 0 the state is a list of TagWithBook, and the handler reports tag ids.
 * With any other classId the state is a String, which is reported only when it is non-empty. The
 * state must hold the type its classId expects, or the cast fails.
 */
package com.valdelor.book.pkg.ui.main.shelf.tag;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.valdelor.panda.shared.domain.tag.TagWithBook;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

public final class TagListAction implements Function0 {
    public final int classId;
    public final Function1 $callback;
    public final MutableState $state$delegate;

    public TagListAction(Function1 function1, MutableState state, int i) {
        this.classId = i;
        this.$callback = function1;
        this.$state$delegate = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                {
                    // Collects the ids of the tags that are not marked as added.
                    Iterable tags = (List) this.$state$delegate.getValue();
                    ArrayList arrayList = new ArrayList();
                    for (Object item : tags) {
                        TagWithBook tagWithBook = (TagWithBook) item;
                        if (!tagWithBook.isAdd()) {
                            arrayList.add(item);
                        }
                    }
                    // collectionSizeOrDefault returns the filtered list's size here, so the id
                    // list is sized exactly; the 10 applies only to input that is not a
                    // collection. For example, tags A (added), B and C yield B's id and C's id. An
                    // empty list still calls back, with an empty list.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(((TagWithBook) it.next()).getTag().getId());
                    }
                    this.$callback.invoke(arrayList2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    State state = this.$state$delegate;
                    // An empty string skips the callback entirely, so the caller gets no call
                    // rather than an empty value.
                    if (((String) state.getValue()).length() > 0) {
                        String value = (String) state.getValue();
                        this.$callback.invoke(value);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
