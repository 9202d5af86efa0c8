/*
 * Extension helpers on a nullable SelectorState that classify the selection mode and switch
 * between no selection and selecting.
 */
@file:JvmName("SelectorStateKt")

package com.valdelor.book.pkg.domain.selector

import com.valdelor.panda.shared.domain.selector.SelectorState

val SelectorState?.isSelecting: Boolean
    get() = this == SelectorState.SELECTING ||
            this == SelectorState.ALL_SELECTED ||
            this == SelectorState.ALL_UNSELECTED


val SelectorState?.isSelectAll: Boolean get() = this == SelectorState.ALL_SELECTED

/**
 * Null or NONE becomes SELECTING, and any other state becomes NONE.
 */
fun SelectorState?.toggle(): SelectorState =
    if (this == null || !isSelecting) SelectorState.SELECTING else SelectorState.NONE
