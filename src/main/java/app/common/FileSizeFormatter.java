/*
 * Turns a byte count into a display number and unit, switching units at 1024 bytes, 1,024,000
 * bytes and 1,048,576,000 bytes.
 */
package app.common;

import java.text.DecimalFormat;

public final class FileSizeFormatter {
    /**
     * Formats a byte count as a {value, unit} pair (B, KB, MB or GB).
     */
    public static final String[] formatSize(long bytes, boolean noDecimals) {
        DecimalFormat decimalFormat;
        if (noDecimals) {
            decimalFormat = new DecimalFormat("0");
        } else {
            decimalFormat = new DecimalFormat("0.0");
        }
        decimalFormat.setGroupingUsed(false);
        if (bytes > 0) {
            if (bytes < 1024) {
                String bytesText = decimalFormat.format(Long.valueOf(bytes));
                return new String[]{bytesText, "B"};
            } else if (bytes < 1024000) {
                // For example 1536 bytes gives 1.5 KB; because the MB switch is at 1000 × 1024,
                // values just under 1000 KB stay in KB.
                String kbText = decimalFormat.format(Float.valueOf(((float) bytes) / 1024.0f));
                return new String[]{kbText, "KB"};
            } else if (bytes < 1048576000) {
                // The shift drops the sub-KB remainder before dividing: 5,242,880 bytes gives
                // 5120, then 5.0 MB.
                String mbText = decimalFormat.format(Float.valueOf(((float) (bytes >> 10)) / 1024.0f));
                return new String[]{mbText, "MB"};
            } else {
                // GB always uses one decimal, ignoring noDecimals.
                String gbText = new DecimalFormat("0.0").format(Float.valueOf(((float) (bytes >> 20)) / 1024.0f));
                return new String[]{gbText, "GB"};
            }
        } else {
            // Zero and negative counts both give 0 B.
            return new String[]{"0", "B"};
        }
    }
}
