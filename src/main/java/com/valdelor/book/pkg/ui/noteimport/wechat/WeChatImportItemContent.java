/*
 * Draws one cell of a lazy list or a lazy grid for a given index, with kind choosing which. Kind 0
 * takes a NoteInfo from items and shows it with ImportScreensKt.NoteInfoRow, together with a click
 * object built around the selection callback in payload. Any other kind takes a label and color
 * Pair from items and lays out a row holding a marker and text, styled from payload. In both
 * branches the incoming flags are widened into dirty, which, passed to S with shouldRender,
 * decides between emitting content and calling V.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat;

import androidx.compose.foundation.text.y1_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.ui.node.ComposeUiNode$Companion;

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
 * The type of payload depends on kind: a jk.n_2 callback for kind 0, otherwise a tj.q_2 whose b
 * field gives the text style. A mismatch fails with a ClassCastException.
 */
public final class WeChatImportItemContent implements jk.p_2 {
    public final int kind;
    public final Object payload;
    /**
     * Looked up by the index argument, so every index passed must lie within the list's bounds.
     */
    public final List items;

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
                androidx.compose.foundation.lazy.c_2 itemScope = (androidx.compose.foundation.lazy.c_2) scope;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                jk.n_2 onSelectedChange = (jk.n_2) payload;
                // Compose change flags for the item scope and the index.
                int dirty;
                // The 6 bits of changed cover the scope argument. Only when both are clear is g
                // consulted, adding 4 if it returns true and 2 otherwise. The 0x30 bits do the
                // same for the index through e, adding 32 or 16.
                if ((changed & 6) == 0) {
                    dirty = changed | (((androidx.compose.runtime.t_2) composer).g(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((androidx.compose.runtime.t_2) composer).e(index) ? 32 : 16;
                }
                // 0x93 keeps bits 0x80, 0x10, 0x02 and 0x01, and shouldRender is false only when
                // exactly 0x80, 0x10 and 0x02 remain. Example: changed is 0x80, g false adds 2 and
                // e false adds 16, so dirty is 0x92 = 146; shouldRender is false and S gets dirty
                // & 1 = 0.
                boolean shouldRender = (dirty & 0x93) != 146;
                androidx.compose.runtime.t_2 composerImpl = (androidx.compose.runtime.t_2) composer;
                if (composerImpl.S(dirty & 1, shouldRender)) {
                    q1_2 traceMarker = androidx.compose.runtime.v_2.a;
                    NoteInfo note = (NoteInfo) items.get(index);
                    composerImpl.c0(1046774911);
                    // The non-short-circuit | runs both checks every time. The object from P() is
                    // kept unless a check reports true or it is the n_2.b marker; in that case a
                    // new x_2 over the callback and this note replaces it through n0.
                    boolean changedInputs = composerImpl.g(onSelectedChange) | composerImpl.i(note);
                    Object onClick = composerImpl.P();
                    androidx.compose.runtime.o_2.a.getClass();
                    if (changedInputs || onClick == androidx.compose.runtime.n_2.b) {
                        onClick = new androidx.compose.material3.internal.x_2(19, onSelectedChange, note);
                        composerImpl.n0(onClick);
                    }
                    ImportScreensKt.NoteInfoRow(note, (jk.k_2) onClick, composerImpl, 0);
                    composerImpl.r(false);
                } else {
                    composerImpl.V();
                }
                return wj.y_2.a;
            }
            default: {
                androidx.compose.foundation.lazy.grid.l_2 gridScope = (androidx.compose.foundation.lazy.grid.l_2) scope;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Compose change flags for the grid scope and the index.
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((androidx.compose.runtime.t_2) composer).g(gridScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((androidx.compose.runtime.t_2) composer).e(index) ? 32 : 16;
                }
                boolean shouldRender = (dirty & 0x93) != 146;
                androidx.compose.runtime.t_2 composerImpl = (androidx.compose.runtime.t_2) composer;
                if (composerImpl.S(dirty & 1, shouldRender)) {
                    q1_2 traceMarker = androidx.compose.runtime.v_2.a;
                    // The grid branch casts items to ArrayList, so it needs an ArrayList of Pair.
                    // The first component is the label and the second the marker color.
                    Pair row = (Pair) ((ArrayList) items).get(index);
                    composerImpl.c0(629320570);
                    String label = (String) row.component1();
                    androidx.compose.ui.graphics.x_2 color = (androidx.compose.ui.graphics.x_2) row.component2();
                    // Grid cell: a colored marker and its label in a row.
                    androidx.compose.ui.q_2 modifier = androidx.compose.ui.t_2.b;
                    androidx.compose.ui.t_2 rowModifier = e2_2.c(modifier, 1.0F);
                    androidx.compose.ui.e_2.a.getClass();
                    androidx.compose.ui.i_2 verticalAlignment = androidx.compose.ui.c_2.l;
                    s.c_2 arrangement = s.c_2.a;
                    w1.h_2 unusedSpacing = w1.i_2.b;
                    arrangement.getClass();
                    a2_2 measurePolicy = z1_2.a(s.c_2.g(8), verticalAlignment, composerImpl, 54);
                    int compositeKeyHash = Long.hashCode(composerImpl.U);
                    v1_2 localMap = composerImpl.m();
                    androidx.compose.ui.t_2 materialized = androidx.compose.ui.n_2.c(composerImpl, rowModifier);
                    androidx.compose.ui.node.g_2.h0.getClass();
                    jk.a_2 nodeFactory = ComposeUiNode$Companion.b;
                    composerImpl.g0();
                    // T chooses between l(nodeFactory) and q0(). After that, the u_2 calls pair
                    // measurePolicy, localMap, compositeKeyHash and the materialized modifier with
                    // ComposeUiNode$Companion members.
                    if (composerImpl.T) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.u_2.G(composerImpl, measurePolicy, ComposeUiNode$Companion.f);
                    androidx.compose.runtime.u_2.G(composerImpl, localMap, ComposeUiNode$Companion.e);
                    androidx.compose.runtime.u_2.q(composerImpl, compositeKeyHash, ComposeUiNode$Companion.g);
                    androidx.compose.runtime.u_2.B(composerImpl, ComposeUiNode$Companion.h);
                    androidx.compose.runtime.u_2.G(composerImpl, materialized, ComposeUiNode$Companion.d);
                    c2_2 rowScope = c2_2.a;
                    s.m_2.a(androidx.compose.foundation.j_2.e(androidx.compose.ui.draw.f_2.b(e2_2.l(modifier, 10),
                            v.h_2.a), color, null, 6), composerImpl, 0);
                    c1_2 textStyle = ((tj.q_2) payload).b;
                    n0_2.b.getClass();
                    y1_2.b(label, null, textStyle, null, n0_2.d, false, 1, 0, null, null, composerImpl, 1597440, 938);
                    // The grid branch ends with r(true) then r(false), the reverse order of g0 and
                    // c0 above. The list branch has only c0 and r(false).
                    composerImpl.r(true);
                    composerImpl.r(false);
                } else {
                    composerImpl.V();
                }
                return wj.y_2.a;
            }
        }
    }
}
