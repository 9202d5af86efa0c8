/*
 * Lists the stored widget configurations whose widgets still exist on the system and marks the
 * rest as deleted. init compares the ids reported by WidgetHelper with the stored records. It
 * publishes the ones that still exist, then passes the ids of the others to the use case.
 */
package com.valdelor.book.pkg.widget.config

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.valdelor.book.pkg.widget.WidgetHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WidgetListViewModel @Inject constructor(
    private val mUseCase: WidgetConfigUseCase,
) : BaseViewModel() {

    /**
     * Empty until init finishes.
     */
    private val mutableWidgets = MutableStateFlow<List<WidgetConfig>>(listOf())
    val state = mutableWidgets.asStateFlow()

    fun init() {
        viewModelScope.launch {
            val systemWidgetIds = WidgetHelper.getAllWidgetIds()
            val allWidgets = mUseCase.getAllWidgets()
            val needDeletedWidgetIds = mutableListOf<Int>()
            val newWidgets = mutableListOf<WidgetConfig>()
            // Stored widgets that no longer exist on the system are marked as deleted
            allWidgets.forEach { widget ->
                if (!systemWidgetIds.contains(widget.widgetId)) {
                    // Example: system ids [3, 5] and stored ids 3, 4, 5 give 4 here, while 3 and 5
                    // are shown.
                    needDeletedWidgetIds.add(widget.widgetId)
                } else {
                    newWidgets.add(widget)
                }
            }
            mutableWidgets.value = newWidgets
            // Runs after the list is published, and is called even when there are no ids to mark.
            mUseCase.markWidgetsDeleted(needDeletedWidgetIds)
        }
    }
}
