/*
 * Holds the book-screen extensions: a progress picker, cover loading with Coil, and a three-column
 * book grid with multi-select. selectProgress picks a chapter list or a slider dialog from the
 * progress type and hands back what the user chose through the matching callback. Both cover
 * loaders choose between a remote and a local source and queue the request on the shared image
 * loader; the second also derives a colour from the loaded bitmap. In the grid, the checkbox's
 * visibility decides whether a tap opens a book or toggles its selection, and payload updates push
 * selector-state changes onto cells that are already bound.
 */
package com.valdelor.book.pkg.extension.book

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import coil3.SingletonImageLoader
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.request.target
import coil3.request.transformations
import coil3.toBitmap
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.data.http.wechat.toClearCover
import com.valdelor.book.pkg.databinding.CellGridBookBinding
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.book.ChapterLevel1
import com.valdelor.book.pkg.domain.book.SelectableBook
import com.valdelor.book.pkg.domain.progress.Progress
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.book.pkg.domain.selector.isSelecting
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.book.pkg.ui.book.BookActivity
import com.valdelor.book.pkg.ui.common.AppSliderFragment
import com.evdavex.mojito.entension.dp
import com.evdavex.mojito.entension.gone
import com.evdavex.mojito.entension.isShowing
import com.evdavex.mojito.entension.visible
import com.evdavex.mojito.entension.visibleOrGone
import util.helper.PathHelper
import app.ui.color.ShapeDrawables
import theme.ThemeColors
import app.transform.RoundedCornersTransformation

// 书籍扩展函数
fun FragmentActivity.selectProgress(
    progress: Progress,
    chapters: List<ChapterLevel1>?,
    onSelectChapter: ((Chapter) -> Unit)?,
    onSelectPage: ((page: Int) -> Unit)?,
    onSelectPercent: ((percent: Int) -> Unit)?,
) {
    // Any other progress type shows nothing and calls no callback.
    when (progress.progressType) {
        //章节选择
        ProgressType.CHAPTER -> {
            // A null or empty chapter list opens no selector, so onSelectChapter is never called
            // in that case.
            if (chapters?.isNotEmpty() == true) {
                showChapterSelector(this, chapters) { onSelectChapter?.invoke(it) }

            }
        }
        //页码选择
        ProgressType.PAGE -> {
            // The slider receives the current progress, 1 and the total progress, all as floats.
            AppSliderFragment.create(
                progress.currentProgress.toFloat(), 1f, progress.totalProgress.toFloat()
            ).withOnConfirm {
                // toInt truncates the confirmed value, so a slider value of 12.8 reports page 12.
                it.toInt().run {
                    onSelectPage?.invoke(this)
                }
            }.show(supportFragmentManager, "AppSliderFragment")
        }
        //百分比选择
        ProgressType.PERCENT -> {
            // Only the current progress is passed here, unlike the page slider, and the confirmed
            // value is truncated to an Int before onSelectPercent gets it.
            AppSliderFragment.create(progress.currentProgress.toFloat())
                .withLabelFormatter { percent -> formatPercent(percent) }
                .withOnConfirm { percent ->
                    onSelectPercent?.invoke(percent.toInt())
                }.show(supportFragmentManager, "AppSliderFragment")
        }

        else -> Unit
    }
}

/**
 * The sign comes before the number and the fraction is dropped, so 42.7f becomes "%42".
 */
fun formatPercent(percent: Float): String {
    return "%${percent.toInt()}"
}

fun ImageView.loadBookCover(
    cover: String,
    cornerDp: Int = 4,
    builder: (ImageRequest.Builder.() -> Unit) = {}
) {
    // Any cover starting with "http" (https included) goes through toClearCover. Anything else is
    // treated as a local name and resolved by PathHelper.
    val drawable = if (cover.startsWith("http")) {
        cover.toClearCover()
    } else {
        PathHelper.getImagePath(cover)
    }
    // The request is queued rather than run inline, so this returns before the image is shown and
    // the result goes straight into this ImageView.
    val loader = SingletonImageLoader.get(this.context)
    val request = ImageRequest.Builder(context)
        .data(drawable)
        .target(this)

    // A cornerDp of 0 adds no rounding transformation; any other value is converted from dp and
    // used for all four corners.
    if (cornerDp != 0) {
        val cornerSize = cornerDp.dp.toFloat().let { RoundedCornersTransformation(it, it, it, it) }
        request.transformations(cornerSize)
    }
    // The caller's builder runs after the defaults are set, so it can replace the data, target or
    // transformations set above.
    builder.invoke(request)

    loader.enqueue(request.build())
}

