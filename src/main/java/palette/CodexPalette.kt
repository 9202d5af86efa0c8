package palette

import androidx.compose.ui.graphics.Color
import com.valdelor.book.pkg.ui.main.panda.codex.CodexColors
import com.valdelor.panda.shared.domain.codex.BambooCodexRarity

/**
 * The codex pages' colours as Compose colours, for the Kotlin pages. The first seven are the
 * values of the lowered palette (ui.main.panda.codex.CodexColors, whose fields Java reads as
 * longs); card, text and iconBackground are the tile and label colours the Kotlin cards draw with.
 */
object CodexPalette {
    val primary = Color(CodexColors.primary.toULong())
    val highlight = Color(CodexColors.highlight.toULong())
    val background = Color(CodexColors.background.toULong())
    val dark = Color(CodexColors.dark.toULong())
    val accent = Color(CodexColors.accent.toULong())
    val subtle = Color(CodexColors.subtle.toULong())
    val disabled = Color(CodexColors.disabled.toULong())
    val card = Color(0xFFFFFFFF)
    val text = Color(0xFF1A1F1F)
    val iconBackground = Color(0xFFEDE6D1)
}

/** The colour of a rarity: its badge text, the card border and the progress bars of its item. */
fun BambooCodexRarity.getRarityColor(): Color = when (this) {
    BambooCodexRarity.COMMON -> Color(0xFF636B61)
    BambooCodexRarity.RARE -> Color(0xFF3C7FD0)
    BambooCodexRarity.EPIC -> Color(0xFF8A4FC8)
    BambooCodexRarity.LEGENDARY -> Color(0xFFE0A020)
}
