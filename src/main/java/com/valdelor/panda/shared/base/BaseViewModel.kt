package com.valdelor.panda.shared.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.app.SharedFlowViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseViewModel : ViewModel(), KoinComponent {

    private val uiState: SharedFlowViewModel by inject()

    fun showLoading() {
        showLoadingWithText("")
    }

    fun showLoadingWithText(content: String) {
        uiState.messageFlow.tryEmit(true to content)
    }

    /**
     * A zero or negative delay hides at once and runs onFinish on the caller's thread.
     */
    fun hideLoading(delayMillisecond: Long = 100, onFinish: () -> Unit = {}) {
        if (delayMillisecond > 0) {
            // If the ViewModel is cleared during the delay, neither the hide nor onFinish runs.
            launchInScope {
                delay(delayMillisecond)
                uiState.messageFlow.tryEmit(false to "")
                onFinish()
            }
        } else {
            uiState.messageFlow.tryEmit(false to "")
            onFinish()
        }
    }

    fun showToast(msg: String?) {
        if (msg.isNullOrEmpty()) return
        // Each toast is followed by an empty event. Null or empty messages send nothing.
        uiState.eventFlow.tryEmit(msg)
        uiState.eventFlow.tryEmit("")
    }


    fun launchInScope(block: suspend CoroutineScope.() -> Unit) {
        launchInContext(EmptyCoroutineContext, block)
    }

    fun launchInContext(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // viewModelScope cancels this work when the ViewModel is cleared.
        viewModelScope.launch(context, block = block)
    }
}
