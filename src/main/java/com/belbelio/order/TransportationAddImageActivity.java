/*
 * Lets a driver record the loading or unloading step of a transport order: a time, up to nine
 * photos stamped with the current address and time, and optional remarks. Tapping the add tile
 * checks permissions and asks for a single location fix; the listener stores the address and
 * coordinates and only then opens the Matisse picker. Picked images are decoded, stamped, saved as
 * JPEG files and added to imageInfoList ahead of the add placeholder. Submitting validates the
 * inputs and, after confirmation, uploads every photo file. Once all upload results are in, it
 * sends them with the coordinates to the order view model, then posts refresh events and finishes.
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
import com.belbelio.order.databinding.ActivityTransportationAddImageBinding;
import com.belbelio.order.viewmodel.TransportationOrderViewModel;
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

/**
 * Acts as its own click listener and as the image grid's callback for adding, deleting, viewing
 * and toggling delete marks.
 */
public class TransportationAddImageActivity extends BaseActivity<ActivityTransportationAddImageBinding> implements View.OnClickListener, ImageListItemViewHolder.CallBack {

    private ImageListAdapter imageListAdapter;
    private ImageViewModel imageViewModel;
    private TransportationOrderViewModel transportationOrderViewModel;
    private List<ImageInfo> imageInfoList = new ArrayList<>();//图片数据
    private List<UploadImageInfo> uploadImageInfoList = new ArrayList<>();//上传后的图片数据
    private LiveData<UploadImageInfo> uploadImageLiveData;//the upload results observed
    /**
     * Flipped by changeShowDelete and copied onto every photo entry, so all photos show or hide
     * their delete marks together.
     */
    private boolean isImageEdit;

    /**
     * Read from the extras with default 1; the value 2 selects the 落箱 wording for titles and
     * prompts, and any other value selects the 装箱 wording.
     */
    private int opera_type;
    /**
     * yunshu_id must be non-empty or the screen closes. currentAddress and currentLocation are
     * written only by the location listener, so they hold the latest successful fix.
     */
    private String yunshu_id, currentAddress, currentLocation;

