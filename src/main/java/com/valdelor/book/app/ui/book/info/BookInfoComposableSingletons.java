package com.valdelor.book.app.ui.book.info;

import com.valdelor.book.pkg.ui.attach.AttachContentLambda;
import com.valdelor.book.pkg.ui.book.ComposeContentLambda;

/**
 * Holds four shared content lambdas for the book info screen. They are built once during class
 * initialisation and never replaced.
 */
public final class BookInfoComposableSingletons {
    public static final androidx.compose.runtime.internal.a_2 chapterLambda;
    public static final BookInfoComposableSingletons INSTANCE = new BookInfoComposableSingletons();
    public static final androidx.compose.runtime.internal.a_2 footerLambda;
    public static final androidx.compose.runtime.internal.a_2 headerLambda;
    public static final androidx.compose.runtime.internal.a_2 noteLambda;

    static {
        AttachContentLambda headerLambda2 = new AttachContentLambda(6);
        headerLambda = new androidx.compose.runtime.internal.a_2(headerLambda2, -1908383360, false);
        AttachContentLambda chapterLambda2 = new AttachContentLambda(7);
        chapterLambda = new androidx.compose.runtime.internal.a_2(chapterLambda2, -587246088, false);
        AttachContentLambda noteLambda2 = new AttachContentLambda(8);
        noteLambda = new androidx.compose.runtime.internal.a_2(noteLambda2, -1600101765, false);
        ComposeContentLambda footerLambda2 = new ComposeContentLambda(5);
        footerLambda = new androidx.compose.runtime.internal.a_2(footerLambda2, -1808660339, false);
    }
}
