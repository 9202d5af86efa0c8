/*
 * Packs many small UI callbacks into one callable type: each instance holds an integer selector
 * and two captured values, and invoking it casts those values to the types that branch expects and
 * runs that branch's action. Most branches pass a value to a captured callback, change Compose
 * state, call a view model or start an activity, and return Unit. Branches 4, 6 and 21 return a
 * computed value instead: a filtered chapter list, a progress fraction or a new mutable state. The
 * casts happen only at call time, so the kind and the two captured objects must match when the
 * instance is built, or invoke throws ClassCastException. Any kind without its own branch, such as
 * 11, falls into the final branch, which expects a callback and a NoteImage.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.ThemeViewModel
import com.valdelor.book.pkg.compose.router.AppPages
import com.valdelor.book.pkg.databinding.ActivityShareBooksBinding
import com.valdelor.book.pkg.databinding.ActivityShareChartBooksBinding
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.helper.ViewBitmapHelper
import com.valdelor.book.pkg.ui.quicktimer.BaseQuickTimerTileService
import com.valdelor.book.pkg.ui.reading.app.ReadAppActivity
import com.valdelor.book.pkg.ui.reading.appusage.ReadAppUsageSupplementState
import com.valdelor.book.ui.search.SearchRemoteFragment
import com.valdelor.book.pkg.ui.share.books.BaseShareBooksActivity
import com.valdelor.book.pkg.ui.share.books.ShareChartBooksActivity
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.codex.BambooAnimalCategory
import com.valdelor.panda.shared.domain.codex.BambooCodexRequirement
import com.valdelor.panda.shared.domain.codex.BambooCodexStats
import com.valdelor.panda.shared.domain.note.NoteImage
import com.valdelor.panda.shared.domain.quicktimer.QuickTimerTileSlot
import com.valdelor.panda.shared.domain.read.ReadAppInfo
import com.valdelor.panda.shared.domain.search.LinkBook
import com.valdelor.panda.shared.domain.search.SearchBookViewModel
import com.valdelor.panda.shared.domain.theme.MarketTheme
import com.valdelor.panda.shared.domain.theme.ThemeColor
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.books.TagBooksViewModel
import com.valdelor.panda.shared.viewmodel.note.NoteDetailViewModel
import com.valdelor.panda.shared.viewmodel.reading.ReadingRecordViewModel
import com.valdelor.panda.shared.viewmodel.selector.BookSelectorViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.kizitonwose.calendar.core.CalendarDay
import helper.launchBookSelectorWithDefaults
import navigation.navigateTo
import androidx.activity.result.ActivityResultLauncher
import app.core.createInputConfirmPopup
import dialog.showConfirmDialog
import prefs.PrefsStore
import java.util.Calendar

/**
 * 按 [kind] 分派的无参回调，[first] 与 [second] 为各分支捕获的值。
 */
class ActionLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any? {

