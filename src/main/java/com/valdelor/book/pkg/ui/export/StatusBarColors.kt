@file:JvmName("StatusBarColors")
package com.valdelor.book.pkg.ui.export

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * Sets the status bar to the packed colour value (as Java code holds a Color), with the
 * controller's default choice of dark icons; Java cannot call the value-class form itself.
 */
fun setStatusBarColor(controller: SystemUiController, color: Long) {
    controller.setStatusBarColor(Color(color.toULong()))
}
