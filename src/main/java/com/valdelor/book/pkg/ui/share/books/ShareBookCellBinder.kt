/*
 * Binds one row of a book list on a share screen, acting as the callback that the BRV adapter
 * calls with a view holder. invoke picks one of five bind methods from the constructor mode and,
 * when mode is non-zero, from the ordinal of the activity's mListType. Each bind method reads the
 * row model and gets a view binding for the row's item view, caching it on the holder. It then
 * sets the cover, text and visibility. Styling colors are read from the activity at bind time.
 */
package com.valdelor.book.pkg.ui.share.books

import android.view.View
import app.ui.color.ShapeDrawables
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.databinding.CellBookCoverBinding
import com.valdelor.book.pkg.databinding.CellLinerBookListBinding
import com.valdelor.book.pkg.databinding.CellShareBookDurationBinding
import com.valdelor.book.pkg.databinding.CellShareBookPriceBinding
import com.valdelor.book.pkg.databinding.CellShareBookWordCountBinding
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.book.BookWithReadDuration
import com.patrykandpatrick.vico.views.common.bookInfoLine
import com.patrykandpatrick.vico.views.common.priceText
import com.patrykandpatrick.vico.views.common.bookProgressFraction
import com.evdavex.mojito.entension.setGone
import com.evdavex.mojito.entension.setVisibilityByFlag as showOrHide
import java.lang.reflect.InvocationTargetException

/**
 * 分享页面的书籍列表 cell 绑定器
 */
