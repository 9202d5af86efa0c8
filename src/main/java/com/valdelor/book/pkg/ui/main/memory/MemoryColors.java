/*
 * Builds, once at class load, a fixed palette of six ARGB colour ints and their boxed Compose
 * Color forms. rememberPresetColors gives a composition a shuffled copy of the palette. The copy
 * is kept in the composer's remembered slot, so its order holds across recompositions and is only
 * drawn again when the slot is empty. For an empty palette it shuffles a one-colour list instead,
 * so the list it builds is never empty.
 */
package com.valdelor.book.pkg.ui.main.memory;

import androidx.compose.ui.graphics.ColorKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MemoryColors {
    public static final List<Integer> presetColorInts;

    public static final ArrayList<androidx.compose.ui.graphics.Color> presetColors;

    static {
        // Dark background colors; the first two repeat at the end.
        Integer[] colorInts = {0xFF1A1A2E, 0xFF16213E, 0xFF0F3460, 0xFF533483, 0xFF1A1A2E, 0xFF16213E};
        presetColorInts = kotlin.collections.CollectionsKt.listOf(colorInts);
        ArrayList<androidx.compose.ui.graphics.Color> colors =
                new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(presetColorInts, 10));
        Iterator iterator = presetColorInts.iterator();
        while (iterator.hasNext()) {
            // Each int is converted with ColorKt.Color, and the packed long is boxed so it fits in
            // a list of Color.
            long color = androidx.compose.ui.graphics.ColorKt.Color(((Number) iterator.next()).intValue());
            colors.add((androidx.compose.ui.graphics.Color) compose.lowered.BoxedColorKt.boxColor(color));
        }
        presetColors = colors;
    }

    public static final List rememberPresetColors(androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        Object remembered = composerImpl.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            List colors = MemoryColors.presetColors;
            if (MemoryColors.presetColors.isEmpty()) {
                colors = kotlin.collections.CollectionsKt.listOf((androidx.compose.ui.graphics.Color) compose.lowered.BoxedColorKt.boxColor(androidx.compose.ui.graphics.ColorKt.Color(0xFF1A1A2EL)));
            }
            // shuffled returns a new list, so presetColors keeps its own order.
            remembered = kotlin.collections.CollectionsKt.shuffled(colors);
            composerImpl.updateRememberedValue(remembered);
        }
        return (List) remembered;
    }
}
