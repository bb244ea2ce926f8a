/*
 * Loads fee summaries for depot and transportation orders between a start time and an end time,
 * one page at a time, and exposes each load as LiveData. Both methods follow one pattern. Each
 * creates a fresh LiveData, starts the api request with the listener first and the range and page
 * after it, and registers the handle with addDisposable. It then returns the LiveData, which later
 * holds the summary, or null on failure.
 */
package com.belbelio.order.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.model.order.OrderFeeInfoResult;
import com.dalbenix.base.model.order.TransportationOrderInfo;
import com.dalbenix.base.net.ApiRequestListener;
import com.dalbenix.base.ui.base.BaseViewModel;

/**
 * The depot and transportation fee summaries. Each call gets a LiveData of its own, so a page or
 * date range reaches only the load that asked for it.
 */
public class OrderFeeInfoViewModel extends BaseViewModel {

    public OrderFeeInfoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Asking for pages 1 and 2 of the same range gives two LiveData objects, and each receives
     * only its own page's summary.
     */
    public LiveData<OrderFeeInfoResult<DepotOrderInfo>> order_list_jika_huizong(String start_time, String end_time, int page) {
        MutableLiveData<OrderFeeInfoResult<DepotOrderInfo>> depotOrderFeeInfoResultMutableLiveData = new MutableLiveData<>();
        addDisposable(api.order_list_jika_huizong(new ApiRequestListener<OrderFeeInfoResult<DepotOrderInfo>>() {
            @Override
            public void onSuccess(OrderFeeInfoResult<DepotOrderInfo> orderFeeInfoResult) {
                depotOrderFeeInfoResultMutableLiveData.postValue(orderFeeInfoResult);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Null marks failure, and errorCode and errorMsg are dropped, so observers cannot
                // tell one failure from another.
                depotOrderFeeInfoResultMutableLiveData.postValue(null);
            }
        }, start_time, end_time, page));

        return depotOrderFeeInfoResultMutableLiveData;
    }

    /**
     * Follows the same flow as order_list_jika_huizong but is typed for TransportationOrderInfo
     * items, so its result comes from the transportation request rather than the depot one.
     */
    public LiveData<OrderFeeInfoResult<TransportationOrderInfo>> yunshu_list_jika_huizong(String start_time, String end_time, int page) {
        MutableLiveData<OrderFeeInfoResult<TransportationOrderInfo>> transportationOrderFeeInfoResultMutableLiveData = new MutableLiveData<>();
        addDisposable(api.yunshu_list_jika_huizong(new ApiRequestListener<OrderFeeInfoResult<TransportationOrderInfo>>() {
            @Override
            public void onSuccess(OrderFeeInfoResult<TransportationOrderInfo> orderFeeInfoResult) {
                transportationOrderFeeInfoResultMutableLiveData.postValue(orderFeeInfoResult);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // As in the depot method, null is the only failure signal the observer gets.
                transportationOrderFeeInfoResultMutableLiveData.postValue(null);
            }
        }, start_time, end_time, page));

        return transportationOrderFeeInfoResultMutableLiveData;
    }

}
