/*
 * Wraps transportation order requests from the inherited api object as LiveData. It covers list
 * loading, detail, the driver actions on an order, the option list for abnormal records, and
 * creating, reading, updating and deleting those records. Each method starts one request, hands
 * its handle to addDisposable from BaseViewModel and returns a LiveData that the listener fills
 * later. Observers of the stub-posting methods must read the result code and message, because
 * testing for null never reveals a failure there.
 */
package com.belbelio.order.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalbenix.base.model.base.ListResult;
import com.dalbenix.base.model.base.UploadImageInfo;
import com.dalbenix.base.model.order.AbnormalInfo;
import com.dalbenix.base.model.order.AbnormalInfoResult;
import com.dalbenix.base.model.order.AbnormalSubmitInfo;
import com.dalbenix.base.model.order.OrderSubmitOption;
import com.dalbenix.base.model.order.TransportaionOrderInfoResult;
import com.dalbenix.base.model.order.TransportationOrderInfo;
import com.dalbenix.base.net.ApiRequestListener;
import com.dalbenix.base.ui.base.BaseViewModel;

import java.util.List;

/**
 * A list load gets a LiveData of its own. Every other method returns the same LiveData field on
 * every call, so a new observer first sees the last value posted. Some methods post null on
 * failure, while the loading and abnormal add, update and delete methods post a stub carrying the
 * error.
 */
public class TransportationOrderViewModel extends BaseViewModel {

    /**
     * Written only by get_yunshu_detail, so every detail call, whatever its yunshu_id, reports
     * through this one object.
     */
    private MutableLiveData<TransportaionOrderInfoResult> transportaionOrderInfoResultMutableLiveData = new MutableLiveData<>();
    /**
     * receiveOrderInfoMutableLiveData is fed by yunshu_siji_jiedan,
     * complateOrderInfoMutableLiveData by yunshu_siji_wancheng and addEnterImageMutableLiveData by
     * yunshu_siji_zhuangluo. Each field is shared by all calls of its method.
     */
    private MutableLiveData<TransportationOrderInfo> receiveOrderInfoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<TransportationOrderInfo> complateOrderInfoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<TransportationOrderInfo> addEnterImageMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the option list from initiali_yunshu_yichang. A second call replaces the list, or sets
     * it to null if that call fails.
     */
    private MutableLiveData<List<OrderSubmitOption>> abnormalInitMutableLiveData = new MutableLiveData<>();
    /**
     * The add, read, update and delete methods for abnormal records each own one field, so a
     * delete failure stub never shows up to an observer of update.
     */
    private MutableLiveData<AbnormalInfo> abnormalAddMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<AbnormalInfoResult> abnormalInfoResultMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<AbnormalInfo> abnormalUpdateMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<AbnormalInfo> abnormalDeleteMutableLiveData = new MutableLiveData<>();

    public TransportationOrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Creates a fresh LiveData per call, so each state_type, keyword and page combination gets its
     * own result, or null when the request fails.
     */
    public LiveData<ListResult<TransportationOrderInfo>> yunshu_list_jika(int state_type, String keyword, int page) {
        MutableLiveData<ListResult<TransportationOrderInfo>> transportationOrderlistResultMutableLiveData = new MutableLiveData<>();
        addDisposable(api.yunshu_list_jika(new ApiRequestListener<ListResult<TransportationOrderInfo>>() {
            @Override
            public void onSuccess(ListResult<TransportationOrderInfo> transportatiionOrderInfoListResult) {
                transportationOrderlistResultMutableLiveData.postValue(transportatiionOrderInfoListResult);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                transportationOrderlistResultMutableLiveData.postValue(null);
            }
        }, state_type, keyword, page));

        return transportationOrderlistResultMutableLiveData;
    }

    /**
     * Fetches the detail for one yunshu_id into the shared detail field. A failure posts null over
     * any previous detail.
     */
    public LiveData<TransportaionOrderInfoResult> get_yunshu_detail(String yunshu_id) {
        addDisposable(api.get_yunshu_detail(new ApiRequestListener<TransportaionOrderInfoResult>() {
            @Override
            public void onSuccess(TransportaionOrderInfoResult transportaionOrderInfoResult) {
                transportaionOrderInfoResultMutableLiveData.postValue(transportaionOrderInfoResult);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                transportaionOrderInfoResultMutableLiveData.postValue(null);
            }
        }, yunshu_id));

        return transportaionOrderInfoResultMutableLiveData;
    }

    /**
     * Sends the driver's accept for one yunshu_id. Observers get the order returned by the api, or
     * null on failure.
     */
    public LiveData<TransportationOrderInfo> yunshu_siji_jiedan(String yunshu_id) {
        addDisposable(api.yunshu_siji_jiedan(new ApiRequestListener<TransportationOrderInfo>() {
            @Override
            public void onSuccess(TransportationOrderInfo transportationOrderInfo) {
                receiveOrderInfoMutableLiveData.postValue(transportationOrderInfo);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                receiveOrderInfoMutableLiveData.postValue(null);
            }
        }, yunshu_id));

        return receiveOrderInfoMutableLiveData;
    }

