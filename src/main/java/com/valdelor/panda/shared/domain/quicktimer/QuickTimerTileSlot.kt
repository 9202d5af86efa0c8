package com.valdelor.panda.shared.domain.quicktimer

import kotlinx.serialization.Serializable

/** 一个快速计时磁贴槽位；bookId 默认为空。 */
@Serializable
data class QuickTimerTileSlot(
    val slotIndex: Int,
    val bookId: String = "",
)
