package com.valdelor.book.pkg.base;

import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;

import com.valdelor.book.pkg.app.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Content of BaseComposeActivity: index 0 wraps the content in the app theme, any other index draws the content.
public final class ActivityContentLambda implements Function2 {
    public final int index;
    public final BaseComposeActivity activity;

    public ActivityContentLambda(BaseComposeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object $composer_, Object it_) {
        Composer $composer = (Composer) $composer_;
        int it = (Integer) it_;
        switch (index) {
        case 0: {
            int i = BaseComposeActivity.defaultFlag;
            // The body runs only when shouldExecute returns true. The second argument is false only when the
            // low two bits of it equal 2 (it = 2 gives false, it = 3 gives true). Otherwise skipToGroupEnd is
            // called and nothing is drawn.
            if ($composer.shouldExecute((it & 3) != 2, (it & 1))) {
                // Index 0 nests a new lambda with index 1 inside AppTheme, so Content is always
                // drawn under the theme. The key 294579902 is fixed for this lambda.
                AppThemeKt.AppTheme((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(294579902, true, new ActivityContentLambda(activity, 1), $composer, 54), $composer, 48);
            } else {
                $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        default: {
            int i = BaseComposeActivity.defaultFlag;
            if ($composer.shouldExecute((it & 3) != 2, (it & 1))) {
                activity.Content($composer, 0);
            } else {
                $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        }
    }
}
