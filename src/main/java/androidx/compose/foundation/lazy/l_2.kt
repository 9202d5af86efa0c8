/*
 * Implements a two-argument callback whose body depends on a. Cases 0 to 2 compose the item at
 * index b by looking up its interval in a lazy list, grid or pager provider. Cases 3 to 5 call a
 * composable again with c. Case 6 sets up a popup list adapter. The last case draws b as text in
 * color c. The secondary constructor sets a to 7, so it always reaches the text case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composer
import androidx.recyclerview.widget.RecyclerView
import colors.ColorSupplier
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.ui.calendar.DayNumber
import com.valdelor.book.pkg.ui.chart.BookCountSection
import com.valdelor.book.pkg.ui.chart.widget.chart.dayOfWeekLabel
import com.valdelor.book.pkg.ui.main.shelf.category.ShelfDispatchFunction
import com.valdelor.book.pkg.ui.widget.popup.AppPopupView
import com.valdelor.book.pkg.ui.widget.popup.PopupItemHandler
import com.valdelor.panda.shared.domain.settings.AppSettings
import com.valdelor.panda.shared.viewmodel.calendar.DayBooksRecordData
import sizes.TextSize
import units.TextSizes
import java.time.DayOfWeek

// a selects which merged lambda body runs.
class l_2(@JvmField val c: Any?, @JvmField val b: Int, @JvmField val a: Int) : (Any?, Any?) -> Unit {
    constructor(b: Int, c: ColorSupplier) : this(c, b, 7)

    override fun invoke(p1: Any?, p2: Any?) {
        when (a) {
            0 -> {
                val provider = c as m_2
                val composer = p1 as Composer
                val changed = p2 as Int
                // The second bit of (changed and 3) tells the composer whether it may skip. A
                // value of 2 lets the composer skip this body and jump to the group end, while any
                // other value, such as 3, makes the body run. The low bit of changed is passed on
                // as the force flag.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // b(b) returns the interval that holds the global index b, and interval.a is
                    // that interval's start. With a start of 10 and b = 13, the item lambda gets
                    // local index 3.
                    val interval = provider.b.a.b(b)
                    (interval.c as g_2).c.invoke(provider.c, b - interval.a, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val gridProvider = c as androidx.compose.foundation.lazy.grid.k_2
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The grid case uses the same interval arithmetic, but passes grid m_2.a as
                    // the scope and 6 as the flags.
                    val interval = gridProvider.b.b.b(b)
                    (interval.c as androidx.compose.foundation.lazy.grid.g_2).d.invoke(
                        androidx.compose.foundation.lazy.grid.m_2.a, b - interval.a, composer, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val pagerProvider = c as androidx.compose.foundation.pager.y_2
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val interval = pagerProvider.b.b().b(b)
                    (interval.c as androidx.compose.foundation.pager.s_2).b.invoke(
                        pagerProvider.d, b - interval.a, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val data = c as DayBooksRecordData
                val composer = p1 as Composer
                p2 as Int
                // In cases 3 to 5, b holds the caller's changed flags. Setting bit 1 before
                // updateChangedFlags makes the restarted call run its body instead of skipping.
                DayNumber(data, composer, androidx.compose.runtime.updateChangedFlags(b or 1))
            }
            4 -> {
                val settings = c as AppSettings
                val composer = p1 as Composer
                p2 as Int
                BookCountSection(settings, composer, androidx.compose.runtime.updateChangedFlags(b or 1))
            }
            5 -> {
                val day = c as DayOfWeek
                val composer = p1 as Composer
                p2 as Int
                dayOfWeekLabel(day, composer, androidx.compose.runtime.updateChangedFlags(b or 1))
            }
            6 -> {
                // AppPopupView list setup
                val popupView = c as AppPopupView
                val adapter = p1 as BindingAdapter
                p2 as RecyclerView
                adapter.addType<String>(R.layout.cell_popup_item)//创建每一项的布局
                // Clicks on R.id._ll_temp in each cell go to ShelfDispatchFunction built from the
                // popup view with mode 13.
                adapter.g(intArrayOf(R.id._ll_temp), ShelfDispatchFunction(popupView, 13))
                adapter.d = PopupItemHandler(b, 0)
            }
            else -> {
                val color = c as ColorSupplier
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The text is the number b drawn at size 10 with the e_2.e weight in color c.
                    val text = b.toString()
                    val fontSize = TextSizes.of(10)
                    val fontWeight = androidx.glance.text.e_2.e
                    androidx.glance.text.g_2.a(
                        text,
                        null,
                        androidx.glance.text.h_2(color, TextSize(fontSize), null, androidx.glance.text.e_2(fontWeight), 108),
                        1,
                        composer,
                        3072,
                        2
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