//加载书籍封面并自动取色
fun ImageView.loadBookCoverWithPrimary(
    cover: String,
    cornerDp: Int = 4,
    builder: (ImageRequest.Builder.() -> Unit) = {},
    onPrimaryResult: (Int) -> Unit = {}
) {
    // Same source rule as loadBookCover: text starting with "http" goes through toClearCover,
    // anything else through PathHelper.
    val drawable = if (cover.startsWith("http")) {
        cover.toClearCover()
    } else {
        PathHelper.getImagePath(cover)
    }

    val loader = SingletonImageLoader.get(this.context)
    val request = ImageRequest.Builder(context)
        .data(drawable)
        .target(this)

    // Unlike loadBookCover there is no zero check here, so the rounding transformation is added
    // even when cornerDp is 0.
    val cornerSize = cornerDp.dp.toFloat().let { RoundedCornersTransformation(it, it, it, it) }
    request.transformations(cornerSize)
    // Hardware bitmaps cannot have their pixels read, and Palette needs to read them, so hardware
    // decoding is turned off before the caller's builder runs.
    request.allowHardware(false)
    // The listener is set after the caller's builder, so a listener set inside builder is replaced
    // by the colour-extraction one.
    builder.invoke(request)

    // 添加监听器来提取颜色
    request.listener(object : ImageRequest.Listener {
        // Start, cancel and error do nothing, so onPrimaryResult is only called when an image
        // loads successfully.
        override fun onStart(request: ImageRequest) {}
        override fun onCancel(request: ImageRequest) {}
        override fun onError(request: ImageRequest, result: ErrorResult) {}
        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
            // 从Drawable提取颜色
            val bitmap = result.image.toBitmap()
            // Palette generates asynchronously, so onPrimaryResult runs some time after the image
            // is already on screen; a null palette means no callback at all.
            Palette.Builder(bitmap).generate { palette: Palette? ->
                palette?.let { p: Palette ->
                    // 优先级：darkVibrant > vibrant > dominantSwatch > lightVibrant
                    val swatch =
                        p.darkVibrantSwatch ?: p.vibrantSwatch ?: p.dominantSwatch ?: p.lightVibrantSwatch

                    // Both branches adjust lightness with the same 0.4f step, so the fallback
                    // theme colour is shifted the same way as an extracted swatch.
                    val colorInt = if (swatch != null) {
                        // 使用提取出的HSL值
                        val targetHsl = swatch.hsl
                        ThemeColors.adjustHsl(
                            hsl = targetHsl,
                            lStepPercent = 0.4f
                        )
                    } else {
                        // 未提取到颜色时使用默认颜色
                        ThemeColors.adjustColor(
                            ThemeColors.primaryColor(),
                            lStepPercent = 0.4f
                        )
                    }

                    // 回调颜色值
                    onPrimaryResult(colorInt)
                }
            }
        }
    })

    loader.enqueue(request.build())
}

