/*
 * Reads /proc/meminfo line by line and returns the second whitespace-separated field of the first
 * line containing the given text, as a Long. An error or no matching line gives -1.
 */
package app.common

import java.io.BufferedReader
import java.io.FileReader

object MemInfoReader {
    private val memInfoMap = mutableMapOf<String, Long>()

    fun readValue(str: String): Long {
        return runCatching {
            var line: String?
            val br = BufferedReader(FileReader("/proc/meminfo"))
            while (br.readLine().also { line = it } != null) {
                line?.takeIf { it.contains(str) }?.run {
                    br.close()
                    return split(Regex("\\s+")).toTypedArray()[1].toLong()
                }
            }
            br.close()
            -1L
        }.getOrDefault(-1L)
    }
}
