/*
 * Packs three callbacks into one Function1, and the constructor used decides which one runs. Two
 * of them rename a tag through a view model in a new coroutine. The third loads a tag and
 * registers a lifecycle observer for the life of a Compose DisposableEffect. The untyped fields
 * hold different objects for each constructor, and invoke casts them back according to index. So
 * the argument passed must match the branch: a String for renames and a DisposableEffectScope for
 * the effect.
 */
package app.adapter

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagWithBook
import com.valdelor.panda.shared.viewmodel.booklist.BookListDetailViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchClickListener : Function1<Any, Any> {

    /**
     * Set only by the constructor: 0 for the current-tag rename, 1 for a TagWithBook rename and 2
     * for the load-and-observe effect.
     */
    val index: Int

    val value: Any

    val target: Any

    val scope: Any

    constructor(
        value: MutableState<Tag?>,
        scope: CoroutineScope,
        target: BookListDetailViewModel
    ) {
        this.index = 0
        this.value = value
        this.scope = scope
        this.target = target
    }

    constructor(scope: CoroutineScope, value: BookListViewModel, target: TagWithBook) {
        this.index = 1
        this.scope = scope
        this.value = value
        this.target = target
    }

    constructor(
        target: BookListDetailViewModel,
        value: String,
        scope: LifecycleOwner
    ) {
        this.index = 2
        this.target = target
        this.value = value
        this.scope = scope
    }

    override fun invoke(arg: Any): Any {
        when (this.index) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = this.value as MutableState<Tag?>
                val viewModel = this.target as BookListDetailViewModel
                val newName = arg as String
                val tag = state.value
                // With no current tag the rename is dropped and no coroutine is launched.
                if (tag != null) {
                    (this.scope as CoroutineScope).launch {
                        viewModel.renameCurrentTag(tag.bookshelfId, newName)
                    }
                }
                return Unit
            }

            1 -> {
                val viewModel = this.value as BookListViewModel
                val tagWithBook = this.target as TagWithBook
                val newName = arg as String
                (this.scope as CoroutineScope).launch {
                    viewModel.updateTagWithBookName(tagWithBook, newName)
                }
                return Unit
            }

            else -> {
                val viewModel = this.target as BookListDetailViewModel
                val lifecycleOwner = this.scope as LifecycleOwner
                val effectScope = arg as DisposableEffectScope
                viewModel.loadTag(this.value as String)
                val lifecycleObserver = PageLifecycleObserver(0)
                // The observer stays registered until the effect is disposed, and the returned
                // DisposableEffectResult removes it from the same lifecycle.
                lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
                return effectScope.onDispose {
                    lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
                }
            }
        }
    }

}
