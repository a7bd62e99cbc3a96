/*
 * Shows a non-cancelable delete confirmation dialog that displays the caller's message and size
 * text. If the had_prompt_delete preference is false, the confirm button starts disabled. A
 * main-looper handler then ticks once a second, writing the remaining count into the button and
 * finally enabling it with the delete label. The dismiss listener receives the prompt flag and the
 * preferences.
 */
@file:JvmName("DeleteConfirmDialog")

package app.filemanager

import android.content.Context
import com.privevex.server.ctsunion.R
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.core.config.AppGlobals
import app.ui.binding2.TwoLabelBaseBinding

fun show(
    context: Context?,
    content: String?,
    size: String?,
    confirmClick: View.OnClickListener,
    onNegative: View.OnClickListener?
) {
    val panelTwoBtnUiBinding = DataBindingUtil.inflate<TwoLabelBaseBinding>(
        LayoutInflater.from(context),
        R.layout.fre_dialog_delete_confirm_layout,
        null,
        false
    )
    val inflate = panelTwoBtnUiBinding.root
    val preferences = AppGlobals.getPreferences()
    var hadPrompt = preferences.getBoolean("had_prompt_delete", false)
    // Starting at 5, the ticks show 5, 4, 3, 2 and 1 one second apart; the tick after count
    // reaches 0 enables the button, about five seconds after the first, and sends no more
    // messages.
    var count = 5
    // Counts down once a second before the confirm button becomes usable
    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (count > 0) {
                panelTwoBtnUiBinding.primaryValue.text =
                    context!!.getString(R.string.fre_delay_delete, count)
                count--
                sendEmptyMessageDelayed(0, 1000)
            } else if (count == 0) {
                panelTwoBtnUiBinding.primaryValue.isEnabled = true
                panelTwoBtnUiBinding.primaryValue.setText(R.string.delete)
            }
        }
    }
    if (!hadPrompt) {
        handler.sendEmptyMessage(0)
        // The first tick is only queued here, so disabling the button on the next line still comes
        // before any tick runs.
        panelTwoBtnUiBinding.primaryValue.isEnabled = false
    }
    panelTwoBtnUiBinding.secondaryValue.text = content
    panelTwoBtnUiBinding.secondaryText.text = size
    val builder = AlertDialog.Builder(context!!, R.style.AppTheme_AlertDialog)
    builder.setView(inflate)
    builder.setCancelable(false)
    val create = builder.create()
    create.setOnDismissListener(DeletePromptDismissListener(hadPrompt, preferences))
    panelTwoBtnUiBinding.primaryText.setOnClickListener(
        DismissClickListener(
            onNegative,
            create
        )
    )
    panelTwoBtnUiBinding.primaryValue.setOnClickListener(
        ConfirmClickListener(
            handler,
            create,
            confirmClick
        )
    )
    create.show()
    // The layout params are read only after show(), because the view was inflated with no parent
    // and gets params once the dialog holds it.
    val layoutParams = inflate.layoutParams as ViewGroup.MarginLayoutParams
    // Converts 30 dp to pixels with rounding: a density of 2.0 gives 60.5, so each side margin is
    // 60 px.
    val dimension = (context.resources.displayMetrics.density * 30 + 0.5f).toInt()
    layoutParams.setMargins(dimension, 0, dimension, 0)
    inflate.layoutParams = layoutParams
}
