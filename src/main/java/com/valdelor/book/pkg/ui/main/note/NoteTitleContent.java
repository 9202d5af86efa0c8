/*
 * Implements the Compose two-argument function for three small pieces of note UI, chosen by
 * variant. These are a row holding a text and a button, built node by node against ComposerImpl,
 * an ActionChip, or a NoteFilterSheet. The constructors store one argument and one callback in
 * shared fields, and invoke casts them by variant. Variants 0 and 1 therefore need a String and a
 * Function0, while variant 2 needs a NoteFilter and a Function1. Only variant 0 reads the incoming
 * change flags to decide whether to skip; the other two pass fixed flags.
 */
package com.valdelor.book.pkg.ui.main.note;

import androidx.compose.material3.m0_2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.o9_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.valdelor.panda.shared.domain.note.NoteFilter;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s.a2_2;
import s.c2_2;
import s.e2_2;
import s.z1_2;

public final class NoteTitleContent implements Function2 {
    // 0 renders the title row, 1 the action button, otherwise the filter dialog.
    public final int variant;
    public final Object argument;
    public final Function callback;

    /**
     * variant comes from the last argument, so this constructor serves all three branches.
     * argument and callback must match the types the chosen branch casts to, or invoke throws
     * ClassCastException.
     */
    public NoteTitleContent(Object argument, Function callback, int i, int i2) {
        this.variant = i2;
        this.argument = argument;
        this.callback = callback;
    }

    /**
     * Fixes variant at 0, so the String and Function0 reach the row branch.
     */
    public NoteTitleContent(String str, Function0 function0) {
        this.variant = 0;
        this.argument = str;
        this.callback = function0;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                String str = (String) this.argument;
                Function0 function0 = (Function0) this.callback;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // z is false only when the low two bits of the flags equal exactly 2, for example
                // 2 or 6; flags of 0 or 3 give true. shouldExecute then uses z and bit 0 to decide
                // between running the body and skipping the group.
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    boolean compositionLocal = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    w1.h_2 defaultValue = w1.i_2.b;
                    // f fills both the second and the fourth slot of s.h_2.y, so those two values
                    // always match.
                    float f = 6;
                    Modifier modifierPadding = s.h_2.y(companion, 12, f, 4, f);
                    androidx.compose.ui.Alignment.Companion.getClass();
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    s.c_2.a.getClass();
                    a2_2 measurePolicy = z1_2.a(s.c_2.b, verticalAlignment, composerImpl, 48);
                    // The key hash, the current locals and the materialized modifier are computed
                    // before startReusableNode and applied to the node below.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierPadding);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    // On first composition a new node is made with the factory; on later passes
                    // the existing node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each setter runs only while inserting or when the remembered value differs
                    // by equals. An unchanged measure policy, locals map or hash therefore leaves
                    // the node untouched on later passes.
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), compositionLocalMapCurrentCompositionLocalMap)) { composerImpl.updateRememberedValue(compositionLocalMapCurrentCompositionLocalMap); composerImpl.apply(compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), Integer.valueOf(hashCode))) { composerImpl.updateRememberedValue(Integer.valueOf(hashCode)); composerImpl.apply(Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    // Unlike the guarded setters around it, this one is applied on every pass.
                    composerImpl.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), modifierMaterialize)) { composerImpl.updateRememberedValue(modifierMaterialize); composerImpl.apply(modifierMaterialize, ComposeUiNode.Companion.getSetModifier()); }
                    c2_2 scope = c2_2.a;
                    MaterialTheme.INSTANCE.getClass();
                    // The label str gets the theme's bodySmall typography, and the other
                    // positional arguments are passed as null, 0 or false.
                    o9_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getBodySmall(), composerImpl, 0, 0, 131070);
                    Modifier modifierWidth = e2_2.l(companion, 24);
                    NoteLambdas.instance.getClass();
                    // The stored Function0 goes in together with NoteLambdas.textButtonContent.
                    // Both this call and the text run between node setup and endNode, so they are
                    // emitted inside the row node.
                    m0_2.i(function0, modifierWidth, false, null, null, NoteLambdas.textButtonContent, composerImpl, 1572912, 60);
                    // Closes the node opened by startReusableNode; the two must stay paired.
                    composerImpl.endNode();
                } else {
                    // When skipping, the composer jumps past the group and the node built on an
                    // earlier pass is kept as it is.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
                String str2 = (String) this.argument;
                Function0 function02 = (Function0) this.callback;
                // Fixed flags of 1 are used here, not obj2.
                com.patrykandpatrick.vico.views.common.d_2.ActionChip(str2, function02, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                com.patrykandpatrick.vico.views.common.d_2.NoteFilterSheet((NoteFilter) this.argument, (Function1) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
