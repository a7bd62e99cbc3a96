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
}
