package com.jaltatec.deam.data.bean;

/**
 * Payload of the LiveEventBus events; most events carry none, a count travels in content.
 */
public class EventBean<T> {
    /**
     * A count arrives as text, so readers parse it before use.
     */
    public String content;
}
