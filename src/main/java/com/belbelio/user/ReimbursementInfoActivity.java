/*
 * Shows a form that either creates a new reimbursement or displays and edits a saved one,
 * depending on the "isAdd" and "baoxiao_id" intent extras. initView loads either the starting type
 * and vehicle lists or a saved record through RebimbursementInfoViewModel. It fills two
 * three-column image grids, mileage photos and voucher photos, each ending with an add-button item
 * while it is editable and holds fewer than nine items. The ImageListItemViewHolder.CallBack
 * methods add, delete, preview and mark grid items, where imageType 1 means the mileage grid and
 * any other value means the voucher grid. On submit, upLoadImages validates the inputs and uploads
 * each local image through ImageViewModel, mileage images first and then voucher images. When the
 * last upload returns, add_baoxiao or update_baoxiao runs, posts a list-refresh event and closes
 * the screen.
 */
package com.belbelio.user;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.belbelio.user.databinding.ActivityReimbursementInfoBinding;
import com.belbelio.user.viewmodel.RebimbursementInfoViewModel;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.dalbenix.base.Constants;
import com.dalbenix.base.GlideImageEngine;
import com.dalbenix.base.ImageInfo;
import com.dalbenix.base.adapter.ImageListAdapter;
import com.dalbenix.base.fragment.ChooseListFragment;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.base.UploadImageInfo;
import com.dalbenix.base.model.order.OrderSubmitOption;
import com.dalbenix.base.model.user.CarInfo;
import com.dalbenix.base.model.user.ReimbursementInfo;
import com.dalbenix.base.model.user.ReimbursementInfoResult;
import com.dalbenix.base.model.user.ReimbursementInit;
import com.dalbenix.base.model.user.ReimbursementSubmitInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.utils.DateUtil;
import com.dalbenix.base.utils.FileUtil;
import com.dalbenix.base.utils.PermissionsChecker;
import com.dalbenix.base.utils.PermissionsUtil;
import com.dalbenix.base.utils.SkipUtil;
import com.dalbenix.base.viewholder.ImageListItemViewHolder;
import com.dalbenix.base.viewmodel.ImageViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReimbursementInfoActivity extends BaseActivity<ActivityReimbursementInfoBinding> implements View.OnClickListener, ImageListItemViewHolder.CallBack {
    private RebimbursementInfoViewModel rebimbursementInfoViewModel;
    /**
     * True opens an empty form that is filled by initiali_baoxiao. False loads the record
     * baoxiao_id through get_baoxiao. It is read once from the extras and never changes
     * afterwards.
     */
    private boolean isAdd;
    /**
     * Saved record id from the extras. get_baoxiao uses it to load the record and update_baoxiao
     * uses it to save changes; it is null when the extra is absent.
     */
    private String baoxiao_id;
    /**
     * Set from is_edit == 1 in get_baoxiao and left true in add mode. Together with isAdd it
     * decides whether grids get an add button and whether delete marks can be toggled.
     */
    private boolean isEdit = true;//编辑状态
    /**
     * Comes from the server and is changed in place: exactly one item carries the checked flag,
     * which ChooseListFragment receives along with the list.
     */
    private List<OrderSubmitOption> baoxiao_type_list;//报销类型列表
    private List<CarInfo> cheliang_list;//车辆列表
    /**
     * Stays null until a type list arrives. onClick then sends an empty type, and the first check
     * in upLoadImages rejects it.
     */
    private OrderSubmitOption currentType;//当前报销类型
    private CarInfo currentCarInfo;//当前车辆信息

    //图片类型：8192本地图片，8193网络图片，8195添加按钮
    private ImageViewModel imageViewModel;
    /**
     * Created only when type value "1" is chosen or a saved record has mileage images, so the
     * callbacks check it for null before use.
     */
    private ImageListAdapter imageListAdapter1;
    /**
     * Order kept throughout: server URL items first, then picked URI items, then at most one
     * add-button item at the end. The list never grows past nine items.
     */
    private List<ImageInfo> imageInfoList1 = new ArrayList<>();//里程照片列表
    /**
     * Index i matches the i-th URL item of imageInfoList1, which deleteImage depends on. Upload
     * results for local images are appended after those entries.
     */
    private List<UploadImageInfo> uploadImageInfoList1 = new ArrayList<>();
    /**
     * Flipped by changeShowDelete; it is the mark copied to every non-button item of the mileage
     * grid.
     */
    private boolean isImageEdit1;
    private ImageListAdapter imageListAdapter2;
    /**
     * Same ordering rules as imageInfoList1, applied to the voucher grid.
     */
    private List<ImageInfo> imageInfoList2 = new ArrayList<>();//凭证照片列表
    /**
     * Parallel to the URL items of imageInfoList2, in the same way as uploadImageInfoList1.
     */
    private List<UploadImageInfo> uploadImageInfoList2 = new ArrayList<>();
    private boolean isImageEdit2;

    /**
     * Both dialogs are rebuilt from the current lists each time they are opened.
     */
    private ChooseCarFragment carDialog;
    private ChooseListFragment typeDialog;
    /**
     * Remembers which grid opened the picker across the permission request and the picker result.
     */
    private int imageType;
    /**
     * Incremented before each submit, so each submit gets its own ImageViewModel key, "submit1",
     * "submit2" and so on.
     */
    private int submitCount;

    @Override
    protected int bindLayout() {
        return R.layout.activity_reimbursement_info;
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Both ViewModels are scoped to this activity. upLoadImages later replaces imageViewModel
        // with a keyed instance.
        imageViewModel = ViewModelProviders.of(this).get(ImageViewModel.class);
        rebimbursementInfoViewModel = ViewModelProviders.of(this).get(RebimbursementInfoViewModel.class);
        Bundle bundle = getIntent().getExtras();
        // Without extras, isAdd stays false and baoxiao_id stays null, so the else branch calls
        // get_baoxiao with a null id.
        if (bundle != null) {
            isAdd = bundle.getBoolean("isAdd", false);
            baoxiao_id = bundle.getString("baoxiao_id");
        }
        getTitleBar().setTitle(isAdd ? "新增报销" : "报销详情");
        dataBinding.atvReimbursementType.setOnClickListener(this);
        dataBinding.atvReimbursementCarNumber.setOnClickListener(this);
        dataBinding.atvReimbursementTime.setOnClickListener(this);
        dataBinding.atvSubmit.setOnClickListener(this);

        if (isAdd) {
            // The status, review-time and refusal rows only have content for a saved record, so
            // add mode hides them.
            dataBinding.llReimbursementStatus.setVisibility(View.GONE);
            dataBinding.llReimbursementTime.setVisibility(View.GONE);
            dataBinding.llReimbursementRefuse.setVisibility(View.GONE);
            dataBinding.atvSubmit.setText("我要报销");
            dataBinding.atvSubmit.setVisibility(View.VISIBLE);

            //添加默认图片
            addDefaultImage(0);

            // In add mode the voucher grid is built right away. The mileage grid waits for
            // changeReimburseType, which runs only when the first type has value "1".
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            dataBinding.rvReimbursementVoucherImageList.setLayoutManager(gridLayoutManager);
            imageListAdapter2 = new ImageListAdapter(context, imageInfoList2);
            imageListAdapter2.setCallBack(this);
            dataBinding.rvReimbursementVoucherImageList.setAdapter(imageListAdapter2);

            // The lists arrive asynchronously. Until they do, currentType and currentCarInfo stay
            // null and submit fails validation.
            initiali_baoxiao();
        } else {
            dataBinding.atvSubmit.setText("保存");
            // In edit mode both grids are built inside the get_baoxiao callback once the record
            // arrives.
            get_baoxiao();            
        }
    }

    //初始化报销
    private void initiali_baoxiao() {
        // Observed with this activity's lifecycle, so the callback stops once the screen is
        // destroyed. A null result leaves the form empty.
        rebimbursementInfoViewModel.initiali_baoxiao().observe(this, new Observer<ReimbursementInit>() {
            @Override
            public void onChanged(ReimbursementInit reimbursementInit) {
                if (reimbursementInit == null) {
                    return;
                }
                //报销类型
                baoxiao_type_list = reimbursementInit.getBaoxiao_type_list();
                if (baoxiao_type_list != null && !baoxiao_type_list.isEmpty()) {
                    // The first item is preselected by setting its checked flag, so the dialogs
                    // open with it ticked.
                    baoxiao_type_list.get(0).setChecked(true);
                    currentType = baoxiao_type_list.get(0);
                    dataBinding.atvReimbursementType.setText(currentType.getName());
                    //初始化切换报销类型
                    changeReimburseType();
                }

                //车辆列表
                cheliang_list = reimbursementInit.getCheliang_list();
                // An empty or null vehicle list leaves currentCarInfo null, and submit then shows
                // the "choose a vehicle" toast.
                if (cheliang_list != null && !cheliang_list.isEmpty()) {
                    cheliang_list.get(0).setChecked(true);
                    currentCarInfo = cheliang_list.get(0);
                    dataBinding.atvReimbursementCarNumber.setText(currentCarInfo.getChepai());
                }
            }
        });
    }

    //获取报销详情
    private void get_baoxiao() {
        rebimbursementInfoViewModel.get_baoxiao(baoxiao_id).observe(this, new Observer<ReimbursementInfoResult>() {
            @Override
            public void onChanged(ReimbursementInfoResult reimbursementInfoResult) {
                // A null result leaves the form in its initial state. The title and submit text
                // are already set for edit mode.
                if (reimbursementInfoResult == null) {
                    return;
                }
                //可编辑状态
                isEdit = reimbursementInfoResult.getIs_edit() == 1;
                dataBinding.atvReimbursementType.setEnabled(isEdit);
                dataBinding.atvReimbursementCarNumber.setEnabled(isEdit);
                dataBinding.aetReimbursementRefuelBulk.setEnabled(isEdit);
                dataBinding.aetReimbursementMileage.setEnabled(isEdit);
                dataBinding.atvReimbursementTime.setEnabled(isEdit);
                dataBinding.aetReimbursementMoney.setEnabled(isEdit);
                dataBinding.aetRemarkInfo.setEnabled(isEdit);
                //提交按钮
                dataBinding.atvSubmit.setVisibility(isEdit ? View.VISIBLE : View.GONE);

                //报销类型列表
                baoxiao_type_list = reimbursementInfoResult.getBaoxiao_type_list();
                //车辆列表
                cheliang_list = reimbursementInfoResult.getCheliang_list();
                //报销详情
                ReimbursementInfo reimbursementInfo = reimbursementInfoResult.getInfo();
                //报销类型
                if (baoxiao_type_list != null && !baoxiao_type_list.isEmpty()) {
                    // Selects the type whose value equals the record's type. If none matches,
                    // currentType stays null and the mileage rows keep their layout visibility.
                    for (int i = 0; i < baoxiao_type_list.size(); i++) {
                        OrderSubmitOption orderSubmitOption = baoxiao_type_list.get(i);
                        if (orderSubmitOption.getValue().equals(reimbursementInfo.getType())) {
                            baoxiao_type_list.get(i).setChecked(true);
                            currentType = baoxiao_type_list.get(i);
                            dataBinding.atvReimbursementType.setText(currentType.getName());
                            //初始化切换报销类型
                            changeReimburseType();
                            break;
                        }
                    }
                }
                //车辆列表
                if (cheliang_list != null && !cheliang_list.isEmpty()) {
                    for (int i = 0; i < cheliang_list.size(); i++) {
                        CarInfo carInfo = cheliang_list.get(i);
                        // Matches the vehicle by che_id. The loop stops at the first match, so
                        // only that one vehicle is checked.
                        if (carInfo.getChe_id().equals(reimbursementInfo.getChe_id())) {
                            cheliang_list.get(i).setChecked(true);
                            currentCarInfo = cheliang_list.get(i);
                            dataBinding.atvReimbursementCarNumber.setText(currentCarInfo.getChepai());
                            break;
                        }
                    }
                }
                //加油量
                dataBinding.aetReimbursementRefuelBulk.setText(TextUtils.isEmpty(reimbursementInfo.getJiayouliang()) ? "" : reimbursementInfo.getJiayouliang());
                //公里数
                dataBinding.aetReimbursementMileage.setText(TextUtils.isEmpty(reimbursementInfo.getGonglishu()) ? "" : reimbursementInfo.getGonglishu());
                //里程图图片列表
                if (reimbursementInfo.getBiaopan_image() != null) {
                    // Fresh lists replace the earlier ones. Entries with a null item or an empty
                    // url are skipped in both lists, so the two lists stay aligned by index.
                    imageInfoList1 = new ArrayList<>();
                    uploadImageInfoList1 = new ArrayList<>();
                    for (UploadImageInfo uploadImageInfo : reimbursementInfo.getBiaopan_image()) {
                        if (uploadImageInfo == null || TextUtils.isEmpty(uploadImageInfo.getUrl())) {
                            continue;
                        }
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setType(Constants.TYPE_IMAGE_URL);
                        imageInfo.setUrl(uploadImageInfo.getUrl());
                        imageInfoList1.add(imageInfo);
                        uploadImageInfoList1.add(uploadImageInfo);
                    }

                    //默认添加图片移动到最后
                    if (isAdd || isEdit) {
                        addDefaultImage(1);
                    }

                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                    dataBinding.rvReimbursementMileageImageList.setLayoutManager(gridLayoutManager);
                    // setImageType(1) tags this adapter as the mileage grid. The voucher adapter
                    // gets no such call, and the callbacks treat any type other than 1 as the
                    // voucher grid.
                    imageListAdapter1 = new ImageListAdapter(context, imageInfoList1);
                    imageListAdapter1.setImageType(1);
                    imageListAdapter1.setCallBack(ReimbursementInfoActivity.this);
                    dataBinding.rvReimbursementMileageImageList.setAdapter(imageListAdapter1);
                }
                //申请时间
                dataBinding.atvReimbursementTime.setText(TextUtils.isEmpty(reimbursementInfo.getApply_time()) ? "" : reimbursementInfo.getApply_time());
                //凭证图片列表
                if (reimbursementInfo.getPhotos() != null) {
                    // Rebuilt in the same way as the mileage lists, keeping URL items and upload
                    // entries aligned by index.
                    imageInfoList2 = new ArrayList<>();
                    uploadImageInfoList2 = new ArrayList<>();
                    for (UploadImageInfo uploadImageInfo : reimbursementInfo.getPhotos()) {
                        if (uploadImageInfo == null || TextUtils.isEmpty(uploadImageInfo.getUrl())) {
                            continue;
                        }
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setType(Constants.TYPE_IMAGE_URL);
                        imageInfo.setUrl(uploadImageInfo.getUrl());
                        imageInfoList2.add(imageInfo);
                        uploadImageInfoList2.add(uploadImageInfo);
                    }

                    //默认添加图片移动到最后
                    if (isAdd || isEdit) {
                        addDefaultImage(0);
                    }

                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                    dataBinding.rvReimbursementVoucherImageList.setLayoutManager(gridLayoutManager);
                    imageListAdapter2 = new ImageListAdapter(context, imageInfoList2);
                    imageListAdapter2.setCallBack(ReimbursementInfoActivity.this);
                    dataBinding.rvReimbursementVoucherImageList.setAdapter(imageListAdapter2);
                }
                //报销金额
                dataBinding.aetReimbursementMoney.setText(TextUtils.isEmpty(reimbursementInfo.getAmount()) ? "" : reimbursementInfo.getAmount());
                //备注信息
                dataBinding.aetRemarkInfo.setText(TextUtils.isEmpty(reimbursementInfo.getRemarks()) ? "" : reimbursementInfo.getRemarks());

                //报销状态
                dataBinding.llReimbursementStatus.setVisibility(TextUtils.isEmpty(reimbursementInfo.getState()) ? View.GONE : View.VISIBLE);
                dataBinding.aetReimbursementStatus.setText(TextUtils.isEmpty(reimbursementInfo.getState()) ? "" : reimbursementInfo.getState());
                //审核时间
                dataBinding.llReimbursementTime.setVisibility(TextUtils.isEmpty(reimbursementInfo.getShenhe_time()) ? View.GONE : View.VISIBLE);
                dataBinding.aetReimbursementTime.setText(TextUtils.isEmpty(reimbursementInfo.getShenhe_time()) ? "" : reimbursementInfo.getShenhe_time());
                //驳回原因
                dataBinding.llReimbursementRefuse.setVisibility(TextUtils.isEmpty(reimbursementInfo.getDesc()) ? View.GONE : View.VISIBLE);
                dataBinding.aetReimbursementRefuse.setText(TextUtils.isEmpty(reimbursementInfo.getDesc()) ? "" : reimbursementInfo.getDesc());
            }
        });
    }

    //切换报销类型
    private void changeReimburseType() {
        // Value "1" shows the refuel, mileage and mileage-photo rows and rebuilds the mileage
        // adapter. Any other value hides them but keeps imageInfoList1, which upLoadImages then
        // ignores. Callers must set currentType first.
        if (currentType.getValue().equals("1")) {
            dataBinding.llReimbursementRefuelBulk.setVisibility(View.VISIBLE);
            dataBinding.llReimbursementMileage.setVisibility(View.VISIBLE);
            dataBinding.llReimbursementMileageImageList.setVisibility(View.VISIBLE);

            // addDefaultImage never appends a second button, so switching types back and forth
            // keeps exactly one add item.
            addDefaultImage(1);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            dataBinding.rvReimbursementMileageImageList.setLayoutManager(gridLayoutManager);
            imageListAdapter1 = new ImageListAdapter(context, imageInfoList1);
            imageListAdapter1.setImageType(1);
            imageListAdapter1.setCallBack(ReimbursementInfoActivity.this);
            dataBinding.rvReimbursementMileageImageList.setAdapter(imageListAdapter1);
        } else {
            dataBinding.llReimbursementRefuelBulk.setVisibility(View.GONE);
            dataBinding.llReimbursementMileage.setVisibility(View.GONE);
            dataBinding.llReimbursementMileageImageList.setVisibility(View.GONE);
        }
    }

    //弹出报销类型选择弹框
    private void showTypeDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "请选择报销类型");
        bundle.putParcelableArrayList("orderSubmitOptionList", (ArrayList<? extends Parcelable>) baoxiao_type_list);
        typeDialog = ChooseListFragment.newInstance(bundle);
        // The click handler clears every checked flag before marking the chosen item, so only one
        // type stays checked. It then reruns changeReimburseType to update the rows.
        typeDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            OrderSubmitOption orderSubmitOption = baoxiao_type_list.get(position);
            if (orderSubmitOption == null) {
                return;
            }
            for (OrderSubmitOption item : baoxiao_type_list) {
                item.setChecked(false);
            }
            baoxiao_type_list.get(position).setChecked(true);
            currentType = orderSubmitOption;
            dataBinding.atvReimbursementType.setText(currentType.getName());
            //切换报销类型
            changeReimburseType();
        });
        if (typeDialog == null || typeDialog.isAdded()) {
            return;
        }
        typeDialog.show(getSupportFragmentManager(), "修改报销类型");
    }

    //弹出车辆选择弹框
    private void showCarDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "请选择报销车辆");
        bundle.putParcelableArrayList("carInfoList", (ArrayList<? extends Parcelable>) cheliang_list);
        carDialog = ChooseCarFragment.newInstance(bundle);
        // Works like the type dialog: one vehicle stays checked, and its plate number is shown in
        // the field.
        carDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            CarInfo carInfo = cheliang_list.get(position);
            if (carInfo == null) {
                return;
            }
            for (CarInfo item : cheliang_list) {
                item.setChecked(false);
            }
            cheliang_list.get(position).setChecked(true);
            currentCarInfo = carInfo;
            dataBinding.atvReimbursementCarNumber.setText(currentCarInfo.getChepai());
        });
        if (carDialog == null || carDialog.isAdded()) {
            return;
        }
        carDialog.show(getSupportFragmentManager(), "修改报销车辆");
    }

    //校验并上传图片，提交报销
    private void upLoadImages(String baoxiao_type, String che_id, String jiayouliang, String gonglishu, List<ImageInfo> imageInfoList1, String apply_time,
                              List<ImageInfo> imageInfoList2, String amount, String remarks) {
        // The checks run in this order: type, vehicle, then fuel, mileage and mileage photo for
        // type "1", then time, voucher, amount, and remarks over 200 characters. The first failure
        // shows a toast and returns before anything is uploaded.
        if (TextUtils.isEmpty(baoxiao_type)) {
            Toast.makeText(context, "请选择报销类型！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(che_id)) {
            Toast.makeText(context, "请选择报销车辆！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (baoxiao_type.equals("1")) {
            if (TextUtils.isEmpty(jiayouliang)) {
                Toast.makeText(context, "请输入加油量！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(gonglishu)) {
                Toast.makeText(context, "请输入公里数！", Toast.LENGTH_SHORT).show();
                return;
            }
            // A list holding only the add-button item counts as having no photo, the same as an
            // empty list.
            if (imageInfoList1 == null || imageInfoList1.isEmpty() || (imageInfoList1.size() == 1 && imageInfoList1.get(0).getType() == Constants.TYPE_IMAGE_ADD)) {
                Toast.makeText(context, "请选择里程照片！", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (TextUtils.isEmpty(apply_time)) {
            Toast.makeText(context, "请选择费用发生时间！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (imageInfoList2 == null || imageInfoList2.isEmpty() || (imageInfoList2.size() == 1 && imageInfoList2.get(0).getType() == Constants.TYPE_IMAGE_ADD)) {
            Toast.makeText(context, "请选择报销凭证！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            Toast.makeText(context, "请输入报销金额！", Toast.LENGTH_SHORT).show();
            return;
        }
        // length() counts UTF-16 units, so a character outside the BMP uses two of the 200.
        if (!TextUtils.isEmpty(remarks) && remarks.length() > 200) {
            Toast.makeText(context, "输入文字最大200字符！", Toast.LENGTH_SHORT).show();
            return;
        }

        //报销信息
        ReimbursementSubmitInfo reimbursementSubmitInfo = new ReimbursementSubmitInfo();
        reimbursementSubmitInfo.setBaoxiao_type(baoxiao_type);
        reimbursementSubmitInfo.setChe_id(che_id);
        reimbursementSubmitInfo.setJiayouliang(jiayouliang);
        reimbursementSubmitInfo.setGonglishu(gonglishu);
        reimbursementSubmitInfo.setApply_time(apply_time);
        reimbursementSubmitInfo.setAmount(amount);
        reimbursementSubmitInfo.setRemarks(remarks);
        // Every submit uploads the local photos again: the upload lists go back to the server
        // images, and a new ImageViewModel keeps an earlier submit's results away from this one.
        imageViewModel = ViewModelProviders.of(this).get("submit" + ++submitCount, ImageViewModel.class);
        // Keeps only as many entries as there are URL items and drops results from an earlier
        // submit. For example, two server images plus one earlier upload give a list of 3 that is
        // cut back to 2.
        uploadImageInfoList1.subList(serverImageSize(imageInfoList1), uploadImageInfoList1.size()).clear();
        uploadImageInfoList2.subList(serverImageSize(imageInfoList2), uploadImageInfoList2.size()).clear();
        // For type "1", the mileage uploads must finish before the voucher step. With no local
        // mileage images, the voucher step starts right here.
        if (reimbursementSubmitInfo.getBaoxiao_type().equals("1")) {
            // This removes the add button from the list the mileage grid is built on, so the
            // upload size below counts only real images.
            if (imageInfoList1.get(imageInfoList1.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
                imageInfoList1.remove(imageInfoList1.size() - 1);
            }
            // Once any local image is sent, the next step happens in the upload_image1 callback
            // instead of here.
            boolean isHasUpLoad = false;
            for (int i = 0; i < imageInfoList1.size(); i++) {
                ImageInfo imageInfo = imageInfoList1.get(i);
                // Items without a Uri are skipped, including the URL items built in get_baoxiao,
                // which only get setUrl.
                if (imageInfo == null || imageInfo.getUri() == null) {
                    continue;
                }
                if (imageInfo.getType() == Constants.TYPE_IMAGE_URI) {
                    // The picked Uri is resolved to a file: its MediaStore DATA path, or a copy in
                    // the cache for a camera photo, which has no such column.
                    File srcFile = FileUtil.getFile(context, imageInfo.getUri());
                    // The target size is server images plus local images. For example, 2 server
                    // and 3 local images give 5; the upload list starts at 2 and reaches 5 after
                    // the third result.
                    upload_image1(srcFile, imageInfoList1.size(), reimbursementSubmitInfo);
                    isHasUpLoad = true;
                }
            }
            // With no local mileage images, the server entries alone become biaopan_image and the
            // voucher step runs immediately.
            if (imageInfoList1 != null && !imageInfoList1.isEmpty() && !isHasUpLoad) {
                reimbursementSubmitInfo.setBiaopan_image(uploadImageInfoList1);
                if (imageInfoList2 != null && !imageInfoList2.isEmpty()) {
                    if (imageInfoList2.get(imageInfoList2.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
                        imageInfoList2.remove(imageInfoList2.size() - 1);
                    }
                    // The voucher step matches the one in upload_image1: local vouchers are
                    // uploaded, or with none the record is sent directly.
                    boolean isHasVoucherUpLoad = false;
                    for (int i = 0; i < imageInfoList2.size(); i++) {
                        ImageInfo imageInfo = imageInfoList2.get(i);
                        if (imageInfo == null || imageInfo.getUri() == null) {
                            continue;
                        }
                        if (imageInfo.getType() == Constants.TYPE_IMAGE_URI) {
                            File srcFile = FileUtil.getFile(context, imageInfo.getUri());
                            upload_image2(srcFile, imageInfoList2.size(), reimbursementSubmitInfo);
                            isHasVoucherUpLoad = true;
                        }
                    }
                    if (imageInfoList2 != null && !imageInfoList2.isEmpty() && !isHasVoucherUpLoad) {
                        reimbursementSubmitInfo.setMore(uploadImageInfoList2);
                        if (isAdd) {
                            add_baoxiao(reimbursementSubmitInfo);
                        } else {
                            update_baoxiao(reimbursementSubmitInfo);
                        }
                    }
                }
            }
        } else {
            // Other types send no mileage data, so only the voucher images are uploaded before
            // submitting.
            if (imageInfoList2 == null || imageInfoList2.isEmpty()) {
                return;
            }
            if (imageInfoList2.get(imageInfoList2.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
                imageInfoList2.remove(imageInfoList2.size() - 1);
            }
            boolean isHasUpLoad = false;
            for (int i = 0; i < imageInfoList2.size(); i++) {
                ImageInfo imageInfo = imageInfoList2.get(i);
                if (imageInfo == null || imageInfo.getUri() == null) {
                    continue;
                }
                if (imageInfo.getType() == Constants.TYPE_IMAGE_URI) {
                    File srcFile = FileUtil.getFile(context, imageInfo.getUri());
                    upload_image2(srcFile, imageInfoList2.size(), reimbursementSubmitInfo);
                    isHasUpLoad = true;
                }
            }
            // With no local vouchers, the trimmed server list is submitted as the voucher images.
            if (imageInfoList2 != null && !imageInfoList2.isEmpty() && !isHasUpLoad) {
                reimbursementSubmitInfo.setMore(uploadImageInfoList2);
                if (isAdd) {
                    add_baoxiao(reimbursementSubmitInfo);
                } else {
                    update_baoxiao(reimbursementSubmitInfo);
                }
            }
        }
    }

    //上传报销里程图片
    private void upload_image1(File file, int uploadSize, ReimbursementSubmitInfo reimbursementSubmitInfo) {
        // Each file gets its own LiveData from the keyed ImageViewModel. On a failed upload the
        // toast is shown and the chain stops, so nothing is submitted.
        imageViewModel.upload_image1(file).observe(this, new Observer<UploadImageInfo>() {
            @Override
            public void onChanged(UploadImageInfo uploadImageInfo) {
                if (uploadImageInfo == null || TextUtils.isEmpty(uploadImageInfo.getUrl())) {
                    Toast.makeText(context, "上传图片失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Skips a result already in the list, so a repeated delivery of the same
                // UploadImageInfo is not counted twice toward uploadSize.
                if (uploadImageInfoList1.contains(uploadImageInfo)) {
                    return;
                }
                uploadImageInfoList1.add(uploadImageInfo);
                // This fires once, when the last upload arrives. Results arrive in completion
                // order, so the upload list may not follow the grid order.
                if (uploadImageInfoList1.size() == uploadSize) {
                    reimbursementSubmitInfo.setBiaopan_image(uploadImageInfoList1);
                    // The voucher uploads start only after all mileage uploads have returned, and
                    // the final submit comes after both.
                    if (imageInfoList2 != null && !imageInfoList2.isEmpty()) {
                        if (imageInfoList2.get(imageInfoList2.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
                            imageInfoList2.remove(imageInfoList2.size() - 1);
                        }
                        boolean isHasUpLoad = false;
                        for (int i = 0; i < imageInfoList2.size(); i++) {
                            ImageInfo imageInfo = imageInfoList2.get(i);
                            if (imageInfo == null || imageInfo.getUri() == null) {
                                continue;
                            }
                            if (imageInfo.getType() == Constants.TYPE_IMAGE_URI) {
                                File srcFile = FileUtil.getFile(context, imageInfo.getUri());
                                upload_image2(srcFile, imageInfoList2.size(), reimbursementSubmitInfo);
                                isHasUpLoad = true;
                            }
                        }
                        if (imageInfoList2 != null && !imageInfoList2.isEmpty() && !isHasUpLoad) {
                            reimbursementSubmitInfo.setMore(uploadImageInfoList2);
                            if (isAdd) {
                                add_baoxiao(reimbursementSubmitInfo);
                            } else {
                                update_baoxiao(reimbursementSubmitInfo);
                            }
                        }
                    }
                }
            }
        });
    }

    //上传报销凭证图片
    private void upload_image2(File file, int uploadSize, ReimbursementSubmitInfo reimbursementSubmitInfo) {
        // Completion is counted the same way as in upload_image1. On reaching uploadSize it sends
        // the record, since vouchers are always the last group.
        imageViewModel.upload_image2(file).observe(this, new Observer<UploadImageInfo>() {
            @Override
            public void onChanged(UploadImageInfo uploadImageInfo) {
                if (uploadImageInfo == null || TextUtils.isEmpty(uploadImageInfo.getUrl())) {
                    Toast.makeText(context, "上传图片失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A result already in the list is ignored, so a repeated delivery cannot trigger a
                // second add or update.
                if (uploadImageInfoList2.contains(uploadImageInfo)) {
                    return;
                }
                uploadImageInfoList2.add(uploadImageInfo);
                if (uploadImageInfoList2.size() == uploadSize) {
                    reimbursementSubmitInfo.setMore(uploadImageInfoList2);
                    if (isAdd) {
                        add_baoxiao(reimbursementSubmitInfo);
                    } else {
                        update_baoxiao(reimbursementSubmitInfo);
                    }
                }
            }
        });
    }

    //添加报销
    private void add_baoxiao(ReimbursementSubmitInfo reimbursementSubmitInfo) {
        // Creates a new record from the collected fields and image lists. Only used when isAdd is
        // true.
        rebimbursementInfoViewModel.add_baoxiao(reimbursementSubmitInfo).observe(this, new Observer<ReimbursementInfo>() {
            @Override
            public void onChanged(ReimbursementInfo reimbursementInfo) {
                // A null result leaves the user on the form. On success,
                // REFRESH_REIMBURSEMENT_LIST is posted before the screen closes.
                if (reimbursementInfo == null) {
                    return;
                }
                postEvent(Constants.REFRESH_REIMBURSEMENT_LIST);
                finish();
            }
        });
    }

    //修改报销
    private void update_baoxiao(ReimbursementSubmitInfo reimbursementSubmitInfo) {
        // Sends the collected fields under baoxiao_id to replace the saved record.
        rebimbursementInfoViewModel.update_baoxiao(baoxiao_id, reimbursementSubmitInfo).observe(this, new Observer<ReimbursementInfo>() {
            @Override
            public void onChanged(ReimbursementInfo reimbursementInfo) {
                // The update result is handled the same way as an add: null keeps the form open,
                // and success posts REFRESH_REIMBURSEMENT_LIST and closes.
                if (reimbursementInfo == null) {
                    return;
                }
                postEvent(Constants.REFRESH_REIMBURSEMENT_LIST);
                finish();
            }
        });
    }

    //网络图片的个数，上传列表里排在它们后面的是本地图片的上传结果
    private static int serverImageSize(List<ImageInfo> imageInfoList) {
        // Counts the URL items, which always come first. For example, [URL, URL, URI, add] gives
        // 2, the number of upload entries that belong to server images.
        int size = 0;
        for (ImageInfo imageInfo : imageInfoList) {
            if (imageInfo != null && imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                size++;
            }
        }
        return size;
    }

    //添加默认图片
    private void addDefaultImage(int imageType) {
        // Appends an add button only when the list has fewer than nine items and does not already
        // end with one. For example, 8 images gain a button and 9 images get none. The caller must
        // refresh the adapter.
        if (imageType == 1) {
            if (imageInfoList1.size() >= 9) {
                return;
            }
            // A list that already ends with the add button keeps that one.
            if (!imageInfoList1.isEmpty() && imageInfoList1.get(imageInfoList1.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
                return;
            }
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setType(Constants.TYPE_IMAGE_ADD);
            imageInfo.setResourceId(R.mipmap.ic_add_image);
            imageInfoList1.add(imageInfo);
        } else {
            // Applies the same nine-item limit and single-button rule to the voucher list.
            if (imageInfoList2.size() >= 9) {
                return;
            }
            if (!imageInfoList2.isEmpty() && imageInfoList2.get(imageInfoList2.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
                return;
            }
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setType(Constants.TYPE_IMAGE_ADD);
            imageInfo.setResourceId(R.mipmap.ic_add_image);
            imageInfoList2.add(imageInfo);
        }

    }

    @Override
    public void onClick(View view) {
        // The view id decides the action: the type dialog, the vehicle dialog, the time picker, or
        // submit.
        int resId = view.getId();
        if (resId == R.id.atv_reimbursement_type) {//报销类型
            showTypeDialog();
        } else if (resId == R.id.atv_reimbursement_car_number) {//报销车辆
            showCarDialog();
        } else if (resId == R.id.atv_reimbursement_time) {//申请时间
            // The picked date is formatted into the time field. The flag array enables the first
            // five picker columns and disables the sixth.
            TimePickerView pvTime = new TimePickerBuilder(context, (date, selectedView) -> {
                dataBinding.atvReimbursementTime.setText(DateUtil.formatDate(date, null));
            }).setType(new boolean[]{true, true, true, true, true, false}).build();
            pvTime.setTitleText("请选择费用发生时间");
            pvTime.show();
        } else if (resId == R.id.atv_submit) {//提交
            // Missing type or vehicle selections are passed as "", which the first validation
            // checks reject.
            upLoadImages(
                    currentType == null ? "" : currentType.getValue(),
                    currentCarInfo == null ? "" : currentCarInfo.getChe_id(),
                    dataBinding.aetReimbursementRefuelBulk.getText().toString(),
                    dataBinding.aetReimbursementMileage.getText().toString(),
                    imageInfoList1,
                    dataBinding.atvReimbursementTime.getText().toString(),
                    imageInfoList2,
                    dataBinding.aetReimbursementMoney.getText().toString(),
                    dataBinding.aetRemarkInfo.getText().toString()
            );
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // REQUEST_CODE_EXTERNAL_STORAGE is the request code used in addImage. Any other result, or
        // a denial, sends the user to the settings screen and closes this screen.
        if (requestCode == Constants.REQUEST_CODE_EXTERNAL_STORAGE && PermissionsUtil.hasAllPermissionsGranted(grantResults)) {
            // Calls addImage again for the grid remembered in imageType, which now passes the
            // permission check.
            addImage(imageType);
        } else {
            Toast.makeText(context, "当前应用缺少权限，请前往设置界面打开所需权限后方可继续使用", Toast.LENGTH_SHORT).show();
            SkipUtil.goToSetting(context);
            ((Activity) context).finish();
        }
    }

    @Override
    public void addImage(int imageType) {
        // imageType records which grid opened the picker, and onRequestPermissionsResult and
        // onActivityResult read it to decide where the picked images go.
        this.imageType = imageType;
        PermissionsChecker permissionsChecker = new PermissionsChecker(context);
        // Without storage permission, the request is made and the picker opens later from
        // onRequestPermissionsResult.
        if (permissionsChecker.lacksPermissions(Constants.PERMISSIONS_EXTERNAL_STORAGE)) {
            PermissionsUtil.requestPermissions((Activity) context, Constants.REQUEST_CODE_EXTERNAL_STORAGE, Constants.PERMISSIONS_EXTERNAL_STORAGE);
            return;
        }
        if (imageType == 1) {
            // A full grid, nine items without a trailing add button, opens no picker.
            if (imageInfoList1.size() >= 9 && imageInfoList1.get(imageInfoList1.size() - 1).getType() != Constants.TYPE_IMAGE_ADD) {
                return;
            }
        } else {
            if (imageInfoList2.size() >= 9 && imageInfoList2.get(imageInfoList2.size() - 1).getType() != Constants.TYPE_IMAGE_ADD) {
                return;
            }
        }
        int maxSelectable;
        if (imageType == 1) {
            // The +1 makes up for the add button, which the picked images replace. For example, 3
            // images plus the button give size 4, so 9 − 4 + 1 = 6 and the total reaches 9.
            maxSelectable = (9 - imageInfoList1.size() + 1);
        } else {
            maxSelectable = (9 - imageInfoList2.size() + 1);
        }
        // Matisse opens with all media types, camera capture and numbered selection, and
        // onActivityResult receives the picked items.
        Matisse.from(this)
                .choose(MimeType.ofAll(), false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.belbelio.xiangdaxia.transportationdriver.fileProvider"))
                .countable(true)
                .maxSelectable(maxSelectable)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideImageEngine())
                .forResult(Constants.REQUEST_CODE_IMAGE_CHOOSE);
    }

    @Override
    public void deleteImage(int imageType, ImageInfo imageInfo, int position) {
        // Does nothing until the grid's adapter and its list exist.
        if (imageType == 1) {
            if (imageListAdapter1 == null || imageListAdapter1.getImageInfoList() == null) {
                return;
            }
            // Only URL items have an upload entry. Since they come first, the grid position is
            // also their upload index: deleting item 1 of [URL a, URL b, URI c, add] removes
            // upload entry 1.
            if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                uploadImageInfoList1.remove(position);
            }
            imageListAdapter1.getImageInfoList().remove(position);
            // Brings the add button back when the grid was full. For example, nine images minus
            // one leaves eight, so the button is appended.
            addDefaultImage(imageType);
            imageListAdapter1.notifyDataSetChanged();
        } else {
            if (imageListAdapter2 == null || imageListAdapter2.getImageInfoList() == null) {
                return;
            }
            if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                uploadImageInfoList2.remove(position);
            }
            imageListAdapter2.getImageInfoList().remove(position);
            addDefaultImage(imageType);
            imageListAdapter2.notifyDataSetChanged();
        }

    }

    @Override
    public void viewImage(int imageType, int position) {
        if (imageType == 1) {
            // The add button is left out of the list, so the browser's positions match the grid's
            // as long as the button is last.
            ArrayList<String> imageUriList = new ArrayList<>();
            for (ImageInfo imageInfo : imageInfoList1) {
                if (imageInfo.getType() == Constants.TYPE_IMAGE_URI) {
                    imageUriList.add(imageInfo.getUri().toString());
                } else if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                    imageUriList.add(imageInfo.getUrl());
                }
            }
            MNImageBrowser.with(context)
                    .setCurrentPosition(position)
                    .setImageEngine((context, url, imageView, progressView, customImageView) -> {
                        // Strings containing "http" are loaded as remote URLs, and all others are
                        // parsed back into the picked Uri.
                        if (url.contains("http") || url.contains("https")) {
                            Glide.with(context).load(url).into(imageView);
                        } else {
                            Glide.with(context).load(Uri.parse(url)).into(imageView);
                        }
                    })
                    .setImageList(imageUriList)
                    .setFullScreenMode(true)
                    .setOnClickListener((activity, view, clickPosition, url) -> activity.finish())
                    .show();
        } else {
            ArrayList<String> imageUriList = new ArrayList<>();
            for (ImageInfo imageInfo : imageInfoList2) {
                if (imageInfo.getType() == Constants.TYPE_IMAGE_URI) {
                    imageUriList.add(imageInfo.getUri().toString());
                } else if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                    imageUriList.add(imageInfo.getUrl());
                }
            }
            MNImageBrowser.with(context)
                    .setCurrentPosition(position)
                    .setImageEngine((context, url, imageView, progressView, customImageView) -> {
                        if (url.contains("http") || url.contains("https")) {
                            Glide.with(context).load(url).into(imageView);
                        } else {
                            Glide.with(context).load(Uri.parse(url)).into(imageView);
                        }
                    })
                    .setImageList(imageUriList)
                    .setFullScreenMode(true)
                    .setOnClickListener((activity, view, clickPosition, url) -> activity.finish())
                    .show();
        }
    }

    @Override
    public void changeShowDelete(int imageType) {
        if (imageType == 1) {
            // Read-only saved records ignore the toggle, so their images never show delete marks.
            if (imageInfoList1 == null || imageListAdapter1 == null || (!isAdd && !isEdit)) {
                return;
            }
            // Flips the grid-wide flag and copies it to every item except the add button, which
            // never gets a delete mark.
            isImageEdit1 = !isImageEdit1;
            for (int i = 0; i < imageInfoList1.size(); i++) {
                if (imageInfoList1.get(i).getType() != Constants.TYPE_IMAGE_ADD) {
                    imageInfoList1.get(i).setEdit(isImageEdit1);
                }
            }
            imageListAdapter1.notifyDataSetChanged();
        } else {
            if (imageInfoList2 == null || imageListAdapter2 == null || (!isAdd && !isEdit)) {
                return;
            }
            isImageEdit2 = !isImageEdit2;
            for (int i = 0; i < imageInfoList2.size(); i++) {
                if (imageInfoList2.get(i).getType() != Constants.TYPE_IMAGE_ADD) {
                    imageInfoList2.get(i).setEdit(isImageEdit2);
                }
            }
            imageListAdapter2.notifyDataSetChanged();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Other request codes and cancelled pickers are ignored, and the grids stay unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE_IMAGE_CHOOSE matches the request code passed to forResult in addImage.
        if (requestCode == Constants.REQUEST_CODE_IMAGE_CHOOSE && resultCode == RESULT_OK) {
            // An empty selection returns early, so the existing add button stays in place.
            List<Uri> imageList = Matisse.obtainResult(data);
            if (imageList == null || imageList.isEmpty()) {
                return;
            }
            if (imageType == 1) {
                // The trailing add button is removed first so the picked images come after the
                // existing ones, and the button is re-added at the end.
                if (!imageInfoList1.isEmpty() && imageInfoList1.get(imageInfoList1.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
                    imageInfoList1.remove(imageInfoList1.size() - 1);
                }
                for (Uri uri : imageList) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setType(Constants.TYPE_IMAGE_URI);
                    imageInfo.setUri(uri);
                    imageInfoList1.add(imageInfo);
                }
                //默认添加图片移动到最后
                addDefaultImage(imageType);
                // addImage capped the selection so the list stays within nine. For example, 3
                // images plus 6 picks give 9, so no button is re-added.
                imageListAdapter1.setImageInfoList(imageInfoList1);
                imageListAdapter1.notifyDataSetChanged();
            } else {
                if (!imageInfoList2.isEmpty() && imageInfoList2.get(imageInfoList2.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
                    imageInfoList2.remove(imageInfoList2.size() - 1);
                }
                for (Uri uri : imageList) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setType(Constants.TYPE_IMAGE_URI);
                    imageInfo.setUri(uri);
                    imageInfoList2.add(imageInfo);
                }
                //默认添加图片移动到最后
                addDefaultImage(imageType);
                // The voucher adapter is given the updated list and redrawn, the same as the
                // mileage grid.
                imageListAdapter2.setImageInfoList(imageInfoList2);
                imageListAdapter2.notifyDataSetChanged();
            }
        }
    }
}
