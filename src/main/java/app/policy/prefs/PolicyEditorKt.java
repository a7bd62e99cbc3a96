/*
 * Static helpers that forward SharedPreferences-style edit calls to a
 * PolicyPreferences.PolicyEditor. Each helper makes one call on the given editor and returns the
 * SharedPreferences.Editor that call yields, so edits can be chained as with an ordinary editor.
 */
package app.policy.prefs;

import android.content.SharedPreferences;

import com.zenralix.policy.PolicyPreferences;

import java.util.Set;

/**
 * Holds no state. Every helper dereferences the editor directly, so it must be non-null.
 */
public final class PolicyEditorKt {
    public static SharedPreferences.Editor putString(PolicyPreferences.PolicyEditor editor, String key, String v) {
        return editor.putString(key, v);
    }

    public static SharedPreferences.Editor putBoolean(PolicyPreferences.PolicyEditor editor, String key, boolean v) {
        return editor.putBoolean(key, v);
    }

    public static SharedPreferences.Editor putInt(PolicyPreferences.PolicyEditor editor, String key, int v) {
        return editor.putInt(key, v);
    }

    public static SharedPreferences.Editor putLong(PolicyPreferences.PolicyEditor editor, String key, long v) {
        return editor.putLong(key, v);
    }

    public static SharedPreferences.Editor putFloat(PolicyPreferences.PolicyEditor editor, String key, float v) {
        return editor.putFloat(key, v);
    }

    public static SharedPreferences.Editor putStringSet(PolicyPreferences.PolicyEditor editor, String key, Set<String> v) {
        return editor.putStringSet(key, v);
    }

    /**
     * Nothing in these helpers calls commit or apply, so persisting the staged remove or clear is
     * left to the caller.
     */
    public static SharedPreferences.Editor remove(PolicyPreferences.PolicyEditor editor, String key) {
        return editor.remove(key);
    }

    public static SharedPreferences.Editor clear(PolicyPreferences.PolicyEditor editor) {
        return editor.clear();
    }
}
