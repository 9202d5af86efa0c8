/*
 * Keeps four ComposableLambda fields built once during class initialization. Three wrap
 * HomeContentLambda with arguments 23 to 25, and one wraps ComposeContentLambda with 14. Each has
 * its own fixed integer key and tracking set to false.
 */
package com.valdelor.book.pkg.ui.main.note;

import androidx.compose.runtime.internal.ComposableLambda;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;
import com.valdelor.book.pkg.ui.main.home.HomeContentLambda;

// Shared composable lambda singletons, each bound to its fixed key.
public final class NoteSelectionLambdas {

    public static final NoteSelectionLambdas instance;

    public NoteSelectionLambdas() {
    }

    /**
     * Static final, so every reader gets this same lambda object under the same key.
     */
    public static final ComposableLambda firstHomeContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1624231001, false, new HomeContentLambda(23));

    public static final ComposableLambda secondHomeContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(789278750, false, new HomeContentLambda(24));

    public static final ComposableLambda thirdHomeContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(540362655, false, new HomeContentLambda(25));

    /**
     * The only field here built from ComposeContentLambda rather than HomeContentLambda.
     */
    public static final ComposableLambda composeContentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1681022977, false, new ComposeContentLambda(14));


    static {
        // Runs after the four field initializers above, so instance is set only once every lambda
        // exists.
        NoteSelectionLambdas noteSelectionLambdas = new NoteSelectionLambdas();
        instance = noteSelectionLambdas;
    }
}
