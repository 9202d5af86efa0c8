/*
 * Launches the note tag selector through an activity-result launcher, passing the note's current
 * tags. The public constructors choose the mode by argument order and launcher type. In the
 * deferred mode, runIfNoteSaved is handed a direct-mode action built from the same launcher and
 * view model.
 */
package com.valdelor.book.pkg.ui.notedetail

import androidx.activity.compose.ManagedActivityResultLauncher
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.viewmodel.note.NoteDetailViewModel
import app.helper.launchTagSelector

/**
 * Opens the note tag selector seeded with the note's current tags ([kind] 0),
 * or does the same through [NoteDetailViewModel.runIfNoteSaved] ([kind] 1).
 */
class TagPickerAction private constructor(
    private val kind: Int,
    private val viewModel: NoteDetailViewModel,
    private val host: ActivityResultLauncher<*>,
) : () -> Unit {

    /** Opens the selector directly. */
    constructor(host: ActivityResultLauncher<*>, viewModel: NoteDetailViewModel) : this(
        kind = 0,
        viewModel = viewModel,
        host = host,
    )

    /** Opens the selector once the note is saved. */
    constructor(viewModel: NoteDetailViewModel, host: ManagedActivityResultLauncher<*, *>) : this(
        kind = 1,
        viewModel = viewModel,
        host = host,
    )

    override fun invoke() {
        when (kind) {
            // Requires the top activity to be a FragmentActivity and host to accept an Intent. A
            // missing noteInfo or tag list sends an empty list.
            0 -> launchTagSelector(
                launcher = host as ActivityResultLauncher<Intent>,
                activity = ActivityUtils.getTopActivity() as FragmentActivity,
                tagType = TagType.NOTE,
                tags = viewModel.noteInfo.value?.tags ?: emptyList(),
            )
            else -> viewModel.runIfNoteSaved(
                true,
                TagPickerAction(host, viewModel),
            )
        }
    }
}
