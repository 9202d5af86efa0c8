/*
 * Acts as one two-argument function object whose behaviour is picked by the switchId fixed at
 * construction, with target holding the object that behaviour works on. The invoke arguments carry
 * per-call input: a Composer, which comes with change flags in p2 for cases 15 and 19; a
 * BindingAdapter to give item types and bind callbacks; a view holder; or plain values for
 * view-model updates. Each case casts target and arguments to the types it expects, so a switchId
 * paired with the wrong objects throws ClassCastException. The file-level suppression lets the
 * code reference members that are normally not visible outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.valdelor.book.pkg.ui.main.shelf.category

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags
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
import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposeActivity
import com.valdelor.book.pkg.databinding.ChipTagBinding
import app.chip.TagChips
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
import com.valdelor.book.pkg.widget.record.glance.RecordGlanceWidget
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
import com.valdelor.book.pkg.ui.sync.SyncContentLambda
import com.valdelor.book.pkg.widget.glance.BaseGlanceAppWidgetImage
import com.valdelor.book.pkg.widget.glance.UrlImage
import compose.lowered.runComposable
import com.valdelor.book.pkg.widget.note.glance.NoteGlanceViews
import com.valdelor.panda.shared.helper.ContentChecks as LogHelper
import com.valdelor.panda.shared.viewmodel.import_.wechat.WeChatImportViewModel
import com.evdavex.mojito.base.BaseApplication
import kotlin.math.min
import kotlinx.coroutines.ExperimentalCoroutinesApi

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
     * The result depends on the case: many return Unit, and case 21 returns the target itself. Any
     * switchId without its own branch, including 20 and negative values, reaches the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (switchId) {
        // Cases 0, 1, 2, 16, 17 and 18 use only p1 as the Composer and never read p2.
        0 -> runComposable(p1 as Composer) { (target as BookCategoryComposeFragment).Content() }
        1 -> runComposable(p1 as Composer) { (target as BookTagsComposeFragment).Content() }
        // The chip text comes from the tag's name; the lambda passed to the chip is empty.
        2 -> runComposable(p1 as Composer) { TagChips.TagChip(null, (target as Tag).name, {}, false) }
        // NoteDetailFragment.initView中的配置块: 注册标签适配器
        // No file constructs this case; it names the note page that stands, the Compose one.
        3 -> (target as NoteDetailComposeActivity).let {
            (p1 as BindingAdapter).addType<Tag>(R.layout.chip_tag)
            // Each bind reads the holder's model as a Tag and writes its name into tvTag; the
            // activity taken from let is not used.
            p1.onBind { getBinding<ChipTagBinding>().tvTag.text = getModel<Tag>().name }
        }

        // 微信导入: 切换单本书籍的选中状态
        4 -> {
            // p1 is the id of the book to change and p2 is its new checked state.
            val vm = target as WeChatImportViewModel
            val bookId = p1 as String
            val isSelected = p2 as Boolean
            // A new list is built and assigned rather than changed in place. Every entry whose
            // bookId matches is replaced by a copy, and if nothing matches the list still gets
            // reassigned with the same content.
            vm.notesFlow.value = vm.notesFlow.value.map { book ->
                if (book.bookId == bookId) book.copy(isChecked = isSelected) else book
            }
            // The search runs again after the list is replaced, so it sees the new checked state;
            // the selected count is recomputed after that.
            vm.applySearch()
            vm.updateSelectedCount()
            Unit
        }

        // ReadAppSelectFragment: 注册APP列表适配器
        5 -> (target as ReadAppSelectFragment).let {
            (p1 as BindingAdapter).addType<AppUtils.AppInfo>(R.layout.cell_app_info)
            // Inside onBind, it is still the fragment from let and this is the view holder, so the
            // helper gets both.
            p1.onBind { bindReadAppCell(it, this) }
        }

        // BookReviewSelectorFragment: 注册评价列表适配器
        6 -> (target as BookReviewSelectorFragment).let {
            (p1 as BindingAdapter).addType<Review>(R.layout.cell_book_status_review)
            // The fragment and the holder are handed to the review cell binder the same way as in
            // case 5.
            p1.onBind { bindReviewSelectorCell(it, this) }
        }


        // ShareBook 书籍分享
        7 -> (target as ShareBookActivity).let {
            (p1 as BindingAdapter).addType<Review>(R.layout.cell_book_review_share)
            // Only the holder is passed here; the activity is not used.
            p1.onBind { bindReviewShareCell(this) }
        }

        // ShareBookTimeline 书籍分享
        8 -> (target as ShareBookTimelineActivity).let {
            (p1 as BindingAdapter).addType<ReadRecord>(R.layout.cell_book_status_record)
            // Two model types share this adapter, so each row's layout follows the class of its
            // model.
            p1.addType<ReadStatus>(R.layout.cell_book_status_read)
            // A new TimelineBinder is built on every bind call and is invoked with the holder
            // right away.
            p1.onBind { TimelineBinder(it,1)(this) }
        }

        // BaseShareBooksActivity: 注册书籍列表
        9 -> (target as BaseShareBooksActivity<*>).let {
            (p1 as BindingAdapter).addType<Book>(R.layout.cell_liner_book_list)
            // A new ShareBooksLambda is built for each bind, with the activity and selector 1.
            p1.onBind { ShareBooksLambda(it, 1)(this) }
        }

        // 书籍封面列表
        10 -> (target as BooksShareConfig).let {
            (p1 as BindingAdapter).addType<Book>(R.layout.cell_book_cover)
            // Here target is a config object, not a screen, and it is passed along to the cover
            // binder with the holder.
            p1.onBind { bindBookCoverCell(it, this) }
        }

        // NoteShareFragment: 注册笔记分享的颜色选择项
        11 -> (target as NoteShareFragment).let {
            (p1 as BindingAdapter).addType<SelectedNoteShareColor>(R.layout.cell_note_share_color)
            p1.onBind { ShareBooksLambda2(it, 1)(this) }
        }

        //syncViewModel过滤配置
        12 -> (target as SyncViewModel).let {
            // Forwards p1 as the sync type and p2 as the flag, then returns Unit.
            it.setMyDeviceFilter(p1 as SyncType, p2 as Boolean)
            Unit
        }

        // AppPopupView: 点击文本项后回调, 按需关闭
        13 -> (p1 as BindingAdapter.BindingViewHolder).let { holder ->
            val view = target as AppPopupView
            // Only a String model reaches clickItem. A null or non-String model falls through the
            // when and nothing happens.
            val text = holder.getModelOrNull<String>()
            when (text) {
                is String -> {
                    view.clickItem(holder)
                }
            }
            Unit
        }

        // WidgetListActivity: 注册插件配置卡片
        14 -> (target as WidgetListActivity).let {
            // The layout for each WidgetConfig comes from this lambda's result, cast to Int.
            // Inside that block, it is the block's own argument, not the activity.
            val listener = SyncContentLambda(17)
            (p1 as BindingAdapter).addType<WidgetConfig> { listener(this, it) as Int }
            // Binding reuses ShareBooksLambda2 with selector 3, not the 1 used in case 11.
            p1.onBind { ShareBooksLambda2(it, 3)(this) }
        }

        // BookInfoUiModel的封面: 空白封面按组件尺寸占位, 否则加载封面图
        15 -> {
            val book = target as BookInfoUiModel
            val composer = p1 as Composer
            val changed = p2 as Int

            // Skipping is allowed only when the low two bits of changed equal 2. For example,
            // changed = 2 gives (2 and 3) == 2, so the composer may skip; changed = 3 gives 3, so
            // the body runs.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The placeholder is shown only when the id is "empty" and coverUrl is empty; an
                // "empty" book that still has a URL loads the image.
                if (book.id == "empty" && book.coverUrl.isEmpty()) {
                    // Each branch uses its own replace-group key, so switching between the
                    // placeholder and the image does not reuse the other branch's slots.
                    composer.startReplaceGroup(1935819206)
                    val size = composer.consume(LocalSize)
                    // For example, a 200 × 150 dp widget gives min = 150 and height 126, so width
                    // is 126 / 1.43 ≈ 88.1 dp.
                    val height = min(size.width.value, size.height.value) - 24
                    val width = (height / 1.43).dp
                    LogHelper.log("[WidgetBookCover][height] " + height + " [width]" + width + " " + book.coverUrl)
                    // The placeholder gets the computed width and fills the available height.
                    runComposable(composer) { BaseGlanceAppWidgetImage(GlanceModifier.width(width).fillMaxHeight()) }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1936232591)
                    // The title is passed along with the cover URL.
                    runComposable(composer) { UrlImage(book.coverUrl, book.title) }
                    composer.endReplaceGroup()
                }
            } else { composer.skipToGroupEnd() }
            Unit
        }
        // NoteGlanceView
        16 -> runComposable(p1 as Composer) { NoteGlanceViews.NoteGlanceView(target as NoteWidgetEntry) }

        // RecordGlanceView
        17 -> {
            // A new RecordGlanceWidget is created on each call and renders the entry taken from
            // target.
            runComposable(p1 as Composer) { RecordGlanceWidget().Content(target as RecordWidgetEntry) }
        }

        18 -> runComposable(p1 as Composer) { (target as BaseSummaryWidget).PlaceholderContent() }
        19 -> {
            val entry = target as SummaryWidgetEntry
            val composer = p1 as Composer
            val changed = p2 as Int
            // Uses the same change-flag test as case 15 before rendering the summary body at full
            // size.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                runComposable(composer) { SummaryWidgetComposables.SummaryWidgetBody(entry, GlanceModifier.fillMaxSize()) }
            } else { composer.skipToGroupEnd() }
            Unit
        }

        // Returns the target cast to BaseApplication and ignores both arguments.
        21 -> { (target as BaseApplication) }

        else -> runComposable(p1 as Composer) { (target as ClipboardBookDialogFragment).Content() }
    }
}
