/*
 * Holds nine static composable lambda singletons, each created once at class load from an
 * AttachContentLambda variant numbered 17 through 25 and registered under a fixed key.
 */
package com.valdelor.book.pkg.ui.calendar;

import com.valdelor.book.pkg.ui.attach.AttachContentLambda;

public final class CalendarComposables {
    /**
     * A single shared instance; all of the content lives in static fields.
     */
    public static final CalendarComposables INSTANCE = new CalendarComposables();
    /**
     * The first argument is the group key Compose uses to identify this lambda, so each slot keeps
     * a distinct, stable value, and false is passed as the tracked flag. Changing a key makes
     * Compose treat the content as new and drop any remembered state under it.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda contentSlot1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-105433204, false, new AttachContentLambda(17));
    public static final androidx.compose.runtime.internal.ComposableLambda contentSlot2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1360388052, false, new AttachContentLambda(18));
    public static final androidx.compose.runtime.internal.ComposableLambda contentSlot3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1658785511, false, new AttachContentLambda(19));
    public static final androidx.compose.runtime.internal.ComposableLambda contentSlot4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(398326082, false, new AttachContentLambda(20));
    public static final androidx.compose.runtime.internal.ComposableLambda contentSlot5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1204953849, false, new AttachContentLambda(21));
    public static final androidx.compose.runtime.internal.ComposableLambda contentSlot6 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(139986618, false, new AttachContentLambda(22));
    public static final androidx.compose.runtime.internal.ComposableLambda contentSlot7 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-924980613, false, new AttachContentLambda(23));
    public static final androidx.compose.runtime.internal.ComposableLambda contentSlot8 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1989947844, false, new AttachContentLambda(24));
    public static final androidx.compose.runtime.internal.ComposableLambda contentSlot9 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-777290246, false, new AttachContentLambda(25));
}
