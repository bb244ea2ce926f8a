/*
 * Collects the completion record of a depot job (a time, up to nine watermarked photos and a
 * remark) and submits it as the drop-off step when opera_type is 2, or as the pick-up step
 * otherwise, for the order named by the intent's tisong_id and order_id. Adding a photo runs a
 * permission check, then a one-shot location fix, then the Matisse picker. Each picked picture is
 * stamped with the fixed address and the current time, saved to DCIM and shown in a three-column
 * grid that ends in a "+" entry. Submitting validates the input and asks for confirmation, then
 * uploads each photo file. Once the number of collected upload results equals the photo count, it
 * sends them with the location to DepotOrderViewModel; success posts refresh events and closes the
 * screen.
 */
package com.belbelio.order;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.belbelio.order.databinding.ActivityDepotOrderComplateBinding;
import com.belbelio.order.viewmodel.DepotOrderViewModel;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.dalbenix.base.Constants;
import com.dalbenix.base.GlideImageEngine;
import com.dalbenix.base.ImageInfo;
import com.dalbenix.base.adapter.ImageListAdapter;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.base.UploadImageInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.utils.DateUtil;
import com.dalbenix.base.utils.DialogUtil;
import com.dalbenix.base.utils.FileUtil;
import com.dalbenix.base.utils.ImageUtil;
import com.dalbenix.base.utils.PermissionsChecker;
import com.dalbenix.base.utils.PermissionsUtil;
import com.dalbenix.base.utils.SkipUtil;
import com.dalbenix.base.viewholder.ImageListItemViewHolder;
import com.dalbenix.base.viewmodel.ImageViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/***
 *      场站作业完成
 *      场站提站/装箱/送站/落箱
 */
public class DepotOrderComplateActivity extends BaseActivity<ActivityDepotOrderComplateBinding> implements View.OnClickListener, ImageListItemViewHolder.CallBack {

    /**
     * Sends the finished pick-up or drop-off request, which only runs after imageViewModel has
     * uploaded every photo file.
     */
    private DepotOrderViewModel depotOrderViewModel;
    private ImageViewModel imageViewModel;

    private ImageListAdapter imageListAdapter;
    /**
     * Photos in grid order. The "+" entry is last whenever fewer than nine entries exist. The
     * adapter is built on this same list.
     */
    private List<ImageInfo> imageInfoList = new ArrayList<>();                  //图片显示列表
    /**
     * Filled by the upload observers; the completion request is sent once its size reaches the
     * photo count of the batch.
     */
    private List<UploadImageInfo> uploadImageInfoList = new ArrayList<>();      //上传成功图片列表
    private LiveData<UploadImageInfo> uploadImageLiveData;                      //the upload results observed

    /**
     * Flipped by changeShowDelete and copied onto every photo entry.
     */
    private boolean isImageEdit;                                                //是否是图片编辑模式

    /**
     * Set by each successful location fix and used as the address line of the watermark.
     */
    private String currentAddress;                                              //当前地址
    /**
     * Longitude and latitude joined by a comma, sent with the completion request.
     */
    private String currentLocation;                                             //当前地址定位

    private String tisong_id;                                                   //提送ID
    private String order_id;                                                    //订单ID
    /**
     * 2 selects the drop-off (送站) texts and request; any other value, including the default 1,
     * selects pick-up (提站).
     */
    private int opera_type;


