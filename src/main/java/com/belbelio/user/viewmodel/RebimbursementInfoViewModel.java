/*
 * Drives the reimbursement calls: list paging filtered by state and time range, an init request
 * with no arguments, creating from a ReimbursementSubmitInfo, updating by baoxiao_id and fetching
 * one record by baoxiao_id. Create and update both answer with a ReimbursementInfo but post into
 * separate fields, so an update observer never receives a create result. A field-backed LiveData
 * keeps its last value, so a new observer at once gets the previous call's answer, or null after a
 * failure.
 */
package com.belbelio.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalbenix.base.model.base.ListResult;
import com.dalbenix.base.model.user.ReimbursementInfo;
import com.dalbenix.base.model.user.ReimbursementInfoResult;
import com.dalbenix.base.model.user.ReimbursementInit;
import com.dalbenix.base.model.user.ReimbursementSubmitInfo;
import com.dalbenix.base.net.ApiRequestListener;
import com.dalbenix.base.ui.base.BaseViewModel;

/**
 * Reimbursement list, init data, create, update and detail calls. Each list load gets a LiveData
 * of its own; every other method has its own LiveData, returned again on every call. Every failure
 * is posted as null with resultCode and message discarded.
 */
public class RebimbursementInfoViewModel extends BaseViewModel {

    /**
     * Filled only by initiali_baoxiao. It holds no value until the first answer, so observers are
     * not called before then.
     */
    private MutableLiveData<ReimbursementInit> reimbursementInitMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<ReimbursementInfo> addReimbursementMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<ReimbursementInfo> updateReimbursementMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<ReimbursementInfoResult> reimbursementInfoMutableLiveData = new MutableLiveData<>();

    public RebimbursementInfoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The four filters go to the api call in this order. Each page comes alone on its own
     * LiveData, not appended to the earlier ones, so callers merge pages themselves.
     */
    public LiveData<ListResult<ReimbursementInfo>> baoxiao_list(int state_type, String start_time, String end_time, int pageIndex) {
        // New on each call, unlike the four fields above, so two pages requested in quick
        // succession never overwrite each other.
        MutableLiveData<ListResult<ReimbursementInfo>> reimbursementListMutableLiveData = new MutableLiveData<>();
        addDisposable(api.baoxiao_list(new ApiRequestListener<ListResult<ReimbursementInfo>>() {
            @Override
            public void onSuccess(ListResult<ReimbursementInfo> data) {
                reimbursementListMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int resultCode, String message) {
                // A null page stands for any error; observers must check for it before reading the
                // list.
                reimbursementListMutableLiveData.postValue(null);
            }
        }, state_type, start_time, end_time, pageIndex));
        return reimbursementListMutableLiveData;
    }

    /**
     * Takes no input. Each call starts another request into the same field, so calling it again
     * while one is in flight makes two posts to that field.
     */
    public LiveData<ReimbursementInit> initiali_baoxiao() {
        addDisposable(api.initiali_baoxiao(new ApiRequestListener<ReimbursementInit>() {
            @Override
            public void onSuccess(ReimbursementInit data) {
                reimbursementInitMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int resultCode, String message) {
                reimbursementInitMutableLiveData.postValue(null);
            }
        }));
        return reimbursementInitMutableLiveData;
    }

    /**
     * info is passed to api.add_baoxiao as given; the answer, or null on failure, lands in
     * addReimbursementMutableLiveData.
     */
    public LiveData<ReimbursementInfo> add_baoxiao(ReimbursementSubmitInfo info) {
        addDisposable(api.add_baoxiao(new ApiRequestListener<ReimbursementInfo>() {
            @Override
            public void onSuccess(ReimbursementInfo data) {
                addReimbursementMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int resultCode, String message) {
                addReimbursementMutableLiveData.postValue(null);
            }
        }, info));
        return addReimbursementMutableLiveData;
    }

    /**
     * baoxiao_id is passed to api.update_baoxiao before info, and the answer goes to a field of
     * its own, separate from the one used by add.
     */
    public LiveData<ReimbursementInfo> update_baoxiao(String baoxiao_id, ReimbursementSubmitInfo info) {
        addDisposable(api.update_baoxiao(new ApiRequestListener<ReimbursementInfo>() {
            @Override
            public void onSuccess(ReimbursementInfo data) {
                updateReimbursementMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int resultCode, String message) {
                updateReimbursementMutableLiveData.postValue(null);
            }
        }, baoxiao_id, info));
        return updateReimbursementMutableLiveData;
    }

    /**
     * Posts a ReimbursementInfoResult, not a ReimbursementInfo, into its own field. Because a
     * failure posts null, a caller cannot tell from the value alone which error occurred.
     */
    public LiveData<ReimbursementInfoResult> get_baoxiao(String baoxiao_id) {
        addDisposable(api.get_baoxiao(new ApiRequestListener<ReimbursementInfoResult>() {
            @Override
            public void onSuccess(ReimbursementInfoResult data) {
                reimbursementInfoMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int resultCode, String message) {
                reimbursementInfoMutableLiveData.postValue(null);
            }
        }, baoxiao_id));
        return reimbursementInfoMutableLiveData;
    }
}
