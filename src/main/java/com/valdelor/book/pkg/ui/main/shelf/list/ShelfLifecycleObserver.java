/*
 * A lifecycle observer whose onStateChanged only reads the Lifecycle.Event companion for the kind
 * set at construction. It changes no state and ignores the owner and the event.
 */
package com.valdelor.book.pkg.ui.main.shelf.list;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ShelfLifecycleObserver implements LifecycleEventObserver {
    public final int kind;

    public ShelfLifecycleObserver(int num) {
        this.kind = num;
    }
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // All three branches, kinds 0, 1 and any other, do the same thing.
        switch (kind){
            case 0:
                Lifecycle.Event.Companion companion = Lifecycle.Event.Companion;
                break;
            case 1:
                    Lifecycle.Event.Companion companion2 = Lifecycle.Event.Companion;
                break;
            default:
                Lifecycle.Event.Companion companion3 = Lifecycle.Event.Companion;
                break;
        }

    }
}
