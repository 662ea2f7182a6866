package com.jaltatec.deam.data.bean;

import java.util.ArrayList;

/**
 * A page of the user's complaints.
 */
public class ComplaintBean {
    public ArrayList<ListDTO> list;

    public static class ListDTO {
        public String content;
        public String typeName;
        /**
         * Display text of createTime, filled in on the client.
         */
        public String showTime;
        /**
         * Raw time as the server sends it; showTime holds its display form.
         */
        public String createTime;
        /**
         * Uploaded image names, comma separated.
         */
        public String images;
        public int status;
    }
}
