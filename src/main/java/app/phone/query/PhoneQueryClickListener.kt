/*
 * Looks up the region and carrier of the typed number with libphonenumber's offline data, treating
 * the input as a national number under country code 86, and shows "region carrier" in the third
 * text view. The geocoder and carrier mapper are created on the first click and kept on the view
 * model, so later clicks reuse them. Non-numeric input, or lookups that both give nothing, show
 * the fallback text instead.
 */
package app.phone.query

import android.text.TextUtils
import android.view.View
import app.common.refreshView
import app.tracker.TrackerFacade
import app.ui.binding2.ContentTitleBarBinding
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper
import com.google.i18n.phonenumbers.Phonenumber
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder
import com.privevex.server.ctsunion.function.phonenumber.FrePhoneNumberActivity
import java.util.Locale

class PhoneQueryClickListener : View.OnClickListener {
    private val activity: FrePhoneNumberActivity

    constructor(activity: FrePhoneNumberActivity) {
        this.activity = activity
    }

    override fun onClick(view: View) {
        TrackerFacade.track("event_mobile_query_now_click")
        val phoneNumber = binding.inputField.text.toString()
        // The raw input is echoed first, so it stays visible even when parsing fails below.
        binding.secondText.textSize = 22f
        binding.secondText.text = phoneNumber
        refreshView(binding.thirdText)
        val sb = StringBuilder()
        //huoqushengfen
        val regionModel = viewModel
        if (regionModel.mGeocoder == null) {
            regionModel.mGeocoder = PhoneNumberOfflineGeocoder.getInstance()
        }
        val regionNumber = Phonenumber.PhoneNumber()
        regionNumber.setCountryCode(86)
        // toLongOrNull gives null on empty or non-numeric input, which is shown as the fallback
        // text. Example: "13800138000" becomes national number 13800138000 under country
        // code 86.
        val nationalNumber = phoneNumber.toLongOrNull()
        if (nationalNumber == null) {
            binding.thirdText.text = "未知"
            return
        }
        regionNumber.setNationalNumber(nationalNumber)
        val locale = activity.resources.configuration.locale
        // The region text follows the device's configuration locale; the space separates it from
        // the carrier and is trimmed away if the carrier turns out empty.
        sb.append(regionModel.mGeocoder!!.getDescriptionForNumber(regionNumber, locale))
        sb.append(' ')
        //huoquyunyingshang
        val operatorModel = viewModel
        if (operatorModel.mCarrierMapper == null) {
            operatorModel.mCarrierMapper = PhoneNumberToCarrierMapper.getInstance()
        }
        val carrierNumber = Phonenumber.PhoneNumber()
        carrierNumber.setCountryCode(86)
        carrierNumber.setNationalNumber(nationalNumber)
        // English names are requested so the checks below can compare against fixed strings.
        var operator = operatorModel.mCarrierMapper!!.getNameForNumber(carrierNumber, Locale.ENGLISH)
        // On Chinese devices the English carrier name is shown in Chinese, unknown carriers as empty
        if (Locale.CHINA.country == Locale.getDefault().country) {
            var name = ""
            when (operator) {
                "China Unicom" -> name += "中国联通"
                "China Mobile" -> name += "中国移动"
                "China Telecom" -> name += "中国电信"
            }
            operator = name
        }
        sb.append(operator)
        // Example: region "" and carrier "" give " ", which trims to "", so the fallback is shown.
        var ssp = sb.toString().trim()
        if (TextUtils.isEmpty(ssp)) {
            ssp = "未知"
        }
        binding.thirdText.text = ssp
    }

    /**
     * Public casting getters read the activity's current binding and view model on every access.
     */
    val binding: ContentTitleBarBinding
        get() = activity.binding as ContentTitleBarBinding
    val viewModel: PhoneNumberViewModel
        get() = activity.viewModel as PhoneNumberViewModel
}