class ShareBookCellBinder(
    val activity: ShareChartBooksActivity,
    val mode: Int // 0=列表样式, 其他=按榜单类型选择样式
) : (BindingAdapter.BindingViewHolder) -> Unit {

    /**
     * Runs each time a row is bound. The chosen method must match the layout the adapter inflated
     * for that row, because a mismatched binding type makes the bind method return without setting
     * anything.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        when (mode) {
            0 -> bindBook(holder)
            // 按榜单类型的序号选择 cell 样式
            else -> when (activity.mListType.ordinal) {
                // Ordinals 4 and 5 share one layout and differ only in whether the progress label
                // is shown. Ordinals 0, 1 and any above 5 fall through to the cover layout.
                2 -> bindDuration(holder)
                3 -> bindWordCount(holder)
                4 -> bindPrice(holder, true)
                5 -> bindPrice(holder, false)
                else -> bindBookCover(holder)
            }
        }
    }

    /**
     * 绑定书籍信息
     */
    private fun bindBook(holder: BindingAdapter.BindingViewHolder) {
        // A row whose model is missing or is not a Book is left untouched.
        val book = holder.getModelOrNull<Book>() ?: return
        val cellBindingClz = CellLinerBookListBinding::class.java
        // On a holder's first bind, the generated static bind(View) is called reflectively on the
        // item view and the result is stored on the holder. Later rebinds of a recycled holder
        // then reuse it and skip the reflective call.
        val binding = (if (holder.viewBinding == null) {
            try {
                (cellBindingClz.getMethod("bind", *arrayOf(View::class.java))
                    .invoke(null, holder.itemView) as? CellLinerBookListBinding).also {
                    holder.viewBinding = it
                }
            } catch (e: InvocationTargetException) {
                // An exception thrown inside bind yields null and the row is skipped. Only
                // InvocationTargetException is caught here.
                null
            }
        } else {
            // If the holder has already cached a binding of another type, the safe cast gives null
            // and the method returns.
            holder.viewBinding as? CellLinerBookListBinding
        }) ?: return

        // 设置推荐标签背景
        binding.tvRecommend.background = ShapeDrawables.createCornerDrawable(8f, activity.backgroundColor2)
        // The star, recommend block and checkbox are hidden on every bind, so a reused row never
        // shows them in this style.
        binding.tvStar.setGone()
        // 设置名称
        binding.tvName.text = book.name
        // 设置图书信息
        binding.tvInfo.text = bookInfoLine(book)
        // Alpha 0.55 on the surface text color, roughly 140 of 255, dims the info line relative to
        // the name.
        binding.tvInfo.setTextColor(ColorUtils.setAlphaComponent(activity.onSurfaceColor, 0.55f))

        // 设置书籍封面
        binding.ivCover.loadCover(book.cover)

        binding.llRecommend.setGone()
        binding.checkbox.setGone()
    }

    /**
     * 绑定书籍阅读时长
     */
    private fun bindDuration(holder: BindingAdapter.BindingViewHolder) {
        // Expects a BookWithReadDuration model, so a plain Book row is skipped.
        val bookWithDuration = holder.getModelOrNull<BookWithReadDuration>() ?: return
        val cellBindingClz = CellShareBookDurationBinding::class.java
        val binding = (if (holder.viewBinding == null) {
            try {
                (cellBindingClz.getMethod("bind", *arrayOf(View::class.java))
                    .invoke(null, holder.itemView) as? CellShareBookDurationBinding).also {
                    holder.viewBinding = it
                }
            } catch (e: InvocationTargetException) {
                null
            }
        } else {
            holder.viewBinding as? CellShareBookDurationBinding
        }) ?: return

        // 设置书籍封面
        binding.ivBookCover.loadCover(bookWithDuration.book.cover)
        
        // 设置阅读时长
        binding.tvInfo.text = if (bookWithDuration.totalReadDuration > 0) {
            // A total duration of zero or below shows a not-started message instead of a formatted
            // time.
            bookWithDuration.formatDuration()
        } else {
            "未开始阅读"
        }
    }
    
    /**
     * 绑定书籍字数统计
     */
    private fun bindWordCount(holder: BindingAdapter.BindingViewHolder) {
        // The model must be a Book. When its wordCount is zero or below, the label is cleared to
        // an empty string rather than keeping a recycled row's count.
        val book = holder.getModelOrNull<Book>() ?: return
        val cellBindingClz = CellShareBookWordCountBinding::class.java
        val binding = (if (holder.viewBinding == null) {
            try {
                (cellBindingClz.getMethod("bind", *arrayOf(View::class.java))
                    .invoke(null, holder.itemView) as? CellShareBookWordCountBinding).also {
                    // Same caching as bindBook: the holder keeps whichever binding it received
                    // first.
                    holder.viewBinding = it
                }
            } catch (e: InvocationTargetException) {
                null
            }
        } else {
            holder.viewBinding as? CellShareBookWordCountBinding
        }) ?: return

        // 设置书籍封面
        binding.ivBookCover.loadCover(book.cover)
        
        // 设置字数统计
        binding.tvWordCount.text = if (book.wordCount > 0) {
            "${book.formatWordCount()} 字"
        } else {
            ""
        }
    }

    /**
     * 绑定书籍价格信息
     */
    private fun bindPrice(holder: BindingAdapter.BindingViewHolder, showProgress: Boolean) {
        val book = holder.getModelOrNull<Book>() ?: return
        val cellBindingClz = CellShareBookPriceBinding::class.java
        val binding = (if (holder.viewBinding == null) {
            try {
                (cellBindingClz.getMethod("bind", *arrayOf(View::class.java))
                    .invoke(null, holder.itemView) as? CellShareBookPriceBinding).also {
                    holder.viewBinding = it
                }
            } catch (e: InvocationTargetException) {
                null
            }
        } else {
            holder.viewBinding as? CellShareBookPriceBinding
        }) ?: return

        // 设置书籍封面
        binding.ivBookCover.loadCover(book.cover)
        
        // 设置价格
        val priceStr = if (book.price > 0) priceText(book.price, null) else ""
        // A price of zero or below gives an empty label with no currency sign. Otherwise the
        // priceText result is prefixed with the yuan sign.
        binding.tvPrice.text = if (priceStr.isNotEmpty()) "￥$priceStr" else ""
        
        // 设置进度
        if (showProgress) {
            // A fraction of 1.0 or more shows a finished label. Below that, it is truncated to a
            // whole percent, so 0.456 shows 45%.
            val percent = bookProgressFraction(book)
            // Visibility is set in both branches so the label's state never carries over from an
            // earlier bind of the same holder.
            binding.tvProgress.visibility = View.VISIBLE
            binding.tvProgress.text = if (percent >= 1.0f) {
                "已读完"
            } else {
                "进度 ${(percent * 100).toInt()}%"
            }
        } else {
            binding.tvProgress.visibility = View.GONE
        }
    }

    /**
     * 绑定书籍封面和名称
     */
    private fun bindBookCover(holder: BindingAdapter.BindingViewHolder) {
        // Fallback layout for any list type without a dedicated cell: cover and name only, with
        // the name made visible on every bind.
        val book = holder.getModelOrNull<Book>() ?: return
        val cellBindingClz = CellBookCoverBinding::class.java
        val binding = (if (holder.viewBinding == null) {
            try {
                (cellBindingClz.getMethod("bind", *arrayOf(View::class.java))
                    .invoke(null, holder.itemView) as? CellBookCoverBinding).also {
                    holder.viewBinding = it
                }
            } catch (e: InvocationTargetException) {
                null
            }
        } else {
            holder.viewBinding as? CellBookCoverBinding
        }) ?: return

        // 设置书籍封面
        binding.ivBookCover.loadCover(book.cover)

        // 设置名称
        binding.tvBookName.showOrHide(true)
        binding.tvBookName.text = book.name
    }
}
