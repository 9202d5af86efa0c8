/*
 * Runs one single-argument callback whose behaviour is picked by an integer kind. Each kind casts
 * the two captured values and the call argument to fixed types, then hands them to a view model,
 * fragment, Compose state or list scope. Several kinds copy user input into a MutableState before
 * starting the matching search, filter or save, so the visible field and the results update
 * together. Kinds 4 and 17 fill a LazyListScope, and kinds 6 and 7 attach a lifecycle observer and
 * return a DisposableEffect result. Kind 22 derives a palette from a book and a sampled palette
 * and paints a share-record view with styled text.
 */
package com.valdelor.book.pkg.ui.book.status

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import app.compose.callbacks.ReviewActionRunner
import com.blankj.utilcode.util.SpanUtils
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FragmentShareRecordBinding
import com.valdelor.book.pkg.extension.book.BookColorResult
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.ui.account.vip.ListIndexInvoker
import com.valdelor.book.pkg.ui.account.vip.VipListContent2
import com.valdelor.book.pkg.ui.book.record.ListItemGetter
import com.valdelor.book.pkg.ui.chart.widget.chart.ActionLambda
import com.valdelor.book.pkg.ui.common.ItemListContent
import com.valdelor.book.pkg.ui.common.NullLambda
import com.valdelor.book.pkg.ui.main.note.tag.SelectionMapper
import com.valdelor.book.pkg.ui.main.shelf.star.StarLifecycleObserver
import com.valdelor.book.pkg.ui.main.shelf.status.StatusLifecycleObserver
import com.valdelor.book.pkg.ui.noteimport.wechat.NullResultFunction
import app.misc.TimerFloatManager
import com.valdelor.book.pkg.ui.reading.appusage.ReadAppUsageSupplementViewModel
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordFragment
import com.valdelor.book.pkg.ui.settings.font.FontListActivity
import com.valdelor.book.pkg.ui.share.book.ShareBookActivity
import com.valdelor.book.pkg.ui.share.books.ShareBooksConfigFragment
import com.valdelor.book.pkg.ui.share.note.NoteShareOptionFragment
import com.valdelor.book.pkg.ui.share.record.ShareRecordFragment
import com.valdelor.book.pkg.widget.config.note.WidgetConfigNoteViewModel
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.read.ReadAppInfo
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.share.BooksShareConfig
import com.valdelor.panda.shared.domain.share.NoteShareImageLayout
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.helper.ColorUtils
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterEditViewModel
import com.valdelor.panda.shared.viewmodel.import_.wechat.WeChatImportViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookStarViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookStatusViewModel
import com.valdelor.panda.shared.viewmodel.reading.ReadingRecordViewModel
import com.valdelor.panda.shared.viewmodel.selector.BookSelectorViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import dialog.showConfirmDialog
import callbacks.OnPermissionResult
import app.util3.isPercentOrPage
import app.util3.isNoTime
import app.util3.unitSuffix
import com.valdelor.book.pkg.ui.input.launchReviewEdit
import com.evdavex.mojito.entension.visible

import java.util.ArrayList

/**
 * Callback shared by several screens; [kind] selects the behaviour and the two captures carry its arguments.
 */
