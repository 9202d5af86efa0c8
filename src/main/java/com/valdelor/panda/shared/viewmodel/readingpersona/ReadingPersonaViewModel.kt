/*
 * Requests a reading-persona session by building a local reading snapshot, sending it to the
 * session service, and publishing loading, URL or error state through the shared state flow. Each
 * stage replaces the whole state object, so a new URL or error clears the other fields.
 */
package com.valdelor.panda.shared.viewmodel.readingpersona

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.data.service.PandaService
import com.valdelor.panda.shared.domain.readingpersona.ReadingPersonaSessionResponse
import com.valdelor.panda.shared.domain.readingpersona.ReadingPersonaSnapshotUseCase
import com.valdelor.panda.shared.domain.readingpersona.ReadingPersonaUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import util.isSuccessful

class ReadingPersonaViewModel(
    private val repository: ReadingPersonaSnapshotUseCase,
    private val sessionService: PandaService,
    val state: MutableStateFlow<ReadingPersonaUiState>,
) : BaseViewModel() {

    fun createSession() {
        // A call made while a request is still pending is ignored, so repeated taps never start
        // parallel sessions.
        if (state.value.isLoading) return
        state.value = ReadingPersonaUiState(isLoading = true)
        viewModelScope.launch {
            // If building the snapshot throws, the state becomes the local-statistics error and
            // the service is never called.
            val request = runCatching { repository.buildSnapshot() }
                .getOrElse {
                    state.value = ReadingPersonaUiState(error = "本地阅读统计汇总失败，请稍后重试。")
                    return@launch
                }
            val response = sessionService.createReadingPersonaSession(request)
            // A null response, null data or null URL all collapse to an empty string, which then
            // fails the check below.
            val url = (response?.data as ReadingPersonaSessionResponse?)?.url.orEmpty()
            // Success needs both a successful response and a non-blank URL; otherwise the server's
            // message is shown if non-blank, else a fixed fallback.
            if (response.isSuccessful() && url.isNotBlank()) {
                state.value = ReadingPersonaUiState(url = url)
            } else {
                state.value = ReadingPersonaUiState(
                    error = response?.msg?.takeIf { it.isNotBlank() } ?: "Panda 阅读人格服务暂时不可用。",
                )
            }
        }
    }
}
