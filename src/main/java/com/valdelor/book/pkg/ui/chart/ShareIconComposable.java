/*
 * Function2 composable body that dispatches on mode. Modes 0 to 6 each call one ChartPageKt
 * section with the composer and updateChangedFlags(1), without reading the incoming flags. Any
 * other mode, including 7 set by the no-argument constructor that ChartComposableSingleton uses,
 * draws the share icon after the usual skip check.
 */
package com.valdelor.book.pkg.ui.chart;

import androidx.compose.runtime.CompositionTracer;

import com.valdelor.book.pkg.R;

public final class ShareIconComposable implements kotlin.jvm.functions.Function2 {
    public final int mode; // 0..6 -> ChartPage helpers; 7 -> share icon
    /**
     * The first argument is not stored; only mode decides the behaviour.
     */
    public ShareIconComposable(int unused, int mode) { this.mode = mode; }
    public ShareIconComposable() { this.mode = 7; }

    @Override
    public final Object invoke(Object composable, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composable;
        Integer changedFlags = (Integer) changed;

        switch (mode) {
            case 0: {
                ChartPageKt.ReadingRecordSection(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ChartPageKt.ReadingStatusSection(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ChartPageKt.ReadingDurationSection(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ChartPageKt.BookTagsSection(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                ChartPageKt.ChartPage(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                ChartPageKt.NoteTagsSection(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                ChartPageKt.ReadingPreferenceSection(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            default: { // share icon
                int mask = changedFlags;
                ChartComposableSingleton singleton = ChartComposableSingleton.instance;
                // This is the same skip test as the other composables: low bits equal to 2 allow
                // the group to be skipped.
                boolean needed = (mask & 3) != 2;
                int requested = mask & 1;
                if (composer.shouldExecute(needed, requested)) {
                    // Loads R.drawable.ic_share as a painter and draws it with the content
                    // description "分享"; 48 goes in as the flags argument.
                    compose.lowered.LoweredMaterial.PainterIcon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_share, composer, 0), "分享", composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
