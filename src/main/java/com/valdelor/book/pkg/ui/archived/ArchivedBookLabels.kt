package com.valdelor.book.pkg.ui.archived

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The top bar's add icon (ArchivedBookComposables.contentLambda). */
val archivedAddIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "添加归档书籍") }

/** The selection bar's action label (ArchivedBookComposables.scaffoldLambda). */
val archivedUnarchiveLabel: @Composable () -> Unit = { Text("解除归档") }
