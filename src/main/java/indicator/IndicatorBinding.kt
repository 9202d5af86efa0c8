package indicator

import android.content.Context
import androidx.viewpager.widget.ViewPager
import com.valdelor.book.pkg.base.AppFontInterceptor
import com.valdelor.book.pkg.widget.apptab.AppLineIndicator
import com.valdelor.book.pkg.widget.apptab.TabTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

/**
 * Shows [titles] as the tabs of [indicator], one per page of [viewPager] and in the pager's page
 * order: a title click selects its page, and paging moves the selected title and the line under it.
 */
fun bindIndicator(indicator: MagicIndicator, context: Context, titles: List<String>, viewPager: ViewPager) {
    indicator.navigator = CommonNavigator(context).apply {
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size

            override fun getTitleView(context: Context, index: Int) = TabTitleView(context).apply {
                text = titles[index]
                textSize = 16f
                typeface = AppFontInterceptor.getTypeface()
                setOnClickListener { viewPager.currentItem = index }
            }

            override fun getIndicator(context: Context) = AppLineIndicator(context)
        }
    }
    ViewPagerHelper.bind(indicator, viewPager)
}

/** [bindIndicator] on this indicator. */
fun MagicIndicator.bindMagicIndicator(context: Context, titles: List<String>, viewPager: ViewPager) =
    bindIndicator(this, context, titles, viewPager)
