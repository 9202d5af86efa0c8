package com.valdelor.panda

import java.io.File
import java.net.Socket
import java.net.ServerSocket

/**
 * A server stand-in of stubs/servers (README), run as a program of its own on 127.0.0.1: its Java sources are
 * compiled into target/servers/NAME and [mainClass] is started with the port as its first argument. [close] stops it.
 */
class StandIn private constructor(private val process: Process, val port: Int) : AutoCloseable {

    /** The address that the app's settings point at. */
    val url get() = "http://127.0.0.1:$port"

    override fun close() {
        process.destroy()
        process.waitFor()
    }

    companion object {
        private val javaBin = File(System.getProperty("java.home"), "bin/java").path

        fun start(name: String, mainClass: String, vararg args: String): StandIn {
            val out = File("target/servers/$name").apply { deleteRecursively(); mkdirs() }
            val sources = File("stubs/servers/$name").walk().filter { it.extension == "java" }.map { it.path }.toList()
            val cp = out.path + File.pathSeparator + System.getProperty("java.class.path")
            val javac = ProcessBuilder(listOf("javac", "-nowarn", "-encoding", "UTF-8", "-d", out.path, "-cp", cp) + sources)
                .inheritIO().start()
            check(javac.waitFor() == 0) { "stubs/servers/$name does not compile" }
            val port = ServerSocket(0).use { it.localPort }
            val process = ProcessBuilder(listOf(javaBin, "-cp", cp, mainClass, port.toString()) + args).inheritIO().start()
            repeat(200) {
                if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return StandIn(process, port)
                check(process.isAlive) { "stubs/servers/$name stopped" }
                Thread.sleep(100)
            }
            process.destroy()
            error("stubs/servers/$name does not answer on $port")
        }
    }
}
