package com.valdelor.book.pkg.ui.settings.pages

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.glance.layout.ColumnScope
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

// 小组件中的标签与数值两行文字，large 时使用较大字号
fun WidgetLabelValueLambda(
    label: String,
    large: Boolean,
    value: String
): @Composable ColumnScope.() -> Unit = {
    Text(
        text = label,
        style = TextStyle(
            color = ColorProvider(Color(0xFF666666)),
            fontSize = (if (large) 9 else 8).sp,
            textAlign = TextAlign.Center
        )
    )
    Text(
        text = value,
        style = TextStyle(
            color = ColorProvider(Color(0xFF1A1A1A)),
            fontSize = (if (large) 12 else 10).sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    )
}
