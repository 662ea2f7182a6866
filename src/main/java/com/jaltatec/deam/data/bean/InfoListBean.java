package com.jaltatec.deam.data.bean;

import java.util.ArrayList;

/**
 * A page of the coin log.
 */
public class InfoListBean {
    public ArrayList<ListDTO> list;

    public static class ListDTO {
        /**
         * Typed Object, so readers must check the actual type before using it.
         */
        public Object coin;
        public String remark;
        public Long createTime;
    }
}
