/*
 * Binds the traffic-alert input layout to a LiveData holding a TrafficSettingUiState.
 * executeBindings copies the state's observed values into the views: enabled flag, alpha, button
 * text and icon, per-unit colors and backgrounds, and the typed text. The inverse listener writes
 * edits back into the state's warnText. Each observed LiveData has a registration slot and a dirty
 * bit (slots 0–7 use bits 0x1–0x80), and bit 0x100 means a full rebind; onFieldChange, setModel
 * and invalidateAll only set bits and request a rebind. Clicks arrive through ViewClickListener
 * ids 1–3 at onItemClick, which selects a unit or validates the input and starts a save.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

import app.ui.click.ViewClickListener;
import app.traffic.settings.SetFailureToast;
import app.traffic.settings.TrafficWarnSaver;
import app.traffic.settings.TrafficWarnViewModel;
import traffic.ui2.TrafficSettingUiState;
import app.device.signal.ViewUtils;
import app.tracker.TrackerFacade;
import kotlin.jvm.functions.Function0;

public class AlertConfigInputBinding extends EditTextBarBinding implements ViewClickListener.Callback {
    /**
     * Maps the title bar's view id to index 6 of the bindings array, so mapBindings stores that
     * view there; the other indexes are filled from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * mCallback4, mCallback5 and mCallback6 carry click ids 1, 2 and 3, which onItemClick receives
     * as sourceId. executeBindings attaches them to firstText, secondText and the container.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    /**
     * Bits 0x1–0x80 match LiveData slots 0–7 (0x8 is the model itself), and 0x100 requests a full
     * rebind. Every read and write holds this object's lock, so bits set by change callbacks are
     * not lost while executeBindings copies and clears them.
     */
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    /**
     * Installed on inputField only in the 0x100 block of executeBindings, so it is attached on the
     * first bind and after invalidateAll, not on every model change.
     */
    public InverseBindingListener textChangeListener;

    static {
        sViewsWithIds.put(com.privevex.server.ctsunion.R.id.alert_title_bar, 6);
    }

    public AlertConfigInputBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 7 entries: the root at 0, the tagged views at 1–5 and the id-mapped title
        // bar at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AlertConfigInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 8 is the number of LiveData registration slots this binding uses, 0 to 7.
        super(bindingComponent, root, 8
                , (FreCommonTitleBar) bindings[6]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (EditText) bindings[1]
        );

        // writes the typed text back into the model
        textChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // If the model, its state or warnText is null, the edit is dropped without an
                // error.
                String value = inputField.getText().toString();
                LiveData model = AlertConfigInputBinding.this.model;
                if (model != null) {
                    TrafficSettingUiState state = (TrafficSettingUiState) model.getValue();
                    if (state != null) {
                        MutableLiveData<String> warnText = state.getWarnText();
                        if (warnText != null) {
                            // Setting warnText sets dirty bit 0x4, and the rebind writes the same
                            // text back into inputField. TextViewBindingAdapter.setText skips text
                            // equal to the current text, which stops an endless loop.
                            warnText.setValue(value);
                        }
                    }
                }
            }
        };
        this.mDirtyFlags = -1;

        // Clears the binding tags that mapBindings used to find these views, so the views keep no
        // marker tag.
        this.headerText.setTag(null);
        this.container.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inputField.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        this.mCallback5 = new ViewClickListener(this, 2);
        this.mCallback6 = new ViewClickListener(this, 3);
        this.mCallback4 = new ViewClickListener(this, 1);
        synchronized (this) {
            // 256 is the full-rebind bit 0x100, and every mask in executeBindings includes it. The
            // first pass therefore sets every view and installs the listeners.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                LiveData model = this.model;
                if (model != null) {
                    TrafficSettingUiState state = (TrafficSettingUiState) model.getValue();
                    if (state != null) {
                        // firstText (callback id 1) selects unit 1, the only unit reported as
                        // "mb" on save.
                        state.getSelectedUnit().setValue(1);
                    }
                }
            }
            break;

            case 2: {
                LiveData model = this.model;
                if (model != null) {
                    TrafficSettingUiState state = (TrafficSettingUiState) model.getValue();
                    if (state != null) {
                        // secondText (callback id 2) selects unit 2.
                        state.getSelectedUnit().setValue(2);
                    }
                }
            }
            break;

            case 3: {
                LiveData model = this.model;
                if (model != null) {
                    TrafficSettingUiState state = (TrafficSettingUiState) model.getValue();
                    if (state != null) {
                        Integer unit = (Integer) state.getSelectedUnit().getValue();
                        // The unit is read once for the tracking event and again for the save. A
                        // null unit is logged as "gb" and then rejected with the first toast
                        // below.
                        TrackerFacade.onEvent("event_data_alert_config_click", "type",
                                unit == null || unit.intValue() != 1 ? "gb" : "mb");
                        TrafficWarnViewModel viewModel = state.viewModel;
                        String input = (String) state.getWarnText().getValue();
                        Integer selectedUnit = (Integer) state.getSelectedUnit().getValue();
                        // Checks run in order: missing unit, then empty text, then unparseable
                        // text, then a value of zero or less. Each failure shows its own toast and
                        // stops the save.
                        if (selectedUnit == null) {
                            ToastUtils.showShort("\u8bf7\u9009\u62e9\u5355\u4f4d");
                        } else if (input == null || input.length() == 0) {
                            ToastUtils.showShort("\u8f93\u5165\u4e0d\u80fd\u4e3a\u7a7a");
                        } else {
                            Long amount;
                            try {
                                // Examples: "500" becomes 500. "abc" or "99999999999999999999"
                                // (beyond the long range) throws, leaving amount null, which
                                // triggers the toast at 149.
                                amount = Long.parseLong(input);
                            } catch (Throwable e) {
                                e.printStackTrace();
                                amount = null;
                            }
                            if (amount == null) {
                                ToastUtils.showShort("\u8bf7\u8f93\u5165\u6700\u591a8\u4f4d\u7684\u6570\u5b57");
                            } else if (amount <= 0L) {
                                ToastUtils.showShort("\u8f93\u5165\u4e0d\u80fd\u4e3a0");
                            } else {
                                // The loading flag is posted before the save action is built and
                                // invoked on this thread.
                                viewModel.loading.postValue(Boolean.TRUE);
                                Function0 saveAction = new TrafficWarnSaver(viewModel, amount, selectedUnit);
                                new SetFailureToast(viewModel);
                                saveAction.invoke();
                            }
                        }
                    }
                }
            }
            break;
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        LiveData model = this.model;
        boolean warnEnabledGet;
        String warnButtonTextGet;
        Drawable warnIconGet;
        int unitTextColor1Get;
        Drawable unitIcon1Get;
        int unitTextColor2Get;
        Drawable unitIcon2Get;
        float warnAlphaGet;
        String warnText;

        // 511 covers all nine bits. When none is set, every value falls back to the defaults in
        // the else branch.
        if ((dirtyFlags & 511) != 0) {
            TrafficSettingUiState state;
            // read model.get()
            if (model != null) {
                state = (TrafficSettingUiState) model.getValue();
            } else {
                state = null;
            }

            // 265 is 0x100, 0x8 and 0x1. This block runs on a full rebind, on a model change, or
            // when warnEnabled itself changes; an alpha-only change (0x80) skips it.
            if ((dirtyFlags & 265) != 0) {
                LiveData<Boolean> warnEnabled = state != null ? state.warnEnabled : null;
                // Moves slot 0 to the current state's LiveData, so a replaced state is observed
                // and the old one is dropped. With a null state, passing null unregisters the
                // slot.
                updateLiveDataRegistration(0, warnEnabled);
                // safeUnbox turns a null value into false; the other calls give 0 and 0.0F.
                warnEnabledGet = ViewDataBinding.safeUnbox(warnEnabled != null ? warnEnabled.getValue() : null);
            } else {
                warnEnabledGet = false;
            }

            // warnButtonText and warnIcon get no registration slot. They are read only when the
            // model changes or on a full rebind; their own later changes do not trigger a rebind.
            if ((dirtyFlags & 264) != 0 && state != null) {
                warnButtonTextGet = (String) state.warnButtonText.getValue();
                warnIconGet = (Drawable) state.warnIcon.getValue();
            } else {
                warnButtonTextGet = null;
                warnIconGet = null;
            }

            if ((dirtyFlags & 266) != 0) {
                LiveData<Integer> unitTextColor1 = state != null ? state.unitTextColor1 : null;
                updateLiveDataRegistration(1, unitTextColor1);
                unitTextColor1Get = ViewDataBinding.safeUnbox(unitTextColor1 != null ? unitTextColor1.getValue() : null);
            } else {
                unitTextColor1Get = 0;
            }

            if ((dirtyFlags & 268) != 0) {
                LiveData warnTextData = state != null ? state.getWarnText() : null;
                updateLiveDataRegistration(2, warnTextData);
                warnText = warnTextData != null ? (String) warnTextData.getValue() : null;
            } else {
                warnText = null;
            }

            // 280 is 0x100, 0x10 and 0x8, so unitIcon1 is refreshed alone when only its own slot 4
            // fires.
            if ((dirtyFlags & 280) != 0) {
                LiveData<Drawable> unitIcon1 = state != null ? state.unitIcon1 : null;
                updateLiveDataRegistration(4, unitIcon1);
                unitIcon1Get = unitIcon1 != null ? unitIcon1.getValue() : null;
            } else {
                unitIcon1Get = null;
            }

            if ((dirtyFlags & 296) != 0) {
                LiveData<Integer> unitTextColor2 = state != null ? state.unitTextColor2 : null;
                updateLiveDataRegistration(5, unitTextColor2);
                unitTextColor2Get = ViewDataBinding.safeUnbox(unitTextColor2 != null ? unitTextColor2.getValue() : null);
            } else {
                unitTextColor2Get = 0;
            }

            if ((dirtyFlags & 328) != 0) {
                LiveData<Drawable> unitIcon2 = state != null ? state.unitIcon2 : null;
                updateLiveDataRegistration(6, unitIcon2);
                unitIcon2Get = unitIcon2 != null ? unitIcon2.getValue() : null;
            } else {
                unitIcon2Get = null;
            }

            // Example: a warnAlpha change sets mDirtyFlags to 0x80 (128). 128 & 392 is 128, so
            // this block runs; 128 & 265 is 0, so warnEnabled keeps its default and the
            // container's enabled state is not touched.
            if ((dirtyFlags & 392) != 0) {
                LiveData<Float> warnAlpha = state != null ? state.warnAlpha : null;
                updateLiveDataRegistration(7, warnAlpha);
                warnAlphaGet = ViewDataBinding.safeUnbox(warnAlpha != null ? warnAlpha.getValue() : null);
            } else {
                warnAlphaGet = 0.0F;
            }
        } else {
            warnAlphaGet = 0.0F;
            warnEnabledGet = false;
            warnButtonTextGet = null;
            unitTextColor2Get = 0;
            unitIcon2Get = null;
            unitTextColor1Get = 0;
            warnIconGet = null;
            warnText = null;
            unitIcon1Get = null;
        }

        if ((dirtyFlags & 264) != 0) {
            // show the icon at the end of the header text
            TextView header = this.headerText;
            if (warnIconGet != null) {
                // setCompoundDrawables draws with the drawable's current bounds. Without these
                // bounds the icon could be drawn at zero size; a null icon just removes the end
                // drawable.
                warnIconGet.setBounds(0, 0, warnIconGet.getIntrinsicWidth(), warnIconGet.getIntrinsicHeight());
            }
            Drawable[] compoundDrawables = header.getCompoundDrawables();
            // Only the end position is replaced; the existing start, top and bottom drawables are
            // passed back unchanged.
            header.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], warnIconGet, compoundDrawables[3]);
            TextViewBindingAdapter.setText(this.headerText, warnButtonTextGet);
        }
        if ((dirtyFlags & 392) != 0) {
            // View.setAlpha exists from API level 11.
            if (Build.VERSION.SDK_INT >= 11) {
                this.container.setAlpha(warnAlphaGet);
            }
        }
        if ((dirtyFlags & 265) != 0) {
            this.container.setEnabled(warnEnabledGet);
        }
        // Only the full-rebind bit enters here, so listeners are not attached again when just the
        // model or a value changes.
        if ((dirtyFlags & 256) != 0) {
            this.container.setOnClickListener(this.mCallback6);
            ViewUtils.applyOptionalEffect(this.container, true);
            this.firstText.setOnClickListener(this.mCallback4);
            this.secondText.setOnClickListener(this.mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textChangeListener);
        }
        if ((dirtyFlags & 280) != 0) {
            this.firstText.setBackground(unitIcon1Get);
        }
        if ((dirtyFlags & 266) != 0) {
            this.firstText.setTextColor(unitTextColor1Get);
        }
        if ((dirtyFlags & 328) != 0) {
            this.secondText.setBackground(unitIcon2Get);
        }
        if ((dirtyFlags & 296) != 0) {
            this.secondText.setTextColor(unitTextColor2Get);
        }
        if ((dirtyFlags & 268) != 0) {
            TextViewBindingAdapter.setText(this.inputField, warnText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelWarnEnabled((LiveData<Boolean>) object, fieldId);

            case 1:
                return onChangeModelUnitTextColor1((LiveData<Integer>) object, fieldId);

            case 2:
                return onChangeModelWarnText((MutableLiveData<String>) object, fieldId);

            case 3:
                return onChangeModel((MutableLiveData<TrafficSettingUiState>) object, fieldId);

            case 4:
                return onChangeModelUnitIcon1((LiveData<Drawable>) object, fieldId);

            case 5:
                return onChangeModelUnitTextColor2((LiveData<Integer>) object, fieldId);

            case 6:
                return onChangeModelUnitIcon2((LiveData<Drawable>) object, fieldId);

            case 7:
                return onChangeModelWarnAlpha((LiveData<Float>) object, fieldId);

        }
        return false;
    }

    private boolean onChangeModelWarnEnabled(LiveData<Boolean> liveData, int fieldId) {
        // The LiveData observer reports fieldId 0 for a whole-value change; any other id sets no
        // bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelUnitTextColor1(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelWarnText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(MutableLiveData<TrafficSettingUiState> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelUnitIcon1(LiveData<Drawable> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelUnitTextColor2(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelUnitIcon2(LiveData<Drawable> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeModelWarnAlpha(LiveData<Float> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    public void setModel(MutableLiveData<TrafficSettingUiState> Model) {
        updateLiveDataRegistration(3, Model);
        this.model = Model;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
