package com.valdelor.panda.shared.domain.selector

/**
 * Whether the state is a selection mode; a null state (nothing published yet) is not.
 */
val SelectorState?.isSelectable: Boolean
    get() = this != null && this != SelectorState.NONE

/** The same test as the [isSelectable] property, in the call form that some screens use. */
@JvmName("isSelectableState")
fun SelectorState?.isSelectable(): Boolean = isSelectable
