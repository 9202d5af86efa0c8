/*
 * Zero-argument action that writes into one MutableState, with the value fixed by variant.
 * Variants 0 to 3, 8, 11 to 13, 15, 16 and 19 write FALSE. Variants 4 to 7, 9, 10, 14, 17 and 18
 * write TRUE, and 20 writes null. Any other number runs a Function1 held in the state on a new
 * LazySwipeableCardsScopeImpl and returns that scope's items.
 */
package com.valdelor.book.pkg.ui.settings.pages;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleStateAction implements Function0 {
    public final int variant;
    /**
     * The value type it needs depends on variant: a Boolean slot for 0 to 20, but a Function1
     * accepting a LazySwipeableCardsScopeImpl for every other number.
     */
    public final MutableState state;

    /**
     * State comes first and variant second; nothing is validated, so an out-of-range variant
     * silently selects the fallback.
     */
    public ToggleStateAction(MutableState toggleState, int i) {
        this.variant = i;
        this.state = toggleState;
    }

    /**
     * Each numbered case performs one setValue and returns Unit.INSTANCE; the fallback returns a
     * value instead.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Cases 0 to 3 all clear the flag to FALSE.
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Cases 4 to 7 all set the flag to TRUE.
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                // Stores null instead of a Boolean, so any reader that unboxes this state as a
                // boolean would throw NullPointerException afterwards.
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                // The state holds a configuration lambda that is applied to a fresh instance
                com.spartapps.swipeablecards.ui.lazy.LazySwipeableCardsScopeImpl onClickAction = new com.spartapps.swipeablecards.ui.lazy.LazySwipeableCardsScopeImpl();

                ((Function1) this.state.getValue()).invoke(onClickAction);

                // Returns the scope's items after the lambda has run on the new instance. State must hold a
                // Function1 here: another type throws ClassCastException, and null throws
                // NullPointerException.
                return onClickAction.getItems();
        }
    }
}
