/*
 * Finishes the book selector screen with a result chosen by kind. Kind 0 cancels. Any other kind
 * reads the selected books from the view model, logs their names and ids, and returns the ids to
 * the caller in the result intent. The selection is read once per invoke, so the result reflects
 * it at that moment.
 */
package com.valdelor.book.pkg.ui.book.selector;

import android.content.Intent;
import android.os.Bundle;

import com.valdelor.panda.shared.domain.book.Book;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import logging.AppLogger;

public final class BookSelectorResultAction implements Function0 {
    public final int kind;

    public final BookSelectorActivity activity;

    public BookSelectorResultAction(BookSelectorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        BookSelectorActivity activity = this.activity;
        switch(kind) {
            case 0:
                // Result code 0 is Activity.RESULT_CANCELED, and no intent is attached, so the
                // caller receives no data.
                activity.setResult(0);
                activity.finish();
                return Unit.INSTANCE;

            default:
                ArrayList selectedBooks = activity.getViewModel().getSelectedBooks();
                // Each list is presized to the selection size; collectionSizeOrDefault falls back
                // to 10 only for iterables that are not collections.
                ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedBooks, 10));
                for (Book book : (ArrayList<Book>) selectedBooks) {
                    names.add(book.getName());
                }
                com.blankj.utilcode.util.LogUtils.d("selected books: " + names);
                ArrayList bookNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedBooks, 10));
                for (Book book : (ArrayList<Book>) selectedBooks) {
                    bookNames.add(book.getName());
                }
                ArrayList bookIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedBooks, 10));
                for (Book book : (ArrayList<Book>) selectedBooks) {
                    bookIds.add(book.getId());
                }
                // Logs the names and ids together, under a label meaning selected books.
                AppLogger.log("已选中书籍 " + bookNames + " " + bookIds);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                ArrayList resultIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedBooks, 10));
                for (Book book : (ArrayList<Book>) selectedBooks) {
                    resultIds.add(book.getId());
                }
                // The ids go back as a String array under the extra key "book". For example, books
                // with ids a and b yield [a, b], and an empty selection yields an empty array with
                // the same OK result.
                bundle.putStringArray("book", (String[]) resultIds.toArray(new String[0]));
                intent.putExtras(bundle);
                // Result code -1 is Activity.RESULT_OK; setResult has to come before finish for
                // the caller to receive it.
                activity.setResult(-1, intent);
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
