/*
 * Holds the reading-app list as a read-only StateFlow, loading it from the use case on refresh and
 * patching it locally after add or delete. Each call starts its own viewModelScope coroutine, so
 * their order of completion is not fixed.
 */
package com.valdelor.book.pkg.ui.reading.app

import androidx.lifecycle.viewModelScope
import com.valdelor.book.pkg.domain.read.ReadAppInfo
import com.valdelor.book.pkg.domain.read.ReadAppInfoUseCase
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ReadAppViewModel @Inject constructor(
    private val useCase: ReadAppInfoUseCase,
) : BaseViewModel() {
    private val mutableApps = MutableStateFlow<List<ReadAppInfo>>(emptyList())
    val apps = mutableApps.asStateFlow()

    fun addApp(name: String, pkg: String, launcher: String) {
        viewModelScope.launch {
            val newInfo = useCase.add(name, pkg, launcher)
            // Appending builds a new list, so the StateFlow emits; the item comes from the use
            // case, which supplies its id.
            mutableApps.value += newInfo
        }
    }

    fun deleteApp(id: String) {
        viewModelScope.launch {
            useCase.markDeleted(listOf(id))
            // Removes every entry with that id once the use case has marked it deleted.
            mutableApps.value = mutableApps.value.filter { it.id != id }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            mutableApps.value = useCase.getReadAppInfo()
        }
    }
}
