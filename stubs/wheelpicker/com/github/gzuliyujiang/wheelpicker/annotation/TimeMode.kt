// Stand-in for AndroidPicker's TimeMode (com.github.gzuliyujiang.wheelpicker.annotation): whether
// a time wheel shows the second wheel.
package com.github.gzuliyujiang.wheelpicker.annotation

object TimeMode {
    const val NONE = -1
    const val HOUR_24_NO_SECOND = 0
    const val HOUR_24_HAS_SECOND = 1
}
