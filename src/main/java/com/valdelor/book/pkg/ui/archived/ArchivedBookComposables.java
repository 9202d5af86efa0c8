package com.valdelor.book.pkg.ui.archived;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.di.DispatchLambda;

/**
 * Composable lambdas built once at class load and shared by every caller.
 */
public final class ArchivedBookComposables {
    public static final ArchivedBookComposables INSTANCE = new ArchivedBookComposables();

    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(new DispatchLambda(27), 259967960, false);

    public static final ComposableLambdaImpl previewLambda = new ComposableLambdaImpl(new DispatchLambda(28), -1020830990, false);
}
