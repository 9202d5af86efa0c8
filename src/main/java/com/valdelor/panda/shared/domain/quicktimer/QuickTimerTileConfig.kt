/*
 * Keeps tile slots 1 to SLOT_COUNT with the book id bound to each. Reads and updates go through
 * normalized(), which rebuilds the default slots, swaps in any configured slot of the same index
 * and trims its book id.
 */
package com.valdelor.panda.shared.domain.quicktimer

import kotlinx.serialization.Serializable

@Serializable
data class QuickTimerTileConfig(
    val slots: List<QuickTimerTileSlot> = defaultSlots(),
) {
    fun normalized(): QuickTimerTileConfig {
        // associateBy keeps the last slot for a repeated index, and slots whose index is not among
        // the defaults are dropped.
        val slotsByIndex = slots.associateBy(QuickTimerTileSlot::slotIndex)
        return QuickTimerTileConfig(
            slots = defaultSlots().map { defaultSlot ->
                val configuredSlot = slotsByIndex[defaultSlot.slotIndex]
                if (configuredSlot == null) {
                    defaultSlot
                } else {
                    configuredSlot.copy(bookId = configuredSlot.bookId.trim())
                }
            },
        )
    }

    /**
     * Throws NoSuchElementException for an index outside 1 to SLOT_COUNT.
     */
    fun slot(slotIndex: Int): QuickTimerTileSlot =
        normalized().slots.first { it.slotIndex == slotIndex }

    fun bindBook(slotIndex: Int, bookId: String): QuickTimerTileConfig =
        copy(
            slots = normalized().slots.map { slot ->
                if (slot.slotIndex == slotIndex) {
                    slot.copy(bookId = bookId.trim())
                } else {
                    slot
                }
            },
        ).normalized()

    /**
     * Clearing binds an empty id, so the slot itself stays in the list.
     */
    fun clear(slotIndex: Int): QuickTimerTileConfig =
        bindBook(slotIndex, "")

    companion object {
        const val SLOT_COUNT: Int = 3

        fun defaultSlots(): List<QuickTimerTileSlot> =
            (1..SLOT_COUNT).map(::QuickTimerTileSlot)
    }
}
