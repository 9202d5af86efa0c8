package com.valdelor.panda.shared.viewmodel.sync

import com.valdelor.panda.shared.sync.SyncType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Outcome of a cloud-drive authorization: the provider it was for and the token data it
 * returned (an AliAuth for A_DRIVE).
 */
data class AuthResult(
    val provider: SyncType,
    val authData: Any?,
)

/**
 * App-wide state of a running authorization. SyncViewModel reads it while the flow is active and
 * no provider page has taken it over (authProvider is null).
 */
data class AuthFlowState(
    val isAuthFlowActive: Boolean = false,
    val authProvider: SyncType? = null,
    val authResult: AuthResult? = null,
    val authErrorMsg: String? = null,
)

val globalStateFlow = MutableStateFlow(AuthFlowState())

object AppSTimer {
    /** Marks the pending result or error as handled. */
    fun consumeAction() {
        globalStateFlow.update { it.copy(authResult = null, authErrorMsg = null) }
    }
}

/** Reading it ends the authorization flow and clears its state. */
val AuthStateCleaner: Unit
    get() = globalStateFlow.update { AuthFlowState() }
