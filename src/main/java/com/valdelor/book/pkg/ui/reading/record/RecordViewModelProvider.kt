/*
 * Supplies an object for ReadingRecordFragment by kind: 0 gives the host activity, 1 the
 * AppReadingViewModel from the fragment's Koin scope, and any other kind the HomeViewModel.
 */
package com.valdelor.book.pkg.ui.reading.record

import com.valdelor.panda.shared.viewmodel.main.panda.HomeViewModel
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import org.koin.android.ext.android.getKoinScope

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class RecordViewModelProvider(val fragment: ReadingRecordFragment, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (this.kind) {
            // requireActivity throws if the fragment isn't attached.
            0 -> fragment.requireActivity()
            1 -> fragment.getKoinScope().get<AppReadingViewModel>()
            else -> fragment.getKoinScope().get<HomeViewModel>()
        }
    }
}
