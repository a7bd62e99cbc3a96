package app.network;

/**
 * 网络状态监听接口
 */
public interface NetworkListener {
    /**
     * 网络就绪时的回调方法
     */
    void onNetworkReady();
}
