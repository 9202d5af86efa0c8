package com.valdelor.book.pkg.ui.book.record

/**
 * Drops the fraction by truncating toward zero: 42.9 gives "42%", -0.5 gives "0%".
 */
class PercentAxisFormatter : com.patrykandpatrick.vico.compose.cartesian.data.v_2 {
    override fun a(context: com.patrykandpatrick.vico.compose.cartesian.t_2, value: Double): String {
        return "${value.toInt()}%"
    }
}
