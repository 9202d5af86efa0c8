package com.valdelor.book.pkg.ui.report

import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.valdelor.panda.shared.viewmodel.report.BaseReportViewModel
import com.valdelor.panda.shared.viewmodel.report.YearRangeReportViewModel
import java.time.LocalDate
import com.valdelor.book.pkg.extension.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.toKotlinLocalDate

suspend fun loadReportDay(
    viewModel: BaseReportViewModel,
    minYear: Int,
    maxYear: Int,
    date: LocalDate
) {
    // Other view model types ignore minYear and maxYear.
    if (viewModel is YearRangeReportViewModel) {
        viewModel.startYear = minYear
        viewModel.endYear = maxYear
    }
    // The years are set before loading, so this load already uses the new range.
    viewModel.init(
        date.toKotlinLocalDate()
    )
}

suspend fun shareReport(graphicsLayer: GraphicsLayer) {
    // Suspends until the layer has been drawn into a bitmap.
    val bitmap = graphicsLayer.toImageBitmap().asAndroidBitmap()
    ActivityUtils.startActivity(IntentUtils.getShareTextImageIntent("分享报表", ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG) ?: return showToast("分享失败")))
}

suspend fun saveReport(graphicsLayer: GraphicsLayer) {
    val bitmap = graphicsLayer.toImageBitmap().asAndroidBitmap()
    // The toast is shown only when the album save returns a file.
    if (ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG) != null)
        showToast("已保存至相册")
}

/**
 * Shares the report image from this scope, so leaving the page cancels it.
 */
fun CoroutineScope.launchShare(graphicsLayer: GraphicsLayer) = launch { shareReport(graphicsLayer) }

/**
 * Saves the report image to the album from this scope.
 */
fun CoroutineScope.launchSave(graphicsLayer: GraphicsLayer) = launch { saveReport(graphicsLayer) }
