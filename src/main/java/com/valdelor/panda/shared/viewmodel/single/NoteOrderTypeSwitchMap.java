/*
 * Maps NoteOrderType constants to case numbers: TIME_ASC 1, TIME_DESC 2, RANDOM 3. The static
 * initializer fills the table once, on first use. Any unlisted constant keeps 0.
 */
package com.valdelor.panda.shared.viewmodel.single;

import com.valdelor.panda.shared.domain.note.NoteOrderType;

public abstract class NoteOrderTypeSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$note$NoteOrderType;

    static {
        // Sized from values().length so every ordinal indexes safely. Each entry below catches
        // NoSuchFieldError on its own, so a constant missing at run time leaves only its slot at
        // 0.
        $SwitchMap$com$valdelor$panda$shared$domain$note$NoteOrderType = new int[NoteOrderType.values().length];
        try {
            NoteOrderTypeSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$note$NoteOrderType[NoteOrderType.TIME_ASC.ordinal()] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            NoteOrderTypeSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$note$NoteOrderType[NoteOrderType.TIME_DESC.ordinal()] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError2) {}
        try {
            NoteOrderTypeSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$note$NoteOrderType[NoteOrderType.RANDOM.ordinal()] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError3) {}
    }
}
