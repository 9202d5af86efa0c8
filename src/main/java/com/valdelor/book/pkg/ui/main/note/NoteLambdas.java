/*
 * Builds its ComposableLambda fields once, when the class is first initialized, each with tracking
 * set to false. NoteTitleContent reads textButtonContent from here for the button in its title
 * row.
 */
package com.valdelor.book.pkg.ui.main.note;

import androidx.compose.runtime.internal.ComposableLambda;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;
import com.valdelor.book.pkg.ui.main.home.HomeContentLambda;

// Shared composable lambda singletons, each bound to its fixed key.
public final class NoteLambdas {

    public static final NoteLambdas instance;

    public NoteLambdas() {
    }

    public static final ComposableLambda composeContentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1075124019, false, new ComposeContentLambda(13));

    public static final ComposableLambda homeContentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-478014886, false, new HomeContentLambda(21));

    // Content of the text button in the title row.
    public static final ComposableLambda textButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1822980751, false, new HomeContentLambda(22));

    static {
        // Java runs static initializers in textual order, so all three lambda fields are already
        // set when instance is assigned.
        NoteLambdas noteLambdas = new NoteLambdas();
        instance = noteLambdas;
    }
}
