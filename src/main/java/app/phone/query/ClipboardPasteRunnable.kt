/*
 * Fills an empty phone number field from the clipboard: the first clip item is coerced to text
 * and, if it is exactly 11 characters of digits or underscores, written to the view model's
 * phoneNumber. The activity's binding and view model are read through casting getters on each
 * access.
 */
package app.phone.query

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import app.ui.binding2.ContentTitleBarBinding
import com.privevex.server.ctsunion.App
import com.privevex.server.ctsunion.function.phonenumber.FrePhoneNumberActivity
import java.util.regex.Pattern

class ClipboardPasteRunnable : Runnable {
    private var activity: FrePhoneNumberActivity

    // 解析剪切板
    constructor(activity: FrePhoneNumberActivity) {
        this.activity = activity
    }

    override fun run() {
        // A non-empty field is left alone, so input the user has already typed is never replaced.
        if (binding.inputField.text.length == 0) {
            val context = App.getInstance()
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = clipboard.primaryClip
            val push =
                if (clipData != null && clipData.itemCount != 0) clipData.getItemAt(0) as ClipData.Item? else null
            val text = if (push != null) {
                push.coerceToText(App.getInstance()).toString()
            } else {
                ""
            }
            // Example: "13800138000" is written, while "1380013800" (10 characters) or "138 0013
            // 800" are dropped.
            if (!TextUtils.isEmpty(text) && text.length == 11) {
                val pattern: Pattern = Pattern.compile("^[0-9_]+\$")
                if (pattern.matcher(text).matches()) {
                    viewModel.phoneNumber.value = text
                }
            }
        }
    }

    private val binding: ContentTitleBarBinding
        get() = activity.binding as ContentTitleBarBinding
    private val viewModel: PhoneNumberViewModel
        get() = activity.viewModel as PhoneNumberViewModel
}
