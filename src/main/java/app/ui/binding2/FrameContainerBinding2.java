/*
 * Holds the FrameLayout a subclass maps from its layout as the public container field, passing the
 * remaining arguments to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding2 extends ViewDataBinding {
	public final FrameLayout container;

	public FrameContainerBinding2(Object obj, View view, int i, FrameLayout frameLayout) {
		super(obj, view, i);
		this.container = frameLayout;
	}
}
