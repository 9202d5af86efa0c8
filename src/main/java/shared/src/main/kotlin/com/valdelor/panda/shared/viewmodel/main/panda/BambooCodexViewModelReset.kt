package com.valdelor.panda.shared.viewmodel.main.panda

import com.valdelor.panda.shared.domain.codex.BambooCodexCatalog
import com.valdelor.panda.shared.domain.codex.CodexLookup

internal suspend fun BambooCodexViewModel.resetFor(accountKey: String) {
    val snapshot = codexRepository.loadStats()
    val seededIds =
        BambooCodexCatalog.items.filter { it.meetsRequirements(snapshot) }.mapTo(linkedSetOf()) { it.id }
    codexLoader.settingsStore.putString(
        CodexLookup.storageKey("bambooCodexUnlockedIds", accountKey),
        seededIds.sorted().joinToString(",")
    )
    // Seen is set equal to unlocked, so items already earned are never announced. Together with
    // loaded = true, refreshFor then announces nothing.
    codexLoader.settingsStore.putString(
        CodexLookup.storageKey("bambooCodexSeenUnlockIds", accountKey),
        seededIds.sorted().joinToString(",")
    )
    loaded = true
    mutableState.value = snapshot
    mutableTags.value = seededIds
    mutableSnapshot.value = null
}
