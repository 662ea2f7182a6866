package com.jaltatec.deam.data.bean;

import java.util.ArrayList;

/**
 * The top jobs shown in the start-up popup.
 */
public class JobTopBean {
    public ArrayList<ListDTO> list;

    /**
     * Has no fields, so only the number of entries reaches readers.
     */
    public static class ListDTO {
    }
}
