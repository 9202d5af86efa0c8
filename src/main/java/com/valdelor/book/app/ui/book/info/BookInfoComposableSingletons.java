/*
 * Holds four composable lambdas for the book info screen. They are built once when the class loads
 * and then shared as static constants, so every reader gets the same instances. The header,
 * chapter and note lambdas each wrap an AttachContentLambda, told apart by its int argument (6, 7
 * and 8). The footer wraps a ComposeContentLambda with argument 5.
 */
package com.valdelor.book.app.ui.book.info;

import com.valdelor.book.pkg.ui.attach.AttachContentLambda;
import com.valdelor.book.pkg.ui.book.ComposeContentLambda;

public final class BookInfoComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda chapterLambda;
    public static final BookInfoComposableSingletons INSTANCE = new BookInfoComposableSingletons();
    public static final androidx.compose.runtime.internal.ComposableLambda footerLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda headerLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda noteLambda;

    static {
        AttachContentLambda headerLambda2 = new AttachContentLambda(6);
        // The integer passed to composableLambdaInstance is this lambda's own key, and false marks
        // it as untracked; each of the four calls uses a different key.
        headerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1908383360, false, headerLambda2);
        AttachContentLambda chapterLambda2 = new AttachContentLambda(7);
        chapterLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-587246088, false, chapterLambda2);
        AttachContentLambda noteLambda2 = new AttachContentLambda(8);
        noteLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1600101765, false, noteLambda2);
        ComposeContentLambda footerLambda2 = new ComposeContentLambda(5);
        footerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1808660339, false, footerLambda2);
    }
}
