/*
 * Empty ViewModel; its private constructor leaves the static instance as the only one.
 */
package app.settings;

import androidx.lifecycle.ViewModel;

public final class Settings2 extends ViewModel {
    public static final Settings2 instance = new Settings2();

    private Settings2(){
    }
}
