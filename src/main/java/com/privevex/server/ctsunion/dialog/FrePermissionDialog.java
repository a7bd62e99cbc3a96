/*
 * Shows a dialog listing runtime permissions the app still lacks, one row each with an icon, title
 * and description. initViews logs the show event, records in the "fre_splash" preferences that the
 * dialog was shown, attaches the adapter and wires the bold text to a click listener built from
 * this dialog. onResume rebuilds the list on every resume, so a permission granted elsewhere drops
 * out when the user comes back. If no row remains on a non-strict device, the dialog dismisses
 * itself. PermissionBean is the row value that PermissionAdapter draws.
 */
package com.privevex.server.ctsunion.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenralix.policy.impl.DeviceProperties;
import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.base.FreBaseAdapter;

import app.tracker.TrackerFacade;
import app.base.BaseDialogFragment;
import app.ui.binding2.IconTextBinding;
import app.ui.binding2.RecyclerTitleBinding;
import app.dialog.FrePermissionClickListener;
import app.home.tools.MainViewModel;
import app.common.CoroutineUtils;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class FrePermissionDialog extends BaseDialogFragment<MainViewModel, RecyclerTitleBinding> {
    public static final int DEFAULT_FLAG;
    /**
     * Resolved only on first access, through the two producers, so reading it before the fragment
     * is attached makes requireActivity throw. The store is the activity's, so this MainViewModel
     * is the same instance the host activity sees.
     */
    public final Lazy viewModel;
    /**
     * Created once per dialog and kept across resumes; onResume replaces its data, not the
     * adapter, so the binding set in initViews stays valid.
     */
    public final PermissionAdapter permissionAdapter;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public boolean isBackKeyDismissEnabled() {
        return true;
    }

    /**
     * Only builds the lazy view model from the activity-scoped producers; nothing is resolved yet,
     * because the fragment has no activity at this point.
     */
    public FrePermissionDialog() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        ViewModelStoreProducer viewModelStoreProducer = new ViewModelStoreProducer(this);
        ViewModelFactoryProducer viewModelFactoryProducer = new ViewModelFactoryProducer(this);
        Intrinsics.checkParameterIsNotNull(this, "$this$createViewModelLazy");
        Intrinsics.checkParameterIsNotNull(viewModelClass, "viewModelClass");
        Intrinsics.checkParameterIsNotNull(viewModelStoreProducer, "storeProducer");
        this.viewModel = new ViewModelLazy<>(viewModelClass, viewModelStoreProducer, viewModelFactoryProducer);
        this.permissionAdapter = new PermissionAdapter();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void initViews() {
        TrackerFacade.track("authority_dialog_show");
        Context context = getContext();
        // Without a context nothing is recorded and neither the adapter nor the click listener is
        // attached.
        if (context != null) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Mode 0 is Context.MODE_PRIVATE; commit writes synchronously, so the flag is stored
            // before this method returns.
            SharedPreferences sharedPreferences = context.getSharedPreferences("fre_splash", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
            sharedPreferences.edit().putBoolean("permission_des_dialog", true).commit();
            ((RecyclerTitleBinding) getBinding()).recyclerView.setAdapter(this.permissionAdapter);
            ((RecyclerTitleBinding) getBinding()).boldText.setOnClickListener(new FrePermissionClickListener(this));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_dialog_permission;
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getContext();
        if (context != null) {
            // Strict devices only get the storage entry.
            if (DeviceProperties.strictDevice(App.Companion.getInstance())) {
                // This branch returns early, so the dismiss check below never runs: the storage
                // row is shown even when storage is already granted.
                BaseQuickAdapter baseQuickAdapter = this.permissionAdapter;
                ArrayList arrayList = new ArrayList();
                arrayList.add(new PermissionBean(R.drawable.permission_storage, "手机存储", "用于扫描您手机中的垃圾文件等", "android.permission.WRITE_EXTERNAL_STORAGE"));
                baseQuickAdapter.setNewData(arrayList);
                return;
            }
            // Rows are added in a fixed order (phone state, storage, location) and only for
            // permissions not yet granted; a result of 0 from checkSelfPermission is
            // PackageManager.PERMISSION_GRANTED. Example: with phone state and storage granted but
            // location not, the list holds only the location row and the dialog stays open.
            BaseQuickAdapter baseQuickAdapter2 = this.permissionAdapter;
            ArrayList arrayList2 = new ArrayList();
            Intrinsics.checkNotNullParameter(context, "context");
            if (!CoroutineUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                arrayList2.add(new PermissionBean(R.drawable.permission_phone, "手机信息", "用于监控流量消耗", "android.permission.READ_PHONE_STATE"));
            }
            Intrinsics.checkNotNullParameter(context, "context");
            if (!(ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0)) {
                arrayList2.add(new PermissionBean(R.drawable.permission_storage, "手机存储", "用于扫描您手机中的垃圾文件等", "android.permission.WRITE_EXTERNAL_STORAGE"));
            }
            Intrinsics.checkNotNullParameter(context, "context");
            if (!(ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0)) {
                arrayList2.add(new PermissionBean(R.drawable.permission_location, "地理位置", "用于连接WiFi，获取列表等", "android.permission.ACCESS_FINE_LOCATION"));
            }
            baseQuickAdapter2.setNewData(arrayList2);
            // Nothing left to ask for: close the dialog.
            if (this.permissionAdapter.getItemCount() <= 0) {
                dismissSafely();
            }
        }
    }

    @Override
    public void setupDialog(Dialog dialog) {
        // Only checks that the dialog is non-null; no window setup happens here.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
    }

    @Override
    public void showDialog(FragmentManager fragmentManager, String str) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        // The tag argument is ignored and the dialog is always added under "permission_dialog", so
        // a lookup by tag must use that name.
        super.showDialog(fragmentManager, "permission_dialog");
    }

    /**
     * Builds the same lazy view model and adapter as the no-argument constructor; the marker
     * argument is not read.
     */
    public FrePermissionDialog(DefaultConstructorMarker defaultConstructorMarker) {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        ViewModelStoreProducer viewModelStoreProducer = new ViewModelStoreProducer(this);
        ViewModelFactoryProducer viewModelFactoryProducer = new ViewModelFactoryProducer(this);
        Intrinsics.checkParameterIsNotNull(this, "$this$createViewModelLazy");
        Intrinsics.checkParameterIsNotNull(viewModelClass, "viewModelClass");
        Intrinsics.checkParameterIsNotNull(viewModelStoreProducer, "storeProducer");
        this.viewModel = new ViewModelLazy<>(viewModelClass, viewModelStoreProducer, viewModelFactoryProducer);
        this.permissionAdapter = new PermissionAdapter();
    }

    /**
     * The item layout's binding must be an IconTextBinding, or the cast in convertItem throws
     * ClassCastException.
     */
    public static final class PermissionAdapter extends FreBaseAdapter {
        public PermissionAdapter() {
            super(R.layout.fre_adapter_permission_dialog);
        }

        @Override
        public void convertItem(ViewDataBinding viewDataBinding, Object obj) {
            IconTextBinding iconTextBinding = (IconTextBinding) viewDataBinding;
            PermissionBean permissionBean = (PermissionBean) obj;
            Intrinsics.checkNotNullParameter(iconTextBinding, "binding");
            Intrinsics.checkNotNullParameter(permissionBean, "item");
            iconTextBinding.icon.setImageResource(permissionBean.iconResId);
            iconTextBinding.title.setText(permissionBean.title);
            iconTextBinding.label.setText(permissionBean.des);
        }
    }

    /**
     * Immutable row value; the constructor rejects a null title, description or permission.
     */
    public static final class PermissionBean {
        public final int iconResId;
        public final String title;
        public final String des;
        public final String permission;

        public PermissionBean(int iconResId, String title, String des, String permission) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(des, "des");
            Intrinsics.checkNotNullParameter(permission, "permission");
            this.iconResId = iconResId;
            this.title = title;
            this.des = des;
            this.permission = permission;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PermissionBean)) {
                return false;
            }
            PermissionBean permissionBean = (PermissionBean) obj;
            if (this.iconResId != permissionBean.iconResId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, permissionBean.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.des, permissionBean.des)) {
                return false;
            }
            return Intrinsics.areEqual(this.permission, permissionBean.permission);
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with multiplier 31, wrapping on int overflow.
            // Example: iconResId 1 and string hashes 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
            return this.permission.hashCode() + (((this.iconResId * 31 + this.title.hashCode()) * 31 + this.des.hashCode()) * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("PermissionBean(iconResId=");
            sb.append(this.iconResId);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", des=");
            sb.append(this.des);
            sb.append(", permission=");
            sb.append(this.permission);
            sb.append(')');
            return sb.toString();
        }
    }
}
