package com.valdelor.book.pkg.ui.attach;

import composables.ContentLambdas;

public final class AttachDialogComposables {
    public static final AttachDialogComposables INSTANCE = new AttachDialogComposables();
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;
    public static final androidx.compose.runtime.internal.a_2 lambda3;

    static {
        ContentLambdas content = new ContentLambdas(28);
        lambda1 = new androidx.compose.runtime.internal.a_2(content, 495044470, false);
        // Unlike its siblings, lambda2 wraps an AttachLambdaGroup. TagItemContent's non-zero
        // variant uses it as the button content.
        AttachLambdaGroup group = new AttachLambdaGroup(2);
        lambda2 = new androidx.compose.runtime.internal.a_2(group, 2047042028, false);
        ContentLambdas content1 = new ContentLambdas(29);
        lambda3 = new androidx.compose.runtime.internal.a_2(content1, -1696228371, false);
    }
}
