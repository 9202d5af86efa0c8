package com.valdelor.panda.shared.domain.types

/** 用于标识进度内容的实际含义 */
enum class ProgressType {
    /** 没有进度*/
    NONE,
    /** 进度显示章节 */
    CHAPTER,
    /** 进度显示页码 */
    PAGE,
    /** 进度显示百分比 */
    PERCENT,
    /** 进度显示章节，不计时长 */
    CHAPTER_NO_TIME,
    /** 进度显示页码，不计时长 */
    PAGE_NO_TIME,
    /** 进度显示百分比，不计时长 */
    PERCENT_NO_TIME,
}
