/*
 * Holds the two composable bodies used by the review screen behind one invoke. The three untyped
 * slots are cast to concrete types according to the mode. In menu mode it emits one item per star
 * style. In settings mode it builds the show-star card and a style card that opens ReviewSection,
 * which calls back into this class in menu mode. The slot order therefore has to match what each
 * caller passes.
 */
package com.valdelor.book.pkg.widget.config.review

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.valdelor.book.pkg.compose.view.CardComponents
import com.valdelor.panda.shared.domain.widget.StarStyle
import com.valdelor.panda.shared.domain.widget.WidgetReviewConfig

// kind 0: items of the star style menu; any other kind: the review settings section
internal class ReviewContent(
    private val primary: Any?,
    private val kind: Int,
    private val secondary: Any?,
    private val tertiary: Any?
) {
    @Composable
    operator fun invoke() {
            when (kind) {
                0 -> {
                    // These casts are unchecked, so a caller that passes slots in another order
                    // fails with a ClassCastException when composed.
                    val style = tertiary as StarStyle
                    val onDismiss = secondary as () -> Unit
                    val onStyleChange = primary as (StarStyle) -> Unit
                    val entries = StarStyle.entries
                    // Each item first reports its style to onStyleChange and then calls onDismiss
                    // to close the menu.
                    entries.forEach { starStyle ->
                        DropdownMenuItem(
                            text = { StarStyleLabel(starStyle, style).invoke(androidx.compose.runtime.currentComposer, 0) },
                            onClick = {
                                onStyleChange(starStyle)
                                onDismiss()
                            },
                            leadingIcon = if (starStyle == style) {
                                { Icon(imageVector = Icons.Default.Check, contentDescription = null) }
                            } else {
                                // Only the currently selected style gets the check icon; the other
                                // entries have no leading icon.
                                null
                            }
                        )
                    }
                }

                else -> {
                    // Settings mode expects the parsed config, the view model and the shared
                    // menu-expanded state, as passed by ReviewScreen.
                    val config = primary as WidgetReviewConfig
                    val viewModel = secondary as WidgetConfigReviewViewModel
                    val menuExpanded = tertiary as MutableState<Boolean>
                    val showStar = config.showStar
                    // The toggle is remembered per view model, so recompositions reuse the same
                    // callback instance.
                    CardComponents.TitledCard(
                        "显示评分",
                        showStar,
                        remember(viewModel) { ShowStarToggle(viewModel) }
                    )
                    // Clicking the card sets the shared flag; the menu is closed either by
                    // dismissal or by StarStyleSetter after a pick.
                    CardComponents.SettingsItemCard(
                        title = "评分样式",
                        onClick = { menuExpanded.value = true }
                    ) {
                        ReviewSection(
                            expanded = menuExpanded.value,
                            onDismiss = { menuExpanded.value = false },
                            style = config.starStyle,
                            onStyleChange = StarStyleSetter(viewModel, menuExpanded)
                        )
                    }
                }
            }
    }

}
