/*
 * Holds the unlocked ids in insertion order, together with an optional newly unlocked item.
 */
package com.valdelor.panda.shared.domain.codex

data class BambooCodexSyncResult(
    val unlockedIds: LinkedHashSet<String>,
    val newUnlockItem: BambooCodexItem?,
)
