/*
 * Composable label for one star style choice. It maps the style to its display text, picks a color
 * from the Material color scheme depending on whether the style equals the selected one, and draws
 * both through StarStyleTexts.starStyleText. Both styles are fixed at construction. When
 * shouldExecute returns false, skipToGroupEnd replaces the whole body.
 */
package com.valdelor.book.pkg.widget.config.review;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;

import com.valdelor.panda.shared.domain.widget.StarStyle;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

public final class StarStyleLabel implements Function2 {
    public final StarStyle style;
    public final StarStyle selected;

    public StarStyleLabel(StarStyle starStyle, StarStyle starStyle2) {
        this.style = starStyle;
        this.selected = starStyle2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // Flags 2 make changed false and skipBit 0; flags 3 make changed true and skipBit 1.
        boolean changed = (flags & 3) != 2;
        int skipBit = flags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, skipBit)) {
            StarStyle style = this.style;
            String str;
            // Only STAR and SPARKLE have a label; any other value throws
            // NoWhenBranchMatchedException before anything is drawn.
            switch (style) {
                case STAR:
                    str = "\u661f\u661f \u2b50";
                    break;
                case SPARKLE:
                    str = "\u95ea\u8000 \u2728";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            long fontSize = TextUnitKt.getSp(14);
            long color;
            // The selected style is highlighted
            if (style == this.selected) {
                // Each branch opens a replace group with its own key, so moving between selected
                // and unselected swaps the group's content instead of reusing what the other
                // branch stored.
                composerImpl.startReplaceGroup(-290832129);
                MaterialTheme.INSTANCE.getClass();
                // Selected labels take primaryColorValue of the scheme, the others
                // onSurfaceColorValue, and the chosen long is the only color passed on.
                color = StarStyleTexts.primaryColorValue(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-290737827);
                MaterialTheme.INSTANCE.getClass();
                color = StarStyleTexts.onSurfaceColorValue(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceGroup();
            }
            StarStyleTexts.starStyleText(str, color, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
