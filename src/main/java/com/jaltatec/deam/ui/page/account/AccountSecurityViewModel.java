/*
 * Holds the current user as LiveData for the account security page and its layout to observe.
 */
package com.jaltatec.deam.ui.page.account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.db.entity.User;

public class AccountSecurityViewModel extends ViewModel {

    public final MutableLiveData<User> user = new MutableLiveData<>();
}
