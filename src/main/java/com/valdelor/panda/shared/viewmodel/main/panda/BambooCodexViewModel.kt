package com.valdelor.panda.shared.viewmodel.main.panda

import com.valdelor.panda.shared.base.BaseViewModel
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
    private val _state = MutableStateFlow(BambooCodexStats(total = 0, green = 0, keywords = 0))
    val state: StateFlow<BambooCodexStats> = _state.asStateFlow()

    private val _tags = MutableStateFlow<Set<String>>(emptySet())
    val tags: StateFlow<Set<String>> = _tags.asStateFlow()

    private val _snapshot = MutableStateFlow<CodexSnapshot?>(null)
    val snapshot: StateFlow<CodexSnapshot?> = _snapshot.asStateFlow()

    internal var loaded = false


    /**
     * A different key clears the cached snapshot and the loaded flag before refreshing.
     */
    fun updateAccountKey(accountKey: String) {
        if (accountKey != currentAccountKey) {
            currentAccountKey = accountKey
            loaded = false
            // Prevents the previous account's snapshot from being shown for the new account.
            _snapshot.value = null
        }
        // Refresh runs on IO on every call, even when the key is unchanged.
        launchInContext(Dispatchers.IO) {
            refresh(accountKey)
        }
    }

    /**
     * The stored key, loaded flag and snapshot are left unchanged here.
     */
    fun resetAccount(accountKey: String) {
        launchInContext(Dispatchers.IO) {
            reset(accountKey)
        }
    }
}
