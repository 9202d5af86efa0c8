@file:JvmName("ThemeMarketPageKt")
package com.valdelor.book.pkg.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.book.pkg.base.ThemeViewModel
import com.valdelor.panda.shared.domain.theme.MarketTheme
import com.valdelor.panda.shared.domain.theme.ThemeColor
import com.valdelor.panda.shared.helper.ContentChecks
import android.net.Uri
import com.valdelor.panda.shared.helper.DefaultsHolder
import com.valdelor.panda.shared.viewmodel.theme.ThemeMarketViewModel
import com.valdelor.panda.shared.viewmodel.theme.ThemeType
import com.valdelor.book.pkg.ui.chart.widget.chart.ActionLambda
import io.ktor.util.decodeBase64Bytes
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

val presetThemes: List<MarketTheme> = listOf(
  MarketTheme("1", "蓝色主题", "设计师A",
    """
        leafdiary://theme?eyJuYW1lIjoi6JOdJuajlSB2aWEgRWRsc1NtIiwiZGFya01vZGUiOmZhbHNlLCJwcmltYXJ5Ijo0Mjc5OTc2MDM2LCJvblByaW1hcnkiOjQyOTM4NDgyOTMsInByaW1hcnlDb250YWluZXIiOjQyOTQ5NTgwMzAsIm9uUHJpbWFyeUNvbnRhaW5lciI6NDI4MTc5ODE0NCwiYmFja2dyb3VuZCI6NDI5NDQ0MDY5MCwib25CYWNrZ3JvdW5kIjo0MjgwMjI2MzE3LCJzdXJmYWNlIjo0MjkzODQ4MjkzLCJvblN1cmZhY2UiOjQyODAyMjYzMTcsImNhcHRpb24iOjQyODMzOTIzNTcsImNhcmQiOjQyOTM4NDgyOTMsIm9uQ2FyZCI6NDI4MDIyNjMxNywidGFnIjo0MjkxODA1MDk2LCJvblRhZyI6NDI4MDIyNjMxNywibG9jYXRpb24iOjQyOTE4NDY5NzMsIm9uTG9jYXRpb24iOjQyOTQ0NDA2OTAsIndlYXRoZXIiOjQyOTE4MDUwOTYsIm9uV2VhdGhlciI6NDI4MDIyNjMxNywibGVhZkNvbnRhaW5lciI6NDI4NTYzMjU5OSwibGVhZiI6NDI5MzM5MTgyMywiZmxvYXQiOjQyOTQzMDYyMzgsIm9uRmxvYXQiOjQyOTQyODA3ODcsImZpcnN0QnV0dG9uIjo0Mjc4MTkwMDgwLCJvbkZpcnN0QnV0dG9uIjo0Mjk0OTY3Mjk1LCJzZWNvbmRCdXR0b24iOjQyOTI2NjMyNDMsIm9uU2Vjb25kQnV0dG9uIjo0MjkxNzQxNjI2LCJjaGlwIjo0Mjk0MzA2MjM4LCJvbkNoaXAiOjQyOTQyODA3ODcsImVkaXRUZXh0Ijo0Mjk0Mzc1MTU4LCJvbkVkaXRUZXh0Ijo0MjgwNDkwNTE4LCJ0aGVtZUlkIjoiZmQxNmViYmJiNTI5ZDBlYjdjODYxMzU1Y2EwY2NkMDQiLCJwb3NpdGlvbiI6ODgsImhvbWVCZyI6bnVsbCwiZm9udENvbmZpZyI6bnVsbH0=
        """,
    "market", "2025-03-12"),
  MarketTheme("2", "暗黑主题", "设计师B",
    """
        leafdiary://theme?eyJuYW1lIjoi6JOdJuajlSB2aWEgRWRsc1NtIiwiZGFya01vZGUiOmZhbHNlLCJwcmltYXJ5Ijo0Mjc5OTc2MDM2LCJvblByaW1hcnkiOjQyOTM4NDgyOTMsInByaW1hcnlDb250YWluZXIiOjQyOTQ5NTgwMzAsIm9uUHJpbWFyeUNvbnRhaW5lciI6NDI4MTc5ODE0NCwiYmFja2dyb3VuZCI6NDI5NDQ0MDY5MCwib25CYWNrZ3JvdW5kIjo0MjgwMjI2MzE3LCJzdXJmYWNlIjo0MjkzODQ4MjkzLCJvblN1cmZhY2UiOjQyODAyMjYzMTcsImNhcHRpb24iOjQyODMzOTIzNTcsImNhcmQiOjQyOTM4NDgyOTMsIm9uQ2FyZCI6NDI4MDIyNjMxNywidGFnIjo0MjkxODA1MDk2LCJvblRhZyI6NDI4MDIyNjMxNywibG9jYXRpb24iOjQyOTE4NDY5NzMsIm9uTG9jYXRpb24iOjQyOTQ0NDA2OTAsIndlYXRoZXIiOjQyOTE4MDUwOTYsIm9uV2VhdGhlciI6NDI4MDIyNjMxNywibGVhZkNvbnRhaW5lciI6NDI4NTYzMjU5OSwibGVhZiI6NDI5MzM5MTgyMywiZmxvYXQiOjQyOTQzMDYyMzgsIm9uRmxvYXQiOjQyOTQyODA3ODcsImZpcnN0QnV0dG9uIjo0Mjc4MTkwMDgwLCJvbkZpcnN0QnV0dG9uIjo0Mjk0OTY3Mjk1LCJzZWNvbmRCdXR0b24iOjQyOTI2NjMyNDMsIm9uU2Vjb25kQnV0dG9uIjo0MjkxNzQxNjI2LCJjaGlwIjo0Mjk0MzA2MjM4LCJvbkNoaXAiOjQyOTQyODA3ODcsImVkaXRUZXh0Ijo0Mjk0Mzc1MTU4LCJvbkVkaXRUZXh0Ijo0MjgwNDkwNTE4LCJ0aGVtZUlkIjoiZmQxNmViYmJiNTI5ZDBlYjdjODYxMzU1Y2EwY2NkMDQiLCJwb3NpdGlvbiI6ODgsImhvbWVCZyI6bnVsbCwiZm9udENvbmZpZyI6bnVsbH0=""",
    "market", "2025-03-13"),
  MarketTheme("3", "绿色主题", "设计师C",
    """
        leafdiary://theme?eyJuYW1lIjoi6JOdJuajlSB2aWEgRWRsc1NtIiwiZGFya01vZGUiOmZhbHNlLCJwcmltYXJ5Ijo0Mjc5OTc2MDM2LCJvblByaW1hcnkiOjQyOTM4NDgyOTMsInByaW1hcnlDb250YWluZXIiOjQyOTQ5NTgwMzAsIm9uUHJpbWFyeUNvbnRhaW5lciI6NDI4MTc5ODE0NCwiYmFja2dyb3VuZCI6NDI5NDQ0MDY5MCwib25CYWNrZ3JvdW5kIjo0MjgwMjI2MzE3LCJzdXJmYWNlIjo0MjkzODQ4MjkzLCJvblN1cmZhY2UiOjQyODAyMjYzMTcsImNhcHRpb24iOjQyODMzOTIzNTcsImNhcmQiOjQyOTM4NDgyOTMsIm9uQ2FyZCI6NDI4MDIyNjMxNywidGFnIjo0MjkxODA1MDk2LCJvblRhZyI6NDI4MDIyNjMxNywibG9jYXRpb24iOjQyOTE4NDY5NzMsIm9uTG9jYXRpb24iOjQyOTQ0NDA2OTAsIndlYXRoZXIiOjQyOTE4MDUwOTYsIm9uV2VhdGhlciI6NDI4MDIyNjMxNywibGVhZkNvbnRhaW5lciI6NDI4NTYzMjU5OSwibGVhZiI6NDI5MzM5MTgyMywiZmxvYXQiOjQyOTQzMDYyMzgsIm9uRmxvYXQiOjQyOTQyODA3ODcsImZpcnN0QnV0dG9uIjo0Mjc4MTkwMDgwLCJvbkZpcnN0QnV0dG9uIjo0Mjk0OTY3Mjk1LCJzZWNvbmRCdXR0b24iOjQyOTI2NjMyNDMsIm9uU2Vjb25kQnV0dG9uIjo0MjkxNzQxNjI2LCJjaGlwIjo0Mjk0MzA2MjM4LCJvbkNoaXAiOjQyOTQyODA3ODcsImVkaXRUZXh0Ijo0Mjk0Mzc1MTU4LCJvbkVkaXRUZXh0Ijo0MjgwNDkwNTE4LCJ0aGVtZUlkIjoiZmQxNmViYmJiNTI5ZDBlYjdjODYxMzU1Y2EwY2NkMDQiLCJwb3NpdGlvbiI6ODgsImhvbWVCZyI6bnVsbCwiZm9udENvbmZpZyI6bnVsbH0=""",
    "market", "2025-03-14"),
  MarketTheme("4", "粉色主题", "设计师D",
    """
        leafdiary://theme?eyJuYW1lIjoi6JOdJuajlSB2aWEgRWRsc1NtIiwiZGFya01vZGUiOmZhbHNlLCJwcmltYXJ5Ijo0Mjc5OTc2MDM2LCJvblByaW1hcnkiOjQyOTM4NDgyOTMsInByaW1hcnlDb250YWluZXIiOjQyOTQ5NTgwMzAsIm9uUHJpbWFyeUNvbnRhaW5lciI6NDI4MTc5ODE0NCwiYmFja2dyb3VuZCI6NDI5NDQ0MDY5MCwib25CYWNrZ3JvdW5kIjo0MjgwMjI2MzE3LCJzdXJmYWNlIjo0MjkzODQ4MjkzLCJvblN1cmZhY2UiOjQyODAyMjYzMTcsImNhcHRpb24iOjQyODMzOTIzNTcsImNhcmQiOjQyOTM4NDgyOTMsIm9uQ2FyZCI6NDI4MDIyNjMxNywidGFnIjo0MjkxODA1MDk2LCJvblRhZyI6NDI4MDIyNjMxNywibG9jYXRpb24iOjQyOTE4NDY5NzMsIm9uTG9jYXRpb24iOjQyOTQ0NDA2OTAsIndlYXRoZXIiOjQyOTE4MDUwOTYsIm9uV2VhdGhlciI6NDI4MDIyNjMxNywibGVhZkNvbnRhaW5lciI6NDI4NTYzMjU5OSwibGVhZiI6NDI5MzM5MTgyMywiZmxvYXQiOjQyOTQzMDYyMzgsIm9uRmxvYXQiOjQyOTQyODA3ODcsImZpcnN0QnV0dG9uIjo0Mjc4MTkwMDgwLCJvbkZpcnN0QnV0dG9uIjo0Mjk0OTY3Mjk1LCJzZWNvbmRCdXR0b24iOjQyOTI2NjMyNDMsIm9uU2Vjb25kQnV0dG9uIjo0MjkxNzQxNjI2LCJjaGlwIjo0Mjk0MzA2MjM4LCJvbkNoaXAiOjQyOTQyODA3ODcsImVkaXRUZXh0Ijo0Mjk0Mzc1MTU4LCJvbkVkaXRUZXh0Ijo0MjgwNDkwNTE4LCJ0aGVtZUlkIjoiZmQxNmViYmJiNTI5ZDBlYjdjODYxMzU1Y2EwY2NkMDQiLCJwb3NpdGlvbiI6ODgsImhvbWVCZyI6bnVsbCwiZm9udENvbmZpZyI6bnVsbH0=
        """,
    "market", "2025-03-15")
)

