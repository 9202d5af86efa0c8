package com.valdelor.book.pkg.base;

import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;

import com.valdelor.book.pkg.app.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Content of BaseComposeBottomSheetFragment: index 0 wraps the content in the app theme, any other index draws the content.
public final class BottomSheetContentLambda implements Function2 {
    public final int index;
    public final BaseComposeBottomSheetFragment fragment;

    public BottomSheetContentLambda(BaseComposeBottomSheetFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object $composer_, Object it_) {
        Composer $composer = (Composer) $composer_;
        int it = (Integer) it_;
        switch (index) {
        case 0: {
            // The body runs only when shouldExecute returns true. It receives false only when (it & 3) == 2,
            // for example it = 2. Otherwise skipToGroupEnd is called.
            if ($composer.shouldExecute((it & 3) != 2, (it & 1))) {
                // Index 0 places a lambda with index 1 inside AppTheme, so the fragment content is
                // themed. The key 654110324 is fixed for this lambda.
                AppThemeKt.AppTheme((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(654110324, true, new BottomSheetContentLambda(fragment, 1), $composer, 54), $composer, 48);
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
