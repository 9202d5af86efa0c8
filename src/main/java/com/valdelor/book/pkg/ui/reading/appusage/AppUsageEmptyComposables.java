/*
 * Holds three shared a_2 wrappers built once when the class initializes: lambda1 around
 * NoteDetailComposables(15), and lambda2 and lambda3 around ShelfListLambdas(19) and (20). Each
 * gets a fixed integer key and false as its last argument.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;
import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposables;

public final class AppUsageEmptyComposables {
    public static final AppUsageEmptyComposables INSTANCE = new AppUsageEmptyComposables();
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;
    public static final androidx.compose.runtime.internal.a_2 lambda3;

    static {
        lambda1 = new androidx.compose.runtime.internal.a_2(new NoteDetailComposables(15), 578827705, false);
        lambda2 = new androidx.compose.runtime.internal.a_2(new ShelfListLambdas(19), -358543041, false);
        lambda3 = new androidx.compose.runtime.internal.a_2(new ShelfListLambdas(20), -2007273352, false);
    }
}
