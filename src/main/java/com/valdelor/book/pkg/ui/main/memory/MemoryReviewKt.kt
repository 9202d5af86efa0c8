/*
 * Renders the memory view model's reviews as a full-screen horizontal pager with one page per
 * review, plus a top bar for going back, sharing and stepping between pages. ReviewPager collects
 * the review list and hands each page's review to ReviewCard with a background color taken from a
 * remembered preset list by page index. ReviewCard looks up the reviewed book through
 * AppBookViewModel and draws the star line and review text above a darkened footer with the book's
 * title and info line. Swipes and the arrow buttons both move the same PagerState, so they stay in
 * step.
 */
@file:JvmName("MemoryReviewKt")

package com.valdelor.book.pkg.ui.main.memory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel
import com.patrykandpatrick.vico.views.common.bookInfoLine
import com.patrykandpatrick.vico.views.common.starText
import navigation.LocalNavController
import org.koin.compose.koinInject

@Composable
fun ReviewCard(review: Review, modifier: Modifier) {
    val appBookVM = koinInject<AppBookViewModel>()
    val book = appBookVM.getBook(review.bookUid)

    // Returning early draws nothing, so the page background from modifier never appears and the
    // pager's black Box shows through.
    if (book == null) return

    Column(verticalArrangement = Arrangement.SpaceBetween) {
        // Only this upper column gets the caller's modifier, and weight(1f) gives it all height
        // left over, which pushes the footer to the bottom.
        Column(modifier = modifier.padding(horizontal = 20.dp).weight(1f)) {
            // starText is evaluated twice, once for the check and once for the shown value; an
            // empty result hides the star line.
            if (starText(review.star, "").isNotEmpty()) {
                val starRating = starText(review.star, "").toString()
                Text(
                    starRating,
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                )
            }
            if (review.review.isNotEmpty()) {
                val reviewText = review.review.toString()
                // With autoSize set, the final size is picked between 12 and 28 sp to fit the
                // space, and the ellipsis only shows when even 12 sp overflows.
                BasicText(
                    reviewText,
                    style = TextStyle(fontSize = 17.sp),
                    overflow = TextOverflow.Ellipsis,
                    color = { Color.White },
                    autoSize = TextAutoSize.StepBased(minFontSize = 12.sp, maxFontSize = 28.sp),
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Black.copy(alpha = 0.15f))
                .padding(horizontal = 20.dp, vertical = 12.dp)
                .navigationBarsPadding()
        ) {
            // Wraps the title in 《 》 marks, so a book named Dune is shown as 《Dune》.
            val bookName = String.format("《%s》", book.name)
            Text(bookName, color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(6.dp))
            val bookInfo = bookInfoLine(book).toString()
            Text(bookInfo, color = Color.White.copy(alpha = 0.8f), fontSize = 14.sp)
        }
    }
}

@Composable
fun ReviewPager() {
    val vm = koinInject<MemoryViewModel>()
    val navigator = LocalNavController.current
    val reviews by vm.reviews.collectAsStateWithLifecycle()

    // The upper bound is never below 0, so this always gives 0: with 5 reviews it is coerceIn(0,
    // 4), with none coerceIn(0, 0).
    val initialPage = 0.coerceIn(0, (reviews.size - 1).coerceAtLeast(0))
    // The count lambda reads reviews, so the page count follows the collected list.
    val pagerState = rememberPagerState(initialPage = initialPage) { reviews.size }
    val backgrounds = MemoryColors.rememberPresetColors(currentComposer) as List<Color>

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // Colors cycle by page index; with 4 preset colors, page 5 uses color 1.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            ReviewCard(reviews[page].review, Modifier.background(backgrounds[page % backgrounds.size]))
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .align(Alignment.TopCenter)
                .padding(horizontal = 16.dp)
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                IconButton(onClick = { navigator.popBackStack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Spacer(Modifier.weight(1f))
                // A fresh mutableStateOf wrapping the current list is built on each tap and passed
                // with the pager state.
                IconButton(onClick = { MemoryRecordAction(pagerState, mutableStateOf(reviews), 2).invoke() }) {
                    Icon(Icons.Filled.Share, contentDescription = null)
                }
                // The guard keeps the target at 0 or above, so on page 0 this arrow does nothing;
                // requestScrollToPage jumps without animation.
                IconButton(onClick = {
                    if (pagerState.currentPage > 0 && reviews.isNotEmpty()) {
                        pagerState.requestScrollToPage(pagerState.currentPage - 1)
                    }
                }) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
                }
                // The guard stops at the last index; with 3 reviews a tap on page 2 does nothing,
                // and with none 0 < -1 is false.
                IconButton(onClick = {
                    if (pagerState.currentPage < reviews.size - 1) {
                        pagerState.requestScrollToPage(pagerState.currentPage + 1)
                    }
                }) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                }
            }
        }
    }
}
