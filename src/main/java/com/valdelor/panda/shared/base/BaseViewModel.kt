/*
 * Base for view models that send loading and toast events to the UI through a SharedFlowViewModel
 * obtained from Koin, and that launch coroutines in viewModelScope. Loading state goes out on
 * messageFlow as a pair of a shown flag and a text, while toasts go out on eventFlow. All launch
 * helpers end in launchInContext.
 */
package com.valdelor.panda.shared.base

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.app.SharedFlowViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

abstract class BaseViewModel : ViewModel(), KoinComponent {

    private val uiState: SharedFlowViewModel by inject()

    fun showLoading() {
        showLoadingWithText("")
    }

    fun showLoadingWithText(content: String) {
        // tryEmit never suspends; if the flow cannot take the value at once it returns false, and
        // that result is ignored here.
        uiState.messageFlow.tryEmit(true to content)
    }

    fun hideLoading(delayMillisecond: Long = 100, onFinish: () -> Unit = {}) {
        // With a positive delay, the hide is sent later from a coroutine and onFinish runs after
        // it. With zero or a negative delay, both happen at once on the caller's thread.
        if (delayMillisecond > 0) {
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

    /**
     * Hides the loading indicator at once, without the delay of hideLoading.
     */
    fun dismissLoadingSilently() {
        hideLoading(0)
    }

    /**
     * Shows the loading indicator with the text followed by the progress and the current item.
     */
    fun updateLoadingText(text: String, done: Int, total: Int, title: String) {
        showLoadingWithText("$text $done/$total $title")
    }

    fun showToast(msg: String?) {
        if (msg.isNullOrEmpty()) return
        uiState.eventFlow.tryEmit(msg)
        // Each message is followed by an empty string, so sending the same text twice in a row
        // still gives two distinct values to collectors that drop repeats.
        uiState.eventFlow.tryEmit("")
    }

    /** Shows the string resource [resId] as a toast, read through the app's context. */
    fun showToastRes(resId: Int) {
        showToast(get<Context>().getString(resId))
    }


    fun launchInScope(block: suspend CoroutineScope.() -> Unit) {
        launchInContext(EmptyCoroutineContext, block)
    }

    fun runOnMainThread(block: suspend CoroutineScope.() -> Unit) {
        launchInContext(Dispatchers.Main, block)
    }

    fun launchInContext(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // The block runs in viewModelScope and is cancelled when the view model is cleared; with
        // EmptyCoroutineContext it keeps the scope's Dispatchers.Main.immediate.
        viewModelScope.launch(context, block = block)
    }
}
