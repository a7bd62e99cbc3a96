package video;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding2.FrameBinding4;

/**
 * The data binding mapper of the video module: its one layout, video_fragment_frame_container
 * (the video tab's container), maps to FrameBinding4, a FrameContainerBinding2.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG = "layout/video_fragment_frame_container_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.video_fragment_frame_container) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (TAG.equals(tag)) {
            return new FrameBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for video_fragment_frame_container is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The layout has a single root, so no binding is built from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG.equals(tag) ? R.layout.video_fragment_frame_container : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
