/*
 * Glance composables for a reading widget: a Monday-first month calendar tinted per day, a month
 * bar chart split into segments, a title with the count of days read, a progress bar, a weekday
 * header and a book section with its cover. Callers pass a Calendar and a list of ChartValue
 * records, where a y above zero marks reading. MonthCalendar builds a DayCell for each day,
 * MonthBarChart builds a WeekBarChart for each chunk, and BookInfoSection goes through
 * BookInfoImage to either UrlImage or a blank placeholder. The only state is the bitmap held in
 * UrlImage. The calendar functions change cloned calendars and leave the caller's instance as it
 * was.
 */
package com.valdelor.book.pkg.widget.glance

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import coil3.toBitmap
import com.valdelor.book.pkg.widget.WidgetHelper as ReadingLevels
import com.valdelor.book.pkg.widget.book.BookInfoUiModel
import com.valdelor.panda.shared.domain.chart.ChartValue
import com.valdelor.panda.shared.helper.ContentChecks
import java.util.Calendar
import java.util.Locale

/**
 * 月历组件 - 周日历样式
 * 
 * @param calendar 显示月份的日历
 * @param readingRecords 阅读记录列表
 * @param modifier Modifier
 */
@Composable
fun MonthCalendar(
    calendar: Calendar,
    readingRecords: List<ChartValue>,
    modifier: GlanceModifier = GlanceModifier
) {
    // 每行一周（周一到周日）
    val tempCal = calendar.clone() as Calendar
    // Calendar is mutable, so the day is set on a clone; setting it on the caller's instance would
    // move the date the caller and each DayCell see.
    tempCal.set(Calendar.DAY_OF_MONTH, 1)
    // The weekday of the 1st becomes a Monday-based offset, and the row count is enough whole
    // weeks to hold offset plus days. A 31-day month starting on Wednesday has offset 2 and (2 +
    // 31 - 1) / 7 + 1 = 5 rows; one starting on Sunday has offset 6 and 36 / 7 + 1 = 6 rows.
    val firstDayOfWeek = tempCal.get(Calendar.DAY_OF_WEEK) // 1=周日, 2=周一, ...
    
    // 转换为周一开始的索引 (0=周一, 6=周日)
    val firstDayOffset = if (firstDayOfWeek == Calendar.SUNDAY) 6 else firstDayOfWeek - Calendar.MONDAY
    
    // 该月的天数
    val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    
    // 计算需要显示的行数
    val rowCount = (firstDayOffset + daysInMonth - 1) / 7 + 1
    
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // 日历网格 - 按行排列（每行7天，周一到周日）
        for (row in 0 until rowCount) {
            // Each row takes an equal weight of the height, so a six-row month gets shorter cells
            // than a five-row month.
            Row(
                modifier = GlanceModifier.padding(vertical = 2.dp).fillMaxWidth().defaultWeight(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                for (col in 0..6) { // 周一到周日
                    // With offset 2, row 0 col 0 gives -1 and col 2 gives 1. Values outside
                    // 1..daysInMonth become spacers, so the 1st sits under its own weekday.
                    val dayNum = row * 7 + col - firstDayOffset + 1
                    // The spacers also take a weighted slot, which keeps seven equal columns in
                    // the leading and trailing rows.
                    if (dayNum in 1..daysInMonth) {
                        // 显示日期格子
                        Box(
                            modifier = GlanceModifier.padding(horizontal = 1.dp).defaultWeight().fillMaxHeight()
                        ) {
                            DayCell(
                                day = dayNum,
                                calendar = calendar,
                                readingRecords = readingRecords,
                                modifier = GlanceModifier.fillMaxSize()
                            )
                        }
                    } else {
                        // 空白格子（用于对齐）
                        Spacer(
                            modifier = GlanceModifier.padding(horizontal = 2.dp).defaultWeight().fillMaxHeight()
                        )
                    }
                }
            }
        }
    }
}

/**
 * 单个日期格子 - 使用 Box + 按阅读等级着色的背景
 */
