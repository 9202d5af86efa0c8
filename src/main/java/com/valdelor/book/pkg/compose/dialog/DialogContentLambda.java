/*
 * Packs the arguments of one of two composable calls so they can be replayed through the Function2
 * (Composer, flags) shape. The first constructor sets kind 0 and captures ContentDialog arguments,
 * and the second sets kind 1 and captures BookSelector arguments. The shared fields are typed
 * loosely and invoke casts them back according to kind, so a field filled by one constructor must
 * only be read by that constructor's branch.
 */
package com.valdelor.book.pkg.compose.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdelor.book.pkg.ui.common.BookSelectorUi;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DialogContentLambda implements Function2 {

    public DialogContentLambda(boolean z, kotlin.jvm.functions.Function0 function0, boolean z2, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i, int i2) {
        this.kind = 0;
        this.visible = z;
        this.argument = function0;
        this.enabled = z2;
        this.content = composableLambda;
        this.changed = i;
        this.flags = i2;
    }

    public final int kind;
    /**
     * Holds the Function0 for kind 0 or the List for kind 1.
     */
    public final Object argument;

    public final boolean enabled;
    /**
     * Holds the ComposableLambda for kind 0 or the Function1 for kind 1.
     */
    public final kotlin.Function content;

    /**
     * The caller's changed flags; invoke ORs in bit 0 and passes the result through
     * updateChangedFlags, while flags is passed on untouched.
     */
    public final int changed;
    public final int flags;

    public final boolean visible;
    public DialogContentLambda(boolean z, boolean z2, List list, Function1 function1, int i, int i2) {
        this.kind = 1;
        this.visible = z;
        this.enabled = z2;
        this.argument = list;
        this.content = function1;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only cast and null-checked, so a null throws before the
                // call; the replayed call uses the stored flags, not the incoming ones.
                DialogsKt.ContentDialog(this.visible, (kotlin.jvm.functions.Function0) this.argument, this.enabled, (androidx.compose.runtime.internal.ComposableLambda) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same replay for kind 1; here argument is cast to List and content to Function1,
                // matching the second constructor.
                BookSelectorUi.BookSelector(this.visible, this.enabled, (List) this.argument, (Function1) this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
