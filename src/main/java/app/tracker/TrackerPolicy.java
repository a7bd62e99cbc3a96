package app.tracker;

public interface TrackerPolicy {

    /**
     * @return 权限使用策略：
     * 静默模式（silent-mode）， 只获取必要权限， 不获取敏感权限；
     * 严格模式（strict-mode）， 完全不获取非必要权限；
     */
    boolean isStrictMode();


    /**
     * @return 硬件id使用策略 true 不获取设备id  false 获取设备id
     */
    boolean isDisableAndroidId();


    /**
     * Sent as is_verify on every event. A null policy counts as true.
     */
    boolean isVerify();
}