@Composable
fun DayCell(
    day: Int,
    calendar: Calendar,
    readingRecords: List<ChartValue>,
    modifier: GlanceModifier = GlanceModifier
) {
    // 获取该日期的阅读记录
    val calendarForDay = calendar.clone() as Calendar
    // Each cell clones again, because setting the day on the shared calendar would change the date
    // for every later cell.
    calendarForDay.set(Calendar.DAY_OF_MONTH, day)
    // The level and its background colour come from WidgetHelper, imported here as ReadingLevels.
    // Levels of 3 and above switch the text to light gray.
    val level = ReadingLevels.levelForDay(calendarForDay, readingRecords)
    val bgColor = ReadingLevels.colorForLevel(level)

    // 文字颜色：深色底用浅灰字，浅色底用黑字
    val textColor = if (level >= 3) ColorProvider(Color.LightGray) else ColorProvider(Color.Black)

    Box(
        modifier = modifier.background(ColorProvider(bgColor)).cornerRadius(2.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = day.toString(),
            modifier = GlanceModifier.padding(2.dp),
            style = TextStyle(
                color = textColor,
                fontSize = 8.sp,
                fontWeight = FontWeight.Medium
            )
        )
    }
}

/**
 * 分隔线
 */
@Composable
fun SectionDivider(modifier: GlanceModifier = GlanceModifier) {
    // The padded light background surrounds an 8 dp tall dark bar; only the bar's height is set
    // here.
    Column(
        modifier = modifier
            .background(ColorProvider(Color(0xFFF5F5F5)))
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = GlanceModifier
                .height(8.dp)
                .background(ColorProvider(Color(0xFF707070)))
        ) {}
    }
}

/**
 * URL 图片组件 - 从网络加载并显示图片
 */
@Composable
fun UrlImage(
    url: String,
    contentDescription: String?
){
    // An empty url shows a text and returns before any state or effect is created.
    if(url.isEmpty()){
        Text("url is empty")
        return
    }

    val context: Context = LocalContext.current
    // The state is keyed by url, so a new url starts again from null and shows the spinner instead
    // of the previous cover.
    var bitmap by remember(url) { mutableStateOf<Bitmap?>(null) }

    // 在 LaunchedEffect 中加载图片
    LaunchedEffect(url) {
        // The effect runs once per url. The callback converts the result with coil3's toBitmap and
        // writes it to the state, which recomposes into the Image branch.
        context.getBitmapFromURL(url) { bitmap = it.toBitmap() }
    }

    // A null bitmap shows the spinner, and there is no separate branch for a failed load. If the
    // callback never runs, the spinner stays.
    bitmap?.let {
        Image(
            provider = ImageProvider(it),
            contentDescription = contentDescription,
            modifier = GlanceModifier.fillMaxWidth().fillMaxHeight().cornerRadius(8.dp),
            contentScale = ContentScale.Crop
        )
    } ?: run {
        // 加载中显示进度指示器
        CircularProgressIndicator()
    }
}

/**
 * 月阅读时长柱状图
 */
@Composable
fun MonthBarChart(
    calendar: Calendar,
    readingRecords: List<ChartValue>,
    barSpace: Float,
    modifier: GlanceModifier = GlanceModifier
) {
    // 无数据时显示占位内容
    if (readingRecords.isEmpty()) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(text = "暂无数据")
        }
        return
    }

    // 计算最大阅读时长，最小显示 1，避免全为 0 时比例计算出错
    val minDisplayValue = 1f
    // The floor keeps the division in WeekBarChart above zero. If every y is 0, maxValue is 1 and
    // every bar has height 0; if the largest y is 45, maxValue is 45.
    val maxValue = maxOf(readingRecords.maxOfOrNull { it.y } ?: minDisplayValue, minDisplayValue)

    val weekCount = readingRecords.size
    // Lists of 28 or 30 records are kept as they are. Any other size gets one leading placeholder
    // with y = -1, so 31 becomes 32 and 29 becomes 30. This list only decides the segment count
    // below; the chunking uses readingRecords.
    val originalList = if(weekCount == 28 || weekCount == 30) readingRecords else listOf(ChartValue("", -1f)) + readingRecords
    
    // Logs the scale and the record count through ContentChecks.
    ContentChecks.checkContent("[MonthBarChart] maxValue: $maxValue, dataCount: $weekCount")

    // 按补齐后的数据量决定切分为 4 段或 3 段
    val remainingDays = if(originalList.size == 28 || originalList.size == 32) 4 else 3
    // The chunk size comes from the real count: 28 gives 4 segments of 7, 30 gives 3 of 10, 31
    // gives 4 chunks of 8, 8, 8 and 7, and 29 gives 3 chunks of 10, 10 and 9.
    val chunkSize = Math.ceil(weekCount / remainingDays.toDouble()).toInt()

    // 切分每周数据
    val monthWeekDataList = readingRecords.chunked(chunkSize)

    Row(
        modifier = modifier.fillMaxSize()
    ) {
        // Each chunk gets an equal share of the width, even when the last chunk has fewer bars.
        for(weekData in monthWeekDataList){
            Box(
                modifier = GlanceModifier.defaultWeight()
            ) {
                // 绘制每周数据
                WeekBarChart(
                    weekData = weekData,
                    maxValue = maxValue,
                    barColor = Color.White,
                    emptyBarColor = Color.Transparent,
                    maxBarHeight = 20, // 限制图表内最大条高度(20像素)
                    barSpace = 1.dp
                )
            }
        }
    }
}

