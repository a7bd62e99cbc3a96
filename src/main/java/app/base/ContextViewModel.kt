package app.base;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

open class ContextViewModel : ViewModel() {
    @JvmField
    val context = MutableLiveData<Context?>()

    override fun onCleared() {
        context.value = null
    }

    fun getContext(): Context? = context.value

    /** The stored context; throws while none is set (before the view sets it, after it clears it). */
    fun requireContext(): Context = checkNotNull(context.value) { "no context" }
}
