@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.valdelor.book.pkg.ui.main.shelf.category

import android.graphics.RectF
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalSize
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.width
import com.blankj.utilcode.util.AppUtils
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.ui.clipboard.ClipboardBookDialogFragment
import com.valdelor.book.pkg.ui.main.shelf.tag.BookTagsComposeFragment
import com.valdelor.book.pkg.ui.notedetail.NoteDetailFragment
import com.valdelor.book.pkg.ui.notedetail.NoteDetailCallback
import com.valdelor.book.pkg.ui.notedetail.TagChip
import com.valdelor.book.pkg.ui.reading.app.ReadAppSelectFragment
import com.valdelor.book.pkg.ui.selector.BookReviewSelectorFragment
import com.valdelor.book.pkg.ui.share.book.ShareBookActivity
import com.valdelor.book.pkg.ui.share.book.ShareBookTimelineActivity
import com.valdelor.book.pkg.ui.share.book.TimelineBinder
import com.valdelor.book.pkg.ui.share.books.BaseShareBooksActivity
import com.valdelor.book.pkg.ui.share.books.ShareBooksLambda
import com.valdelor.book.pkg.ui.share.books.ShareBooksLambda2
import com.valdelor.book.pkg.ui.share.note.NoteShareFragment
import com.valdelor.book.pkg.ui.widget.popup.AppPopupView
import com.valdelor.book.pkg.widget.config.WidgetListActivity
import com.valdelor.book.pkg.widget.data.NoteWidgetEntry
import com.valdelor.book.pkg.widget.data.RecordWidgetEntry
import com.valdelor.book.pkg.widget.summary.BaseSummaryWidget
import com.valdelor.book.pkg.widget.summary.SummaryWidgetComposables
import com.valdelor.book.pkg.widget.summary.SummaryWidgetEntry
import com.valdelor.book.pkg.widget.book.BookInfoUiModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.share.BooksShareConfig
import com.valdelor.panda.shared.domain.share.SelectedNoteShareColor
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.sync.SyncType
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import com.valdelor.book.pkg.widget.summary.SummaryStateSaverDispatch
import com.valdelor.book.pkg.ui.sync.SyncContentLambda
import com.valdelor.book.pkg.widget.glance.BaseGlanceAppWidgetImage
import com.valdelor.book.pkg.widget.glance.UrlImage
import com.valdelor.book.pkg.widget.note.glance.showNoteGlance
import com.valdelor.panda.shared.helper.LogHelper
import com.valdelor.panda.shared.viewmodel.import_.wechat.WeChatImportViewModel
import com.evdavex.mojito.base.BaseApplication
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.datetime.format.`OffsetFields$sign$1`
import kotlinx.datetime.internal.format.u_2

/**
 * 由若干简单的Lambda合并而来的"大Lambda"，
 * 通过switchId分发到各自的逻辑。
 */
