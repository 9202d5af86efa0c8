/*
 * Holds one shared instance and seven static a_2 objects. Each is built once in the static
 * initializer from a ShelfListLambdas or NoteDetailComposables body, a fixed int constant and
 * false. Callers read the static fields directly. For example, ReadAppListContent passes
 * listItemLambda on as row content, so every reader shares the same objects for the life of the
 * class.
 */
package com.valdelor.book.pkg.ui.reading.app;

import androidx.compose.runtime.internal.a_2;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;
import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposables;

public final class ReadAppComposables {
    public static final ReadAppComposables instance;
    public static final a_2 listItemLambda;
    public static final a_2 dialogLambda;
    public static final a_2 pickerLambda;
    public static final a_2 selectLambda;
    public static final a_2 introLambda;
    public static final a_2 emptyLambda;
    public static final a_2 footerLambda;

    static {
        instance = new ReadAppComposables();
        // ShelfListLambdas is built with 8, 9 and 10 and NoteDetailComposables with 5, 6, 7 and 8,
        // one value per field.
        ShelfListLambdas itemBody = new ShelfListLambdas(8);
        listItemLambda = new a_2(itemBody, -1500859209, false);
        ShelfListLambdas dialogBody = new ShelfListLambdas(9);
        dialogLambda = new a_2(dialogBody, 1824217589, false);
        NoteDetailComposables pickerBody = new NoteDetailComposables(5);
        pickerLambda = new a_2(pickerBody, 843209360, false);
        NoteDetailComposables selectBody = new NoteDetailComposables(6);
        selectLambda = new a_2(selectBody, 2018124214, false);
        ShelfListLambdas introBody = new ShelfListLambdas(10);
        introLambda = new a_2(introBody, 2082969591, false);
        NoteDetailComposables emptyBody = new NoteDetailComposables(7);
        emptyLambda = new a_2(emptyBody, 1500287528, false);
        NoteDetailComposables footerBody = new NoteDetailComposables(8);
        footerLambda = new a_2(footerBody, 1938758730, false);
    }
}
