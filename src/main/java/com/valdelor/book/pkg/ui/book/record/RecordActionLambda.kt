/*
 * Packs four click handlers into one no-argument function. Its kind picks the branch, and its two
 * untyped arguments are cast back inside that branch. Each branch starts a screen, shows a sheet
 * or share fragment, or calls a callback, and every branch returns Unit.
 */
package com.valdelor.book.pkg.ui.book.record

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.helper.CurrentUserHolder
import com.valdelor.book.pkg.ui.account.vip.VipActivity
import com.valdelor.book.pkg.ui.reading.record.ReadingProgressRecordEditActivity
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordEditActivity
import com.valdelor.book.pkg.ui.share.record.ShareRecordFragment
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.book.pkg.extension.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util3.isNoTime
import sheet.SheetState
import account.isVip

/**
 * Click actions of the read record screens; [kind] selects the action:
 *
 *   kind 0: VIP-only action on the duration and speed page
 *   kind 1: opens the editor that fits the record's progress type
 *   kind 2: shows the share sheet for a record
 *   kind 3: opens the detail only when there are at least two reads
 */
class RecordActionLambda(
    @JvmField val kind: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val coroutineScope = firstArg as CoroutineScope
                val sheetState = secondArg as SheetState
                // Only VIP users get the sheet, whose show call runs inside a coroutine launched
                // in the given scope; all other users are sent to the VIP page instead.
                if (isVip(CurrentUserHolder.appConfigViewModel.userState.value)) {
                    coroutineScope.launch {
                        sheetState.show()
                    }
                } else {
                    VipActivity.Companion.launchVipPage()
                }
                return Unit
            }

            1 -> {
                val readRecord = firstArg as ReadRecord
                val viewModel = secondArg as BookDetailViewModel
                val progressType = readRecord.progressType
                // The record's own progress type takes precedence, and the view model's type
                // decides only when it is null; a no-time type opens the progress editor, and any
                // other type opens the record editor.
                if ((progressType ?: viewModel.getProgressType()).isNoTime()) {
                    val bundle = Bundle()
                    // Both editors receive only the record id, under the read_record key.
                    bundle.putString("read_record", readRecord.id)
                    ActivityUtils.startActivity(
                        bundle,
                        ReadingProgressRecordEditActivity::class.java
                    )
                } else {
                    val bundle2 = Bundle()
                    bundle2.putString("read_record", readRecord.id)
                    ActivityUtils.startActivity(
                        bundle2,
                        ReadingRecordEditActivity::class.java
                    )
                }

                return Unit
            }

            2 -> {
                val activity = firstArg as FragmentActivity?
                val readRecord2 = secondArg as ReadRecord
                // When there is no activity, nothing is shown and the click has no effect.
                if (activity != null) {
                    val companion = ShareRecordFragment.Companion
                    val fragmentManager = activity.getSupportFragmentManager()
                    companion.show(fragmentManager, readRecord2)
                }
                return Unit
            }

            else -> {
                // Every kind other than 0 to 2 lands here; the callback runs only when the state
                // list has at least two entries, so a list with one entry shows a toast instead.
                val onAddNoteClick = firstArg as Function0<Unit>
                val paused = secondArg as MutableState<List<*>>
                val value = paused.value
                if (value.size < 2) {
                    showToast("2次以上的阅读次数才可查看")
                } else {
                    onAddNoteClick()
                }

                return Unit
            }
        }
    }
}
