package com.valdelor.book.pkg.compose.dialog;

import androidx.compose.material3.n3_2;
import androidx.compose.material3.o9_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.u_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.graphics.g0_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.q0_2;
import androidx.compose.ui.node.ComposeUiNode$Companion;
import androidx.compose.ui.q_2;

import com.valdelor.book.pkg.ui.reading.persona.ReadingPersonaWebPageKt;

import g1.c1_2;

import app.helper.s_2;

import kotlin.jvm.functions.Function2;

import k1.r_2;

import s.e2_2;
import s.m_2;

import app.util.AppUtils;

import kotlin.Unit;

/**
 * Renders text in one of nine ways picked by kind. Any kind above 7 falls through to CaptionText.
 */
public final class StyledTextLambda implements Function2 {

    public final int kind;

    public final String text;

    public StyledTextLambda(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    /**
     * The middle int is ignored. kind comes from the last argument only.
     */
    public StyledTextLambda(String str, int i, int i2) {
        this.kind = i2;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) obj2;
                t_2 composerImpl = (t_2) composer;
                // The body runs only when S returns true; otherwise V() is called. For the second
                // argument, 3 gives (3 & 3) != 2, which is true, while 2 and 6 both give false.
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    q1_2 marker = v_2.a;
                    n3_2.a.getClass();
                    // The color is read from the s entry of n3_2.a for this composer on every
                    // call, not cached.
                    long color = n3_2.a(composerImpl).s;
                    o9_2.b(this.text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue2 = (Integer) obj2;
                t_2 composerImpl2 = (t_2) composer;
                if (composerImpl2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    q1_2 marker = v_2.a;
                    androidx.compose.ui.e_2.a.getClass();
                    j_2 alignment = androidx.compose.ui.c_2.f;
                    q_2 modifier = androidx.compose.ui.t_2.b;
                    q0_2 measurePolicy = m_2.d(alignment, false);
                    // Long.hashCode folds the 64-bit U value into an int for u_2.q below. For
                    // example, 1L << 32 hashes to 1.
                    int compositeKeyHash = Long.hashCode(composerImpl2.U);
                    v1_2 localMap = composerImpl2.m();
                    androidx.compose.ui.t_2 materializedModifier = androidx.compose.ui.n_2.c(composerImpl2, modifier);
                    androidx.compose.ui.node.g_2.h0.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode$Companion.b;
                    // The calls from g0() through r(true) form one sequence and must not be
                    // reordered or split. nodeFactory is used only when T is true.
                    composerImpl2.g0();
                    if (composerImpl2.T) {
                        composerImpl2.l(nodeFactory);
                    } else {
                        composerImpl2.q0();
                    }
                    u_2.G(composerImpl2, measurePolicy, ComposeUiNode$Companion.f);
                    u_2.G(composerImpl2, localMap, ComposeUiNode$Companion.e);
                    u_2.q(composerImpl2, compositeKeyHash, ComposeUiNode$Companion.g);
                    u_2.B(composerImpl2, ComposeUiNode$Companion.h);
                    u_2.G(composerImpl2, materializedModifier, ComposeUiNode$Companion.d);
                    s.q_2 boxScope = s.q_2.a;
                    g0_2.b.getClass();
                    long color = g0_2.f;
                    r_2.b.getClass();
                    r_2 weight = r_2.h;
                    // The font size is built from the whole number 20.
                    long fontSize = s_2.u(20);
                    o9_2.b(this.text, null, color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl2, 1597824, 0, 262058);
                    composerImpl2.r(true);
                } else {
                    composerImpl2.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue3 = (Integer) obj2;
                t_2 composerImpl3 = (t_2) composer;
                if (composerImpl3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    q1_2 marker = v_2.a;
                    n3_2.a.getClass();
                    // Uses the same s color as kind 0, with 0.6F applied through g0_2.b.
                    long color = g0_2.b(0.6F, n3_2.a(composerImpl3).s);
                    o9_2.b(this.text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl3, 0, 0, 262138);
                } else {
                    composerImpl3.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int intValue4 = (Integer) obj2;
                t_2 composerImpl4 = (t_2) composer;
                if (composerImpl4.S(intValue4 & 1, (intValue4 & 3) != 2)) {
                    q1_2 marker = v_2.a;
                    // Kinds 3 and 4 render identically, passing 0L for both color and size.
                    o9_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl4, 0, 0, 262142);
                } else {
                    composerImpl4.V();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int intValue5 = (Integer) obj2;
                t_2 composerImpl5 = (t_2) composer;
                if (composerImpl5.S(intValue5 & 1, (intValue5 & 3) != 2)) {
                    q1_2 marker = v_2.a;
                    o9_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl5, 0, 0, 262142);
                } else {
                    composerImpl5.V();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int intValue6 = (Integer) obj2;
                t_2 composerImpl6 = (t_2) composer;
                if (composerImpl6.S(intValue6 & 1, (intValue6 & 3) != 2)) {
                    q1_2 marker = v_2.a;
                    // The width fraction is 1.0F. The 16 of padding is applied to the full-width
                    // modifier, so the padding sits inside that width.
                    androidx.compose.ui.t_2 fullWidth = e2_2.c(androidx.compose.ui.t_2.b, 1.0F);
                    w1.h_2 unit = w1.i_2.b;
                    androidx.compose.ui.t_2 padded = s.h_2.v(fullWidth, 16);
                    n3_2.a.getClass();
                    c1_2 style = n3_2.c(composerImpl6).l;
                    k1.g_2.a.getClass();
                    k1.u_2 fontFamily = k1.g_2.d;
                    long color = n3_2.a(composerImpl6).q;
                    o9_2.b(this.text, padded, color, 0L, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, style, composerImpl6, 48, 0, 130936);
                } else {
                    composerImpl6.V();
                }
                return Unit.INSTANCE;
            }
            // Kinds 6 to 8 delegate entirely. They pass a fixed 1 rather than the caller's value.
            case 6:
                ((Integer) obj2).getClass();
                ReadingPersonaWebPageKt.WebPage(this.text, composer, u_2.K(1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).getClass();
                AppUtils.LabelText(this.text, composer, u_2.K(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                AppUtils.CaptionText(this.text, composer, u_2.K(1));
                return Unit.INSTANCE;
        }
    }
}
