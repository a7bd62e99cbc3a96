/*
 * Binds a Wi-Fi password entry screen to a LiveData holding a WifiDetailViewModel. setInfoList()
 * registers the outer LiveData in slot 4 and marks it dirty. executeBindings() then reads each
 * inner LiveData, registers it again in its own slot and updates only the views whose dirty bits
 * are set. A change in any registered LiveData reaches onFieldChange(), which sets that slot's bit
 * so the library schedules another pass. Data also flows back: passwordWatcher copies typed text
 * into inputText, and onItemClick() toggles showPwd or starts a connection attempt. mDirtyFlags is
 * shared by all of these and is only read or written under the binding's lock.
 */
package app.ui.binding2;

import com.privevex.server.ctsunion.R;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiConfiguration;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.click.ViewClickListener;
import app.device.signal.ViewUtils;
import app.tracker.TrackerFacade;
import app.wifi.WifiConfigUtils;
import app.wifi.WifiHelper;
import com.example.app.main.ui.wifi.item.WifiDetailViewModel;

import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class WifiPasswordBinding extends InputSettingBinding implements ViewClickListener.Callback {

    /**
     * Maps a view id to its index in the bindings array. Every index must stay below the count of
     * 9 passed to ViewDataBinding.mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.password_container, 8);
    }

    public final LinearLayout container;

    /**
     * Handles taps on titleText and is created with id 2 in the constructor.
     */
    public final View.OnClickListener connectClickListener;

    /**
     * Handles taps on passwordContainer and is created with id 1 in the constructor.
     */
    public final View.OnClickListener eyeClickListener;

    public final ImageView eyeIcon;

    public final LinearLayout passwordContainer;

    public final TextView securityText;

    public final TextView ssidText;

    // Writes the edited password back into data.infoList.inputText
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // readString = inputField.getText().toString()
            java.lang.String readString = inputField.getText().toString();
            // Each level is checked for null. If infoList, its value or inputText is missing, the
            // typed text is dropped and nothing else happens.
            LiveData<WifiDetailViewModel> dataInfoList = mInfoList;
            if (dataInfoList != null) {
                // data.infoList.getValue()
                WifiDetailViewModel dataGetInfoListGetValue = dataInfoList.getValue();
                if (dataGetInfoListGetValue != null) {
                    // data.infoList.inputText
                    MutableLiveData<String> dataGetInfoListGetInputText = dataGetInfoListGetValue.inputText;
                    if (dataGetInfoListGetInputText != null) {
                        // Setting inputText fires slot 3, and the next pass calls setText on
                        // inputField. The adapter skips that when the text already matches, so
                        // typing does not loop.
                        dataGetInfoListGetInputText.setValue(readString);
                    }
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x20 mark slots 0 to 5 as changed, and 0x40 means rebind everything. The -1L
     * start value is replaced in the constructor.
     */
    public long mDirtyFlags = -1L;

    public WifiPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 9 views. Index 0 is the root, 7 and 8 come from the id table, and
        // indices 1 to 6 come from binding tags in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private WifiPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed slots, 0 to 5. These are the same slot numbers that
        // onFieldChange() switches on.
        super(bindingComponent, root, 6, (android.widget.TextView) bindings[6] //6
                , (android.widget.LinearLayout) bindings[8] //8
                , (EditText) bindings[3] //3
                , (FreCommonTitleBar) bindings[7] //7
                );
        // Clears the mapping markers. titleText and inputField are assigned by the superclass
        // constructor, so their tags are cleared through the inherited fields.
        this.titleText.setTag(null); //6
        this.container = (android.widget.LinearLayout) bindings[0]; //0
        this.container.setTag(null); //0
        this.ssidText = (android.widget.TextView) bindings[1]; //1
        this.ssidText.setTag(null); //1
        this.securityText = (android.widget.TextView) bindings[2]; //2
        this.securityText.setTag(null); //2
        this.passwordContainer = (android.widget.LinearLayout) bindings[4]; //4
        this.passwordContainer.setTag(null); //4
        this.eyeIcon = (android.widget.ImageView) bindings[5]; //5
        this.eyeIcon.setTag(null); //5
        this.inputField.setTag(null); //3
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.eyeClickListener = new ViewClickListener(this, 1);
        this.connectClickListener = new ViewClickListener(this, 2);
        synchronized (this) {
            // Every mask tested in executeBindings() contains 0x40, so the first pass sets every
            // view and installs the listeners and the watcher.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a LiveData change that arrives
            // during this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, outside the lock. A setInfoList() call during the pass marks 0x10 and is
        // picked up by the next pass.
        androidx.lifecycle.LiveData<com.example.app.main.ui.wifi.item.WifiDetailViewModel> infoListValue = mInfoList;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> pwdIconInfoListValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> btnEnableInfoListValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> pwdInputTypeInfoListValue = null;
        MutableLiveData<java.lang.String> inputTextInfoListValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> alphaInfoList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBtnEnableInfoListGet = false;
        java.lang.Integer mPwdInputTypeInfoListGet = null;
        java.lang.Float mAlphaInfoListValue = null;
        float alphaValue = 0.0F;
        java.lang.String signalTextValue = null;
        java.lang.String wifiNameValue = null;
        com.example.app.main.ui.wifi.item.WifiDetailViewModel infoListGetValue = null;
        java.lang.String mInputTextInfoListValue = null;
        android.graphics.drawable.Drawable mPwdIconInfoListValue = null;
        java.lang.Boolean mBtnEnableInfoListValue = null;

        // 0x7f covers every bit, and every mask tested below is a subset of it, so when it is
        // clear nothing is read or set.
        if ((dirtyFlags & 0x7fL) != 0) {

                if (infoListValue != null) {
                    // read data.infoList.getValue()
                    infoListGetValue = infoListValue.getValue();
                }

                // 0x51 is the pwdIcon bit plus the infoList and full-rebind bits, because a new
                // infoList means a new inner LiveData to read and register.
                if ((dirtyFlags & 0x51L) != 0) {

                    if (infoListGetValue != null) {
                        // read data.infoList.pwdIcon
                        pwdIconInfoListValue = infoListGetValue.pwdIcon;
                    }
                    // Slot 0 must match case 0 in onFieldChange(), which sets bit 0x1. Registering
                    // again each pass follows the LiveData of a newly set infoList.
                    updateLiveDataRegistration(0, pwdIconInfoListValue);

                    if (pwdIconInfoListValue != null) {
                        // read data.infoList.pwdIcon.getValue()
                        mPwdIconInfoListValue = pwdIconInfoListValue.getValue();
                    }
                }
                // Example: btnEnable changes, onChangeInfoListBtnEnable sets 0x2, and this pass
                // sees dirtyFlags of 0x2. Only the 0x52 blocks run, so titleText.setEnabled is the
                // only view call.
                if ((dirtyFlags & 0x52L) != 0) {

                        if (infoListGetValue != null) {
                            // read data.infoList.btnEnable
                            btnEnableInfoListValue = infoListGetValue.btnEnable;
                        }
                        // Registering null, when infoList or its value is absent, drops the old
                        // slot 1 observer.
                        updateLiveDataRegistration(1, btnEnableInfoListValue);

                        if (btnEnableInfoListValue != null) {
                            // read data.infoList.btnEnable.getValue()
                            mBtnEnableInfoListValue = btnEnableInfoListValue.getValue();
                        }

                        // safeUnbox turns a null Boolean into false, so a btnEnable with no value
                        // leaves titleText disabled.
                        androidxDatabindingViewDataBindingSafeUnboxBtnEnableInfoListGet = ViewDataBinding.safeUnbox(mBtnEnableInfoListValue);
                }
                // signalText and wifiName are read without registering a slot. Later changes to
                // them show only after infoList changes or invalidateAll() runs.
                if ((dirtyFlags & 0x50L) != 0 && infoListGetValue != null) {
                    // read data.infoList.signalText
                    signalTextValue = (String) infoListGetValue.signalText.getValue();
                    // read data.infoList.wifiName
                    wifiNameValue = (String) infoListGetValue.wifiName.getValue();
                }
                if ((dirtyFlags & 0x54L) != 0) {

                    if (infoListGetValue != null) {
                        // read data.infoList.pwdInputType
                        pwdInputTypeInfoListValue = infoListGetValue.pwdInputType;
                    }
                    updateLiveDataRegistration(2, pwdInputTypeInfoListValue);

                    if (pwdInputTypeInfoListValue != null) {
                        // read data.infoList.pwdInputType.getValue()
                        mPwdInputTypeInfoListGet = pwdInputTypeInfoListValue.getValue();
                    }
                }
                if ((dirtyFlags & 0x58L) != 0) {

                    if (infoListGetValue != null) {
                        // read data.infoList.inputText
                        inputTextInfoListValue = infoListGetValue.inputText;
                    }
                    updateLiveDataRegistration(3, inputTextInfoListValue);

                    if (inputTextInfoListValue != null) {
                        // read data.infoList.inputText.getValue()
                        mInputTextInfoListValue = inputTextInfoListValue.getValue();
                    }
                }
                // 0x70 also includes the infoList bit because alpha is an inner LiveData of the
                // infoList value.
                if ((dirtyFlags & 0x70L) != 0) {

                    if (infoListGetValue != null) {
                        alphaInfoList = infoListGetValue.alpha;
                    }
                    updateLiveDataRegistration(5, alphaInfoList);

                    if (alphaInfoList != null) {
                        // read data.infoList.alpha.getValue()
                        mAlphaInfoListValue = alphaInfoList.getValue();
                    }
                    // A null alpha unboxes to 0.0F, which makes titleText fully transparent.
                    alphaValue = ViewDataBinding.safeUnbox(mAlphaInfoListValue);
                }
        }

        if ((dirtyFlags & 0x70L) != 0) {
            // setAlpha needs API 11, which this check guards.
            if(Build.VERSION.SDK_INT >= 11) {
                titleText.setAlpha(alphaValue);
            }
        }

        if ((dirtyFlags & 0x52L) != 0) {
            titleText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxBtnEnableInfoListGet);
        }
        // Runs only on the first pass and after invalidateAll(), since no slot ever sets 0x40.
        if ((dirtyFlags & 0x40L) != 0) {

            titleText.setOnClickListener(connectClickListener);
            ViewUtils.applyOptionalEffect(titleText,true);

            passwordContainer.setOnClickListener(eyeClickListener);

            // data.infoList.inputText.setValue(readString);
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, passwordWatcher);

        }
        // Both texts come from values read above. These stay null when infoList or its value is
        // null, which empties both views.
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setText(ssidText, wifiNameValue);
            TextViewBindingAdapter.setText(securityText, signalTextValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // A null drawable removes the eye image.
            eyeIcon.setImageDrawable(mPwdIconInfoListValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // changing the input type keeps the cursor where it was
            EditText editText = inputField;
            // A null input type leaves the field unchanged. setInputType would otherwise move the
            // cursor, so selectionStart is saved and restored, which collapses any selected range
            // to one point.
            if (mPwdInputTypeInfoListGet != null) {
                int selectionStart = editText.getSelectionStart();
                editText.setInputType(mPwdInputTypeInfoListGet);
                editText.setSelection(selectionStart);
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {

            TextViewBindingAdapter.setText(inputField, mInputTextInfoListValue);
        }
    }
    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing them. 0x40 alone is enough because every mask
        // in executeBindings() contains it.
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int variableFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateLiveDataRegistration() call: pwdIcon
        // 0, btnEnable 1, pwdInputType 2, inputText 3, infoList 4, alpha 5. Returning true tells
        // the library to schedule a rebind, and an unknown slot returns false and does nothing.
        switch (variableFieldId) {
            case 0: {
                return onChangeInfoListPwdIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            }
            case 1: {
                return onChangeInfoListBtnEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeInfoListPwdInputType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            }
            case 3: {
                return onChangeInfoListInputText((MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 4: {
                return onChangeInfoList((MutableLiveData<com.example.app.main.ui.wifi.item.WifiDetailViewModel>) object, fieldId);
            }
            case 5: {
                return onChangeInfoListAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeInfoListPwdIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> infoListPwdIcon, int fieldId) {
        // The library reports LiveData changes with fieldId 0, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoListBtnEnable(androidx.lifecycle.LiveData<java.lang.Boolean> infoListBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoListPwdInputType(androidx.lifecycle.LiveData<java.lang.Integer> infoListPwdInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoListInputText(MutableLiveData<java.lang.String> infoListInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoList(MutableLiveData<WifiDetailViewModel> infoList, int fieldId) {
        if (fieldId == 0) {
            // 0x10 is part of every data mask, so a new infoList value refreshes all views but
            // leaves the listeners as they are.
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoListAlpha(androidx.lifecycle.LiveData<java.lang.Float> infoListAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setInfoList(MutableLiveData<WifiDetailViewModel> InfoList) {
        // Registering slot 4 means a later setValue or postValue on this LiveData reaches
        // onChangeInfoList, and passing null unregisters it. LiveData slots only observe once a
        // lifecycle owner is set on the binding.
        updateLiveDataRegistration(4, InfoList);
        this.mInfoList = InfoList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Property id 3 is announced to observers of this binding, then a pass is scheduled for
        // the 0x10 bit.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        try {
            switch(viewId) {

                case 1: {

                    // data.infoList
                    androidx.lifecycle.LiveData<com.example.app.main.ui.wifi.item.WifiDetailViewModel> dataInfoList1 = mInfoList;

                    if (dataInfoList1 != null) {

                        // data.infoList.getValue()
                        com.example.app.main.ui.wifi.item.WifiDetailViewModel dataInfoListGetValue = dataInfoList1.getValue();

                        if (dataInfoListGetValue != null) {
                            // toggles password visibility
                            MutableLiveData<Boolean> showPwd = dataInfoListGetValue.showPwd;
                            // Objects.equals treats null as not TRUE, so null or false becomes
                            // true and true becomes false.
                            showPwd.setValue(!Objects.equals(showPwd.getValue(), Boolean.TRUE));
                        }
                    }
                    break;
                }
                case 2: {

                    // data.infoList
                    androidx.lifecycle.LiveData<com.example.app.main.ui.wifi.item.WifiDetailViewModel> dataInfoList1 = mInfoList;

                    if (dataInfoList1 != null) {

                        // data.infoList.getValue()
                        com.example.app.main.ui.wifi.item.WifiDetailViewModel dataInfoListGetValue = dataInfoList1.getValue();

                        if (dataInfoListGetValue != null) {
                            // JSONObject.put can throw the checked JSONException, which is caught
                            // below and rethrown unchecked.
                            JSONObject object = new JSONObject();
                            object.put("ssid", dataInfoListGetValue.model.getSsid());
                            object.put("security_type", dataInfoListGetValue.model.getCapabilities());
                            TrackerFacade.onEvent("event_wifi_manage_password_information", object);
                            TrackerFacade.onEvent("event_wifi_manage_password_confrim_click");
                            WifiHelper helper = WifiHelper.INSTANCE;
                            String ssid = dataInfoListGetValue.model.getSsid();
                            String capabilities = dataInfoListGetValue.model.getCapabilities();
                            // The password is whatever inputText holds, which is null if inputText
                            // was never set.
                            String password = dataInfoListGetValue.inputText.getValue();
                            // Set before the attempt, so WifiHelper.ssid holds this ssid even when
                            // connecting fails.
                            WifiHelper.ssid = ssid;
                            App app = WifiHelper.app;
                            try {
                                // reuse a saved configuration, otherwise build one from the entered password
                                WifiConfiguration configuration = helper.findConfiguration(ssid);
                                // Only when no saved configuration exists are the typed password
                                // and the security type derived from capabilities used.
                                if (configuration == null) {
                                    WifiConfigUtils.connect(WifiConfigUtils.createConfiguration(ssid, password,
                                            WifiConfigUtils.getSecurityType(capabilities)), app);
                                } else {
                                    WifiConfigUtils.connect(configuration, app);
                                }
                            } catch (Throwable e1) {
                                e1.printStackTrace();
                            }
                            // The current time is written after every attempt, whether it failed
                            // or not.
                            dataInfoListGetValue.viewModel.timeLiveData.setValue(System.currentTimeMillis());
                        }
                    }

                    break;
                }
            }
        } catch (JSONException e) {
            // The throw tells the compiler this path ends, although sneakyThrow itself already
            // throws.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the original JSONException is thrown
        // unchanged without a throws clause at the caller.
        throw (T) thrown;
    }
}
