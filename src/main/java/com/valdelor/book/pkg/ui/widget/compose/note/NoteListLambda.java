/*
 * Re-invokes one of two composables as a (Composer, Integer) function, chosen by variant. Variants
 * 0 and 1 replay NoteImagePreviewDialog with a list, an index and three callbacks. Variant 2
 * replays CodexPanelKt.showCodexChooser with two ints and four Function0 actions. Both
 * constructors reuse the same fields, so the meaning of each field depends on which constructor
 * built the object.
 */
package com.valdelor.book.pkg.ui.widget.compose.note;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.u_2;

import com.valdelor.book.pkg.ui.main.panda.codex.CodexPanelKt;

import java.util.List;

import app.func.Function0;
import app.func.Function1;
import app.func.Function2;

import core.Function;
import core.Unit;

public final class NoteListLambda implements Function2 {
    /**
     * 0 or 1 selects the dialog and 2 selects the chooser; the second constructor always stores 2.
     */
    public final int variant;
    public final int intArg;
    /**
     * For the dialog it is the changed mask; for the chooser it is the second plain int argument.
     */
    public final int changedOrIntArg;
    public final Function0 action;
    /**
     * Holds the dialog's List or the chooser's second Function0.
     */
    public final Object listOrAction;
    public final Function firstCallback;
    public final Function secondCallback;
    /**
     * For the dialog it is the defaults mask; for the chooser it is the changed mask.
     */
    public final int defaultsOrChanged;

    /**
     * Only pass variant 0 or 1 here. Any other value routes invoke to the chooser branch, which
     * casts a non-null List to Function0 and throws ClassCastException.
     */
    public NoteListLambda(List list, int intArg, Function1 firstCallback, Function0 action, Function1 secondCallback, int changedOrIntArg, int defaultsOrChanged, int variant) {
        this.variant = variant;
        this.listOrAction = list;
        this.intArg = intArg;
        this.firstCallback = firstCallback;
        this.action = action;
        this.secondCallback = secondCallback;
        this.changedOrIntArg = changedOrIntArg;
        this.defaultsOrChanged = defaultsOrChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    List list = (List) this.listOrAction;
                    Function1 onFirst = (Function1) this.firstCallback;
                    Function1 onSecond = (Function1) this.secondCallback;
                    o_2 composer = (o_2) obj;
                    ((Integer) obj2).getClass();
                    // Only the changed mask gets its lowest bit set, for example 6 becomes 7,
                    // before u_2.K. defaultsOrChanged goes to the dialog as is.
                    int flags = u_2.K(this.changedOrIntArg | 1);
                    NoteImagePreviewDialogKt.NoteImagePreviewDialog(list, this.intArg, onFirst, this.action, onSecond, composer, flags, this.defaultsOrChanged);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List list = (List) this.listOrAction;
                    Function1 onFirst = (Function1) this.firstCallback;
                    Function1 onSecond = (Function1) this.secondCallback;
                    o_2 composer = (o_2) obj;
                    ((Integer) obj2).getClass();
                    int flags = u_2.K(this.changedOrIntArg | 1);
                    NoteImagePreviewDialogKt.NoteImagePreviewDialog(list, this.intArg, onFirst, this.action, onSecond, composer, flags, this.defaultsOrChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 first = (Function0) this.listOrAction;
                    Function0 second = (Function0) this.firstCallback;
                    Function0 third = (Function0) this.secondCallback;
                    o_2 composer = (o_2) obj;
                    ((Integer) obj2).intValue();
                    // In this branch the changed mask comes from defaultsOrChanged, while
                    // changedOrIntArg is passed as an ordinary argument.
                    int flags = u_2.K(this.defaultsOrChanged | 1);
                    // Argument order differs from the constructor: action comes before the three
                    // actions held in listOrAction, firstCallback and secondCallback.
                    CodexPanelKt.showCodexChooser(this.intArg, this.changedOrIntArg, this.action, first, second, third, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Always builds the chooser variant; the four Function0 values fill the action, listOrAction
     * and callback fields in order.
     */
    public NoteListLambda(int intArg, int changedOrIntArg, Function0 action, Function0 listOrAction, Function0 firstCallback, Function0 secondCallback, int defaultsOrChanged) {
        this.variant = 2;
        this.intArg = intArg;
        this.changedOrIntArg = changedOrIntArg;
        this.action = action;
        this.listOrAction = listOrAction;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.defaultsOrChanged = defaultsOrChanged;
    }
}
