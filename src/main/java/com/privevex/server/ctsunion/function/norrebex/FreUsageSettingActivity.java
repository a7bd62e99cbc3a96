/*
 * Guides the user through granting usage access. onCreate hides two full-screen step views sized
 * to the screen, gives the second a CloseClickListener, opens the system usage-access settings in
 * a new task, tries to bring this task back to front, and then posts Step1ShowRunnable to run
 * after one second. onDestroy removes all pending handler work and clears both views' animations,
 * so the delayed step can't run after the screen is destroyed.
 */
package com.privevex.server.ctsunion.function.norrebex;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.privevex.server.ctsunion.R;

import app.norrebex.loader.CloseClickListener;
import app.norrebex.loader.Step1ShowRunnable;
import app.net.header.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;

public final class FreUsageSettingActivity extends AppCompatActivity {
    public static final int NO_FLAGS = 0;
    /**
     * Created during construction on the main thread, so its posts run there; shared by onCreate's
     * delayed post and onDestroy's cleanup.
     */
    public final Handler handler = new Handler();
    public View step1View;
    public View step2View;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fre_usage_setting);
        View findViewById = findViewById(R.id.root_step1);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<View>(R.id.root_step1)");
        this.step1View = findViewById;
        View findViewById2 = findViewById(R.id.root_step2);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById<View>(R.id.root_step2)");
        this.step2View = findViewById2;
        View step1 = this.step1View;
        if (step1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("step1View");
            throw null;
        }
        // 8 is View.GONE; both steps start hidden and take the full screen width and height.
        step1.setVisibility(8);
        step1.getLayoutParams().width = DeviceInfo.getScreenWidth(step1.getContext());
        step1.getLayoutParams().height = DeviceInfo.getScreenHeight(step1.getContext());
        View step2 = this.step2View;
        if (step2 != null) {
            step2.setVisibility(8);
            step2.getLayoutParams().width = DeviceInfo.getScreenWidth(step2.getContext());
            step2.getLayoutParams().height = DeviceInfo.getScreenHeight(step2.getContext());
            step2.setOnClickListener(new CloseClickListener(this));
            try {
                Intent setting = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                // Settings opens in a separate task; the moveTaskToFront call below then asks for
                // this activity's task to come to front again.
                setting.addFlags(268435456);
                startActivity(setting);
                // bring this guide back in front of the settings screen
                try {
                    Object systemService = getSystemService("activity");
                    // A result that isn't an ActivityManager is treated as absent, and any failure
                    // here is only printed, so the delayed step is still posted.
                    if (!(systemService instanceof ActivityManager)) {
                        systemService = null;
                    }
                    ActivityManager mAm = (ActivityManager) systemService;
                    if (mAm != null) {
                        mAm.moveTaskToFront(getTaskId(), 0);
                    }
                } catch (Throwable t2) {
                    t2.printStackTrace();
                }
                // Posted only if starting the settings intent didn't throw; a failed launch skips
                // the step.
                this.handler.postDelayed(new Step1ShowRunnable(this), 1000L);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("step2View");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacksAndMessages(null);
        View view = this.step1View;
        if (view != null) {
            view.clearAnimation();
            View view2 = this.step2View;
            if (view2 != null) {
                view2.clearAnimation();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("step2View");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("step1View");
            throw null;
        }
    }
}
