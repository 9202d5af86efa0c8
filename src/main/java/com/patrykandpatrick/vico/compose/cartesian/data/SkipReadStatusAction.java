package com.patrykandpatrick.vico.compose.cartesian.data;

public final class SkipReadStatusAction {
    // Synthetic constructor; the argument is ignored.
    public SkipReadStatusAction(int i) {
        this();
    }

    /**
     * Private no-arg constructor; outside code reaches it only through the int overload.
     */
    private SkipReadStatusAction() {
    }
}
