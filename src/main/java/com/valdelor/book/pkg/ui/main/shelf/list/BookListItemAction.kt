/*
 * One callback type whose switchId, fixed at construction, picks the job: dispatching a menu
 * option, adding picked books, binding a list row, or forwarding entered text. BookListSetup
 * installs the switchId 2 instance as the adapter's onBind. That branch wires each row to
 * BookItemClickListener, BookItemLongClickListener and BookListClickAction. Every branch casts p1
 * to the type its job expects and returns Unit, so a caller passing another type gets a
 * ClassCastException. A menu option whose titleRes matches no case does nothing.
 */
package com.valdelor.book.pkg.ui.main.shelf.list

import android.content.res.ColorStateList
import android.widget.CompoundButton
import com.blankj.utilcode.util.j_2
import com.blankj.utilcode.util.y_2
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.CellLinerBookListBinding
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.book.pkg.helper.ExportPathHelper
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.patrykandpatrick.vico.views.common.d_2
import dialog.showConfirmDialog
import app.ui.color.ShapeDrawables
import helper.launchBookSelector
import state.isSelectable
import views.setOnClickAction
import views.setVisibilityByFlag

/**
 * 书单界面的单参数回调，按 switchId 分派：选项菜单、选择书籍、列表项绑定与文本输入结果。
 */
