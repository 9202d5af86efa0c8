package helper

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.extension.startBookSelector

/**
 * Opens the book selector through [launcher], as [startBookSelector] does. [defaults] marks the
 * arguments the caller left at their defaults (bit 0 the activity, 1 multiSelect, 2 preselectedIds,
 * 3 hideSelected); those arrive as null or false already. Without an activity the top activity
 * starts the selector.
 */
fun launchBookSelectorWithDefaults(
    launcher: ActivityResultLauncher<Intent>,
    activity: FragmentActivity? = null,
    multiSelect: Boolean = false,
    preselectedIds: List<String>? = null,
    defaults: Int = 0,
) {
    val host = activity ?: ActivityUtils.getTopActivity() as FragmentActivity
    launcher.startBookSelector(host, multiSelect, preselectedIds ?: emptyList())
}

/**
 * Opens the book selector through [launcher]: multi-select when [isSelectable], with
 * [excludeBookIds] passed as its selected books, which it hides when [calledFromShelf] (a list
 * adding books leaves out those it already holds).
 */
fun launchBookSelector(
    launcher: ActivityResultLauncher<Intent>,
    activity: FragmentActivity,
    isSelectable: Boolean = false,
    excludeBookIds: List<String> = emptyList(),
    calledFromShelf: Boolean = false,
) {
    launcher.startBookSelector(activity, isSelectable, excludeBookIds, calledFromShelf)
}

/** Opens the single-select book selector over [activity] with [selection] already checked. */
fun ActivityResultLauncher<Intent>.launchBookSelector(activity: FragmentActivity, selection: List<String>) {
    startBookSelector(activity, false, selection)
}
