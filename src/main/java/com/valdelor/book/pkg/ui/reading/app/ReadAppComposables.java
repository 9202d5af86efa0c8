package com.valdelor.book.pkg.ui.reading.app;

import androidx.compose.runtime.internal.ComposableLambda;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;
import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposables;

/**
 * Composable lambdas built once in the static initializer and shared by every caller; all fields
 * are final and never reassigned.
 */
public final class ReadAppComposables {
    public static final ReadAppComposables instance;
    public static final ComposableLambda listItemLambda;
    public static final ComposableLambda dialogLambda;
    public static final ComposableLambda pickerLambda;
    public static final ComposableLambda selectLambda;
    public static final ComposableLambda introLambda;
    public static final ComposableLambda emptyLambda;
    public static final ComposableLambda footerLambda;

    static {
        instance = new ReadAppComposables();
        // The int given to each body constructor selects which body it renders; changing it swaps
        // the content of that field.
        ShelfListLambdas itemBody = new ShelfListLambdas(8);
        listItemLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1500859209, false, itemBody);
        ShelfListLambdas dialogBody = new ShelfListLambdas(9);
        dialogLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1824217589, false, dialogBody);
        NoteDetailComposables pickerBody = new NoteDetailComposables(5);
        pickerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(843209360, false, pickerBody);
        NoteDetailComposables selectBody = new NoteDetailComposables(6);
        selectLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2018124214, false, selectBody);
        ShelfListLambdas introBody = new ShelfListLambdas(10);
        introLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2082969591, false, introBody);
        NoteDetailComposables emptyBody = new NoteDetailComposables(7);
        emptyLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1500287528, false, emptyBody);
        NoteDetailComposables footerBody = new NoteDetailComposables(8);
        footerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1938758730, false, footerBody);
    }
}
