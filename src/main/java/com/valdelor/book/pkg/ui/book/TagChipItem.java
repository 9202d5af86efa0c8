/*
 * Renders one tag as a rounded text chip in a lazy list item. The index picks the tag from the
 * stored list, and the tag name gets a fixed prefix. The text is drawn in the stored text color
 * over a background of the stored color, at size 12.
 */
package com.valdelor.book.pkg.ui.book;

import androidx.compose.material3.o9_2;

import com.elnerel.backend.BackendHelpers;
import com.valdelor.panda.shared.domain.tag.Tag;

import app.helper.GeneralUtilKt;

import java.util.List;

public final class TagChipItem implements jk.p_2 {
    public final List tags;
    public final long backgroundColor;
    public final long textColor;

    public TagChipItem(List tags, long backgroundColor, long textColor) {
        this.tags = tags;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        androidx.compose.foundation.lazy.c_2 itemScope = (androidx.compose.foundation.lazy.c_2) o;
        int index = ((Number) o1).intValue();
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) o2;
        int changed = ((Number) o3).intValue();
        int dirty;
        // The item scope uses bits 1 and 2 of dirty and the index uses bits 4 and 5. Each is
        // checked only when the caller left its slot empty, giving 4 or 32 for a reported change
        // and 2 or 16 otherwise.
        if ((changed & 6) == 0) {
            dirty = (((androidx.compose.runtime.t_2) composer).g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((androidx.compose.runtime.t_2) composer).e(index) ? 32 : 16;
        }
        // With changed = 0x92, both slots filled and bit 0 clear, dirty & 0x93 equals 146 and
        // shouldRender is false; a set bit 0 or a reported change makes it true.
        boolean shouldRender = (dirty & 0x93) != 146;
        int force = dirty & 1;
        androidx.compose.runtime.t_2 composer2 = (androidx.compose.runtime.t_2) composer;
        if (composer2.S(force, shouldRender)) {
            androidx.compose.runtime.q1_2 compositionLocal = androidx.compose.runtime.v_2.a;
            // The index must lie within the tags list, or get throws IndexOutOfBoundsException.
            Tag tag = (Tag) this.tags.get(index);
            // This call is paired with r(false) at the end of this branch, so keep both inside it.
            composer2.c0(682558702);
            String label = BackendHelpers.concat("\ud83c\udff7\ufe0f ", tag.getName());
            androidx.compose.ui.q_2 modifier = androidx.compose.ui.t_2.b;
            v.g_2 defaultShape = v.h_2.a;
            int defaultCorner = v.c_2.a;
            v.f_2 corner = new v.f_2();
            // The same corner object serves all four corners.
            v.g_2 shape = new v.g_2(corner, corner, corner, corner);
            androidx.compose.ui.t_2 background = androidx.compose.foundation.j_2.f(modifier, this.backgroundColor, shape);
            w1.h_2 textDefaults = w1.i_2.b;
            androidx.compose.ui.t_2 padded = s.h_2.w(background, 12, 2);
            long fontSize = GeneralUtilKt.toSp(12);
            o9_2.b(label, padded, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer2, 24576, 0, 262120);
            composer2.r(false);
        } else {
            composer2.V();
        }
        return wj.y_2.a;
    }
}
