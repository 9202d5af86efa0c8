/*
 * Fills a lazy list with VIP purchase content through two overloads of one extension, so each must
 * run inside a LazyColumn or LazyRow content block. The first adds a row of product cards with the
 * one equal to selectedItem outlined. It then adds a promo code entry shown only inside a fixed
 * date window, a redeem button, and a row of dismiss, terms and restore buttons. It reports every
 * tap through its callbacks and keeps no selection itself. The second emits one
 * ReorderableBookItem per product, keyed by id, and passes the shared mutable states and the view
 * model straight through.
 */
package com.valdelor.book.pkg.ui.account.vip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.ui.main.shelf.list.ReorderableBookItem
import com.valdelor.panda.shared.data.proto.VipProductItem
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.viewmodel.booklist.BookListDetailViewModel
import kotlinx.datetime.LocalDate
import sh.calvin.reorderable.ReorderableLazyListState

fun LazyListScope.VipListContent(
    showBanner: Boolean,
    products: List<VipProductItem>,
    selectedItem: VipProductItem,
    onProductClick: (VipProductItem) -> Unit,
    promoCode: String?,
    onPromoClick: () -> Unit,
    onRedeem: () -> Unit,
    onDismiss: () -> Unit,
    onTerms: () -> Unit,
    onRestore: () -> Unit
){
    if (showBanner) item {

    }
    item {

    }
    item {

    }

    item {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // All cards share the row width equally through weight(1f) and the row does not
            // scroll, so each extra product makes every card narrower.
            products.forEach { product ->
                Card(
                    modifier = Modifier
                        .weight(1f)
                        .clickable { onProductClick(product) },
                    border = if (product == selectedItem) {
                        BorderStroke(2.dp, MaterialTheme.colorScheme.primary)
                    } else {
                        null
                    },
                ) {
                    VipProductCardContent(product)
                }
            }
        }
    }

    // The date is read each time this list builder runs, so the entry appears or disappears only
    // when the lazy list content is rebuilt.
    val today = TimeUtils.currentDate()
    val startDate = LocalDate(2025, 4, 19)
    val endDate = LocalDate(2025, 4, 28)

    // The promo code entry is only shown strictly between these two dates
    if (today > startDate && today < endDate) {
        item {
            PromoCodeItem(promoCode, onPromoClick)
        }
    }

    item {
        Button(
            onClick = onRedeem,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp, vertical = 12.dp),
            shape = RoundedCornerShape(20.dp),
        ) {
        }
    }

    item {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            TextButton(onClick = onDismiss) {
            }
            TextButton(onClick = onTerms) {
            }
            TextButton(onClick = onRestore) {
            }
        }
    }
}

fun LazyListScope.VipListContent(
    showBanner: Boolean,
    products: MutableState<List<VipProductItem>>,
    reorderableState: ReorderableLazyListState,
    onProductClick: (VipProductItem) -> Unit,
    promoCode: MutableState<String>,
    viewModel: BookListDetailViewModel,
    onItemSelect: (VipProductItem) -> Unit,
    expandedState: MutableState<Boolean>,
    selectionState: MutableState<Boolean>,
    dragState: MutableState<Boolean>
){
    // products.value is read once here, so the emitted items reflect the list as it stood when
    // this builder ran.
    val value = products.value
    // Keys must be unique because Compose rejects a key used twice in one list, and a stable id
    // lets an item keep its state when the products are reordered.
    items(
        items = value,
        key = { it.id },
    ) { item ->
        ReorderableBookItem(
            item,
            reorderableState,
            showBanner,
            onProductClick,
            promoCode,
            viewModel,
            onItemSelect,
            expandedState,
            selectionState,
            dragState,
        )
    }
}
