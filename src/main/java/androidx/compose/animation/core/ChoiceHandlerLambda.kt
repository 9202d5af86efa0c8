/*
 * Routes one UI event to one of three handlers chosen by caseIndex, with the four untyped slots
 * cast to the types that case needs and p1 carrying the event. Case 6 takes the chosen cover
 * source option, case 10 takes a note filter for whichever memory tab is showing, and case 16
 * takes a lazy list scope to fill with widget previews. Each case only starts dialogs, permission
 * requests, view model updates or list items and returns Unit, so results come back through the
 * objects it hands on, not through the return value.
 */
package androidx.compose.animation.core


import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity

import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.valdelor.book.app.ui.book.info.BookInfoActionLambda
import com.valdelor.book.app.ui.book.info.BookInfoPermissionCallback
import com.valdelor.book.pkg.ui.common.NoOpLambda
import com.valdelor.book.pkg.ui.account.vip.ListIndexInvoker
import com.valdelor.book.pkg.widget.compose.test.WidgetTestPreviewActivity
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.note.NoteFilter
import com.valdelor.panda.shared.domain.settings.MemoryTab
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetType
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel

import app.core.showInputDialog
import permission.PermissionInterceptor


import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class ChoiceHandlerLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val caseIndex: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    /**
     * Takes the callback as the second argument but stores it in the third slot, after the value
     * passed as second.
     */
    constructor(
        first: Any?,
        callback: kotlin.jvm.functions.Function1<*, *>,
        second: Any?,
        fourth: Any?,
        caseIndex: Int,
    ) : this(first, second, callback, fourth, caseIndex)

    @Suppress("UNCHECKED_CAST", "ReplaceArrayOfWithLiteral")
    override fun invoke(p1: Any?): Any? {
        // An index other than 6, 10 and 16 does nothing (the other branches, which no file
        // constructs, stand in ChoiceHandlerLambda.unused.kt).
        when (caseIndex) {
            6 -> {
                val activity = first as FragmentActivity
                val imageUriText = second as State<String?>
                val viewModel = third as BookInfoViewModel
                val localPickerLauncher = fourth as androidx.activity.compose.ManagedActivityResultLauncher<Any?, Any?>
                val appOption = p1 as AppOption

                // Only an option whose title equals that exact string opens the cover link dialog,
                // prefilled with the current image text or empty text. Every other option asks
                // XXPermissions for the read-media-images permission through PermissionInterceptor
                // and hands the result to BookInfoPermissionCallback with the local picker
                // launcher.
                if (appOption.title == "链接") {
                    val dialogRef = Ref.ObjectRef<Any?>()
                    val coverUrl = imageUriText.value ?: ""
                    // BookInfoActionLambda gets dialogRef while it is still empty; the dialog
                    // lands in it only after showInputDialog returns.
                    dialogRef.element = showInputDialog(
                        "封面链接",
                        coverUrl,
                        "请输入封面链接",
                        BookInfoActionLambda(viewModel, dialogRef, 5),
                        88
                    )
                } else {
                    XXPermissions.with(activity)
                        .permission(PermissionLists.getReadMediaImagesPermission())
                        .interceptor(PermissionInterceptor())
                        .request(BookInfoPermissionCallback(localPickerLauncher, 1))
                }
            }
            10 -> {
                val tabs = first as List<MemoryTab>
                val pagerState = second as androidx.compose.foundation.pager.PagerState
                val viewModel = third as MemoryViewModel
                val isRefreshing = fourth as MutableState<Boolean>
                val filter = p1 as NoteFilter

                // The current pager page indexes tabs, so pages must line up with that list; a
                // page past its end throws.
                val currentTab = tabs[pagerState.currentPage]
                when (currentTab) {
                    // The note tab also copies the filter into the note review filter and saves it
                    // before refreshing, while the record and review tabs only set their own
                    // filter and refresh.
                    MemoryTab.NOTE -> {
                        viewModel.noteFilter.value = filter
                        viewModel.noteReviewFilter.value = viewModel.noteReviewFilter.value.copy(filter = filter)
                        viewModel.saveReviewFilter()
                        viewModel.refreshNotes()
                    }
                    MemoryTab.RECORD -> {
                        viewModel.recordFilter.value = filter
                        viewModel.refreshRecords()
                    }
                    MemoryTab.REVIEW -> {
                        viewModel.reviewFilter.value = filter
                        viewModel.refreshReviews()
                    }
                }
                // isRefreshing is cleared right after the refresh call is made, for each tab.
                isRefreshing.value = false
            }
            16 -> {
                val config = first as WidgetConfig
                val activity = second as WidgetTestPreviewActivity
                val coroutineScope = third as CoroutineScope
                val durations = fourth as State<*>
                val listScope = p1 as androidx.compose.foundation.lazy.LazyListScope

                val widgetData = listOf(
                    WidgetType.BOOK_CALENDAR to "书籍阅读日历",
                    WidgetType.BOOK_BAR to "书籍阅读柱状图",
                    WidgetType.SUMMARY_CALENDAR to "阅读汇总日历",
                    WidgetType.SUMMARY_BAR to "阅读汇总柱状图",
                    WidgetType.RECORD_GLANCE to "随机记录回顾",
                    WidgetType.REVIEW_GLANCE to "随机书评回顾",
                )

                // Six items are added with no key. ListIndexInvoker over widgetData supplies the
                // content type, and each item's content is a composable lambda over
                // WidgetPreviewItemContent with the same list, config, activity, scope and
                // durations.
                listScope.items(
                    widgetData.size,
                    null,
                    ListIndexInvoker(8, widgetData, NoOpLambda.INSTANCE),
                    androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, androidx.navigation.compose.WidgetPreviewItemContent(widgetData, config, activity, coroutineScope, durations, 2)) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
        return kotlin.Unit
    }
}
