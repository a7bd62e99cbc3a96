package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;
import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

/**
 * Base for the ash-removal page: two tabs (speaker, drainage) over two panels, a wave for the
 * earpiece, the speaker and the drainage, a clean button per mode, the play progress and a status
 * line. FreAshRemovalActivity reads the fields by these names.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {

    public final FrameLayout drainagePanel;
    public final FrameLayout speakerPanel;
    public final LottieAnimationView drainageWave;
    public final LottieAnimationView earpieceWave;
    public final LottieAnimationView speakerWave;
    public final LinearLayout tabBar;
    public final ProgressBar progressBar;
    public final FreCommonTitleBar title;
    public final FreMediumBoldTextView statusView;
    public final TextView speakerTab;
    public final TextView drainageTab;
    public final TextView drainageTabText;
    public final TextView speakerTabText;
    public final View earpieceCleanButton;
    public final View speakerCleanButton;

    /**
     * Views arrive by position, in the order SettingsBindingImpl passes them.
     */
    public SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout drainagePanel, FrameLayout speakerPanel, LottieAnimationView drainageWave,
            LottieAnimationView earpieceWave, LottieAnimationView speakerWave, LinearLayout tabBar,
            ProgressBar progressBar, FreCommonTitleBar title, FreMediumBoldTextView statusView,
            TextView speakerTab, TextView drainageTab, TextView drainageTabText,
            TextView speakerTabText, View earpieceCleanButton, View speakerCleanButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drainagePanel = drainagePanel;
        this.speakerPanel = speakerPanel;
        this.drainageWave = drainageWave;
        this.earpieceWave = earpieceWave;
        this.speakerWave = speakerWave;
        this.tabBar = tabBar;
        this.progressBar = progressBar;
        this.title = title;
        this.statusView = statusView;
        this.speakerTab = speakerTab;
        this.drainageTab = drainageTab;
        this.drainageTabText = drainageTabText;
        this.speakerTabText = speakerTabText;
        this.earpieceCleanButton = earpieceCleanButton;
        this.speakerCleanButton = speakerCleanButton;
    }
}
