/*
 * Dispatches eight composable entry points through one Function2 of composer and changed flags,
 * picked by kind. Kinds 0 and 3 onward forward onClick and requestCode to other screens, such as
 * the note tag entry, the year page, the widget screens and the review config. Kinds 1 and 2 draw
 * inline with a padded full-width modifier, a twelve-unit corner shape and a
 * ClipboardImportLabelLambda label. They skip their group when Compose reports no change. The
 * meaning of requestCode depends on kind: it becomes changed flags for 0, 4 and 5, the enabled
 * switch and a label input for 1, a label input for 2, and the first argument for 3, 6, 7 and
 * above.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionTracer;

import androidx.compose.ui.Modifier;

import app.compose.ComposableLambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.layout.ModifierUtils;
import app.layout.PaddingUtils;

import app.shape.CornerShape;
import app.shape.DpValues;

import app.units.AlignmentType;
import app.units.Alignments;

import com.valdelor.book.pkg.ui.noteimport.clipboard.ClipboardImportLabelLambda;
import com.valdelor.book.pkg.ui.report.annual.YearTimeBasicPageKt;
import com.valdelor.book.pkg.widget.compose.WidgetComposeKt;
import com.valdelor.book.pkg.widget.config.note.WidgetConfigNoteScreen;
import com.valdelor.book.pkg.widget.config.record.WidgetConfigRecordPageKt;
import com.valdelor.book.pkg.widget.config.review.ReviewConfigKt;

public final class NoteTagComposeLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final int requestCode;

    public NoteTagComposeLambda(int requestCode, int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
        this.requestCode = requestCode;
    }

    /**
     * This constructor always uses kind 1, so requestCode decides whether the inline item is
     * enabled.
     */
    public NoteTagComposeLambda(int requestCode, Function0 onClick) {
        this.kind = 1;
        this.requestCode = requestCode;
        this.onClick = onClick;
    }

    public NoteTagComposeLambda(int requestCode, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.requestCode = requestCode;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Function0 content = this.onClick;
        int requestCode = this.requestCode;
        switch (kind) {
            case 0:
                ((Integer) changedArg).intValue();
                // requestCode is OR-ed with 1 so the force bit is always set before
                // updateChangedFlags; for example, 6 becomes 7.
                NoteTagEntryKt.NoteTagEntry(content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(requestCode | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // When the low two bits equal 2, the caller reports its parameters as unchanged.
                // Example: a changed value of 2 gives changed false and force 0, so shouldExecute
                // may skip. A value of 3 gives changed true and force 1.
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, force)) {
                    boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    // A requestCode of zero or below disables the item; the same value also goes
                    // into the label.
                    boolean enabled = requestCode > 0;
                    androidx.compose.ui.Modifier.Companion modifierCompanion = Modifier.Companion;
                    AlignmentType alignment = Alignments.DEFAULT;
                    float spacing = 12;
                    // The padding takes 16 and the shared spacing of 12, then the modifier fills
                    // the full width at fraction 1.0.
                    Modifier cardModifier = ModifierUtils.fillMaxWidth(PaddingUtils.padding(modifierCompanion, 16, spacing), 1.0f);
                    CornerShape cardShape = DpValues.cornerShape(spacing);
                    ClipboardImportLabelLambda labelLambda = new ClipboardImportLabelLambda(requestCode, 0);
                    // The label is wrapped under a fixed key tied to this composer and passed as
                    // the content argument below.
                    androidx.compose.runtime.internal.ComposableLambda cardContent = ComposableLambdas.rememberLambda(-1324062049, labelLambda, composerImpl);
                    // onClick goes first, followed by the modifier, the enabled flag and the
                    // shape. The nulls and the two trailing ints are passed unchanged.
                    androidx.compose.material3.m0_2.b(content, cardModifier, enabled, cardShape, null, null, null, null, cardContent, composerImpl, 805306416, 496);
                } else {
                    // Nothing changed and nothing forced a run, so the composer skips the whole
                    // group and keeps what it drew before.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                boolean changed2 = (intValue2 & 3) != 2;
                int force2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(changed2, force2)) {
                    boolean runtimeMarker2 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    androidx.compose.ui.Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    AlignmentType alignment2 = Alignments.DEFAULT;
                    // Same layout as kind 1, but with padding 24 and 16, enabled always false, the
                    // label built with ClipboardImportLabelLambda kind 1, and 500 instead of 496
                    // as the last int.
                    Modifier cardModifier2 = ModifierUtils.fillMaxWidth(PaddingUtils.padding(modifierCompanion2, 24, 16), 1.0f);
                    CornerShape cardShape2 = DpValues.cornerShape(12);
                    ClipboardImportLabelLambda labelLambda2 = new ClipboardImportLabelLambda(requestCode, 1);
                    androidx.compose.runtime.internal.ComposableLambda cardContent2 = ComposableLambdas.rememberLambda(-1602077408, labelLambda2, composerImpl2);
                    androidx.compose.material3.m0_2.b(content, cardModifier2, false, cardShape2, null, null, null, null, cardContent2, composerImpl2, 805306416, 500);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedArg).intValue();
                // The incoming flags are ignored here. requestCode is a plain first argument, and
                // the changed flags carry only the force bit; kinds 6, 7 and the default use the
                // same pattern.
                YearTimeBasicPageKt.YearTimeBasicPage(requestCode, content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changedArg).intValue();
                // Same flag handling as kind 0, with onClick passed as the first argument.
                com.patrykandpatrick.vico.views.common.d_2.r(content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(requestCode | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changedArg).intValue();
                WidgetComposeKt.WidgetCompose(content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(requestCode | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changedArg).intValue();
                WidgetConfigNoteScreen.NoteConfigScreen(requestCode, content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) changedArg).intValue();
                WidgetConfigRecordPageKt.WidgetConfigRecordPage(requestCode, content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kind 8, and any other value above 7, lands here.
            default:
                ((Integer) changedArg).intValue();
                ReviewConfigKt.ReviewConfig(requestCode, content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
