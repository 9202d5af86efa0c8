/*
 * Renders one reading-record search hit as a flat, rounded, clickable card. The card shows a
 * header built around the record's book name and, beneath it, a shortened excerpt of the record's
 * remark; tapping the card calls the caller's onClick.
 */
@file:JvmName("ReadRecordComposables")
package com.valdelor.book.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valdelor.panda.shared.domain.reading.ReadRecord

/**
 * The clickable modifier comes after the 20dp horizontal padding, so taps register only inside the
 * card and not on the surrounding margin.
 */
@Composable
fun ReadRecordSearchItem(record: ReadRecord, keyword: String, onClick: () -> Unit) {
    // When record.book is null, the header still appears with empty title brackets. The remark is
    // first cut to 80 characters and then held to three lines ending in an ellipsis, so a
    // 200-character remark never shows more than its first 80 characters.
    Card(
        shape = RoundedCornerShape(12.dp), colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface), elevation = CardDefaults.cardElevation(defaultElevation = 0.dp), modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 4.dp).clickable(onClick = onClick),
        content = { Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.Start) { Text(text = "在《${record.book?.name.orEmpty()}》中搜到", style = MaterialTheme.typography.bodySmall, fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.primary); Spacer(Modifier.height(4.dp)); Text(text = record.remark.take(80), style = MaterialTheme.typography.bodySmall, maxLines = 3, overflow = TextOverflow.Ellipsis) } }
    )
}
