/*
 * Declares the app's Retrofit service: each method is one POST to an endpoint under API_BASE_URL
 * and returns an RxJava Observable of ApiResultBean around the typed payload. All but upload_image
 * send a form-encoded body built from the Map passed as @FieldMap, so every request parameter
 * travels as a String key and value; upload_image sends a multipart body built from RequestBody
 * parts. Calling a method only builds the Observable; with Retrofit's RxJava adapter the HTTP
 * request runs when that Observable is subscribed.
 */
package com.dalbenix.base.net;

import com.dalbenix.base.model.base.ListResult;
import com.dalbenix.base.model.base.UploadImageInfo;
import com.dalbenix.base.model.order.AbnormalInfo;
import com.dalbenix.base.model.order.AbnormalInfoResult;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.model.order.DepotOrderInfoResult;
import com.dalbenix.base.model.order.OrderFeeInfoResult;
import com.dalbenix.base.model.order.OrderSubmitOption;
import com.dalbenix.base.model.order.TransportaionOrderInfoResult;
import com.dalbenix.base.model.order.TransportationOrderInfo;
import com.dalbenix.base.model.user.AboutInfo;
import com.dalbenix.base.model.user.HelpInfo;
import com.dalbenix.base.model.user.LicenseInfo;
import com.dalbenix.base.model.user.PushMessageInfo;
import com.dalbenix.base.model.user.ReimbursementInfo;
import com.dalbenix.base.model.user.ReimbursementInfoResult;
import com.dalbenix.base.model.user.ReimbursementInit;
import com.dalbenix.base.model.user.SystemMessageInfo;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.model.user.ValidateCodeInfo;
import com.dalbenix.base.model.user.VersionInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Retrofit.create turns this interface into working calls; it has no default methods, so every
 * behaviour comes from the annotations.
 */
public interface Api {
    String API_HTTP_PREFIX = "https://";
    String API_BASE_URL = API_HTTP_PREFIX + "service.example/api/app/";

    @FormUrlEncoded
    @POST(API_BASE_URL + "login")
    Observable<ApiResultBean<UserInfo>> login(@FieldMap Map<String, String> params);

    /**
     * A second login route with its own endpoint but the same UserInfo payload as login, so both
     * results can go through the same handling.
     */
    @FormUrlEncoded
    @POST(API_BASE_URL + "login_code")
    Observable<ApiResultBean<UserInfo>> login_code(@FieldMap Map<String, String> params);

    /**
     * 密码修改
     */
    @FormUrlEncoded
    @POST(API_BASE_URL + "update_pwd")
    Observable<ApiResultBean<UserInfo>> update_pwd(@FieldMap Map<String, String> params);

    /**
     * 找回密码的接口
     */
    @FormUrlEncoded
    @POST(API_BASE_URL + "retrieve_pwd")
    Observable<ApiResultBean<UserInfo>> retrieve_pwd(@FieldMap Map<String, String> params);

    /**
     * 修改手机号
     */
    @FormUrlEncoded
    @POST(API_BASE_URL + "update_mobile")
    Observable<ApiResultBean<UserInfo>> update_mobile(@FieldMap Map<String, String> params);

    /*获取手机验证码*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "sendcode")
    Observable<ApiResultBean<ValidateCodeInfo>> sendValidateCode(@FieldMap Map<String, String> params);

    /*查询运输单 */
    @FormUrlEncoded
    @POST(API_BASE_URL + "get_yunshu_detail")
    Observable<ApiResultBean<TransportaionOrderInfoResult>> get_yunshu_detail(@FieldMap Map<String, String> params);

    /*配送单详情*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "get_tisong_detail")
    Observable<ApiResultBean<DepotOrderInfoResult>> get_tisong_detail(@FieldMap Map<String, String> params);

    /*查询用户信息*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "get_siji_userinfo")
    Observable<ApiResultBean<UserInfo>> get_siji_userinfo(@FieldMap Map<String, String> params);

    /*提站接单*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "tizhan_jiedan")
    Observable<ApiResultBean<DepotOrderInfo>> tizhan_jiedan(@FieldMap Map<String, String> params);

    /*提站完成*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "tizhan_wancheng")
    Observable<ApiResultBean<DepotOrderInfo>> tizhan_wancheng(@FieldMap Map<String, String> params);

    /*送站接单*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "songzhan_jiedan")
    Observable<ApiResultBean<DepotOrderInfo>> songzhan_jiedan(@FieldMap Map<String, String> params);

    /*送站完成*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "songzhan_wancheng")
    Observable<ApiResultBean<DepotOrderInfo>> songzhan_wancheng(@FieldMap Map<String, String> params);

    /*运输接单*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "yunshu_siji_jiedan")
    Observable<ApiResultBean<TransportationOrderInfo>> yunshu_siji_jiedan(@FieldMap Map<String, String> params);

    /*运输装卸完成*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "yunshu_siji_zhuangluo")
    Observable<ApiResultBean<TransportationOrderInfo>> yunshu_siji_zhuangluo(@FieldMap Map<String, String> params);

    /*运输完成*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "yunshu_siji_wancheng")
    Observable<ApiResultBean<TransportationOrderInfo>> yunshu_siji_wancheng(@FieldMap Map<String, String> params);

    /*运输异常初始化接口*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "initiali_yunshu_yichang")
    Observable<ApiResultBean<List<OrderSubmitOption>>> initiali_yunshu_yichang(@FieldMap Map<String, String> params);

    /*获取运输异常*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "get_yunshu_yichang")
    Observable<ApiResultBean<AbnormalInfoResult>> get_yunshu_yichang(@FieldMap Map<String, String> params);

    /*新增异常*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "add_yunshu_yichang")
    Observable<ApiResultBean<AbnormalInfo>> add_yunshu_yichang(@FieldMap Map<String, String> params);

    /*更新异常*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "update_yunshu_yichang")
    Observable<ApiResultBean<AbnormalInfo>> update_yunshu_yichang(@FieldMap Map<String, String> params);

    /*删除异常*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "delete_yunshu_yichang")
    Observable<ApiResultBean<AbnormalInfo>> delete_yunshu_yichang(@FieldMap Map<String, String> params);

    /*运输订单列表*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "yunshu_list_jika")
    Observable<ApiResultBean<ListResult<TransportationOrderInfo>>> yunshu_list_jika(@FieldMap Map<String, String> params);

    /*配送订单列表*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "order_list_jika")
    Observable<ApiResultBean<ListResult<DepotOrderInfo>>> order_list_jika(@FieldMap Map<String, String> params);


    /**
     * Both shenqing methods are typed to return UserInfo, the same payload as get_siji_userinfo.
     */
    @FormUrlEncoded
    @POST(API_BASE_URL + "shenqing_shangban")
    Observable<ApiResultBean<UserInfo>> shenqing_shangban(@FieldMap Map<String, String> params);

