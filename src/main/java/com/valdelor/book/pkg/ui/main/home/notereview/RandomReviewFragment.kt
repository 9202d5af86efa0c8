/*
 * Full-screen pager of notes driven by HomeNoteViewModel. The note list feeds mAdapter and resyncs
 * the ViewPager2 position, and the current index picks which note's book and chapter fill the
 * header. The filter state restyles every page and tints the controls, and page swipes go back
 * through selectNote while the fragment is started.
 */
package com.valdelor.book.pkg.ui.main.home.notereview

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.valdelor.book.pkg.base.BaseAppActivity
import com.valdelor.book.pkg.databinding.FragmentRandomReviewBinding
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.panda.shared.domain.note.NoteReviewBackground
import com.valdelor.panda.shared.viewmodel.single.HomeNoteViewModel
import com.evdavex.mojito.entension.collectOnLifecycle
import com.evdavex.mojito.entension.collectOnStarted
import dagger.hilt.android.AndroidEntryPoint
import extensions.withViewBinding
import java.util.Collections
import javax.inject.Inject
import app.ui.color.ShapeDrawables
import app.ui.color.ColorHelper.adjustColor
import com.evdavex.mojito.entension.visibleOrGone

@AndroidEntryPoint(BaseAppActivity::class)
class RandomReviewFragment : Hilt_RandomReviewFragment<FragmentRandomReviewBinding>() {
    companion object {
        const val defaultPosition = 0
    }

    @Inject
    lateinit var mAdapter: RandomReviewNoteAdapter

    val viewBindingDelegate = withViewBinding(this) { }

    /**
     * Header palette looked up by note index modulo its size; initViews shuffles it, so the seven
     * colors repeat in an order that can differ each time the screen is built.
     */
    private val colors = arrayListOf(
        Color.DKGRAY,  // 深灰色
        Color.RED,     // 红色
        Color.GREEN,   // 绿色
        Color.BLUE,    // 蓝色
        Color.YELLOW,  // 黄色
        Color.CYAN,    // 青色
        Color.MAGENTA  // 品红
    )

    override fun getTitleBarView(): View {
            return binding.llToolbar
        }
    override fun getBackgroundColor(): Int {
            return Color.TRANSPARENT
        }

    override fun configureImmersionBar(bar: ImmersionBar) {
        bar.fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR)
    }

    private val viewModel by lazy {
        inject<HomeNoteViewModel>().value
    }

    override fun initData() {
        // Collected from CREATED rather than STARTED, so the adapter keeps getting list updates
        // while the screen is stopped.
        collectOnLifecycle(viewModel.selectableNotesFlow, Lifecycle.State.CREATED) { newNotes ->
            LogUtils.d("HomeFragment initViewObserver: ${newNotes.size}")

            mAdapter.setNotes(newNotes)

            // 确保状态保持同步
            val currentIndex = viewModel.currentIndexFlow.value // 获取当前索引

            // Jumps to the stored index without animation only when the new list still has that
            // position.
            if (currentIndex < newNotes.size) {
                binding.rvNotes.setCurrentItem(currentIndex, false) // 切换 ViewPager2 位置
            }
        }

        collectOnStarted(viewModel.currentIndexFlow) { index ->
            // 更新标题
            val item = viewModel.selectableNotesFlow.value.getOrNull(index)
            item?.run {
                // The modulo keeps the lookup inside the palette, e.g. index 9 with seven colors
                // gives position 2; the book's primaryColor is used only if the lookup returns
                // null.
                val colorPosition = index % colors.size
                val backgroundColor = colors.getOrNull(colorPosition).let {
                    if (it != null) {
                        adjustColor(it, 0.35f, 0.4f)
                    } else {
                        book.primaryColor
                    }
                }
                binding.layerBookInfo.setBackgroundColor(backgroundColor)
                binding.run {
                    ivBookCover.loadCover(book.cover)
                    tvBookName.text = (book.name)
                    // A note without a chapter gets an empty, hidden chapter line.
                    tvChapterName.text = chapter?.title ?: ""
                    tvChapterName.visibleOrGone(chapter != null)
                    tvDetail.setOnClickListener { }
                }
            }

        }

        collectOnStarted(viewModel.filterStateRef){ filter ->
            mAdapter.textSize = filter.fontSize
            mAdapter.lineSpacing = filter.fontLineHeight
            mAdapter.background = filter.background
            // Every page is rebound so visible pages take the new size, spacing and background at
            // once.
            mAdapter.notifyDataSetChanged()
            // The control tint contrasts with the page: a dark tint on WHITE, and white on BLACK
            // or RANDOM_COLOR.
            val color = when(filter.background){
                NoteReviewBackground.WHITE -> Color.parseColor("#20202e")
                NoteReviewBackground.BLACK -> Color.WHITE
                NoteReviewBackground.RANDOM_COLOR -> Color.WHITE
            }
            binding.run {
                ivCopy.imageTintList = ColorStateList.valueOf(color)
                ivShare.imageTintList = ColorStateList.valueOf(color)
                ivConfig.imageTintList = ColorStateList.valueOf(color)
                ivClose.imageTintList = ColorStateList.valueOf(color)
                tvDetail.setTextColor(color)
                tvComment.setTextColor(color)
                // The chapter name uses the same tint at 0.55 alpha, so it reads as secondary to
                // the book name.
                tvChapterName.setTextColor(ColorUtils.setAlphaComponent(color, 0.55f))
                tvBookName.setTextColor(color)
                tvDetail.background = ShapeDrawables.createStrokedDrawableWithDefault(color, 30f, 0)
                tvComment.background = ShapeDrawables.createStrokedDrawableWithDefault(color, 30f, 0)
            }
        }
    }

    override fun initViews(bundle: Bundle?) {
        super.initViews(bundle)
        // Shuffled before the adapter receives the palette, so the adapter gets the shuffled
        // order.
        Collections.shuffle(colors)
        mAdapter.colors = colors
        mAdapter.scope = { }
        mAdapter.listener = { }
        // 设置 ViewPager2
        binding.rvNotes.adapter = mAdapter
        // Seeds the pager from the flows' current values, so the screen opens on the selected note
        // without waiting for a collector.
        mAdapter.setNotes(viewModel.selectableNotesFlow.value)

        binding.rvNotes.setCurrentItem(viewModel.currentIndexFlow.value, false) // 初始定位
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.ivConfig.setOnClickListener {
            RandomReviewConfigFragment().show(supportFragmentManager, RandomReviewConfigFragment::class.java.canonicalName)
        }
        binding.tvComment.setOnClickListener {
        }
        binding.ivCopy.setOnClickListener {
        }
        binding.ivShare.setOnClickListener {
        }
    }

    // 页面切换监听器
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Reports each selected page position to the view model.
        override fun onPageSelected(position: Int) {
            viewModel.selectNote(position)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so page changes are reported only while the
        // screen is started.
        binding.rvNotes.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onStop() {
        super.onStop()
        binding.rvNotes.unregisterOnPageChangeCallback(pageChangeCallback)
    }
}
