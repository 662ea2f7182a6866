/*
 * Holds one province with its cities, and each CityBean holds its area names, so the nested lists
 * give province, city and area levels.
 */
package com.jaltatec.deam.data.bean;

import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * Implements IPickerViewData so a picker can show the province by getPickerViewText, which returns the name.
 */
public  class JsonBean implements IPickerViewData {

    private String name;
    /**
     * Stored under the name city while its accessors say CityList, so a field-based mapper such as
     * Gson reads the JSON key city.
     */
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }



    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the held list itself, null until set, so changing it changes this bean.
         */
        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
