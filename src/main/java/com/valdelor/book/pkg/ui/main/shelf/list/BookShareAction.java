package com.valdelor.book.pkg.ui.main.shelf.list;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import helper.BookSelectorLaunchKt;

/**
 * The type of target depends on kind: kind 0 needs the book selector's ActivityResultLauncher, and any other kind needs the
 * book list id as a String.
 */
public final class BookShareAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public BookShareAction(Object factory, int kind) {
        this.kind = kind;
        this.target = factory;
    }

    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                BookSelectorLaunchKt.launchBookSelectorWithDefaults((ActivityResultLauncher) target, null, true, null, 13);
                return kotlin.Unit.INSTANCE;
            default:
                String bookListId = (String) target;
                ShareBookListActivity.Companion.getClass();
                Bundle bundle = new Bundle();
                // The id is stored under "book_id". A null id is stored as null.
                bundle.putString("book_id", bookListId);
                com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, ShareBookListActivity.class);
                return kotlin.Unit.INSTANCE;
        }
    }
}
