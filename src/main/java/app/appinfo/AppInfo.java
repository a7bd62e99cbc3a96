/*
 * Holds one app's package name, display name, icon, memory figure and selection flag as public
 * mutable fields, with equality based on their values. The main constructor takes a bitmask whose
 * set bits replace the matching arguments with defaults. The no-argument constructor sets all five
 * bits, so every field starts null, 0.0 or false. equals and hashCode combine the same five
 * fields, so equal instances hash alike. toString prints the memory and icon under the labels
 * appMemoryUsed and appIcon.
 */
package app.appinfo;

import android.graphics.drawable.Drawable;


import kotlin.jvm.internal.Intrinsics;

/**
 * 应用信息数据类
 * 包含应用的包名、名称、内存使用量、选中状态和图标
 */
public final class AppInfo {
    /** 应用包名 */
    public String packageName;

    /** 应用名称 */
    public String appName;

    /** 应用图标 */
    public Drawable icon;

    /** 内存使用量 */
    public double memoryUsed;

    /**
     * Selection flag. It is false when mask bit 8 is set, whatever was passed.
     */
    public boolean checked;

    /**
     * 构造函数
     * defaultsMask 的第 1、2、5 位将包名、名称和图标置为 null；第 3、4 位选用内存使用量与选中状态的默认值
     * @param packageName 应用包名
     * @param appName 应用名称
     * @param memoryUsed 内存使用量
     * @param checked 选中状态
     * @param icon 应用图标
     * @param defaultsMask 默认值掩码
     */
    public AppInfo(String packageName, String appName, double memoryUsed, boolean checked, Drawable icon, int defaultsMask) {
        // Each bit is tested on its own. For defaultsMask 5 (bits 1 and 4), packageName becomes
        // null and memoryUsed 0.0, while appName, checked and icon keep the passed values.
        int packageNameMask = defaultsMask & 1;
        int appNameMask = defaultsMask & 2;
        double memoryValue = (defaultsMask & 4) != 0 ? 0.0 : memoryUsed;
        boolean checkedValue = (defaultsMask & 8) != 0 ? false : checked;
        int iconMask = defaultsMask & 0x10;
        this.packageName = packageNameMask != 0 ? null : packageName;
        this.appName = appNameMask != 0 ? null : appName;
        this.memoryUsed = memoryValue;
        this.checked = checkedValue;
        this.icon = iconMask != 0 ? null : icon;
    }
    // 无参构造 携带默认值
    public AppInfo(){
        // 31 is 1+2+4+8+16, so all five mask bits are set and every argument here is replaced by
        // its default.
        this(null,null,0.0,false,null,31);
    }

    /**
     * 比较两个AppInfo对象是否相等
     * @param other 另一个AppInfo对象
     * @return 是否相等
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof AppInfo)) return false;

        AppInfo otherAppInfo = (AppInfo) other;
        if (!Intrinsics.areEqual(this.packageName, otherAppInfo.packageName)) return false;
        if (!Intrinsics.areEqual(this.appName, otherAppInfo.appName)) return false;
        // Boxing and comparing with equals compares bit patterns, so two NaN values count as equal
        // while 0.0 and -0.0 do not. Double.hashCode in hashCode uses the same bits, which keeps
        // the two methods consistent.
        if (!Intrinsics.areEqual(Double.valueOf(this.memoryUsed), Double.valueOf(otherAppInfo.memoryUsed))) return false;
        if (this.checked != otherAppInfo.checked) return false;
        if (!Intrinsics.areEqual(this.icon, otherAppInfo.icon)) return false;

        return true;
    }

    /**
     * 计算对象的哈希码
     * @return 哈希码值
     */
    @Override
    public int hashCode() {
        int result = this.packageName == null ? 0 : this.packageName.hashCode();
        result = result * 31 + (this.appName == null ? 0 : this.appName.hashCode());
        result = result * 31 + Double.hashCode(this.memoryUsed);
        result = result * 31 + (this.checked ? 1 : 0);
        result = result * 31 + (this.icon == null ? 0 : this.icon.hashCode());
        return result;
    }

    /**
     * 转换为字符串表示
     * @return 字符串表示
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AppInfo(packageName=");
        sb.append(this.packageName);
        sb.append(", appName=").append(this.appName);
        sb.append(", appMemoryUsed=").append(this.memoryUsed);
        sb.append(", checked=").append(this.checked);
        sb.append(", appIcon=").append(this.icon);
        sb.append(')');
        return sb.toString();
    }
}