/**
 * One segment of [MonthBarChart]: a bottom-aligned bar per day, its height the day's share of
 * [maxValue] times [maxBarHeight] dp, in [barColor], or [emptyBarColor] for a day without reading;
 * [barSpace] separates the bars.
 */
@Composable
fun WeekBarChart(
    weekData: List<ChartValue>,
    maxValue: Float,
    barColor: Color,
    emptyBarColor: Color,
    maxBarHeight: Int,
    barSpace: Dp
) {
    Row(
        modifier = GlanceModifier.fillMaxSize(),
        verticalAlignment = Alignment.Bottom
    ) {
        for (value in weekData) {
            // Heights scale linearly. With y = 30, maxValue = 60 and maxBarHeight = 20, the ratio
            // is 0.5 and the bar is 10 dp; negative values clamp to 0.
            val ratio = (value.y / maxValue).coerceIn(0f, 1f)
            // Zero or negative days get emptyBarColor, which MonthBarChart passes as transparent,
            // and they also get zero height.
            val color = if (value.y > 0f) barColor else emptyBarColor
            // Half of barSpace on each side leaves a full barSpace between neighbouring bars.
            Box(
                modifier = GlanceModifier.defaultWeight().padding(horizontal = barSpace / 2)
            ) {
                Spacer(
                    modifier = GlanceModifier.fillMaxWidth()
                        .height((maxBarHeight * ratio).dp)
                        .background(ColorProvider(color))
                        .cornerRadius(1.dp)
                )
            }
        }
    }
}

/**
 * 日期标题组件 - 显示当前年月及已读天数
 * 
 * @param timeMillis 当前时间戳（毫秒）
 * @param readingRecords 阅读记录列表（ChartValue 类型）
 * @param modifier Modifier
 */
