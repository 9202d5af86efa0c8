/*
 * A marker type; the int constructor ignores its argument and delegates.
 */
package com.valdelor.panda.shared.viewmodel.export;

public final class ConstructorMarker {
    public ConstructorMarker(int i) {
        this();
    }

    private ConstructorMarker() {
    }
}
