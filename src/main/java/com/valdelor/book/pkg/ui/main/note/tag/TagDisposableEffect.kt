/*
 * Registers a lifecycle observer, built by d3_2 from a note view model, with the given owner and
 * returns whatever l0_2 builds from that owner and observer. The argument passed to invoke is
 * ignored.
 */
package com.valdelor.book.pkg.ui.main.note.tag

import androidx.compose.animation.core.l0_2
import androidx.compose.ui.platform.d3_2
import androidx.lifecycle.LifecycleOwner
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.viewmodel.main.note.NoteTagViewModel
import com.valdelor.panda.shared.viewmodel.note.NoteFavoriteViewModel

class TagDisposableEffect(
        private val lifecycleOwner: LifecycleOwner,
        private val viewModel: BaseBookTagViewModel,
        private val mode: Int
    ) : (Any?) -> Any {
        override operator fun invoke(p1: Any?): Any {
            when (mode) {
                0 -> {
                    // Mode 0 needs a NoteFavoriteViewModel and any other mode casts to
                    // NoteTagViewModel, so a mismatched view model throws ClassCastException
                    // before any observer is added.
                    val favoriteViewModel = viewModel as NoteFavoriteViewModel
                    val observer = d3_2(favoriteViewModel, 3)
                    lifecycleOwner.lifecycle.addObserver(observer)
                    return l0_2(16, lifecycleOwner, observer)
                }

                else -> {
                    val tagViewModel = viewModel as NoteTagViewModel
                    val observer = d3_2(tagViewModel, 4)
                    lifecycleOwner.lifecycle.addObserver(observer)
                    return l0_2(17, lifecycleOwner, observer)
                }
            }
        }

    }
