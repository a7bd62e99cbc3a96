package app.phone.query;

import androidx.lifecycle.MutableLiveData;

import app.base.DefaultViewModel;

import common.data.DataRepo;
import common.data.source.DataSource;

public final class PhoneNumberViewModel extends DefaultViewModel {
    public DataRepo dataRepo;
    public DataSource dataSource;
    /**
     * getValue returns null until something sets the number.
     */
    public MutableLiveData<String> phoneNumber = new MutableLiveData<>();
}
