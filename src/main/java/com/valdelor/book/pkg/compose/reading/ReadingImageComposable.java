/*
 * Composable lambda that draws one of three things, chosen by kind. Kind 0 draws an icon from the
 * drawable resource in number, passing text along. Kind 1 draws the same icon tinted with a color
 * taken from the theme's color scheme. Any other kind draws a book group header built from text
 * and number. Kinds 0 and 1 honour the composer's skip test; the header path ignores the incoming
 * flags and passes updateChangedFlags(1) instead.
 */
package com.valdelor.book.pkg.compose.reading;

import compose.lowered.LoweredMaterial;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;

import com.valdelor.book.pkg.ui.main.shelf.books.BookShelfListPageKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ReadingImageComposable implements Function2 {
    public final int kind;
    public final int number;
    public final String text;

    /**
     * kind is stored as given, so any value other than 0 or 1, negatives included, selects the
     * group header.
     */
    public ReadingImageComposable(int number, String text, int kind) {
        this.kind = kind;
        this.number = number;
        this.text = text;
    }

    // Always builds the group header variant; the last argument is not used.
    public ReadingImageComposable(String text, int number, int ignored) {
        this.kind = 2;
        this.text = text;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (kind) {
            case 0:
                {
                    int flags = changed;
                    // Example: changed 2 gives 2 & 3 = 2, so shouldRun is false and, if the
                    // composer allows skipping, skipToGroupEnd keeps the earlier output. changed 3
                    // or 0 makes shouldRun true and the icon is drawn again.
                    boolean shouldRun = (flags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        LoweredMaterial.PainterIcon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(number, composerImpl, 0), this.text, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = changed;
                    // Same skip test as kind 0. The painter and tint are only looked up when the
                    // body actually runs.
                    boolean shouldRun = (flags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(number, composerImpl, 0);
                        MaterialTheme.INSTANCE.getClass();
                        // The tint is derived from the current MaterialTheme color scheme on each
                        // run, so it follows theme changes when recomposed.
                        long tint = LoweredMaterial.onSurfaceOf(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                        LoweredMaterial.tintedIcon(painter, this.text, tint, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The incoming changed value is only null-checked here; its bits never reach
                    // BookGroupHeader.
                    changed.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    BookShelfListPageKt.BookGroupHeader(this.text, number, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
