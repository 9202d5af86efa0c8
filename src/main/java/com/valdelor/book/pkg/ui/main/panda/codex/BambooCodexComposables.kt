/*
 * Draws the Compose pieces of a codex screen for bamboo and animal entries: image tiles, grid
 * cards, a top bar, text sections and badges, requirement progress bars and an unlock pill.
 * BambooCodexCard embeds BambooCodexIcon, and both take an enabled flag that switches between the
 * normal look and a dimmed, grayscale, lock-marked look. Colors come from the CodexColors palette
 * and from each rarity's getRarityColor, so one rarity color drives the card border, badge,
 * fallback symbol and progress bars. The functions keep no state of their own beyond remembered
 * values; callers pass in the item, stats and callbacks.
 */
package com.valdelor.book.pkg.ui.main.panda.codex

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.view.noRippleClickable
import com.valdelor.panda.shared.domain.codex.BambooCodexItem
import com.valdelor.panda.shared.domain.codex.BambooCodexKind
import com.valdelor.panda.shared.domain.codex.BambooCodexRarity
import com.valdelor.panda.shared.domain.codex.BambooCodexStats
import palette.CodexPalette as CodexColors
import palette.getRarityColor

@Composable
fun BambooCodexIcon(
    item: BambooCodexItem,
    enabled: Boolean,
    size: Float,
    modifier: Modifier = Modifier,
    shape: Shape,
) {
    val kind = item.kind
    // size arrives as a plain Float and is read as dp here, so the card's 108f gives a 108 dp
    // square tile.
    val iconSize = size.dp
    // Locked items are drawn in grayscale.
    val colorMatrix = remember(enabled) {
        // With enabled true the matrix stays the identity, but it is never applied then, because
        // colorFilter below is null for enabled items.
        ColorMatrix().apply {
            if (!enabled) {
                setToSaturation(0f)
            }
        }
    }

    // Maps the item's assetName to a bundled drawable. Any name not listed yields null, which
    // makes the tile show the item's symbol as text instead of an image.
    val iconRes = when (item.assetName) {
        "codex_bamboo_arrow" -> R.drawable.codex_bamboo_arrow
        "codex_bamboo_spotted" -> R.drawable.codex_bamboo_spotted
        "codex_bamboo_bitter" -> R.drawable.codex_bamboo_bitter
        "codex_bamboo_dragon" -> R.drawable.codex_bamboo_dragon
        "codex_bamboo_gold" -> R.drawable.codex_bamboo_gold
        "codex_bamboo_moso" -> R.drawable.codex_bamboo_moso
        "codex_bamboo_purple" -> R.drawable.codex_bamboo_purple
        "codex_animal_deer" -> R.drawable.codex_animal_deer
        "codex_bamboo_square" -> R.drawable.codex_bamboo_square
        "codex_bamboo_tender" -> R.drawable.codex_bamboo_tender
        "codex_animal_hedgehog" -> R.drawable.codex_animal_hedgehog
        "codex_animal_squirrel" -> R.drawable.codex_animal_squirrel
        "codex_animal_redpanda" -> R.drawable.codex_animal_redpanda
        "codex_animal_sparrow" -> R.drawable.codex_animal_sparrow
        "codex_bamboo_golden_thunder" -> R.drawable.codex_bamboo_golden_thunder
        "codex_bamboo_dew" -> R.drawable.codex_bamboo_dew
        "codex_animal_rabbit" -> R.drawable.codex_animal_rabbit
        "codex_animal_fox" -> R.drawable.codex_animal_fox
        "codex_animal_owl" -> R.drawable.codex_animal_owl
        "codex_animal_snowleopard" -> R.drawable.codex_animal_snowleopard
        "codex_animal_crane" -> R.drawable.codex_animal_crane
        "codex_animal_otter" -> R.drawable.codex_animal_otter
        "codex_animal_qilin" -> R.drawable.codex_animal_qilin
        else -> null
    }

    // Children of this Box are drawn in order, so the dimming overlay and lock badge added below
    // sit on top of the image or symbol. Clipping before the background keeps the background
    // inside the given shape.
    Box(
        modifier = modifier
            .size(iconSize)
            .clip(shape)
            .background(CodexColors.iconBackground),
        contentAlignment = Alignment.Center,
    ) {
        if (iconRes != null) {
            // Bamboo art is inset by 10 dp and fitted whole, while every other kind fills the tile
            // edge to edge with Crop. Locked images are also faded to 0.7 alpha on top of the
            // grayscale filter.
            Image(
                painter = painterResource(iconRes),
                contentDescription = item.name,
                modifier = Modifier
                    .matchParentSize()
                    .padding(if (kind == BambooCodexKind.BAMBOO) 10.dp else 0.dp),
                contentScale = if (kind == BambooCodexKind.BAMBOO) ContentScale.Fit else ContentScale.Crop,
                alpha = if (enabled) 1f else 0.7f,
                colorFilter = if (enabled) null else ColorFilter.colorMatrix(colorMatrix),
            )
        } else {
            // Fallback for unknown assets: the symbol is tinted with the rarity color, so even
            // without art the tile still shows rarity.
            Text(
                text = item.symbol,
                color = item.rarity.getRarityColor(),
                fontSize = 36.sp,
            )
        }
        // The locked look stacks two layers: a light card-colored wash over the whole tile, then a
        // dark circular lock badge in the top-end corner.
        if (!enabled) {
            // matchParentSize makes the wash take the tile's size without changing it.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(CodexColors.card.copy(alpha = 0.18f)),
            )
            // The badge is 24 dp with 8 dp padding from the corner, and the 14 dp lock icon is
            // centred inside it.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .size(24.dp)
                    .background(Color.Black.copy(alpha = 0.46f), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Rounded.Lock,
                    contentDescription = "未解锁",
                    modifier = Modifier.size(14.dp),
                    tint = Color.White,
                )
            }
        }
    }
}