    /**
     * Sends the operation given by opera_type with its time, images, remarks and location,
     * forwarding all six values unchanged to the api call.
     */
    public LiveData<TransportationOrderInfo> yunshu_siji_zhuangluo(String yunshu_id, int opera_type, String opera_time, List<UploadImageInfo> uploadImageInfoList, String remarks, String location) {
        addDisposable(api.yunshu_siji_zhuangluo(new ApiRequestListener<TransportationOrderInfo>() {
            @Override
            public void onSuccess(TransportationOrderInfo transportationOrderInfo) {
                addEnterImageMutableLiveData.postValue(transportationOrderInfo);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure this builds a new TransportationOrderInfo holding the error, so the
                // observer always receives a non-null object. For example, an error code of 401
                // with its message arrives as an order whose result code is 401, with no other
                // fields set here.
                TransportationOrderInfo transportationOrderInfo = new TransportationOrderInfo();
                transportationOrderInfo.setResultCode(errorCode);
                transportationOrderInfo.setMessage(errorMsg);
                addEnterImageMutableLiveData.postValue(transportationOrderInfo);
            }
        }, yunshu_id, opera_type, opera_time, uploadImageInfoList, remarks, location));

        return addEnterImageMutableLiveData;
    }

    /**
     * Sends the driver's completion for one yunshu_id. The result goes through
     * complateOrderInfoMutableLiveData, with null on failure.
     */
    public LiveData<TransportationOrderInfo> yunshu_siji_wancheng(String yunshu_id) {
        addDisposable(api.yunshu_siji_wancheng(new ApiRequestListener<TransportationOrderInfo>() {
            @Override
            public void onSuccess(TransportationOrderInfo transportationOrderInfo) {
                complateOrderInfoMutableLiveData.postValue(transportationOrderInfo);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                complateOrderInfoMutableLiveData.postValue(null);
            }
        }, yunshu_id));

        return complateOrderInfoMutableLiveData;
    }

    /**
     * Takes no arguments. The api call receives only the listener, and its result is the list of
     * OrderSubmitOption choices.
     */
    public LiveData<List<OrderSubmitOption>> initiali_yunshu_yichang() {
        addDisposable(api.initiali_yunshu_yichang(new ApiRequestListener<List<OrderSubmitOption>>() {
            @Override
            public void onSuccess(List<OrderSubmitOption> orderSubmitOptionList) {
                abnormalInitMutableLiveData.postValue(orderSubmitOptionList);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                abnormalInitMutableLiveData.postValue(null);
            }
        }));

        return abnormalInitMutableLiveData;
    }

    /**
     * Creates an abnormal record for yunshu_id from abnormalSubmitInfo, which is forwarded to the
     * api unchanged.
     */
    public LiveData<AbnormalInfo> add_yunshu_yichang(String yunshu_id, AbnormalSubmitInfo abnormalSubmitInfo) {
        addDisposable(api.add_yunshu_yichang(new ApiRequestListener<AbnormalInfo>() {
            @Override
            public void onSuccess(AbnormalInfo data) {
                abnormalAddMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Uses the same stub pattern as yunshu_siji_zhuangluo, so observers read the
                // result code and message instead of testing for null.
                AbnormalInfo abnormalInfo = new AbnormalInfo();
                abnormalInfo.setResultCode(errorCode);
                abnormalInfo.setMessage(errorMsg);
                abnormalAddMutableLiveData.postValue(abnormalInfo);
            }
        }, yunshu_id, abnormalSubmitInfo));

        return abnormalAddMutableLiveData;
    }

    /**
     * Reads one abnormal record by yichang_id. Unlike add, update and delete, a failure here posts
     * null.
     */
    public LiveData<AbnormalInfoResult> get_yunshu_yichang(String yichang_id) {
        addDisposable(api.get_yunshu_yichang(new ApiRequestListener<AbnormalInfoResult>() {
            @Override
            public void onSuccess(AbnormalInfoResult abnormalInfoResult) {
                abnormalInfoResultMutableLiveData.postValue(abnormalInfoResult);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                abnormalInfoResultMutableLiveData.postValue(null);
            }
        }, yichang_id));

        return abnormalInfoResultMutableLiveData;
    }

    /**
     * Updates the record yichang_id with abnormalSubmitInfo. A failure posts a stub AbnormalInfo
     * into the update field.
     */
    public LiveData<AbnormalInfo> update_yunshu_yichang(String yichang_id, AbnormalSubmitInfo abnormalSubmitInfo) {
        addDisposable(api.update_yunshu_yichang(new ApiRequestListener<AbnormalInfo>() {
            @Override
            public void onSuccess(AbnormalInfo data) {
                abnormalUpdateMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                AbnormalInfo abnormalInfo = new AbnormalInfo();
                abnormalInfo.setResultCode(errorCode);
                abnormalInfo.setMessage(errorMsg);
                abnormalUpdateMutableLiveData.postValue(abnormalInfo);
            }
        }, yichang_id, abnormalSubmitInfo));

        return abnormalUpdateMutableLiveData;
    }

    /**
     * Deletes the record yichang_id. Success posts whatever AbnormalInfo the api returns, and
     * failure posts a stub with the error code and message.
     */
    public LiveData<AbnormalInfo> delete_yunshu_yichang(String yichang_id) {
        addDisposable(api.delete_yunshu_yichang(new ApiRequestListener<AbnormalInfo>() {
            @Override
            public void onSuccess(AbnormalInfo abnormalInfo) {
                abnormalDeleteMutableLiveData.postValue(abnormalInfo);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                AbnormalInfo abnormalInfo = new AbnormalInfo();
                abnormalInfo.setResultCode(errorCode);
                abnormalInfo.setMessage(errorMsg);
                abnormalDeleteMutableLiveData.postValue(abnormalInfo);
            }
        }, yichang_id));

        return abnormalDeleteMutableLiveData;
    }
}
