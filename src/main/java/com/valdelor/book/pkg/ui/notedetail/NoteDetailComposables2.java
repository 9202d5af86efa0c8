/*
 * Holds seven composable lambdas, created once when the class loads, each from a distinct integer
 * key, a false tracking flag and a body. Six bodies are NoteTagLambda instances built with 24
 * through 29, and the seventh is a NoteDetailComposables built with 0. Because they are static
 * finals, every caller shares the same instances instead of creating new ones per composition.
 */
package com.valdelor.book.pkg.ui.notedetail;

public final class NoteDetailComposables2 {
    public static final NoteDetailComposables2 INSTANCE = new NoteDetailComposables2();
    /**
     * The key identifies the lambda's group to the runtime. Keys must stay distinct and unchanged,
     * or a lambda would be treated as a different group across recompositions.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composable1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1709028143, false, new com.valdelor.book.pkg.ui.main.note.tag.NoteTagLambda(24));
    public static final androidx.compose.runtime.internal.ComposableLambda composable2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1820331889, false, new com.valdelor.book.pkg.ui.main.note.tag.NoteTagLambda(25));
    public static final androidx.compose.runtime.internal.ComposableLambda composable3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(401007858, false, new com.valdelor.book.pkg.ui.main.note.tag.NoteTagLambda(26));
    public static final androidx.compose.runtime.internal.ComposableLambda composable4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1018316173, false, new com.valdelor.book.pkg.ui.main.note.tag.NoteTagLambda(27));
    public static final androidx.compose.runtime.internal.ComposableLambda composable5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1857327092, false, new com.valdelor.book.pkg.ui.main.note.tag.NoteTagLambda(28));
    public static final androidx.compose.runtime.internal.ComposableLambda composable6 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(438003061, false, new com.valdelor.book.pkg.ui.main.note.tag.NoteTagLambda(29));
    public static final androidx.compose.runtime.internal.ComposableLambda composable7 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1360667611, false, new NoteDetailComposables(0));
}
