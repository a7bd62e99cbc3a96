/*
 * Plain empty ViewModel subclass with no stored context, open for extension.
 */
package app.ui.binding;

import androidx.lifecycle.ViewModel;

open class SimpleViewModel : ViewModel()
