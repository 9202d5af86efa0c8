/*
 * Puts three unrelated handlers into one function object chosen by kind. The first, second and
 * third fields hold differently typed values for each kind and are cast back on every call. Kinds
 * 0 and 1 launch a rename in a given scope and return Unit. The other kind sets up the tag note
 * page's view model and a resume observer, and returns a DisposableEffectResult that removes it.
 */
package com.valdelor.book.pkg.ui.main.note.tag

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagWithNoteInfo
import com.valdelor.panda.shared.viewmodel.main.note.NoteTagViewModel
import com.valdelor.panda.shared.viewmodel.note.TagNoteViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// kind 0 renames a note tag, kind 1 renames the shown tag,
// any other kind is the lifecycle effect of the tag note page
class TagNoteCallbacks(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
    private val third: Any?,
) : (Any?) -> Any {

    /**
     * Builds kind 1 with the scope first and the state second, matching the casts in branch 1.
     */
    constructor(
        state: MutableState<Tag?>,
        scope: CoroutineScope,
        viewModel: TagNoteViewModel,
    ) : this(scope, 1, state, viewModel)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val scope = first as CoroutineScope
                val viewModel = second as NoteTagViewModel
                val item = third as TagWithNoteInfo
                val name = p1 as String
                scope.launch {
                    // item.tag is asserted non-null, so a row without a tag throws inside the
                    // launched coroutine.
                    viewModel.renameTag(item.tag!!, name)
                }
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val state = second as State<Tag?>
                val scope = first as CoroutineScope
                val viewModel = third as TagNoteViewModel
                val newName = p1 as String
                // With no current tag nothing is launched. The tag is read now, so later state
                // changes do not alter this rename.
                state.value?.let {
                    scope.launch {
                        viewModel.renameTag(it, newName)
                    }
                }
                return Unit
            }
            else -> {
                val viewModel = first as TagNoteViewModel
                val tagId = second as String
                val lifecycleOwner = third as LifecycleOwner
                viewModel.init(tagId)
                val observer =
                    LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
                        if (event == Lifecycle.Event.ON_RESUME) {
                            viewModel.onDataChanged()
                        }
                    }
                // Every ON_RESUME after this calls onDataChanged. Disposing the returned result
                // detaches the observer from the same lifecycle.
                lifecycleOwner.lifecycle.addObserver(observer)
                return object : DisposableEffectResult {
                    override fun dispose() {
                        lifecycleOwner.lifecycle.removeObserver(observer)
                    }
                }
            }
        }
    }
}
