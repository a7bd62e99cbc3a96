// Stand-in for com.andrognito.patternlockview.listener.PatternLockViewListener of the PatternLockView
// library (no registry here serves it): what a PatternLockView reports while a pattern is drawn.
package com.andrognito.patternlockview.listener;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public interface PatternLockViewListener {
    /** A finger went down: a new pattern begins. */
    void onStarted();

    /** A dot was added; pattern is every dot so far, in the order drawn. */
    void onProgress(List<PatternLockView.Dot> progressPattern);

    /** The finger was lifted over a pattern of at least one dot. */
    void onComplete(List<PatternLockView.Dot> pattern);

    /** The pattern was cleared (clearPattern, or a touch that chose no dot). */
    void onCleared();
}
