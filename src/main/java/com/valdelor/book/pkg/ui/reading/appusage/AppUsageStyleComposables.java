/*
 * Holds twelve shared a_2 wrappers, each built once in the static initializer from a
 * ShelfListLambdas or NoteDetailComposables variant, a fixed integer key and false.
 * AppUsageCardContent reads lambda3, lambda6 and lambda7 as card content. Field numbers do not
 * follow variant numbers, so check the initializer before reusing a field.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;
import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposables;

public final class AppUsageStyleComposables {
    public static final AppUsageStyleComposables INSTANCE = new AppUsageStyleComposables();
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;
    public static final androidx.compose.runtime.internal.a_2 lambda3;
    public static final androidx.compose.runtime.internal.a_2 lambda4;
    public static final androidx.compose.runtime.internal.a_2 lambda5;
    public static final androidx.compose.runtime.internal.a_2 lambda6;
    public static final androidx.compose.runtime.internal.a_2 lambda7;
    public static final androidx.compose.runtime.internal.a_2 lambda8;
    public static final androidx.compose.runtime.internal.a_2 lambda9;
    public static final androidx.compose.runtime.internal.a_2 lambda10;
    public static final androidx.compose.runtime.internal.a_2 lambda11;
    public static final androidx.compose.runtime.internal.a_2 lambda12;


    static {
        // ShelfListLambdas variants 11 to 18 map in order to lambda1, 9, 11, 12, 2, 3, 6 and 7.
        // NoteDetailComposables variants 11 to 14 map to lambda10, 4, 5 and 8.
        lambda1 = new androidx.compose.runtime.internal.a_2(new ShelfListLambdas(11), 2038781823, false);
        lambda2 = new androidx.compose.runtime.internal.a_2(new ShelfListLambdas(15), 872718134, false);
        lambda3 = new androidx.compose.runtime.internal.a_2(new ShelfListLambdas(16), -438642672, false);
        lambda4 = new androidx.compose.runtime.internal.a_2(new NoteDetailComposables(12), 1804691497, false);
        lambda5 = new androidx.compose.runtime.internal.a_2(new NoteDetailComposables(13), 1672367752, false);
        lambda6 = new androidx.compose.runtime.internal.a_2(new ShelfListLambdas(17), 472898645, false);
        lambda7 = new androidx.compose.runtime.internal.a_2(new ShelfListLambdas(18), -343148585, false);
        lambda8 = new androidx.compose.runtime.internal.a_2(new NoteDetailComposables(14), -799176420, false);
        lambda9 = new androidx.compose.runtime.internal.a_2(new ShelfListLambdas(12), -299023054, false);
        lambda10 = new androidx.compose.runtime.internal.a_2(new NoteDetailComposables(11), -1861685449, false);
        lambda11 = new androidx.compose.runtime.internal.a_2(new ShelfListLambdas(13), 997700445, false);
        lambda12 = new androidx.compose.runtime.internal.a_2(new ShelfListLambdas(14), 439455775, false);
    }
}
