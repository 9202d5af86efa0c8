/*
 * Passes the palette's source color to the callback only when shouldPersistSourceColor is set;
 * otherwise nothing happens.
 */
package com.valdelor.book.pkg.ui.book

import com.valdelor.panda.shared.helper.ResolvedBookPalette

internal fun applyPrimaryColor(
    palette: ResolvedBookPalette,
    onPrimaryColorGenerated: (Int) -> Unit,
) {
    if (palette.shouldPersistSourceColor) {
        onPrimaryColorGenerated(palette.sourceColor)
    }
}
