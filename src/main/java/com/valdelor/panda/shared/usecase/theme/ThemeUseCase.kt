package com.valdelor.panda.shared.usecase.theme

import com.valdelor.panda.shared.data.proto.PandaResponse
import com.valdelor.panda.shared.data.repository.LazyKoinRepository
import com.valdelor.panda.shared.domain.theme.MarketTheme
import com.valdelor.panda.shared.helper.TimeUtils
import app.helpers.ComposeHelpers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import theme.ThemeTable

/**
 * Repository and its services are resolved lazily through Koin on first call, not at construction.
 */
class ThemeUseCase : KoinComponent {
    private val koinDelegate = inject<LazyKoinRepository>()

    suspend fun getThemeList(themeType: Int, page: Int): PandaResponse<List<MarketTheme>>? =
        ComposeHelpers.runSuspending {
            // Both the repository and its notification service resolve on first access here.
            koinDelegate.value.notificationService.value.getThemeList(themeType, page)
        }

    suspend fun collectTheme(theme: MarketTheme) {
        ComposeHelpers.runSuspending {
            val dao = koinDelegate.value.databaseProvider.value
            // createdAt keeps the theme's own value, while updateTime is stamped with the
            // current time at collection.
            val collectItem = with(theme) {
                ThemeTable(
                    uid = uid,
                    name = name,
                    author = author,
                    content = content,
                    source = source,
                    createdAt = createdAt,
                    updateTime = TimeUtils.currentTimeMillis(),
                    isDeleted = 0
                )
            }
            dao.insertTheme(collectItem)
        }
    }

    suspend fun uncollectTheme(uid: String) {
        ComposeHelpers.runSuspending {
            val dao = koinDelegate.value.databaseProvider.value
            // The row is found by uid and stamped with the current time.
            dao.softDeleteTheme(uid, TimeUtils.currentTimeMillis())
        }
    }

    /** The uids of the collected themes, again on every change of the theme table. */
    fun observerCollectTheme(): Flow<Set<String>> =
        koinDelegate.value.databaseProvider.value.observeCollectedThemes().map { themes -> themes.map { it.uid }.toSet() }

    /** The collected themes as the market lists them (its 收藏 tab), again on every change of the theme table. */
    fun observeCollectedThemeList(): Flow<List<MarketTheme>> =
        koinDelegate.value.databaseProvider.value.observeCollectedThemes()
            .map { themes -> themes.map { MarketTheme(it.uid, it.name, it.author, it.content, it.source, it.createdAt) } }
}
