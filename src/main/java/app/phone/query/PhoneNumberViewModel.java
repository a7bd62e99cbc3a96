/*
 * Holds the state for the phone-number query screen: the data sources, the phoneNumber LiveData
 * that PhoneNumberClickListener copies into the input field, and the libphonenumber geocoder and
 * carrier mapper used for lookups.
 */
package app.phone.query;

import androidx.lifecycle.MutableLiveData;

import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;

import app.base.DefaultViewModel;

import common.data.DataRepo;
import common.data.source.DataSource;

public final class PhoneNumberViewModel extends DefaultViewModel {
    public DataRepo dataRepo;
    public DataSource dataSource;
    public MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    /** Made on the first query and kept for the later ones (PhoneQueryClickListener). */
    public PhoneNumberOfflineGeocoder mGeocoder;
    public PhoneNumberToCarrierMapper mCarrierMapper;
}
