/*
 * Wraps the closing of a FreCameraResultListActivity as a no-argument Kotlin function, so Kotlin
 * code can run it as a callback.
 */
package app.camera.flow;

import com.privevex.server.ctsunion.function.camera.FreCameraResultListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda<Unit> implements Function0<Unit> {
    public final FreCameraResultListActivity activity;

    public FinishActivityAction(FreCameraResultListActivity freCameraResultListActivity) {
        super(0);
        activity = freCameraResultListActivity;
    }

    @Override
    public Unit invoke() {
        // Only requests the finish; each call targets the same activity passed at construction.
        activity.finish();
        return Unit.INSTANCE;
    }
}
