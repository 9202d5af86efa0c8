package com.valdelor.panda

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.w3c.dom.Element
import java.io.ByteArrayInputStream
import java.util.zip.ZipInputStream
import javax.xml.parsers.DocumentBuilderFactory

/**
 * Job 34, Excel: Me -> Export opens the Excel page; with 封面 and 简介 switched off, 导出 writes the shelf's
 * books as an .xlsx and sends it to another app; its sheet holds the chosen columns' header and the book.
 */
@RunWith(RobolectricTestRunner::class)
class ExportTest {

    /** The rows of the workbook's first sheet, each cell's text in column order. */
    private fun sheetRows(xlsx: ByteArray): List<List<String>> {
        val zip = ZipInputStream(ByteArrayInputStream(xlsx))
        val sheet = generateSequence { zip.nextEntry }.first { it.name == "xl/worksheets/sheet1.xml" }.let { zip.readBytes() }
        val rows = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(ByteArrayInputStream(sheet)).getElementsByTagName("row")
        return (0 until rows.length).map { r ->
            val cells = (rows.item(r) as Element).getElementsByTagName("c")
            (0 until cells.length).map { cells.item(it).textContent }
        }
    }

    @Test
    fun shelfIsExportedAsASheetWithTheChosenColumns() {
        val main = BookSteps.addBookByHand("雪国之书")
        assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "Export"))
        val export = AppHost.settle(main)
        assertTrue("the Excel page shows its columns: ${AppHost.texts(export)}", BookSteps.waitFor { "简介" in AppHost.texts(export) })
        SyncSteps.toggle(export, "封面")
        SyncSteps.toggle(export, "简介")
        assertTrue(AppHost.tap(export, "导出"))
        val rows = sheetRows(ShareSteps.sentBytes(export))
        assertEquals(listOf("书名", "作者", "译者", "字数", "价格", "出版社", "出版时间", "ISBN", "书籍来源"), rows[0])
        assertEquals("雪国之书", rows[1][0])
        assertEquals(rows[0].size, rows[1].size)
    }
}
