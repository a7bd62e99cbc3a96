/*
 * Shows a ResultViewModel's title and message on two text views by observing their LiveData.
 * setData stores the model and marks it dirty, and LiveData changes arrive through onFieldChange
 * as further dirty bits. requestRebind later runs executeBindings, which moves the LiveData
 * registrations to the current model and pushes the current values into the views. mDirtyFlags is
 * the state these methods share, and every access to it is synchronized on the binding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.flow.ResultViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

/**
 * Binds the title and message LiveData of a ResultViewModel to titleText and emptyText. Dirty bits:
 * 0x1 title changed, 0x2 message changed, 0x4 view model replaced, 0x8 first bind.
 */
public class FragmentSignalDetailBinding extends AbstractListBinding
{

    /**
     * Maps layout ids to slots in the array filled by mapBindings. Slots 0, 1 and 2 have no entry
     * here; the constructor reads them as the root layout and two TextViews.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    static
    {
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.title_bar, 3);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.secondary_container, 4);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.secondary_recycler_view, 5);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.signal_detail_root, 6);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.signal_recycler_view, 7);
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.empty_container, 8);
    }

    public FragmentSignalDetailBinding(@NonNull DataBindingComponent component, @NonNull View root)
    {
        // The 9 passed to mapBindings is the array size, one more than the highest slot used (8).
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private FragmentSignalDetailBinding(DataBindingComponent component, View root, Object[] bindings)
    {
        // The 2 is the number of observable fields, matching the registration ids 0 and 1 used in
        // executeBindings and onFieldChange.
        super(component, root, 2,
                (LinearLayout) bindings[8],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[4],
                (RecyclerView) bindings[7],
                (RecyclerView) bindings[5],
                (FreCommonTitleBar) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags on the bound views removes the layout's binding markers once they have
        // been mapped.
        rootLayout.setTag(null);

        titleText.setTag(null);

        emptyText.setTag(null);
        // Stores this binding on the root view so the data-binding library can find it from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this)
        {
            // 0x8 alone matches both masks 0xd and 0xe, so the first pass reads and sets both
            // texts.
            mDirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the registration id given to updateLiveDataRegistration: 0 for title and
        // 1 for message. Any other id returns false.
        switch (localFieldId)
        {
            case 0 :
                {
                    return onChangeDataTitle((MutableLiveData<CharSequence>) object, fieldId);
                }
            case 1 :
                {
                    return onChangeDataMessage((MutableLiveData<CharSequence>) object, fieldId);
                }
        }
        return false;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        CharSequence title = null;
        CharSequence message = null;
        synchronized (this)
        {
            // Snapshot and clear under the lock, so a change that arrives mid-pass sets new bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0)
        {

            // 0xd is 0x1|0x4|0x8, so the title is re-read when it changed, when the model was
            // replaced, or on the first pass. For example, a message-only change sets 0x2, which
            // fails this mask but passes 0xe, so only emptyText is updated.
            if ((dirtyFlags & 0xdL) != 0)
            {

                LiveData<?> titleData = (this.data != null)
                        ? this.data.title
                        : null;
                // Moves the observation to the current model's title LiveData and drops any
                // earlier one. With no model the LiveData is null, so the text becomes null.
                updateLiveDataRegistration(0, titleData);
                title = (titleData != null)
                        ? (CharSequence) titleData.getValue()
                        : null;
            }
            if ((dirtyFlags & 0xeL) != 0)
            {

                LiveData<?> messageData = (this.data != null)
                        ? this.data.message
                        : null;
                updateLiveDataRegistration(1, messageData);
                message = (messageData != null)
                        ? (CharSequence) messageData.getValue()
                        : null;
            }
        }
        if ((dirtyFlags & 0xdL) != 0)
        {
            // 设置标题
            TextViewBindingAdapter.setText(titleText, title);
        }
        if ((dirtyFlags & 0xeL) != 0)
        {
            // 设置状态文本
            TextViewBindingAdapter.setText(emptyText, message);
        }
    }

    private boolean onChangeDataTitle(MutableLiveData<CharSequence> liveData, int id)
    {
        // fieldId 0 means the whole LiveData value changed. Returning true marks the binding
        // dirty, so the base class schedules a rebind.
        if (id == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataMessage(MutableLiveData<CharSequence> liveData, int id)
    {
        if (id == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setData(@Nullable ResultViewModel ViewModel)
    {
        // Bit 0x4 is in both masks, so replacing the model re-registers and refreshes both texts.
        this.data = ViewModel;
        synchronized (this)
        {
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // This assigns rather than ORs, so any pending bits are replaced by 0x8, which covers
            // both texts anyway.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // No variable is accepted by id; the model is set only through setData.
        return false;
    }
}
