package com.valdelor.panda.shared.domain.selector

/**
 * Whether the state is a selection mode; a null state (nothing published yet) is not.
 */
val SelectorState?.isSelectable: Boolean
    get() = this != null && this != SelectorState.NONE
