/*
 * Renders one of two Compose layouts from a single function object, with the constructor choosing
 * the mode. The lambda-taking constructor sets mode 0, which draws the rows of the record form
 * (exact-time toggle, date, end time, duration, app-usage import). The `GraphicsLayer` constructor
 * sets mode 1, which draws a scrollable shareable card. That card is also recorded into the layer,
 * so the caller can export it as an image. Both constructors store their arguments in the untyped
 * slots `first` to `fifth`. `invoke` casts them back to the types expected for the mode. In mode 1
 * the argument to `invoke` must be a `PaddingValues`.
 */
package com.valdelor.book.pkg.ui.reading.record

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.view.SettingsItemCard
import com.valdelor.book.pkg.compose.view.TitledCardWithSubtitle
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.ui.report.DurationText
import com.valdelor.book.pkg.ui.report.ReadRecordGroupCard
import com.valdelor.panda.shared.domain.note.Note
import com.valdelor.panda.shared.domain.reading.BookReadRecordGroup
import com.valdelor.panda.shared.domain.settings.ReportImageType
import note.NoteSectionComposable

// mode 0: the sections of the record form, mode 1: the shareable record card
class ReadingRecordSectionsLambda private constructor(
    val mode: Int,
    val text: String,
    val endTime: Long,
    val readDuration: Long,
    val exactTime: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?
) : @Composable (Any?) -> Unit {

    /**
     * Mode 1 slot mapping: `first` is the capture layer, `second` the notes, `third` the record
     * groups, `fourth` the header image choice and `fifth` the header text.
     */
    constructor(
        first: GraphicsLayer,
        text: String,
        endTime: Long,
        readDuration: Long,
        exactTime: Boolean,
        second: List<Note>?,
        third: List<BookReadRecordGroup>?,
        fourth: ReportImageType,
        fifth: String
    ) : this(1, text, endTime, readDuration, exactTime, first, second, third, fourth, fifth)

    /**
     * Mode 0 slot mapping follows the parameter names, not their order. `first` toggles exact
     * time, `second` opens the date, `third` the end time, `fourth` the duration and `fifth` the
     * app-usage import.
     */
    constructor(
        exactTime: Boolean,
        first: () -> Unit,
        text: String,
        second: () -> Unit,
        endTime: Long,
        third: () -> Unit,
        readDuration: Long,
        fourth: () -> Unit,
        fifth: () -> Unit
    ) : this(0, text, endTime, readDuration, exactTime, first, second, third, fourth, fifth)

    @Composable
    override fun invoke(p1: Any?) {
        // Only the two public constructors create instances, so the mode is 0 or 1, and the `else`
        // branch serves mode 1.
        when (mode) {
            0 -> kotlin.run {
                val onExactTimeClick = first as () -> Unit
                val onDateClick = second as () -> Unit
                val onEndTimeClick = third as () -> Unit
                val onDurationClick = fourth as () -> Unit
                val onAppUsageClick = fifth as () -> Unit
                TitledCardWithSubtitle("准确时间", exactTime) { onExactTimeClick() }
                // The date row's title depends on `exactTime`, and `text` is shown as its value.
                SettingsItemCard(title = if (exactTime) "开始日期" else "阅读日期", value = text, onClick = onDateClick)
                // The end-time row appears only in exact-time mode, and an `endTime` of 0 shows an
                // empty value instead of a formatted date.
                if (exactTime) {
                    SettingsItemCard(
                        title = "结束时间",
                        value = if (endTime != 0L) TimeHelper.formatDateTime(endTime) else "",
                        onClick = onEndTimeClick
                    )
                }
                SettingsItemCard(title = "阅读时长", value = TimeHelper.formatFullDuration(readDuration), onClick = onDurationClick)
                SettingsItemCard(title = "选择 App 使用时段", value = "从阅读 App 补录", onClick = onAppUsageClick)
            }
            else -> kotlin.run {
                val mainProgressContent = first as GraphicsLayer
                val displayNotes = second as List<Note>?
                val groups = third as List<BookReadRecordGroup>?
                val headerImageResId = fourth as ReportImageType
                val headerText = fifth as String
                // `p1` is read only in mode 1; anything other than `PaddingValues` throws
                // `ClassCastException` here.
                val paddingValues = p1 as PaddingValues
                // The caller's padding is applied first, then a further 16dp around the card.
                Box(Modifier.padding(paddingValues).padding(16.dp), contentAlignment = Alignment.TopCenter) {
                    val scrollState = rememberScrollState()
                    Column(
                        Modifier
                            .background(MaterialTheme.colorScheme.surface)
                            .verticalScroll(scrollState)
                            .padding(16.dp)
                            .drawWithContent {
                                // Captures the drawn card into the layer so it can be exported as an image
                                mainProgressContent.record { this@drawWithContent.drawContent() }
                                // `record` paints the content into the layer rather than onto the
                                // screen. Drawing the layer afterwards is what makes the card
                                // visible, and skipping it would leave it blank on screen.
                                drawLayer(mainProgressContent)
                            },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Spacer(Modifier.height(8.dp))
                        // The end-time duration block is drawn only when `endTime` is positive.
                        if (endTime > 0L) DurationText(endTime, 30)
                        Spacer(Modifier.height(16.dp))
                        // The header text and read duration show only when the duration is
                        // positive and exact-time mode is off. For example, a duration of 0 hides
                        // the whole block.
                        if (readDuration > 0L && !exactTime) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(
                                    headerText,
                                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                                    style = MaterialTheme.typography.bodyMedium
                                )
                                Spacer(Modifier.height(4.dp))
                                DurationText(readDuration, 30)
                            }
                        }
                        Spacer(Modifier.height(16.dp))
                        // Notes show only outside exact-time mode, at a fixed 200dp height, and a
                        // null list is drawn as an empty one.
                        if (!exactTime) {
                            NoteSectionComposable(displayNotes ?: emptyList(), Modifier.fillMaxWidth().height(200.dp))
                            Spacer(Modifier.height(16.dp))
                        }
                        // The divider and group cards are skipped for a null or empty list.
                        // `take(50)` caps the cards at 50, so a list of 70 groups draws only its
                        // first 50.
                        if (!groups.isNullOrEmpty()) {
                            HorizontalDivider(
                                thickness = 0.5.dp,
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f)
                            )
                            Column(
                                Modifier.padding(top = 16.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                groups.take(50).forEach { group ->
                                    ReadRecordGroupCard(group)
                                }
                            }
                        }
                        // The weighted spacer takes whatever height is left in the column, placing
                        // the image and credit after it.
                        Spacer(Modifier.weight(1f))
                        Image(
                            painterResource(
                                when (headerImageResId) {
                                    ReportImageType.PANDA_1 -> R.drawable.ic_panda_read
                                    ReportImageType.PANDA_2 -> R.drawable.ic_panda_pink
                                    ReportImageType.BAMBOO -> R.drawable.ic_bamboo
                                }
                            ),
                            "Panda",
                            Modifier.size(80.dp)
                        )
                        // The credit line is drawn inside the recorded column, so it is part of
                        // the exported image.
                        Text(
                            "Via Panda",
                            Modifier.padding(top = 8.dp),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    }
}
