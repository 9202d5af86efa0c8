/*
 * Handles account deletion behind a ten-second risk countdown. startCountDown sets state to
 * KNOW_RISK at once, then runs in viewModelScope to publish "10" down to "1" in countDown, one
 * value per second, before clearing the text and setting COUNT_DOWN_FINISH. cancelAccount is a
 * separate suspend call: on success it removes the local user through AppConfigViewModel,
 * otherwise it shows the server message.
 */
package com.valdelor.panda.shared.viewmodel.user

import androidx.lifecycle.viewModelScope
import util.isPlatform
import util.isSuccessfulNoData
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.platform.AppPlatform
import com.valdelor.panda.shared.usecase.user.UserUseCase
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CancelAccountViewModel(
    private val userUseCase: UserUseCase,
    private val sharedViewModel: AppConfigViewModel
) : BaseViewModel() {

    enum class State {
        NONE, KNOW_RISK, COUNT_DOWN_FINISH
    }

    private val stateFlow = MutableStateFlow(State.NONE)
    val state = stateFlow.asStateFlow()

    private val countDownFlow = MutableStateFlow("")
    val countDown = countDownFlow.asStateFlow()

    suspend fun cancelAccount(): Boolean {
        val response = userUseCase.cancelAccount()
        // A null response counts as failure, so the local user is kept and showToast receives a
        // null message.
        val success = response?.isSuccessfulNoData ?: false
        if (success) {
            if (isPlatform(AppPlatform.ANDROID)) {
                // On Android the shared view model's clearUser does the whole local cleanup.
                sharedViewModel.clearUser()
            } else {
                // Keep the user object but blank out its account fields
                sharedViewModel.userFlow.value = sharedViewModel.userFlow.value?.copy(0L, "", "", "", "", "")
                // Also blanks the persisted "user" entry, so the stored copy is emptied along with
                // the in-memory flow.
                sharedViewModel.kvStore.putString("user", "")
            }
        } else {
            showToast(response?.msg)
        }
        return success
    }

    fun startCountDown() {
        stateFlow.update {
            State.KNOW_RISK
        }
        viewModelScope.launch {
            // Counts down from 10 to 1, one step per second
            for (i in 0 until 10) {
                countDownFlow.update {
                    (10 - i).toString()
                }
                // Each value is published before its delay, so "1" stays visible for a full second
                // and the run lasts about ten seconds.
                delay(1000)
            }
            // The text is cleared before the state changes, so a COUNT_DOWN_FINISH observer never
            // sees a leftover number.
            countDownFlow.update { "" }
            stateFlow.update {
                State.COUNT_DOWN_FINISH
            }
        }
    }

}
