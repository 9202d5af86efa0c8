/*
 * Holds three ComposableLambdaImpl singletons for the attach screens. Each is created once at
 * class load and shared by all users. Two wrap ComposeLambda instances, and one wraps an
 * AttachContentLambda.
 */
package com.valdelor.book.pkg.ui.attach;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.compose.callbacks.ComposeLambda;

public final class AttachComposables {
    public static final AttachComposables INSTANCE = new AttachComposables();

    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(-1572321520, false, new ComposeLambda(23));

    public static final ComposableLambdaImpl dialogLambda = new ComposableLambdaImpl(-456319994, false, new AttachContentLambda(1));

    public static final ComposableLambdaImpl footerLambda = new ComposableLambdaImpl(1443420615, false, new ComposeLambda(24));
}
