/*
 * Compares strings so that runs of ASCII digits order by numeric value and other text orders by
 * character code. compare walks both strings in step, taking one chunk at a time from each with
 * nextChunk. Each chunk is a maximal run of all digits or all non-digits, and isDigit draws the
 * boundary, accepting only '0' to '9'. The first unequal pair of chunks decides the result;
 * otherwise the lengths do.
 */
package app.settings2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 自然字符串比较器
 * 实现符合人类阅读习惯的字符串排序，数字按数值大小比较而非字典序
 */
public final class NaturalStringComparator {
    /**
     * 比较两个字符串
     * 支持混合文本和数字的自然排序
     * @param string1 左侧字符串
     * @param string2 右侧字符串
     * @return 比较结果：负数表示string1小，0表示相等，正数表示string1大
     */
    public final int compare(String string1, String string2) {
        Intrinsics.checkNotNullParameter(string1, "string1");
        Intrinsics.checkNotNullParameter(string2, "string2");
        int len1 = string1.length();
        int len2 = string2.length();
        int index1 = 0;
        int index2 = 0;
        while (index1 < len1 && index2 < len2) {
            // The loop guard keeps each index below its length, so every chunk has at least one
            // character and charAt(0) below is valid.
            String chunk1 = nextChunk(string1, len1, index1);
            index1 += chunk1.length();
            String chunk2 = nextChunk(string2, len2, index2);
            index2 += chunk2.length();
            int result;
            if (isDigit(chunk1.charAt(0)) && isDigit(chunk2.charAt(0))) {
                // A longer digit run is the larger number. For "file2" vs "file10", the "file"
                // chunks tie, then "2" vs "10" gives 1-2 = -1. Leading zeros count toward length,
                // so "010" sorts after "9".
                result = chunk1.length() - chunk2.length();
                if (result == 0) {
                    int minLength = chunk1.length();
                    for (int i = 0; i < minLength; i++) {
                        if (chunk1.charAt(i) != chunk2.charAt(i)) {
                            result = chunk1.charAt(i) - chunk2.charAt(i);
                            break;
                        }
                    }
                }
            } else {
                // Used when either chunk is text. Digits have lower codes than letters, so "a1"
                // sorts before "ab".
                result = chunk1.compareTo(chunk2);
            }
            if (result != 0) {
                return result;
            }
        }
        // Every compared chunk was equal, so the shorter string sorts first ("a1" before "a1b"),
        // and identical strings give 0.
        return len1 - len2;
    }

    /**
     * 获取下一个字符块
     * 文本块：连续的非数字字符
     * 数字块：连续的数字字符
     * @param str 原字符串
     * @param length 字符串长度
     * @param start 起始索引
     * @return 提取的字符块
     */
    public final String nextChunk(String str, int length, int start) {
        StringBuilder sb = new StringBuilder();
        int index = start;
        // start must be below length. The first character alone decides whether the chunk collects
        // digits or non-digits.
        sb.append(str.charAt(index));
        index++;
        if (isDigit(str.charAt(start))) {
            while (index < length) {
                char next = str.charAt(index);
                if (!isDigit(next)) {
                    break;
                }
                sb.append(next);
                index++;
            }
        } else {
            while (index < length) {
                char next = str.charAt(index);
                if (isDigit(next)) {
                    break;
                }
                sb.append(next);
                index++;
            }
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "chunk.toString()");
        return string;
    }

    /**
     * 判断字符是否为数字
     * @param c 字符
     * @return true表示字符是数字
     */
    public final boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }
}