@OptIn(InternalComposeApi::class, ExperimentalCoroutinesApi::class)
class ShelfDispatchFunction(
    @JvmField val target: Any?,
    @JvmField val switchId: Int,
) : Function2<Any?, Any?, Any?> {

    // 第二个整数参数不使用
    constructor(target: Any?, ignored: Int, switchId: Int) : this(target, switchId)

    /**
     * Each switchId expects its own target, p1 and p2 types. A mismatch throws ClassCastException,
     * and any id not listed here falls through to the ClipboardBookDialogFragment branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (switchId) {
        // updateChangedFlags(1) sets bit 0, the force flag, so the callee runs its body instead of
        // skipping.
        0 -> (target as BookCategoryComposeFragment).Content(p1 as Composer, updateChangedFlags(1))
        1 -> (target as BookTagsComposeFragment).Content(p1 as Composer, updateChangedFlags(1))
        2 -> (target as Tag).TagChip(p1 as Composer, updateChangedFlags(1))
        // NoteDetailFragment.initView中的配置块: 注册标签适配器
        3 -> (target as NoteDetailFragment).let {
            (p1 as BindingAdapter).addType<Tag>(R.layout.chip_tag)
            p1.d = NoteDetailCallback(it, 2)
        }

        // 微信导入: 切换单本书籍的选中状态
        4 -> {
            val vm = target as WeChatImportViewModel
            val bookId = p1 as String
            val isSelected = p2 as Boolean
            // The list is reassigned rather than changed in place, so flow collectors receive a
            // new value. An unknown bookId leaves every item as it was.
            vm.notesFlow.value = vm.notesFlow.value.map { book ->
                if (book.bookId == bookId) book.copy(isSelected = isSelected) else book
            }
            // Search and the selected count run only after the new list is stored, so both see the
            // changed selection.
            vm.applySearch()
            vm.updateSelectedCount()
            Unit
        }

        // ReadAppSelectFragment: 注册APP列表适配器
        5 -> (target as ReadAppSelectFragment).let {
            (p1 as BindingAdapter).addType<AppUtils.AppInfo>(R.layout.cell_app_info)
            p1.d = androidx.navigation.compose.p_2(it, 24)
        }

        // BookReviewSelectorFragment: 注册评价列表适配器
        6 -> (target as BookReviewSelectorFragment).let {
            (p1 as BindingAdapter).addType<Review>(R.layout.cell_book_status_review)
            p1.d = androidx.navigation.compose.p_2(it, 25)
        }


        // ShareBook 书籍分享
        7 -> (target as ShareBookActivity).let {
            (p1 as BindingAdapter).addType<Review>(R.layout.cell_book_review_share)
            p1.d = androidx.navigation.compose.p_2(it, 28)
        }

        // ShareBookTimeline 书籍分享
        8 -> (target as ShareBookTimelineActivity).let {
            (p1 as BindingAdapter).addType<ReadRecord>(R.layout.cell_book_status_record)
            // Both timeline cell types are registered before the binder is set.
            p1.addType<ReadStatus>(R.layout.cell_book_status_read)
            p1.d = TimelineBinder(it,1)
        }

        // BaseShareBooksActivity: 注册书籍列表
        9 -> (target as BaseShareBooksActivity).let {
            (p1 as BindingAdapter).addType<Book>(R.layout.cell_liner_book_list)
            p1.d = ShareBooksLambda(it, 1)
        }

        // 书籍封面列表
        10 -> (target as BooksShareConfig).let {
            (p1 as BindingAdapter).addType<Book>(R.layout.cell_book_cover)
            p1.d = androidx.navigation.compose.p_2(it, 29)
        }

        // NoteShareFragment: 注册笔记分享的颜色选择项
        11 -> (target as NoteShareFragment).let {
            (p1 as BindingAdapter).addType<SelectedNoteShareColor>(R.layout.cell_note_share_color)
            p1.d = ShareBooksLambda2(it, 1)
        }

        //syncViewModel过滤配置
        12 -> (target as SyncViewModel).let {
            it.setMyDeviceFilter(p1 as SyncType, p2 as Boolean)
            Unit
        }

        // AppPopupView: 点击文本项后回调, 按需关闭
        13 -> (p1 as BindingAdapter.BindingViewHolder).let { holder ->
            val view = target as AppPopupView
            val text = holder.getModelOrNull<String>()
            // Only a String model calls the listener or dismisses. A null or non-String model does
            // nothing.
            when (text) {
                is String -> {
                    val itemPosition = holder.modelPosition
                    view.config.itemListener(itemPosition)
                    if (view.popupInfo.autoDismiss) view.dismiss()
                }
            }
            Unit
        }

        // WidgetListActivity: 注册插件配置卡片
        14 -> (target as WidgetListActivity).let {
            // This card type is registered through a listener instead of a fixed layout id.
            val listener = SyncContentLambda(17)
            (p1 as BindingAdapter).addType<WidgetConfig>(listener)
            p1.d = ShareBooksLambda2(it, 3)
        }

        // BookInfoUiModel的封面: 空白封面按组件尺寸占位, 否则加载封面图
        15 -> {
            val book = target as BookInfoUiModel
            val composer = p1 as Composer
            val changed = p2 as Int

            // The body runs unless the low two bits equal 2 and the composer is allowed to skip.
            // skipToGroupEnd keeps the slot table aligned when it is skipped.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (book.id == "empty" && book.coverUrl.isEmpty()) {
                    // Each branch has its own replace-group key, so switching between placeholder
                    // and image replaces the group rather than reusing the other branch's slots.
                    // Every start must be matched by endReplaceGroup.
                    composer.startReplaceGroup(1935819206)
                    val size = composer.consume(LocalSize)
                    // Worked example: a 200x150 dp size gives min 150, minus 24 is 126, and 126 /
                    // 1.43 ≈ 88.1 dp wide.
                    val height = min(size.width.value, size.height.value) - 24
                    val width = (height / 1.43).dp
                    LogHelper.log("[WidgetBookCover][height] " + height + " [width]" + width + " " + book.coverUrl)
                    BaseGlanceAppWidgetImage(GlanceModifier.width(width).fillMaxHeight(), composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1936232591)
                    UrlImage(book.coverUrl, book.title, composer, 0)
                    composer.endReplaceGroup()
                }
            } else { composer.skipToGroupEnd() }
            Unit
        }
        // NoteGlanceView
        16 -> (target as NoteWidgetEntry).showNoteGlance(p1 as Composer, updateChangedFlags(1))

        // RecordGlanceView
        17 -> {
            coil3.network.j_2.i(target as RecordWidgetEntry, p1 as Composer, updateChangedFlags(1))
            Unit
        }

        18 -> (target as BaseSummaryWidget).showPlaceholder(p1 as Composer, updateChangedFlags(1))
        19 -> {
            val entry = target as SummaryWidgetEntry
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                SummaryWidgetComposables.SummaryWidgetBody(entry, GlanceModifier.fillMaxSize(), composer, 0)
            } else { composer.skipToGroupEnd() }
            Unit
        }

        20 -> (target as g1.r0_2).e((p1 as RectF).toComposeRect(), (p2 as RectF).toComposeRect())

        21 -> { (target as BaseApplication) }

        // 跳过两个保留的头, 其余照常写入
        22 -> (target as io.ktor.http.cio.n_2).let {
            val name = p1 as String
            val value = p2 as String
            if (name != bj.t0_2.h && name != bj.t0_2.m) {
                it.a(name, value)
            }
            Unit
        }

        23 -> {
            (target as io.ktor.util.r_2).a(p1 as String, p2 as List<String>)
            Unit
        }

        24 -> (target as CharArray).let {
            val index = p2 as Int
            // Returns the first position of any char from the array at or after index, with length
            // 1. Example: "a,b;c" with [',', ';'] from 2 gives (3, 1). If no char matches, the
            // result is null.
            val found = (p1 as CharSequence).indexOfAny(it, index, false)
            if (found >= 0) found to 1 else null
        }

        // 从index起查找最先出现的分隔串, 返回其位置与长度
        25 -> (target as List<String>).let {
            val sequence = p1 as CharSequence
            val index = p2 as Int
            // With one delimiter a plain indexOf is enough. Either branch returns the position
            // together with the delimiter length, or null when nothing is found.
            if (it.size == 1) {
                val delimiter = it.single()
                val index2 = sequence.indexOf(delimiter, index)
                if (index2 >= 0) index2 to delimiter else null
            } else {
                var foundPair: Pair<Int, String>? = null
                // The scan includes sequence.length, so an empty delimiter can still match at the
                // end. A negative index is coerced to 0.
                for (currentIndex in index.coerceAtLeast(0)..sequence.length) {
                    // At a given position the first matching candidate in list order wins.
                    // Example: ["\r\n", "\n"] on "x\r\ny" from 0 gives (1, 2).
                    val current = it.firstOrNull { candidate ->
                        candidate.regionMatches(0, sequence, currentIndex, candidate.length, false)
                    }
                    if (current != null) {
                        foundPair = currentIndex to current
                        break
                    }
                }
                foundPair
            }?.let { pair -> pair.first to pair.second.length }
        }

        // 校验发射协程与收集协程的上下文一致
        26 -> (target as SafeCollector<*>).let { collector ->
            var count = p1 as Int
            val element = p2 as CoroutineContext.Element
            val key = element.key
            val collectElement = collector.collectContext[key]
            // For Job, walk up the parents while the job is a jn.q_2 and is not the collecting
            // job. The first job that fails either test is compared with collectJob.
            if (key === Job) {
                val collectJob = collectElement as Job?
                var job: Job? = element as Job
                var emissionParentJob: Job? = null
                while (job != null) {
                    if (job === collectJob || job !is jn.q_2) {
                        emissionParentJob = job
                        break
                    }
                    job = job.parent
                }
                if (emissionParentJob !== collectJob) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                            + emissionParentJob + ", expected child of " + collectJob
                            + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                // A Job is counted only when the collect context also has one, so the counts of
                // matching elements line up on both sides.
                if (collectJob != null) count++
            } else if (element !== collectElement) {
                // Int.MIN_VALUE makes the total negative, so it can never equal the expected
                // element count once any element differs. Later increments cannot bring it back to
                // a valid size.
                count = Int.MIN_VALUE
            } else {
                count++
            }
            count
        }


        // OffsetSign 方向反转
        27 -> (target as u_2).run {
            // Each sign field stores nullToMinusZero XOR its current value. true flips every sign,
            // false leaves them unchanged, and a null current value counts as false.
            val nullToMinusZero = (p2 as Boolean)
            b.forEach {
                val sign = it as `OffsetFields$sign$1`
                val outSign = sign.a.a.get(p1) == true
                sign.a.b(p1, nullToMinusZero != outSign)
            }
            Unit
        }

        28 -> {
            val slot = target as SummaryStateSaverDispatch
            // Flattens the map into key, value, key, value in the map's iteration order. An empty
            // map gives an empty list.
            val list = ArrayList<Any?>()
            for (entry in (slot.invoke(p1 as q0.a_2, p2) as Map<*, *>).entries) {
                list.add(entry.key)
                list.add(entry.value)
            }
            list
        }

        else -> (target as ClipboardBookDialogFragment).Content(p1 as Composer, updateChangedFlags(1))
    }
}
