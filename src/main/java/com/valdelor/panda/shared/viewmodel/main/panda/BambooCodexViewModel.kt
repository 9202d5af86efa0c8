/*
 * Exposes codex stats, a tag set and an optional item snapshot as read-only flows over mutable
 * ones, all tied to one account key. Switching to a new key clears the loaded flag and the
 * snapshot before a refresh is launched with Dispatchers.IO.
 */
package com.valdelor.panda.shared.viewmodel.main.panda

import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.domain.codex.BambooCodexItem
import com.valdelor.panda.shared.domain.codex.BambooCodexStats
import com.valdelor.panda.shared.domain.codex.BambooCodexStatsUseCase
import com.valdelor.panda.shared.domain.codex.CodexLookup
import kotlin.collections.emptySet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BambooCodexViewModel(
    internal val codexRepository: BambooCodexStatsUseCase,
    internal val codexLoader: CodexLookup,
) : BaseViewModel() {
    private var currentAccountKey: String = ""
    @JvmField internal val mutableState = MutableStateFlow(BambooCodexStats())
    val state: StateFlow<BambooCodexStats> = mutableState.asStateFlow()

    @JvmField internal val mutableTags = MutableStateFlow<Set<String>>(emptySet())
    val tags: StateFlow<Set<String>> = mutableTags.asStateFlow()

    @JvmField internal val mutableSnapshot = MutableStateFlow<BambooCodexItem?>(null)
    val snapshot: StateFlow<BambooCodexItem?> = mutableSnapshot.asStateFlow()

    /**
     * Cleared on every account switch, so data from the previous account is not treated as loaded.
     */
    internal var loaded = false


    fun updateAccountKey(accountKey: String) {
        if (accountKey != currentAccountKey) {
            currentAccountKey = accountKey
            loaded = false
            mutableSnapshot.value = null
        }
        // This runs even when the key is unchanged, so a repeat call with the same key still
        // requests a refresh.
        launchInContext(Dispatchers.IO) {
            refreshFor(accountKey)
        }
    }

    /**
     * Leaves currentAccountKey, loaded and the snapshot untouched and hands the given key straight
     * to resetFor.
     */
    fun resetAccount(accountKey: String) {
        launchInContext(Dispatchers.IO) {
            resetFor(accountKey)
        }
    }
}
