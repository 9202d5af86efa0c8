/*
 * Steps Compose state through one save: the saving flag stays raised across the view model call
 * and the widget refresh, which run in that order.
 */
package com.valdelor.book.pkg.ui.reading.appusage

import androidx.compose.runtime.MutableState
import com.valdelor.book.pkg.widget.WidgetUpdateHelper
import com.valdelor.book.pkg.extension.showToast

// Saves the pending supplement, refreshes widgets and clears the pending state.
internal suspend fun saveSupplement(viewModel: ReadAppUsageSupplementViewModel, supplement: PendingSupplement, isSavingSupplement: MutableState<Boolean>, pendingSupplement: MutableState<PendingSupplement?>) {
    isSavingSupplement.value = true
    viewModel.supplement(supplement.bookId, supplement.usages)
    WidgetUpdateHelper.updateAll()
    isSavingSupplement.value = false
    // The pending value is cleared only after the save call returns, so it stays set for as long
    // as the saving flag is true.
    pendingSupplement.value = null
    showToast("已补录")
}
