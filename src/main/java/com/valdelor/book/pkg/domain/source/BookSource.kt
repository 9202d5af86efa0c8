/*
 * Reading sources, where keyword is the prefix of strings like "db_123" and host is the domain
 * part that toBookUrl completes, so some hosts omit their suffix.
 */
package com.valdelor.book.pkg.domain.source

enum class BookSource(
    val title: String,
    val keyword: String,
    val host: String
)  {
    /**
     * @title  阅读来源的名称
     * @keyword  获取在线信息的用到的命令
     * @host  获取在线信息,需要添加的网址
     */
    PANDA("\uD83D\uDC3C", "panda", ""),
    WE_CHAT("微信读书", "wc", ""),
    DOU_BAN("豆瓣", "db", "book.douban.com"),
    QI_DIAN("起点", "qd", "qidian.com"),
    CHANG_PEI("长佩", "cp", "gongzicp.com"),
    JING_JIANG("晋江", "jj", "jjwxc"),
    FAN_QIE("番茄小说", "fq", "fanqienovel"),
    QI_MAO("七猫小说", "qm", "qimao.com"),
    JI_KE_TIME("极客时间", "geekbang", "time.geekbang.org"),
}
