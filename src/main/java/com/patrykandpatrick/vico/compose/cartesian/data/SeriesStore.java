/*
 * Holds a mutable, initially empty series list with its own dh.g_2 instance.
 */
package com.patrykandpatrick.vico.compose.cartesian.data;

import java.util.ArrayList;

public final class SeriesStore {
    public final ArrayList series = new ArrayList();
    public final dh.g_2 updateLock = new dh.g_2();

    /**
     * The listener argument is not stored or used.
     */
    public SeriesStore(ImageSourceDialogListener imageSourceDialogListener) {
    }
}
