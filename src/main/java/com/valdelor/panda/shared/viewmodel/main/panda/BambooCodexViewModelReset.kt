/*
 * Reseeds an account's codex state from its current stats, marking every currently available entry
 * as both unlocked and seen so none of them is announced later, and suppresses prompts in
 * refreshFor.
 */
package com.valdelor.panda.shared.viewmodel.main.panda

import com.valdelor.panda.shared.domain.codex.BambooCodexCatalog
import com.valdelor.panda.shared.domain.codex.CodexLookup

internal suspend fun BambooCodexViewModel.resetFor(accountKey: String) {
    val snapshot = codexRepository.loadStats()
    val seededIds =
        BambooCodexCatalog.ALL_ENTRIES.filter { it.meetsRequirements(snapshot) }.mapTo(linkedSetOf()) { it.id }
    codexLoader.settingsStore.putString(
        CodexLookup.buildKey("bambooCodexUnlockedIds", accountKey),
        seededIds.sorted().joinToString(",")
    )
    codexLoader.settingsStore.putString(
        CodexLookup.buildKey("bambooCodexSeenUnlockIds", accountKey),
        seededIds.sorted().joinToString(",")
    )
    loaded = true
    mutableState.value = snapshot
    mutableTags.value = seededIds
    // Clears any pending unlock prompt.
    mutableSnapshot.value = null
}
