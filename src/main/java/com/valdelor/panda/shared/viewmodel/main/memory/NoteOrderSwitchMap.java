/*
 * Builds, once at class load, an array indexed by NoteOrderType ordinal that gives TIME_ASC,
 * TIME_DESC and RANDOM the case numbers 1, 2 and 3 for code that switches on the order type.
 */
package com.valdelor.panda.shared.viewmodel.main.memory;

import com.valdelor.panda.shared.domain.note.NoteOrderType;

/**
 * NoteOrderType 与 switch 分支的对应表
 * */
public abstract class NoteOrderSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$note$NoteOrderType;

    static {
        // Sized to every constant, so any ordinal not assigned below keeps 0 and matches no case;
        // each guarded assignment leaves its slot 0 on NoSuchFieldError instead of failing class
        // initialization.
        int[] mapping = new int[NoteOrderType.values().length];
        try {
            mapping[NoteOrderType.TIME_ASC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NoteOrderType.TIME_DESC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NoteOrderType.RANDOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$note$NoteOrderType = mapping;
    }
}
