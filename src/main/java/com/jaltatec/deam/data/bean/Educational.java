package com.jaltatec.deam.data.bean;

/**
 * An education entry of the résumé.
 */
public class Educational {
}
