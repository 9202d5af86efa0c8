/*
 * Holds the state for a theme market screen: three theme lists (all, recommend, recent) fetched
 * through ThemeUseCase, refresh and load-more flags, per-type has-more flags, and the collected
 * theme ids and list. Only the ALL list pages. The recommend and recent lists always fetch page 1.
 * refreshAll reloads all three lists and, on its first call, starts collecting the use case's
 * collected-theme streams, which toggleCollection reads to choose between collecting and
 * uncollecting. Each request runs in launchInScope and shows a toast on failure.
 */
package com.valdelor.panda.shared.viewmodel.theme

import util.isSuccessful
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.domain.theme.MarketTheme
import com.valdelor.panda.shared.usecase.theme.ThemeUseCase
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ThemeMarketViewModel(
    private val themeUseCase: ThemeUseCase,
    appConfigViewModel: AppConfigViewModel,
) : BaseViewModel() {
    /**
     * Last page merged into the ALL list: a refresh resets it to 1, and a load-more advances it
     * only on success, so a failed load-more retries the same page.
     */
    private var currentPage: Int = 1

    private val _allThemes = MutableStateFlow<List<MarketTheme>>(emptyList())
    val allThemesFlow = _allThemes.asStateFlow()

    private val _recommendThemes = MutableStateFlow<List<MarketTheme>>(emptyList())
    val recommendThemesFlow = _recommendThemes.asStateFlow()

    private val _recentThemes = MutableStateFlow<List<MarketTheme>>(emptyList())
    val recentThemesFlow = _recentThemes.asStateFlow()

    private val _refreshing = MutableStateFlow(false)
    val refreshingFlow = _refreshing.asStateFlow()

    private val _loadingMore = MutableStateFlow(false)
    val loadingMoreFlow = _loadingMore.asStateFlow()

    /**
     * Starts true for every type, but only the ALL entry is ever updated below.
     */
    private val _hasMoreByType = MutableStateFlow(
        mapOf(
            ThemeType.ALL to true,
            ThemeType.RECOMMEND to true,
            ThemeType.RECENT to true,
        )
    )
    val hasMoreByTypeFlow = _hasMoreByType.asStateFlow()

    private val _collectedUids = MutableStateFlow<Set<String>>(emptySet())
    val collectedUidsFlow = _collectedUids.asStateFlow()

    private val _collectedThemes = MutableStateFlow<List<MarketTheme>>(emptyList())
    val collectedThemesFlow = _collectedThemes.asStateFlow()

    /**
     * Makes refreshAll launch the two collectors once per view model, so repeated refreshes don't
     * add collectors writing the same flows.
     */
    private var collectorsStarted = false

    /**
     * @param isRefresh 是否刷新, 这会导致请求分页中的第一页数据
     */
    fun fetchAllTheme(
        isRefresh: Boolean,
    ) {
        launchInScope {
            if (isRefresh) {
                _refreshing.value = true
            } else {
                // Load-more stops once a page came back short. The !! relies on the map always
                // holding the ALL key.
                if (!_hasMoreByType.value[ThemeType.ALL]!!) {
                    return@launchInScope
                }

                // Drops a load-more while one is running, so two calls can't both request
                // currentPage + 1 and append the same page twice.
                if (_loadingMore.value) return@launchInScope

                _loadingMore.value = true
            }
            // After page 2 has loaded, a load-more requests page 3, while a refresh always
            // requests page 1.
            val page = if (isRefresh) 1 else currentPage + 1
            val result = themeUseCase.getThemeList(ThemeType.ALL.ordinal, page)

            if (result.isSuccessful()) {
                // On success with null data, the list, the page and the has-more flag all stay
                // unchanged.
                result?.getData<List<MarketTheme>>()?.let {
                    if (isRefresh) {
                        _allThemes.value = it
                        currentPage = 1
                    } else {
                        _allThemes.value = _allThemes.value + it
                        currentPage = page
                    }

                    // 判断是否还有更多数据
                    val newHasMore = it.size >= 10
                    _hasMoreByType.value = _hasMoreByType.value.toMutableMap().apply {
                        this[ThemeType.ALL] = newHasMore
                    }
                }
            } else {
                showToast(result?.msg)
            }

            // Clears only the flag this call set, including after a failed request.
            if (isRefresh) _refreshing.value = false
            else _loadingMore.value = false
        }
    }

    fun fetchRecentTheme() {
        launchInScope {
            val result = themeUseCase.getThemeList(ThemeType.RECENT.ordinal, 1)
            if (result.isSuccessful()) {
                _recentThemes.value =
                    result?.getData<List<MarketTheme>>().orEmpty()
            } else {
                showToast(result?.msg)
            }
        }
    }

    fun fetchRecommendTheme() {
        launchInScope {
            val result = themeUseCase.getThemeList(ThemeType.RECOMMEND.ordinal, 1)
            if (result.isSuccessful()) {
                _recommendThemes.value =
                    result?.getData<List<MarketTheme>>().orEmpty()
            } else {
                showToast(result?.msg)
            }
        }
    }

    fun refreshAll() {
        fetchAllTheme(true)
        fetchRecommendTheme()
        fetchRecentTheme()

        if (collectorsStarted) return
        collectorsStarted = true
        launchInScope {
            themeUseCase.observerCollectTheme().collect { ids ->
                _collectedUids.value = ids
            }
        }
        launchInScope {
            themeUseCase.observeCollectedThemeList().collect { _collectedThemes.value = it }
        }
    }

    fun toggleCollection(theme: MarketTheme) {
        launchInScope {
            // The ids are filled only by the collector that refreshAll starts, so before that
            // every theme takes the collect branch.
            if(_collectedUids.value.contains(theme.uid)){
                themeUseCase.uncollectTheme(theme.uid)
            } else {
                themeUseCase.collectTheme(theme)
            }
        }
    }
}
