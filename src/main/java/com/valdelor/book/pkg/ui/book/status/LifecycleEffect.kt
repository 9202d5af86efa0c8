/*
 * A DisposableEffect body that adds a ResumeRefreshObserver to the owner's lifecycle while the
 * effect is active and removes it when the effect is disposed, so the observer does not outlive
 * the composable.
 */
package com.valdelor.book.pkg.ui.book.status

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel

class LifecycleEffect(owner: LifecycleOwner, statusVm: BookDetailStatusViewModel, bookVm: BookDetailViewModel, kind: Int) : Function1<DisposableEffectScope, DisposableEffectResult> {

    val owner = owner
    val statusVm = statusVm
    val bookVm = bookVm
    val kind = kind

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Kind 0 builds observer kind 0, and every other kind builds kind 1. Registration and
        // removal are the same in both branches.
        if (kind == 0) {
                val observer = ResumeRefreshObserver(statusVm, bookVm, 0)
                owner.lifecycle.addObserver(observer)
                // Removal targets the same instance that was added. When the effect restarts, the
                // old observer is dropped before a new one is registered.
                return scope.onDispose { owner.lifecycle.removeObserver(observer) }
            }
            val impression = ResumeRefreshObserver(statusVm, bookVm, 1)
            owner.lifecycle.addObserver(impression)
            return scope.onDispose { owner.lifecycle.removeObserver(impression) }
    }
}
