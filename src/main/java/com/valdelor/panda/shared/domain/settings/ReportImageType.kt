/*
 * Report illustration choice; BooksShareConfig also uses it, with PANDA_1 as its default.
 */
package com.valdelor.panda.shared.domain.settings

/**
 * 报告分享图上的插画。
 */
enum class ReportImageType {
    PANDA_1,
    PANDA_2,
    BAMBOO,
}
