package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * A [Fragment] with a databinding for view binding and viewModel retrieval.
 * Provides [binding] that can be access to the binder of child classes, while
 * views of [S] will only be visible after [onCreateView](called).
 */
abstract class BaseFragment<T : ContextViewModel, S : ViewDataBinding> : Fragment() {
    lateinit var binding: S
        private set

    /**
     * Scoped to this fragment, so it outlives the view and is kept across configuration changes.
     */
    lateinit var viewModel: T
        private set

    protected abstract fun getLayoutId(): Int

    protected abstract fun getViewModelClass(): Class<T>

    /*
    * Called to do initial view creation
    */
    protected abstract fun initView()

    /*
    * Called to create observers to live data of ViewModel
    */
    protected open fun setupObservers() {}

    /*
    * Called to observe on click events
    */
    protected open fun setupListeners() {}

    /*
    * Called to initialize other references to start working
    */
    open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        // Context is stored for the view model and cleared again in onDestroyView.
        viewModel.context.value = context

        // Binding and viewModel are set before these hooks, which run in this order on each view
        // creation.
        initView()
        setupObservers()
        setupListeners()
        initData()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view, so it must not keep the view's context.
        viewModel.context.value = null
    }


}
