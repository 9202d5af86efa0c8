package compose.lowered

import androidx.compose.ui.graphics.Color

/**
 * The boxed [Color] of a packed colour value, for Java code that fills a List<Color>: Java cannot
 * call the value class's constructor, and a boxed Color is what the Kotlin readers of the list take.
 */
fun boxColor(value: Long): Any = Color(value.toULong())
