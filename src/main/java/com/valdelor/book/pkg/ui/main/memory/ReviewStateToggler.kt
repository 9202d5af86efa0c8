/*
 * Factories that turn a state holder into a no-argument callback, so composables can pass along
 * writes to filter flags or Boolean states, or reads of a list size or selectability. Each lambda
 * touches the state only when invoked, so it stays correct after the state changes.
 * ReviewStateToggler does the same as a class, picking its value from a numeric mode.
 */
package com.valdelor.book.pkg.ui.main.memory

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.valdelor.panda.shared.domain.selector.isSelectable
import com.valdelor.panda.shared.domain.note.NoteFilter
import com.valdelor.panda.shared.domain.selector.SelectorState

// Small callbacks that read or update a single Compose state.

internal fun enableFavoriteOnly(filterState: MutableState<NoteFilter>): () -> Unit {
    return {
        // copy keeps every other filter field; only favoriteOnly changes.
        filterState.value = filterState.value.copy(favoriteOnly = true)
    }
}

internal fun disableFavoriteOnly(filterState: MutableState<NoteFilter>): () -> Unit {
    return {
        filterState.value = filterState.value.copy(favoriteOnly = false)
    }
}

internal fun enableReviewedOnly(filterState: MutableState<NoteFilter>): () -> Unit {
    return {
        filterState.value = filterState.value.copy(reviewedOnly = true)
    }
}

internal fun listSizeSupplier(listState: State<List<*>>): () -> Int {
    return {
        listState.value.size
    }
}

internal fun setTrueAction(stateHolder: MutableState<Boolean>): () -> Unit {
    return {
        stateHolder.value = true
    }
}

internal fun setFalseAction(stateHolder: MutableState<Boolean>): () -> Unit {
    return {
        stateHolder.value = false
    }
}

internal fun toggleAction(stateHolder: MutableState<Boolean>): () -> Unit {
    return {
        // Reads then writes the current value, so two calls in a row restore the original.
        stateHolder.value = !stateHolder.value
    }
}

internal fun selectableSupplier(selectorState: State<SelectorState>): () -> Any? {
    return {
        selectorState.value.isSelectable
    }
}

internal fun <T> clearAction(stateHolder: MutableState<T?>): () -> Unit {
    return {
        stateHolder.value = null
    }
}

/**
 * Sets one Boolean state from a menu or dialog callback: mode 22 opens the menu (true); 25 closes
 * it and 26 to 28 dismiss the edit, delete and remove dialogs (false).
 */
class ReviewStateToggler(private val stateHolder: MutableState<Boolean>, private val mode: Int) : () -> Unit {
    override fun invoke() {
        // Any mode other than 22, not only 25 to 28, sets false.
        stateHolder.value = when (mode) {
            22 -> true
            else -> false
        }
    }
}
