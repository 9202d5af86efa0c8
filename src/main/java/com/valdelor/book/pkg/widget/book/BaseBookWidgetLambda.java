/*
 * Composable content lambda whose kind selects one of three bodies. Kind 0 draws the config
 * activity's top bar, kind 1 draws a back button whose action is remembered across recompositions,
 * and any other kind draws book info for a widget entry. Each branch decodes the Compose changed
 * bitmask, lets the composer decide whether to run the body or skip its group, and returns Unit.
 * The owner is cast according to kind, so a kind paired with the wrong owner type fails with a
 * ClassCastException.
 */
package com.valdelor.book.pkg.widget.book;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BaseBookWidgetLambda implements Function2 {

    public final int kind;

    public final Object owner;

    public BaseBookWidgetLambda(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        Object owner = this.owner;
        switch(kind) {
            case 0:
                {
                    BaseBookWidgetConfigActivity activity = (BaseBookWidgetConfigActivity) owner;
                    Composer composerParam = (Composer) p0;
                    int changed = ((Integer) p1).intValue();
                    // The low two bits equal 2 when the caller reports nothing changed. For
                    // example, changed = 6 gives 6 & 3 = 2, so skipping is allowed, while changed
                    // = 7 gives 3 and the body must run.
                    boolean skip = (changed & 3) == 2;
                    // The lowest bit is passed to shouldExecute on its own, next to the skip
                    // decision.
                    int andedIntegers = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    // When this returns false the body is not run and only composer.skipToGroupEnd is called.
                    boolean composed = composer.shouldExecute(!skip, andedIntegers);
                    if (composed) {
                        boolean local = ComposerKt.isTraceInProgress();
                        // The nested content reuses this activity with kind 1.
                        BaseBookWidgetCalls.topBar(activity, composer);
                    } else {
                        // Skipping still has to advance the composer past this group's contents,
                        // so the slot table stays aligned with the previous composition.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BaseBookWidgetConfigActivity activity = (BaseBookWidgetConfigActivity) owner;
                    Composer composerParam = (Composer) p0;
                    int changed = ((Integer) p1).intValue();
                    boolean skip = (changed & 3) == 2;
                    int andedIntegers = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    boolean composed = composer.shouldExecute(!skip, andedIntegers);
                    if (composed) {
                        boolean local = ComposerKt.isTraceInProgress();
                        // changedInstance compares the activity with the value this slot recorded
                        // last time, so a different activity instance invalidates the stored back
                        // action.
                        boolean invalidated = composer.changedInstance(activity);
                        Object remembered = composer.rememberedValue();
                        // Recreate the back action when the activity changed or nothing was remembered yet
                        if (invalidated || remembered == Composer.Companion.getEmpty()) {
                            // Kind 2 falls into ActivityActionLambda's default branch, so pressing
                            // back simply finishes the activity.
                            remembered = new ActivityActionLambda(activity, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        // The cast holds because this remembered slot is only ever filled with an
                        // ActivityActionLambda.
                        Function0 onBackPress = (Function0) remembered;
                        BaseBookWidgetCalls.backButton(onBackPress, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Unlike kinds 0 and 1, the owner here is a widget entry, not an activity.
                    BookReadWidgetEntry entry = (BookReadWidgetEntry) owner;
                    Composer composerParam = (Composer) p0;
                    int changed = ((Integer) p1).intValue();
                    boolean skip = (changed & 3) == 2;
                    int andedIntegers = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    boolean composed = composer.shouldExecute(!skip, andedIntegers);
                    if (composed) {
                        boolean local = ComposerKt.isTraceInProgress();
                        BaseBookWidgetCalls.bookInfo(entry, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
