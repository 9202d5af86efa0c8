/*
 * Computes the upload digests of a whole in-memory file with a hand-written MD5: one digest of all
 * bytes, one of the first 256 KB, and one per fixed-size block. readLocalFile supplies the bytes
 * that summarize expects. Each md5Hex call pads its input, runs processChunk over every 64-byte
 * chunk against a fresh Md5State, and then hex-encodes the four state words.
 */
package com.elnerel.baidu

import com.elnerel.core.FileNotFound
import com.elnerel.core.SyncException
import kotlinx.io.buffered
import kotlinx.io.files.FileSystem
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import kotlinx.io.readByteArray

object Md5Utils {

    val fileSystem: FileSystem = SystemFileSystem

    fun summarize(sliceSizeMb: Int, bytes: ByteArray): BaiduMd5Summary {
        // Maps sliceSizeMb 1 to 16 MiB blocks and 2 to 32 MiB; any other value, including 0, gives
        // 4 MiB. Example: 10 MiB of input with sliceSizeMb 0 gives blocks of 4, 4 and 2 MiB.
        val sliceSize = when (sliceSizeMb) {
            1 -> 16 * 1024 * 1024
            2 -> 32 * 1024 * 1024
            else -> 4 * 1024 * 1024
        }
        val blockList = bytes.asList().chunked(sliceSize).map { chunk ->
            chunk.toByteArray().md5Hex()
        }.ifEmpty {
            // Empty input still yields one entry, the MD5 of zero bytes, so blockMd5List is never
            // empty.
            listOf(ByteArray(0).md5Hex())
        }
        return BaiduMd5Summary(
            contentMd5 = bytes.md5Hex(),
            sliceMd5 = bytes.copyOfRange(0, minOf(bytes.size, 256 * 1024)).md5Hex(),
            blockMd5List = blockList
        )
    }

    @Throws(SyncException::class)
    internal fun readLocalFile(localPath: String): ByteArray {
        val path = Path(localPath)
        // A missing file is reported as a SyncException wrapping FileNotFound, before any read is
        // tried.
        if (!fileSystem.exists(path)) throw SyncException(FileNotFound("本地文件不存在: $localPath", localPath))
        return fileSystem.source(path).buffered().use { it.readByteArray() }
    }

    internal fun ByteArray.md5Hex(): String {
        val state = Md5State()
        val bitLength = size.toLong() * Byte.SIZE_BITS
        // Pads so the marker byte plus padding ends 8 bytes short of a multiple of 64. Size 0
        // gives 55 padding bytes and a 64-byte buffer; size 56 gives 63 and 128 bytes.
        val paddingLength = ((56 - ((size + 1) % 64)) + 64) % 64
        val padded = ByteArray(size + 1 + paddingLength + 8)
        copyInto(padded)
        padded[size] = 0x80.toByte()
        // Writes the bit length into the last 8 bytes, low byte first.
        repeat(8) { index ->
            padded[size + 1 + paddingLength + index] = ((bitLength ushr (index * 8)) and 0xFF).toByte()
        }
        for (chunkOffset in padded.indices step 64) {
            processChunk(state, padded, chunkOffset)
        }
        val digest = ByteArray(16)
        writeIntLe(digest, 0, state.a)
        writeIntLe(digest, 4, state.b)
        writeIntLe(digest, 8, state.c)
        writeIntLe(digest, 12, state.d)
        return digest.joinToString(separator = "") { byte -> "%02x".format(byte) }
    }

    private fun processChunk(state: Md5State, bytes: ByteArray, chunkOffset: Int) {
        // Reads the chunk as sixteen words, each built low byte first.
        val m = IntArray(16) { index ->
            val offset = chunkOffset + index * 4
            (bytes[offset].toInt() and 0xFF) or
                ((bytes[offset + 1].toInt() and 0xFF) shl 8) or
                ((bytes[offset + 2].toInt() and 0xFF) shl 16) or
                ((bytes[offset + 3].toInt() and 0xFF) shl 24)
        }
        var a = state.a
        var b = state.b
        var c = state.c
        var d = state.d
        repeat(64) { round ->
            val (f, g) = when {
                round < 16 -> ((b and c) or ((b.inv()) and d)) to round
                // Example: round 17 reads message word (5*17+1)%16 = 6.
                round < 32 -> ((d and b) or ((d.inv()) and c)) to ((5 * round + 1) % 16)
                round < 48 -> (b xor c xor d) to ((3 * round + 5) % 16)
                else -> (c xor (b or d.inv())) to ((7 * round) % 16)
            }
            val tmp = d
            d = c
            c = b
            b += leftRotate(a + f + Md5State.K[round] + m[g], Md5State.S[round])
            a = tmp
        }
        // Adds this chunk's result into the shared state with wrapping Int addition, so the next
        // chunk builds on it.
        state.a += a
        state.b += b
        state.c += c
        state.d += d
    }

    private fun leftRotate(value: Int, amount: Int): Int = (value shl amount) or (value ushr (32 - amount))

    private fun writeIntLe(bytes: ByteArray, offset: Int, value: Int) {
        bytes[offset] = (value and 0xFF).toByte()
        bytes[offset + 1] = ((value ushr 8) and 0xFF).toByte()
        bytes[offset + 2] = ((value ushr 16) and 0xFF).toByte()
        bytes[offset + 3] = ((value ushr 24) and 0xFF).toByte()
    }
}
