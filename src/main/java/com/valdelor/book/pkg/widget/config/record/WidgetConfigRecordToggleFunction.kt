/*
 * Click handler for the record widget's two switches. Each click flips one flag in the serialized
 * record config held in the view model's state, stores the re-encoded config with a fresh update
 * time, then launches a save in the view model's scope. If the state is still null, the click does
 * nothing.
 */
package com.valdelor.book.pkg.widget.config.record

import androidx.lifecycle.viewModelScope
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.panda.shared.domain.widget.WidgetRecordConfig
import com.valdelor.panda.shared.helper.DefaultsHolder
import kotlinx.coroutines.launch
import widgetparser.parseRecordConfig

/**
 * kind 0 targets showDuration, and any other value targets showProgress.
 */
class WidgetConfigRecordToggleFunction(private val viewModel: WidgetConfigRecordViewModel,private val kind:Int): (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        when(kind) {
            0->{
                val config = viewModel.configState.value
                if(config!=null) {
                    val newRecordConfig = config.let {
                        val recordConfig = parseRecordConfig(it)
                        // The new value is the stored flag inverted, and the checked argument is
                        // never read.
                        recordConfig.copy(showDuration = !recordConfig.showDuration)
                    }
                    val str =  DefaultsHolder.DEFAULT.encodeToString(WidgetRecordConfig.serializer(),newRecordConfig)
                    // State is replaced before the save coroutine is launched, so the new config
                    // is already in state when the save starts.
                    viewModel.configState.value = config.copy(config = str, updateTime = TimeHelper.timeNow)
                    viewModel.viewModelScope.launch {
                        toggleShowDurationSave(viewModel)
                    }
                }
            }
            else->{
                val config = viewModel.configState.value
                if (config != null) {
                    val newRecordConfig = config.let {
                        val recordConfig = parseRecordConfig(it)
                        // Same flow as kind 0, but applied to showProgress.
                        recordConfig.copy(showProgress = !recordConfig.showProgress)
                    }
                    val str =  DefaultsHolder.DEFAULT.encodeToString(WidgetRecordConfig.serializer(),newRecordConfig)
                    viewModel.configState.value = config.copy(config = str, updateTime = TimeHelper.timeNow)
                    viewModel.viewModelScope.launch {
                        toggleShowProgressSave(viewModel)
                    }
                }
            }
        }

    }
}