/**
 * Needs ExperimentalMaterial3Api for TopAppBar and the pull-to-refresh box. The screen keeps no
 * data of its own: every list and flag comes from the view model's flows, read through
 * collectAsState without an initial value, and each user action (pull, load more, favorite) is a
 * call back into the view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThemeMarketScreen(viewModel: ThemeMarketViewModel, onBack: () -> Unit) {
  val themeViewModel: ThemeViewModel = koinInject()
  val themes by viewModel.allThemesFlow.collectAsState()
  val isLoading by viewModel.loadingMoreFlow.collectAsState()
  val hasMoreByType by viewModel.hasMoreByTypeFlow.collectAsState()
  // hasMoreByType holds one flag per ThemeType, and only the ALL entry matters here. Because of
  // the == true comparison, a missing key counts as no more pages.
  val hasMore = hasMoreByType[ThemeType.ALL] == true
  val isRefreshing by viewModel.refreshingFlow.collectAsState()
  val favoriteThemes by viewModel.collectedThemesFlow.collectAsState()
  val favoriteIds by viewModel.collectedUidsFlow.collectAsState()
  // Two pages, with index 0 for all themes and 1 for collected ones, matching the order of the tab
  // titles below.
  val pagerState = rememberPagerState(pageCount = { 2 })
  val scope = rememberCoroutineScope()
  val pullToRefreshState = rememberPullToRefreshState()
  Scaffold(
    topBar = {
      TopAppBar(
        title = { Text("主题市场") },
        navigationIcon = {
          IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
          }
        }
      )
    }
  ) { padding ->
    Column(modifier = Modifier.fillMaxSize().padding(padding)) {
      // The tab highlight follows the pager's current page, so swiping the pager also moves the
      // tab. A tab click runs animateScrollToPage in the remembered coroutine scope because that
      // call suspends.
      TabRow(selectedTabIndex = pagerState.currentPage) {
        listOf("全部", "收藏").forEachIndexed { index, title ->
          Tab(
            selected = pagerState.currentPage == index,
            onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
            text = { Text(title) }
          )
        }
      }
      // One refresh box wraps both pages, so a pull on either page calls refreshAll, and its
      // indicator shows while refreshingFlow is true. weight(1f) gives it the height left under
      // the tab row.
      PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { viewModel.refreshAll() },
        modifier = Modifier.weight(1f),
        state = pullToRefreshState
      ) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
          if (page == 0) {
            // onLoadMore calls fetchAllTheme(false) each time the grid reaches its last item while
            // the ALL flag says more exist and no load is running.
            ThemeMarketListView(
              themes = themes,
              favoriteIds = favoriteIds,
              isLoading = isLoading,
              hasMore = hasMore,
              onLoadMore = { viewModel.fetchAllTheme(false) },
              onFavoriteClick = { viewModel.toggleCollection(it) }
            )
          } else {
            // isLoading is left at its default of false, so an empty collection shows the
            // empty-list text rather than a spinner, and onLoadMore stays the default no-op.
            ThemeMarketListView(
              themes = favoriteThemes,
              favoriteIds = favoriteIds,
              // The collected themes come in one list, with no further pages to load.
              hasMore = false,
              onFavoriteClick = { viewModel.toggleCollection(it) }
            )
          }
        }
      }
    }
  }
}

/**
 * Draws one 120 dp tile: a card in the theme's card color with its name and author, above an apply
 * button in its primary colors and a heart toggle. The colors come only from decoding
 * theme.content, while the name, author and uid come from the MarketTheme fields.
 */
