/*
 * Holds the list of read sources as a read-only state flow and keeps it in step with the use case.
 * Each action launches in viewModelScope, awaits the use case call, then edits the cached list in
 * place instead of reloading it. Delete and rename can also pass the source name on to shelf-book
 * handling.
 */
package com.valdelor.book.pkg.ui.reading.source

import androidx.lifecycle.viewModelScope
import com.valdelor.book.pkg.domain.read.ReadSource
import com.valdelor.book.pkg.domain.read.ReadSourceUseCase
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.ui.app.AppBookViewModel
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReadSourceViewModel @Inject constructor(
    private val mUseCase: ReadSourceUseCase,
    private val mAppBookViewModel: AppBookViewModel,
) : BaseViewModel() {
    /**
     * Starts empty until refresh runs; every change goes through this flow, and only sources is
     * exposed.
     */
    private val mutableSources = MutableStateFlow<List<ReadSource>>(emptyList())
    val sources = mutableSources.asStateFlow()

    fun refresh() {
        viewModelScope.launch {
            mutableSources.value = mUseCase.getReadSource()
        }
    }

    fun addSource(name: String) {
        viewModelScope.launch {
            val res = mUseCase.add(name)
            // The source returned by add is appended at the end.
            mutableSources.value = sources.value + res
        }
    }

    fun deleteApp(source: ReadSource, deleteBook: Boolean) {
        viewModelScope.launch {
            // Entries are matched by id, so other sources with the same name stay.
            mUseCase.markDeleted(listOf(source.id))
            mutableSources.value = sources.value.filter {
                it.id != source.id
            }
            if (deleteBook) {
                deleteShelfBookReadSource(source.name)
            }
        }
    }

    fun updateApp(source: ReadSource, name: String, updateBook: Boolean) {
        viewModelScope.launch {
            // Rename and stamp the update time
            val n = source.copy(name = name, updateTime = TimeHelper.now())
            mUseCase.update(n)
            // Order is kept; only the entry whose id matches is swapped for n.
            mutableSources.value = sources.value.map {
                if (it.id == source.id) {
                    n
                } else {
                    it
                }
            }
            if (updateBook) {
                // source was copied, not changed, so source.name still holds the old name passed
                // here.
                updateShelfBookReadSource(source.name, name)
            }
        }
    }
}
