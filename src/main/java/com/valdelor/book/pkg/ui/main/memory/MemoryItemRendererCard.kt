package com.valdelor.book.pkg.ui.main.memory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.review.Review
import compose.lowered.runComposable

/**
 * The card of one memory item in a swipeable card stack (the items block of MemoryPageCallbacks):
 * a review as its ReviewCard, a reading record as its record_card, anything else as its text. A
 * tap on the card hands the item to [onClick]. [kind] is the stack that draws it.
 */
class MemoryItemRenderer(
    private val onClick: (Any?) -> Unit,
    val kind: Int,
) : (Any?, Composer, Int) -> Unit {

    override fun invoke(item: Any?, composer: Composer, changed: Int) {
        runComposable(composer) { Card(item) }
    }

    @Composable
    private fun Card(item: Any?) {
        val modifier = Modifier.fillMaxWidth().clickable { onClick(item) }
        when (item) {
            is Review -> ReviewCard(item, modifier)
            is ReadRecord -> record_card(item, modifier)
            else -> Text(item.toString(), modifier)
        }
    }
}
