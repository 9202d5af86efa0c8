package com.valdelor.book.pkg.ui.chart

import androidx.compose.ui.graphics.Color

// 按词查找颜色，找不到时返回未指定颜色
fun male(colors: Map<String, Color>) = { word: String, size: Float -> colors[word] ?: Color.Unspecified }
