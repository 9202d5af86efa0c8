/*
 * Holds one composable lambda that is created once during static initialization with tracking off
 * and shared by every caller; it wraps a ComposeLambda built with 27.
 */
package com.valdelor.book.pkg.ui.attach;

import app.compose.callbacks.ComposeLambda;

public final class AttachSectionComposables {
    public static final AttachSectionComposables INSTANCE = new AttachSectionComposables();
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;

    static {
        ComposeLambda content = new ComposeLambda(27);
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1208841668, false, content);
    }
}
