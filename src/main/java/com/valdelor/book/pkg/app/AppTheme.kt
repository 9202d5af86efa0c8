/*
 * Builds the app's Material 3 theme from a theme color held by a Koin-provided view model, so the
 * colors follow that state instead of fixed values. Each time the color flow emits, AppTheme
 * recomposes and turns the value into a light color scheme through the getter extensions. After
 * each composition the system bars are set transparent with dark icons. The content is then
 * wrapped in MaterialTheme with that scheme and a typography built entirely from AppTextStyles.
 */
package com.valdelor.book.pkg.app

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import app.util4.getBackgroundColor
import app.util4.getOnBackgroundColor
import app.util4.getOnSurfaceColor
import app.util4.getPrimaryColor
import app.util4.getSurfaceColor
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.valdelor.book.pkg.base.ThemeViewModel
import org.koin.compose.koinInject

private val DarkColorScheme = darkColorScheme()

private val LightColorScheme = lightColorScheme(
    primary = Color(0xFF00D394),
    background = Color(247, 247, 248, 254),
    onBackground = Color(12, 16, 27, 255),
    surface = Color.White,
    onSurface = Color(12, 16, 27, 254),
)

@Composable
fun AppTheme(
    // Dark Theme 先不处理
    content: @Composable () -> Unit
) {
    // The view model comes from Koin rather than a parameter, so a Koin context must be available
    // before AppTheme is composed.
    val preferenceModel = koinInject<ThemeViewModel>()
    // collectAsState subscribes to the flow, and every emission recomposes this function and
    // rebuilds the scheme below.
    val themeColor = preferenceModel.themeColorFlow.collectAsState()
    // Only these five roles come from the theme color, and every other role keeps the
    // lightColorScheme default.
    val colors = lightColorScheme(
        primary = Color(themeColor.value.getPrimaryColor()),
        background = Color(themeColor.value.getBackgroundColor()),
        onBackground = Color(themeColor.value.getOnBackgroundColor()),
        surface = Color(themeColor.value.getSurfaceColor()),
        onSurface = Color(themeColor.value.getOnSurfaceColor()),
    )

    val systemUiController = rememberSystemUiController()
    // The ui mode is read, but the colors do not depend on it yet
    val uiMode = LocalConfiguration.current.uiMode
    // SideEffect runs after every successful recomposition, so the bar colors are reapplied each
    // time. darkIcons stays true whatever theme color is active.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color.Transparent,
            darkIcons = true
        )
    }
    MaterialTheme(
        colorScheme = colors,
        typography = Typography(
            displayLarge = AppTextStyles.displayLarge,
            displayMedium = AppTextStyles.displayMedium,
            displaySmall = AppTextStyles.displaySmall,
            headlineLarge = AppTextStyles.headlineLarge,
            headlineMedium = AppTextStyles.headlineMedium,
            headlineSmall = AppTextStyles.headlineSmall,
            titleLarge = AppTextStyles.titleLarge,
            titleMedium = AppTextStyles.titleMedium,
            titleSmall = AppTextStyles.titleSmall,
            bodyLarge = AppTextStyles.bodyLarge,
            bodyMedium = AppTextStyles.bodyMedium,
            bodySmall = AppTextStyles.bodySmall,
            labelLarge = AppTextStyles.labelLarge,
            labelMedium = AppTextStyles.labelMedium,
            labelSmall = AppTextStyles.labelSmall,
        ),
        content = content,
    )
}
