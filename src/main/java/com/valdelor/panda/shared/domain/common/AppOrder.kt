/*
 * Gives the two directions for ordering by time: ascending and descending.
 */
package com.valdelor.panda.shared.domain.common

enum class AppOrder {
    ORDER_BY_TIME_ASC,
    ORDER_BY_TIME_DESC
}
