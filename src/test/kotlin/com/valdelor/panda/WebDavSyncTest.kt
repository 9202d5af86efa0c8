/*
 * Runs the app's WebDAV sync end to end against a real rclone WebDAV server on a free local port,
 * with user panda and password bamboo. The server process starts before the try block and is
 * stopped in finally, so it ends even when a check or assertion fails. The steps depend on their
 * order: the first sync must leave exactly one backup before a second device's copy can be made
 * from it, and the server is killed only after the import, so that the last sync fails.
 */
package com.valdelor.panda

import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.Base64

/**
 * Job 35, WebDAV: Debian's rclone serves a folder on this machine (started and stopped here); the test button fails
 * for a wrong password and passes for the right one; a sync writes the backup to that folder and takes in another
 * device's backup; once the server is gone, the sync log shares the failed sync's error.
 */
@RunWith(RobolectricTestRunner::class)
class WebDavSyncTest {

    @Test
    fun webDavSyncsToAServerAndLogsAFailedSync() {
        AppHost.holdInfiniteAnimations()
        val served = File("target/webdav-sync-test").apply { deleteRecursively(); mkdirs() }
        // Port 0 makes the OS pick a free port, and the probe socket is closed at once so rclone
        // can bind that port.
        val port = ServerSocket(0).use { it.localPort }
        val rclone = ProcessBuilder("rclone", "serve", "webdav", served.absolutePath, "--addr", "127.0.0.1:$port", "--user", "panda", "--pass", "bamboo")
            .redirectErrorStream(true).redirectOutput(File("target/webdav-sync-test.log")).start()
        try {
            // rclone needs time to start, so the test polls until a TCP connect succeeds; if it
            // never does, check throws and the finally block still stops the process.
            check(BookSteps.waitFor(10) { runCatching { Socket("127.0.0.1", port).close() }.isSuccess }) { "rclone does not answer" }
            val main = BookSteps.addBookByHand("雪国之书")
            SyncSteps.configure(main, "WebDAV")
            BookSteps.type(main, "http://127.0.0.1:$port", 0)
            BookSteps.type(main, "panda", 1)
            // This password differs from the server's by one character, so the connection test has
            // to fail with HTTP 401.
            BookSteps.type(main, "bamboo?", 2)
            assertTrue(AppHost.tap(main, "测试连接"))
            assertTrue("a wrong password fails: ${AppHost.texts(main)}", BookSteps.waitFor { AppHost.texts(main).any { "401" in it } })
            BookSteps.type(main, "bamboo", 2)
            assertTrue(AppHost.tap(main, "测试连接"))
            assertTrue("the right one passes", BookSteps.waitFor { "WebDAV 连接成功" in AppHost.texts(main) })
            assertTrue(AppHost.tap(main, "保存配置") && AppHost.tapBackArrow(main))
            SyncSteps.sync(main, "WebDAV")
            // single() throws unless the served folder holds exactly one backup, so the first sync
            // must have written exactly one file.
            val backup = SyncSteps.backups(served).single()

            // Another device uploads its backup: this one with another book in it.
            val other = File("target/webdav-sync-tablet.db").apply { delete(); backup.copyTo(this) }
            // Flags 0 opens the copy read-write, and the update rewrites every book row, so the
            // tablet's book has an id and name this device does not have.
            SQLiteDatabase.openDatabase(other.path, null, 0).use { it.execSQL("UPDATE book SET id = 'tablet-1', name = '山音'") }
            // The timestamp in the file name keeps this upload apart from this device's own
            // backup, and the header sends the same credentials as HTTP Basic auth.
            val put = HttpRequest.newBuilder(URI("http://127.0.0.1:$port/%E7%86%8A%E7%8C%AB%E4%B9%A6%E7%AE%80/PandaNote_tablet_${System.currentTimeMillis()}_book.db"))
                .header("Authorization", "Basic " + Base64.getEncoder().encodeToString("panda:bamboo".toByteArray()))
                .PUT(HttpRequest.BodyPublishers.ofFile(other.toPath())).build()
            check(HttpClient.newHttpClient().send(put, HttpResponse.BodyHandlers.discarding()).statusCode() in 200..299)
            SyncSteps.toggle(main, "过滤我的设备")
            SyncSteps.sync(main, "WebDAV")
            assertTrue(AppHost.tapBackArrow(main) && AppHost.tap(main, "Shelf"))
            assertTrue("the other device's book comes in: ${AppHost.texts(main)}", BookSteps.waitFor { "山音" in AppHost.texts(main) })

            // waitFor blocks until the process has ended, so its port is closed before the next
            // sync and the connection is refused.
            rclone.destroy(); rclone.waitFor()
            assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "Sync"))
            SyncSteps.sync(main, "WebDAV")
            assertTrue(AppHost.tap(main, "同步日志"))
            assertTrue(AppHost.tap(main, logging.AppLogger.logDir))
            val log = ShareSteps.sentText(main)
            // The log must hold both the app's own failure text and the connection-refused message
            // from the network layer.
            assertTrue("the log names the failed sync: $log", "初始化失败" in log && "Connection refused" in log)
        } finally {
            // Process.destroy on a process that has already ended does nothing, so this stop works
            // both on the normal path and after a failure.
            rclone.destroy()
            rclone.waitFor()
        }
    }
}
