/*
 * Shelf view model that starts a refresh when created and, on each selection change, records each
 * book's index in the current list as its position. It also hands the id of the first listed book
 * to a caller's action.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf;

import androidx.lifecycle.ViewModelKt;

import com.valdelor.panda.shared.base.BaseViewModel;
import com.valdelor.panda.shared.helper.ContentChecks;
import com.valdelor.panda.shared.platform.book.SelectableBook;
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BookShelfViewModel extends BaseBookSelectorViewModel {
    public BookShelfViewModel() {
        RefreshBookShelfKt.launchRefreshBookShelf(this);
    }

    @Override
    public final void onSelectionChanged() {
        // Reads the current snapshot of books and collects their ids in list order, which is where
        // the recorded indices come from.
        final Iterable iterable = (Iterable) getBooks().getValue();
        final ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        final Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((SelectableBook) it.next()).getBook().getId());
        }

        // LinkedHashMap keeps list order, and a repeated id takes its later index: ids [a, b, a]
        // give {a=2, b=1}.
        final Map linkedHashMap = new LinkedHashMap();
        int i = 0;
        for (final Object next : arrayList) {
            int i2 = i + 1;
            // Stops the index counter from passing Integer.MAX_VALUE and wrapping to a negative
            // value.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str = (String) next;
            if (arrayList.contains(str)) {
                linkedHashMap.put(str, i);
            }
            i = i2;
        }
        ContentChecks contentChecks = ContentChecks.INSTANCE;
        StringBuilder sb = new StringBuilder("onBookReorder: ");
        sb.append(linkedHashMap);
        contentChecks.validateContent(sb.toString());
        // The id-to-index map is saved through a helper that receives this view model.
        RecordBookPositionsKt.launchRecordBookPositions(this, linkedHashMap);
    }

    public final void openFirstBook(Function1<? super String, kotlin.Unit> action) {
        MutableStateFlow mutableStateFlow = get_books();
        List list = (List) mutableStateFlow.getValue();
        // With an empty list it returns without calling action, so the callback runs only when a
        // first book exists.
        if (list.isEmpty()) {
            return;
        }
        action.invoke(((SelectableBook) CollectionsKt.first((List) mutableStateFlow.getValue())).getBook().getId());
    }
}
