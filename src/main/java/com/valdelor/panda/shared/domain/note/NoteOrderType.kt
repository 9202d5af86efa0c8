/*
 * Names the three note orders: time ascending, time descending and random.
 */
package com.valdelor.panda.shared.domain.note

enum class NoteOrderType {
    TIME_ASC,
    TIME_DESC,
    RANDOM
}
