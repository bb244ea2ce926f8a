/*
 * Shows one abnormality record of a transport order (yunshu_id): it creates a new record, or loads
 * an existing one (yichang_id) for viewing, editing or deleting. In add mode the type options come
 * from initiali_yunshu_yichang; in edit mode get_yunshu_yichang fills the form and decides whether
 * it may be edited. imageInfoList drives the photo grid and mixes uploaded photos, locally picked
 * photos and one trailing add tile. uploadImageInfoList holds the server-side photo entries in
 * step with it. Saving validates the form, uploads each local photo, and calls add or update once
 * the uploaded count reaches the real photo count. Any successful server call posts
 * REFRESH_TRANSPORTATION_ORDER_DETAIL and closes the screen.
 */
package com.belbelio.order;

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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.belbelio.order.databinding.ActivityTransportationAbormalInfoBinding;
import com.belbelio.order.viewmodel.TransportationOrderViewModel;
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
import com.dalbenix.base.model.order.AbnormalInfo;
import com.dalbenix.base.model.order.AbnormalSubmitInfo;
import com.dalbenix.base.model.order.OrderSubmitOption;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.utils.DialogUtil;
import com.dalbenix.base.utils.FileUtil;
import com.dalbenix.base.utils.PermissionsChecker;
import com.dalbenix.base.utils.PermissionsUtil;
import com.dalbenix.base.utils.SkipUtil;
import com.dalbenix.base.viewholder.ImageListItemViewHolder;
import com.dalbenix.base.viewmodel.ImageViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 集卡订单异常信息
 */
public class TransportationAbnormalInfoActivity extends BaseActivity<ActivityTransportationAbormalInfoBinding> implements View.OnClickListener, ImageListItemViewHolder.CallBack {

    /**
     * Replaced wholesale by the server's option list; the checked flag on its items marks the
     * current choice for ChooseListFragment.
     */
    private List<OrderSubmitOption> abnormalTypeList = new ArrayList<>();
    /**
     * True means create mode; initView defaults it to true when the extra is absent.
     */
    private boolean isAdd;
    /**
     * Server flag from the loaded record; with isShowAbnnormalButton it decides editability, and
     * it also gates changeShowDelete.
     */
    private boolean isOperation;
    private boolean isShowAbnnormalButton;
    private String yunshu_id;
    /**
     * Required only in edit mode, where update and delete address the record by it.
     */
    private String yichang_id;
    /**
     * Its value is sent as yichang_type; it stays null until options load, and save then stops
     * with the select-type toast.
     */
    private OrderSubmitOption currentabnormalType;
    private ChooseListFragment abnormalTypeDialog;
    private ImageListAdapter imageListAdapter;
    private ImageViewModel imageViewModel;
    private TransportationOrderViewModel transportationOrderViewModel;
    /**
     * Backing list of the photo grid; every rebuild is handed back to the adapter through
     * setImageInfoList.
     */
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    /**
     * Server photo entries, existing ones first and fresh upload results after; sent as the
     * submit's "more" list.
     */
    private List<UploadImageInfo> uploadImageInfoList = new ArrayList<>();
    /**
     * Only the most recent upload's LiveData is kept, so a new save can detach its observers.
     */
    private LiveData<UploadImageInfo> uploadImageLiveData;
    /**
     * Toggled by changeShowDelete and copied onto every non-placeholder image.
     */
    private boolean isImageEdit;

    @Override
    protected int bindLayout() {
        return R.layout.activity_transportation_abormal_info;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The view models are created before the extras are checked, so an early finish still
        // leaves them in place.
        imageViewModel = ViewModelProviders.of(this).get(ImageViewModel.class);
        transportationOrderViewModel = ViewModelProviders.of(this).get(TransportationOrderViewModel.class);
        getProgressBar();
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        yunshu_id = bundle.getString("yunshu_id");
        if (TextUtils.isEmpty(yunshu_id)) {
            finish();
            return;
        }
        // Any of the three missing-data checks closes the screen at once; for example, isAdd false
        // with an empty yichang_id finishes before any layout setup.
        isShowAbnnormalButton = bundle.getBoolean("isShowAbnnormalButton", false);
        isAdd = bundle.getBoolean("isAdd", true);
        yichang_id = bundle.getString("yichang_id");
        if (!isAdd && TextUtils.isEmpty(yichang_id)) {
            finish();
            return;
        }
        getTitleBar().setTitle("集卡订单异常信息");
        initAbnormalView(isAdd);
    }

