/*
 * Holds one mutable series list that starts out empty.
 */
package com.patrykandpatrick.vico.compose.cartesian.data;

import java.util.ArrayList;

public final class SeriesList {
    public final ArrayList series = new ArrayList();
}
