package app.ui.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * A [Fragment] with a databinding for view binding and viewModel retrieval.
 * Provides [binding] that can be access to the binder of child classes, while
 * views of [S] will only be visible after [onCreateView](called).
 */
abstract class BaseBindingFragment<S : ViewDataBinding, T : ViewModel> : Fragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: S
        private set

    lateinit var viewModel: T
        private set

    protected abstract fun getLayoutId(): Int

    protected abstract fun getViewModelClass(): Class<T>

    /*
    * Called to do initial view creation
    */
    protected abstract fun initViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Scoped to the host activity, so fragments of one activity share it; requires an attached
        // activity.
        viewModel = ViewModelProvider(activity!!)[getViewModelClass()]

        initViews()
        // Runs after initViews with the same instance as viewModel.
        onViewModelReady(viewModel)

        return binding.root
    }

    protected open fun onViewModelReady(vm: T) {}
}