    /**
     * Same shape as shenqing_shangban: form fields in, UserInfo out.
     */
    @FormUrlEncoded
    @POST(API_BASE_URL + "shenqing_xiuxi")
    Observable<ApiResultBean<UserInfo>> shenqing_xiuxi(@FieldMap Map<String, String> params);


    //接口版本检测
    @FormUrlEncoded
    @POST(API_BASE_URL + "update_version")
    Observable<ApiResultBean<VersionInfo>> update_version(@FieldMap Map<String, String> params);

    //获得我的证照的
    @FormUrlEncoded
    @POST(API_BASE_URL + "zhengzhao_list")
    Observable<ApiResultBean<ListResult<LicenseInfo>>> zhengzhao_list(@FieldMap Map<String, String> params);

    /**
     * The huizong variants return OrderFeeInfoResult parameterised by the same order types as
     * order_list_jika and yunshu_list_jika, so each summary shares its element type with the
     * matching list endpoint.
     */
    @FormUrlEncoded
    @POST(API_BASE_URL + "order_list_jika_huizong")
    Observable<ApiResultBean<OrderFeeInfoResult<DepotOrderInfo>>> order_list_jika_huizong(@FieldMap Map<String, String> params);

    /**
     * Same pairing as order_list_jika_huizong, here for TransportationOrderInfo.
     */
    @FormUrlEncoded
    @POST(API_BASE_URL + "yunshu_list_jika_huizong")
    Observable<ApiResultBean<OrderFeeInfoResult<TransportationOrderInfo>>> yunshu_list_jika_huizong(@FieldMap Map<String, String> params);

    /*证照详情*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "zhengzhao_details")
    Observable<ApiResultBean<LicenseInfo>> zhengzhao_details(@FieldMap Map<String, String> params);

    /*消息列表*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "jpush_list")
    Observable<ApiResultBean<ListResult<PushMessageInfo>>> jpush_list(@FieldMap Map<String, String> params);

    /**
     * Returns a single PushMessageInfo, unlike jpush_list, which wraps them in ListResult.
     */
    @FormUrlEncoded
    @POST(API_BASE_URL + "jpush_reading")
    Observable<ApiResultBean<PushMessageInfo>> jpush_reading(@FieldMap Map<String, String> params);

    /*帮助中心*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "bangzhu_list")
    Observable<ApiResultBean<ListResult<HelpInfo>>> bangzhu_list(@FieldMap Map<String, String> params);

    /*关于我们*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "about")
    Observable<ApiResultBean<AboutInfo>> about(@FieldMap Map<String, String> params);

    /*公告列表*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "gonggao_list")
    Observable<ApiResultBean<ListResult<SystemMessageInfo>>> gonggao_list(@FieldMap Map<String, String> params);


    /*报销初始化*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "initiali_baoxiao")
    Observable<ApiResultBean<ReimbursementInit>> initiali_baoxiao(@FieldMap Map<String, String> params);

    /*提交报销信息*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "add_baoxiao")
    Observable<ApiResultBean<ReimbursementInfo>> add_baoxiao(@FieldMap Map<String, String> params);

    /*修改报销信息*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "update_baoxiao")
    Observable<ApiResultBean<ReimbursementInfo>> update_baoxiao(@FieldMap Map<String, String> params);

    /*获取报销列表*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "baoxiao_list")
    Observable<ApiResultBean<ListResult<ReimbursementInfo>>> baoxiao_list(@FieldMap Map<String, String> params);

    /*获得报销信息*/
    @FormUrlEncoded
    @POST(API_BASE_URL + "get_baoxiao")
    Observable<ApiResultBean<ReimbursementInfoResult>> get_baoxiao(@FieldMap Map<String, String> params);

    /**
     * The only multipart call: each map key becomes a part name and each RequestBody carries its
     * own content type, so callers build the image and any text parts themselves. The
     * UploadImageInfo it returns is the element type of the image lists in ReimbursementInfo and
     * ReimbursementSubmitInfo.
     */
    @Multipart
    @POST(API_BASE_URL + "upload_image")
    Observable<ApiResultBean<UploadImageInfo>> upload_image(
            @PartMap Map<String, RequestBody> maps
    );
}
