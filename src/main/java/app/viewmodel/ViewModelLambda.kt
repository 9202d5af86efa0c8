@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.valdelor.book.pkg.ui.app.AppDateSheetFragment
import com.valdelor.book.pkg.ui.common.ChapterEditFragment
import com.valdelor.book.pkg.ui.common.FragmentArgumentsProvider
import com.valdelor.panda.shared.data.proto.VipProductItem
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterEditViewModel
import com.valdelor.panda.shared.viewmodel.calendar.CalendarViewModel
import kotlinx.datetime.LocalDate
import picker.OnDateSetListener

/**
 * Several lazy initializers and callbacks sharing one class; [selector] picks the body
 * that [invoke] runs on the captured [target] and [holder].
 */
class ViewModelLambda(
    @JvmField val selector: Int,
    @JvmField val target: Any?,
    @JvmField val holder: Any?,
) : () -> Any? {

    /**
     * Each selector expects its own pair of types in target and holder. A selector paired with the
     * wrong types fails here with a ClassCastException rather than when the instance is built. Any
     * selector not listed below falls through to the ChapterEditViewModel branch. Selectors 9 to 14
     * (the old view-based book page's activity-scoped models) are never constructed in this version:
     * they stand in ViewModelLambda.unused.kt with that page, out of the build.
     */
    override fun invoke(): Any? {
        return when (selector) {
            // Passes the captured item on to the callback, and null is passed through as is.
            4 -> (target as (VipProductItem?) -> Unit).invoke(holder as VipProductItem?)

            // Writes the captured review, which may be null, into the state. The branch then
            // returns Unit explicitly so invoke yields Unit.
            24 -> {
                (holder as MutableState<Review?>).value = target as Review?
                Unit
            }

            27 -> {
                val today = TimeUtils.currentDate()
                // Reads the state once when invoked and truncates it to the first of its month.
                // For example, the 17th becomes the 1st, so the picker works at month granularity.
                val date = (target as State<LocalDate>).value.run { DateEntity.target(year, monthNumber, 1) }
                // The earliest selectable month is January 2000, and the latest is the current
                // month, also set to its first day.
                val startDate = DateEntity.target(2000, 1, 1)
                val endDate = today.run { DateEntity.target(year, monthNumber, 1) }

                // With no top activity nothing is shown. A top activity that is not a
                // FragmentActivity makes the cast throw. The chosen date is handed to the view
                // model's selectDate.
                ActivityUtils.getTopActivity()?.let {
                    AppDateSheetFragment.show(1, (it as FragmentActivity).supportFragmentManager, date, startDate, endDate,
                        OnDateSetListener { year, month, day -> (holder as CalendarViewModel).selectDate(LocalDate(year, month, day)) })
                }
                // Returns Unit whether or not the sheet was shown.
                Unit
            }

            // Same forwarding as selector 4, for a nullable chapter.
            28 -> (target as (Chapter?) -> Unit).invoke(holder as Chapter?)

            else -> resolveViewModel(
                ChapterEditViewModel::class, (holder as FragmentArgumentsProvider).fragment
                    .viewModelStore,
                parameters = null,
                extras = (target as ChapterEditFragment).defaultViewModelCreationExtras,
                scope = (target as ChapterEditFragment).getKoinScope()
            )
        }
    }

}
