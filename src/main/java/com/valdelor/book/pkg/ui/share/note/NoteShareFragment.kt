/*
 * Renders one selected note as a shareable card in one of six visual styles and lets the user move
 * between them. initView inflates one binding per style and showCurrentStyle attaches the root
 * that matches noteStyle to flNoteContainer. bindNoteInfo then fills only that style's binding,
 * and addNoteImages builds the image block from the share config. onDelayedInit collects the
 * activity-scoped view model's flows so that a new note or config redraws the card. Bindings must
 * be inflated before any bind, because each style branch returns early while its binding is still
 * null.
 */
package com.valdelor.book.pkg.ui.share.note

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space

import androidx.core.graphics.toColorInt
import androidx.core.view.children

import coil3.load
import coil3.request.transformations

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.*
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.CellNoteShareBambooBinding
import com.valdelor.book.pkg.databinding.CellNoteShareCleanBinding
import com.valdelor.book.pkg.databinding.CellNoteShareDefaultBinding
import com.valdelor.book.pkg.databinding.CellNoteSharePandaBinding
import com.valdelor.book.pkg.databinding.CellNoteShareStarBinding
import com.valdelor.book.pkg.databinding.FragmentNoteShareBinding
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.book.pkg.ui.main.memory.MemoryMiscAction
import com.valdelor.book.pkg.ui.main.shelf.category.ShelfDispatchFunction
import com.valdelor.panda.shared.domain.note.NoteImage
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.note.ShareNoteStyle
import com.valdelor.panda.shared.domain.share.NoteShareConfig
import com.valdelor.panda.shared.domain.share.NoteShareImageLayout
import com.valdelor.panda.shared.viewmodel.share.ShareNoteViewModel
import com.valdelor.panda.shared.domain.user.User
import com.evdavex.mojito.base.BaseFragment
import com.evdavex.mojito.entension.collectOnStarted
import account.isVip
import app.ui.color.ShapeDrawables.createCornerDrawable
import app.ui.color.ShapeDrawables.createSurfaceDrawable
import color.changeAlpha
import dagger.hilt.android.AndroidEntryPoint
import dialog.showConfirmDialog
import androidx.core.view.isVisible
import views.setOnClickAction
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.android.ext.android.inject as koinInject
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import util.helper.PathHelper
import app.transform.RoundedCornersTransformation
import kotlin.math.roundToInt

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppFragment::class)
class NoteShareFragment : Hilt_NoteShareFragment<FragmentNoteShareBinding>(){

    companion object

    /**
     * Scoped to the hosting activity through Koin, so configFlow, noteIdFlow and the colour flows
     * are the same instances that other screens in that activity write to.
     */
    val viewModel: ShareNoteViewModel by activityViewModel()
    /**
     * Only runIfVip reads it, taking the current userFlow value.
     */
    private val appViewModel: AppConfigViewModel by koinInject()

    /**
     * These stay null until initView inflates them. Each is inflated once and then reused on every
     * style switch and rebind.
     */
    var defaultBinding: CellNoteShareDefaultBinding? = null
    var cleanBinding: CellNoteShareCleanBinding? = null
    var starBinding: CellNoteShareStarBinding? = null
    var bambooBinding: CellNoteShareBambooBinding? = null
    /**
     * PANDA_READ and PANDA_CHILL use the same layout class but separate instances, so each keeps
     * its own panda image and container background.
     */
    var pandaReadBinding: CellNoteSharePandaBinding? = null
    var pandaChillBinding: CellNoteSharePandaBinding? = null

    /**
     * showCurrentStyle and bindNoteInfo both switch on this value. Assigning it does not redraw
     * anything until both are called again.
     */
    var noteStyle: ShareNoteStyle = ShareNoteStyle.PANDA_READ

