package com.valdelor.book.pkg.base;

import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;

import com.valdelor.book.pkg.app.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Content of BaseComposeFragment: index 0 wraps the content in the app theme, any other index draws the content.
public final class FragmentContentLambda implements Function2 {
    public final int index;
    public final BaseComposeFragment fragment;

    public FragmentContentLambda(BaseComposeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object $composer_, Object it_) {
        Composer $composer = (Composer) $composer_;
        int it = (Integer) it_;
        switch (index) {
        case 0: {
            // The body runs only when shouldExecute returns true. Its second argument is false only when (it &
            // 3) == 2. Otherwise skipToGroupEnd is called.
            if ($composer.shouldExecute((it & 3) != 2, (it & 1))) {
                // Index 0 wraps a lambda with index 1 in AppTheme, so Content is drawn themed. The
                // key 161576084 stays with this lambda.
                AppThemeKt.AppTheme((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(161576084, true, new FragmentContentLambda(fragment, 1), $composer, 54), $composer, 48);
            } else {
                $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        default: {
            if ($composer.shouldExecute((it & 3) != 2, (it & 1))) {
                fragment.Content($composer, 0);
            } else {
                $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        }
    }
}
