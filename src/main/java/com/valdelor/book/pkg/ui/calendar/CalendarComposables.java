package com.valdelor.book.pkg.ui.calendar;

import com.valdelor.book.pkg.ui.attach.AttachContentLambda;

/**
 * The nine slots are built once at class load and shared. Each wraps AttachContentLambda with
 * index 17 to 25 and its own fixed key.
 */
public final class CalendarComposables {
    public static final CalendarComposables INSTANCE = new CalendarComposables();
    /**
     * Each key here differs from the others. A new slot needs its own unique key.
     */
    public static final androidx.compose.runtime.internal.a_2 contentSlot1 = new androidx.compose.runtime.internal.a_2(new AttachContentLambda(17), -105433204, false);
    public static final androidx.compose.runtime.internal.a_2 contentSlot2 = new androidx.compose.runtime.internal.a_2(new AttachContentLambda(18), -1360388052, false);
    public static final androidx.compose.runtime.internal.a_2 contentSlot3 = new androidx.compose.runtime.internal.a_2(new AttachContentLambda(19), -1658785511, false);
    public static final androidx.compose.runtime.internal.a_2 contentSlot4 = new androidx.compose.runtime.internal.a_2(new AttachContentLambda(20), 398326082, false);
    public static final androidx.compose.runtime.internal.a_2 contentSlot5 = new androidx.compose.runtime.internal.a_2(new AttachContentLambda(21), 1204953849, false);
    public static final androidx.compose.runtime.internal.a_2 contentSlot6 = new androidx.compose.runtime.internal.a_2(new AttachContentLambda(22), 139986618, false);
    public static final androidx.compose.runtime.internal.a_2 contentSlot7 = new androidx.compose.runtime.internal.a_2(new AttachContentLambda(23), -924980613, false);
    public static final androidx.compose.runtime.internal.a_2 contentSlot8 = new androidx.compose.runtime.internal.a_2(new AttachContentLambda(24), -1989947844, false);
    public static final androidx.compose.runtime.internal.a_2 contentSlot9 = new androidx.compose.runtime.internal.a_2(new AttachContentLambda(25), -777290246, false);
}
