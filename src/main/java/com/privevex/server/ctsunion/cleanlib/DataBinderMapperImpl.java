package com.privevex.server.ctsunion.cleanlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ShadowContainerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding mapper of the cleanlib module: its one layout, cleanlib_layout_shadow_container
 * (a container with a shadow under it), maps to ShadowContainerBinding. Built like the app's
 * mapper: a layout id table, the tag check in getDataBinder(View) and the reverse tag lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_SHADOW_CONTAINER = 1;

    // layout resource id -> internal index used by getDataBinder(View)
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanlib_layout_shadow_container, LAYOUT_SHADOW_CONTAINER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_SHADOW_CONTAINER) {
                if ("layout/cleanlib_layout_shadow_container_0".equals(tag)) {
                    return new ShadowContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for cleanlib_layout_shadow_container is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // The layout has a single root, so no binding is built from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer id = InnerLayoutIdLookup.sKeys.get(tag);
        return id == null ? 0 : id;
    }

    /**
     * This mapper keeps no BR id table, so no id is known here.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    // view tag -> layout resource id
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/cleanlib_layout_shadow_container_0", R.layout.cleanlib_layout_shadow_container);
        }
    }
}