    @Override
    protected int bindLayout() {
        return R.layout.activity_depot_order_complate;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        imageViewModel = ViewModelProviders.of(this).get(ImageViewModel.class);
        depotOrderViewModel = ViewModelProviders.of(this).get(DepotOrderViewModel.class);

        getProgressBar();

        // Without extras, or with either ID empty, the screen closes at once, because neither
        // completion request could name the order.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }

        tisong_id = bundle.getString("tisong_id");
        order_id = bundle.getString("order_id");
        opera_type = bundle.getInt("opera_type",1);
        if (TextUtils.isEmpty(tisong_id) || TextUtils.isEmpty(order_id)) {
            finish();
            return;
        }

        if(opera_type == 2){
            //送站
            getTitleBar().setTitle("场站作业送站");
            dataBinding.atvGroupTitle.setText("送站信息");
            dataBinding.atvTimeTitle.setText("送站时间：");
            dataBinding.atvImageTitle.setText("落箱照片：");
            dataBinding.atvSubmit.setText("落箱完成");
        }else{
            //提站
            getTitleBar().setTitle("场站作业提站");
            dataBinding.atvGroupTitle.setText("提站信息");
            dataBinding.atvTimeTitle.setText("提站时间：");
            dataBinding.atvImageTitle.setText("装箱照片：");
            dataBinding.atvSubmit.setText("装箱完成");
        }

        // Starts the list with only the "+" entry so the grid offers an add button before any
        // photo exists.
        addDefaultImage();

        // Three columns, so the nine-entry limit fills three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        dataBinding.rvImageList.setLayoutManager(gridLayoutManager);

        imageListAdapter = new ImageListAdapter(context, imageInfoList);
        imageListAdapter.setCallBack(this);
        dataBinding.rvImageList.setAdapter(imageListAdapter);

        // Configures one high-accuracy fix with a reverse-geocoded address. The listener opens the
        // picker, so each add-photo tap runs one fix.
        aMapLocationClientOption = new AMapLocationClientOption();
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        aMapLocationClientOption.setOnceLocation(true);
        aMapLocationClientOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        aMapLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位监听
        aMapLocationClient.setLocationListener(aMapLocationListener);
        aMapLocationClient.setLocationOption(aMapLocationClientOption);


        dataBinding.atvTime.setOnClickListener(this);
        dataBinding.atvSubmit.setOnClickListener(this);
    }



