/*
 * Recomputes an account's unlocked codex entries from its current stats, persists the grown set,
 * and surfaces at most one newly unlocked entry as a prompt; the loaded flag stops further prompts
 * once one has been shown.
 */
package com.valdelor.panda.shared.viewmodel.main.panda

import com.valdelor.panda.shared.domain.codex.BambooCodexCatalog
import com.valdelor.panda.shared.domain.codex.BambooCodexSyncResult
import com.valdelor.panda.shared.domain.codex.CodexLookup

internal suspend fun BambooCodexViewModel.refreshFor(accountKey: String) {
    val stats = codexRepository.loadStats()
    val unlocked = codexLoader.readSet(CodexLookup.buildKey("bambooCodexUnlockedIds", accountKey))
    val availableIds = BambooCodexCatalog.ALL_ENTRIES.filter { it.meetsRequirements(stats) }.mapTo(linkedSetOf()) { it.id }
    val updatedIds = (unlocked + availableIds).toCollection(linkedSetOf())
    // updatedIds always contains unlocked, so this write happens only when the stats make a new
    // entry available.
    if (updatedIds != unlocked) {
        codexLoader.settingsStore.putString(
            CodexLookup.buildKey("bambooCodexUnlockedIds", accountKey),
            updatedIds.sorted().joinToString(",")
        )
    }
    val sync =
        if (!loaded) {
            val seenIds = codexLoader.readSet(CodexLookup.buildKey("bambooCodexSeenUnlockIds", accountKey))
            // 本次新解锁且尚未提示过的条目
            val newIds = availableIds - unlocked - seenIds
            // Picks the first match in catalog order: with unlocked {a}, available {a, b, c} and
            // seen {b}, newIds is {c}.
            val newUnlockItem = BambooCodexCatalog.ALL_ENTRIES.firstOrNull { it.id in newIds }
            if (newUnlockItem == null) {
                BambooCodexSyncResult(updatedIds, null)
            } else {
                // Recording the id as seen keeps it from being prompted again.
                codexLoader.settingsStore.putString(
                    CodexLookup.buildKey("bambooCodexSeenUnlockIds", accountKey),
                    (seenIds + newUnlockItem.id).sorted().joinToString(",")
                )
                BambooCodexSyncResult(updatedIds, newUnlockItem)
            }
        } else {
            BambooCodexSyncResult(updatedIds, null)
        }
    val newUnlockItem = sync.newUnlockItem
    if (newUnlockItem != null) loaded = true
    mutableState.value = stats
    mutableTags.value = sync.unlockedIds
    // Null here clears any earlier prompt.
    mutableSnapshot.value = newUnlockItem
}
