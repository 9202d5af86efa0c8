/*
 * Draws the codex's first screen: a top bar with a back action and an info button, then two
 * tappable cards, each showing an unlocked count against the size of a catalog list. The caller
 * passes in the counts, and BambooCodexCatalog supplies the totals, so the screen holds no state
 * of its own.
 */
package com.valdelor.book.pkg.ui.main.panda.codex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.book.pkg.compose.view.noRippleClickable
import com.valdelor.panda.shared.domain.codex.BambooCodexCatalog
import palette.CodexPalette

/**
 * The codex's forest overview: one entry for the animals and one for the bamboos, each with how
 * many of its catalog entries are unlocked. The info action opens the page's reset dialog.
 */
@Composable
fun bambooCodexGrid(
    animalCount: Int,
    bambooCount: Int,
    onAnimalsClick: () -> Unit,
    onBamboosClick: () -> Unit,
    onBack: () -> Unit,
    onInfoClick: () -> Unit,
) {
    // The background is set before statusBarsPadding, so the page colour also fills the area
    // behind the status bar while the content starts below it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(CodexPalette.background)
            .statusBarsPadding(),
    ) {
        CodexTopBar("熊猫图鉴", onBack) {
            // The info button is the bar's trailing content and only forwards the tap to
            // onInfoClick.
            IconButton(onClick = onInfoClick) {
                Text("ⓘ", color = CodexPalette.subtle, fontSize = 20.sp)
            }
        }
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The total is the catalog list's size, so with 3 of 10 animal entries unlocked the
            // card reads "3 / 10".
            CodexEntry("竹林伙伴", animalCount, BambooCodexCatalog.ANIMAL_ENTRIES.size, onAnimalsClick)
            CodexEntry("竹子图鉴", bambooCount, BambooCodexCatalog.BAMBOO_ENTRIES.size, onBamboosClick)
        }
    }
}

@Composable
private fun CodexEntry(title: String, unlocked: Int, total: Int, onClick: () -> Unit) {
    // The clip comes before the background, so the card colour fills only the rounded shape; the
    // padding comes after the click, so the padded area is part of the tappable card.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(CodexPalette.card)
            .noRippleClickable(onClick)
            .padding(horizontal = 18.dp, vertical = 22.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title's weight takes all spare width, which pushes the count text to the row's right
        // end.
        Text(
            title,
            modifier = Modifier.weight(1f),
            color = CodexPalette.text,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Text("$unlocked / $total", color = CodexPalette.subtle, fontSize = 14.sp)
    }
}