fun RecyclerView.setupWithGridBook(
    enableOrder: Boolean = false,
    onOrdered: (() -> Unit)? = null,
    selectState: (() -> SelectorState)? = null,
    onClickInMultiSelect: ((SelectableBook) -> Unit)? = null,
    onStartMultiSelect: ((SelectableBook) -> Unit)? = null,
    onRenderTitle: (SelectableBook) -> String = { book -> book.book.name }
) {
    // Three columns, with a spacing of 6 set to GRID orientation so the gaps go between rows as
    // well as columns.
    grid(3).divider {
        // 网格间距
        setDivider(6, true)
        orientation = DividerOrientation.GRID
    }.setup {
        addType<SelectableBook>(R.layout.cell_grid_book)
        // 长按交互
        if (enableOrder) {
            // Dragging to reorder is only set up when enableOrder is true; without it, long press
            // is used only to start multi-select.
            itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {
                override fun onDrag(
                    source: BindingAdapter.BindingViewHolder,
                    target: BindingAdapter.BindingViewHolder
                ) {
                    // The base callback handles the move first, then onOrdered lets the caller
                    // react to the new order.
                    super.onDrag(source, target)
                    onOrdered?.invoke() // 排序结束
                }
            })
        }
        onBind {
            // Cells with no SelectableBook model or the wrong binding type are left as they are.
            val book = getModelOrNull<SelectableBook>() ?: return@onBind

            val binding = getBindingOrNull<CellGridBookBinding>() ?: return@onBind

            // Cells are recycled, so the cover, the group's visibility and the shade overlay are
            // reset on every bind, not just on creation.
            binding.ivCover.visible()
            binding.groupBook.gone()
            binding.flCover.foreground = if (book.isChecked) {
                ShapeDrawables.createShadowDrawable()
            } else null

            // 书籍名称
            binding.tvName.text = onRenderTitle(book)

            // 书籍封面
            binding.ivCover.loadBookCover(book.book.cover)

            // 多选开关（仅选择模式可见）
            val state = selectState?.invoke()
            // The current selector state is read at bind time; cells that are already bound only
            // change through onPayload.
            binding.checkbox.visibleOrGone(state.isSelecting)
            // The checkbox takes no taps of its own, and the empty listener replaces any listener
            // left on a recycled view, so only the root click changes isChecked.
            binding.checkbox.isClickable = false
            binding.checkbox.isChecked = book.isChecked
            binding.checkbox.setOnCheckedChangeListener { _, _ -> }

            // 列表单击事件（映射至多选或点击打开图书）
            binding.root.setOnClickListener {
                // The checkbox's visibility, not selectState, decides the mode: when hidden the
                // tap opens the book by id, when shown it toggles the model, the checkbox and the
                // shade together.
                if (!binding.checkbox.isShowing()) {
                    BookActivity.start(book.book.id)
                } else {
                    book.isChecked = !book.isChecked
                    binding.checkbox.isChecked = book.isChecked
                    // 选中时覆盖遮罩
                    binding.flCover.foreground = if (book.isChecked) {
                        ShapeDrawables.createShadowDrawable()
                    } else null
                    onClickInMultiSelect?.invoke(book)
                }
            }

            binding.root.setOnLongClickListener {
                // Long press only acts when not already selecting. It checks this book before
                // onStartMultiSelect, so the first long-pressed book starts out selected.
                if (!binding.checkbox.isShowing()) {
                    book.isChecked = !book.isChecked
                    binding.checkbox.isChecked = book.isChecked
                    binding.flCover.foreground = if (book.isChecked) {
                        ShapeDrawables.createShadowDrawable()
                    } else null
                    LogUtils.i("onLongClickBook ${book.book.name}")
                    onStartMultiSelect?.invoke(book)
                }
                // Returning true consumes the long press in both modes, so no click follows it.
                true
            }
        }
    }.onPayload { payloads ->
        // 重写onPayload，响应交互状态，如全部选择/全部不选
        val binding = getBindingOrNull<CellGridBookBinding>() ?: return@onPayload
        // Only the first payload is read; payloads that are not a SelectorState are ignored.
        val book = getModelOrNull<SelectableBook>() ?: return@onPayload
        // 响应状态
        val state = payloads.firstOrNull() as? SelectorState ?: return@onPayload
        LogUtils.i("全选状态 onPayload $payloads")
        when (state) {
            // Leaving selection clears each book's checked flag as well as hiding the checkbox.
            SelectorState.NONE -> {
                book.isChecked = false
                binding.checkbox.gone()
                binding.flCover.foreground = null
            }

            // Entering selection keeps each book's existing checked flag and only shows it.
            SelectorState.SELECTING -> {
                binding.checkbox.visible()
                binding.checkbox.isChecked = book.isChecked
                binding.flCover.foreground = if (book.isChecked) {
                    ShapeDrawables.createShadowDrawable()
                } else null
            }

            // Select-all and unselect-all overwrite the model flag, leaving the checkbox's
            // visibility unchanged.
            SelectorState.ALL_SELECTED -> {
                book.isChecked = true
                binding.checkbox.isChecked = true
                binding.flCover.foreground = ShapeDrawables.createShadowDrawable()
            }

            SelectorState.ALL_UNSELECTED -> {
                book.isChecked = false
                binding.checkbox.isChecked = false
                binding.flCover.foreground = null
            }

            else -> Unit
        }
    }
}
