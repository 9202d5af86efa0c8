package com.valdelor.panda.shared.viewmodel.reading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.valdelor.panda.shared.domain.read.ReadAppInfo
import com.valdelor.panda.shared.domain.read.ReadAppInfoUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ReadAppViewModel(
    private val readAppUseCase: ReadAppInfoUseCase
) : ViewModel() {
    private val _appsState = MutableStateFlow<List<ReadAppInfo>>(emptyList())
    val appsState: StateFlow<List<ReadAppInfo>> = _appsState

    fun refresh() {
        viewModelScope.launch {
            val items = readAppUseCase.getReadAppInfo()
            _appsState.value = items
        }
    }

    fun addApp(name: String, pkg: String, launcher: String) {
        viewModelScope.launch {
            val app = readAppUseCase.add(name, pkg, launcher)
            // The new app is put at the front of the current list instead of reloading everything.
            _appsState.value = listOf(app) + _appsState.value
        }
    }

    /**
     * Stores the installed app with an empty launch entry, as readAppPageAddApp does; false when
     * the add fails.
     */
    suspend fun add(appInfo: AppUtils.AppInfo): Boolean {
        return runCatching { readAppUseCase.add(appInfo.name, appInfo.packageName, "") }
            .onSuccess { app -> _appsState.value = listOf(app) + _appsState.value }
            .isSuccess
    }

    fun deleteApp(id: String) {
        viewModelScope.launch {
            readAppUseCase.markDeleted(listOf(id))
            // The row leaves the list only after markDeleted returns; if that call throws, the row
            // stays.
            _appsState.value = _appsState.value.filterNot { it.id == id }
        }
    }

    /**
     * The list switch of a row: flips the app's one status flag, isDeleted, stores it and reloads
     * the list (which holds the apps that are not deleted).
     */
    fun switchAppStatus(app: ReadAppInfo) {
        viewModelScope.launch {
            readAppUseCase.update(app.copy(isDeleted = !app.isDeleted))
            _appsState.value = readAppUseCase.getReadAppInfo()
        }
    }
}
