/*
 * Renders one of two composable bodies, chosen by the enabled field that each constructor fixes.
 * Mode 0 delegates a review row to BookStatusContent.ReviewItem with the stored review, both
 * booleans and an action. Mode 1 lays out a full-width row holding a column with a font's name and
 * a fixed sample string, both drawn in the supplied font family. A trailing call driven by
 * selected follows the column only when flag is false. The model and extra fields are typed Object
 * so both modes share one class, and invoke casts them back according to the mode each constructor
 * sets.
 */
package com.valdelor.book.pkg.ui.book.status;

import androidx.compose.material3.c1_2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.o9_2;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

import com.elnerel.backend.BackendHelpers;
import com.valdelor.book.pkg.ui.settings.font.FontInfo;
import com.valdelor.panda.shared.domain.review.Review;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import q1.n0_2;

import s.a2_2;
import s.c2_2;
import s.e2_2;
import s.z1_2;

import kotlin.Unit;

public final class BookStatusContent2 implements Function2 {
    /**
     * A mode selector, not an on/off switch: 0 is the review variant and 1 the font variant, and
     * invoke treats any value other than 0 as the font variant.
     */
    public final int enabled;
    /**
     * Holds a Review in mode 0 or a FontInfo in mode 1.
     */
    public final Object model;
    /**
     * In mode 1, true suppresses the trailing call after the column; in mode 0 it is passed to
     * ReviewItem unchanged.
     */
    public final boolean flag;
    /**
     * Passed to ReviewItem in mode 0; in mode 1 it is the first argument of the trailing call.
     */
    public final boolean selected;
    /**
     * Holds a Function0 action in mode 0, or the k1.g_2 font family used by both text lines in
     * mode 1.
     */
    public final Object extra;

    /**
     * Builds the review variant by fixing the mode at 0.
     */
    public BookStatusContent2(Review model, boolean flag, boolean selected, Function0 extra, int flags) {
        enabled = 0;
        this.model = model;
        this.flag = flag;
        this.selected = selected;
        this.extra = extra;
    }

    /**
     * Builds the font variant by fixing the mode at 1.
     */
    public BookStatusContent2(boolean flag, boolean selected, FontInfo model, k1.g_2 extra) {
        enabled = 1;
        this.flag = flag;
        this.selected = selected;
        this.model = model;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = enabled;
        Object extra = this.extra;
        Object model = this.model;
        switch (mode) {
            case 0:
                {
                    Review review = (Review) model;
                    Function0 action = (Function0) extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Mode 0 does not read changedArg and passes updateChangedFlags(1) instead, so
                    // ReviewItem receives only the lowest bit and checks its own parameters for
                    // changes.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    BookStatusContent.ReviewItem(review, this.flag, selected, action, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    FontInfo fontInfo = (FontInfo) model;
                    k1.g_2 fontFamily = (k1.g_2) extra;
                    androidx.compose.runtime.Composer composerBase = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Low bits equal to 2 mean the caller reports no parameter change. For
                    // example, changed = 2 gives shouldRun false and forceBit 0, so shouldExecute
                    // may skip the body, while changed = 3 gives 3 != 2 and runs it.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerBase;
                    if (composer.shouldExecute(shouldRun, forceBit)) {
                        boolean compositionLocal = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier fullWidth = e2_2.c(modifier, 1.0F);
                        w1.h_2 unitHolder = w1.i_2.b;
                        androidx.compose.ui.Modifier padded = s.h_2.v(fullWidth, 16);
                        androidx.compose.ui.Alignment.Companion.getClass();
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        s.c_2.a.getClass();
                        // Outer row: font texts on the left, optional checkbox on the right
                        a2_2 rowPolicy = z1_2.a(s.c_2.b, verticalAlignment, composer, 48);
                        // Each layout node is emitted in the same order: capture the key hash,
                        // locals and materialized modifier, start a reusable node, create or reuse
                        // it, push each property, then emit the children and call endNode.
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // The node is created only when inserting on first composition; on
                        // recomposition useNode picks up the existing node so its state is kept.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Remember-and-compare guard: apply runs only on insert or when the value
                        // differs from the remembered one, so an unchanged policy causes no node
                        // update. The same pattern repeats for locals, key hash and modifier.
                        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setMeasurePolicy); }
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, setLocals); }
                        Integer rowKey = rowKeyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), Integer.valueOf(rowKey))) { composer.updateRememberedValue(Integer.valueOf(rowKey)); composer.apply(Integer.valueOf(rowKey), setKeyHash); }
                        Function1 nodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        // Unlike the guarded setters around it, this apply runs on every pass
                        // through this branch.
                        composer.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { nodeCallback.invoke(node); return kotlin.Unit.INSTANCE; });
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), rowModifier)) { composer.updateRememberedValue(rowModifier); composer.apply(rowModifier, setModifier); }
                        // Inner column: font name and sample text
                        androidx.compose.ui.Modifier columnBase = c2_2.a.a(modifier);
                        s.t_2 columnPolicy = s.s_2.a(s.c_2.d, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnBase);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
                        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocals); }
                        // Performs the same key-hash step as the row, through a shared helper that
                        // receives the composer and the setter.
                        BackendHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, nodeCallback);
                        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), columnModifier)) { composer.updateRememberedValue(columnModifier); composer.apply(columnModifier, setModifier); }
                        s.v_2 columnScope = s.v_2.a;
                        String fontName = fontInfo.name;
                        MaterialTheme.INSTANCE.getClass();
                        long textColor = MaterialTheme.INSTANCE.getColorScheme(composer, 6).q;
                        long nameSize = h1.s_2.u(15);
                        n0_2.b.getClass();
                        int overflow = n0_2.d;
                        // The two text calls differ only in text, size input (15 here, 17 for the
                        // sample) and the first trailing mask (24576 against 24582). They share
                        // the colour, font family, overflow value and the 1 in the same position.
                        o9_2.b(fontName, null, textColor, nameSize, null, null, fontFamily, 0L, null, null, 0L, overflow, false, 1, 0, null, composer, 24576,
                                24960, 241514);
                        o9_2.b("熊猫书简", null, MaterialTheme.INSTANCE.getColorScheme(composer, 6).q, h1.s_2.u(17), null, null, fontFamily, 0L, null,
                                null, 0L, overflow, false, 1, 0, null, composer, 24582, 24960, 241514);
                        // Closes the column before the trailing call, so anything that call emits
                        // becomes a sibling in the row rather than a child of the column.
                        composer.endNode();
                        // Each branch opens its own replace-group key so Compose can tell them
                        // apart when flag flips. The empty branch still opens a group so that the
                        // single endReplaceGroup below stays balanced.
                        if (!this.flag) {
                            composer.startReplaceGroup(-556474742);
                            c1_2.a(selected, null, null, false, null, composer, 48, 60);
                        } else {
                            composer.startReplaceGroup(-571394887);
                        }
                        composer.endReplaceGroup();
                        // Closes the outer row node opened before the column.
                        composer.endNode();
                    } else {
                        // On the skip path the previously emitted row and its children are kept as
                        // they are.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
