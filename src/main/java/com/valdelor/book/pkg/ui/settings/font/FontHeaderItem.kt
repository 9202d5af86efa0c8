/*
 * Shows the font size preview as the list header, using the current size and line height.
 */
package com.valdelor.book.pkg.ui.settings.font

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.FontHeaderItem(fontSize:Int,lineHeight:Float){
    FontSizePreview(fontSize, lineHeight)

}
