/*
 * Builds an int table indexed by CalvaZaGatewayImportMode ordinals, once at class initialization,
 * so a mode can be switched on through the fixed case numbers 1 to 5.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat;

import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportMode;

// Ordinal lookup table for switching on CalvaZaGatewayImportMode.
public abstract class CalvaZaImportModeMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$calvaza$importer$CalvaZaGatewayImportMode;

    static {
        // Sized from values(), so every ordinal is a valid index; any slot not assigned below
        // keeps 0, which matches no case.
        int[] mapping = new int[CalvaZaGatewayImportMode.values().length];
        // Each assignment is guarded on its own, so a constant missing at runtime only leaves its
        // slot at 0.
        try {
            mapping[CalvaZaGatewayImportMode.ShelfSync.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CalvaZaGatewayImportMode.NoteImport.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CalvaZaGatewayImportMode.BookInfoSync.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CalvaZaGatewayImportMode.ProgressSync.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CalvaZaGatewayImportMode.ReadDurationSync.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$valdelor$panda$shared$calvaza$importer$CalvaZaGatewayImportMode = mapping;
    }
}
