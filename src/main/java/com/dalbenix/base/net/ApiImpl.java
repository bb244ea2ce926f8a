/*
 * Wraps a Retrofit service, built once on a single OkHttp client, in a lazily created singleton
 * and turns each app operation into a map of request fields. Each public method fills an ArrayMap,
 * partly with values read from the shared BaseApplication (client type, registration ID, stored
 * user). It passes the service's Observable to getDisposable and returns a Disposable.
 * getDisposable unwraps the ApiResultBean envelope: a code other than 1, or null data, becomes an
 * ApiException. Results and failures go to the caller's ApiRequestListener through an ApiObserver.
 * HeaderInterceptor can redirect any request to another server, and in debug builds LogInterceptor
 * then records it.
 */
package com.dalbenix.base.net;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.dalbenix.base.BuildConfig;
import com.dalbenix.base.model.base.UploadImageInfo;
import com.dalbenix.base.model.order.AbnormalSubmitInfo;
import com.dalbenix.base.model.user.ReimbursementSubmitInfo;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.utils.GsonUtil;
import com.dalbenix.base.utils.RxJavaUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * Instances come only from get(). The private constructor builds the one Api proxy that every
 * request method shares.
 */
public class ApiImpl {

    /**
     * Timeouts are in seconds and are passed with TimeUnit.SECONDS. The connect step may take 10
     * s, and the read and write limits below allow 20 s each for a read or write that makes no
     * progress.
     */
    private static final int DEFAULT_CONNECT_TIMEOUT = 10;
    private static final int DEFAULT_READ_TIMEOUT = 20;
    private static final int DEFAULT_WRITE_TIMEOUT = 20;

    private static final String HTTP_TAG = "HttpRequest";

    /**
     * Retrofit-generated proxy for the Api interface. It is set once in the constructor, never
     * reassigned, and used by each request method.
     */
    private Api api;

    /**
     * The first call touches SingleInstance, which triggers its class initialization and with it
     * the constructor. Later calls return that same object.
     */
    public static ApiImpl get() {
        return ApiImpl.SingleInstance.INSTANCE;
    }

    /**
     * Holder idiom: the JVM initializes this class once, on first access from get(). So the client
     * is built lazily, and concurrent first calls still see a single instance.
     */
    private static class SingleInstance {
        private static final ApiImpl INSTANCE = new ApiImpl();
    }

    /**
     * Interceptors added with addInterceptor run in the order they were added. HeaderInterceptor
     * therefore rewrites the URL before LogInterceptor sees the request, and the log shows the
     * server actually contacted.
     */
    private ApiImpl() {
        // OkHttp
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor());
        //添加log拦截器
        if (BuildConfig.DEBUG) {
            // Release builds skip this step, so they neither log traffic nor hold whole response
            // bodies in memory for logging.
            okBuilder.addInterceptor(new LogInterceptor());
        }

        // Retrofit
        api = new Retrofit.Builder()
                .client(okBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://backend.example/api/app/")
                .build()
                .create(Api.class);
    }

    /**
     * 统一返回结果处理
     *
     * @param observable 原Observable
     * @param <T>        原Observable数据类型
     * @return 订阅后的Disposable
     */
    private <T> Disposable getDisposable(Observable<ApiResultBean<T>> observable, ApiRequestListener apiRequestListener) {
        // The observer wraps the caller's listener. The Disposable returned below is taken from
        // this observer after it has been subscribed.
        final ApiObserver apiObserver = new ApiObserver<>(apiRequestListener);
        // Throwing inside map makes RxJava end the stream with onError, so a server-side refusal
        // reaches apiObserver the same way a network failure does.
        observable.map(apiResultBean -> {
            int errorCode = apiResultBean.getCode();
            // Only code 1 with non-null data passes. For example, code 1 with null data fails, and
            // so does code 0 with a data object; both carry the server's code and msg.
            if (errorCode != 1 || apiResultBean.getData() == null) {
                // 请求错误
                throw new ApiException(errorCode, apiResultBean.getMsg());
            }
            // Downstream code sees only the payload of type T, never the envelope. The observable
            // is then composed with RxJavaUtil.observableToMain() before subscription.
            return apiResultBean.getData();
        }).compose(RxJavaUtil.observableToMain()).subscribe(apiObserver);
        return apiObserver.getDisposable();
    }

