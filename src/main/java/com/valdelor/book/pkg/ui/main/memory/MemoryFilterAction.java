/*
 * Turns the current NoteFilter held in filterState into a selector launch when invoked. The action
 * code picks the target: 0 and 2 open the book selector seeded with the ids of the filter's books,
 * while 1 and every other value open the NOTE tag selector seeded with the filter's tags. Both
 * paths read filterState at call time, so the selector starts from the latest filter. Both pass
 * the result launcher and activity through unchanged.
 */
package com.valdelor.book.pkg.ui.main.memory;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import app.helper.ReviewUiKt;
import kotlin.Unit;

import androidx.activity.result.ActivityResultLauncher;

import com.valdelor.panda.shared.domain.book.Book;
import com.valdelor.panda.shared.domain.note.NoteFilter;
import com.valdelor.panda.shared.domain.tag.Tag;
import com.valdelor.panda.shared.domain.tag.TagType;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the book or tag selector pre-filled from the current note filter.
 */
public final class MemoryFilterAction implements Function0 {
    public final int action;
    /**
     * Declared as ActivityResultLauncher, but the constructor accepts only the Compose-managed
     * launcher, which is stored here.
     */
    public final ActivityResultLauncher navigator;
    public final MutableState filterState;
    public final FragmentActivity activity;

    public MemoryFilterAction(int action, androidx.activity.compose.ManagedActivityResultLauncher navigator, MutableState filterState, FragmentActivity activity) {
        this.action = action;
        this.navigator = navigator;
        this.activity = activity;
        this.filterState = filterState;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                Iterable<Book> books = ((NoteFilter) this.filterState.getValue()).getBooks();
                // collectionSizeOrDefault presizes the list with the collection's size, or 10 when
                // books is not a Collection. The loop then maps each Book to its id in filter
                // order, so an empty filter gives an empty id list.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(books, 10));
                for (Book book : books) {
                    arrayList.add(book.getId());
                }
                helper.BookSelectorLaunchKt.launchBookSelectorWithDefaults(this.navigator, this.activity, true, arrayList, 8);
                return Unit.INSTANCE;
            case 1:
                TagType tagType = TagType.NOTE;
                List<Tag> tags = ((NoteFilter) this.filterState.getValue()).getTags();
                ReviewUiKt.launchTagSelector(this.navigator, this.activity, tagType, tags);
                return Unit.INSTANCE;
            case 2:
                Iterable<Book> books2 = ((NoteFilter) this.filterState.getValue()).getBooks();
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(books2, 10));
                for (Book book2 : books2) {
                    arrayList2.add(book2.getId());
                }
                helper.BookSelectorLaunchKt.launchBookSelectorWithDefaults(this.navigator, this.activity, true, arrayList2, 8);
                return Unit.INSTANCE;
            // Any code outside 0 to 2 lands here, so it behaves exactly like case 1.
            default:
                TagType tagType2 = TagType.NOTE;
                List<Tag> tags2 = ((NoteFilter) this.filterState.getValue()).getTags();
                ReviewUiKt.launchTagSelector(this.navigator, this.activity, tagType2, tags2);
                return Unit.INSTANCE;
        }
    }
}
