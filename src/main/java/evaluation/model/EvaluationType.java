/*
 * Four evaluation kinds, from internet information to device signal.
 */
package evaluation.model;

public enum EvaluationType {
    INTERNET_INFORMATION,//信息
    CYBER_SECURITY,//安全
    INTERNET_SPEED,//网速
    DEVICE_SIGNAL;

    EvaluationType() {
    }
}
