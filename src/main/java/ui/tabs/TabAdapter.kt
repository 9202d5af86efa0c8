/*
 * Builds tab title views and a line indicator for a ViewPager from a list of titles. Each title
 * view shows items[index] in the app typeface at size 16 and, when clicked, switches the pager to
 * that index.
 */
package ui.tabs

import android.content.Context
import androidx.viewpager.widget.ViewPager
import com.valdelor.book.pkg.base.AppFontInterceptor
import com.valdelor.book.pkg.widget.apptab.AppLineIndicator
import com.valdelor.book.pkg.widget.apptab.TabTitleView
import helpers.setOnClickAction
import navigator.NavigatorAdapter

class TabAdapter(val items: List<Any>, private val pager: ViewPager) : NavigatorAdapter() {
    override fun getCount() = items.size

    override fun createIndicator(context: Context): AppLineIndicator {
        return AppLineIndicator(context)
    }

    override fun createTitleView(context: Context, index: Int): TabTitleView {
        return TabTitleView(context).apply {
            // Items must be CharSequence values; any other type throws ClassCastException here.
            text = items[index] as CharSequence
            textSize = 16f
            typeface = AppFontInterceptor.getTypeface()
            setOnClickAction { pager.currentItem = index }
        }
    }
}
