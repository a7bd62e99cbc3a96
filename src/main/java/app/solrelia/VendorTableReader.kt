/*
 * Loads a colon-separated vendor table into a map the caller supplies, keyed by each line's first
 * field. loadVendorData reads the input line by line and closes the reader, which also closes the
 * given stream. parseVendorLine catches its own exceptions, so a bad line is skipped and the load
 * goes on.
 */
package app.solrelia

import evaluation.model.DeviceInfo
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object VendorTableReader {
    /**
     * 负责解析和加载 MAC 品牌厂商信息的工具类
     */

    /**
     * 从 mac 厂商信息表格中载入数据到名称为 vendormaclist 的 hashmap 中
     *
     * @param vendorMacList MAC 信息和厂商信息的 hashmap
     * @param inputStream   mac 信息表格的字节输入流
     */
    fun loadVendorData(
        vendorMacList: HashMap<String, DeviceInfo>,
        inputStream: InputStream
    ) {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(InputStreamReader(inputStream))
            while (true) {
                // readLine returns null at the end of the stream, which ends the loop.
                val line = reader.readLine() ?: break
                if (line.isNotEmpty()) {
                    parseVendorLine(vendorMacList, line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
            }
        }
    }

    /**
     * 解析并放入一行数据
     */
    fun parseVendorLine(vendorMacList: HashMap<String, DeviceInfo>, line: String) {
        try {
            // 检查输入字符串是否为空字符串
            if (line.isNotEmpty()) {
                // 根据冒号（:）对原始字符串进行分割
                val split = line.split(":")

                // A line with fewer than three fields is skipped, and fields after the third are
                // ignored; for example, "A : B : 2 : x" gives key "A", name "B" and kind 2.
                if (split.size > 2) {
                    // 去掉首尾的空白和控制字符
                    val vendor = split[0].trim { it <= ' ' }
                    val vendorEn = split[1].trim { it <= ' ' }
                    val kind = split[2].trim { it <= ' ' }.let {
                        // An empty third field gives kind 6, and a non-numeric one throws, so that
                        // line is dropped.
                        if (it.isNotEmpty()) it.toInt() else 6
                    }
                    // If a first field repeats, the later line overwrites the earlier entry.
                    vendorMacList[vendor] = DeviceInfo(vendor, vendorEn, kind)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
