package com.valdelor.book.pkg.ui.main.note;

import androidx.compose.runtime.internal.a_2;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;
import com.valdelor.book.pkg.ui.main.home.HomeContentLambda;

// Shared composable lambda singletons, each bound to its fixed key.
public final class NoteLambdas {

    /**
     * Single shared instance, assigned in the static block below.
     */
    public static final NoteLambdas instance;

    public NoteLambdas() {
    }

    public static final a_2 composeContentLambda = new a_2(new ComposeContentLambda(13), -1075124019, false);

    public static final a_2 homeContentLambda = new a_2(new HomeContentLambda(21), -478014886, false);

    // Content of the text button in the title row.
    public static final a_2 textButtonContent = new a_2(new HomeContentLambda(22), -1822980751, false);

    static {
        // Java runs the field initializers above before this block, so all three lambdas exist
        // once instance is set.
        NoteLambdas noteLambdas = new NoteLambdas();
        instance = noteLambdas;
    }
}
