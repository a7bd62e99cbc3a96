/*
 * Adapts a Kotlin Function0 to a view click: each click invokes the action and discards whatever
 * it returns.
 */
package app.result.viewmodel;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FunctionClickListener implements View.OnClickListener {
    public final Function0 action;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.action.invoke();
    }

    public FunctionClickListener(Function0 action) {
        this.action = action;
    }
}
