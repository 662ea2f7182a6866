// Stand-in for Android-PickerView's TimePickerView (not served) over the platform DatePickerDialog:
// the dialog exists from build() on (callers place its window before show()); OK passes the picked
// date to the listener at the start of that day.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.ParseException;
import java.util.Calendar;

public class TimePickerView {
    private final DatePickerDialog dialog;

    public TimePickerView(Context context, final OnTimeSelectListener listener, boolean[] type, Calendar date) {
        dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                // Flags after the third are ignored here, while the library's wheels also pick
                // hours, minutes and seconds.
                picked.set(type[0] ? year : date.get(Calendar.YEAR),
                        type[1] ? month : date.get(Calendar.MONTH),
                        type[2] ? dayOfMonth : date.get(Calendar.DAY_OF_MONTH));
                try {
                    listener.onTimeSelect(picked.getTime(), view);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    public Dialog getDialog() {
        return dialog;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
