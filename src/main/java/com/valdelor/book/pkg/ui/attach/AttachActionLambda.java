/*
 * Runs one of two picker launches when invoked, chosen by variant. Variant 0 opens the tag
 * selector for TagType.BOOK_LIST with the current list, and any other variant opens the book
 * selector preset with the current book's id. Both read their input from the isLoading state at
 * call time and hand the launcher held in error to the launch helper. Both return Unit without
 * launching anything when IzucenaBoard is null.
 */
package com.valdelor.book.pkg.ui.attach;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.valdelor.panda.shared.domain.book.Book;
import com.valdelor.panda.shared.domain.tag.TagType;

import app.helper.ReviewUiKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AttachActionLambda implements Function0 {
    public final int variant;
    public final FragmentActivity IzucenaBoard;
    public final ActivityResultLauncher error;
    public final MutableState isLoading;

    public AttachActionLambda(int i2, ManagedActivityResultLauncher activityResultLauncher, MutableState state, FragmentActivity activity) {
        variant = i2;
        IzucenaBoard = activity;
        error = activityResultLauncher;
        isLoading = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    FragmentActivity activity = IzucenaBoard;
                    if (activity != null) {
                        TagType type = TagType.BOOK_LIST;
                        // isLoading must hold a List here but a Book in the other branch; each
                        // cast throws ClassCastException if the state passed in does not match
                        // variant.
                        List value = (List) isLoading.getValue();
                        ReviewUiKt.launchTagSelector(error, activity, type, value);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    FragmentActivity activity = IzucenaBoard;
                    if (activity != null) {
                        Book value = (Book) isLoading.getValue();
                        String id;
                        // A missing book and a book without an id both end as null, which
                        // listOfNotNull turns into an empty list.
                        if (value == null || (id = value.getId()) == null) {
                            id = null;
                        }
                        Iterable ids = kotlin.collections.CollectionsKt.listOfNotNull(id);
                        ArrayList list = new ArrayList<>();
                        // Blank ids are dropped, so a book whose id is "  " also yields an empty
                        // list, while id "b1" yields ["b1"].
                        for (Object o : ids) {
                            Object element;
                            Object candidate = element = o;
                            if (!kotlin.text.StringsKt.isBlank((String) element)) {
                                list.add(candidate);
                            }
                        }
                        helper.BookSelectorLaunchKt.launchBookSelectorWithDefaults(error, activity, false, list, 2);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