    /** VIP-only styles run the action only for VIP users, others get asked to look at the VIP benefits. */
    fun runIfVip(action: () -> Unit) {
        // The gated styles are BAMBOO, PANDA_CHILL and STAR. Every other style runs the action at
        // once without reading the user.
        val isVipPart = noteStyle == ShareNoteStyle.BAMBOO
                || noteStyle == ShareNoteStyle.PANDA_CHILL
                || noteStyle == ShareNoteStyle.STAR
        if (!isVipPart) {
            action.invoke()
            return
        }
        // Takes the flow's current snapshot without waiting for a new emission, and a null user is
        // passed to isVip unchanged.
        val user: User? = appViewModel.userFlow.value
        if (isVip(user)) {
            action.invoke()
            return
        }
        // The action is not run on this path. Confirming hands off to MemoryMiscAction(17)
        // instead.
        showConfirmDialog("提示", "该分享样式为VIP专属样式，是否去查看VIP专属权益", confirmText = "去看看", onConfirm = MemoryMiscAction(17))
    }

    /**
     * Returns a detached view that the caller sizes and adds. The background gives a faint rounded
     * placeholder while Coil loads the file resolved by PathHelper, and the load clips its bitmap
     * to 8dp corners, converted to pixels.
     */
    fun createImageView(
        layout: LinearLayout,
        image: NoteImage,
    ): ImageView {
        val imageView = ImageView(layout.context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.background = createCornerDrawable(8f, onSurfaceColor.changeAlpha(0.05f))
        val url = PathHelper.getImagePath(image.fileName)
        imageView.load(url) {
            val corner = SizeUtils.dp2px(8f).toFloat()
            transformations(RoundedCornersTransformation(corner, corner, corner, corner))
        }
        return imageView
    }

    fun addNoteImages(
        layout: LinearLayout,
        images: List<NoteImage>,
        config: NoteShareConfig,
    ) {
        // bindNoteInfo runs again on each config or note emission, so clearing first keeps images
        // from piling up across rebinds.
        layout.removeAllViews()
        // At most nine images are shown, and the whole block is hidden when the note has none.
        val list = images.take(9)
        layout.isVisible = list.isNotEmpty()
        if (list.isEmpty()) {
            return
        }
        layout.orientation = LinearLayout.VERTICAL
        when (config.imageLayout) {
            NoteShareImageLayout.ADAPTIVE_LIST -> {
                list.forEachIndexed { index, it ->
                    val view = createImageView(layout, it)
                    // Each image starts at a fixed 140dp height. The layout listener below
                    // corrects it once the drawable is known.
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        SizeUtils.dp2px(140f)
                    )
                    // Only the gaps between images get the 8dp margin, so the last image adds no
                    // space below.
                    if (index != list.lastIndex) {
                        layoutParams.bottomMargin = SizeUtils.dp2px(8f)
                    }
                    layout.addView(view, layoutParams)
                    // Once laid out, match the height to the image's aspect ratio
                    view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                        val drawable: Drawable? = view.drawable
                        if (drawable != null) {
                            // For example, an 800x400 drawable gives a ratio of 2, so a
                            // 1000px-wide list yields a target height of 500px.
                            val ratioH: Float = ((drawable.intrinsicWidth.toFloat().div(drawable.intrinsicHeight)))
                            val listChildWidth = layout.width.toFloat()
                            val targetHeight = (listChildWidth.div(ratioH)).roundToInt()
                            // The listener fires again after the relayout it triggers. This
                            // equality check stops that second pass from requesting yet another
                            // layout.
                            if (view.layoutParams.height != targetHeight) {
                                view.layoutParams.height = targetHeight
                                // The request is posted so that it runs after the current layout
                                // callback rather than inside it.
                                view.post { view.requestLayout() }
                            }
                        }
                    }
                }
            }
            NoteShareImageLayout.GRID_3 -> {
                // For example, seven images become rows of 3, 3 and 1.
                val row: List<List<NoteImage>> = list.chunked(3)
                row.forEachIndexed { index, images ->
                    val array = LinearLayout(layout.context)
                    array.orientation = LinearLayout.HORIZONTAL
                    val height = SizeUtils.dp2px(96f)
                    val rowLayoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        height
                    )
                    // (size - 1) / 3 is the index of the last row. With seven images it is 2, so
                    // only rows 0 and 1 get the 6dp bottom margin.
                    if (index != (list.size - 1) / 3) {
                        rowLayoutParams.bottomMargin = SizeUtils.dp2px(6f)
                    }
                    layout.addView(array, rowLayoutParams)
                    // Three cells are always added, even to a short last row. This inner index
                    // shadows the row index.
                    repeat(3) { index ->
                        val image: NoteImage? = images.getOrNull(index)
                        // An empty Space fills each slot a short row lacks, so the images keep the
                        // same width as those in full rows.
                        val view: View = if (image == null) Space(layout.context) else {
                            createImageView(layout, image)
                        }
                        // A zero width with weight 1 splits the row into equal thirds, and each
                        // cell takes the row's 96dp height.
                        val itemLayoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                            0,
                            height,
                            1f
                        )
                        // Only the first two cells get a trailing gap, so the row ends flush.
                        if (index != 2) {
                            itemLayoutParams.marginEnd = SizeUtils.dp2px(6f)
                        }
                        array.addView(view, itemLayoutParams)
                    }
                    // Posted so the outline is set after the row's children are attached. Only
                    // ImageView cells are clipped, and Space fillers are skipped.
                    array.post { 
                        array.children.forEach { 
                            if (it is ImageView) {
                                it.clipToOutline = true
                                it.outlineProvider = RoundedOutlineProvider()
                            }
                        } 
                    }
                }
            }
        }
    }

    /**
     * A null note is ignored. Each branch fills text, toggles visibility by content and applies
     * its style's decoration, then rebuilds images using the config value current at call time.
     */
    fun bindNoteInfo(info: SelectableNoteInfo?) {
        info ?: return
        when (noteStyle) {
            ShareNoteStyle.DEFAULT -> {
                val bind: CellNoteShareDefaultBinding = defaultBinding ?: return
                // The book line is an emoji string resource, a space and the trimmed book name.
                SpanUtils.with(bind.tvBookName)
                    .append(getString(R.string.emoji_book_read))
                    .append(" " + info.book.name.trim())
                    .create()
                // The chapter text is set only when a chapter exists. Visibility is handled
                // separately below.
                if (info.chapter != null) {
                    SpanUtils.with(bind.tvChapter)
                        .append("📖 ")
                        .append(info.chapter?.title?.trim().toString())
                        .create()
                }
                bind.tvAuthor.run {
                    isVisible = info.book.author.isNotEmpty()
                    text = info.book.author
                }
                bind.tvChapter.isVisible = info.chapter != null
                bind.tvNote.text = info.note.note
                bind.tvThought.text = info.note.thought
                bind.tvThought.isVisible = info.note.thought.isNotEmpty()

                // The thought and via lines use the full onSurface colour, while the book,
                // chapter, note and author text use it at 55% alpha.
                val onSurface = onSurfaceColor
                val onGray = onSurface.changeAlpha(0.55f)
                bind.tvThought.setTextColor(onSurface)
                bind.tvBookName.setTextColor(onGray)
                bind.tvChapter.setTextColor(onGray)
                bind.tvNote.setTextColor(onGray)
                bind.divider.setDividerColor(onSurface.changeAlpha(0.05f))
                bind.tvVia.setTextColor(onSurface)
                bind.tvAuthor.setTextColor(onGray)


                addNoteImages(bind.llNoteImages, info.images, viewModel.configFlow.value)
            }
            ShareNoteStyle.PANDA_READ -> {
                // This branch differs from PANDA_CHILL only in its panda drawable and in leaving
                // clContainer's background unchanged.
                val bind: CellNoteSharePandaBinding = pandaReadBinding ?: return

                bind.tvBookName.text = info.book.name.trim()
                // When there is no chapter this text is not shown, because tvChapter is hidden
                // below.
                bind.tvChapter.text = info.chapter?.title?.trim().toString()
                bind.tvBasicInfo.text = info.book.author
                bind.tvNote.text = info.note.note
                bind.tvThought.text = info.note.thought
                bind.ivPanda.setImageResource(R.drawable.ic_panda_read)

                bind.clContent.background = createSurfaceDrawable(8f)

                val gray = onSurfaceColor
                bind.vDivider.background = createCornerDrawable(2f, gray.changeAlpha(0.05f))

                bind.tvChapter.isVisible = info.chapter != null
                bind.tvBasicInfo.isVisible = info.book.author.isNotEmpty()
                bind.tvThought.isVisible = info.note.thought.isNotEmpty()

                addNoteImages(bind.llNoteImages, info.images, viewModel.configFlow.value)
            }
            ShareNoteStyle.PANDA_CHILL -> {
                val bind: CellNoteSharePandaBinding = pandaChillBinding ?: return

                bind.tvBookName.text = info.book.name.trim()
                bind.tvChapter.text = info.chapter?.title?.trim().toString()
                bind.tvBasicInfo.text = info.book.author
                bind.tvNote.text = info.note.note
                bind.tvThought.text = info.note.thought
                bind.ivPanda.setImageResource(R.drawable.ic_panda_pink)

                bind.clContent.background = createSurfaceDrawable(8f)

                val gray = onSurfaceColor
                bind.vDivider.background = createCornerDrawable(2f, gray.changeAlpha(0.05f))
                // Only the chill variant gives its outer container a fixed flat colour.
                bind.clContainer.background = createCornerDrawable(0f, "#EFE2E2".toColorInt())

                bind.tvChapter.isVisible = info.chapter != null
                bind.tvBasicInfo.isVisible = info.book.author.isNotEmpty()
                bind.tvThought.isVisible = info.note.thought.isNotEmpty()

                addNoteImages(bind.llNoteImages, info.images, viewModel.configFlow.value)
            }
            ShareNoteStyle.STAR -> {
                val bind: CellNoteShareStarBinding = starBinding ?: return

                bind.tvBookName.text = info.book.name.trim()
                bind.tvChapter.text = info.chapter?.title?.trim().toString()
                bind.tvChapter.isVisible = info.chapter != null
                bind.tvBasicInfo.text = info.book.author
                bind.tvNote.text = info.note.note
                bind.tvThought.text = info.note.thought

                // The resource bitmap is decoded on every bind and tiled in both directions across
                // the card's content area.
                val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_circuit_board)
                val stampDrawable = BitmapDrawable(resources, bitmap)
                stampDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                bind.clContent.background = stampDrawable
                bind.tvVia.background = createCornerDrawable(2f, Color.parseColor("#E8D2A3"))

                bind.tvChapter.isVisible = info.chapter != null
                bind.tvBasicInfo.isVisible = info.book.author.isNotEmpty()
                bind.tvThought.isVisible = info.note.thought.isNotEmpty()

                addNoteImages(bind.llNoteImages, info.images, viewModel.configFlow.value)
            }
            ShareNoteStyle.BAMBOO -> {
                val bind: CellNoteShareBambooBinding = bambooBinding ?: return
                bind.tvBookName.text = info.book.name.trim()
                bind.tvChapter.text = info.chapter?.title?.trim().toString()
                bind.tvChapter.isVisible = info.chapter != null
                bind.tvBasicInfo.text = info.book.author
                bind.tvNote.text = info.note.note
                bind.tvThought.text = info.note.thought

                val gray = onSurfaceColor
                bind.vDivider.background = createCornerDrawable(2f, gray.changeAlpha(0.05f))
                bind.divider.setDividerColor(
                    onSurfaceColor.changeAlpha(0.05f)
                )

                bind.tvChapter.isVisible = info.chapter != null
                bind.tvBasicInfo.isVisible = info.book.author.isNotEmpty()
                bind.tvThought.isVisible = info.note.thought.isNotEmpty()

                addNoteImages(bind.llNoteImages, info.images, viewModel.configFlow.value)
            }
            ShareNoteStyle.CLEAN -> {
                val bind: CellNoteShareCleanBinding = cleanBinding ?: return
                bind.tvBookName.text = info.book.name.trim()
                bind.tvChapter.text = info.chapter?.title?.trim().toString()
                bind.tvBasicInfo.text = info.book.author
                bind.tvNote.text = info.note.note
                bind.tvThought.text = info.note.thought

                // CLEAN is the only style that shows the book cover.
                bind.ivCover.loadCover(info.book.cover, 4)
                bind.vDivider.background = createCornerDrawable(2f, onSurfaceColor.changeAlpha(0.05f))
                bind.tvChapter.isVisible = info.chapter != null
                bind.tvBasicInfo.isVisible = info.book.author.isNotEmpty()
                bind.tvThought.isVisible = info.note.thought.isNotEmpty()

                addNoteImages(bind.llNoteImages, info.images, viewModel.configFlow.value)
            }
        }
    }

    /**
     * Picks the root of the binding that matches noteStyle and makes it the container's only
     * child.
     */
    fun showCurrentStyle() {
        val root: View? = when (noteStyle) {
            ShareNoteStyle.DEFAULT -> defaultBinding?.root
            ShareNoteStyle.PANDA_READ -> pandaReadBinding?.root
            ShareNoteStyle.PANDA_CHILL -> pandaChillBinding?.root
            ShareNoteStyle.STAR -> starBinding?.root
            ShareNoteStyle.BAMBOO -> bambooBinding?.root
            ShareNoteStyle.CLEAN -> cleanBinding?.root
        }
        // A view that still has a parent cannot be added again, so clearing first lets a reused
        // root, including the one already shown, be re-added.
        binding.flNoteContainer.removeAllViews()
        binding.flNoteContainer.addView(root)
    }

    override fun initView(view: View) {
        // Clips the card's container to the outline that RoundedOutlineProvider supplies.
        binding.flContainer.outlineProvider = RoundedOutlineProvider()
        binding.flContainer.clipToOutline = true
        // Each toolbar button is bound to NoteShareAction with this fragment and a distinct code,
        // 0 to 3.
        binding.ivBack.setOnClickAction(NoteShareAction(this, 0))
        binding.ivMenu.setOnClickAction(NoteShareAction(this, 1))
        binding.ivSave.setOnClickAction(NoteShareAction(this, 2))
        binding.ivShare.setOnClickAction(NoteShareAction(this, 3))

        // The row of colour choices scrolls horizontally with 12 spacing between items, and its
        // adapter setup is delegated to ShelfDispatchFunction with code 11.
        binding.rvColors.apply {
            linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL)
            dividerSpace(12, DividerOrientation.VERTICAL)
            setup { ShelfDispatchFunction(this@NoteShareFragment, 11)(this, it) }
        }

        // All six styles are inflated up front and with no parent. They are attached only when
        // showCurrentStyle picks one.
        defaultBinding = CellNoteShareDefaultBinding.inflate(LayoutInflater.from(requireActivity()))
        cleanBinding = CellNoteShareCleanBinding.inflate(LayoutInflater.from(requireActivity()))
        starBinding = CellNoteShareStarBinding.inflate(LayoutInflater.from(requireActivity()))
        pandaReadBinding = CellNoteSharePandaBinding.inflate(LayoutInflater.from(requireActivity()))
        bambooBinding = CellNoteShareBambooBinding.inflate(LayoutInflater.from(requireActivity()))
        pandaChillBinding = CellNoteSharePandaBinding.inflate(LayoutInflater.from(requireActivity()))

        // This must follow the inflation above, since it reads the binding roots.
        showCurrentStyle()

        // The toolbar icons and the divider take their colours from onBackgroundColor, while the
        // card itself uses onSurfaceColor.
        binding.ivBack.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.ivMenu.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.ivSave.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.ivShare.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.vDivider.setBackgroundColor(onBackgroundColor.changeAlpha(0.05f))
    }

    override fun onDelayedInit(fragment: BaseFragment) {
        // A config change, such as a new image layout, rebinds the note currently held in
        // noteIdFlow.
        collectOnStarted(viewModel.configFlow) {
            bindNoteInfo(viewModel.noteIdFlow.value)
        }
        collectOnStarted(viewModel.noteIdFlow) {
            // A null note skips binding, so the last card stays on screen.
            it ?: return@collectOnStarted
            bindNoteInfo(it)
        }
        collectOnStarted(viewModel.colorsFlow) {

        }
        collectOnStarted(viewModel.selectedColorsFlow) {
            // Each new selection list replaces the colour row's models.
            binding.rvColors.models = it
        }
    }

    /**
     * Exposes llTopBar to the base fragment as its title bar view.
     */
    override fun getTitleBarView(): View? {
        return binding.llTopBar
    }

}
