package com.valdelor.book.pkg.widget.config.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.widget.WidgetUpdateHelper
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import com.valdelor.panda.shared.domain.widget.WidgetReviewConfig
import com.valdelor.panda.shared.domain.widget.WidgetType
import com.valdelor.panda.shared.helper.DefaultsHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 复习小组件配置 ViewModel
 *
 * 使用 WidgetConfigUseCase 进行持久化。
 */
class WidgetConfigReviewViewModel(
    private val repository: WidgetConfigUseCase
) : ViewModel() {

    private val _configState = MutableStateFlow<WidgetConfig?>(null)
    val config: StateFlow<WidgetConfig?> = _configState.asStateFlow()

    fun init(widgetId: Int) {
        viewModelScope.launch {
            // An existing row is used as is; otherwise a default review config is created and
            // stored under this widget id.
            val item = repository.getWidgetById(widgetId)
            if (item != null) {
                _configState.value = item
                return@launch
            }

            val now = TimeHelper.getCurrentTimeMillis()
            val defaultReviewConfig = WidgetReviewConfig()
            // The default WidgetReviewConfig is serialized into widgetConfig with the shared
            // codec; createdAt and lastUpdated share one timestamp.
            val newItem = WidgetConfig(
                id = widgetId,
                widgetType = WidgetType.REVIEW_GLANCE,
                widgetConfig = DefaultsHolder.DEFAULT.codec.encodeToString(
                    WidgetReviewConfig.serializer(),
                    defaultReviewConfig
                ),
                createdAt = now,
                lastUpdated = now
            )
            // Inserted before it is published, so save never updates a row that has not been
            // stored yet.
            repository.insert(newItem)
            _configState.value = newItem
        }
    }

    /**
     * This and setStarStyle only persist the current config; neither changes it before saving.
     */
    fun toggleShowStar() {
        viewModelScope.launch {
            save()
        }
    }

    fun setStarStyle() {
        viewModelScope.launch {
            save()
        }
    }

    suspend fun save() {
        // Returns without writing while init has not yet published a config.
        val current = _configState.value ?: return
        repository.update(current)
        WidgetUpdateHelper.updateAll()
    }
}
