/*
 * Read-only model of one transport order. It has 23 String fields, one int state and a list of
 * uploaded images. Among them are three numbered address fields, each with a matching numbered
 * lianxidianhua field, and five time fields from paidan_time to wancheng_time. There are no
 * setters. Through ApiMsg it also carries a result code and message, so one type serves as either
 * order data or a failure reply for observers.
 */
package com.dalbenix.base.model.order;

import com.dalbenix.base.model.base.ApiMsg;
import com.dalbenix.base.model.base.UploadImageInfo;

import java.util.List;

/**
 * One transport order as the list, detail and action endpoints return it.
 */
public class TransportationOrderInfo extends ApiMsg {
    private String yunshu_id;
    private String number;
    private String model;
    private String xianghao;
    private String qianfenghao;
    /**
     * Weight is text, like amount, so any arithmetic needs parsing first.
     */
    private String weight;
    private String company_name;
    private String contacts;
    private String mobile;
    private String manage_name;
    private String manage_mobile;
    /**
     * The three address and lianxidianhua pairs are separate fields, not a list, so code using
     * them handles each number on its own.
     */
    private String address1;
    private String lianxidianhua1;
    private String address2;
    private String lianxidianhua2;
    private String address3;
    private String lianxidianhua3;
    private String amount;
    /**
     * An int that reads 0 if never assigned, which cannot be told apart from a real 0.
     */
    private int state;
    /**
     * The five times are plain strings, and no date parsing happens in this class.
     */
    private String paidan_time;
    private String jiedan_time;
    private String start_time;
    private String yunshu_time;
    private String wancheng_time;
    /**
     * Null unless assigned, so callers should check it before iterating.
     */
    private List<UploadImageInfo> photos;

    public String getYunshu_id() {
        return yunshu_id;
    }

    public String getNumber() {
        return number;
    }

    public String getModel() {
        return model;
    }

    public String getXianghao() {
        return xianghao;
    }

    public String getQianfenghao() {
        return qianfenghao;
    }

    public String getWeight() {
        return weight;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getContacts() {
        return contacts;
    }

    public String getMobile() {
        return mobile;
    }

    public String getManage_name() {
        return manage_name;
    }

    public String getManage_mobile() {
        return manage_mobile;
    }

    public String getAddress1() {
        return address1;
    }

    public String getLianxidianhua1() {
        return lianxidianhua1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getLianxidianhua2() {
        return lianxidianhua2;
    }

    public String getAddress3() {
        return address3;
    }

    public String getLianxidianhua3() {
        return lianxidianhua3;
    }

    public String getAmount() {
        return amount;
    }

    public int getState() {
        return state;
    }

    public String getPaidan_time() {
        return paidan_time;
    }

    public String getJiedan_time() {
        return jiedan_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getYunshu_time() {
        return yunshu_time;
    }

    public String getWancheng_time() {
        return wancheng_time;
    }

    public List<UploadImageInfo> getPhotos() {
        return photos;
    }
}
