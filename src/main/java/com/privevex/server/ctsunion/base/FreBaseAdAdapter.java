/*
 * Multi-type list adapter base where view type 1 uses a shared fixed layout and view type 2 uses a
 * layout id that the subclass supplies through getAdItemType. Rows of both types are passed
 * straight to convertAd. The lifecycle callback methods only forward to the LifecycleCallbacks
 * defaults, so the adapter can be registered as a lifecycle observer without adding behavior of
 * its own.
 */
package com.privevex.server.ctsunion.base;

import com.privevex.server.ctsunion.R;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.base.LifecycleCallbacks;

public abstract class FreBaseAdAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> implements LifecycleCallbacks {
    public FreBaseAdAdapter() {
        super(null);
        addItemType(1, R.layout.fre_base_ad_item);
        // getAdItemType is called from this constructor, before the subclass's own field
        // initializers run, so its result must not depend on fields that the subclass sets.
        addItemType(2, getAdItemType());
    }

    public abstract void convertAd(BaseViewHolder baseViewHolder, T t);

    public abstract int getAdItemType();

    @Override // app.base.LifecycleCallbacks
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifecycleAny() {
        LifecycleCallbacks.super.onLifecycleAny();
    }

    @Override // app.base.LifecycleCallbacks
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onLifecycleCreate() {
        LifecycleCallbacks.super.onLifecycleCreate();
    }

    @Override // app.base.LifecycleCallbacks
    public void onLifecycleDestroy() {
        LifecycleCallbacks.super.onLifecycleDestroy();
    }

    @Override // app.base.LifecycleCallbacks
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onLifecyclePause() {
        LifecycleCallbacks.super.onLifecyclePause();
    }

    @Override // app.base.LifecycleCallbacks
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLifecycleResume() {
        LifecycleCallbacks.super.onLifecycleResume();
    }

    @Override // app.base.LifecycleCallbacks
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onLifecycleStart() {
        LifecycleCallbacks.super.onLifecycleStart();
    }

    @Override // app.base.LifecycleCallbacks
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLifecycleStop() {
        LifecycleCallbacks.super.onLifecycleStop();
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, T t) {
        // Type 1 rows also reach convertAd, so implementations need to check the item type before
        // binding views that exist only in the type 2 layout.
        convertAd(baseViewHolder, t);
    }
}