@Composable
fun ThemeMarketItem(theme: MarketTheme, isFavorite: Boolean, onFavoriteClick: (MarketTheme) -> Unit) {
  val themeViewModel: ThemeViewModel = koinInject()
  // The theme content is a leafdiary://theme link whose query is the Base64 encoded color JSON
  val schema = theme.content.trim()
  // Any of these cases yields null: blank content, a scheme other than leafdiary, a host other
  // than theme, or an exception while decoding the Base64 or parsing the JSON with
  // DefaultsHolder.DEFAULT. In the exception case the error is logged through ContentChecks first.
  val themeColor: ThemeColor? = try {
    if (schema.isNotEmpty()) {
      val uri = Uri.parse(schema)
      if (uri.scheme == "leafdiary" && uri.host == "theme") {
        val bytes = (uri.query ?: "").decodeBase64Bytes()
        val colorJson = bytes.decodeToString()
        DefaultsHolder.DEFAULT.decodeFromString(ThemeColor.serializer(), colorJson)
      } else {
        null
      }
    } else {
      null
    }
  } catch (e: Exception) {
    ContentChecks.logError("[fromThemeSchema][error]$e")
    null
  }
  // A theme whose colours can't be decoded shows no tile.
  val color = themeColor ?: return
  val showLabel = remember { mutableStateOf(true) }
  // Each color value of ThemeColor is wrapped in a Compose Color, and only these six of its fields
  // are used on the tile.
  val background = Color(color.background)
  val onBackground = Color(color.onBackground)
  val card = Color(color.card)
  val onCard = Color(color.onCard)
  val primary = Color(color.primary)
  val onPrimary = Color(color.onPrimary)
  // Clip comes before background so the fill follows the 10 dp rounded corners. The border uses
  // the same shape, with onBackground at 10% alpha.
  Column(
    modifier = Modifier
      .height(120.dp)
      .clip(RoundedCornerShape(10.dp))
      .background(background)
      .border(1.dp, onBackground.copy(alpha = 0.1f), RoundedCornerShape(10.dp))
      .padding(6.dp)
  ) {
    // weight(1f) lets the card take whatever height is left inside the 120 dp tile after the
    // padding, the 4 dp spacer and the button row.
    val cardModifier = Modifier
      .weight(1f)
      .fillMaxWidth()
      .clip(RoundedCornerShape(5.dp))
      .background(card)
    // A card with the same color as the background gets an outline so it stays visible
    Box(
      modifier = if (card == background) {
        cardModifier.border(1.dp, onCard.copy(alpha = 0.1f), RoundedCornerShape(5.dp))
      } else {
        cardModifier
      }
    ) {
      Column(
        modifier = Modifier.fillMaxWidth().padding(6.dp),
        verticalArrangement = Arrangement.Bottom
      ) {
        // Name and author are each limited to one line with an ellipsis, so long values can't wrap
        // and grow the card. The author line uses onCard at 70% alpha.
        Text(
          text = "主题：" + theme.name,
          color = onCard,
          fontSize = 12.sp,
          fontWeight = FontWeight.Medium,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1
        )
        Text(
          text = "by " + theme.author,
          color = onCard.copy(alpha = 0.7f),
          fontSize = 11.sp,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1
        )
      }
    }
    Spacer(modifier = Modifier.height(4.dp))
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(6.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // On each click, Apply builds an ActionLambda from the literal 27, the injected
      // ThemeViewModel and the decoded colors, and invokes it at once. weight(1f) gives the button
      // the row width left beside the 32 dp heart.
      Button(
        onClick = { ActionLambda(27, themeViewModel, color).invoke() },
        modifier = Modifier.weight(1f),
        shape = RoundedCornerShape(5.dp),
        colors = ButtonDefaults.buttonColors(containerColor = primary, contentColor = onPrimary),
        contentPadding = PaddingValues(vertical = 4.dp)
      ) {
        if (showLabel.value) {
          Text(text = "应用", fontSize = 12.sp)
        }
      }
      // The heart only reports the click. Whether it shows filled depends on isFavorite, which the
      // caller derives from the view model's collected ids, so the icon changes only once that set
      // updates.
      IconButton(
        onClick = { onFavoriteClick(theme) },
        modifier = Modifier.size(32.dp)
      ) {
        Icon(
          imageVector = if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
          contentDescription = null,
          tint = onCard
        )
      }
    }
  }
}