class BookListItemAction(
    private val activity: BookListActivity,
    private val switchId: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            // 选项菜单点击分发
            0 -> {
                val item = p1 as AppOption
                when (item.titleRes) {
                    R.string.edit -> activity.editBookList()
                    // The ids of every book the view model currently holds are passed as
                    // excludeBookIds.
                    R.string.add_book -> launchBookSelector(
                        activity.toolbarHelper,
                        activity.getActivity(),
                        isSelectable = true,
                        excludeBookIds = activity.getBookListViewModel().readOnlyBooks.value.map { it.book.id }.toList(),
                        calledFromShelf = true,
                    )
                    R.string.share_by_image -> {
                        ShareBookListActivity.start(activity.bookId)
                    }
                    // 分享给好友暂无实际操作
                    R.string.share_to_friend -> activity.getBookListViewModel()
                    // Each export gets its own BookListSetup callback; its switchId 0 or 1 picks
                    // exportMarkdown or exportMarkdownToObsidian for the finished path.
                    R.string.share_by_markdown -> activity.getBookListViewModel().shareAsMarkdownPlain(ExportPathHelper::plainBookListPath, BookListSetup(activity, 0))
                    R.string.share_by_markdown_ob -> activity.getBookListViewModel().shareAsMarkdownFull(ExportPathHelper::fullBookListPath, BookListSetup(activity, 1))
                    R.string.delete -> {
                        // Deletion runs only if the user confirms; BookListActionHandler(activity,
                        // 0) is the confirm action.
                        showConfirmDialog(
                            title = "删除书单",
                            content = activity.getString(R.string.delete_book_tag_desc) + "。确定要删除该书单吗？",
                            onConfirm = BookListActionHandler(activity, 0),
                        )
                    }
                }
                return Unit
            }

            // 选择书籍回调：加入书单
            1 -> {
                val selectedBooks = p1 as List<SelectableBook>
                y_2.a("selected books: $selectedBooks")
                activity.getBookListViewModel().addBooks(selectedBooks)
                return Unit
            }

            // 列表项绑定：onBind
            2 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                // Each of these three checks returns early, leaving the recycled view as it was
                // last bound. They fire if the holder has no SelectableBook model, if the model
                // has no relation record, or if the binding is not a CellLinerBookListBinding.
                val bookListItem = holder.getModelOrNull<SelectableBook>()
                if (bookListItem == null) {
                    return Unit
                }
                val itemBinding = bookListItem.bookListItem
                if (itemBinding == null) {
                    return Unit
                }
                val bookItemBinding = holder.getBindingOrNull<CellLinerBookListBinding>()
                if (bookItemBinding == null) {
                    return Unit
                }

                // The selector state is read once per bind, so the foreground and the checkbox
                // visibility below agree. The click listeners later read that checkbox visibility
                // as the selection-mode flag.
                val selectorState = activity.getBookListViewModel().selectorStateFlow.value
                bookItemBinding.clContainer.foreground =
                    if (selectorState.isSelectable()) {
                        activity.getPopupStyle(bookListItem.isChecked)
                    } else {
                        null
                    }
                bookItemBinding.clContainer.background = ShapeDrawables.createCornerDrawable(16f, activity.getSurfaceColor())

                bookItemBinding.llRecommend.background = ShapeDrawables.createCornerDrawable(8f, j_2.c(0.15f, activity.getOnSurfaceColor()))

                // 更新样式
                bookItemBinding.tvStar.setTextColor(activity.getOnSurfaceColor())
                bookItemBinding.tvName.setTextColor(activity.getOnSurfaceColor())
                bookItemBinding.tvInfo.setTextColor(j_2.c(0.55f, activity.getOnSurfaceColor()))
                bookItemBinding.ivReviews.imageTintList = ColorStateList.valueOf(activity.getOnSurfaceColor())

                // 更新评分文本
                bookItemBinding.tvStar.text = d_2.a0(itemBinding.star, "")
                // The star text shows only for ratings above zero, so a star of 0 or a negative
                // value hides it.
                bookItemBinding.tvStar.setVisibilityByFlag(itemBinding.star > 0F)
                // 更新名称
                bookItemBinding.tvName.text = bookListItem.book.name
                // 更新书籍信息
                bookItemBinding.tvInfo.text = d_2.F(bookListItem.book)

                // 更新封面
                bookItemBinding.ivCover.loadCover(bookListItem.book.cover)

                // An empty recommendation gets the same j_2.c(0.55f, …) color as tvInfo plus the
                // placeholder text below; a non-empty one uses the full on-surface color.
                bookItemBinding.tvRecommend.setTextColor(
                    if (itemBinding.recommend.isEmpty()) {
                        j_2.c(0.55f, activity.getOnSurfaceColor())
                    } else {
                        activity.getOnSurfaceColor()
                    },
                )
                // 更新推荐语
                bookItemBinding.tvRecommend.text =
                    itemBinding.recommend.ifEmpty {
                        "点击输入推荐语"
                    }
                // 更新选中框
                bookItemBinding.checkbox.setVisibilityByFlag(selectorState.isSelectable())
                // The checkbox does not take taps itself; its state is set only here and by the
                // row listeners, which write isChecked directly.
                bookItemBinding.checkbox.isClickable = false
                bookItemBinding.checkbox.isChecked = bookListItem.isChecked
                bookItemBinding.checkbox.setOnCheckedChangeListener(
                    CompoundButton.OnCheckedChangeListener { _, _ ->
                    },
                )
                // 设置推荐语点击
                bookItemBinding.tvRecommend.setOnClickListener(BookItemClickListener(bookItemBinding, activity, itemBinding))
                // 设置书评图标点击
                bookItemBinding.ivReviews.setOnClickAction(BookListClickAction(bookListItem, 0, activity, itemBinding))
                // The review icon shows only while the book has no recommendation; once one
                // exists, editing goes through the recommendation text's listener.
                bookItemBinding.ivReviews.setVisibilityByFlag(itemBinding.recommend.isEmpty())

                // 设置布局点击
                bookItemBinding.root.setOnClickListener(BookItemClickListener(bookItemBinding, bookListItem, activity))
                bookItemBinding.root.setOnLongClickListener(BookItemLongClickListener(bookItemBinding, bookListItem, activity))
                return Unit
            }

            // 文本输入结果回调
            3 -> {
                val text = p1 as String
                activity.getBookListViewModel().submitText(text)
                return Unit
            }

            // 推荐语输入结果回调
            else -> {
                // Any switchId other than 0 to 3 lands here and saves the text as a
                // recommendation.
                val reviewText = p1 as String
                activity.getBookListViewModel().saveRecommend(reviewText)
                return Unit
            }
        }
    }
}
