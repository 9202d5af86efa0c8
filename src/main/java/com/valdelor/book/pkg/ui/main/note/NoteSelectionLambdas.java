package com.valdelor.book.pkg.ui.main.note;

import androidx.compose.foundation.text.selection.x_2;
import androidx.compose.runtime.internal.a_2;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;
import com.valdelor.book.pkg.ui.main.home.HomeContentLambda;

// Shared composable lambda singletons, each bound to its fixed key.
public final class NoteSelectionLambdas {

    public static final NoteSelectionLambdas instance;

    public NoteSelectionLambdas() {
    }

    /**
     * Arguments 23 to 25 continue the HomeContentLambda numbering after 21 and 22 in NoteLambdas.
     */
    public static final a_2 firstHomeContent = new a_2(new HomeContentLambda(23), -1624231001, false);

    public static final a_2 secondHomeContent = new a_2(new HomeContentLambda(24), 789278750, false);

    public static final a_2 thirdHomeContent = new a_2(new HomeContentLambda(25), 540362655, false);

    public static final a_2 composeContentLambda = new a_2(new ComposeContentLambda(14), -1681022977, false);

    public static final a_2 selectionContent = new a_2(new x_2(6), -2135040118, false);

    static {
        // Runs after the five field initializers above, so instance is set only once every lambda
        // exists.
        NoteSelectionLambdas noteSelectionLambdas = new NoteSelectionLambdas();
        instance = noteSelectionLambdas;
    }
}
