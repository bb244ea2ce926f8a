package com.dalbenix.base.model.base;

/**
 * Parent of the reply models: a view model fills resultCode and message when a request fails, so
 * an observer can tell a failure (non-empty message) from data.
 */
public class ApiMsg {
    private int resultCode;
    private String message;

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
