package app.device.signal;

import android.os.Environment;
import android.os.StatFs;

import java.lang.reflect.Method;
import java.util.regex.Pattern;

/**
 * 存储相关工具类
 */
public class StorageUtils {

    public static Method setPermissionsMethod;

    static {
        // When the hidden method cannot be found, the field stays null; callers must check it.
        try {
            Class<?> fileUtilsClazz = Class.forName("android.os.FileUtils");
            setPermissionsMethod = fileUtilsClazz.getMethod("setPermissions", String.class, int.class, int.class, int.class);
            setPermissionsMethod.setAccessible(true);
        } catch (Exception exception) {
            // 忽略异常
        }
        Pattern.compile("[\\w%+,./=_-]+");
    }

    /**
     * 获取数据分区的总存储空间（字节）
     * @return 总字节数
     */
    public static long getTotalStorageBytes() {
        // Measures only the partition that holds the data directory.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockCount = statFs.getBlockCountLong();
        long blockSize = statFs.getBlockSizeLong();
        // The byte total is block size × block count. For example, 4096 × 1000000 = 4096000000.
        return blockSize * blockCount;
    }
}