@Composable
fun BambooCodexCard(
    item: BambooCodexItem,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clip comes first so the background, border and the icon child all follow the 16 dp rounded
    // corners. Locked cards use a more transparent background, 0.62 against 0.96.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(CodexColors.card.copy(alpha = if (enabled) 0.96f else 0.62f))
            .border(
                1.dp,
                if (enabled) {
                    // Unlocked cards get a faint border in the rarity color; locked ones get a
                    // nearly invisible black edge instead.
                    item.rarity.getRarityColor().copy(alpha = 0.2f)
                } else {
                    Color.Black.copy(alpha = 0.04f)
                },
                RoundedCornerShape(16.dp),
            )
            .noRippleClickable(onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon rounds only its top corners, so it follows the card's rounded top while its
        // bottom edge meets the text area square.
        BambooCodexIcon(
            item,
            enabled,
            108f,
            shape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
        )
        Column(
            modifier = Modifier.padding(start = 6.dp, top = 8.dp, end = 6.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Name and roleTitle are each limited to one line with an ellipsis, so long text
            // cannot make cards in a grid differ in height.
            Text(
                item.name,
                color = CodexColors.text,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                item.roleTitle,
                color = CodexColors.subtle,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Composable
fun CodexTopBar(
    title: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable () -> Unit,
) {
    // The two equal-weight spacers split the free width evenly. Because the back button and the
    // actions box are both 42 dp, the title lands at the true centre of the row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack, modifier = Modifier.size(42.dp)) {
            Text("←", fontSize = 20.sp)
        }
        Spacer(Modifier.weight(1f))
        Text(title, color = Color.Black, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.weight(1f))
        // The actions slot has a fixed size even when actions draws nothing, which keeps the title
        // centred.
        Box(modifier = Modifier.size(42.dp), contentAlignment = Alignment.Center) {
            actions()
        }
    }
}

@Composable
fun CodexInfoSection(title: String, content: String) {
    // Padding comes after background, so the 15 dp inset falls inside the rounded card rather than
    // around it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(CodexColors.card.copy(alpha = 0.88f))
            .padding(15.dp),
        verticalArrangement = Arrangement.spacedBy(7.dp),
    ) {
        Text(title, color = CodexColors.subtle, fontSize = 13.sp)
        Text(
            content,
            color = CodexColors.text,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Normal),
        )
    }
}

@Composable
fun RarityBadge(rarity: BambooCodexRarity) {
    val color = rarity.getRarityColor()
    val text = rarity.title
    // Draws a pill whose label uses the full rarity color over a background of the same color at
    // 14% alpha.
    Text(
        text,
        modifier = Modifier
            .clip(CircleShape)
            .background(color.copy(alpha = 0.14f))
            .padding(horizontal = 9.dp, vertical = 4.dp),
        color = color,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

@Composable
fun CodexStatsList(item: BambooCodexItem, stats: BambooCodexStats) {
    Column(verticalArrangement = Arrangement.spacedBy(9.dp)) {
        // Gives each requirement a label row and a progress bar. An empty requirements list leaves
        // the outer Column empty.
        item.requirements.forEach { requirement ->
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        requirement.metric.title,
                        color = CodexColors.subtle,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                    )
                    Spacer(Modifier.weight(1f))
                    // The right side shows the metric's own formatting of the current stat value
                    // against the target.
                    Text(
                        requirement.metric.formatted(stats.valueFor(requirement.metric), requirement.target),
                        color = CodexColors.subtle,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                    )
                }
                // Holds a lambda rather than a number, and the lambda overload of
                // LinearProgressIndicator reads it when drawing. Keying remember on requirement
                // and stats rebuilds it when either changes. Example: value 30 and target 50 give
                // 0.6. Value 80 and target 50 give 1.6, which coerceIn caps at 1, so overshooting
                // a target shows a full bar.
                val progress = remember(requirement, stats) {
                    {
                        (stats.valueFor(requirement.metric).toFloat() / requirement.target.toFloat())
                            .coerceIn(0f, 1f)
                    }
                }
                // The bar and its track both use the item's rarity color; the track is the same
                // color at 14% alpha.
                LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(5.dp)
                        .clip(CircleShape),
                    color = item.rarity.getRarityColor(),
                    trackColor = item.rarity.getRarityColor().copy(alpha = 0.14f),
                )
            }
        }
    }
}

@Composable
fun UnlockStatus(unlocked: Boolean) {
    // One tint colors the pill background, icon and label, so the unlocked and locked states
    // differ in color as well as in wording.
    val tint = if (unlocked) CodexColors.highlight else CodexColors.subtle
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .background(tint.copy(alpha = 0.12f))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null because the label next to the icon already states the status.
        Icon(
            imageVector = if (unlocked) Icons.Rounded.CheckCircle else Icons.Rounded.Lock,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = tint,
        )
        Text(
            if (unlocked) "已解锁" else "未解锁",
            color = tint,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
