package com.valdelor.book.pkg.ui.book.status;

import androidx.compose.material3.c1_2;
import androidx.compose.material3.n3_2;
import androidx.compose.material3.o9_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.ui.node.ComposeUiNode$Companion;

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

/**
 * The enabled field picks which body invoke renders. 0 renders a review item and 1 renders a font
 * option row. Any other value also takes the font branch.
 */
public final class BookStatusContent2 implements Function2 {
    public final int enabled;
    public final Object model;
    public final boolean flag;
    public final boolean selected;
    public final Object extra;

    /**
     * Sets mode 0. invoke casts model to Review and extra to Function0.
     */
    public BookStatusContent2(Review model, boolean flag, boolean selected, Function0 extra, int flags) {
        enabled = 0;
        this.model = model;
        this.flag = flag;
        this.selected = selected;
        this.extra = extra;
    }

    /**
     * Sets mode 1. invoke casts model to FontInfo and extra to the font family type, so the
     * arguments must keep these types.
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
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                    // The review branch ignores changedArg and always passes the value derived
                    // from constant 1.
                    int changed = androidx.compose.runtime.u_2.K(1);
                    BookStatusContent.ReviewItem(review, this.flag, selected, action, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    FontInfo fontInfo = (FontInfo) model;
                    k1.g_2 fontFamily = (k1.g_2) extra;
                    androidx.compose.runtime.o_2 composerBase = (androidx.compose.runtime.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    // shouldRun is false only when the low two bits equal 2. For example, changed
                    // 2 gives false, while 3 or 6 gives true. forceBit keeps bit 0.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    androidx.compose.runtime.t_2 composer = (androidx.compose.runtime.t_2) composerBase;
                    if (composer.S(forceBit, shouldRun)) {
                        q1_2 compositionLocal = androidx.compose.runtime.v_2.a;
                        androidx.compose.ui.q_2 modifier = androidx.compose.ui.t_2.b;
                        androidx.compose.ui.t_2 fullWidth = e2_2.c(modifier, 1.0F);
                        w1.h_2 unitHolder = w1.i_2.b;
                        androidx.compose.ui.t_2 padded = s.h_2.v(fullWidth, 16);
                        androidx.compose.ui.e_2.a.getClass();
                        androidx.compose.ui.i_2 verticalAlignment = androidx.compose.ui.c_2.l;
                        s.c_2.a.getClass();
                        // Outer row: font texts on the left, optional checkbox on the right
                        a2_2 rowPolicy = z1_2.a(s.c_2.b, verticalAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.U);
                        v1_2 rowLocals = composer.m();
                        androidx.compose.ui.t_2 rowModifier = androidx.compose.ui.n_2.c(composer, padded);
                        androidx.compose.ui.node.g_2.h0.getClass();
                        Function0 nodeFactory = ComposeUiNode$Companion.b;
                        // Node setup runs in a fixed order: create or reuse, measure policy,
                        // locals, key hash, callback, then modifier. The column at 114 repeats
                        // this sequence, so both must stay in step.
                        composer.g0();
                        if (composer.T) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode$Companion.f;
                        androidx.compose.runtime.u_2.G(composer, rowPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode$Companion.e;
                        androidx.compose.runtime.u_2.G(composer, rowLocals, setLocals);
                        Integer rowKey = rowKeyHash;
                        Function2 setKeyHash = ComposeUiNode$Companion.g;
                        androidx.compose.runtime.u_2.q(composer, rowKey, setKeyHash);
                        Function1 nodeCallback = ComposeUiNode$Companion.h;
                        androidx.compose.runtime.u_2.B(composer, nodeCallback);
                        Function2 setModifier = ComposeUiNode$Companion.d;
                        androidx.compose.runtime.u_2.G(composer, rowModifier, setModifier);
                        // Inner column: font name and sample text
                        androidx.compose.ui.t_2 columnBase = c2_2.a.a(modifier);
                        s.t_2 columnPolicy = s.s_2.a(s.c_2.d, androidx.compose.ui.c_2.n, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.U);
                        v1_2 columnLocals = composer.m();
                        androidx.compose.ui.t_2 columnModifier = androidx.compose.ui.n_2.c(composer, columnBase);
                        composer.g0();
                        if (composer.T) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        androidx.compose.runtime.u_2.G(composer, columnPolicy, setMeasurePolicy);
                        androidx.compose.runtime.u_2.G(composer, columnLocals, setLocals);
                        BackendHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, nodeCallback);
                        androidx.compose.runtime.u_2.G(composer, columnModifier, setModifier);
                        s.v_2 columnScope = s.v_2.a;
                        String fontName = fontInfo.name;
                        n3_2.a.getClass();
                        long textColor = n3_2.a(composer).q;
                        // The name uses size 15 and the sample line uses 17. Both texts get the
                        // same fontFamily, so the row previews that font.
                        long nameSize = h1.s_2.u(15);
                        n0_2.b.getClass();
                        int overflow = n0_2.d;
                        o9_2.b(fontName, null, textColor, nameSize, null, null, fontFamily, 0L, null, null, 0L, overflow, false, 1, 0, null, composer, 24576,
                                24960, 241514);
                        // A fixed sample string that does not depend on fontInfo. Only its font
                        // varies between rows.
                        o9_2.b("熊猫书简", null, n3_2.a(composer).q, h1.s_2.u(17), null, null, fontFamily, 0L, null,
                                null, 0L, overflow, false, 1, 0, null, composer, 24582, 24960, 241514);
                        // Closes the column before the optional trailing element, so that element
                        // sits in the row beside the two texts.
                        composer.r(true);
                        // The trailing element appears only when flag is false, and it reflects
                        // selected.
                        if (!this.flag) {
                            // Each branch opens a group under its own key, and the single r(false)
                            // below closes either one. Keep the two keys distinct.
                            composer.c0(-556474742);
                            c1_2.a(selected, null, null, false, null, composer, 48, 60);
                        } else {
                            composer.c0(-571394887);
                        }
                        composer.r(false);
                        // Closes the row opened at 91.
                        composer.r(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