    /**
     * Generic targets such as function types and MutableState<String> are erased at runtime, so
     * these casts check only the outer type and a wrong type argument fails later, where the value
     * is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind) {
            // Passes the selected calendar day's date, not the CalendarDay itself, to the captured
            // callback.
            1 -> {
                (first as (Any?) -> Unit).invoke((second as CalendarDay).date)
                Unit
            }
            2 -> {
                val onConfirm = first as (Any?) -> Unit
                // Hands the callback the ids of the checked books, in the view model's order; with
                // nothing checked it receives an empty list.
                onConfirm.invoke((second as BookSelectorViewModel).getCheckedBooks().map { it.id })
                Unit
            }
            3 -> {
                val viewModel = first as BookSelectorViewModel
                val query = second as MutableState<String>
                // Clears the text field state and resets the filter with the same empty string, so
                // the shown list matches the cleared field.
                query.value = ""
                viewModel.filterBooks("")
                Unit
            }
            4 -> {
                val chapters = first as List<Chapter>
                val query = second as State<String>
                // An empty query returns the original list; otherwise titles are matched as
                // case-insensitive substrings, so the query "ch" keeps "Chapter 1" and "Epoch".
                if (query.value.isEmpty()) {
                    chapters
                } else {
                    chapters.filter { it.title.contains(query.value, ignoreCase = true) }
                }
            }
            5 -> {
                val launcher = first as ManagedActivityResultLauncher<String, *>
                val state = second as MutableState<Boolean>
                state.value = false
                launcher.launch("image/*")
                Unit
            }
            6 -> {
                val requirement = first as BambooCodexRequirement
                val stats = second as BambooCodexStats
                val target = requirement.target
                // A target of zero or less counts as complete and avoids dividing by zero;
                // otherwise the ratio is clamped, so a value of 3 against a target of 4 gives 0.75
                // and 10 against 4 gives 1.0.
                if (target <= 0) 1f else (stats.valueFor(requirement.metric).toDouble() / target).coerceIn(0.0, 1.0).toFloat()
            }
            7 -> {
                (first as (Any?) -> Unit).invoke(second as BambooAnimalCategory)
                Unit
            }
            8 -> {
                val viewModel = first as TagBooksViewModel
                val state = second as MutableState<Boolean>
                // Sets the flag to true only when at least one book is checked; this branch never
                // sets it back to false.
                if (viewModel.getCheckedBookIds().isNotEmpty()) {
                    state.value = true
                }
                Unit
            }
            9 -> {
                val launcher = first as ActivityResultLauncher<Intent>
                val books = (second as State<List<SelectableBook>>).value
                // Opens the selector in multi-select mode with the ids of the books in the current
                // list already selected.
                launchBookSelectorWithDefaults(launcher, multiSelect = true, preselectedIds = books.map { it.book.id })
                Unit
            }
            10 -> {
                val onClose = first as () -> Any?
                val state = second as MutableState<Boolean>
                // Acts as a toggle: when the flag is true, the close callback runs before the flag
                // flips to false; when it is false, the flag simply becomes true.
                if (state.value) {
                    onClose.invoke()
                }
                state.value = !state.value
                Unit
            }
            // Deletes the note image through the view model, using the image's id.
            12 -> {
                (first as NoteDetailViewModel).deleteImage((second as NoteImage).id)
                Unit
            }
            13 -> {
                val service = first as BaseQuickTimerTileService
                val intent = second as Intent
                // From API 34 startActivityAndCollapse takes a PendingIntent, while older versions
                // take the Intent directly. Using slotIndex as the request code gives each tile
                // slot its own PendingIntent, and FLAG_UPDATE_CURRENT refreshes the extras of an
                // existing one for the same slot.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val pendingIntent = PendingIntent.getActivity(
                        service,
                        service.slotIndex,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    )
                    service.startActivityAndCollapse(pendingIntent)
                } else {
                    @Suppress("DEPRECATION")
                    service.startActivityAndCollapse(intent)
                }
                Unit
            }
            // Passes only the slot's index to the callback.
            14 -> {
                (first as (Any?) -> Unit).invoke((second as QuickTimerTileSlot).slotIndex)
                Unit
            }
            15 -> {
                val activity = first as ReadAppActivity
                val info = second as ReadAppInfo
                // Removes the app entry through the activity's view model, using the app's id.
                activity.viewModel.deleteApp(info.id)
                Unit
            }
            16 -> {
                val visible = first as State<Boolean>
                val target = second as MutableState<Any?>
                // Clears the target to null only when visibility is false; while visible, the
                // target keeps its value.
                if (!visible.value) {
                    target.value = null
                }
                Unit
            }
            17 -> {
                val state = first as ReadAppUsageSupplementState
                val onConfirm = second as (Any?) -> Unit
                // Opens the popup prefilled with the current threshold in minutes; the entered
                // text goes to the callback as an unparsed string.
                createInputConfirmPopup(
                    title = "最小时长",
                    content = state.thresholdMinutes.toString(),
                    hint = "请输入分钟数",
                    onConfirm = { input: String -> onConfirm(input) },
                )
                Unit
            }
            18 -> {
                val viewModel = first as ReadingRecordViewModel
                val state = second as State<Boolean>
                var timeStamp = viewModel.startTimeFlowView.value
                // A start time of 0 is treated as unset and replaced with the current time.
                timeStamp = when {
                    timeStamp != 0L -> timeStamp
                    else -> TimeHelper.currentTime()
                }
                if (!state.value) {
                    Calendar.getInstance().timeInMillis = timeStamp
                }
                Unit
            }
            19 -> {
                val fragment = first as SearchRemoteFragment
                val book = second as LinkBook
                // Starts loading the chosen book with fetchInfo set before navigating, so the info
                // screen opens while the load is under way.
                fragment.secondaryViewModel.loadLinkBook(book, fetchInfo = true)
                val navController = fragment.findNavController()
                val args = emptyMap<String, Any?>()
                // The map is empty, so the bundle carries no arguments.
                val bundle = bundleOf(*args.map { (key, value) -> key to value }.toTypedArray())
                navController.navigate(R.id.to_bookInfoFragment, bundle, null)
                Unit
            }
            20 -> {
                val onAction = first as () -> Any?
                val keyboardController = second as SoftwareKeyboardController?
                onAction.invoke()
                // The action runs first; the keyboard is hidden only when a controller was
                // supplied, and a null controller leaves only the action.
                keyboardController?.hide()
                Unit
            }
            21 -> {
                val viewModel = first as SearchBookViewModel
                val initialKeyword = second as String
                // Returns a fresh state seeded with the view model's keyword, falling back to
                // initialKeyword only when that keyword is empty.
                mutableStateOf(viewModel.keyword.ifEmpty { initialKeyword })
            }
            22 -> {
                (first as (Any?) -> Unit).invoke(second as String)
                Unit
            }
            23 -> {
                val viewModel = first as AppConfigViewModel
                val navController = second as NavHostController
                when {
                    // A non-null user means someone is logged in, so logging out first needs
                    // confirmation; with no user, it navigates to the login page.
                    viewModel.userFlow.value != null -> {
                        showConfirmDialog(
                            message = "确定退出登录吗？",
                            onConfirm = { viewModel.clearUser() },
                        )
                    }
                    else -> {
                        navController.navigateTo(AppPages.USER_LOGIN)
                    }
                }
                Unit
            }
            24 -> {
                val context = first as Context
                val state = second as MutableState<Boolean>
                // Requests the ignore-battery-optimizations permission and sets the flag to true
                // when any permission remains denied.
                XXPermissions.with(context)
                    .permission(PermissionLists.getRequestIgnoreBatteryOptimizationsPermission())
                    .request { _, deniedList ->
                        state.value = deniedList.isNotEmpty()
                    }
                Unit
            }
            25 -> {
                val binding = first as ActivityShareBooksBinding
                val activity = second as BaseShareBooksActivity<*>
                // If capturing the container gives null, nothing happens. If saving to the album
                // gives null, return@let shows a toast and skips the share intent.
                ViewBitmapHelper.captureView(binding.clContainer)?.let { bitmap ->
                    activity.startActivity(IntentUtils.getShareTextImageIntent("分享", ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG) ?: return@let com.valdelor.book.pkg.extension.showToast("分享失败")))
                }
                Unit
            }
            26 -> {
                val binding = first as ActivityShareChartBooksBinding
                val activity = second as ShareChartBooksActivity
                // Does the same capture, save and share as branch 25, for the chart sharing
                // screen's binding.
                ViewBitmapHelper.captureView(binding.clContainer)?.let { bitmap ->
                    activity.startActivity(IntentUtils.getShareTextImageIntent("分享", ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG) ?: return@let com.valdelor.book.pkg.extension.showToast("分享失败")))
                }
                Unit
            }
            27 -> {
                val themeViewModel = first as ThemeViewModel
                val color = second as ThemeColor
                // Updates the flow first, so observers see the new color at once, then stores the
                // color as JSON under the "theme" key.
                themeViewModel.themeColorFlow.value = color
                val json = GsonUtils.toJson(color)
                PrefsStore.get().put("theme", json).apply()
                Unit
            }
            // Passes the chosen market theme to the captured callback.
            28 -> {
                (first as (Any?) -> Unit).invoke(second as MarketTheme)
                Unit
            }
            else -> {
                (first as (Any?) -> Unit).invoke(second as NoteImage)
                Unit
            }
        }
}
