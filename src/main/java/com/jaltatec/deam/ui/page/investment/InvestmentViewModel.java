package com.jaltatec.deam.ui.page.investment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.domain.request.InvestmentRequest;

/**
 * Holds the cooperation enquiry form: the three typed fields and the request that submits them.
 */
public class InvestmentViewModel extends ViewModel {
    /**
     * All three start null and are filled by two-way binding as the user types, so check them for
     * null or empty before submitting.
     */
    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final MutableLiveData<String> contact = new MutableLiveData<>();
    public final MutableLiveData<String> cooperation = new MutableLiveData<>();

    public final InvestmentRequest submitRequest = new InvestmentRequest();
}
