package com.valdelor.panda.shared.usecase.theme

import com.valdelor.panda.shared.data.proto.PandaResponse
import com.valdelor.panda.shared.data.repository.LazyKoinRepository
import com.valdelor.panda.shared.domain.theme.MarketTheme
import com.valdelor.panda.shared.helper.TimeUtils
import app.helpers.ComposeHelpers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import theme.ThemeTable

/**
 * Repository and its services are resolved lazily through Koin on first call, not at construction.
 */
class ThemeUseCase : KoinComponent {
    private val koinDelegate = inject<LazyKoinRepository>()

    suspend fun getThemeList(themeType: Int, page: Int): PandaResponse<List<MarketTheme>> =
        ComposeHelpers.runSuspending {
            // Both the repository and its notification service resolve on first access here.
            koinDelegate.value.notificationService.value.getThemeList(themeType, page)
        }

    suspend fun collectTheme(theme: MarketTheme) {
        ComposeHelpers.runSuspending {
            val dao = koinDelegate.value.databaseProvider.value
            // created_at keeps the theme's own value, while modified_at is stamped with the
            // current time at collection.
            val collectItem = with(theme) {
                ThemeTable(
                    uid = uid,
                    name = name,
                    author = author,
                    content = content,
                    source = source,
                    created_at = createdAt,
                    modified_at = TimeUtils.currentTimeMillis(),
                    is_deleted = 0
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
}
