/*
 * Holds one of two composable item bodies, fixed by which constructor is used. The two-argument
 * constructor sets kind 1 and draws a sync type's title; the three-argument one sets kind 0 and
 * shows a card for a sync file. Both captured values are kept as plain Objects and cast back on
 * invoke, so a kind and its stored types must always travel together.
 */
package com.valdelor.book.pkg.ui.sync;

import compose.lowered.LoweredMaterial;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdelor.panda.shared.sync.SyncFileInfo;
import synctype.SyncTypeItem;

public final class SyncItemLambda implements kotlin.jvm.functions.Function2 {
    public final Object primary;
    public final Object secondary;
    public final int kind;

    public SyncItemLambda(SyncTypeItem primary, SyncDashboardUiState secondary) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
    }

    public SyncItemLambda(SyncFileInfo primary, kotlin.jvm.functions.Function1 secondary, int flags) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            default: {
                SyncTypeItem meta = (SyncTypeItem) primary;
                SyncDashboardUiState state = (SyncDashboardUiState) secondary;
                Composer composer = (Composer) p1;
                int p2i = (Integer) p2;
                // Skip is false only when the two low bits of the flags equal 2. For example,
                // flags 2 gives 2 & 3 = 2, so skip is false and marker is 0; flags 3 gives 3, so
                // skip is true and marker is 1.
                boolean skip = (p2i & 3) != 2;
                int marker = 1 & p2i;
                // When this returns false, nothing is drawn and skipToGroupEnd is called instead.
                if (composer.shouldExecute(skip, marker)) {
                    String label = meta.getTitle();
                    // Compared with ==, so the title is drawn in the highlight color only when the
                    // state's selected type is the very same value as this item's type.
                    boolean selected = state.getSelectedType() == meta.getType();
                    long tmp;
                    // Both branches pair a replace group, each with its own key, with its end. Only
                    // the color read differs: primary when selected, onSurface otherwise.
                    if (selected) {
                        composer.startReplaceGroup((-599510770));
                        tmp = LoweredMaterial.primaryOf(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup((-599368852));
                        tmp = LoweredMaterial.onSurfaceOf(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        composer.endReplaceGroup();
                    }

                    LoweredMaterial.coloredText(label, tmp, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                SyncFileInfo fileInfo = (SyncFileInfo) primary;
                kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) secondary;
                Composer composed = (Composer) p1;
                ((Integer) p2).getClass();
                // Unlike kind 1, this path never asks whether it can skip; it always forwards to
                // the card with a changed value derived from 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SyncScreens.showSyncFileInfoCard(fileInfo, onAction, composed, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