class StatusLambda(
    val kind: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : (Any?) -> Any? {

    /**
     * Each branch casts the captures and p1 to the types it expects, so a kind paired with the
     * wrong arguments fails with ClassCastException instead of being ignored. Every branch except
     * 6 and 7 returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        // The when has no else branch, so a kind with no matching branch skips every block and
        // reaches the final return Unit without doing anything.
        when (kind) {
            0 -> {
                firstCapture as BookStatusFragment
                val status = secondCapture as ReadStatus
                val desc = p1 as String
                // copy replaces only the remark, so the other fields of the status stay as they
                // were captured.
                firstCapture.detailViewModel.updateReadStatus(status.copy(remark = desc))
                return Unit
            }

            1 -> {
                firstCapture as BookStatusFragment
                val review = secondCapture as Review
                // Only titleRes is read from the option; a title that matches none of the three
                // branches below falls through and returns Unit without acting.
                val option = p1 as AppOption

                when (option.titleRes) {
                    R.string.share -> {
                        // The share branch ignores the captured review and uses the book id from
                        // the fragment's book view model.
                        val bookId = firstCapture.bookViewModel.bookId
                        ShareBookActivity.start(bookId)
                    }

                    R.string.edit -> {
                        // currentReview is set before the activity check. It stays recorded even
                        // when mActivity is null and no editor is launched.
                        firstCapture.detailViewModel.currentReview = review
                        val activity = firstCapture.mActivity ?: return Unit
                        firstCapture.contentDelegate.launchReviewEdit(
                            activity = activity,
                            review = review.review,
                            star = review.star,
                        )
                    }

                    R.string.delete -> {
                        // The deletion itself runs only through the confirm callback, which is
                        // given the fragment and the review; dismissing the dialog leaves the
                        // review untouched.
                        showConfirmDialog(
                            message = "删除操作不可撤销，确定删除吗？",
                            onConfirm = ReviewActionRunner(29, firstCapture, review),
                        )
                    }
                }
                return Unit
            }

            3 -> {
                firstCapture as BookSelectorViewModel
                val queryState = secondCapture as MutableState<String>
                val query = p1 as String

                // The state is written before filterBooks is called, so the displayed query and
                // the filtered list both reflect the same input string.
                queryState.value = query
                firstCapture.filterBooks(query)
                return Unit
            }

            4 -> {
                firstCapture as State<*>
                val onBookSelected = secondCapture as (Book) -> Unit
                val bookList = p1 as LazyListScope
                // The list is read from the State at the moment the scope is filled. The same
                // snapshot goes to the content-type lookup and to the item content, so both index
                // the same list.
                val books = firstCapture.value as List<Book>

                // The arguments are item count, no key, a per-index content type and the item
                // content. For three books, indexes 0 to 2 each get one call of the composable,
                // which receives the selection callback.
                bookList.items(
                    books.size,
                    null,
                    ListIndexInvoker(11, books, NullLambda.INSTANCE),
                    androidx.compose.runtime.internal.composableLambdaInstance(
                        802480018,
                        true,
                        ItemListContent(0, books, onBookSelected),
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }

            5 -> {
                firstCapture as ChapterEditViewModel
                val chapter = secondCapture as Chapter
                val newName = p1 as String
                // Only the chapter's id and the new name are passed on; the captured Chapter
                // object itself is not changed here.
                firstCapture.changeChapterName(chapter.id, newName)
                return Unit
            }

            6 -> {
                firstCapture as LifecycleOwner
                val viewModelStore = secondCapture as BookStarViewModel
                val lifecycle = firstCapture.lifecycle
                // The observer instance is kept in a local so the dispose block can remove exactly
                // the object that was added; a new instance would not match and would stay
                // registered.
                val observer = StarLifecycleObserver(viewModelStore, 1)
                lifecycle.addObserver(observer)
                // The value returned is the DisposableEffect result, so this kind must be used as
                // a DisposableEffect body; on dispose the observer is removed from the same
                // owner's lifecycle.
                return (p1 as DisposableEffectScope).onDispose { firstCapture.lifecycle.removeObserver(observer) }
            }

            7 -> {
                firstCapture as LifecycleOwner
                val firstVisibleItemIndex = secondCapture as BookStatusViewModel
                val lifecycle = firstCapture.lifecycle
                // This mirrors kind 6 with the status observer and view model. Registration
                // happens when the effect starts, removal happens when it is disposed.
                val observer = StatusLifecycleObserver(firstVisibleItemIndex, 1)
                lifecycle.addObserver(observer)
                return (p1 as DisposableEffectScope).onDispose { firstCapture.lifecycle.removeObserver(observer) }
            }

            9 -> {
                firstCapture as WeChatImportViewModel
                val authorName = secondCapture as MutableState<String>
                val author = p1 as String

                // Three steps run in order: the text field state, then the view model's
                // searchQuery, then applySearch. The query is assigned first so applySearch runs
                // after it has been set.
                authorName.value = author
                firstCapture.searchQuery = author
                firstCapture.applySearch()
                return Unit
            }

            11 -> {
                firstCapture as AppReadingViewModel
                val filteredList = secondCapture as () -> Unit
                val selectedIndex = p1 as ReadAppInfo
                val app = selectedIndex

                // The selected app is saved before the captured callback runs, so anything that
                // callback triggers comes after updateReadApp has been called.
                firstCapture.updateReadApp(app)
                filteredList()
                return Unit
            }

            12 -> {
                firstCapture as ReadAppUsageSupplementViewModel
                val context = secondCapture as Context

                p1 as Int
                // The minute value is clamped before saving: 0 is stored as "1", 300 as "240" and
                // 30 as "30". It is stored as a string under the fixed key, and the write happens
                // before refresh is called with the captured context.
                firstCapture.appInfoRepository.value.putString(
                    "read_app_usage_min_minutes",
                    p1.coerceIn(1, 240).toString()
                )
                firstCapture.refresh(context)
                return Unit
            }

            13 -> {
                firstCapture as ReadingRecordFragment
                val viewModel = secondCapture as ProgressType

                val progressValue = p1 as String
                // toInt throws NumberFormatException for input that is not an integer, such as ""
                // or "12.5". Kinds 13 and 14 differ only in whether the view model is reached
                // through the fragment or captured directly.
                firstCapture.viewModel.changeProgressType(viewModel, progressValue.toInt())
                return Unit
            }

            14 -> {
                firstCapture as ReadingRecordViewModel
                val progressType = secondCapture as ProgressType

                val value = p1 as String
                firstCapture.changeProgressType(progressType, value.toInt())
                return Unit
            }

            16 -> {
                firstCapture as Function0<Unit>
                val owner = secondCapture as SoftwareKeyboardController?

                firstCapture()
                if (owner != null) {
                    (owner as androidx.compose.ui.platform.SoftwareKeyboardController).hide()
                }
                return Unit
            }

            17 -> {
                val items = firstCapture as List<Any?>
                val viewModel = secondCapture as AppConfigViewModel
                val scope = p1 as LazyListScope
                // Like kind 4, but the captured list is passed to both the content-type getter and
                // the item content, together with the app config view model each item uses.
                scope.items(
                    items.size,
                    null,
                    ListItemGetter(
                        items,
                        6
                    ),
                    androidx.compose.runtime.internal.composableLambdaInstance(
                        2039820996,
                        true,
                        VipListContent2(
                            items,
                            6,
                            items,
                            viewModel
                        ),
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }

            18 -> {
                firstCapture as AppConfigViewModel
                val isFloatingPermissionGranted = secondCapture as MutableState<Boolean>

                // Without overlay permission the setting is left unchanged; the permission request
                // writes its granted result into the same state, so a later call can reach the
                // toggle branch.
                if (!isFloatingPermissionGranted.value) {
                    TimerFloatManager.requestOverlayPermission(
                        OnPermissionResult { isFloatingPermissionGranted.value = it }
                    )
                } else {
                    // The flag is flipped on a copy of the settings, so true becomes false and the
                    // reverse, with other fields unchanged. The new value is assigned to the state
                    // before saveAppSettings is called.
                    firstCapture.appSettingsState.value = firstCapture.appSettingsState.value.copy(
                        autoStartFloatWhenBackground = !firstCapture.appSettingsState.value.autoStartFloatWhenBackground
                    )
                    firstCapture.saveAppSettings()
                }
                return Unit
            }

            19 -> {
                firstCapture as MutableState<Boolean>
                val viewModel = secondCapture as Context

                // When the state is already true nothing happens. Otherwise a confirm dialog is
                // shown, and its confirm callback receives the captured context and the same
                // state.
                if (firstCapture.value) {
                } else {
                    showConfirmDialog(
                        message = "关闭电池优化可以提高悬浮窗不被系统强制关掉的概率。是否关闭",
                        confirmText = "关闭",
                        onConfirm = ActionLambda(
                            24,
                            viewModel,
                            firstCapture
                        )
                    )
                }
                return Unit
            }

            20 -> {
                val types = firstCapture as List<BooksShareConfig.Type>
                val viewModel = secondCapture as ShareBooksConfigFragment

                val index = p1 as Int
                // The index is used directly, so a value outside the list's range throws
                // IndexOutOfBoundsException before the config is changed.
                val type = types.get(index)
                // mConfig is replaced first so that both refreshSettings and onConfirm see the new
                // type. onConfirm is given the updated config object.
                viewModel.mConfig = viewModel.mConfig.copy(type = type)
                viewModel.refreshSettings()
                viewModel.onConfirm
                    .invoke(viewModel.mConfig)
                return Unit
            }

            21 -> {
                firstCapture as NoteShareOptionFragment
                val onConfirm = secondCapture as List<NoteShareImageLayout>

                val selectedIndex = p1 as Int
                val layout = onConfirm.get(selectedIndex)
                // The update is given a lambda that copies the current config with only
                // imageLayout replaced, so other share options are kept.
                firstCapture.viewModel.updateShareConfig { it.copy(imageLayout = layout) }
                return Unit
            }

            22 -> {
                firstCapture as Book
                val binding = secondCapture as ShareRecordFragment

                val palette = p1 as BookColorResult
                // The book's primary color and the sampled color and swatches are combined into
                // one palette. Every text, divider, progress and background color below comes from
                // that palette.
                val colors = ColorUtils.resolvePalette(
                    primarySourceColor = firstCapture.primaryColor,
                    secondarySourceColor = palette.color,
                    colorSamples = palette.swatches,
                )
                binding.remarkColor = colors.primaryTextColor
                binding.labelColor = colors.secondaryTextColor
                // The container background is a top-to-bottom gradient built from the palette's
                // topGradientColors list, converted to an int array.
                binding.binding.clContainer.background =
                    GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        colors.topGradientColors.toIntArray()
                    )
                binding.binding.tvBookName.setTextColor(colors.primaryTextColor)
                binding.binding.tvCurrentProgress.setTextColor(colors.primaryTextColor)
                binding.binding.divider.setDividerColor(colors.dividerColor)
                binding.binding.tvAuthor.setTextColor(colors.secondaryTextColor)
                binding.binding.tvVia.setTextColor(colors.secondaryTextColor)
                binding.binding.bookProgressView.setMPrimaryColor(colors.progressColor)
                binding.binding.bookProgressView.setMBackgroundColor(colors.progressTrackColor)
                val record = binding.mRecord
                // A progress type stored on the record takes priority; only when it is null does
                // the book's own progress type apply.
                val progressType = record.progressType ?: firstCapture.progressType
                val readTime = SpanUtils.with(binding.binding.tvReadTime)
                // In SpanUtils, the color and bold calls after each append style the text that was
                // just appended. The label is therefore secondary-colored and the value
                // primary-colored and bold. create writes the result into the TextView.
                readTime.append("阅读时间: ")
                readTime.setForegroundColor(colors.secondaryTextColor)
                readTime.append(coil3.network.formatRecordLabel(record, ""))
                readTime.setForegroundColor(colors.primaryTextColor)
                readTime.setBold()
                readTime.create()
                // updateRemark is called between the read-time line and the progress lines, after
                // the palette colors have been stored on the fragment.
                binding.updateRemark()
                // For a progress type that passes isNoTime, only a "read to" line is built.
                // Otherwise the duration and chapter lines are built.
                if (progressType.isNoTime()) {
                    val vStart = SpanUtils.with(binding.binding.tvReadDuration)
                    vStart.append("阅读至: ")
                    vStart.setForegroundColor(colors.secondaryTextColor)
                    val progressEnd = record.getProgressEnd(progressType)
                    // When the end progress text is empty, the label is still written but no value
                    // or unit suffix follows it.
                    if (progressEnd.length > 0) {
                        vStart.append("$progressEnd ")
                        vStart.setForegroundColor(colors.primaryTextColor)
                        vStart.append(progressType.unitSuffix())
                        vStart.setForegroundColor(colors.primaryTextColor)
                    }
                    vStart.create()
                } else {
                    // The local names are used as they stand: progressEnd holds
                    // formatProgressType, progressStart holds getProgressStart, and field below
                    // holds formatProgressEnd.
                    val progressEnd = record.formatProgressType(progressType)
                    val progressStart = record.getProgressStart(progressType)
                    val duration = SpanUtils.with(
                        binding.binding.tvReadDuration
                    )
                    duration.append("阅读时长: ")
                    duration.setForegroundColor(colors.secondaryTextColor)
                    // The duration is formatted by TimeHelper and trimmed before it is appended,
                    // so no leading or trailing whitespace reaches the span.
                    duration.append(TimeHelper.formatFullDuration(record.duration).trim().toString())
                    duration.setForegroundColor(colors.primaryTextColor)
                    duration.setBold()
                    duration.create()
                    // The range form needs a non-empty start text and a percent or page type.
                    // Otherwise the else branch shows only the end value, and only when that value
                    // is non-empty.
                    if (progressStart.length > 0 && progressType.isPercentOrPage()) {
                        val section =
                            SpanUtils.with(binding.binding.tvReadChapter)
                        section.append("阅读$progressEnd")
                        section.setForegroundColor(colors.secondaryTextColor)
                        section.append(progressStart)
                        section.setForegroundColor(colors.primaryTextColor)
                        section.setBold()
                        val field = record.formatProgressEnd(progressType)
                        // With no end text, the line shows only the start value, with no range and
                        // no rate.
                        if (field.length > 0) {
                            section.append(" ~ ")
                            section.setForegroundColor(colors.secondaryTextColor)
                            section.append(field)
                            section.setForegroundColor(colors.primaryTextColor)
                            section.setBold()
                            // The span between start and end progress. With start 10 and end 40 it
                            // is 30, and the per-minute rate is only shown when this and the
                            // duration are positive.
                            val maxIndex =
                                record.endProgress - record.startProgress
                            if (maxIndex > 0 && record.duration > 0) {
                                // progress made per minute of reading
                                val totalProgress = maxIndex * 1.0 / record.duration * 60
                                section.append("（共")
                                section.setForegroundColor(colors.secondaryTextColor)
                                // Page progress shows the count with a page unit and the rate to
                                // one decimal, for example "1.0". Other types show a percent sign
                                // and the rate to two decimals, for example "1.00".
                                if (progressType == ProgressType.PAGE) {
                                    section.append("$maxIndex")
                                    section.setBold()
                                    section.setForegroundColor(colors.secondaryTextColor)
                                    section.append("页，")
                                    section.setForegroundColor(colors.secondaryTextColor)
                                    section.append(String.format("%.1f", totalProgress))
                                    section.setForegroundColor(colors.secondaryTextColor)
                                    section.setBold()
                                    section.append("页")
                                    section.setForegroundColor(colors.secondaryTextColor)
                                } else {
                                    section.append("$maxIndex")
                                    section.setForegroundColor(colors.secondaryTextColor)
                                    section.setBold()
                                    section.append("%")
                                    section.setForegroundColor(colors.secondaryTextColor)
                                    section.append("，")
                                    section.setForegroundColor(colors.secondaryTextColor)
                                    section.append(String.format("%.2f", totalProgress))
                                    section.setForegroundColor(colors.secondaryTextColor)
                                    section.setBold()
                                    section.append("%")
                                    section.setForegroundColor(colors.secondaryTextColor)
                                }
                                section.append("/分钟）")
                                section.setForegroundColor(colors.secondaryTextColor)
                            }
                        }
                        section.create()
                        // The chapter view is made visible only on paths that build its text. If
                        // the end value is empty in the else branch, its visibility is not changed
                        // here.
                        binding.binding.tvReadChapter.visible()
                    } else {
                        val field = record.formatProgressEnd(progressType)
                        if (field.length > 0) {
                            val section =
                                SpanUtils.with(binding.binding.tvReadChapter)
                            section.append("阅读$progressEnd")
                            section.setForegroundColor(colors.secondaryTextColor)
                            section.append(field)
                            section.setForegroundColor(colors.primaryTextColor)
                            section.setBold()
                            section.create()
                            binding.binding.tvReadChapter.visible()
                        }
                    }
                }
                return Unit
            }

            23 -> {
                firstCapture as WidgetConfigNoteViewModel
                val showBookSelector = secondCapture as MutableState<Boolean>

                val selectedBookIds = p1 as List<String>
                // The selected ids are stored before the selector is closed. Setting the state to
                // false hides the selector after this call.
                firstCapture.setBooks(selectedBookIds)
                showBookSelector.value = false
                return Unit
            }

            24 -> {
                firstCapture as androidx.activity.compose.ManagedActivityResultLauncher<Intent, *>
                val context = secondCapture as FragmentActivity

                // The intent is given a bundle with select_font set to true. It is started through
                // the launcher, so its result goes to whatever callback that launcher was
                // registered with.
                val intent = Intent(context, FontListActivity::class.java)
                val bundle = Bundle()
                bundle.putBoolean("select_font", true)
                intent.putExtras(bundle)
                firstCapture.launch(intent)
                return Unit
            }

        }
        // Every kind except 6 and 7 ends with Unit, and so do kinds with no branch.
        return Unit
    }
}