    /**
     * 完成上传
     *
     * @param time
     * @param imageInfoList
     */
    private void upLoadImages(String time, List<ImageInfo> imageInfoList,String remark) {
        // Checks run in this order: time, photos, remark. Each failing check shows its toast and
        // stops; nothing is uploaded until the dialog is confirmed.
        if (TextUtils.isEmpty(time)) {
            Toast.makeText(context, (opera_type == 2) ? "请选择送站时间！" : "请选择提站时间！", Toast.LENGTH_SHORT).show();
            return;
        }
        // A list that holds only the "+" entry counts as having no photos.
        if (imageInfoList == null || imageInfoList.isEmpty() || (imageInfoList.size() == 1 && imageInfoList.get(0).getType() == Constants.TYPE_IMAGE_ADD)) {
            Toast.makeText(context, (opera_type == 2) ? "请选择落箱照片！" : "请选择装箱照片！", Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty remark passes; a remark of 201 characters or more is refused.
        if(!TextUtils.isEmpty(remark) && (remark.length() > 200)){
            Toast.makeText(context, "备注信息输入文字最大200字符！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the confirm button starts the upload batch; its listener closes the dialog first.
        DialogUtil.initTipDialog(context, "请确认信息无误，信息提交后无法修改！", "取消", null, "确认", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            showProgressBar();
            // Observers of an earlier attempt would submit with its time and remark.
            if (uploadImageLiveData != null) {
                uploadImageLiveData.removeObservers(this);
            }
            //过滤+号: the "+" entry stays shown but is left out of the count of photos.
            int imageCount = imageInfoList.size();
            // For example, three photos plus "+" give size 4 and imageCount 3, while nine photos
            // have no "+" and give 9.
            if (imageInfoList.get(imageInfoList.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
                imageCount--;
            }
            for (int position = 0; position < imageInfoList.size(); position++) {
                ImageInfo imageInfo = imageInfoList.get(position);
                // Only entries holding a file are sent. Each call creates its own LiveData and
                // observer, so results arrive independently and in any order.
                if (imageInfo != null && imageInfo.getFile() != null) {
                    upload_image(imageInfo.getFile(), imageCount, time,remark);
                }
            }
            // Results of an earlier attempt are dropped. This follows the uploads because the
            // upload LiveData hands its last result to each new observer at once, while this
            // batch's results arrive later.
            uploadImageInfoList.clear();
        }).show();
    }

    /**
     * 上传图片
     *
     * @param image
     */
    private void upload_image(File image, int imageCount, String time,String remark) {
        // Each call replaces the field with the LiveData for this one file.
        uploadImageLiveData = imageViewModel.upload_image(image);
        uploadImageLiveData.observe(this, uploadImageInfo -> {
            // A null result, or one with neither a message nor a URL, counts as a failed upload:
            // the progress bar closes and a toast asks the user to retry.
            if ((uploadImageInfo == null) || TextUtils.isEmpty(uploadImageInfo.getMessage())) {
                if ((uploadImageInfo == null) || TextUtils.isEmpty(uploadImageInfo.getUrl())) {
                    hideProgressBar();
                    Toast.makeText(context, "上传图片失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // A non-empty message from the upload stops this batch and shows that message. Images
            // already collected are dropped when the user submits again.
            if (!TextUtils.isEmpty(uploadImageInfo.getMessage())) {
                hideProgressBar();
                Toast.makeText(context, uploadImageInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }

            // A result equal to one already collected is not counted twice, so the count cannot
            // reach imageCount early.
            if (uploadImageInfoList.contains(uploadImageInfo)) {
                hideProgressBar();
                return;
            }
            uploadImageInfoList.add(uploadImageInfo);
            // Only the result that makes the count exactly equal sends the request. With three
            // photos, the third distinct result sends the whole list together with the location
            // fixed when the photos were added.
            if (uploadImageInfoList.size() == imageCount) {
                if(opera_type == 2){
                    //送站
                    songzhan_wancheng(time,uploadImageInfoList,remark,currentLocation);
                }else{
                    //提站
                    tizhan_wancheng(time,uploadImageInfoList,remark,currentLocation);
                }
            }
        });
    }
    /**
     * 提站信息完成
     */
    private void tizhan_wancheng(String tizhan_time, List<UploadImageInfo> uploadImageInfoList,String remark,String location) {
        // Any answer closes the progress bar. A null answer leaves the screen open with no toast,
        // and a message is shown as a toast. Otherwise the order detail and order list are told to
        // refresh and the screen closes.
        depotOrderViewModel.tizhan_wancheng(tisong_id, order_id, tizhan_time, uploadImageInfoList,remark,location).observe(this, orderInfo -> {
            hideProgressBar();
            if (orderInfo == null) {
                return;
            }
            if (!TextUtils.isEmpty(orderInfo.getMessage())) {
                Toast.makeText(context, orderInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            postEvent(Constants.REFRESH_ORDER_DETAIL);
            postEvent(Constants.REFRESH_ORDER_LIST);
            finish();
        });
    }
    /**
     * 送站信息完成
     */
    private void songzhan_wancheng(String songzhan_time, List<UploadImageInfo> uploadImageInfoList,String remark,String location) {
        // Same handling as tizhan_wancheng, but for the drop-off request.
        depotOrderViewModel.songzhan_wancheng(tisong_id, order_id, songzhan_time, uploadImageInfoList,remark,location).observe(this, orderInfo -> {
            hideProgressBar();
            if (orderInfo == null) {
                return;
            }
            if (!TextUtils.isEmpty(orderInfo.getMessage())) {
                Toast.makeText(context, orderInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            postEvent(Constants.REFRESH_ORDER_DETAIL);
            postEvent(Constants.REFRESH_ORDER_LIST);
            finish();
        });
    }




    //===========================定位相关===================================
    public AMapLocationClientOption aMapLocationClientOption = null;
    public AMapLocationClient aMapLocationClient = null;
    /**
     * Runs for each fix. Only errorCode 0 counts as success, and only then does the photo picker
     * open, so a failed fix adds no photo.
     */
    public AMapLocationListener aMapLocationListener = aMapLocation -> {
        if (aMapLocation == null) {
            return;
        }

        if (aMapLocation.getErrorCode() == 0) {
            currentAddress = aMapLocation.getAddress();
            // Longitude comes first: 116.4 and 39.9 give "116.4,39.9".
            currentLocation = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
            selectImage();
        } else {
            //输出详细信息
            Timber.d("AmapError location Error, ErrCode:"
                    + aMapLocation.getErrorCode() + ", errInfo:"
                    + aMapLocation.getErrorInfo());
            Toast.makeText(context, "定位失败，请稍后重试！", Toast.LENGTH_SHORT).show();
        }
    };
    //===========================定位相关===================================

    /**
     * 添加+号
     */
    private void addDefaultImage() {
        // The "+" entry is left out once 9 entries exist, and a list that already ends with "+"
        // keeps that one.
        if (imageInfoList.size() >= 9) {
            return;
        }
        if (!imageInfoList.isEmpty()) {
            if (imageInfoList.get(imageInfoList.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
                return;
            }
        }
        // TYPE_IMAGE_ADD is the type that upLoadImages, selectImage, viewImage and
        // changeShowDelete test to tell the "+" entry apart from photos.
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setType(Constants.TYPE_IMAGE_ADD);
        imageInfo.setResourceId(R.mipmap.ic_add_image);
        imageInfoList.add(imageInfo);
    }

    /**
     * 开启定位
     */
    private void startLocation() {
        // The result arrives in aMapLocationListener, which then calls selectImage.
        aMapLocationClient.startLocation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE_IMAGE_CHOOSE matches forResult in selectImage.
        if ((requestCode == Constants.REQUEST_CODE_IMAGE_CHOOSE) && (resultCode == Activity.RESULT_OK)) {
            // 图片路径
            List<Uri> imagePath = Matisse.obtainResult(data);
            if ((imagePath == null) || imagePath.isEmpty()) {
                return;
            }
            // The "+" entry is removed before the new photos are appended and put back by
            // addDefaultImage afterwards, so it stays last.
            if (!imageInfoList.isEmpty()) {
                if (imageInfoList.get(imageInfoList.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
                    imageInfoList.remove(imageInfoList.size() - 1);
                }
            }
            for (int i = 0; i < imagePath.size(); i++) {
                Uri uri = imagePath.get(i);
                Bitmap bitmap, mark;
                try {
                    // Each picture is loaded at full size, stamped in white size-14 text with the
                    // address from the latest fix and the current time, and written as a JPEG at
                    // quality 100.
                    bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                    String text = "地址：" + currentAddress + "\n\n时间：" + DateUtil.formatDate(new Date(), null);
                    mark = ImageUtil.drawTextToBitmap(context, bitmap, text, 14, Color.WHITE);
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    mark.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    Calendar now = new GregorianCalendar();
                    SimpleDateFormat simpleDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                    // The loop index follows the second-resolution timestamp, so pictures saved in
                    // the same second get different names; for example, the second picture of a
                    // pick ends in "1.jpg".
                    String fileName = simpleDate.format(now.getTime()) + i + ".jpg";
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
                    FileUtil.saveFile(file, bos.toByteArray());
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setType(Constants.TYPE_IMAGE_FILE);
                    imageInfo.setFile(file);
                    imageInfo.setUpload(true);
                    imageInfoList.add(imageInfo);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "图片处理失败，请重新选择！", Toast.LENGTH_SHORT).show();
                }
            }
            // Restores the "+" entry unless nine entries now exist, then redraws the whole grid.
            addDefaultImage();
            imageListAdapter.setImageInfoList(imageInfoList);
            imageListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only once initView got past its checks.
        if (aMapLocationClient != null) {
            aMapLocationClient.onDestroy();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.atv_time) {
            // The picker shows year, month, day, hour and minute but no seconds. The chosen date
            // is written into atvTime, which the submit button passes to upLoadImages as the time.
            TimePickerView timePickerView = new TimePickerBuilder(context, (date, selectedView) -> dataBinding.atvTime.setText(DateUtil.formatDate(date, null))).setType(new boolean[]{true, true, true, true, true, false}).build();
            timePickerView.setTitleText((opera_type == 2)? "请选择出场时间" : "请选择提站时间");
            timePickerView.show();
        } else if (id == R.id.atv_submit) {
            upLoadImages(dataBinding.atvTime.getText().toString(),imageInfoList,dataBinding.aetRemarkInfo.getText().toString());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // REQUEST_CODE_IMAGE_WATERMARK matches the request in addImage. On a grant, addImage checks
        // again and then starts the location flow.
        if (requestCode == Constants.REQUEST_CODE_IMAGE_WATERMARK && PermissionsUtil.hasAllPermissionsGranted(grantResults)) {
            addImage(0);
        } else {
            // When permission is refused, the user is sent to the settings screen and this screen
            // closes.
            Toast.makeText(context, "当前应用缺少权限，请前往设置界面打开所需权限后方可继续使用", Toast.LENGTH_SHORT).show();
            SkipUtil.goToSetting(context);
            ((Activity) context).finish();
        }
    }

    /**
     * 选择图片
     */
    private void selectImage() {
        // With nine entries and no "+", the grid is full and the picker is not opened.
        if (imageInfoList.size() >= 9) {
            if (imageInfoList.get(imageInfoList.size() - 1).getType() != Constants.TYPE_IMAGE_ADD) {
                return;
            }
        }
        // The "+" entry is counted in the size, hence the +1. With only "+" the picker allows 9,
        // and with three photos plus "+" it allows 6, so photos never exceed nine.
        int maxSelectable = 9 - imageInfoList.size() + 1;
        //选择图片
        Matisse.from(this).choose(MimeType.ofImage(), false).capture(true).captureStrategy(new CaptureStrategy(true, "com.belbelio.xiangdaxia.transportationdriver.fileProvider")).countable(true).maxSelectable(maxSelectable).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).imageEngine(new GlideImageEngine()).forResult(Constants.REQUEST_CODE_IMAGE_CHOOSE);
    }

    @Override
    public void addImage(int imageType) {
        // imageType is not read. When the permissions are already held, the location fix starts
        // and the picker follows from the listener.
        if (new PermissionsChecker(context).lacksPermissions(Constants.PERMISSIONS_IMAGE_WATERMARK)) {
            PermissionsUtil.requestPermissions((Activity) context, Constants.REQUEST_CODE_IMAGE_WATERMARK, Constants.PERMISSIONS_IMAGE_WATERMARK);
        } else {
            startLocation();
        }
    }

    @Override
    public void deleteImage(int imageType, ImageInfo imageInfo, int position) {
        if (imageListAdapter == null || imageListAdapter.getImageInfoList() == null) {
            return;
        }
        imageListAdapter.getImageInfoList().remove(position);
        // Nine photos leave no "+" entry, so it comes back once one of them is deleted.
        addDefaultImage();
        imageListAdapter.notifyDataSetChanged();
    }

    @Override
    public void viewImage(int imageType, int position) {
        ArrayList<String> imageUriList = new ArrayList<>();
        // The "+" entry matches none of these types and is skipped. Because it is last, position
        // still lines up with the photos.
        for (ImageInfo imageInfo : imageInfoList) {
            if (imageInfo.getType() == Constants.TYPE_IMAGE_URI) {
                imageUriList.add(imageInfo.getUri().toString());
            } else if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                imageUriList.add(imageInfo.getUrl());
            } else if (imageInfo.getType() == Constants.TYPE_IMAGE_FILE) {
                imageUriList.add(imageInfo.getFile().getAbsolutePath());
            }
        }
        // A path containing "http" is loaded as a remote URL and anything else as a local file.
        // Tapping the full-screen viewer closes it.
        MNImageBrowser.with(context).setCurrentPosition(position).setImageEngine((context, url, imageView, progressView, customImageView) -> {
            if (url.contains("http") || url.contains("https")) {
                Glide.with(context).load(url).into(imageView);
            } else {
                Glide.with(context).load(new File(url)).into(imageView);
            }
        }).setImageList(imageUriList).setFullScreenMode(true).setOnClickListener((activity, view, index, url) -> activity.finish()).show();
    }

    @Override
    public void changeShowDelete(int imageType) {
        if (imageInfoList == null || imageListAdapter == null) {
            return;
        }
        // Each call toggles the mode for every photo, while the "+" entry never gets the edit
        // flag.
        isImageEdit = !isImageEdit;
        for (int i = 0; i < imageInfoList.size(); i++) {
            if (imageInfoList.get(i).getType() != Constants.TYPE_IMAGE_ADD) {
                imageInfoList.get(i).setEdit(isImageEdit);
            }
        }
        imageListAdapter.notifyDataSetChanged();
    }

}
