/*
 * Keeps the list of read apps as a StateFlow for the UI. addApp and deleteApp each make their
 * change in viewModelScope and then call refresh, which loads every entry through the use case and
 * replaces the list.
 */
package com.valdelor.panda.shared.viewmodel.reading

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.domain.read.ReadAppInfoUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ReadAppViewModel(
    private val readAppUseCase: ReadAppInfoUseCase
) : BaseViewModel() {

    private val _apps = MutableStateFlow<List<ReadApp>>(emptyList())
    val apps: StateFlow<List<ReadApp>> = _apps.asStateFlow()

    fun refresh() {
        viewModelScope.launch {
            val data = readAppUseCase.getAllReadApp()
            _apps.value = data
        }
    }

    fun addApp(name: String, pkg: String) {
        viewModelScope.launch {
            readAppUseCase.add(pkg, name)
            // refresh starts its own coroutine, so the reload runs after the add has finished but
            // is not awaited here.
            refresh()
        }
    }

    fun deleteApp(id: String) {
        viewModelScope.launch {
            readAppUseCase.deleteApp(id)
            refresh()
        }
    }
}
