/*
 * Three states a status row can show: NORMAL, LOADING or COMPLETE.
 */
package evaluation.model;

public enum EvaluationState {
    /**
     * 正常
     */
    NORMAL,
    LOADING,
    COMPLETE;

    EvaluationState() {
    }
}
