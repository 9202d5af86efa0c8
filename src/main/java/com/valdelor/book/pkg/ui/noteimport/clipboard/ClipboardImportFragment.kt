/*
 * A screen for importing notes from clipboard text: the user pastes or types text, picks a target
 * book through a selector launcher, and taps import to parse the text. The launcher callback
 * passes the chosen id to the view model, whose selectedBookFlow then refreshes the book header.
 * Import reads the input field, runs parseContent on the IO dispatcher, and moves to the selector
 * screen only when parsing returns true. importSourceFlow sets the source label shown next to the
 * input.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard

import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.WindowManager

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import coil3.load
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FragmentClipboardImportBinding
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardSupportType
import com.valdelor.panda.shared.viewmodel.import_.note.ClipboardImportViewModel
import com.evdavex.mojito.entension.collectOnStarted
import dagger.hilt.android.AndroidEntryPoint
import launcher.registerFragmentSelectLauncher
import helper.launchBookSelectorWithDefaults
import app.ui.color.ShapeDrawables
import views.setOnClickAction as onClick
import com.evdavex.mojito.entension.setVisibilityByFlag as visibleOrGone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppFragment::class)
class ClipboardImportFragment : Hilt_ClipboardImportFragment<FragmentClipboardImportBinding>() {

    private val viewModel: ClipboardImportViewModel by viewModels()

    /**
     * The callback receives a list and uses only its first id; an empty result selects nothing and
     * keeps the current book.
     */
    private val parentViewModel = registerFragmentSelectLauncher {
        it.firstOrNull()?.let { id -> viewModel.selectBook(id) }
    }

    /**
     * The surface, primary and background colour values used below come from the base fragment;
     * every view is tinted in code rather than by theme.
     */
    override fun initView(view: View) = with(binding) {
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        layerBookInfo.background = ShapeDrawables.createCornerDrawable(10f, surfaceColor)
        layerBookInfo.onClick {
            launchBookSelectorWithDefaults(parentViewModel, requireActivity())
        }
        layerSourceInfo.background = ShapeDrawables.createCornerDrawable(10f, surfaceColor)
        layerSourceInfo.setOnClickListener {
            ToastUtils.showShort("支持的软件只少不多～")
        }
        tvPaste.onClick {
            val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // primaryClip can be null or have no items, and an item may hold no text, so clipText
            // ends up null in those cases.
            val item = clipboardManager.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)
            val clipText = item?.text?.toString()?.trim()

            binding.etInput.setText(clipText)
        }
        tvImport.onClick {
            // Parsing suspends, so it runs in lifecycleScope, which cancels it when the fragment's
            // lifecycle ends.
            lifecycleScope.launch {
                importAndOpenSelector()
            }
        }
        // The test button is only shown in debug builds
        tvTest.visibleOrGone(AppUtils.isAppDebug())
        // Fills the input with a fixed sample so the import path can be tried without copying from
        // another app.
        tvTest.setOnClickListener {
            val clipText = """
【示例书籍】
这是一条用于测试导入的笔记内容。
""".trimIndent()
            binding.etInput.setText(clipText)
        }
        tvSource.setTextColor(onSurfaceColor)
        tvBookName.setTextColor(onSurfaceColor)
        ivArrowRight.imageTintList = ColorStateList.valueOf(onSurfaceColor)
        ivSourceArrowRight.imageTintList = ColorStateList.valueOf(onSurfaceColor)

        tvTest.setTextColor(onBackgroundColor)

        tvPaste.setTextColor(onBackgroundColor)
        // setAlphaComponent takes a fraction here, so 0.15f keeps the onBackground hue at 15%
        // opacity behind the paste label.
        tvPaste.background = ShapeDrawables.createCornerDrawable(20f, ColorUtils.setAlphaComponent(onBackgroundColor, 0.15f))

        tvImport.setTextColor(onPrimaryColor)
        tvImport.background = ShapeDrawables.createCornerDrawable(20f, primaryColor)

        etInput.setTextColor(onSurfaceColor)
        etInput.setHintTextColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f))

        tilInput.setBoxBackgroundColor(surfaceColor)
        // The 10f radii match the corner radius of the book and source rows above.
        tilInput.setBoxCornerRadii(10f, 10f, 10f, 10f)
        tilInput.setBoxStrokeColorStateList(ColorStateList.valueOf(surfaceColor))
        etInput.background = ShapeDrawables.createCornerDrawable(20f, surfaceColor)
    }

    private suspend fun importAndOpenSelector() {
        // parseContent returns a Boolean, and nothing is shown here when it is false: the user
        // stays on this screen with the text unchanged.
        val parseSuccess = withContext(Dispatchers.IO) {
            val clipText = binding.etInput.text.toString()
            viewModel.parseContent(clipText)
        }

        if (parseSuccess) {
            // An empty bundle is passed, so the selector screen gets no arguments from this call.
            findNavController().navigate(R.id.action_to_clipboardImportSelectorFragment, bundleOf(), null)
        }
    }


    override fun initViewObserver(owner: androidx.lifecycle.LifecycleOwner) {
        // A null book restores the launcher icon and the tap-to-choose prompt, so the header never
        // keeps a stale cover.
        collectOnStarted(viewModel.selectedBookFlow) {
            if (it != null) {
                binding.ivIcon.loadCover(it.cover, 10)
                binding.tvBookName.text = it.name
            } else {
                binding.ivIcon.load(R.drawable.ic_launcher)
                binding.tvBookName.text = "点击选择书籍"
            }
        }

        collectOnStarted(viewModel.importSourceFlow) {
            // A null source leaves the previous label in place. The when is an expression over the
            // enum, so a new ClipboardSupportType constant will not compile until it gets a branch
            // here.
            if (it != null) {
                binding.tvSource.text = when (it) {
                    ClipboardSupportType.WE_READ -> "微信阅读"
                    ClipboardSupportType.DUO_KAN -> "多看"
                    ClipboardSupportType.DOU_BAN_APP -> "豆瓣阅读App"
                    ClipboardSupportType.WANG_YI_WA_NIU -> "网易蜗牛"
                    ClipboardSupportType.ZHANG_YUE -> "掌阅"
                    ClipboardSupportType.ZHANG_YUE_JING_XUAN -> "掌阅精选"
                    ClipboardSupportType.JING_DU_TIAN_XIA -> "静读天下"
                }
            }
        }
    }

    override fun configureImmersionBar(bar: ImmersionBar) {
        // SOFT_INPUT_ADJUST_RESIZE lets the layout shrink above the keyboard, and STATE_VISIBLE
        // asks for the keyboard to open when the screen is shown.
        bar.keyboardEnable(
            true,
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
        bar.navigationBarColor(ColorUtils.int2ArgbString(backgroundColor3))
    }

    /**
     * Hands the toolbar to the base fragment as this screen's title bar.
     */
    override fun getTitleBarView(): View {
        return binding.toolbar
    }
}
