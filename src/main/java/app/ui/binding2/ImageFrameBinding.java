/*
 * Abstract data-binding base that exposes an icon image view and its frame container as final
 * fields, both handed in by a subclass constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final FrameLayout container;

    public ImageFrameBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView imageView, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        icon = imageView;
        container = frameLayout;
    }


}
