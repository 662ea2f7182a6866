// Stand-in for Android-PickerView's OnTimeSelectListener (not served): called with the picked date.
// The app's listeners parse dates and declare ParseException, so the stand-in lets them.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.text.ParseException;
import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v) throws ParseException;
}