@Composable
fun DateTitle(
    timeMillis: Long,
    readingRecords: List<ChartValue>,
    modifier: GlanceModifier = GlanceModifier
) {
    // The time is read in the default time zone, so the year and month follow the device setting.
    val calendar = Calendar.getInstance(Locale.getDefault()).apply {
        this.timeInMillis = timeMillis
    }

    Column(
        modifier = modifier.fillMaxSize()
    ) {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH 是从0开始的，需要+1

        // 计算本月已读天数
        val readDays = readingRecords.count { it.y > 0f }

        // readDays counts every record with y above 0 whatever its date, so the title is only
        // correct if the caller passes one month's records. %02d pads the month, so 3 prints as
        // 03.
        Row(
            modifier = GlanceModifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalAlignment = Alignment.CenterVertically) {
            // 显示月份
            Text(
                text = "%d年%02d月，已读%d天".format(year, month, readDays),
                modifier = GlanceModifier,
                style = TextStyle(
                    color = ColorProvider(Color.White),
                    fontSize = 8.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}

/**
 * 进度条组件 - 使用 Glance 布局手动绘制
 * 
 * @param progress 当前进度（已阅页）
 * @param total 总页数
 * @param modifier Modifier
 */
@Composable
fun ProgressBar(
    progress: Float,
    total: Float,
    modifier: GlanceModifier = GlanceModifier
) {
    // 获取组件宽度，减去24dp边距
    val screenWidth = LocalSize.current.width - 24.dp
    // With progress 50 and total 200 the ratio is 0.25. With progress 1 and total 1000 the ratio
    // of 0.001 is raised to 0.02, and a total of 0 or less also gives 0.02.
    val progressRatio = if (total > 0) Math.max(progress / total,0.02f) else 0.02f  // 至少显示2%
    
    // 颜色定义
    val remainingColor = ColorProvider(Color(0xFFE8E8E8))  // 浅灰色
    val progressColor = ColorProvider(Color(0xFF27655A))  // 深绿色
    // Progress beyond total would give a ratio above 1, so the width is capped at the track. For a
    // 200 dp wide widget the usable width is 176 dp, and a ratio of 0.25 gives 44 dp.
    val progressWidth = min(screenWidth * progressRatio , screenWidth)
    
    // Both bars are children of one Box and are drawn in order, so the green fill lies over the
    // gray track from the start edge.
    Box(
        modifier = modifier.fillMaxHeight()
    ) {
        // 背景轨道（浅灰色）
        Box(
            modifier = GlanceModifier
                .fillMaxWidth()
                .height(3.dp)
                .background(remainingColor)
        ) {}

        // 已阅读部分（深绿色）
        Box(
            modifier = GlanceModifier
                .width(progressWidth)
                .height(3.dp)
                .background(progressColor)
        ) {}
    }
}

/**
 * 星期标题组件 - 显示 "一二三四五六日"，用于对齐日历统计
 * 
 * @param modifier Modifier
 */
@Composable
fun WeekdayHeader(modifier: GlanceModifier = GlanceModifier) {
    // The labels run Monday first to match MonthCalendar's columns, and each takes one weight so
    // they line up with the seven weighted cells.
    val weekdays = listOf("一", "二", "三", "四", "五", "六", "日")

    Row(
        modifier = modifier.fillMaxWidth().height(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (day in weekdays) {
            Text(
                text = day,
                modifier = GlanceModifier.defaultWeight(),
                style = TextStyle(
                    color = ColorProvider(Color.Gray),
                    fontSize = 8.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * 书籍信息展示组件
 *
 * @param book 书籍信息
 */
@Composable
fun BookInfoSection(
    book: BookInfoUiModel,
    modifier: GlanceModifier = GlanceModifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The cover, the two-column grid and the intro stack top to bottom, and the intro is cut
        // after four lines.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 封面图片
            BookInfoImage(book)

            // 书籍信息网格 - 两列显示
            BookInfoGrid(book)

            // 书籍简介
            Text(
                text = book.shortIntro,
                modifier = GlanceModifier.fillMaxSize(),
                style = TextStyle(
                    color = ColorProvider(Color.White),
                    fontSize = 8.sp
                ),
                maxLines = 4
            )
        }
    }
}

/**
 * 书籍封面: 未选书籍时按组件尺寸显示占位封面, 否则加载封面图
 */
@Composable
fun BookInfoImage(book: BookInfoUiModel) {
    // The placeholder needs both conditions. An "empty" id with a cover URL still loads the URL,
    // and an empty URL with any other id reaches UrlImage, which shows its empty-url text.
    if (book.id == "empty" && book.coverUrl.isEmpty()) {
        val size = LocalSize.current
        // A 200x150 dp widget gives 150 - 24 = 126 dp high and 126 / 1.43 ≈ 88 dp wide.
        val height = min(size.width, size.height).value - 24
        val width = (height / 1.43).dp
        ContentChecks.log("[WidgetBookCover][height] " + height + " [width]" + width + " " + book.coverUrl)
        // The placeholder takes the computed width and the full height, keeping the cover's 1:1.43
        // shape.
        BaseGlanceAppWidgetImage(GlanceModifier.width(width).fillMaxHeight())
    } else {
        UrlImage(book.coverUrl, book.title)
    }
}

/**
 * 空白封面占位
 */
@Composable
fun BaseGlanceAppWidgetImage(modifier: GlanceModifier = GlanceModifier) {
    // Draws only a rounded light background; its size comes entirely from the caller's modifier.
    Box(
        modifier = modifier
            .background(ColorProvider(Color(0xFFF5F5F5)))
            .cornerRadius(8.dp)
    ) {}
}
