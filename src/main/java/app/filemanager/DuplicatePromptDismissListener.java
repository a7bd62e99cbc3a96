/*
 * Dismisses the duplicate-file prompt when clicked. It stores true under "is_prompt_dupliate_file"
 * in the given preferences and hides the binding's contentLayout.
 */
package app.filemanager;

import android.view.View;

import com.zenralix.policy.MPSharedPreferences;
import com.privevex.server.ctsunion.base.FreBaseActivity;
import com.privevex.server.ctsunion.function.filemanager.FreFileManagerDuplicateFileActivity;

import app.ui.binding2.HomeBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DuplicatePromptDismissListener implements View.OnClickListener {
    public final MPSharedPreferences mmkv;
    public final FreFileManagerDuplicateFileActivity activity;

    public DuplicatePromptDismissListener(MPSharedPreferences mmkv, FreFileManagerDuplicateFileActivity activity) {
        this.mmkv = mmkv;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MPSharedPreferences mmkv = this.mmkv;
        FreBaseActivity activity = this.activity;
        int defaultValue = FreFileManagerDuplicateFileActivity.DEFAULT_VALUE;

        Intrinsics.checkNotNullParameter(mmkv, "$mmkv");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The flag is written before the view is hidden. Both steps run on every click, so a
        // repeat click only rewrites true and hides an already-hidden view.
        mmkv.edit().putBoolean("is_prompt_dupliate_file", true).apply();
        ((HomeBinding) activity.getBinding()).contentLayout.setVisibility(View.GONE);
    }
}
