/*
 * Holds the display values for one card slot of the signal screen, built from a view model, an
 * optional CellSignalMonitor.SimInfo and a card type: 1 and 2 label SIM slots and 3 the WiFi card.
 * The constructor wraps seven Function0 providers as kotlin.Lazy delegates, and each provider
 * derives one displayed value from info and cardType. The icon, description and strength providers
 * call getOperatorName(), so they depend on the operator delegate that reads info.carrier.
 * Equality and hashing use only vm, info and cardType.
 */
package app.signal.state;

import com.privevex.server.ctsunion.R;
import android.graphics.drawable.Drawable;

import app.common.CoroutineUtils;
import app.device.signal.CellSignalMonitor;
import app.signal.viewmodel.SignalViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignalInfoState {
    public final SignalViewModel vm;
    public final CellSignalMonitor.SimInfo info;
    public final int cardType;
    public final kotlin.Lazy signalIcon$delegate;
    public final kotlin.Lazy signalDescription$delegate;
    public final kotlin.Lazy wifiName$delegate;
    public final kotlin.Lazy operatorName$delegate;
    public final kotlin.Lazy signalStrength$delegate;
    public final kotlin.Lazy networkTypeLabel$delegate;
    public final kotlin.Lazy nameLabel$delegate;
    
    /**
     * info may be null here; every provider checks for a null info before reading its fields.
     */
    public SignalInfoState(SignalViewModel vm, CellSignalMonitor.SimInfo info, int cardType) {
        super();
        this.vm = vm;
        this.info = info;
        this.cardType = cardType;

        signalIcon$delegate = CoroutineUtils.lazy(new SignalIconProvider());
        signalDescription$delegate = CoroutineUtils.lazy(new SignalDescriptionProvider());
        wifiName$delegate = CoroutineUtils.lazy(new WifiNameProvider());
        operatorName$delegate = CoroutineUtils.lazy(new OperatorNameProvider());
        signalStrength$delegate = CoroutineUtils.lazy(new SignalStrengthProvider());
        networkTypeLabel$delegate = CoroutineUtils.lazy(new NetworkTypeLabelProvider());
        nameLabel$delegate = CoroutineUtils.lazy(new NameLabelProvider());
    }
    
    // ===== Lambda Classes =====
    
    private final class SignalIconProvider extends Lambda<Drawable> implements Function0<Drawable> {

        public SignalIconProvider() {
            super(0);
        }

        @Override
        public final Drawable invoke() {
            SignalInfoState state = SignalInfoState.this;
            CellSignalMonitor.SimInfo info = state.info;
            // Card type 3 shows the WiFi icons, the SIM cards show the mobile icons
            if (state.cardType == 3) {
                if (info == null || info.dbm == null) {
                    return CoroutineUtils.getDrawable(state, R.drawable.wifi_card_signal_none);
                }
                // WiFi bands: dbm at or below -90 is weak, -89 to -60 is medium, and above -60 is
                // strong; e.g. -75 fails the first test and passes the second, giving medium.
                if (info.dbm.intValue() <= -90) {
                    return CoroutineUtils.getDrawable(state, R.drawable.wifi_card_signal_weak);
                }
                if (info.dbm.intValue() <= -60) {
                    return CoroutineUtils.getDrawable(state, R.drawable.wifi_card_signal_medium);
                }
                return CoroutineUtils.getDrawable(state, R.drawable.wifi_card_signal_strong);
            }
            // SIM checks run in this order: missing info, invalid card, missing dbm, then a
            // carrier equal to "无服务". Each of these returns an icon before the strength bands are
            // reached.
            if (info == null) {
                return CoroutineUtils.getDrawable(state, R.drawable.sim_signal_none);
            }
            if (!info.valid) {
                return CoroutineUtils.getDrawable(state, R.drawable.sim_card_invalid);
            }
            if (info.dbm == null) {
                return CoroutineUtils.getDrawable(state, R.drawable.sim_signal_none);
            }
            if (Intrinsics.areEqual(state.getOperatorName(), "无服务")) {
                return CoroutineUtils.getDrawable(state, R.drawable.sim_signal_none);
            }
            // These are the same cut-offs as the WiFi branch.
            if (info.dbm.intValue() <= -90) {
                return CoroutineUtils.getDrawable(state, R.drawable.sim_signal_weak);
            }
            if (info.dbm.intValue() <= -60) {
                return CoroutineUtils.getDrawable(state, R.drawable.sim_signal_medium);
            }
            return CoroutineUtils.getDrawable(state, R.drawable.sim_signal_strong);
        }
    }


    
    private final class SignalDescriptionProvider extends Lambda<String> implements Function0<String> {

        public SignalDescriptionProvider() {
            super(0);
        }

        @Override
        public final String invoke() {
            if (SignalInfoState.this.info == null) {
                return "无服务";
            }
            if (!SignalInfoState.this.info.valid) {
                // An invalid card gets a message naming slot 1 or 2; card type 3 and any other
                // value get an empty string.
                switch (SignalInfoState.this.cardType) {
                    case 1: return "未检测到卡1";
                    case 2: return "未检测到卡2";
                    default: return "";
                }
            }
            if (Intrinsics.areEqual(SignalInfoState.this.getOperatorName(), "无服务")) {
                return "无服务";
            }
            // Only a dbm above -90 reaches the two upper messages: -89 to -60 gives the unstable
            // text and above -60 gives the normal one, matching the icon's medium and strong
            // bands. A null dbm or one at or below -90 falls through to the final weak text; e.g.
            // -60 gives the unstable text.
            if ((SignalInfoState.this.info.dbm != null) && (-90 < SignalInfoState.this.info.dbm.intValue())) {
                if (SignalInfoState.this.info.dbm.intValue() <= -60) {
                    return "信号较弱，通话和上网可能不稳定";
                }
                return "当前信号正常，可以保证正常上网、游戏";
            }
            return "信号较弱，可能无法正常上网、游戏";
        }
    }


    
    private final class WifiNameProvider extends Lambda<String> implements Function0<String> {

        public WifiNameProvider() {
            super(0);
        }

        @Override
        public final String invoke() {
            CellSignalMonitor.SimInfo info = SignalInfoState.this.info;
            // Falls back to "-" when info or its netType is null; NameLabelProvider supplies the
            // label shown in front of this value.
            if ((info == null ? null : info.netType) == null) {
                return "-";
            }
            return info.netType;
        }
    }


    
    private final class OperatorNameProvider extends Lambda<String> implements Function0<String> {

        public OperatorNameProvider() {
            super(0);
        }

        @Override
        public final String invoke() {
            CellSignalMonitor.SimInfo info = SignalInfoState.this.info;
            // The icon, description and strength providers compare this result with "无服务". A null
            // carrier becomes "-", so that comparison then fails.
            if ((info == null ? null : info.carrier) == null) {
                return "-";
            }
            return info.carrier;
        }
    }


    
    private final class SignalStrengthProvider extends Lambda<String> implements Function0<String> {

        public SignalStrengthProvider() {
            super(0);
        }

        @Override
        public final String invoke() {
            // Shows "-" unless the card is valid, has a dbm reading and has a carrier other than
            // "无服务". Otherwise an Integer dbm of -75, for example, becomes "-75dbm" through string
            // concatenation.
            if (SignalInfoState.this.info == null || SignalInfoState.this.info.dbm == null || !SignalInfoState.this.info.valid) {
                return "-";
            }
            if (Intrinsics.areEqual(SignalInfoState.this.getOperatorName(), "无服务")) {
                return "-";
            }
            return SignalInfoState.this.info.dbm + "dbm";
        }
    }


    
    private final class NetworkTypeLabelProvider extends Lambda<String> implements Function0<String> {

        public NetworkTypeLabelProvider() {
            super(0);
        }

        @Override
        public final String invoke() {
            // Any card type outside 1 to 3 gets an empty label.
            switch (SignalInfoState.this.cardType) {
                case 1: return "卡1网络类型：";
                case 2: return "卡2网络类型：";
                case 3: return "当前网络类型：";
                default: return "";
            }
        }
    }


    
    private final class NameLabelProvider extends Lambda<String> implements Function0<String> {

        public NameLabelProvider() {
            super(0);
        }

        @Override
        public final String invoke() {
            // Cards 1 and 2 share the carrier label through the case fall-through.
            switch (SignalInfoState.this.cardType) {
                case 1:
                case 2: return "运营商：";
                case 3: return "WiFi名称：";
                default: return "";
            }
        }
    }

    
    /**
     * OperatorNameProvider returns either the carrier or "-" and never null, so callers compare
     * the result with a literal without a null check.
     */
    public final String getOperatorName() {
        return (String) this.operatorName$delegate.getValue();
    }

    /** True when this card's slot reported a SIM: info is present and still marked valid. */
    public final boolean getHasSim() {
        return info != null && info.valid;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SignalInfoState)) return false;
        
        SignalInfoState o = (SignalInfoState) other;

        // The lazy fields are left out; their results come from info and cardType, and both of
        // these are compared here.
        return Intrinsics.areEqual(this.vm, o.vm) && Intrinsics.areEqual(this.info, o.info) && this.cardType == o.cardType;
    }
    
    @Override
    public int hashCode() {
        // Combines the same three fields as equals with multiplier 31. A null info adds 0, while
        // vm is dereferenced and must be non-null. E.g. vm hash 5, null info, cardType 2:
        // (5*31+0)*31+2 = 4807.
        return (vm.hashCode() * 31 + (info == null ? 0 : info.hashCode())) * 31 + cardType;
    }
    
    @Override
    public String toString() {
        // Produces text such as SignalInfoState(vm=..., info=..., cardType=3).
        StringBuilder builder = new StringBuilder();
        builder.append("SignalInfoState");
        builder.append('(').append("vm=").append(vm).append(", ");
        builder.append("info").append('=').append(info).append(", ");
        builder.append("cardType=").append(cardType).append(')');

        return builder.toString();
    }
}
