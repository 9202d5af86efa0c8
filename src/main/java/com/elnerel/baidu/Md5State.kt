package com.elnerel.baidu

import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.sin

/**
 * MD5 的运算状态: the four 32-bit words, starting from the standard initial values, with the
 * per-round constants and rotate amounts of RFC 1321.
 */
internal class Md5State {
    var a: Int = 0x67452301
    var b: Int = 0xefcdab89.toInt()
    var c: Int = 0x98badcfe.toInt()
    var d: Int = 0x10325476

    companion object {
        /**
         * K[i] is the integer part of abs(sin(i + 1)) * 2^32.
         */
        val K: IntArray = IntArray(64) { index ->
            floor(abs(sin((index + 1).toDouble())) * 4294967296.0).toLong().toInt()
        }

        /**
         * The rotate amounts, four per round, each repeated four times.
         */
        val S: IntArray = intArrayOf(7, 12, 17, 22, 5, 9, 14, 20, 4, 11, 16, 23, 6, 10, 15, 21)
            .let { perRound -> IntArray(64) { index -> perRound[(index / 16) * 4 + index % 4] } }
    }
}