/**
 * Shows the given themes in a two-column grid, or a centered empty text when there are none and
 * nothing is loading. The defaults suit a list with no paging: no favorites, no loading, and a
 * no-op onLoadMore.
 */
@Composable
fun ThemeMarketListView(
  themes: List<MarketTheme>,
  favoriteIds: Set<String> = emptySet(),
  isLoading: Boolean = false,
  hasMore: Boolean = true,
  onLoadMore: () -> Unit = {},
  onFavoriteClick: (MarketTheme) -> Unit = {}
) {
  val gridState = rememberLazyGridState()
  // The effect below outlives recompositions, so it reads the flags of the latest one.
  val currentHasMore by rememberUpdatedState(hasMore)
  val currentIsLoading by rememberUpdatedState(isLoading)
  // Request the next page once the last item becomes visible
  LaunchedEffect(gridState) {
    // snapshotFlow emits null when nothing is visible and re-emits only when the last visible
    // index changes. totalItemsCount includes the spinner row while loading. For example, with 10
    // themes and no spinner, indexes run 0 to 9 and the total is 10. Scrolling item 9 into view
    // then meets 9 >= 9 and calls onLoadMore, provided hasMore is true and isLoading is false at
    // that moment.
    snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
      .collect { lastIndex ->
        if (lastIndex != null &&
          lastIndex >= gridState.layoutInfo.totalItemsCount - 1 &&
          currentHasMore && !currentIsLoading
        ) {
          onLoadMore()
        }
      }
  }
  // If themes is empty but isLoading is true, the grid is still built and holds only the spinner
  // row.
  if (themes.isEmpty() && !isLoading) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
      Text("暂无主题")
    }
  } else {
    LazyVerticalGrid(
      columns = GridCells.Fixed(2),
      modifier = Modifier.fillMaxSize(),
      state = gridState,
      contentPadding = PaddingValues(10.dp),
      verticalArrangement = Arrangement.spacedBy(10.dp),
      horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
      // Each tile's favorite state is a set lookup by theme.uid. A tile whose content fails to
      // decode still counts as a grid item but draws nothing.
      items(themes) { theme ->
        ThemeMarketItem(theme, favoriteIds.contains(theme.uid), onFavoriteClick)
      }
      if (isLoading) {
        // maxLineSpan makes the spinner item span both columns, so it sits alone on its own row,
        // centered.
        item(span = { GridItemSpan(maxLineSpan) }) {
          Box(modifier = Modifier.fillMaxWidth().padding(10.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
          }
        }
      }
    }
  }
}

/**
 * Entry composable: gets the view model from Koin's ViewModel scope, so the same instance is
 * returned across recompositions. It starts one refresh when the page enters composition, since a
 * LaunchedEffect keyed on Unit does not rerun on recomposition.
 */
@Composable
fun ThemeMarketPage(onBack: () -> Unit) {
  val viewModel: ThemeMarketViewModel = koinViewModel()
  LaunchedEffect(Unit) {
    viewModel.refreshAll()
  }
  ThemeMarketScreen(viewModel, onBack)
}
