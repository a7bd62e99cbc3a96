package traffic.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Shared, stateless tab configuration strategy that does nothing for any tab.
 */
public final class NoOpDialogCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public static final NoOpDialogCallback INSTANCE = new NoOpDialogCallback();

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }
}
