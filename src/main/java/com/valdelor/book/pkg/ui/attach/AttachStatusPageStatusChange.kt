/*
 * Exposes the view model's selectStatus as a plain callback bound to that view model instance.
 */
package com.valdelor.book.pkg.ui.attach

import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.viewmodel.attach.AttachStatusViewModel

fun statusChangeHandler(viewModel: AttachStatusViewModel): (ReadStatus.Status) -> Unit {
    return viewModel::selectStatus
}
