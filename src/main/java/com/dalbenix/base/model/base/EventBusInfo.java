/*
 * An event payload that pairs an integer action code with an untyped data object, which the reader
 * must cast itself.
 */
package com.dalbenix.base.model.base;

public class EventBusInfo {

    private int eventAction;
    private Object data;

    public int getEventAction() {
        return eventAction;
    }

    public void setEventAction(int eventAction) {
        this.eventAction = eventAction;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
