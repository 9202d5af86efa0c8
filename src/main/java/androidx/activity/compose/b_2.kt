/*
 * Routes callbacks from many interfaces (activity results, date and time pickers, slider labels,
 * OkHttp event listener factories, search text, chip changes, tab setup, launch checks, window
 * insets and a perform action) to the one target held in b. Each override casts b to the type it
 * expects, so an instance whose target has another type fails with ClassCastException when that
 * callback fires. Only handle, onDateTimeChanged and onApplyWindowInsets branch on a; every other
 * override assumes one target type whatever a holds. State lives only in the targets, such as the
 * InsetsState that the insets branch rewrites.
 */
package androidx.activity.compose

import android.app.Activity.RESULT_OK
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.q3_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import callback.ValueCallback
import command.ResetFlagAction
import command.ReviewEditToken
import com.blankj.utilcode.util.b1_2
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.chip.ChipGroup
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputLayout
import com.elnerel.backend.BackendHelpers
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.ui.app.AppDateTimeSheetFragment
import com.valdelor.book.pkg.ui.book.BookFragmentMenuAction
import com.valdelor.book.pkg.ui.book.status.BookStatusAddFragment
import com.valdelor.book.pkg.ui.common.AppSliderRangeFragment
import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListCallback
import com.valdelor.book.pkg.ui.widget.progress.ProgressSettingView
import com.valdelor.panda.LauncherActivity
import ext.setVisibilityByFlag
import app.func.Function1
import app.func.Function2
import graphics.InsetValues
import launch.LaunchCondition
import listeners.ChipsChangedListener
import listeners.DateTimeListener
import listeners.TimeSetListener
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util
import result.ResultCallback
import search.SearchTextListener
import util.Throwables
import windowinsets.InsetsGroup
import windowinsets.InsetsState
import java.text.ParseException
import java.util.ArrayList

