/*
 * Builds, once at class load, an int table indexed by ClipboardSupportType ordinal, so switch
 * statements can branch on a small dense code. It gives seven listed constants the codes 1 through
 * 7, and any constant not listed keeps 0.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard;

import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardSupportType;

public abstract class ClipboardSupportTypeSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$clipboard$parser$ClipboardSupportType;

    static {
        // Sizing from values().length keeps every ordinal in range, including constants added
        // later that stay unmapped at 0.
        int[] mapping = new int[ClipboardSupportType.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError only for its slot and the remaining mappings are still filled.
        try {
            mapping[ClipboardSupportType.WE_READ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClipboardSupportType.DUO_KAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClipboardSupportType.DOU_BAN_APP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClipboardSupportType.WANG_YI_WA_NIU.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClipboardSupportType.ZHANG_YUE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClipboardSupportType.ZHANG_YUE_JING_XUAN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClipboardSupportType.JING_DU_TIAN_XIA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$clipboard$parser$ClipboardSupportType = mapping;
    }
}
