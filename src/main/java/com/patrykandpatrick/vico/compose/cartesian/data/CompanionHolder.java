package com.patrykandpatrick.vico.compose.cartesian.data;

public final class CompanionHolder {
    // Synthetic constructor; the argument is ignored.
    public CompanionHolder(int i) {
        this();
    }

    /**
     * Private no-arg constructor; outside code reaches it only through the int overload.
     */
    private CompanionHolder() {
    }
}
