/*
 * A suspending wrapper whose only step is calling the view model's refresh.
 */
package com.valdelor.book.pkg.ui.reading.app

import com.valdelor.panda.shared.viewmodel.reading.ReadAppViewModel

internal suspend fun readAppPageRefresh(viewModel: ReadAppViewModel) {
    viewModel.refresh()
}
