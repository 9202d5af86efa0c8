/*
 * Maps each FilterType ordinal to a fixed case number for switch statements over that enum: NONE
 * to 1, BOOK to 2 and TAG to 3. The table is sized from values(), so any constant not listed keeps
 * 0. Each write is guarded, so a missing constant leaves its slot at 0 instead of failing
 * initialization.
 */
package com.valdelor.book.pkg.ui.export;

import com.valdelor.panda.shared.viewmodel.export.ExportMarkdownViewModel;

public abstract class ExportFilterTypeMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$viewmodel$export$ExportMarkdownViewModel$FilterType;

    static {
        int[] map = new int[ExportMarkdownViewModel.FilterType.values().length];
        try {
            map[ExportMarkdownViewModel.FilterType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ExportMarkdownViewModel.FilterType.BOOK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ExportMarkdownViewModel.FilterType.TAG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$viewmodel$export$ExportMarkdownViewModel$FilterType = map;
    }
}
