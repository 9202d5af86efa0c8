/*
 * Builds a table at class load that maps each ClipboardSupportType ordinal to a fixed case number
 * from 1 to 7. The numbers follow the order of the try blocks: WE_READ gets 1, DUO_KAN gets 2, and
 * so on through JING_DU_TIAN_XIA, which gets 7. Entries for any other constant stay 0. Each
 * assignment catches NoSuchFieldError on its own, so a constant absent at run time leaves only its
 * entry unset.
 */
package app.clipboard.parser;

import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardSupportType;

public abstract class ClipboardSupportTypeMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$clipboard$parser$ClipboardSupportType;

    static {
        int[] types = new int[ClipboardSupportType.values().length];
        try {
            types[ClipboardSupportType.WE_READ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            types[ClipboardSupportType.DUO_KAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            types[ClipboardSupportType.DOU_BAN_APP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            types[ClipboardSupportType.WANG_YI_WA_NIU.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            types[ClipboardSupportType.ZHANG_YUE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            types[ClipboardSupportType.ZHANG_YUE_JING_XUAN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            types[ClipboardSupportType.JING_DU_TIAN_XIA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$clipboard$parser$ClipboardSupportType = types;
    }
}
