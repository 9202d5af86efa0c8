/*
 * Draws one item of a lazy list of note images; it is called with the item scope, the index, the
 * composer and the change flags. Both branches compute dirty flags from the incoming flags, then
 * either draw images.get(index) or take the skip path. Each item gets a PressableModifier built
 * from its index and the shared pageState. Variant 0 is used for full images and variant 1 for
 * thumbnails, so presses on either list reach the same state. The thumbnail branch turns the
 * stored file name into a path with PathHelper before showing it.
 */
package com.valdelor.book.pkg.ui.notedetail;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.valdelor.panda.shared.domain.note.NoteImage;

import java.util.List;

import app.core.UiHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import s.e2_2;
import util.helper.PathHelper;

// Item content of the note image lists: full images (kind 0) and 64dp thumbnails (other kinds).
public final class NoteImageItemContent implements Function4 {
    /**
     * Any value other than 0 selects the thumbnail branch.
     */
    public final int kind;
    /**
     * Indexed by list position, so every index passed to invoke must be within its bounds.
     */
    public final List images;
    public final MutableState pageState;

    public NoteImageItemContent(List images, MutableState pageState, int kind) {
        this.kind = kind;
        this.images = images;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (kind) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) p1;
                    int i = ((Number) p2).intValue();
                    Composer composer = (Composer) p3;
                    int changed = ((Number) p4).intValue();
                    int dirty;
                    // Compose change flags: the item is skipped when scope and index are unchanged.
                    if ((changed & 6) == 0) {
                        // Only when the caller set neither bit 1 nor bit 2 does the scope check
                        // add 4 or 2; otherwise the caller's flags are kept as they are.
                        dirty = changed | (((ComposerImpl) composer).g(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        // In the same way, bits 4 and 5 get 32 or 16 for the index.
                        dirty |= ((ComposerImpl) composer).e(i) ? 32 : 16;
                    }
                    // cmp is false only when bits 1, 4 and 7 are set and bit 0 is clear. For
                    // example, changed = 0 with results 2 and 16 gives dirty = 0x12, and 0x12 &
                    // 0x93 = 0x12, which is not 146, so cmp is true. changed = 0x80 with the same
                    // results gives 0x92 = 146, so cmp is false.
                    boolean cmp = (dirty & 0x93) != 146;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(dirty & 1, cmp)) {
                        NoteImage item = (NoteImage) images.get(i);
                        composerImpl.c0(-1933478478);
                        Modifier.Companion companion = Modifier.Companion;
                        PressableModifier pressableModifier = new PressableModifier(i, pageState, 0);
                        Modifier pressable = androidx.compose.ui.n_2.a(companion, pressableModifier);
                        NoteDetailKt.NoteImageItem(item, pressable, composerImpl, 48);
                        composerImpl.r(false);
                    } else {
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) p1;
                    int i2 = ((Number) p2).intValue();
                    Composer composer = (Composer) p3;
                    int changed = ((Number) p4).intValue();
                    int dirty;
                    // This is the same flag computation as in kind 0, with the same bit layout.
                    if ((changed & 6) == 0) {
                        dirty = changed | (((ComposerImpl) composer).g(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((0x30 & changed) == 0) {
                        dirty |= ((ComposerImpl) composer).e(i2) ? 32 : 16;
                    }
                    boolean cmp2 = (dirty & 0x93) != 146;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(dirty & 1, cmp2)) {
                        NoteImage item2 = (NoteImage) images.get(i2);
                        composerImpl.c0(-1217583229);
                        // The stored file name becomes a full path before display, and the content
                        // description is the fixed string passed below.
                        String imagePath = PathHelper.getImagePath(item2.getFileName());
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier clipped = androidx.compose.ui.draw.f_2.b(e2_2.l(companion, 64), v.h_2.b(6));
                        Modifier withBackground = androidx.compose.foundation.j_2.f(clipped,
                                MaterialTheme.a(composerImpl).r, androidx.compose.ui.graphics.z1_2.a);
                        // Variant 1 marks thumbnail presses while sharing pageState with the
                        // full-image list, so both lists act on one state.
                        PressableModifier pressableModifier = new PressableModifier(i2, pageState, 1);
                        Modifier pressable2 = androidx.compose.ui.n_2.a(withBackground, pressableModifier);
                        UiHelpersKt.showImage(imagePath, "书简图片", pressable2, androidx.compose.ui.layout.j_2.b,
                                composerImpl, 1572912, 1976);
                        composerImpl.r(false);
                    } else {
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
