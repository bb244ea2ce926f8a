package com.dalbenix.base.model;

/**
 * One action button of an order detail: btn_type picks the action, btn_msg is the prompt shown
 * before it runs.
 */
public class OperateButton {
    private int btn_type;
    private String btn_name;
    private String btn_msg; //点击后的提示

    public int getBtn_type() {
        return btn_type;
    }

    public String getBtn_name() {
        return btn_name;
    }

    public String getBtn_msg() {
        return btn_msg;
    }
}
