// Stand-in for zaaach CityPicker (com.zaaach.citypicker.CityPicker, not served): a list dialog over
// the city data file res/raw/citypicker_cities.txt (lines "name,province,code"), with the located
// city first.
package com.zaaach.citypicker;

import android.content.DialogInterface;
import android.content.res.Resources;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.jaltatec.deam.R;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    private final FragmentActivity activity;
    private boolean enableAnim;
    private LocatedCity locatedCity;
    private OnPickListener onPickListener;

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        enableAnim = enable;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity locatedCity) {
        this.locatedCity = locatedCity;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
        return this;
    }

    public void show() {
        final List<City> cities = new ArrayList<>();
        if (locatedCity != null) {
            cities.add(locatedCity);
        }
        cities.addAll(readCities(activity.getResources()));
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            City city = cities.get(i);
            names[i] = city == locatedCity ? "当前：" + city.getName() : city.getName();
        }
        // This stub shows a plain AlertDialog list of city names, with the located city first. The
        // library's picker instead opens its own full-screen dialog with a search box and an
        // alphabetical index.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("选择城市")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (onPickListener != null) {
                            onPickListener.onPick(which, cities.get(which));
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        if (onPickListener != null) {
                            onPickListener.onCancel();
                        }
                    }
                })
                .create();
        if (enableAnim && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
        }
        dialog.show();
        if (locatedCity == null && onPickListener != null) {
            onPickListener.onLocate();
        }
    }

    private static List<City> readCities(Resources resources) {
        List<City> cities = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                resources.openRawResource(R.raw.citypicker_cities), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split(",");
                if (parts.length == 3) {
                    cities.add(new City(parts[0], parts[1], parts[2]));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cities;
    }
}
