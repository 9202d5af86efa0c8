package com.valdelor.book.pkg.ui.notedetail;

/**
 * Holds shared composable lambda instances. They are created once at class initialization, so
 * every caller gets the same objects.
 */
public final class NoteDetailComposables2 {
    public static final NoteDetailComposables2 INSTANCE = new NoteDetailComposables2();
    /**
     * Entries one to six wrap NoteTagLambda kinds 24–29, and the seventh wraps
     * NoteDetailComposables kind 0.
     */
    public static final androidx.compose.runtime.internal.a_2 composable1 = new androidx.compose.runtime.internal.a_2(new com.valdelor.book.pkg.ui.main.note.tag.NoteTagLambda(24), 1709028143, false);
    public static final androidx.compose.runtime.internal.a_2 composable2 = new androidx.compose.runtime.internal.a_2(new com.valdelor.book.pkg.ui.main.note.tag.NoteTagLambda(25), 1820331889, false);
    public static final androidx.compose.runtime.internal.a_2 composable3 = new androidx.compose.runtime.internal.a_2(new com.valdelor.book.pkg.ui.main.note.tag.NoteTagLambda(26), 401007858, false);
    public static final androidx.compose.runtime.internal.a_2 composable4 = new androidx.compose.runtime.internal.a_2(new com.valdelor.book.pkg.ui.main.note.tag.NoteTagLambda(27), -1018316173, false);
    public static final androidx.compose.runtime.internal.a_2 composable5 = new androidx.compose.runtime.internal.a_2(new com.valdelor.book.pkg.ui.main.note.tag.NoteTagLambda(28), 1857327092, false);
    public static final androidx.compose.runtime.internal.a_2 composable6 = new androidx.compose.runtime.internal.a_2(new com.valdelor.book.pkg.ui.main.note.tag.NoteTagLambda(29), 438003061, false);
    public static final androidx.compose.runtime.internal.a_2 composable7 = new androidx.compose.runtime.internal.a_2(new NoteDetailComposables(0), 1360667611, false);
}
