/*
 * Turns depot order requests made through the inherited api object into LiveData for the UI. Each
 * public method starts one request, hands the request's handle to addDisposable from
 * BaseViewModel, and returns before any result arrives. The listener later posts the success
 * value, or null on failure, into the LiveData that was returned.
 */
package com.belbelio.order.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalbenix.base.model.base.ListResult;
import com.dalbenix.base.model.base.UploadImageInfo;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.model.order.DepotOrderInfoResult;
import com.dalbenix.base.net.ApiRequestListener;
import com.dalbenix.base.ui.base.BaseViewModel;

import java.util.List;

/**
 * Each request posts its outcome into a LiveData. A list load gets a LiveData of its own, so each
 * page reaches only the load that asked for it. The other methods return the same field on every
 * call: all calls to one of them share one stream, and a new observer first receives the last
 * value posted.
 */
public class DepotOrderViewModel extends BaseViewModel {

    /**
     * Only get_tisong_detail posts here, whatever its tisong_id and opera_type, so the results of
     * every detail call arrive through this one object.
     */
    private MutableLiveData<DepotOrderInfoResult> orderInfoResultMutableLiveData = new MutableLiveData<>();

    /**
     * Each action method has one field: tizhan_jiedan, tizhan_wancheng, songzhan_jiedan and
     * songzhan_wancheng post to these four in that order. This keeps the result of an accept from
     * reaching observers of a completion.
     */
    private MutableLiveData<DepotOrderInfo> enterReceiveOrderInfoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<DepotOrderInfo> enterDoneOrderInfoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<DepotOrderInfo> outReceiveOrderInfoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<DepotOrderInfo> outDoneOrderInfoMutableLiveData = new MutableLiveData<>();

    public DepotOrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts a list request for one page. Loading page 1 and then page 2 yields two separate
     * streams, and the page 1 result never reaches the page 2 observer.
     */
    public LiveData<ListResult<DepotOrderInfo>> order_list_jika(int state_type, String keyword, int page) {
        MutableLiveData<ListResult<DepotOrderInfo>> orderInfoListMutableLiveData = new MutableLiveData<>();
        addDisposable(api.order_list_jika(new ApiRequestListener<ListResult<DepotOrderInfo>>() {
            @Override
            public void onSuccess(ListResult<DepotOrderInfo> orderInfoListResult) {
                // postValue allows the callback to run off the main thread.
                orderInfoListMutableLiveData.postValue(orderInfoListResult);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Failure shows up only as null, because errorCode and errorMsg are not passed on
                // to observers.
                orderInfoListMutableLiveData.postValue(null);
            }
        }, state_type, keyword, page));

        return orderInfoListMutableLiveData;
    }

    /**
     * The returned LiveData is the shared detail field, so two quick calls both land on it.
     * Because postValue keeps only the newest pending value, an observer can miss the first
     * result.
     */
    public LiveData<DepotOrderInfoResult> get_tisong_detail(String tisong_id, int opera_type) {
        addDisposable(api.get_tisong_detail(new ApiRequestListener<DepotOrderInfoResult>() {
            @Override
            public void onSuccess(DepotOrderInfoResult depotOrderInfoResult) {
                orderInfoResultMutableLiveData.postValue(depotOrderInfoResult);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Null here replaces any earlier detail value the field held.
                orderInfoResultMutableLiveData.postValue(null);
            }
        }, tisong_id, opera_type));

        return orderInfoResultMutableLiveData;
    }

    /**
     * Posts the accept outcome for the given tizhan_id and order_id. Values reach observers in the
     * order the replies arrive, not the order the calls were made.
     */
    public LiveData<DepotOrderInfo> tizhan_jiedan(String tizhan_id, String order_id) {
        addDisposable(api.tizhan_jiedan(new ApiRequestListener<DepotOrderInfo>() {
            @Override
            public void onSuccess(DepotOrderInfo depotOrderInfo) {
                enterReceiveOrderInfoMutableLiveData.postValue(depotOrderInfo);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                enterReceiveOrderInfoMutableLiveData.postValue(null);
            }
        }, tizhan_id, order_id));

        return enterReceiveOrderInfoMutableLiveData;
    }

    /**
     * Sends the completion with its time, image list, remarks and location, all forwarded
     * unchanged to the api call after the listener.
     */
    public LiveData<DepotOrderInfo> tizhan_wancheng(String tizhan_id, String order_id, String tizhan_time, List<UploadImageInfo> uploadImageInfoList, String remarks, String location) {
        addDisposable(api.tizhan_wancheng(new ApiRequestListener<DepotOrderInfo>() {
            @Override
            public void onSuccess(DepotOrderInfo depotOrderInfo) {
                enterDoneOrderInfoMutableLiveData.postValue(depotOrderInfo);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                enterDoneOrderInfoMutableLiveData.postValue(null);
            }
        }, tizhan_id, order_id, tizhan_time, uploadImageInfoList, remarks, location));

        return enterDoneOrderInfoMutableLiveData;
    }

    /**
     * Works like tizhan_jiedan but posts to outReceiveOrderInfoMutableLiveData, so observers of
     * the two accept methods never see each other's results.
     */
    public LiveData<DepotOrderInfo> songzhan_jiedan(String songzhan_id, String order_id) {
        addDisposable(api.songzhan_jiedan(new ApiRequestListener<DepotOrderInfo>() {
            @Override
            public void onSuccess(DepotOrderInfo depotOrderInfo) {
                outReceiveOrderInfoMutableLiveData.postValue(depotOrderInfo);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                outReceiveOrderInfoMutableLiveData.postValue(null);
            }
        }, songzhan_id, order_id));

        return outReceiveOrderInfoMutableLiveData;
    }

    /**
     * Mirrors tizhan_wancheng for songzhan and has its own field, so the completion results for
     * the two kinds stay apart.
     */
    public LiveData<DepotOrderInfo> songzhan_wancheng(String songzhan_id, String order_id, String songzhan_time, List<UploadImageInfo> uploadImageInfoList, String remarks, String location) {
        addDisposable(api.songzhan_wancheng(new ApiRequestListener<DepotOrderInfo>() {
            @Override
            public void onSuccess(DepotOrderInfo depotOrderInfo) {
                outDoneOrderInfoMutableLiveData.postValue(depotOrderInfo);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                outDoneOrderInfoMutableLiveData.postValue(null);
            }
        }, songzhan_id, order_id, songzhan_time, uploadImageInfoList, remarks, location));

        return outDoneOrderInfoMutableLiveData;
    }
}
