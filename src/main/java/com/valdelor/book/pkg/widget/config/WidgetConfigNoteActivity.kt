/*
 * Lets the user configure a note widget. Every control writes its change through
 * viewModel.updateConfig, and one collector of appWidgetConfig redraws both the settings rows and
 * the live preview in widgetNote. The book and tag filter chips come from the books and tags
 * flows. They are edited through two launchers that open TranslucentActivity and pass the returned
 * id arrays back to the view model. viewModel.init(appWidgetId) runs in initView and again in
 * onNewIntent, and Save waits for saveConfig before calling finishConfig.
 */
package com.valdelor.book.pkg.widget.config

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ActivityWidgetNoteConfigBinding
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.note.NoteOrderType
import com.valdelor.panda.shared.domain.note.NoteStyle
import com.valdelor.panda.shared.domain.tag.Tag
import com.evdavex.mojito.entension.launchAndCollect
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import dagger.hilt.android.AndroidEntryPoint
import drawables.ShapeDrawables
import fonts.FontStore
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import notetext.displayName
import notetext.orderText
import viewstyle.applyStyle
import widgetmapper.toNoteConfig
import widgetview.bindNote
import widgetview.registerResultLauncher
import widgetview.setWidgetColors

@AndroidEntryPoint
class WidgetConfigNoteActivity :
    Hilt_WidgetConfigNoteActivity<ActivityWidgetNoteConfigBinding>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race between threads.
     */
    val viewModel: WidgetConfigNoteViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[WidgetConfigNoteViewModel::class.java]
    }

    private val resultLauncher = registerResultLauncher { }

    /**
     * Starts three collectors. The first two only replace the chip lists, while the config
     * collector rebuilds every row and the preview on each emission and ignores a null config.
     */
    override fun initObserver() {
        launchAndCollect(viewModel.books) { books ->
            binding.rvBooks.models = books
        }

        launchAndCollect(viewModel.tags) { tags ->
            binding.rvTags.models = tags
        }

        launchAndCollect(viewModel.appWidgetConfig) { config ->
            config?.let {
                // Every field below is read from this converted config, so the rows and the
                // preview always reflect the same snapshot.
                val warpConfig = it.toNoteConfig()
                // 字体
                binding.itemFont.content = warpConfig.font.ifEmpty { "跟随系统" }
                // 背景色
                binding.itemBackgroundColor.setContent(ColorUtils.int2ArgbString(warpConfig.backgroundColor))
                // 文字颜色
                binding.itemNoteColor.setContent(ColorUtils.int2ArgbString(warpConfig.noteColor))
                // 标签过滤的关系
                binding.radioGroupTagWithBook.check(
                    if (warpConfig.noteFilter.isBookAnd()) R.id.radio_and_tag_with_book else R.id.radio_or_tag_with_book
                )
                // Checking a different button fires the listener set in initView, which writes the
                // same choice back through updateConfig. The second emission checks the same id
                // again and no longer changes the group.
                binding.radioGroupTagWithTag.check(
                    if (warpConfig.noteFilter.isTagAnd()) R.id.radio_and_tag_with_tag else R.id.radio_or_tag_with_tag
                )
                // 排序
                binding.itemOrder.setContent(
                    when(warpConfig.orderType) {
                        NoteOrderType.TIME_ASC -> "按照时间顺序"
                        NoteOrderType.TIME_DESC -> "按照时间倒序"
                        NoteOrderType.RANDOM -> "随机"
                    }
                )
                binding.itemNoteStyle.setContent(
                    warpConfig.noteStyle.displayName()
                )

                // The preview text is rebound only when the config carries a note; with no note,
                // the preview keeps whatever it showed before and only its colors and fonts
                // change.
                config.note?.let { note ->
                    binding.widgetNote.bindNote(
                        content = note.note.note,
                        thought = note.note.thought,
                        isFavorite = note.note.isFavorite,
                        bookName = note.book.name,
                        hideIcon = false,
                        style = warpConfig.noteStyle
                    )
                }


                // A stored color of 0 is treated as unset, so the preview falls back to white
                // background and black text. For example, backgroundColor 0 becomes Color.WHITE,
                // while 0xFF336699 is used as is. The row above still shows the raw stored value.
                val backgroundColor = if (warpConfig.backgroundColor == 0) Color.WHITE else warpConfig.backgroundColor
                val noteColor = if (warpConfig.noteColor == 0) Color.BLACK else warpConfig.noteColor
                // 背景色 文字颜色
                binding.widgetNote.setWidgetColors(backgroundColor, noteColor)
                // 字体
                binding.widgetNote.apply {
                    // An empty font name means the system default. createFromFile throws on a
                    // missing or unreadable file, and the catch turns that into Typeface.DEFAULT
                    // so a bad font path does not end the collector.
                    val typeface = try {
                        if (warpConfig.font.isEmpty()) Typeface.DEFAULT else Typeface.createFromFile(
                            FontStore.getFontPath(warpConfig.font))
                    } catch (e: Exception) {
                        Typeface.DEFAULT
                    }
                    // The same typeface goes to all three text views so the preview stays uniform.
                    tvThought.typeface = typeface
                    tvNote.typeface = typeface
                    tvBookName.typeface = typeface
                }
            }

        }
    }

    /**
     * Loads the config before any listener exists, then sets row titles, filter listeners, chip
     * lists, picker buttons and dialogs, and finally the theme colors.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // 处理配置
        viewModel.init(appWidgetId)

        binding.itemOrder.setTitle("排序")
        binding.itemNoteStyle.setTitle("样式")
        binding.itemFont.setTitle("字体")
        binding.itemFont.applyStyle()
        binding.itemBackgroundColor.setTitle("背景颜色")
        binding.itemNoteColor.setTitle("文字颜色")

        binding.dividerAboveBookFilter.dividerColor = ColorUtils.c(0.05f, textColor)
        binding.dividerAboveTagFilter.dividerColor = ColorUtils.c(0.05f, textColor)

        // The AND button maps to andFilter and any other checked id maps to orFilter. Only the
        // book relation in noteFilter changes; the rest of the config is copied.
        binding.radioGroupTagWithBook.setOnCheckedChangeListener { _, checkedId ->
            viewModel.updateConfig { config ->
                config.copy(
                    noteFilter = if (checkedId == R.id.radio_and_tag_with_book) config.noteFilter.andFilter() else config.noteFilter.orFilter()
                )
            }
        }

        // Same pattern for the relation between tags, using withAndTag or withOrTag.
        binding.radioGroupTagWithTag.setOnCheckedChangeListener { _, checkedId ->
            viewModel.updateConfig { config ->
                config.copy(
                    noteFilter = if (checkedId == R.id.radio_and_tag_with_tag) config.noteFilter.withAndTag() else config.noteFilter.withOrTag()
                )
            }
        }

        binding.clContainer.background = ShapeDrawables.roundRect(20F, backgroundColor)

        // Flexbox wraps the chips onto new lines instead of scrolling in one row.
        binding.rvBooks.layoutManager = FlexboxLayoutManager(this)
        binding.rvBooks.setup {

            // Both remove views call removeFilterBook with the bound Book. The list then updates
            // only when the books flow emits again.
            addType<Book>(R.layout.item_widget_option_edit_text)
            onClick(R.id.iv_remove) {
                viewModel.removeFilterBook(getModel<Book>())
            }

            onClick(R.id.tv_remove) {
                viewModel.removeFilterBook(getModel<Book>())
            }
            // The shared chip layout is reused here as a read-only label showing the name, with
            // its remove area forced visible.
            onBind {
                findView<AppCompatEditText>(R.id.editText).setText(getModel<Book>().name)
                findView<FrameLayout>(R.id.fl_remove).isVisible = true
            }
        }

        binding.rvTags.layoutManager = FlexboxLayoutManager(this)
        binding.rvTags.setup {
            // Tags reuse the same chip layout and remove wiring as books, keyed on the Tag model.
            addType<Tag>(R.layout.item_widget_option_edit_text)
            onClick(R.id.iv_remove) {
                viewModel.removeFilterTag(getModel<Tag>())
            }
            onClick(R.id.tv_remove) {
                viewModel.removeFilterTag(getModel<Tag>())
            }
            onBind {
                findView<AppCompatEditText>(R.id.editText).setText(getModel<Tag>().tag)
                findView<FrameLayout>(R.id.fl_remove).isVisible = true
            }
        }

        // 筛选图标
        binding.ivAddFilterBooks.setColorFilter(accentColor)

        // The ids of the current books go out as "selectedId". A null flow value sends an empty
        // array, so the picker opens with nothing preselected.
        binding.ivAddFilterBooks.setOnClickListener {
            bookPickerLauncher.launch(Intent(this, TranslucentActivity::class.java).apply {
                putExtra(
                    Constants.REQUEST_KEY,
                    Constants.REQUEST_KEY_FOR_WIDGET_CONFIG
                )
                val books = viewModel.books.value?.map { it.id }?.toLongArray() ?: longArrayOf()
                putExtra("selectedId", books)
            })
        }
        binding.ivAddFilterTags.setOnClickListener {
            tagPickerLauncher.launch(Intent(this, TranslucentActivity::class.java).apply {
                putExtra(
                    Constants.REQUEST_KEY,
                    Constants.REQUEST_KEY_FOR_WIDGET_CONFIG
                )
                // The current tag ids are passed the same way as the book ids.
                val tags = viewModel.tags.value?.map { it.id }?.toLongArray() ?: longArrayOf()
                putExtra("selectedId", tags)
            })
        }

        // finishConfig runs only after saveConfig returns inside the coroutine, so the page closes
        // after the save step, not alongside it.
        binding.btnSave.setOnClickListener {
            // 保存配置后结束配置页
            lifecycleScope.launch {
                viewModel.saveConfig()
                finishConfig()
            }
        }

        binding.widgetNote.ivRefresh.setOnClickListener {
            viewModel.refreshNote()
        }

        // initialSelection is -1 when there is no config yet. The chosen index maps straight back
        // into NoteOrderType.entries, so the item list must keep the enum order.
        binding.itemOrder.setOnClickListener {
            SingleChoiceDialog(
                items = NoteOrderType.entries.map { it.orderText() },
                initialSelection = NoteOrderType.entries.indexOf(viewModel.appWidgetConfig.value?.toNoteConfig()?.orderType)
            ) { _, index ->
                viewModel.updateConfig{
                    it.copy(orderType = NoteOrderType.entries[index])
                }
            }.show(supportFragmentManager, "Dialog")
        }

        // Same index mapping as the order dialog, over NoteStyle.entries.
        binding.itemNoteStyle.setOnClickListener {
            SingleChoiceDialog(
                items = NoteStyle.entries.map { it.displayName() },
                initialSelection = NoteStyle.entries.indexOf(viewModel.appWidgetConfig.value?.toNoteConfig()?.noteStyle)
            ) { _, index ->
                viewModel.updateConfig{
                    it.copy(noteStyle = NoteStyle.entries[index])
                }
            }.show(supportFragmentManager, "Dialog")
        }

        // Alpha and brightness sliders are off, so only hue and saturation can be picked. A null
        // envelope is ignored, so the config stays unchanged.
        binding.itemBackgroundColor.setOnClickListener {
            ColorPickerDialog
                .Builder(this)
                .setTitle("选择背景颜色")
                .setPreferenceName("RandomColorPickerDialog")
                .attachAlphaSlideBar(false)
                .attachBrightnessSlideBar(false)
                .setPositiveButton("确定", object : ColorEnvelopeListener {
                    override fun onColorSelected(
                        envelope: ColorEnvelope?,
                        fromUser: Boolean,
                    ) {
                        // Only the background color is replaced; the preview picks it up through
                        // the appWidgetConfig collector.
                        envelope?.let {
                            viewModel.updateConfig { config ->
                                config.copy(backgroundColor = it.color)
                            }
                        }
                    }
                })
                .setNegativeButton("取消") { dialogInterface, i -> dialogInterface.dismiss() }
                .show()
        }

        // Mirrors the background picker but writes noteColor.
        binding.itemNoteColor.setOnClickListener {
            ColorPickerDialog
                .Builder(this)
                .setTitle("选择文字颜色")
                .setPreferenceName("RandomColorPickerDialog")
                .attachAlphaSlideBar(false)
                .attachBrightnessSlideBar(false)
                .setPositiveButton("确定", object : ColorEnvelopeListener {
                    override fun onColorSelected(
                        envelope: ColorEnvelope?,
                        fromUser: Boolean,
                    ) {
                        envelope?.let {
                            viewModel.updateConfig { config ->
                                config.copy(noteColor = it.color)
                            }
                        }
                    }
                })
                .setNegativeButton("取消") { dialogInterface, i -> dialogInterface.dismiss() }
                .show()
        }

        // The picked value is stored as the font name. An empty name would later mean the system
        // font in the collector.
        binding.itemFont.setOnClickListener {
             FontPickerBottomSheetDialogFragment().apply {
                 setOnTypefaceClickListener { typeface ->
                     viewModel.updateConfig { config ->
                         config.copy(font = typeface)
                     }
                 }
             }.show(supportFragmentManager, "Dialog")
        }

        // Paints the preview with the theme colors before the first config arrives; the collector
        // then overrides them with the stored or default colors.
        binding.widgetNote.setWidgetColors(backgroundColor, textColor)
        binding.tvFilter.setTextColor(textColor)
        binding.tvFilterTags.setTextColor(textColor)
        binding.tvFilterBooks.setTextColor(textColor)
        binding.tvBookWithTag.setTextColor(ColorUtils.c(0.55f, textColor))
        binding.tvTagWithTag.setTextColor(ColorUtils.c(0.55f, textColor))
        binding.radioAndTagWithTag.buttonTintList = ColorStateList.valueOf(accentColor)
        binding.radioAndTagWithBook.buttonTintList = ColorStateList.valueOf(accentColor)
        binding.radioOrTagWithTag.buttonTintList = ColorStateList.valueOf(accentColor)
        binding.radioOrTagWithBook.buttonTintList = ColorStateList.valueOf(accentColor)
        binding.ivAddFilterTags.setColorFilter(accentColor)

        binding.btnSave.setTextColor(buttonTextColor)
        binding.btnSave.background = ShapeDrawables.roundRect(20F,  accentColor)
    }

    override fun getToolbar(): View {
        return binding.toolbar
    }

    /**
     * 接收其他活动返回的结果 目前用于选择标签 书籍
     */
    private val bookPickerLauncher: ActivityResultLauncher<Intent>

    /**
     * Paired with bookPickerLauncher; both are assigned in the init block below rather than
     * inline.
     */
    private val tagPickerLauncher: ActivityResultLauncher<Intent>

    /**
     * Registration runs during construction, before the activity starts, which
     * registerForActivityResult requires. A missing array in the result is passed on as an empty
     * list.
     */
    init {
        // 创建 ActivityResultLauncher
        bookPickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            result.handleResult<LongArray>{ longArray ->
                viewModel.updateFilterBooks(longArray?.toList() ?: listOf())
            }
        }

        tagPickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            result.handleResult<LongArray> { longArray ->
                viewModel.updateFilterTags(longArray?.toList() ?: listOf())
            }
        }
    }

    /**
     * Loads the config again when the activity is reused with a new intent, so the form and
     * preview are rebuilt through the same collectors.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 当启动参数改变时 重新加载数据
        viewModel.init(appWidgetId)
    }

    companion object

}
