// Stand-in for zaaach CityPicker's OnPickListener (not served).
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    /**
     * Called when the picker has no located city to show and asks the app to locate.
     */
    void onLocate();

    void onCancel();
}
