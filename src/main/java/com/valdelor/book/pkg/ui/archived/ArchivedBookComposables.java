/*
 * Holds three ComposableLambdaImpl singletons for the archived-book screen. Each is created once
 * when the class loads and is shared by every caller. Two wrap label getters from
 * ArchivedBookLabelsKt, and one wraps a DispatchLambda.
 */
package com.valdelor.book.pkg.ui.archived;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.di.DispatchLambda;

public final class ArchivedBookComposables {
    public static final ArchivedBookComposables INSTANCE = new ArchivedBookComposables();

    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(259967960, false, ArchivedBookLabelsKt.getArchivedAddIcon());

    public static final ComposableLambdaImpl previewLambda = new ComposableLambdaImpl(-1020830990, false, new DispatchLambda(28));

    public static final ComposableLambdaImpl scaffoldLambda = new ComposableLambdaImpl(-1469212384, false, ArchivedBookLabelsKt.getArchivedUnarchiveLabel());
}
