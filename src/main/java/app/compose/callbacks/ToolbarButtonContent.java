/*
 * Renders a single toolbar slot as a Compose callback. invoke switches on the index fixed at
 * construction. Each numbered case casts its arguments to a Composer and an Integer, asks the
 * composer whether to execute, and then either draws content tinted from tint or calls
 * skipToGroupEnd. The two-argument constructor always sets index 11, which reaches the default
 * divider, while the three-argument one takes any index and does not store its marker byte.
 */
package app.compose.callbacks;

import androidx.compose.material3.h3_2;
import androidx.compose.material3.o9_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;

import app.helpers.ComposeHelpers;
import app.units.AlignmentType;
import app.units.Alignments;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.config.note.WidgetConfigComposables;

import graphics.HelpersKt;
import graphics.Sizes;

import icons.IconConstants;

import layout.Spacing;

import kotlin.Unit;

/**
 * Draws one toolbar item chosen by index. Indexes 0 to 10 each draw an icon or label using tint,
 * any other index draws a divider, and every path returns Unit.INSTANCE.
 */
public final class ToolbarButtonContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the case in invoke; for example, 3 draws the ic_share icon, while 11 or -1 draw the
     * divider.
     */
    public final int index;
    /**
     * Packed color held as a long; cases 4 and 5 pass it through HelpersKt.adjustColor first,
     * while the other cases and the divider use it as given.
     */
    public final long tint;

    public ToolbarButtonContent(long tint, int index, byte marker) {
        this.index = index;
        this.tint = tint;
    }

    /**
     * flags is not stored, so every instance built here draws the divider.
     */
    public ToolbarButtonContent(long tint, int flags) {
        this.index = 11;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer;
        Composer composable;
        int n;
        // Each case returns Unit.INSTANCE on both the drawn and the skipped path, so control never
        // falls through from one case into the next.
        switch (this.index) {
            case 0: {
                composable = (Composer) composerObject;
                n = (Integer) changedObject;
                composer = (Composer) composable;
                // The first argument is (n & 3) != 2: n of 2 or 6 gives false, and n of 0, 1 or 3
                // gives true. n & 1 is passed as the second argument, and cases 1 to 10 repeat
                // this same test.
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    boolean compositionLocal = ComposerKt.isTraceInProgress();
                    // Cases 0, 1, 2, 3, 6, 7, 8 and 10 share this call shape: a drawable loaded
                    // through coil3.network.j_2.H, a content description, tint, and the trailing
                    // arguments 56 and 4. Only the drawable and the description differ between
                    // them.
                    h3_2.a(coil3.network.j_2.H(R.drawable.ic_close, 0, composer), "关闭", null, this.tint, composer, 56, 4);
                    return Unit.INSTANCE;
                }
                // skipToGroupEnd moves the composer past this group without issuing any new
                // drawing calls.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Although written before case 10, default still matches only when no case label
            // equals index.
            default: {
                composable = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The divider gets updateChangedFlags(1) rather than the incoming changed value,
                // which is only unboxed.
                WidgetConfigComposables.Divider(this.tint, composable, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                composable = (Composer) composerObject;
                n = (Integer) changedObject;
                composer = (Composer) composable;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    boolean compositionLocal = ComposerKt.isTraceInProgress();
                    h3_2.a(coil3.network.j_2.H(R.drawable.ic_refresh, 0, composer), "刷新", null, this.tint, composer, 56, 4);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 9: {
                composable = (Composer) composerObject;
                n = (Integer) changedObject;
                composer = (Composer) composable;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    boolean compositionLocal = ComposerKt.isTraceInProgress();
                    int word = IconConstants.defaultValue;
                    // Unlike the resource-based cases, this one draws the vector from
                    // ComposeHelpers.getArrowBackIos() through h3_2.b, passing 48 where the others
                    // pass 56.
                    h3_2.b(ComposeHelpers.getArrowBackIos(), "Back", null, this.tint, composer, 48, 4);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 8: {
                composable = (Composer) composerObject;
                n = (Integer) changedObject;
                composer = (Composer) composable;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    boolean compositionLocal = ComposerKt.isTraceInProgress();
                    // Uses the same ic_setting drawable as case 1 and is told apart only by its
                    // Menu description.
                    h3_2.a(coil3.network.j_2.H(R.drawable.ic_setting, 0, composer), "Menu", null, this.tint, composer, 56, 4);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 7: {
                composable = (Composer) composerObject;
                n = (Integer) changedObject;
                composer = (Composer) composable;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    boolean compositionLocal = ComposerKt.isTraceInProgress();
                    h3_2.a(coil3.network.j_2.H(R.drawable.ic_alarm_clock, 0, composer), "Timer", null, this.tint, composer, 56, 4);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 6: {
                composable = (Composer) composerObject;
                n = (Integer) changedObject;
                composer = (Composer) composable;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    boolean compositionLocal = ComposerKt.isTraceInProgress();
                    h3_2.a(coil3.network.j_2.H(R.drawable.ic_add_note, 0, composer), "Add Note", null, this.tint, composer, 56, 4);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 5: {
                composable = (Composer) composerObject;
                n = (Integer) changedObject;
                composer = (Composer) composable;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    boolean compositionLocal = ComposerKt.isTraceInProgress();
                    // The label color is derived from tint with factors 0.3F and 0.25F rather than
                    // using tint directly.
                    long textColor = HelpersKt.adjustColor(this.tint, 0.3F, 0.25F);
                    long fontSize = Sizes.of(16);
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    AlignmentType alignment = Alignments.standard;
                    // This is the only text case: it draws a fixed label at Sizes.of(16), padded
                    // through Spacing.padding(modifier, 16, 10), with the remaining arguments
                    // passed as nulls, zeros and false.
                    o9_2.b("放弃计时", Spacing.padding(modifier, 16, 10), textColor, fontSize, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 4: {
                composable = (Composer) composerObject;
                n = (Integer) changedObject;
                composer = (Composer) composable;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // Both adjustColor factors get this 0.35F, and this icon is drawn with a null
                    // content description.
                    Float alpha = 0.35F;
                    boolean compositionLocal = ComposerKt.isTraceInProgress();
                    h3_2.a(coil3.network.j_2.H(R.drawable.ic_back, 0, composer), null, null, HelpersKt.adjustColor(this.tint, alpha, alpha), composer, 56, 4);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3: {
                composable = (Composer) composerObject;
                n = (Integer) changedObject;
                composer = (Composer) composable;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    boolean compositionLocal = ComposerKt.isTraceInProgress();
                    h3_2.a(coil3.network.j_2.H(R.drawable.ic_share, 0, composer), "分享", null, this.tint, composer, 56, 4);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                composable = (Composer) composerObject;
                n = (Integer) changedObject;
                composer = (Composer) composable;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    boolean compositionLocal = ComposerKt.isTraceInProgress();
                    h3_2.a(coil3.network.j_2.H(R.drawable.ic_copy, 0, composer), "复制", null, this.tint, composer, 56, 4);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                composable = (Composer) composerObject;
                n = (Integer) changedObject;
                composer = (Composer) composable;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    boolean compositionLocal = ComposerKt.isTraceInProgress();
                    h3_2.a(coil3.network.j_2.H(R.drawable.ic_setting, 0, composer), "配置", null, this.tint, composer, 56, 4);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
