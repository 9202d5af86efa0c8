@file:JvmName("LoweredMaterial")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package compose.lowered

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/*
 * Material calls in the forms that lowered Java code makes. Kotlin mangles the JVM names of
 * functions that take or return value classes (Color, Dp, TextUnit), and Java cannot call a name
 * such as Text--4IGK_g; these hold the same calls under plain names, with only the arguments that
 * the Java callers pass (the rest keep their defaults).
 */

/** Text(text) with every styling argument defaulted (the lowered call's mask 262142). */
@Composable
fun PlainText(text: String) {
    Text(text)
}

/** Text(text, color = , fontSize = , fontWeight = ) (the lowered call's mask 262058). */
@Composable
@JvmName("styledText")
fun StyledText(text: String, color: Color, fontSize: TextUnit, fontWeight: FontWeight?) {
    Text(text, color = color, fontSize = fontSize, fontWeight = fontWeight)
}

/** Text(text, modifier) (the lowered call's mask 262140). */
@Composable
fun ModifiedText(text: String, modifier: Modifier) {
    Text(text, modifier)
}

/** Text(text, color = color) (the lowered call's mask 262138). */
@Composable
@JvmName("coloredText")
fun ColoredText(text: String, color: Color) {
    Text(text, color = color)
}

/** Text(text, modifier, color = , fontFamily = , style = ) (the lowered call's mask 130936). */
@Composable
@JvmName("familyText")
fun FamilyText(text: String, modifier: Modifier, color: Color, fontFamily: FontFamily?, style: TextStyle) {
    Text(text, modifier, color = color, fontFamily = fontFamily, style = style)
}

/** HorizontalDivider(color = color), modifier and thickness defaulted (mask 3). */
@Composable
@JvmName("horizontalDivider")
fun ColoredDivider(color: Color) {
    HorizontalDivider(color = color)
}

/** Icon(painter, contentDescription, tint = tint), modifier defaulted (mask 4). */
@Composable
@JvmName("tintedIcon")
fun TintedIcon(painter: Painter, contentDescription: String?, tint: Color) {
    Icon(painter, contentDescription, tint = tint)
}

/** Icon(painter, contentDescription) in the current content colour (mask 12). */
@Composable
fun PainterIcon(painter: Painter, contentDescription: String?) {
    Icon(painter, contentDescription)
}

/** Modifier.size(size.dp). */
@JvmName("sizeDp")
fun sizeDp(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Modifier.padding(all.dp). */
@JvmName("paddingDp")
fun paddingDp(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** The colour scheme's primary colour. */
@JvmName("primaryOf")
fun primaryOf(scheme: ColorScheme): Color = scheme.primary

/** The colour scheme's onSurface colour. */
@JvmName("onSurfaceOf")
fun onSurfaceOf(scheme: ColorScheme): Color = scheme.onSurface

/** The colour scheme's onBackground colour. */
@JvmName("onBackgroundOf")
fun onBackgroundOf(scheme: ColorScheme): Color = scheme.onBackground

/** The colour scheme's onSurfaceVariant colour. */
@JvmName("onSurfaceVariantOf")
fun onSurfaceVariantOf(scheme: ColorScheme): Color = scheme.onSurfaceVariant

/** color.copy(alpha = alpha). */
@JvmName("withAlpha")
fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

/** Color.White. */
@JvmName("white")
fun white(): Color = Color.White

/**
 * TopAppBar(title, navigationIcon = , colors = ) on a transparent container: the default top bar
 * colours with only the container colour replaced (the lowered call's mask 186).
 */
@Composable
fun TransparentTopAppBar(title: @Composable () -> Unit, navigationIcon: @Composable () -> Unit) {
    TopAppBar(
        title = title,
        navigationIcon = navigationIcon,
        colors = TopAppBarDefaults.topAppBarColors().copy(containerColor = Color.Transparent),
    )
}

/** DropdownMenu(expanded, onDismissRequest, content = content), the rest defaulted. */
@Composable
fun PlainDropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, content = content)
}
