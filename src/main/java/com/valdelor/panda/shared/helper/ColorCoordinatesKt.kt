package com.valdelor.panda.shared.helper

/**
 * ColorCoordinates holds HSL: hue in degrees, then saturation and lightness from 0 to 1.
 */
val ColorCoordinates.h: Double get() = first

val ColorCoordinates.s: Double get() = second

val ColorCoordinates.l: Double get() = third

fun ColorCoordinates.copy(h: Double = first, s: Double = second, l: Double = third): ColorCoordinates =
    ColorCoordinates(h, s, l)
