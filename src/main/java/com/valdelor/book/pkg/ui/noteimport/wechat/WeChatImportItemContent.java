package com.valdelor.book.pkg.ui.noteimport.wechat;

import androidx.compose.foundation.text.y1_2;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

import com.valdelor.panda.shared.data.entity.wechat.NoteInfo;

import g1.c1_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import q1.n0_2;

import s.a2_2;
import s.c2_2;
import s.e2_2;
import s.z1_2;

/**
 * Item body for lazy content. Kind 0 renders a NoteInfo row per index. Any other kind renders a
 * label cell with a colored marker from a Pair list.
 */
public final class WeChatImportItemContent implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final Object payload;
    public final List items;

    /**
     * The payload type depends on kind. Kind 0 needs a kotlin.jvm.functions.Function2 selection handler, and other kinds
     * need a tj.q_2 whose b field is the text style.
     */
    public WeChatImportItemContent(List items, int kind, Object payload) {
        this.kind = kind;
        this.items = items;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object payload = this.payload;
        List items = this.items;
        switch (kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                kotlin.jvm.functions.Function2 onSelectedChange = (kotlin.jvm.functions.Function2) payload;
                // Compose change flags for the item scope and the index.
                int dirty;
                // When the caller left the scope bits (mask 6) unset, they are filled from the
                // composer: 4 if the check is true, 2 otherwise.
                if ((changed & 6) == 0) {
                    dirty = changed | (((androidx.compose.runtime.Composer) composer).changed(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                // The index bits (mask 0x30) are filled the same way: 32 if true, 16 otherwise.
                if ((changed & 0x30) == 0) {
                    dirty |= ((androidx.compose.runtime.Composer) composer).changed(index) ? 32 : 16;
                }
                // 0x93 keeps bits 1, 2, 16 and 128. shouldRender is false only when those bits are
                // exactly 2+16+128 = 146. Any other mix renders.
                boolean shouldRender = (dirty & 0x93) != 146;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, dirty & 1)) {
                    boolean traceMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    // The index must be within items, or get throws.
                    NoteInfo note = (NoteInfo) items.get(index);
                    composerImpl.startReplaceGroup(1046774911);
                    // Bitwise | runs both checks, while || would skip the second when the first is
                    // true. The handler is rebuilt only when a check is true or the stored value
                    // equals n_2.b. Otherwise the stored one is reused.
                    boolean changedInputs = composerImpl.changed(onSelectedChange) | composerImpl.changedInstance(note);
                    Object onClick = composerImpl.rememberedValue();
                    androidx.compose.runtime.Composer.Companion.getClass();
                    if (changedInputs || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = new androidx.compose.material3.internal.x_2(19, onSelectedChange, note);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    ImportScreensKt.NoteInfoRow(note, (kotlin.jvm.functions.Function1) onClick, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.grid.l_2 gridScope = (androidx.compose.foundation.lazy.grid.l_2) scope;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Compose change flags for the grid scope and the index.
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((androidx.compose.runtime.Composer) composer).changed(gridScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((androidx.compose.runtime.Composer) composer).changed(index) ? 32 : 16;
                }
                boolean shouldRender = (dirty & 0x93) != 146;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, dirty & 1)) {
                    boolean traceMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    // Other kinds require items to be an ArrayList of Pair(String label, x_2
                    // color), and any other List type fails this cast.
                    Pair row = (Pair) ((ArrayList) items).get(index);
                    composerImpl.startReplaceGroup(629320570);
                    String label = (String) row.component1();
                    androidx.compose.ui.graphics.x_2 color = (androidx.compose.ui.graphics.x_2) row.component2();
                    // Grid cell: a colored marker and its label in a row.
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier rowModifier = e2_2.c(modifier, 1.0F);
                    androidx.compose.ui.Alignment.Companion.getClass();
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    s.c_2 arrangement = s.c_2.a;
                    w1.h_2 unusedSpacing = w1.i_2.b;
                    arrangement.getClass();
                    a2_2 measurePolicy = z1_2.a(s.c_2.g(8), verticalAlignment, composerImpl, 54);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composerImpl.apply(Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    composerImpl.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    c2_2 rowScope = c2_2.a;
                    s.m_2.a(androidx.compose.foundation.j_2.e(androidx.compose.ui.draw.f_2.b(e2_2.l(modifier, 10),
                            v.h_2.a), color, null, 6), composerImpl, 0);
                    c1_2 textStyle = ((tj.q_2) payload).b;
                    n0_2.b.getClass();
                    y1_2.b(label, null, textStyle, null, n0_2.d, false, 1, 0, null, null, composerImpl, 1597440, 938);
                    // This branch calls r twice, kind 0 only once, matching the extra g0 call made
                    // here. The order must stay r(true) then r(false).
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
