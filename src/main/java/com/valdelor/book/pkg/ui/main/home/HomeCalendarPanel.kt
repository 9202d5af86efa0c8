/*
 * Renders the home screen's reading-calendar card: a header with the selected year and month,
 * arrows that step the month, and a body drawn either as a month grid or as a calendar image. The
 * selected date comes from an activity-scoped CalendarViewModel, so the header, arrows and body
 * all read and change the same state. The body style follows the homeBottom value of the app
 * settings from AppConfigViewModel, and tapping the header opens YearCalendarActivity.
 */
package com.valdelor.book.pkg.ui.main.home

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.book.pkg.ui.calendar.CalendarImage
import com.valdelor.book.pkg.ui.calendar.CalendarMonth
import com.valdelor.panda.shared.domain.settings.HomeBottom
import com.valdelor.panda.shared.viewmodel.calendar.CalendarViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun HomeCalendarPanel() {
    // The composable must be hosted in a ComponentActivity; any other host, or none, makes this
    // cast throw.
    val activity = LocalActivity.current as ComponentActivity
    val appConfig: AppConfigViewModel = koinInject()
    val appSettings by appConfig.appSettingsFlow.collectAsStateWithLifecycle()
    // Keyed on appSettings, so homeBottom is recomputed each time the settings flow emits a new
    // value, and the body below switches style with no other input.
    val homeBottom by remember(appSettings) {
        derivedStateOf {
            appSettings.homeBottom
        }
    }
    // Passing the activity as owner means every caller in the same activity that does the same
    // gets one shared CalendarViewModel, so the selected month is not reset per composable.
    val calendarViewModel: CalendarViewModel = koinViewModel(viewModelStoreOwner = activity)
    val selectedDate by calendarViewModel.selectedDateFlow.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier.padding(horizontal = 20.dp)
    ) {
        // Taps on the title area open the year calendar, while the arrow buttons inside the row
        // take their own taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .clickable { com.blankj.utilcode.util.ActivityUtils.startActivity(com.valdelor.book.pkg.ui.calendar.YearCalendarActivity::class.java) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Year and month are printed as plain numbers from selectedDate, so the title is
            // rebuilt on every emission of selectedDateFlow.
            Text(
                text = "${selectedDate.year}年${selectedDate.monthNumber}月阅读日历",
                modifier = Modifier.weight(1f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            // The arrows keep no local state; they only ask the view model to move the month.
            IconButton(
                onClick = { calendarViewModel.previousMonth() },
                modifier = Modifier
                    .clip(CircleShape)
                    .size(32.dp)
            ) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
            }
            IconButton(
                onClick = { calendarViewModel.nextMonth() },
                modifier = Modifier
                    .clip(CircleShape)
                    .size(32.dp)
            ) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
                .padding(12.dp)
        ) {
            // One graphics layer is remembered here and passed to whichever calendar body is
            // shown.
            val graphicsLayer = rememberGraphicsLayer()
            // Only CALENDAR_EVENT selects the month grid; every other HomeBottom value falls
            // through to the image view.
            when (homeBottom) {
                HomeBottom.CALENDAR_EVENT -> CalendarMonth(calendarViewModel, graphicsLayer, true)
                else -> CalendarImage(calendarViewModel, graphicsLayer, true)
            }
        }
    }
}