    /**
     * 注册，修改手机号码，找回密码 获取短信验证码
     *
     * @param apiRequestListener
     * @param type               类型
     * @param mobile             手机号
     * @return
     */
    public Disposable sendValidateCode(ApiRequestListener apiRequestListener, int type, String mobile) {
        // The int type is sent as its decimal text, so 2 becomes "2". The mobile number is sent
        // exactly as given.
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "" + type);
        map.put("mobile", mobile);
        return getDisposable(api.sendValidateCode(map), apiRequestListener);
    }

    /**
     * 密码登录
     *
     * @param apiRequestListener
     * @return
     */
    public Disposable login(ApiRequestListener apiRequestListener, UserInfo userInfo) {
        Map<String, String> map = new ArrayMap<>();
        // registration_id and user_type come from BaseApplication, not from userInfo. Only the
        // mobile number and the password are read from the argument.
        map.put("registration_id", BaseApplication.getInstance().getRegistrationID());
        map.put("user_type", "" + BaseApplication.getInstance().getClientType());
        map.put("mobile", userInfo.getUser_mobile());
        map.put("login_pwd", userInfo.getLogin_pwd());
        return getDisposable(api.login(map), apiRequestListener);
    }

    /**
     * 验证码登录
     *
     * @param apiRequestListener
     * @return
     */
    public Disposable login_code(ApiRequestListener apiRequestListener, UserInfo userInfo, String code) {
        // Same fields as login, except that the SMS code replaces login_pwd.
        Map<String, String> map = new ArrayMap<>();
        map.put("registration_id", BaseApplication.getInstance().getRegistrationID());
        map.put("user_type", "" + BaseApplication.getInstance().getClientType());
        map.put("mobile", userInfo.getUser_mobile());
        map.put("code", code);
        return getDisposable(api.login_code(map), apiRequestListener);
    }

    /**
     * 找回密码
     *
     * @param apiRequestListener
     * @return
     */
    public Disposable retrieve_pwd(ApiRequestListener apiRequestListener, UserInfo userInfo, String code) {
        // No registration_id is sent here. The new password travels in login_pwd, together with
        // the SMS code that authorizes it.
        Map<String, String> map = new ArrayMap<>();
        map.put("user_type", "" + BaseApplication.getInstance().getClientType());
        map.put("mobile", userInfo.getUser_mobile());
        map.put("code", code);
        map.put("login_pwd", userInfo.getLogin_pwd());
        return getDisposable(api.retrieve_pwd(map), apiRequestListener);
    }

    /**
     * 修改密码
     *
     * @param apiRequestListener
     * @return
     */
    public Disposable update_pwd(ApiRequestListener apiRequestListener, String login_pwd, String code) {
        Map<String, String> map = new ArrayMap<>();
        // getUserInfo() is dereferenced at once, so this needs a stored user. Here both user_id
        // and the mobile number come from that stored user, not from an argument.
        map.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        map.put("user_type", "" + BaseApplication.getInstance().getClientType());
        map.put("mobile", BaseApplication.getInstance().getUserInfo().getUser_mobile());
        map.put("code", code);
        map.put("login_pwd", login_pwd);
        return getDisposable(api.update_pwd(map), apiRequestListener);
    }

    /**
     * 修改手机号码
     *
     * @param apiRequestListener
     * @return
     */
    public Disposable update_mobile(ApiRequestListener apiRequestListener, String mobile, String code) {
        // mobile is the new number from the argument, while user_id still comes from the stored
        // user.
        Map<String, String> map = new ArrayMap<>();
        map.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        map.put("user_type", "" + BaseApplication.getInstance().getClientType());
        map.put("mobile", mobile);
        map.put("code", code);
        return getDisposable(api.update_mobile(map), apiRequestListener);
    }

    /**
     * 上传图片
     *
     * @param apiRequestListener
     * @param file               文件
     * @return
     */
    public Disposable upload_image(ApiRequestListener apiRequestListener, File file) {
        // Initial capacity is 14, although at most one entry is ever put.
        Map<String, RequestBody> map = new ArrayMap<>(14);
        try {
            // The file is declared as image/jpg whatever its real format is.
            RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
            // URL-encoding the name replaces spaces, quotes and non-ASCII characters. For example,
            // "a b.jpg" becomes "a+b.jpg".
            String name = URLEncoder.encode(file.getName(), "UTF-8");
            // The key is the field name followed by a quoted filename. With "a+b.jpg" it reads
            // file"; filename="a+b.jpg. Placed inside a form-data name="..." header, the part then
            // also carries that filename.
            map.put("file\"; filename=\"" + name, body);
        } catch (UnsupportedEncodingException e) {
            // If this exception occurs, the map stays empty and the request below is still sent,
            // with no file part.
            e.printStackTrace();
        }
        return getDisposable(api.upload_image(map), apiRequestListener);
    }

    /**
     * （我的）获取司机用户信息
     *
     * @param apiRequestListener
     * @return
     */
    public Disposable get_siji_userinfo(ApiRequestListener apiRequestListener) {
        // Needs a stored user, as every method that reads user_id does.
        Map<String, String> map = new ArrayMap<>();
        map.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        map.put("user_type", "" + BaseApplication.getInstance().getClientType());
        return getDisposable(api.get_siji_userinfo(map), apiRequestListener);
    }

    /**
     * （消息）消息列表
     *
     * @param apiRequestListener
     * @param page               页码
     * @return
     */
    public Disposable jpush_list(ApiRequestListener apiRequestListener, int page) {
        Map<String, String> map = new ArrayMap<>();
        map.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        // Unlike most methods here, user_type is the stored user's own type rather than
        // getClientType().
        map.put("user_type", "" + BaseApplication.getInstance().getUserInfo().getUser_type());
        map.put("page", "" + page);
        return getDisposable(api.jpush_list(map), apiRequestListener);
    }

    /**
     * （消息）阅读、忽略一个消息
     *
     * @param apiRequestListener
     * @param jid                消息Id
     * @return
     */
    public Disposable jpush_reading(ApiRequestListener apiRequestListener, String jid) {
        Map<String, String> map = new ArrayMap<>();
        // Concatenating with "" turns a null jid into the text "null" instead of a null value.
        map.put("jid", "" + jid);
        return getDisposable(api.jpush_reading(map), apiRequestListener);
    }

    /**
     * 公告列表
     *
     * @param apiRequestListener
     * @param page               页码
     * @return
     */
    public Disposable gonggao_list(ApiRequestListener apiRequestListener, int page) {
        Map<String, String> map = new ArrayMap<>();
        // The page number is sent as its decimal text, as in every paged list here.
        map.put("page", "" + page);
        return getDisposable(api.gonggao_list(map), apiRequestListener);
    }

    /**
     * 帮助中心列表
     *
     * @param apiRequestListener
     * @param page               页码
     * @return
     */
    public Disposable bangzhu_list(ApiRequestListener apiRequestListener, int page) {
        Map<String, String> map = new ArrayMap<>();
        map.put("page", "" + page);
        return getDisposable(api.bangzhu_list(map), apiRequestListener);
    }

    /**
     * 关于我们
     *
     * @param apiRequestListener
     * @return
     */
    public Disposable about(ApiRequestListener apiRequestListener) {
        // Sends an empty field map, so the request carries no parameters.
        Map<String, String> map = new ArrayMap<>();
        return getDisposable(api.about(map), apiRequestListener);
    }

    /**
     * 征召信息列表
     *
     * @param apiRequestListener
     * @param page               页码
     * @return
     */
    public Disposable zhengzhao_list(ApiRequestListener apiRequestListener, int page) {
        Map<String, String> map = new ArrayMap<>();
        map.put("page", "" + page);
        return getDisposable(api.zhengzhao_list(map), apiRequestListener);
    }

    /**
     * 征召信息详情
     *
     * @param apiRequestListener
     * @param zid                征召ID
     * @return
     */
    public Disposable zhengzhao_details(ApiRequestListener apiRequestListener, String zid) {
        Map<String, String> map = new ArrayMap<>();
        map.put("zid", zid);
        return getDisposable(api.zhengzhao_details(map), apiRequestListener);
    }

    /**
     * 检查更新
     *
     * @param apiRequestListener
     * @param version            （必填）当前应用版本
     * @return
     */
    public Disposable update_version(ApiRequestListener apiRequestListener, String version) {
        Map<String, String> map = new ArrayMap<>();
        // type here holds getClientType(), the same value that other calls send as user_type.
        map.put("type", "" + BaseApplication.getInstance().getClientType());
        map.put("version", version);
        return getDisposable(api.update_version(map), apiRequestListener);
    }

    /**
     * 当前司机申请休息
     *
     * @param apiRequestListener
     * @return
     */
    public Disposable shenqing_xiuxi(ApiRequestListener apiRequestListener) {
        // This method and shenqing_shangban send identical fields; only the endpoint called
        // differs.
        Map<String, String> map = new ArrayMap<>();
        map.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        map.put("user_type", "" + BaseApplication.getInstance().getClientType());
        return getDisposable(api.shenqing_xiuxi(map), apiRequestListener);
    }

    /**
     * 当前司机申请上班
     *
     * @param apiRequestListener
     * @return
     */
    public Disposable shenqing_shangban(ApiRequestListener apiRequestListener) {
        Map<String, String> map = new ArrayMap<>();
        map.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        map.put("user_type", "" + BaseApplication.getInstance().getClientType());
        return getDisposable(api.shenqing_shangban(map), apiRequestListener);
    }

    /**
     * 提送车列表（骑手）
     *
     * @param apiRequestListener
     * @param state_type         （必填）状态
     * @param keyword            （选填）关键词
     * @param page               页码
     * @return
     */
    public Disposable order_list_jika(ApiRequestListener apiRequestListener, int state_type, String keyword, int page) {
        Map<String, String> map = new ArrayMap<>();
        // siji_type comes from the stored user, so the list depends on who is logged in.
        map.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        map.put("siji_type", "" + BaseApplication.getInstance().getUserInfo().getSiji_type());
        map.put("state_type", "" + state_type);
        // keyword is put even when it is null or empty. Optional remarks elsewhere are dropped
        // when empty, but keyword is not.
        map.put("keyword", keyword);
        map.put("page", "" + page);
        return getDisposable(api.order_list_jika(map), apiRequestListener);
    }

    /**
     * 提送车订单详情
     *
     * @param apiRequestListener
     * @param tisong_id          提送ID
     * @param opera_type         操作阶段
     * @return
     */
    public Disposable get_tisong_detail(ApiRequestListener apiRequestListener, String tisong_id, int opera_type) {
        Map<String, String> map = new ArrayMap<>();
        // siji_type is read from the stored user; tisong_id and opera_type come from the caller.
        map.put("siji_type", "" + BaseApplication.getInstance().getUserInfo().getSiji_type());
        map.put("tisong_id", tisong_id);
        map.put("opera_type", "" + opera_type);
        return getDisposable(api.get_tisong_detail(map), apiRequestListener);
    }

    /**
     * 提车订单骑手接单（骑手）
     *
     * @param apiRequestListener
     * @param tizhan_id          （必填）订单站点表ID
     * @param order_id           （必填）提送车订单ID
     * @return
     */
    public Disposable tizhan_jiedan(ApiRequestListener apiRequestListener, String tizhan_id, String order_id) {
        Map<String, String> map = new ArrayMap<>();
        // Only the two IDs are sent. Nothing about the current user is added here.
        map.put("tizhan_id", tizhan_id);
        map.put("order_id", order_id);
        return getDisposable(api.tizhan_jiedan(map), apiRequestListener);
    }

    /**
     * 提车完成（骑手）
     *
     * @param apiRequestListener
     * @param tizhan_id           （必填）订单站点表ID
     * @param order_id            （必填）提送车订单ID
     * @param tizhan_time         （必填）提车完成时间
     * @param uploadImageInfoList （必填）更多信息，以json串提交
     * @param remarks             （选填）备注
     * @param location            （必填）地点
     * @return
     */
    public Disposable tizhan_wancheng(ApiRequestListener apiRequestListener, String tizhan_id, String order_id, String tizhan_time, List<UploadImageInfo> uploadImageInfoList, String remarks, String location) {
        Map<String, String> map = new ArrayMap<>();
        map.put("tizhan_id", tizhan_id);
        map.put("order_id", order_id);
        map.put("tizhan_time", tizhan_time);
        // GsonUtil serializes the whole image list into one JSON string, which is sent under the
        // "more" field.
        map.put("more", GsonUtil.listToJson(uploadImageInfoList));
        // TextUtils.isEmpty is true for both null and "". In either case remarks is left out
        // entirely, so the server receives no such field rather than an empty one.
        if (!TextUtils.isEmpty(remarks)) {
            map.put("remarks", remarks);
        }
        map.put("location", location);
        return getDisposable(api.tizhan_wancheng(map), apiRequestListener);
    }

    /**
     * 送车订单骑手接单（骑手）
     *
     * @param apiRequestListener
     * @param songzhan_id        （必填）订单站点表ID
     * @param order_id           （必填）提送车订单ID
     * @return
     */
    public Disposable songzhan_jiedan(ApiRequestListener apiRequestListener, String songzhan_id, String order_id) {
        Map<String, String> map = new ArrayMap<>();
        map.put("songzhan_id", songzhan_id);
        map.put("order_id", order_id);
        return getDisposable(api.songzhan_jiedan(map), apiRequestListener);
    }

    /**
     * 送车完成（骑手）
     *
     * @param apiRequestListener
     * @param songzhan_id         （必填）订单站点表ID
     * @param order_id            （必填）提送车订单ID
     * @param songzhan_time       （必填）送车完成时间
     * @param uploadImageInfoList （必填）更多信息，以json串提交
     * @param remarks             （选填）备注
     * @param location            （必填）地点
     * @return
     */
    public Disposable songzhan_wancheng(ApiRequestListener apiRequestListener, String songzhan_id, String order_id, String songzhan_time, List<UploadImageInfo> uploadImageInfoList, String remarks, String location) {
        Map<String, String> map = new ArrayMap<>();
        // Same layout as tizhan_wancheng, using the songzhan_id and songzhan_time keys.
        map.put("songzhan_id", songzhan_id);
        map.put("order_id", order_id);
        map.put("songzhan_time", songzhan_time);
        map.put("more", GsonUtil.listToJson(uploadImageInfoList));
        if (!TextUtils.isEmpty(remarks)) {
            map.put("remarks", remarks);
        }
        map.put("location", location);
        return getDisposable(api.songzhan_wancheng(map), apiRequestListener);
    }

    /**
     * 运输列表（骑手）
     *
     * @param apiRequestListener
     * @param state_type         （必填）状态
     * @param keyword            （选填）关键词
     * @param page               页码
     * @return
     */
    public Disposable yunshu_list_jika(ApiRequestListener apiRequestListener, int state_type, String keyword, int page) {
        Map<String, String> map = new ArrayMap<>();
        // Same fields as order_list_jika; only the endpoint differs.
        map.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        map.put("siji_type", "" + BaseApplication.getInstance().getUserInfo().getSiji_type());
        map.put("state_type", "" + state_type);
        map.put("keyword", keyword);
        map.put("page", "" + page);
        return getDisposable(api.yunshu_list_jika(map), apiRequestListener);
    }

    /**
     * 运输详情
     *
     * @param apiRequestListener
     * @param yunshu_id          （必填）运输ID
     * @return
     */
    public Disposable get_yunshu_detail(ApiRequestListener apiRequestListener, String yunshu_id) {
        Map<String, String> map = new ArrayMap<>();
        // siji_type is read from the stored user, alongside the caller's yunshu_id.
        map.put("siji_type", "" + BaseApplication.getInstance().getUserInfo().getSiji_type());
        map.put("yunshu_id", yunshu_id);
        return getDisposable(api.get_yunshu_detail(map), apiRequestListener);
    }

    /**
     * 运输接单（骑手）
     *
     * @param apiRequestListener
     * @param yunshu_id          （必填）运输id
     * @return
     */
    public Disposable yunshu_siji_jiedan(ApiRequestListener apiRequestListener, String yunshu_id) {
        Map<String, String> map = new ArrayMap<>();
        // Only yunshu_id is sent for this endpoint.
        map.put("yunshu_id", yunshu_id);
        return getDisposable(api.yunshu_siji_jiedan(map), apiRequestListener);
    }

    /**
     * 运输骑手装卸车（骑手）
     *
     * @param apiRequestListener
     * @param yunshu_id           （必填）运输id
     * @param opera_type          （必填）操作类型
     * @param opera_time          （必填）操作时间
     * @param uploadImageInfoList （必填）更多信息，以json串提交
     * @param remarks             （选填）备注
     * @param location            （必填）地点
     * @return
     */
    public Disposable yunshu_siji_zhuangluo(ApiRequestListener apiRequestListener, String yunshu_id, int opera_type, String opera_time, List<UploadImageInfo> uploadImageInfoList, String remarks, String location) {
        Map<String, String> map = new ArrayMap<>();
        map.put("yunshu_id", yunshu_id);
        // opera_type is sent as decimal text. Its meaning is left to the caller and the server.
        map.put("opera_type", "" + opera_type);
        map.put("opera_time", opera_time);
        map.put("more", GsonUtil.listToJson(uploadImageInfoList));
        if (!TextUtils.isEmpty(remarks)) {
            map.put("remarks", remarks);
        }
        map.put("location", location);
        return getDisposable(api.yunshu_siji_zhuangluo(map), apiRequestListener);
    }

    /**
     * 运输骑手完成运输（骑手）
     *
     * @param apiRequestListener
     * @param yunshu_id          （必填）运输id
     * @return
     */
    public Disposable yunshu_siji_wancheng(ApiRequestListener apiRequestListener, String yunshu_id) {
        Map<String, String> map = new ArrayMap<>();
        // Only the yunshu_id identifies what is completed.
        map.put("yunshu_id", yunshu_id);
        return getDisposable(api.yunshu_siji_wancheng(map), apiRequestListener);
    }

    /**
     * （骑手）获取运输异常相关初始化信息
     *
     * @param apiRequestListener
     * @return
     */
    public Disposable initiali_yunshu_yichang(ApiRequestListener apiRequestListener) {
        Map<String, String> map = new ArrayMap<>();
        // Sends an empty field map, as about() does.
        return getDisposable(api.initiali_yunshu_yichang(map), apiRequestListener);
    }

    /**
     * （骑手）运输提交有异常救援
     *
     * @param apiRequestListener
     * @return
     */
    public Disposable add_yunshu_yichang(ApiRequestListener apiRequestListener, String yunshu_id, AbnormalSubmitInfo abnormalSubmitInfo) {
        Map<String, String> map = new ArrayMap<>();
        // Both user_type and user_id are sent with the new record.
        map.put("user_type", "" + BaseApplication.getInstance().getClientType());
        map.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        map.put("yunshu_id", yunshu_id);
        map.put("yichang_type", abnormalSubmitInfo.getYichang_type());
        // amount is optional and dropped when null or "". remarks below is put even when it is
        // null, and "more" is always the JSON of the list.
        if (!TextUtils.isEmpty(abnormalSubmitInfo.getAmount())) {
            map.put("amount", abnormalSubmitInfo.getAmount());
        }
        map.put("remarks", abnormalSubmitInfo.getRemarks());
        map.put("more", GsonUtil.listToJson(abnormalSubmitInfo.getMore()));
        return getDisposable(api.add_yunshu_yichang(map), apiRequestListener);
    }

    /**
     * （骑手）运输显示单个异常
     *
     * @param apiRequestListener
     * @param yichang_id         （必填）异常记录id
     * @return
     */
    public Disposable get_yunshu_yichang(ApiRequestListener apiRequestListener, String yichang_id) {
        Map<String, String> map = new ArrayMap<>();
        // Both the client type and the stored user's id are sent with the record id.
        map.put("user_type", "" + BaseApplication.getInstance().getClientType());
        map.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        map.put("yichang_id", yichang_id);
        return getDisposable(api.get_yunshu_yichang(map), apiRequestListener);
    }

    /**
     * （骑手）运输修改提交有异常救援
     *
     * @param apiRequestListener
     * @param yichang_id         异常记录id
     * @param abnormalSubmitInfo
     * @return
     */
    public Disposable update_yunshu_yichang(ApiRequestListener apiRequestListener, String yichang_id, AbnormalSubmitInfo abnormalSubmitInfo) {
        Map<String, String> map = new ArrayMap<>();
        // Unlike add_yunshu_yichang, no user_id is sent; the record is addressed by yichang_id
        // alone.
        map.put("user_type", "" + BaseApplication.getInstance().getClientType());
        map.put("yichang_id", yichang_id);
        map.put("yichang_type", abnormalSubmitInfo.getYichang_type());
        if (!TextUtils.isEmpty(abnormalSubmitInfo.getAmount())) {
            map.put("amount", abnormalSubmitInfo.getAmount());
        }
        map.put("remarks", abnormalSubmitInfo.getRemarks());
        map.put("more", GsonUtil.listToJson(abnormalSubmitInfo.getMore()));
        return getDisposable(api.update_yunshu_yichang(map), apiRequestListener);
    }

    /**
     * （骑手）运输删除提交有异常救援
     *
     * @param apiRequestListener
     * @param yichang_id         （必填）异常记录id
     * @return
     */
    public Disposable delete_yunshu_yichang(ApiRequestListener apiRequestListener, String yichang_id) {
        Map<String, String> map = new ArrayMap<>();
        // Only the client type and the record id are sent.
        map.put("user_type", "" + BaseApplication.getInstance().getClientType());
        map.put("yichang_id", yichang_id);
        return getDisposable(api.delete_yunshu_yichang(map), apiRequestListener);
    }

    /**
     * （骑手）提送车统计
     *
     * @param apiRequestListener
     * @param start_time         开始时间
     * @param end_time           结束时间
     * @param page               页码
     * @return
     */
    public Disposable order_list_jika_huizong(ApiRequestListener apiRequestListener, String start_time, String end_time, int page) {
        Map<String, String> map = new ArrayMap<>();
        // The start and end times are sent exactly as given, with no format or ordering check on
        // this side.
        map.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        map.put("siji_type", "" + BaseApplication.getInstance().getUserInfo().getSiji_type());
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("page", "" + page);
        return getDisposable(api.order_list_jika_huizong(map), apiRequestListener);
    }

    /**
     * （骑手）运输统计
     *
     * @param apiRequestListener
     * @param start_time         开始时间
     * @param end_time           结束时间
     * @param page               页码
     * @return
     */
    public Disposable yunshu_list_jika_huizong(ApiRequestListener apiRequestListener, String start_time, String end_time, int page) {
        Map<String, String> map = new ArrayMap<>();
        // Same fields as order_list_jika_huizong; only the endpoint differs.
        map.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        map.put("siji_type", "" + BaseApplication.getInstance().getUserInfo().getSiji_type());
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("page", "" + page);
        return getDisposable(api.yunshu_list_jika_huizong(map), apiRequestListener);
    }

    /**
     * 报销列表
     *
     * @param apiRequestListener
     * @return
     */
    public Disposable baoxiao_list(ApiRequestListener apiRequestListener, int state_type, String start_time, String end_time, int page) {
        Map<String, String> map = new ArrayMap<>();
        // state_type and page are sent as decimal text. The time bounds are passed through
        // unchanged.
        map.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        map.put("user_type", "" + BaseApplication.getInstance().getClientType());
        map.put("state_type", "" + state_type);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("page", "" + page);
        return getDisposable(api.baoxiao_list(map), apiRequestListener);
    }

    /**
     * 获取报销相关的初始化信息（骑手）
     *
     * @param apiRequestListener
     * @return
     */
    public Disposable initiali_baoxiao(ApiRequestListener apiRequestListener) {
        Map<String, String> map = new ArrayMap<>();
        // Needs the stored user, whose id is sent with the client type.
        map.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        map.put("user_type", "" + BaseApplication.getInstance().getClientType());
        return getDisposable(api.initiali_baoxiao(map), apiRequestListener);
    }


    /**
     * 报销申请（骑手）
     *
     * @param apiRequestListener
     * @param reimbursementSubmitInfo
     * @return
     */
    public Disposable add_baoxiao(ApiRequestListener apiRequestListener, ReimbursementSubmitInfo reimbursementSubmitInfo) {
        Map<String, String> map = new ArrayMap<>();
        // user_id and user_type are sent only when creating a record; update_baoxiao leaves them
        // out.
        map.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        map.put("user_type", "" + BaseApplication.getInstance().getClientType());
        map.put("baoxiao_type", reimbursementSubmitInfo.getBaoxiao_type());
        map.put("che_id", reimbursementSubmitInfo.getChe_id());
        // equals is called on getBaoxiao_type(), so that value must be non-null. Type "1" adds
        // jiayouliang, gonglishu and biaopan_image. Any other type, for example "2", sends none of
        // those three fields.
        if (reimbursementSubmitInfo.getBaoxiao_type().equals("1")) {
            map.put("jiayouliang", reimbursementSubmitInfo.getJiayouliang());
            map.put("gonglishu", reimbursementSubmitInfo.getGonglishu());
            map.put("biaopan_image", GsonUtil.listToJson(reimbursementSubmitInfo.getBiaopan_image()));
        }
        map.put("apply_time", reimbursementSubmitInfo.getApply_time());
        map.put("amount", reimbursementSubmitInfo.getAmount());
        // remarks is dropped when null or "", while amount and apply_time are always put.
        if (!TextUtils.isEmpty(reimbursementSubmitInfo.getRemarks())) {
            map.put("remarks", reimbursementSubmitInfo.getRemarks());
        }
        map.put("more", GsonUtil.listToJson(reimbursementSubmitInfo.getMore()));
        return getDisposable(api.add_baoxiao(map), apiRequestListener);
    }

    /**
     * 报销修改申请（骑手）
     *
     * @param apiRequestListener
     * @param baoxiao_id
     * @param reimbursementSubmitInfo
     * @return
     */
    public Disposable update_baoxiao(ApiRequestListener apiRequestListener, String baoxiao_id, ReimbursementSubmitInfo reimbursementSubmitInfo) {
        Map<String, String> map = new ArrayMap<>();
        // Same body as add_baoxiao, minus user_id and user_type, plus baoxiao_id naming the record
        // to change.
        map.put("baoxiao_id", baoxiao_id);
        map.put("baoxiao_type", reimbursementSubmitInfo.getBaoxiao_type());
        map.put("che_id", reimbursementSubmitInfo.getChe_id());
        // The same "1" check as in add_baoxiao, with the same non-null requirement on
        // baoxiao_type.
        if (reimbursementSubmitInfo.getBaoxiao_type().equals("1")) {
            map.put("jiayouliang", reimbursementSubmitInfo.getJiayouliang());
            map.put("gonglishu", reimbursementSubmitInfo.getGonglishu());
            map.put("biaopan_image", GsonUtil.listToJson(reimbursementSubmitInfo.getBiaopan_image()));
        }
        map.put("apply_time", reimbursementSubmitInfo.getApply_time());
        map.put("amount", reimbursementSubmitInfo.getAmount());
        if (!TextUtils.isEmpty(reimbursementSubmitInfo.getRemarks())) {
            map.put("remarks", reimbursementSubmitInfo.getRemarks());
        }
        map.put("more", GsonUtil.listToJson(reimbursementSubmitInfo.getMore()));
        return getDisposable(api.update_baoxiao(map), apiRequestListener);
    }

    /**
     * 报销详情
     *
     * @param apiRequestListener
     * @param baoxiao_id
     * @return
     */
    public Disposable get_baoxiao(ApiRequestListener apiRequestListener, String baoxiao_id) {
        Map<String, String> map = new ArrayMap<>();
        // The stored user's id and the client type accompany the record id.
        map.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        map.put("user_type", "" + BaseApplication.getInstance().getClientType());
        map.put("baoxiao_id", baoxiao_id);
        return getDisposable(api.get_baoxiao(map), apiRequestListener);
    }


    /**
     * Times each call and writes request headers, URL, request body, elapsed time and response
     * body as a single Timber debug message.
     */
    private static final class LogInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // nanoTime is taken on both sides of proceed, and the difference is divided by 1e6 to
            // give milliseconds. For example, 12,500,000 ns is logged as 12.5ms.
            long t1 = System.nanoTime();
            Response response = chain.proceed(chain.request());
            long t2 = System.nanoTime();
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                return null;
            }
            // The media type is saved before the body is read, so that the replacement body below
            // keeps it.
            MediaType mediaType = responseBody.contentType();
            // string() reads the whole body into memory and closes its source. The original body
            // cannot be read again, which is why the response is rebuilt from this text below.
            String content = responseBody.string();

            // The message starts with a banner line, then the headers and the URL. The decoded
            // request body is appended after "?" only when it is non-empty.
            final String message = "\uD83D\uDC4D\uD83D\uDC4D\uD83D\uDC4D\uD83D\uDC4D\uD83D\uDC4D\uD83D\uDC4DHTTP请求\uD83D\uDC4D\uD83D\uDC4D\uD83D\uDC4D\uD83D\uDC4D\uD83D\uDC4D\uD83D\uDC4D"
                    + "\nrequest header:\n"
                    + request.headers()
                    + "request url:"
                    + request.url()
                    + (TextUtils.isEmpty(bodyToString(request)) ? "" : "?" + bodyToString(request))
                    + "\nresponse time:"
                    + (t2 - t1) / 1e6d
                    + "ms"
                    + "\nresponse body:"
                    + content;

            // Whether and where this appears depends on the Timber trees planted in the app.
            Timber.d(message);

            // The rebuilt response carries the saved media type and the same text, so the Gson
            // converter can still parse it downstream.
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }

        /**
         * Returns the request body as decoded UTF-8 text, or "" when there is no body or anything
         * goes wrong. Logging never throws because of the body.
         */
        private String bodyToString(final Request request) {

            try {
                // A request without a body, such as a GET, leaves the buffer empty. The method
                // then returns "", and no "?" is added to the logged URL.
                Request copy = request.newBuilder().build();
                RequestBody body = copy.body();
                Buffer buffer = new Buffer();
                if (body != null)
                    body.writeTo(buffer);
                // URLDecoder turns "+" into a space and %XX escapes back into characters. For
                // example, "name=a+b%2C" logs as "name=a b,". A malformed escape throws an
                // exception, which the catch handles.
                return URLDecoder.decode(buffer.readUtf8());
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while copying, writing or decoding only drops the body from the log.
                return "";
            }
        }
    }

    /**
     * The first interceptor added to the client, so every request passes through it before
     * logging.
     */
    private static final class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Requests pass through unchanged unless the api.server system property names a server
            // (scheme://host:port), which then replaces their scheme, host and port. Header values
            // would be added to builder before build(), since a Request cannot be changed once built.
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // HttpUrl.parse returns null for text that is not an absolute http or https URL, so a
            // malformed value also leaves requests unchanged. The property is read again on every
            // request, so a change applies to the next call.
            HttpUrl server = HttpUrl.parse(System.getProperty("api.server", ""));
            if (server != null) {
                // Only the scheme, host and port change; the path and query stay as they were.
                // HttpUrl.port() gives the scheme's default, 80 or 443, when the property names no
                // port, so that default is then set explicitly.
                builder.url(request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build());
            }
            return chain.proceed(builder.build());
        }

        /**
         * 添加Header值
         *
         * @param builder Builder对象
         * @param key     键
         * @param value   值
         */
        private void addHeader(Request.Builder builder, String key, String value) {
            // Skips the header when the key or the value is null, since OkHttp's Request.Builder
            // rejects null header names and values.
            if (key != null && value != null) {
                builder.addHeader(key, value);
            }
        }
    }

}
