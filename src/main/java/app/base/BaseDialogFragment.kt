package app.base;

import com.privevex.server.ctsunion.R
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

/**
 * A [DialogFragment] with a databinding for view binding and viewModel retrieval.
 * Provides [binding] that can be access to the binder of child classes, while
 * views of [Binding] will only be visible after [onCreateView](called).
 *
 * Relocate the dialog when needed by overriding [onViewCreated] and get window with [getDialog].
 */
abstract class BaseDialogFragment<VM : ContextViewModel, Binding : ViewDataBinding> : DialogFragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding
        private set

    lateinit var viewModel: VM
        private set

    /**
     * Shows the dialog in the child fragment manager of [fragment], tagged "dialog".
     */
    fun showFromChild(
        fragment: Fragment,
        tag: String? = null
    ) = showDialog(fragment.childFragmentManager, "dialog")

    /**
     * Shows the dialog in the support fragment manager of [activity], tagged "dialog".
     */
    fun showFromActivity(
        activity: FragmentActivity,
        tag: String? = null
    ) = show(activity, null)


    protected abstract fun getLayoutId(): Int
    protected abstract fun getViewModelClass(): Class<VM>
    protected abstract fun setupDialog(dialog: Dialog)
    protected abstract fun initViews()
    /**
     * When true, onCreateDialog installs BackKeyListener, which consumes back key presses instead
     * of dismissing.
     */
    protected open fun isBackKeyDismissEnabled(): Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Set before setupDialog, so a subclass may replace the key listener there.
        if (isBackKeyDismissEnabled()) dialog.setOnKeyListener(BackKeyListener)
        setupDialog(dialog)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container; the DialogFragment places the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Scoped to this dialog, so it survives configuration changes; its context is never set
        // here, unlike BaseFragment.
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        initViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is null when no dialog exists; then the layout is left as is.
        dialog?.window?.run {
            decorView.setPadding(0, 0, 0, 0)
            with(attributes) {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                horizontalMargin = 0f
                setGravity(Gravity.CENTER)
                // Reassigning the params makes the window apply the changed width, height and
                // gravity.
                attributes = this
            }
        }
    }

    /**
     * Shows the dialog in the support fragment manager of [activity], tagged [tag] or "dialog".
     */
    fun show(
        activity: FragmentActivity,
        tag: String? = null
    ) = showDialog(activity.supportFragmentManager, tag ?: "dialog")

    /**
     * Show the dialog in some fragment manager,
     * removing it first when it is already added.
     */
    open fun showDialog(
        fragmentManager: FragmentManager,
        tag: String?
    ) {
        // An added fragment is removed in its own commit first, since show() adding it again would
        // throw IllegalStateException.
        fragmentManager.beginTransaction().apply {
            try {
                if (isAdded) {
                    remove(this@BaseDialogFragment)
                    commit()
                }
            } catch (e: Exception) {
                // A failed removal is only logged; show() still runs.
                e.printStackTrace()
            }
        }
        show(fragmentManager, tag)
    }

    /**
     * Does nothing when not added; failures such as dismissing after state is saved are only
     * logged.
     */
    fun dismissSafely() {
        try {
            if (isAdded) dismiss()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * False before onCreateDialog and whenever no dialog exists.
     */
    fun isShowing(): Boolean = dialog?.isShowing ?: false
}
