// Stand-in for AndroidPicker's DateMode (com.github.gzuliyujiang.wheelpicker.annotation): which
// of the year, month and day wheels a date wheel shows.
package com.github.gzuliyujiang.wheelpicker.annotation

// An int-typed annotation, as date-mode parameters and fields are marked with it, holding the modes.
@Retention(AnnotationRetention.SOURCE)
annotation class DateMode {
    companion object {
        const val NONE = -1
        const val YEAR_MONTH_DAY = 0
        const val YEAR_MONTH = 1
        const val MONTH_DAY = 2
    }
}