    /**
     * 定位相关
     **/
    public AMapLocationClientOption aMapLocationClientOption = null;
    public AMapLocationClient aMapLocationClient = null;
    /**
     * The client is set to locate once, so each startLocation call yields one callback here. A
     * failed fix shows a toast and stops, which means the picker opens only after a fix has set
     * the address used in the watermark.
     */
    public AMapLocationListener aMapLocationListener = aMapLocation -> {
        if (null == aMapLocation) {
            return;
        }
        /**
         * 定位失败
         */
        if (aMapLocation.getErrorCode() != 0) {
            Timber.d("AmapError location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            Toast.makeText(context, "定位失败，请稍后重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        currentAddress = aMapLocation.getAddress();
        // Longitude comes first, e.g. longitude 121.5 and latitude 31.2 give "121.5,31.2", the
        // string later sent on submit.
        currentLocation = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
        selectImage();
    };

    @Override
    protected int bindLayout() {
        return R.layout.activity_transportation_add_image;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The view models are fetched before the extras check, so they exist even when the screen
        // closes at once.
        imageViewModel = ViewModelProviders.of(this).get(ImageViewModel.class);
        transportationOrderViewModel = ViewModelProviders.of(this).get(TransportationOrderViewModel.class);
        getProgressBar();

        Bundle bundle = getIntent().getExtras();
        // Returning before the private initView leaves the adapter and the location client
        // unbuilt.
        if (bundle == null) {
            finish();
            return;
        }
        yunshu_id = bundle.getString("yunshu_id");
        opera_type = bundle.getInt("opera_type", 1);
        if (TextUtils.isEmpty(yunshu_id)) {
            finish();
            return;
        }
        if (opera_type == 2) {
            getTitleBar().setTitle("集卡订单落箱");
            dataBinding.layoutTransportationAddImage.atvGroupTitle.setText("落箱信息");
            dataBinding.layoutTransportationAddImage.atvTimeTitle.setText("落箱时间");
            dataBinding.layoutTransportationAddImage.atvImageTitle.setText("落箱照片");
        } else {
            getTitleBar().setTitle("集卡订单装箱");
            dataBinding.layoutTransportationAddImage.atvGroupTitle.setText("装箱信息");
            dataBinding.layoutTransportationAddImage.atvTimeTitle.setText("装箱时间");
            dataBinding.layoutTransportationAddImage.atvImageTitle.setText("装箱照片");
        }
        // The private overload builds the grid and the location client, both of which depend on
        // the checks above having passed.
        initView();
    }

    private void initView() {
        /**
         * 初始化图片列表
         */
        addDefaultImage();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        dataBinding.layoutTransportationAddImage.rvImageList.setLayoutManager(gridLayoutManager);
        // The adapter is given imageInfoList itself. Later changes to that list become visible
        // after a notifyDataSetChanged call.
        imageListAdapter = new ImageListAdapter(context, imageInfoList);
        imageListAdapter.setCallBack(this);
        dataBinding.layoutTransportationAddImage.rvImageList.setAdapter(imageListAdapter);

        /**
         * 初始化定位
         */
        aMapLocationClientOption = new AMapLocationClientOption();
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        aMapLocationClientOption.setOnceLocation(true);//设置只定位一次
        aMapLocationClientOption.setNeedAddress(true);//设置返回地址信息
        // The client is built with the application context, not the activity. onDestroy releases
        // it.
        aMapLocationClient = new AMapLocationClient(getApplicationContext());
        aMapLocationClient.setLocationListener(aMapLocationListener);
        aMapLocationClient.setLocationOption(aMapLocationClientOption);

        /**
         * 设置点击事件
         */
        dataBinding.layoutTransportationAddImage.atvTime.setOnClickListener(this);
        dataBinding.atvSubmit.setOnClickListener(this);
    }

    /**
     * The checks run in order: time, then photos, then remark length. Each failure shows a toast
     * and returns before the confirm dialog, so nothing is uploaded.
     */
    private void upLoadImages(String time, List<ImageInfo> imageInfoList, String remarks) {
        if (TextUtils.isEmpty(time)) {
            Toast.makeText(context, (opera_type == 2 ? "请选择落箱时间！" : "请选择装箱时间！"), Toast.LENGTH_SHORT).show();
            return;
        }
        // A list holding only the add placeholder (type TYPE_IMAGE_ADD) counts as having no photos.
        if (imageInfoList == null || imageInfoList.isEmpty() || (imageInfoList.size() == 1 && imageInfoList.get(0).getType() == Constants.TYPE_IMAGE_ADD)) {
            Toast.makeText(context, (opera_type == 2 ? "请选择落箱照片！" : "请选择装箱照片！"), Toast.LENGTH_SHORT).show();
            return;
        }

        // The limit is inclusive, so remarks of exactly 200 characters pass.
        if (!TextUtils.isEmpty(remarks) && remarks.length() > 200) {
            Toast.makeText(context, "备注信息输入文字最大200字符！", Toast.LENGTH_SHORT).show();
            return;
        }

        // Uploading starts only from the confirm button; cancel just closes the dialog.
        DialogUtil.initTipDialog(context, "请确认信息无误，信息提交后无法修改！", "取消", null, "确认", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            showProgressBar();
            // Observers of an earlier attempt would submit with its time and remarks.
            if (uploadImageLiveData != null) {
                uploadImageLiveData.removeObservers(this);
            }
            // The trailing add placeholder stays shown but is left out of the count, so the count
            // passed to each upload equals the real photos, e.g. 3 photos plus placeholder gives 3.
            int size = imageInfoList.size();
            if (imageInfoList.get(imageInfoList.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
                size--;
            }
            // Entries without a file, such as the placeholder, are skipped, so one upload starts
            // per photo file.
            for (int j = 0; j < imageInfoList.size(); j++) {
                ImageInfo imageInfo = imageInfoList.get(j);
                if (imageInfo != null && imageInfo.getFile() != null) {
                    upload_image(imageInfo.getFile(), size, time, remarks);
                }
            }
            // Results of an earlier attempt are dropped. This follows the uploads because the
            // upload LiveData hands its last result to each new observer at once, while this
            // batch's results arrive later.
            uploadImageInfoList.clear();
        }).show();
    }

    /**
     * Each call replaces uploadImageLiveData with the newest upload's LiveData. Every observer
     * appends its own distinct result to the shared uploadImageInfoList, and the observer that
     * brings the count to size triggers the submit.
     */
    private void upload_image(File file, int size, String time, String remarks) {
        uploadImageLiveData = imageViewModel.upload_image(file);
        uploadImageLiveData.observe(this, uploadImageInfo -> {
            // A null result, or one with neither a message nor a URL, ends the flow with the
            // progress bar hidden; nothing is submitted.
            if (uploadImageInfo == null || (TextUtils.isEmpty(uploadImageInfo.getMessage()) && TextUtils.isEmpty(uploadImageInfo.getUrl()))) {
                hideProgressBar();
                Toast.makeText(context, "上传图片失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            // A non-empty message is a failure text from the upload and is shown as is; the submit
            // is not reached.
            if (!TextUtils.isEmpty(uploadImageInfo.getMessage())) {
                hideProgressBar();
                Toast.makeText(context, uploadImageInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            // Relies on UploadImageInfo equality, so a result delivered again is not counted twice
            // toward size.
            if (uploadImageInfoList.contains(uploadImageInfo)) {
                return;
            }
            uploadImageInfoList.add(uploadImageInfo);
            // With size 3, the third distinct result makes the list length 3 and triggers the
            // single submit; the first two only append.
            if (uploadImageInfoList.size() == size) {
                yunshu_siji_zhuangluo(opera_type, time, uploadImageInfoList, remarks, currentLocation);
            }
        });
    }

    /**
     * Hides the progress bar on every outcome. A null result or a non-empty message leaves the
     * screen open for another try. Success posts refresh events for the order detail and the order
     * list, then closes the screen.
     */
    private void yunshu_siji_zhuangluo(int opera_type, String time, List<UploadImageInfo> uploadImageInfoList, String remarks, String location) {
        transportationOrderViewModel.yunshu_siji_zhuangluo(yunshu_id, opera_type, time, uploadImageInfoList, remarks, location).observe(this, transportationOrderInfo -> {
            hideProgressBar();
            if (transportationOrderInfo == null) {
                Toast.makeText(context, "操作失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(transportationOrderInfo.getMessage())) {
                Toast.makeText(context, transportationOrderInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            postEvent(Constants.REFRESH_TRANSPORTATION_ORDER_DETAIL);
            postEvent(Constants.REFRESH_TRANSPORTATION_ORDER_LIST);
            finish();
        });
    }

    /**
     * 如果当前图片数量小于9张，且列表不是只有一个添加按钮，就将添加按钮添加到图片数据最后
     */
    private void addDefaultImage() {
        // Nine photos fill the grid, so no add tile is appended; deleting a photo brings the tile
        // back through this method.
        if (imageInfoList.size() >= 9) {
            return;
        }

        // Keeps a list that already ends with the placeholder from getting a second one. Since it
        // is appended last, the placeholder is always the final entry.
        if (imageInfoList.isEmpty() || imageInfoList.get(imageInfoList.size() - 1).getType() != Constants.TYPE_IMAGE_ADD) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setType(Constants.TYPE_IMAGE_ADD);
            imageInfo.setResourceId(R.mipmap.ic_add_image);
            imageInfoList.add(imageInfo);
        }
    }

    /**
     * 启动定位
     */
    private void startLocation() {
        // The result arrives in aMapLocationListener, which opens the picker. The client exists
        // only after initView has run.
        aMapLocationClient.startLocation();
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed Matisse pick is handled; a cancelled picker leaves the list unchanged.
        if (requestCode == Constants.REQUEST_CODE_IMAGE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> imageList = Matisse.obtainResult(data);
            if (imageList == null || imageList.isEmpty()) {
                return;
            }
            // The placeholder is removed first so new photos follow the existing ones;
            // addDefaultImage puts it back at the end afterwards.
            if (!imageInfoList.isEmpty() && imageInfoList.get(imageInfoList.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
                imageInfoList.remove(imageInfoList.size() - 1);
            }
            for (int i = 0; i < imageList.size(); i++) {
                Uri uri = imageList.get(i);
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    // The watermark uses the address from the most recent location fix and the
                    // current time, in the same DateUtil format as the time field.
                    String text = "地址：" + currentAddress + "\n\n时间：" + DateUtil.formatDate(new Date(), null);
                    bitmap = ImageUtil.drawTextToBitmap(context, bitmap, text, 14, Color.WHITE);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Quality 100 keeps the stamped image at full JPEG quality before it is
                    // written out.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                    Calendar now = new GregorianCalendar();
                    SimpleDateFormat simpleDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                    // The timestamp has one-second resolution, so the loop index i is appended to
                    // keep names distinct within one pick, e.g. the third image ends in "2.jpg".
                    String fileName = simpleDate.format(now.getTime()) + i + ".jpg";
                    // Files go to the public DCIM directory, which is why the watermark
                    // permissions are checked before picking.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
                    FileUtil.saveFile(file, baos.toByteArray());

                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setType(Constants.TYPE_IMAGE_FILE);
                    imageInfo.setFile(file);
                    imageInfo.setUpload(true);
                    // Marked for upload; upLoadImages later sends every entry that has a file.
                    imageInfoList.add(imageInfo);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "图片处理失败，请重新选择！", Toast.LENGTH_SHORT).show();
                }
            }
            addDefaultImage();
            // The adapter gets the list again and redraws the whole grid, including the restored
            // add tile.
            imageListAdapter.setImageInfoList(imageInfoList);
            imageListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.atv_time) {
            // The flags enable year, month, day, hour and minute but not seconds. The chosen date
            // is written to the time field, which submit later reads as text.
            TimePickerView timePickerView = new TimePickerBuilder(context, (date, selectedView) -> dataBinding.layoutTransportationAddImage.atvTime.setText(DateUtil.formatDate(date, null)))
                    .setType(new boolean[]{true, true, true, true, true, false}).build();
            timePickerView.setTitleText((opera_type == 2 ? "请选择落箱时间" : "请选择装箱时间"));
            timePickerView.show();
        } else if (id == R.id.atv_submit) {
            // An unpicked time leaves the field empty, which upLoadImages rejects first.
            upLoadImages(dataBinding.layoutTransportationAddImage.atvTime.getText().toString(), imageInfoList, dataBinding.layoutTransportationAddImage.aetAddImageRemark.getText().toString());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When all permissions are granted, addImage runs again; it re-checks them and then starts
        // location.
        if (requestCode == Constants.REQUEST_CODE_IMAGE_WATERMARK && PermissionsUtil.hasAllPermissionsGranted(grantResults)) {
            addImage(0);
        } else {
            Toast.makeText(context, "当前应用缺少权限，请前往设置界面打开所需权限后方可继续使用", Toast.LENGTH_SHORT).show();
            SkipUtil.goToSetting(context);
            ((Activity) context).finish();
        }
    }

    /**
     * A full list (nine photos and no placeholder) opens no picker.
     */
    private void selectImage() {
        if (imageInfoList.size() >= 9 && imageInfoList.get(imageInfoList.size() - 1).getType() != Constants.TYPE_IMAGE_ADD) {
            return;
        }

        // The list size counts the placeholder, so this works out to 9 minus the number of photos,
        // e.g. 4 photos plus the placeholder give size 5 and allow 5 more.
        int maxSelectable = 9 - imageInfoList.size() + 1;
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.belbelio.xiangdaxia.transportationdriver.fileProvider"))
                .countable(true)
                .maxSelectable(maxSelectable)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideImageEngine())
                .forResult(Constants.REQUEST_CODE_IMAGE_CHOOSE);
    }

    /**
     * Called from the add tile. It asks for the watermark permissions when any are missing;
     * otherwise it goes straight to locating, which leads to the picker.
     */
    @Override
    public void addImage(int imageType) {
        PermissionsChecker permissionsChecker = new PermissionsChecker(context);
        if (permissionsChecker.lacksPermissions(Constants.PERMISSIONS_IMAGE_WATERMARK)) {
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
        // Nine photos leave no placeholder, so it comes back once one of them is deleted.
        addDefaultImage();
        imageListAdapter.notifyDataSetChanged();
    }

    @Override
    public void viewImage(int imageType, int position) {
        ArrayList<String> imageUriList = new ArrayList<>();
        for (ImageInfo imageInfo : imageInfoList) {
            // Types TYPE_IMAGE_URI, TYPE_IMAGE_URL and TYPE_IMAGE_FILE give a URI, URL or file
            // path; the placeholder adds nothing. It sits last, so the tapped position still
            // matches an image.
            if (imageInfo.getType() == Constants.TYPE_IMAGE_URI) {
                imageUriList.add(imageInfo.getUri().toString());
            } else if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                imageUriList.add(imageInfo.getUrl());
            } else if (imageInfo.getType() == Constants.TYPE_IMAGE_FILE) {
                imageUriList.add(imageInfo.getFile().getAbsolutePath());
            }
        }

        MNImageBrowser.with(context)
                .setCurrentPosition(position)
                .setImageEngine((context, url, imageView, progressView, customImageView) -> {
                    // Strings containing "http" load as web URLs; all others are treated as local
                    // file paths for Glide.
                    if (url.contains("http") || url.contains("https")) {
                        Glide.with(context).load(url).into(imageView);
                    } else {
                        Glide.with(context).load(new File(url)).into(imageView);
                    }
                })
                .setImageList(imageUriList)
                .setFullScreenMode(true)
                .setOnClickListener((activity, view, clickPosition, url) -> activity.finish())
                .show();
    }

    @Override
    public void changeShowDelete(int imageType) {
        if (imageInfoList == null || imageListAdapter == null) {
            return;
        }
        isImageEdit = !isImageEdit;
        for (int i = 0; i < imageInfoList.size(); i++) {
            if (imageInfoList.get(i).getType() != Constants.TYPE_IMAGE_ADD) {
                imageInfoList.get(i).setEdit(isImageEdit);
            }
        }
        imageListAdapter.notifyDataSetChanged();
    }
}
