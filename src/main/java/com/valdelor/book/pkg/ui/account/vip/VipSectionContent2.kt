/*
 * Two composables each render a row of three tappable items, each item tied to one of three
 * caller-supplied callbacks. The private one shows three text labels centred across the full
 * width. The public one is an AnimatedVisibilityScope extension that shows three icon buttons
 * starting at the left, with their content taken from NoteSelectionLambdas. Neither holds any
 * state, and each tap only invokes the matching callback.
 */
package com.valdelor.book.pkg.ui.account.vip

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.book.pkg.ui.main.note.NoteSelectionLambdas

/**
 * 底部链接组件
 */
@Composable
private fun LazyItemScope.VipAgreementLinks(
    privacyAction: () -> Unit,
    agreementAction: () -> Unit,
    memberNoticeAction: () -> Unit
) {
    // Full width with centred arrangement keeps the three labels grouped in the middle, and the
    // 32dp vertical padding spaces the row from its neighbours.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 32.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each label wraps its callback in a clickable lambda, so a tap just forwards to that
        // callback. All three labels share the same colour and size.
        Text(
            text = "\u300a\u9690\u79c1\u653f\u7b56\u300b",
            modifier = Modifier.clickable { privacyAction() },
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 14.sp
        )
        // Fixed 8dp spacers give two equal gaps between the three labels.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "\u300a\u7528\u6237\u534f\u8bae\u300b",
            modifier = Modifier.clickable { agreementAction() },
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "\u300a\u4f1a\u5458\u987b\u77e5\u300b",
            modifier = Modifier.clickable { memberNoticeAction() },
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 14.sp
        )
    }
}

/**
 * 操作按钮行
 */
@Composable
fun AnimatedVisibilityScope.VipSectionContent2(
    privacyAction: () -> Unit,
    agreementAction: () -> Unit,
    memberNoticeAction: () -> Unit
) {
    // An empty modifier makes the row only as wide as its buttons, aligned to the start.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each onClick takes the callback reference directly, and its content comes from
        // NoteSelectionLambdas cast to a composable lambda.
        IconButton(
            onClick = privacyAction,
            content = NoteSelectionLambdas.firstHomeContent as @Composable () -> Unit
        )
        IconButton(
            onClick = agreementAction,
            content = NoteSelectionLambdas.secondHomeContent as @Composable () -> Unit
        )
        IconButton(
            onClick = memberNoticeAction,
            content = NoteSelectionLambdas.thirdHomeContent as @Composable () -> Unit
        )
    }
}
