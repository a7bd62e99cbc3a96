/*
 * Describes one result page: its title, page id, result type and the views for its top, content
 * and bottom areas. It also covers a params map and back handling. It extends Parcelable so an
 * implementation can be passed to the result screen inside an Intent or Bundle. Only showStubView
 * has a default.
 */
package com.privevex.server.ctsunion.function.result;

import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.result.viewmodel.ResultItemType;

import java.util.Map;

public interface FreResultProvider extends Parcelable {
    View createBottomView(FragmentActivity fragmentActivity);

    View createContentView(FragmentActivity fragmentActivity);

    View createTopView(FragmentActivity fragmentActivity);

    Map<String, Object> getParams();

    String getPageId();

    String getTitle(FragmentActivity fragmentActivity);

    ResultItemType getType();

    /**
     * Called when the user presses back on the result page; what true and false mean is left to
     * the result page.
     */
    boolean handleBack();

    void setParams(Map<String, Object> map);

    /** Whether the page shows the stub view under the header; no page asks for it. */
    default boolean showStubView() {
        return false;
    }
}
