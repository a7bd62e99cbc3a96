package app.appinfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Static state shared across the app. memoryUsage is a LinkedHashMap, so its keys iterate in
 * insertion order.
 */
public final class AppRegistry {
    public static final AppRegistry instance = new AppRegistry();

    /** 各包名的内存使用数据 */
    public static final Map<String, Long> memoryUsage = new LinkedHashMap();

    /** The same map: the time each package was last cleaned, which memoryUsage's readers age out. */
    public static final Map<String, Long> memoryCleanTime = memoryUsage;

    /** 包名前缀列表 */
    public static String[] ignoredPrefixes = {"com.zxly", "com.shyz", "com.agg", "com.yizhuo", "com.ss.android.ugc.aweme"};

}
