package com.patrykandpatrick.vico.compose.cartesian.data;

public final class NonInstantiableHolder {
    // Synthetic constructor; the argument is ignored.
    public NonInstantiableHolder(int i) {
        this();
    }

    /**
     * Private no-arg constructor; outside code reaches it only through the int overload.
     */
    private NonInstantiableHolder() {
    }
}
