/*
 * Appends a copy of the given ids to the view model's note ids without clearing existing entries;
 * empty input is skipped.
 */
package com.valdelor.book.pkg.ui.attach

import com.valdelor.panda.shared.viewmodel.attach.AttachBookViewModel

fun initTargetIds(targetIds: List<String>, viewModel: AttachBookViewModel) {
    if (targetIds.isNotEmpty()) {
        viewModel.noteIds.addAll(ArrayList(targetIds))
    }
}
