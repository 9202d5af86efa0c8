/*
 * Comparator that orders PanelParams by their value field.
 */
package com.patrykandpatrick.vico.compose.cartesian.data;

import java.util.Comparator;

public final class SeriesComparator implements Comparator<PanelParams> {
    @Override
    public final int compare(PanelParams panelParams, PanelParams panelParams2) {
        PanelParams panelParams3 = panelParams;
        PanelParams panelParams4 = panelParams2;
        // Delegates the comparison of the two value fields to yj.a_2.b.
        return yj.a_2.b(panelParams3.value, panelParams4.value);
    }
}
