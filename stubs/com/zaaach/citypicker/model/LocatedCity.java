// Stand-in for zaaach CityPicker's LocatedCity (not served): the current city, listed first.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
