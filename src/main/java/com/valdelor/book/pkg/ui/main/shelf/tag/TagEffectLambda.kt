/*
 * Callable objects that Compose code hands out as callbacks. Two rename a tag with a user-typed
 * name by launching the suspend rename in the given scope. The third is a DisposableEffect body
 * that selects a tag and keeps a lifecycle observer registered until the effect is disposed.
 */
package com.valdelor.book.pkg.ui.main.shelf.tag

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import com.valdelor.book.pkg.ui.main.shelf.list.ShelfLifecycleObserver
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagWithBook
import com.valdelor.panda.shared.viewmodel.books.TagBooksViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookTagViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 重命名标签。
 */
class RenameTagEffectLambda(
    private val tagState: State<Tag?>,
    private val scope: CoroutineScope,
    private val viewModel: TagBooksViewModel,
) : (String) -> Unit {
    override fun invoke(newName: String) {
        // The tag is read when the callback runs, not when it is built; a null tag drops the new
        // name.
        val tag = tagState.value ?: return
        // invoke returns at once; the rename finishes later in scope and is cancelled with it.
        scope.launch {
            viewModel.renameTag(tag, newName)
        }
    }
}

/**
 * 编辑标签。
 */
class EditTagEffectLambda(
    private val scope: CoroutineScope,
    private val viewModel: BookTagViewModel,
    private val selectedTag: TagWithBook,
) : (String) -> Unit {
    override fun invoke(name: String) {
        scope.launch {
            // Unlike RenameTagEffectLambda, the tag is fixed at construction, so a later selection
            // change does not redirect this rename.
            viewModel.renameTag(selectedTag.tag, name)
        }
    }
}

/**
 * 选中标签，并在效果存续期间注册生命周期观察者。
 */
class TagIdSelectEffectLambda(
    private val viewModel: TagBooksViewModel,
    private val tagId: String,
    private val lifecycleOwner: LifecycleOwner,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        viewModel.selectTag(tagId)
        // A new observer per effect run, so the one removed on dispose is exactly the one added
        // here.
        val observer = ShelfLifecycleObserver(1)
        lifecycleOwner.lifecycle.addObserver(observer)
        // onDispose runs when the effect leaves composition or restarts, so observers do not pile
        // up on the lifecycle.
        return effectScope.onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
