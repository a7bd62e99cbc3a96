/*
 * Dismiss listener that, unless stillShow is true, writes had_prompt_delete as true into the given
 * preferences when the delete prompt closes.
 */
package app.filemanager;

import android.content.DialogInterface;

import com.zenralix.policy.MPSharedPreferences;

public final class DeletePromptDismissListener implements DialogInterface.OnDismissListener {

    /**
     * When true, dismissing leaves the preference unchanged, so the prompt flag is not set.
     */
    public final boolean stillShow;
    public final MPSharedPreferences configuration;

    public DeletePromptDismissListener(boolean stillShow, MPSharedPreferences mPSharedPreferences) {
        this.stillShow = stillShow;
        configuration = mPSharedPreferences;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (!stillShow) {
            configuration.edit().putBoolean("had_prompt_delete", true).commit();
        }
    }
}
