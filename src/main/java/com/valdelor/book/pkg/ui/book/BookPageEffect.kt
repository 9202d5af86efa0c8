/*
 * Lets a single class serve as two Compose effect bodies for the book page, with the public
 * constructor that is used setting kind. The coroutine variant takes a suspending import function
 * and launches the CalvaZa skill action on the scope with the given key-value store. The lifecycle
 * variant is run as a DisposableEffect body: it registers a BookResumeObserver for the book id and
 * unregisters it when the effect is disposed. Both share the same four view models.
 */
package com.valdelor.book.pkg.ui.book

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import storage.KeyValueStore

/**
 * owner and extra are held untyped and cast back in invoke according to kind, so they must match
 * the constructor that set it.
 */
class BookPageEffect private constructor(
    val kind: Int,
    val viewModel: BookDetailViewModel,
    val bookDetail: BookDetailStatusViewModel,
    val recordViewModel: BookRecordViewModel,
    val noteViewModel: BookNoteViewModel,
    val owner: Any,
    val extra: Any,
) : (Any?) -> Any? {

    /** Lifecycle effect wiring. */
    constructor(
        owner: LifecycleOwner,
        viewModel: BookDetailViewModel,
        bookDetail: BookDetailStatusViewModel,
        extra: String,
        recordViewModel: BookRecordViewModel,
        noteViewModel: BookNoteViewModel,
    ) : this(1, viewModel, bookDetail, recordViewModel, noteViewModel, owner, extra)

    /** Coroutine effect wiring. */
    constructor(
        owner: CoroutineScope,
        viewModel: BookDetailViewModel,
        bookDetail: BookDetailStatusViewModel,
        recordViewModel: BookRecordViewModel,
        noteViewModel: BookNoteViewModel,
        extra: KeyValueStore,
    ) : this(0, viewModel, bookDetail, recordViewModel, noteViewModel, owner, extra)

    /**
     * Kind 0 comes from the CoroutineScope constructor and kind 1 from the LifecycleOwner
     * constructor.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val coroutineScope = owner as CoroutineScope
            val keyValueStore = extra as KeyValueStore
            // The incoming value must be a suspending function of two strings that returns an
            // import summary; anything else throws on the cast.
            val action = value as suspend (String, String) -> com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportSummary
            // The action runs asynchronously, so invoke returns before the import finishes.
            coroutineScope.launch {
                viewModel.runCalvaZaSkillAction(bookDetail, recordViewModel, noteViewModel, action, keyValueStore)
            }
            // Returns Unit, because this branch produces no dispose handle.
            Unit
        }

        else -> {
            val lifecycleOwner = owner as LifecycleOwner
            val bookId = extra as String
            // In this branch the value is the DisposableEffectScope that Compose passes to a
            // DisposableEffect body.
            val effectScope = value as DisposableEffectScope
            val observer = BookResumeObserver(viewModel, bookDetail, bookId, recordViewModel, noteViewModel)
            // The observer is added when the effect enters composition and stays attached until
            // the dispose callback below runs.
            lifecycleOwner.lifecycle.addObserver(observer)
            // onDispose yields the DisposableEffectResult that invoke returns to DisposableEffect;
            // without the removal the observer would outlive the effect.
            effectScope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
    }
}
