/*
 * Shows a tappable title bar above the chart in every chart mode except TOTAL. ChartPanel gets
 * ChartViewModel from Koin, collects its chartMode and titleFlow while the lifecycle is active,
 * and passes view-model callbacks to the stateless SummaryTitleBar. Tapping the bar calls editTime
 * with the activity's fragment manager, and the left and right arrows call bookStart and bookEnd.
 * The host activity must be a FragmentActivity.
 */
package app.chart.summary

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.panda.shared.domain.chart.ChartMode
import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel
import icons.ArrowBackIosNewIcon
import icons.ArrowForwardIosIcon
import org.koin.compose.koinInject

@Composable
fun ChartPanel() {
    val viewModel = koinInject<ChartViewModel>()
    val chartMode by viewModel.chartMode.collectAsStateWithLifecycle()
    // This cast fails at runtime if the composable is hosted by anything other than a
    // FragmentActivity.
    val activity = LocalActivity.current as FragmentActivity
    val fragmentManager = activity.supportFragmentManager
    // In TOTAL mode nothing is emitted, so the panel takes no space.
    if (chartMode != ChartMode.TOTAL) {
        // titleFlow is collected only while the bar is shown, so collection stops when the mode
        // switches to TOTAL.
        val titleInfo by viewModel.titleFlow.collectAsStateWithLifecycle()
        // The remember keys keep the same lambda instances across recompositions until the view
        // model, fragment manager or activity changes, so SummaryTitleBar can skip recomposing.
        SummaryTitleBar(
            titleInfo = titleInfo,
            onClickTime = remember(viewModel, fragmentManager, activity) {
                { viewModel.editTime(fragmentManager, activity) }
            },
            onClickStart = remember(viewModel) { { viewModel.bookStart() } },
            onClickEnd = remember(viewModel) { { viewModel.bookEnd() } }
        )
    }
}

@Composable
fun SummaryTitleBar(
    titleInfo: String,
    onClickTime: () -> Unit,
    onClickStart: () -> Unit,
    onClickEnd: () -> Unit
) {
    // Modifier order matters here. The first two paddings form an outer margin, clip rounds the
    // corners of what follows, and background fills inside that clip. The 12dp padding then insets
    // the content, and because clickable comes after it, the tap area is the inner content region.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp
            )
            .padding(
                bottom = 8.dp
            )
            .clip(
                shape = RoundedCornerShape(
                    12.dp
                )
            ).background(
                color = MaterialTheme.colorScheme.surface,
                shape = RectangleShape
            ).padding(
                horizontal = 12.dp,
                vertical = 12.dp
            ).clickable(
                onClick = onClickTime
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The icon's own clickable takes taps on the arrow, so they call onClickStart rather than
        // the row's onClickTime.
        Icon(
            imageVector = ArrowBackIosNewIcon.getArrowBackIosNewIcon(),
            contentDescription = "More",
            modifier = Modifier.size(20.dp).clickable(onClick = onClickStart),
            tint = MaterialTheme.colorScheme.onSurface
        )
        Text(
            text = titleInfo,
            modifier = Modifier.alignByBaseline(),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        // This mirrors the left arrow: taps here call onClickEnd.
        Icon(
            imageVector = ArrowForwardIosIcon.getArrowForwardIosIcon(),
            contentDescription = "More",
            modifier = Modifier.size(20.dp).clickable(onClick = onClickEnd),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}
