/*
 * Builds two label tables at class load. NoteOrderType gives TIME_ASC 1, TIME_DESC 2 and RANDOM 3,
 * and NoteReviewBackground gives WHITE 1, BLACK 2 and RANDOM_COLOR 3; any ordinal not named keeps
 * 0.
 */
package com.valdelor.panda.shared.domain.note;

/**
 * Maps NoteOrderType and NoteReviewBackground ordinals to switch case labels.
 */
public abstract class NoteSwitchMaps {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$note$NoteOrderType;
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$note$NoteReviewBackground;

    static {
        // Each table is sized from its enum's values(), so every ordinal is a valid index. A
        // constant missing at run time raises NoSuchFieldError, which the empty catch absorbs,
        // leaving that slot 0.
        int[] orderTypeMap = new int[NoteOrderType.values().length];
        try {
            orderTypeMap[NoteOrderType.TIME_ASC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orderTypeMap[NoteOrderType.TIME_DESC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            orderTypeMap[NoteOrderType.RANDOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$note$NoteOrderType = orderTypeMap;
        // Labels start again at 1 here because this is a separate table; equal labels in the two
        // tables do not link their constants.
        int[] backgroundMap = new int[NoteReviewBackground.values().length];
        try {
            backgroundMap[NoteReviewBackground.WHITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            backgroundMap[NoteReviewBackground.BLACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            backgroundMap[NoteReviewBackground.RANDOM_COLOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$note$NoteReviewBackground = backgroundMap;
    }
}
