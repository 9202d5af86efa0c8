package com.valdelor.book.pkg.ui.book;

import androidx.compose.material3.o9_2;

import com.elnerel.backend.BackendHelpers;
import com.valdelor.panda.shared.domain.tag.Tag;

import app.helper.GeneralUtilKt;

import java.util.List;

/**
 * Lazy-list item that draws tags[index] as a colored chip.
 */
public final class TagChipItem implements kotlin.jvm.functions.Function4 {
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
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
        int index = ((Number) o1).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        int changed = ((Number) o3).intValue();
        int dirty;
        // Slot 6 tracks itemScope and slot 0x30 tracks the index, unless either is already set in
        // changed.
        if ((changed & 6) == 0) {
            dirty = (((androidx.compose.runtime.Composer) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((androidx.compose.runtime.Composer) composer).changed(index) ? 32 : 16;
        }
        // Skips only when bits 1, 4 and 7 are set and bit 0 is clear (0x92 = 146).
        boolean shouldRender = (dirty & 0x93) != 146;
        int force = dirty & 1;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        if (composer2.shouldExecute(shouldRender, force)) {
            boolean compositionLocal = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            // index must lie within tags, because List.get throws IndexOutOfBoundsException
            // otherwise.
            Tag tag = (Tag) this.tags.get(index);
            composer2.startReplaceGroup(682558702);
            // A fixed prefix goes before the tag name.
            String label = BackendHelpers.concat("\ud83c\udff7\ufe0f ", tag.getName());
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            v.g_2 defaultShape = v.h_2.a;
            int defaultCorner = v.c_2.a;
            // One corner object is shared by all four corners, so every corner is the same.
            v.f_2 corner = new v.f_2();
            v.g_2 shape = new v.g_2(corner, corner, corner, corner);
            androidx.compose.ui.Modifier background = androidx.compose.foundation.j_2.f(modifier, this.backgroundColor, shape);
            w1.h_2 textDefaults = w1.i_2.b;
            androidx.compose.ui.Modifier padded = s.h_2.w(background, 12, 2);
            long fontSize = GeneralUtilKt.toSp(12);
            o9_2.b(label, padded, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer2, 24576, 0, 262120);
            composer2.endReplaceGroup();
        } else {
            composer2.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
