package com.jaltatec.deam.data.bean;

import java.util.ArrayList;

/**
 * A page of service articles (customer FAQ or anti-fraud articles).
 */
public class CustomerListBean {
    public ArrayList<ListDTO> list;

    /**
     * One article; the same shape serves both kinds of article.
     */
    public static class ListDTO {
        public String id;
        public String title;
        public String content;
    }
}
