/*
 * Shows the annual review for one year and lets the drawn report be exported as a PNG.
 * YearTimeBasicPage gets AnnualReportViewModel from Koin, loads the year's ReportPeriod and shows
 * a spinner, an error, the report or an empty text from the collected state. One remembered
 * GraphicsLayer goes both to YearTimeBasicContent, which records the report into it while drawing,
 * and to the capture helpers, which read it back. The launch extensions run captureAndSave in a
 * coroutine, and the share one then opens a share intent with the saved path.
 */
package com.valdelor.book.pkg.ui.report.annual

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.valdelor.panda.shared.domain.heatmap.HeatMapInfo
import com.valdelor.panda.shared.domain.report.AnnualReportData
import com.valdelor.panda.shared.viewmodel.report.AnnualReportViewModel
import com.valdelor.panda.shared.domain.report.ReportPeriod
import com.valdelor.book.pkg.extension.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun YearTimeBasicContent(data: AnnualReportData, layer: GraphicsLayer) {
    // Maps each calendar entry to a HeatMapInfo of its date and count in the same order; an empty
    // calendar gives an empty list.
    val heatMapData = data.readingCalendar.map { HeatMapInfo(it.date, it.count) }
    // Records the page into the layer so it can later be captured as an image
    Column(Modifier.fillMaxSize().drawWithContent {
        layer.record { this@drawWithContent.drawContent() }
        // The content is drawn only into the layer, so drawing the layer here is what puts it on
        // screen; without this line the page would stay blank.
        drawLayer(layer)
    }) {
        HighlightItem(heatMapData)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("SpellCheckingInspection")
@Composable
internal fun YearTimeBasicPage(year: Int, onBack: () -> Unit) {
    val viewModel = koinViewModel<AnnualReportViewModel>()
    val uiState by viewModel.uiState.collectAsState()
    // Remembered across recompositions, so the recording made by the content and the bitmap read
    // by the share button come from the same layer.
    val layer = rememberGraphicsLayer()

    // Tied to this composition, so a capture still running is cancelled when the page leaves the
    // composition.
    val scope = rememberCoroutineScope()

    // Keyed on year, so the load runs on first composition and again only when year changes, not
    // on every recomposition.
    LaunchedEffect(year) {
        viewModel.load(ReportPeriod(year))
    }

    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = { Text("年度回顾") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Default.ArrowBack, "返回")
                    }
                },
                actions = {
                    if (uiState.data != null) {
                        // Shown only once data exists, so the layer has recorded content to
                        // capture. It runs in a coroutine because the capture suspends, and the
                        // saved file goes to the share chooser.
                        IconButton(onClick = { scope.launchCaptureShare(layer) }) {
                            Icon(Icons.Default.Share, null)
                        }
                    }
                }
            )
        },
    ) { innerPadding ->
        AnimatedContent(uiState, modifier = Modifier.fillMaxSize().padding(innerPadding)) { state ->
            when {
                // The branches are checked in order, so a state that is loading shows only the
                // spinner even if it also holds an error or data.
                state.loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                state.error != null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        state.error ?: "加载失败",
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // The !! repeats the null check because Kotlin does not smart-cast this property
                // in the branch condition.
                state.data != null -> YearTimeBasicContent(state.data!!, layer)
                else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text("暂无数据", color = MaterialTheme.colorScheme.onBackground)
                }
            }
        }
    }
}

/**
 * Reads the layer's latest recording as a bitmap, saves it to the album as PNG and returns the
 * file path; null means the save gave no file or threw, and only a thrown exception shows the
 * failure toast.
 */
private suspend fun captureAndSave(layer: GraphicsLayer, showSnackbar: Boolean): String? {
    return try {
        val imageBitmap = layer.toImageBitmap().asAndroidBitmap()
        val file = ImageUtils.save2Album(imageBitmap, Bitmap.CompressFormat.PNG)
        // Share passes false and save passes true, so only the save action announces success.
        if (showSnackbar && file != null) showToast("已保存至相册")
        file?.path
    } catch (e: Exception) {
        showToast("保存失败: ${e.message}")
        null
    }
}

/**
 * Shares the recorded page from this scope: the image is saved without the success toast and the
 * saved file goes to the share chooser; a failed save shows only the failure toast.
 */
internal fun CoroutineScope.launchCaptureShare(layer: GraphicsLayer) = launch {
    // Only a non-null path starts the share activity, so a failed save ends with captureAndSave's
    // own handling.
    captureAndSave(layer, false)?.let { path ->
        ActivityUtils.startActivity(IntentUtils.getShareTextImageIntent("年度回顾", path))
    }
}

/**
 * Saves the recorded page to the album from this scope, with the success toast.
 */
internal fun CoroutineScope.launchCaptureSave(layer: GraphicsLayer) = launch { captureAndSave(layer, true) }
