// Stand-in for MagicIndicator's CommonNavigator (…buildins.commonnavigator): a scrollable row of
// tab titles from its adapter with an indicator drawn over them; it tells the titles and the
// indicator where the pager is, and keeps the selected title in view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {

    private val scrollView = HorizontalScrollView(context).apply {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
    }
    private val content = FrameLayout(context)
    private val titleContainer = LinearLayout(context)
    private val indicatorContainer = FrameLayout(context)
    private var indicator: IPagerIndicator? = null
    private val positions = ArrayList<Rect>()
    private var selected = -1

    /** Titles share the width equally instead of scrolling. */
    var isAdjustMode = false

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field = value
            build()
        }

    init {
        content.addView(titleContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        content.addView(indicatorContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        scrollView.addView(content, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(scrollView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun build() {
        titleContainer.removeAllViews()
        indicatorContainer.removeAllViews()
        val adapter = adapter ?: return
        for (index in 0 until adapter.getCount()) {
            val title = adapter.getTitleView(context, index)
            val params = if (isAdjustMode) LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            else LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            titleContainer.addView(title as View, params)
            title.onDeselected(index, adapter.getCount())
        }
        indicator = adapter.getIndicator(context)
        (indicator as? View)?.let { indicatorContainer.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        selected = -1
        onPageSelected(0)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        positions.clear()
        for (index in 0 until titleContainer.childCount) {
            val child = titleContainer.getChildAt(index)
            positions += Rect(child.left, child.top, child.right, child.bottom)
        }
        indicator?.onPositionDataProvide(positions)
    }

    private fun titleAt(index: Int): IPagerTitleView? = titleContainer.getChildAt(index) as? IPagerTitleView

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val count = titleContainer.childCount
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        if (positionOffset > 0f && position + 1 < count) {
            titleAt(position)?.onLeave(position, count, positionOffset, true)
            titleAt(position + 1)?.onEnter(position + 1, count, positionOffset, true)
        }
    }

    override fun onPageSelected(position: Int) {
        val count = titleContainer.childCount
        if (position == selected || position !in 0 until count) return
        if (selected in 0 until count) {
            titleAt(selected)?.onDeselected(selected, count)
            titleAt(selected)?.onLeave(selected, count, 1f, position > selected)
        }
        selected = position
        titleAt(position)?.onSelected(position, count)
        titleAt(position)?.onEnter(position, count, 1f, true)
        indicator?.onPageScrolled(position, 0f, 0)
        positions.getOrNull(position)?.let { scrollView.smoothScrollTo(it.centerX() - scrollView.width / 2, 0) }
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == 0) positions.getOrNull(selected)?.let { scrollView.smoothScrollTo(it.centerX() - scrollView.width / 2, 0) }
    }
}
