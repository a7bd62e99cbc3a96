/*
 * Adds a view model scoped to the host activity, shared by fragments of that activity asking for
 * the same class; it is fetched before the base onCreateView, so setup hooks there can read it.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

abstract class ActivityBoundFragment<Parent : ContextViewModel, T : ContextViewModel, S : ViewDataBinding> : BaseFragment<T, S>() {
    lateinit var activityViewModel: Parent
        private set

    protected abstract fun getActivityViewModelClass() : Class<Parent>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.run {
            // Without an activity this is skipped, and reading activityViewModel then throws.
            activityViewModel = ViewModelProvider(this)[getActivityViewModelClass()]
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
