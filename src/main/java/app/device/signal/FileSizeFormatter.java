/*
 * Turns a byte count into a short text with a 1000-based unit, choosing B, KB, MB or GB by
 * magnitude, with one decimal place or none depending on isInteger.
 */
package app.device.signal;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

/**
 * 文件大小格式化工具
 */
public final class FileSizeFormatter {

    /**
     * 格式化文件/文件夹大小
     * @param size 文件大小（字节）
     * @param isInteger 是否使用整数格式
     * @return 格式化后的文件大小字符串
     */
    public static final String formatFileSize(long size, boolean isInteger) {
        DecimalFormat decimalFormat = isInteger ? new DecimalFormat("0") : new DecimalFormat("0.0");
        String fileSizeString;
        // Zero and negative sizes both print as 0B.
        if (size <= 0L) {
            fileSizeString = "0";
            return Intrinsics.stringPlus(fileSizeString, "B");
        } else if (size < 1000L) {
            fileSizeString = decimalFormat.format(size);
            return Intrinsics.stringPlus(fileSizeString, "B");
        } else if (size < 1000000L) {
            // Rounding happens after the unit is chosen. For example, 1536 with isInteger false
            // gives 1.5KB, but 999999 gives 1000.0KB.
            fileSizeString = decimalFormat.format(size / 1000.0F);
            return Intrinsics.stringPlus(fileSizeString, "KB");
        } else if (size < 1000000000L) {
            // Multiplying by 1.0F makes the division floating point, so the fraction is kept.
            fileSizeString = decimalFormat.format(1.0F * size / 1000000);
            return Intrinsics.stringPlus(fileSizeString, "MB");
        } else {
            // Gigabytes always use one decimal place with no grouping and ignore isInteger. For
            // example, 2500000000 gives 2.5GB.
            DecimalFormat gbFormat = new DecimalFormat("0.0");
            gbFormat.setGroupingUsed(false);
            fileSizeString = gbFormat.format(1.0F * size / 1000000000);
            return Intrinsics.stringPlus(fileSizeString, "GB");
        }
    }
}
