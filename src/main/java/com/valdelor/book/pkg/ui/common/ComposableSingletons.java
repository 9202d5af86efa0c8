package com.valdelor.book.pkg.ui.common;

import com.valdelor.book.pkg.ui.attach.AttachContentLambda;

public final class ComposableSingletons {
    /**
     * Both fields below are static, so each is built once when the class loads and shared by every
     * caller.
     */
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    public static final androidx.compose.runtime.internal.a_2 firstContent = new androidx.compose.runtime.internal.a_2(new AttachContentLambda(26), -329454618, false);

    public static final androidx.compose.runtime.internal.a_2 secondContent = new androidx.compose.runtime.internal.a_2(new AttachContentLambda(27), -1654659551, false);
}