// One adapter for several callbacks: [a] picks the behaviour, [b] holds the target it works on.
class b_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : ResultCallback<Any?>,
    DateTimeListener,
    LabelFormatter,
    EventListener.Factory,
    SearchTextListener,
    ValueCallback,
    ResetFlagAction,
    ChipsChangedListener,
    TimeSetListener,
    TabLayoutMediator.TabConfigurationStrategy,
    LaunchCondition,
    OnApplyWindowInsetsListener {

    /**
     * Mode 0 passes o unchanged to the function stored in the state value. Mode 9 reduces the
     * result to whether its code equals RESULT_OK. Every other mode treats b as a two-argument
     * callback fed from the result's extras.
     */
    override fun handle(o: Any?) {
        when (a) {
            0 -> {
                ((b as q3_2<*>).value as Function1<Any?, Unit>).invoke(o)
            }
            9 -> {
                val callback = b as BookFragmentMenuAction
                val activityResult = o as ActivityResult
                callback.invoke(activityResult.a == RESULT_OK)
            }
            else -> {
                val callback = b as Function2<String, Float, Unit>
                val activityResult = o as ActivityResult
                // The callback runs only when the code is RESULT_OK, the data is non-null and it
                // carries a review string. A missing review_star extra is passed as 0f.
                if (activityResult.a == RESULT_OK) {
                    activityResult.b?.let {
                        val review = it.getStringExtra("review")
                        if (review != null) {
                            val reviewStar =
                                it.getFloatExtra("review_star", 0f)
                            callback.invoke(review, reviewStar)
                        }
                    }
                }
            }
        }
    }

    override fun onDateTimeChanged(
        i1: Int,
        i2: Int,
        i3: Int,
        i4: Int,
        i5: Int,
        i6: Int,
    ) {
        // Both modes build the same text from the six fields and parse it the same way. They
        // differ only in which fragment and which property receive the result.
        when (a) {
            3 -> {
                val fragment = b as BookStatusAddFragment
                val builder = StringBuilder()
                builder.append(i1)
                builder.append("-")
                builder.append(i2)
                builder.append("-")
                builder.append(i3)
                // The full text built here must match the pattern passed to b1_2.a below, or
                // parsing fails and the fallback value is stored.
                BackendHelpers.appendWithSeparators(i4, i5, " ", ":", builder)
                val string = builder.append(":").append(i6).toString()
                val passTime = try {
                    val format = b1_2.a("yyyy-MM-dd HH:mm:ss")
                    val date = format.parse(string)
                    date.time
                } catch (e2: ParseException) {
                    e2.printStackTrace()
                    (-1).toLong()
                }
                fragment.time = passTime
            }
            else -> {
                val fragment = b as AppDateTimeSheetFragment
                val builder = StringBuilder()
                builder.append(i1)
                builder.append("-")
                builder.append(i2)
                builder.append("-")
                builder.append(i3)
                BackendHelpers.appendWithSeparators(i4, i5, " ", ":", builder)
                val string = builder.append(":").append(i6).toString()
                val passTime = try {
                    val format = b1_2.a("yyyy-MM-dd HH:mm:ss")
                    val date = format.parse(string)
                    date.time
                } catch (e2: ParseException) {
                    e2.printStackTrace()
                    (-1).toLong()
                }
                // Same -1 fallback as mode 3, written to currentTime instead of time.
                fragment.currentTime = passTime
            }
        }
    }

    /**
     * from holds the ids of the checked chips. The input field is shown unless the percent chip is
     * among them.
     */
    override fun onChipsChanged(group: ChipGroup, from: ArrayList<*>) {
        val view = b as ProgressSettingView
        val viewProgressSettingBinding = view.binding
        val textInputLayout1 = viewProgressSettingBinding.etLayout
        val show = !from.contains(R.id.chip_percent)
        textInputLayout1.setVisibilityByFlag(show)
        // The chapter chip wins when it and the page chip are both present. When neither is
        // present, the hint keeps its previous text.
        if (from.contains(R.id.chip_chapter)) {
            viewProgressSettingBinding.etLayout.setHint("总章节数")
        } else {
            if (from.contains(R.id.chip_page)) {
                val textInputLayout: TextInputLayout = viewProgressSettingBinding.etLayout
                textInputLayout.setHint("总页数")
            }
        }
    }

    /**
     * Each new call gets a listener produced by Util.a from the single listener in b and that
     * call.
     */
    override fun create(call: Call): EventListener {
        return Util.a(b as EventListener, call)
    }

    /**
     * The label drops the fraction by truncating toward zero: 3.9 shows as "3" and -2.7 as "-2".
     */
    override fun getFormattedValue(f: Float): String {
        val fragment = b as AppSliderRangeFragment
        return f.toInt().toString()
    }

    /**
     * Position id reads the list entry at the same index, so the list needs at least id+1 entries,
     * each a CharSequence, or the cast or index fails.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, id: Int) {
        val list = b as ArrayList<*>
        tab.a(list.get(id) as CharSequence)
    }

    override fun onSearchTextChanged(query: String?) {
        val callback = b as ShelfListCallback
        callback.invoke(query!!)
    }

    /**
     * Reports whatever Boolean the activity's lazyDelegate currently holds. A value of another
     * type fails the cast.
     */
    override fun isEnabled(): Boolean {
        val launcherActivity = b as LauncherActivity
        return launcherActivity.lazyDelegate.value as Boolean
    }

    /**
     * Mode 16 pads only the top and bottom of the target view, with left and right set to 0. Any
     * other mode records combined values into the shared InsetsState.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (a) {
            16 -> {
                val view2 = b as View
                view2.setPadding(0, insets.d(), 0, insets.a())
            }
            else -> {
                val state = b as InsetsState
                val groups = state.groups
                val impl = insets.a
                val first = InsetValues.combine(impl.g(519), impl.g(64))
                val second = InsetValues.combine(impl.h(519), impl.h(64))
                // Both values are built from g and h with the same two arguments. The state is
                // rewritten only when either differs from what is stored, so repeated identical
                // insets leave it and its groups untouched.
                if (first != state.insets || second != state.otherInsets) {
                    state.insets = first
                    state.otherInsets = second
                    for (i1 in groups.size - 1 downTo 0) {
                        val items = (groups.get(i1) as InsetsGroup).items
                        val last = items.size - 1
                        if (last >= 0) {
                            throw Throwables.forElement(last, items)
                        }
                    }
                }
            }
        }
        // The same insets object comes back from both modes, so nothing is consumed here.
        return insets
    }

    /**
     * The result comes straight from the drag handle view's a().
     */
    override fun perform(view: View, token: ReviewEditToken?): Boolean {
        val handleView = b as BottomSheetDragHandleView
        return handleView.a()
    }
}
