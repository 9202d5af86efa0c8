package app.helper

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.valdelor.book.pkg.ui.tag.selector.TagSelectorActivity
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType

/**
 * Opens the tag selector for [tagType] through [launcher], with [tags] preselected. The selector
 * reads the tag type and the preselected tag ids from its extras.
 */
fun launchTagSelector(
    launcher: ActivityResultLauncher<Intent>,
    activity: FragmentActivity,
    tagType: TagType,
    tags: List<Tag>,
) {
    val intent = Intent(activity, TagSelectorActivity::class.java)
    intent.putExtra("select_tag_type", tagType)
    intent.putExtra("tags", tags.map { it.id }.toTypedArray())
    launcher.launch(intent)
}
