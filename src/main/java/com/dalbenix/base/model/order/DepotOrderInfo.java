/*
 * Plain data holder for one order's detail, extending ApiMsg so the same object carries the
 * response status along with the order fields. Every value is stored exactly as received: dates,
 * amounts, weights and phone numbers stay as strings, only state and opera_type are ints, and the
 * three photo groups are lists of UploadImageInfo. Each field has one getter and one setter that
 * read or replace it directly, with no checks, defaults or conversions, so any parsing or
 * validation has to happen in the code that reads this object.
 */
package com.dalbenix.base.model.order;

import com.dalbenix.base.model.base.ApiMsg;
import com.dalbenix.base.model.base.UploadImageInfo;

import java.util.List;

public class DepotOrderInfo extends ApiMsg {

    /**
     * Identifiers such as order_id are kept as strings, so they are compared as text and leading
     * zeros or non-digit characters survive unchanged.
     */
    private String order_id;
    private String type_title;
    private String number;
    private String model;
    private String weight;
    private String xianghao;
    private String qianfenghao;
    private String address;
    /**
     * Time values here and below are raw strings; nothing in this class parses them, so a
     * malformed or empty time is stored and returned as is.
     */
    private String time;
    /**
     * Amount and weight are strings too, so any arithmetic on them needs parsing first, and a null
     * or non-numeric value fails there rather than here.
     */
    private String amount;

    /**
     * Holds the numeric status as sent; unlike pay_state it is an int, so it is 0 when never set.
     */
    private int state;

    /**
     * opera_type is likewise an int defaulting to 0, paired with the text in opera_title.
     */
    private int opera_type;
    private String opera_title; //校验标题
    private String title;
    private String tz_address;
    private String tz_lianxidianhua;
    private String sz_address;
    private String sz_lianxidianhua;
    private String contacts;
    private String mobile;
    /**
     * The dispatch, accept, planned and actual times are separate string fields, so nothing here
     * checks that they are in order or that one is filled before another.
     */
    private String paidan_time;
    private String jiedan_time;
    private String tizhan_time; //提柜时间
    private String songzhan_time; //送柜时间
    private String shiji_tizhan_time; //实际提柜时间

    private String shiji_songzhan_time; //实际送柜时间
    private String pay_state; //支付状态
    /**
     * The three image lists default to null, not empty, so callers must check for null before
     * iterating.
     */
    private List<UploadImageInfo> tihuodan_image; //提单
    private List<UploadImageInfo> zhuangxiang_image; //装箱
    private List<UploadImageInfo> luoxiang_image; //落箱
    /**
     * tisong_id, tizhan_id and songzhan_id are separate text ids, with no link between them and
     * order_id enforced here.
     */
    private String tisong_id;
    private String tizhan_id;
    private String songzhan_id;
    private String manage_name;
    private String manage_mobile;
    private String remarks;

    /**
     * Returns the raw int; no code here maps it to a name or checks its range.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * pay_state is text rather than an int, so compare it with equals, not ==.
     */
    public String getPay_state() {
        return pay_state;
    }

    public void setPay_state(String pay_state) {
        this.pay_state = pay_state;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getTisong_id() {
        return tisong_id;
    }

    public void setTisong_id(String tisong_id) {
        this.tisong_id = tisong_id;
    }

    public String getTizhan_id() {
        return tizhan_id;
    }

    public void setTizhan_id(String tizhan_id) {
        this.tizhan_id = tizhan_id;
    }

    public String getSongzhan_id() {
        return songzhan_id;
    }

    public void setSongzhan_id(String songzhan_id) {
        this.songzhan_id = songzhan_id;
    }

    public String getType_title() {
        return type_title;
    }

    public void setType_title(String type_title) {
        this.type_title = type_title;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getXianghao() {
        return xianghao;
    }

    public void setXianghao(String xianghao) {
        this.xianghao = xianghao;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getQianfenghao() {
        return qianfenghao;
    }

    public void setQianfenghao(String qianfenghao) {
        this.qianfenghao = qianfenghao;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Returns opera_type unchanged; the sibling result classes turn their flags into booleans by
     * testing for 1, but this one leaves interpretation to the caller.
     */
    public int getOpera_type() {
        return opera_type;
    }

    public void setOpera_type(int opera_type) {
        this.opera_type = opera_type;
    }

    public String getOpera_title() {
        return opera_title;
    }

    public void setOpera_title(String opera_title) {
        this.opera_title = opera_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTz_address() {
        return tz_address;
    }

    public void setTz_address(String tz_address) {
        this.tz_address = tz_address;
    }

    public String getSz_address() {
        return sz_address;
    }

    public void setSz_address(String sz_address) {
        this.sz_address = sz_address;
    }

    public String getPaidan_time() {
        return paidan_time;
    }

    public void setPaidan_time(String paidan_time) {
        this.paidan_time = paidan_time;
    }

    public String getJiedan_time() {
        return jiedan_time;
    }

    public void setJiedan_time(String jiedan_time) {
        this.jiedan_time = jiedan_time;
    }

    public String getTizhan_time() {
        return tizhan_time;
    }

    public void setTizhan_time(String tizhan_time) {
        this.tizhan_time = tizhan_time;
    }

    public String getSongzhan_time() {
        return songzhan_time;
    }

    public void setSongzhan_time(String songzhan_time) {
        this.songzhan_time = songzhan_time;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * object.
     */
    public List<UploadImageInfo> getTihuodan_image() {
        return tihuodan_image;
    }

    /**
     * Keeps the caller's list reference rather than a copy; passing null clears the field.
     */
    public void setTihuodan_image(List<UploadImageInfo> tihuodan_image) {
        this.tihuodan_image = tihuodan_image;
    }

    public String getTz_lianxidianhua() {
        return tz_lianxidianhua;
    }

    public void setTz_lianxidianhua(String tz_lianxidianhua) {
        this.tz_lianxidianhua = tz_lianxidianhua;
    }

    public String getSz_lianxidianhua() {
        return sz_lianxidianhua;
    }

    public void setSz_lianxidianhua(String sz_lianxidianhua) {
        this.sz_lianxidianhua = sz_lianxidianhua;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getManage_name() {
        return manage_name;
    }

    public void setManage_name(String manage_name) {
        this.manage_name = manage_name;
    }

    public String getManage_mobile() {
        return manage_mobile;
    }

    public void setManage_mobile(String manage_mobile) {
        this.manage_mobile = manage_mobile;
    }

    public String getShiji_tizhan_time() {
        return shiji_tizhan_time;
    }

    public void setShiji_tizhan_time(String shiji_tizhan_time) {
        this.shiji_tizhan_time = shiji_tizhan_time;
    }

    public List<UploadImageInfo> getZhuangxiang_image() {
        return zhuangxiang_image;
    }

    public void setZhuangxiang_image(List<UploadImageInfo> zhuangxiang_image) {
        this.zhuangxiang_image = zhuangxiang_image;
    }

    public String getShiji_songzhan_time() {
        return shiji_songzhan_time;
    }

    public void setShiji_songzhan_time(String shiji_songzhan_time) {
        this.shiji_songzhan_time = shiji_songzhan_time;
    }

    public List<UploadImageInfo> getLuoxiang_image() {
        return luoxiang_image;
    }

    public void setLuoxiang_image(List<UploadImageInfo> luoxiang_image) {
        this.luoxiang_image = luoxiang_image;
    }

    /**
     * remarks is free text and is null when never set.
     */
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
