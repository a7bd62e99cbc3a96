/*
 * Callback that receives a pattern hash string and an integer type code.
 */
package app.pattern;

/**
 * 图案哈希结果回调接口
 */
public interface PatternHashListener {

    void onResult(String hash, int type);

}