    /**
     * 初始化异常界面
     *
     * @param isAdd 是否是添加订单异常信息
     */
    private void initAbnormalView(boolean isAdd) {
        // Edit mode starts with the fields disabled; get_yunshu_yichang turns them back on only
        // when the record may be edited.
        dataBinding.atvAbnnormalType.setEnabled(isAdd);
        dataBinding.aetAbnormalPrice.setEnabled(isAdd);
        dataBinding.aetRemarkInfo.setEnabled(isAdd);
        dataBinding.atvAbnnormalType.setOnClickListener(this);
        // The add tile is placed before the adapter is built, so a new record's grid opens with
        // it.
        if (isAdd) {
            addDefaultImage();
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        dataBinding.rvImageList.setLayoutManager(gridLayoutManager);
        imageListAdapter = new ImageListAdapter(context, imageInfoList);
        imageListAdapter.setCallBack(this);
        dataBinding.rvImageList.setAdapter(imageListAdapter);
        // Add mode shows save and cancel and hides the creator block; edit mode shows the creator
        // block with save and delete, which get_yunshu_yichang may hide again.
        if (isAdd) {
            dataBinding.llTransportationAbormalCreate.setVisibility(View.GONE);
            dataBinding.llOperateButton.setVisibility(View.VISIBLE);
            dataBinding.atvSaveBtn.setVisibility(View.VISIBLE);
            dataBinding.atvCancleBtn.setVisibility(View.VISIBLE);
            dataBinding.atvDeleteBtn.setVisibility(View.GONE);
            initiali_yunshu_yichang();
        } else {
            dataBinding.llTransportationAbormalCreate.setVisibility(View.VISIBLE);
            dataBinding.llOperateButton.setVisibility(View.VISIBLE);
            dataBinding.atvSaveBtn.setVisibility(View.VISIBLE);
            dataBinding.atvCancleBtn.setVisibility(View.GONE);
            dataBinding.atvDeleteBtn.setVisibility(View.VISIBLE);
            get_yunshu_yichang();
        }
        // Listeners are attached to all three buttons whatever their visibility; hidden ones
        // simply receive no taps.
        dataBinding.atvSaveBtn.setOnClickListener(this);
        dataBinding.atvCancleBtn.setOnClickListener(this);
        dataBinding.atvDeleteBtn.setOnClickListener(this);

    }

    /**
     * 获取运输异常可选类型列表
     */
    private void initiali_yunshu_yichang() {
        showProgressBar();
        // On a null or empty result the list stays empty and no type is chosen, so save later
        // stops at the type check.
        transportationOrderViewModel.initiali_yunshu_yichang().observe(this, orderSubmitOptionList -> {
            hideProgressBar();
            if (orderSubmitOptionList == null || orderSubmitOptionList.isEmpty()) {
                return;
            }
            abnormalTypeList = orderSubmitOptionList;
            // The first option is preselected and flagged checked, so the dialog opens with it
            // marked.
            currentabnormalType = orderSubmitOptionList.get(0);
            abnormalTypeList.get(0).setChecked(true);
            dataBinding.atvAbnnormalType.setText(currentabnormalType == null || TextUtils.isEmpty(currentabnormalType.getName()) ? "" : currentabnormalType.getName());

        });
    }

    /**
     * 获取运输异常信息
     */
    private void get_yunshu_yichang() {
        showProgressBar();
        transportationOrderViewModel.get_yunshu_yichang(yichang_id).observe(this, abnormalInfoResult -> {
            hideProgressBar();
            if (abnormalInfoResult == null) {
                return;
            }
            // Editing needs both the caller's flag and the server's; for example,
            // isShowAbnnormalButton true with isOperation false gives a read-only form with every
            // button hidden.
            isOperation = abnormalInfoResult.isOperation();
            boolean isEdit = (isShowAbnnormalButton && isOperation);
            if (isEdit) {
                dataBinding.atvAbnnormalType.setEnabled(true);
                dataBinding.aetAbnormalPrice.setEnabled(true);
                dataBinding.aetRemarkInfo.setEnabled(true);
                dataBinding.llOperateButton.setVisibility(View.VISIBLE);
                dataBinding.atvSaveBtn.setVisibility(View.VISIBLE);
                dataBinding.atvCancleBtn.setVisibility(View.GONE);
                dataBinding.atvDeleteBtn.setVisibility(View.VISIBLE);
            } else {
                dataBinding.atvAbnnormalType.setEnabled(false);
                dataBinding.aetAbnormalPrice.setEnabled(false);
                dataBinding.aetRemarkInfo.setEnabled(false);
                dataBinding.llOperateButton.setVisibility(View.GONE);
                dataBinding.atvSaveBtn.setVisibility(View.GONE);
                dataBinding.atvCancleBtn.setVisibility(View.GONE);
                dataBinding.atvDeleteBtn.setVisibility(View.GONE);
            }
            AbnormalInfo abnormalInfo = abnormalInfoResult.getInfo();
            if (abnormalInfo == null) {
                return;
            }

            // Options are matched by comparing each value string with the record type as text, so
            // type 3 matches value "3"; the loop does not stop at the first match.
            abnormalTypeList = abnormalInfoResult.getYichang_list();
            if (abnormalTypeList != null) {
                for (int i = 0; i < abnormalTypeList.size(); i++) {
                    OrderSubmitOption orderSubmitOption = abnormalTypeList.get(i);
                    if (orderSubmitOption.getValue().equals(String.valueOf(abnormalInfo.getType()))) {
                        currentabnormalType = orderSubmitOption;
                        abnormalTypeList.get(i).setChecked(true);
                        dataBinding.atvAbnnormalType.setText(currentabnormalType == null || TextUtils.isEmpty(currentabnormalType.getName()) ? "" : currentabnormalType.getName());
                    }

                }
            }
            dataBinding.aetAbnormalPrice.setText(TextUtils.isEmpty(abnormalInfo.getAmount()) ? "" : abnormalInfo.getAmount());
            // With no photos the grid keeps its current list, which in edit mode holds no add
            // tile.
            if (abnormalInfo.getPhotos() != null) {
                imageInfoList = new ArrayList<>();
                uploadImageInfoList = new ArrayList<>();
                // Existing photos go into both lists in the same order. The index of a
                // TYPE_IMAGE_URL item in imageInfoList therefore equals its index in
                // uploadImageInfoList, which deleteImage relies on. Local images and the
                // placeholder are only ever appended after them.
                for (UploadImageInfo uploadImageInfo : abnormalInfo.getPhotos()) {
                    ImageInfo imageInfo = new ImageInfo();
                    // TYPE_IMAGE_URL：已上传的网络图片
                    imageInfo.setType(Constants.TYPE_IMAGE_URL);
                    imageInfo.setUrl(uploadImageInfo.getUrl());
                    imageInfoList.add(imageInfo);
                    uploadImageInfoList.add(uploadImageInfo);
                }
                // The add tile goes after the existing photos only when editing is allowed, so
                // read-only records show no add tile.
                if (isEdit) {
                    addDefaultImage();
                }
                imageListAdapter.setImageInfoList(imageInfoList);
                imageListAdapter.notifyDataSetChanged();
            }
            dataBinding.aetRemarkInfo.setText(TextUtils.isEmpty(abnormalInfo.getRemarks()) ? "" : abnormalInfo.getRemarks());
            // The "创建人：" prefix is shown even when the creator name is empty.
            dataBinding.atvTransportationAbnormalCreateName.setText(TextUtils.isEmpty(abnormalInfo.getCreate_name()) ? "创建人：" : "创建人：" + abnormalInfo.getCreate_name());
            dataBinding.atvTransportationAbnormalCreateTime.setText(TextUtils.isEmpty(abnormalInfo.getCreate_time()) ? "" : abnormalInfo.getCreate_time());
        });
    }


    /**
     * 显示异常类型选项列表
     */
    private void showAbnormalTypeDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "请选择异常类型");
        bundle.putParcelableArrayList("orderSubmitOptionList", (ArrayList<? extends Parcelable>) abnormalTypeList);
        abnormalTypeDialog = ChooseListFragment.newInstance(bundle);
        // All checked flags are cleared before the tapped one is set, so only one option is marked
        // afterwards.
        abnormalTypeDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            OrderSubmitOption orderSubmitOption = abnormalTypeList.get(position);
            if (orderSubmitOption == null) {
                return;
            }
            for (OrderSubmitOption option : abnormalTypeList) {
                option.setChecked(false);
            }
            abnormalTypeList.get(position).setChecked(true);
            currentabnormalType = orderSubmitOption;
            dataBinding.atvAbnnormalType.setText(TextUtils.isEmpty(currentabnormalType.getName()) ? "" : currentabnormalType.getName());
        });
        // A new dialog instance is built on every call, carrying the current option list.
        if (abnormalTypeDialog != null && !abnormalTypeDialog.isAdded()) {
            abnormalTypeDialog.show(getSupportFragmentManager(), "修改异常类型");
        }

    }

    /**
     * 添加默认图片
     */
    private void addDefaultImage() {
        // 最多9张图片
        if (imageInfoList.size() >= 9) {
            return;
        }
        // TYPE_IMAGE_ADD：添加图片的占位项; a list that already ends with it keeps that one
        if (!imageInfoList.isEmpty() && imageInfoList.get(imageInfoList.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
            return;
        }
        // With 8 photos the add tile becomes the ninth tile; with 9 photos the early return adds
        // none.
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setType(Constants.TYPE_IMAGE_ADD);
        imageInfo.setResourceId(R.mipmap.ic_add_image);
        imageInfoList.add(imageInfo);
    }

    /**
     * 上传图片
     */
    private void upLoadImages(String yichang_type, String amount, List<ImageInfo> imageInfoList, String remark) {
        // Checks run in this order and stop at the first failure: type, fee, at least one real
        // photo, remark, and a remark of at most 200 characters.
        if (TextUtils.isEmpty(yichang_type)) {
            Toast.makeText(context, "请选择异常类型！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            Toast.makeText(context, "请输入异常费用！", Toast.LENGTH_SHORT).show();
            return;
        }
        // A list holding only the add tile counts as having no photos.
        if (imageInfoList == null || imageInfoList.isEmpty() || (imageInfoList.size() == 1 && imageInfoList.get(0).getType() == Constants.TYPE_IMAGE_ADD)) {
            Toast.makeText(context, "请选择异常照片！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(remark)) {
            Toast.makeText(context, "请异常描述信息！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!TextUtils.isEmpty(remark)) {
            if (remark.length() > 200) {
                Toast.makeText(context, "输入文字最大200字符！", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The progress bar stays up until an upload fails or the add or update result arrives.
        showProgressBar();
        // Observers of an earlier attempt would submit with its type, fee and remark.
        if (uploadImageLiveData != null) {
            uploadImageLiveData.removeObservers(this);
        }
        // Set when any local photo is sent; it decides whether this method or upload_image
        // submits.
        boolean isHasUpLoad = false;
        AbnormalSubmitInfo abnormalSubmitInfo = new AbnormalSubmitInfo();
        abnormalSubmitInfo.setYichang_type(yichang_type);
        abnormalSubmitInfo.setAmount(amount);
        abnormalSubmitInfo.setRemarks(remark);
        // The list passed from onClick is the same one the adapter shows, so the trailing
        // placeholder stays in it and is only left out of imageSize, which counts real photos.
        int imageSize = imageInfoList.size();
        if (imageInfoList.get(imageInfoList.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
            imageSize--;
        }
        // Counts local photos sent in this round; with 2 existing and 3 new photos, imageSize -
        // uploadCount is 2, where the stale results start being cleared.
        int uploadCount = 0;
        for (int i = 0; i < imageInfoList.size(); i++) {
            ImageInfo imageInfo = imageInfoList.get(i);
            // TYPE_IMAGE_URI：本地选择、尚未上传的图片
            if (imageInfo != null && imageInfo.getUri() != null && imageInfo.getType() == Constants.TYPE_IMAGE_URI) {
                File file = FileUtil.getFile(context, imageInfo.getUri());
                // imageSize counts every real image, both already uploaded (TYPE_IMAGE_URL) and new
                // (TYPE_IMAGE_URI). uploadImageInfoList starts with one entry per TYPE_IMAGE_URL
                // photo, so with 2 existing and 3 new photos, imageSize is 5 and the list grows
                // from 2 to 5 before submitting.
                upload_image(file, imageSize, abnormalSubmitInfo);
                isHasUpLoad = true;
                uploadCount++;
            }
        }
        // Results of an earlier attempt are dropped, keeping the record's own photos, which come
        // first. This follows the uploads because the upload LiveData hands its last result to
        // each new observer at once, while this batch's results arrive later.
        uploadImageInfoList.subList(imageSize - uploadCount, uploadImageInfoList.size()).clear();
        // If no photo needed uploading (all already TYPE_IMAGE_URL), submit now with the existing
        // list. Otherwise upload_image submits once the last result is in.
        if (imageInfoList != null && !imageInfoList.isEmpty() && !isHasUpLoad) {
            abnormalSubmitInfo.setMore(uploadImageInfoList);
            if (isAdd) {
                add_order_yichang(yunshu_id, abnormalSubmitInfo);
            } else {
                update_yunshu_yichang(yichang_id, abnormalSubmitInfo);
            }
        }
    }

    /**
     * 图片上传
     */
    private void upload_image(File file, int imageSize, AbnormalSubmitInfo abnormalSubmitInfo) {
        // Each call replaces the field, so only the last photo's upload LiveData stays reachable.
        uploadImageLiveData = imageViewModel.upload_image(file);
        uploadImageLiveData.observe(this, uploadImageInfo -> {
            // A null result, or one with neither message nor URL, counts as a failure; a non-empty
            // message is shown as the server's error. Neither case submits.
            if (uploadImageInfo == null || (TextUtils.isEmpty(uploadImageInfo.getMessage()) && TextUtils.isEmpty(uploadImageInfo.getUrl()))) {
                hideProgressBar();
                Toast.makeText(context, "上传图片失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(uploadImageInfo.getMessage())) {
                hideProgressBar();
                Toast.makeText(context, uploadImageInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            // A result already in the list, compared with equals, is ignored so a redelivered
            // value is not counted twice.
            if (uploadImageInfoList.contains(uploadImageInfo)) {
                return;
            }
            uploadImageInfoList.add(uploadImageInfo);
            // Submits when existing plus newly uploaded entries reach imageSize; with imageSize 5
            // and 2 existing photos, the third upload result triggers it. All observers share one
            // abnormalSubmitInfo.
            if (uploadImageInfoList.size() == imageSize) {
                abnormalSubmitInfo.setMore(uploadImageInfoList);
                if (isAdd) {
                    add_order_yichang(yunshu_id, abnormalSubmitInfo);
                } else {
                    update_yunshu_yichang(yichang_id, abnormalSubmitInfo);
                }
            }
        });
    }

    /**
     * 添加运输订单异常信息
     */
    private void add_order_yichang(String yunshu_id, AbnormalSubmitInfo abnormalSubmitInfo) {
        // The progress bar is hidden first; a null result or a non-empty message only shows a
        // toast and keeps the screen open for another try.
        transportationOrderViewModel.add_yunshu_yichang(yunshu_id, abnormalSubmitInfo).observe(this, abnormalInfo -> {
            hideProgressBar();
            if (abnormalInfo == null) {
                Toast.makeText(context, "添加异常信息失败，请稍后重试", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(abnormalInfo.getMessage())) {
                Toast.makeText(context, abnormalInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            postEvent(Constants.REFRESH_TRANSPORTATION_ORDER_DETAIL);
            finish();
        });
    }

    /**
     * 更新运输异常
     */
    private void update_yunshu_yichang(String yichang_id, AbnormalSubmitInfo abnormalSubmitInfo) {
        // Handles results like add_order_yichang, but addresses the existing record by yichang_id
        // and uses its own failure text.
        transportationOrderViewModel.update_yunshu_yichang(yichang_id, abnormalSubmitInfo).observe(this, abnormalInfo -> {
            hideProgressBar();
            if (abnormalInfo == null) {
                Toast.makeText(context, "更新异常信息失败，请稍后重试", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(abnormalInfo.getMessage())) {
                Toast.makeText(context, abnormalInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            postEvent(Constants.REFRESH_TRANSPORTATION_ORDER_DETAIL);
            finish();
        });

    }

    /**
     * 删除运输订单异常信息
     */
    private void delete_yunshu_yichang(String yichang_id) {
        showProgressBar();
        // Same result handling as add and update, plus a success toast before the refresh event
        // and finish.
        transportationOrderViewModel.delete_yunshu_yichang(yichang_id).observe(this, abnormalInfo -> {
            hideProgressBar();
            if (abnormalInfo == null) {
                Toast.makeText(context, "删除异常信息失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(abnormalInfo.getMessage())) {
                Toast.makeText(context, abnormalInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(context, " 删除成功！", Toast.LENGTH_SHORT).show();
            postEvent(Constants.REFRESH_TRANSPORTATION_ORDER_DETAIL);
            finish();
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE_IMAGE_CHOOSE is the request code passed to forResult in addImage.
        if (requestCode == Constants.REQUEST_CODE_IMAGE_CHOOSE && resultCode == RESULT_OK) {
            // The add tile is taken off the end before appending, so new photos follow the
            // existing ones and the tile ends up last again.
            List<Uri> imageList = Matisse.obtainResult(data);
            if (imageList == null || imageList.isEmpty()) {
                return;
            }
            if (!imageInfoList.isEmpty() && imageInfoList.get(imageInfoList.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
                imageInfoList.remove(imageInfoList.size() - 1);
            }
            for (Uri uri : imageList) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setType(Constants.TYPE_IMAGE_URI);
                imageInfo.setUri(uri);
                imageInfoList.add(imageInfo);
            }
            // Re-adds the add tile unless the grid now holds 9 items.
            addDefaultImage();
            imageListAdapter.setImageInfoList(imageInfoList);
            imageListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Left empty; this screen only posts the refresh event and reacts to none.
     */
    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.atv_abnnormal_type) {
            showAbnormalTypeDialog();
        } else if (id == R.id.atv_save_btn) {
            // The type value is null when nothing is chosen; fee and remark are passed as raw
            // field text, without trimming.
            upLoadImages(currentabnormalType != null ? currentabnormalType.getValue() : null, dataBinding.aetAbnormalPrice.getText().toString(), imageInfoList, dataBinding.aetRemarkInfo.getText().toString());
        } else if (id == R.id.atv_cancle_btn) {
            finish();
        } else if (id == R.id.atv_delete_btn) {
            // Deletion runs only after the confirm button; the cancel button has no listener.
            DialogUtil.initTipDialog(context, "是否确认删除？", "取消", null, "确认", (dialog, which) -> {
                dialog.dismiss();
                delete_yunshu_yichang(yichang_id);
            }).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // REQUEST_CODE_EXTERNAL_STORAGE is the request code used in addImage. Once granted, the
        // picker is opened again.
        if (requestCode == Constants.REQUEST_CODE_EXTERNAL_STORAGE && PermissionsUtil.hasAllPermissionsGranted(grantResults)) {
            addImage(0);
        } else {
            // Any other outcome, including a different request code, shows the toast, opens the
            // app settings and closes this screen.
            Toast.makeText(context, "当前应用缺少权限，请前往设置界面打开所需权限后方可继续使用", Toast.LENGTH_SHORT).show();
            SkipUtil.goToSetting(context);
            ((Activity) context).finish();
        }
    }

    @Override
    public void addImage(int imageType) {
        PermissionsChecker permissionsChecker = new PermissionsChecker(context);
        // Without storage permission it only asks for it; the picker then opens from
        // onRequestPermissionsResult once permission is granted.
        if (permissionsChecker.lacksPermissions(Constants.PERMISSIONS_EXTERNAL_STORAGE)) {
            PermissionsUtil.requestPermissions((Activity) context, Constants.REQUEST_CODE_EXTERNAL_STORAGE, Constants.PERMISSIONS_EXTERNAL_STORAGE);
            return;
        }
        // The picker opens when the grid has room or ends with the add tile; 9 real photos with no
        // tile do nothing.
        if (imageInfoList.size() < 9 || imageInfoList.get(imageInfoList.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
            // The +1 counts the add tile as a free slot; with 3 photos plus the tile, size 4 gives
            // 9 - 4 + 1 = 6, filling the grid to 9.
            int max_num = (9 - imageInfoList.size()) + 1;
            // Capture is on, saving shots through the given FileProvider authority; results come
            // back to onActivityResult under REQUEST_CODE_IMAGE_CHOOSE.
            Matisse.from(this)
                    .choose(MimeType.ofAll(), false)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.belbelio.xiangdaxia.transportationdriver.fileProvider"))
                    .countable(true)
                    .maxSelectable(max_num)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .imageEngine(new GlideImageEngine())
                    .forResult(Constants.REQUEST_CODE_IMAGE_CHOOSE);
            return;
        }

    }

    @Override
    public void deleteImage(int imageType, ImageInfo imageInfo, int position) {
        if (imageListAdapter == null || imageListAdapter.getImageInfoList() == null) {
            return;
        }
        // Only uploaded photos have an entry in uploadImageInfoList; local photos exist only in
        // the grid list.
        if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
            uploadImageInfoList.remove(position);
        }
        imageListAdapter.getImageInfoList().remove(position);
        // Nine photos leave no placeholder, so it comes back once one of them is deleted.
        addDefaultImage();
        imageListAdapter.notifyDataSetChanged();

    }

    @Override
    public void viewImage(int imageType, int position) {
        ArrayList<String> imageUriList = new ArrayList<>();
        // The add tile is skipped; since it is always last, browser positions match the grid
        // positions of real photos.
        for (ImageInfo imageInfo : imageInfoList) {
            if (imageInfo.getType() == Constants.TYPE_IMAGE_URI) {
                imageUriList.add(imageInfo.getUri().toString());
            } else if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                imageUriList.add(imageInfo.getUrl());
            }
        }
        MNImageBrowser.with(context)
                .setCurrentPosition(position)
                .setImageEngine((context, url, imageView, progressView, customImageView) -> {
                    // Strings containing "http" are loaded as URLs; others are the content URI
                    // strings of picked photos and are parsed back to a Uri.
                    if (url.contains("http") || url.contains("https")) {
                        Glide.with(context)
                                .load(url) // 加载网络图片或者本地图片
                                .into(imageView);
                    } else {
                        Glide.with(context)
                                .load(Uri.parse(url)) // 加载网络图片或者本地图片
                                .into(imageView);
                    }
                })
                .setImageList(imageUriList)
                .setFullScreenMode(true)//设置全屏，人性化设置
                .setOnClickListener((activity, view, clickPosition, url) -> {
                    // Tapping an image in the browser closes the browser.
                    activity.finish();
                })
                .show();

    }

    @Override
    public void changeShowDelete(int imageType) {
        // Blocked for edit-mode records the server marks as not editable; add mode always allows
        // it.
        if (imageInfoList == null || imageListAdapter == null || (!isAdd && !isOperation)) {
            return;
        }
        // One tap switches delete marks on every photo, and the next tap switches them off; the
        // add tile never gets the flag.
        isImageEdit = !isImageEdit;
        for (int i = 0; i < imageInfoList.size(); i++) {
            if (imageInfoList.get(i).getType() != Constants.TYPE_IMAGE_ADD) {
                imageInfoList.get(i).setEdit(isImageEdit);
            }
        }
        imageListAdapter.notifyDataSetChanged();
    }
}
