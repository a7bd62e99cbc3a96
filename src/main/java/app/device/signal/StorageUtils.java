package app.device.signal;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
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

    /** Internal storage is the data partition. */
    public static long getTotalInternalSize() {
        return getTotalStorageBytes();
    }

    /** The primary shared storage root without a trailing slash, e.g. /storage/emulated/0. */
    public static String getDefaultInternalPath(Context context) {
        if (new File("/storage/emulated/0").exists()) {
            return "/storage/emulated/0";
        }
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    /**
     * The roots of all mounted shared storages (internal, SD card, OTG), taken from the app's
     * external files folders: /storage/XXXX-XXXX/Android/data/pkg/files gives /storage/XXXX-XXXX.
     */
    public static String[] getStorages(Context context) {
        LinkedHashSet<String> roots = new LinkedHashSet<>();
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir == null) {
                continue;
            }
            String path = dir.getAbsolutePath();
            int index = path.indexOf("/Android/data");
            if (index > 0) {
                roots.add(path.substring(0, index));
            }
        }
        return roots.toArray(new String[0]);
    }
}
