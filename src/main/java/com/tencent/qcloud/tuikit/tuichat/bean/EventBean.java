package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Payload of the chat module's LiveEventBus events; the event name carries the meaning.
 */
public class EventBean {
}
