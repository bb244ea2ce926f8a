/*
 * Shows one order and lets the user act on it. initView reads the id from the extras,
 * get_yunshu_detail asks TransportationOrderViewModel for the order, and each result it delivers
 * goes to handleOrderDetail. That method copies the flags and lists into fields and then runs the
 * section initializers in a fixed order; the initializers read those fields, so the fields must be
 * assigned first. The two photo sections start on the first entry of zhuangxiang_list or
 * luoxiang_list, and the picker dialogs switch the shown entry and rebuild its grid. onClick sends
 * taps to child activities, the pickers, or buttonOperate, whose successful calls reload the order
 * and post a list refresh event.
 */
package com.belbelio.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.belbelio.order.adapter.AbnormalListAdapter;
import com.belbelio.order.databinding.ActivityTransportationOrderDetailBinding;
import com.belbelio.order.viewmodel.TransportationOrderViewModel;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.dalbenix.base.Constants;
import com.dalbenix.base.ImageInfo;
import com.dalbenix.base.adapter.ImageListAdapter;
import com.dalbenix.base.model.OperateButton;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.base.UploadImageInfo;
import com.dalbenix.base.model.order.AbnormalInfo;
import com.dalbenix.base.model.order.AddImageInfo;
import com.dalbenix.base.model.order.TransportaionOrderInfoResult;
import com.dalbenix.base.model.order.TransportationOrderInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.utils.DialogUtil;
import com.dalbenix.base.viewholder.ImageListItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for one transportation order, keyed by the "yunshu_id" extra. It loads the order,
 * fills every section from that one result, and reloads the order after a driver operation
 * succeeds or when event REFRESH_TRANSPORTATION_ORDER_DETAIL arrives.
 */
public class TransportationOrderDetailActivity extends BaseActivity<ActivityTransportationOrderDetailBinding>
        implements View.OnClickListener {
    /**
     * Created in initView only after the extras pass validation. Every request goes through it and
     * comes back as LiveData observed with this activity as lifecycle owner, so callbacks stop
     * when the activity is destroyed.
     */
    private TransportationOrderViewModel transportationOrderViewModel;
    /**
     * Read once from the extras and never reassigned. If it is null or empty the activity finishes
     * before any request is sent, so every view model call gets a non-empty id. Extras passed to
     * child screens use the loaded order's getYunshu_id() instead of this field.
     */
    private String yunshu_id;
    /**
     * Replaced on each successful load in handleOrderDetail. onClick reads it for the id it hands
     * to child screens; those click listeners are only attached by initializers that run after
     * this field is set.
     */
    private TransportationOrderInfo transportationOrderInfo;

    /**
     * These four lists are taken straight from the latest result and replaced on every load. The
     * section initializers, the abnormal list click handler and both picker dialogs read these
     * fields, not the result object, so a reload changes what a later tap sees.
     */
    private List<AbnormalInfo> yichang_list;
    private List<AddImageInfo> zhuangxiang_list;
    private List<AddImageInfo> luoxiang_list;
    private List<OperateButton> operation_list;
    /**
     * Holds the first entry of operation_list and is set only when that list is non-empty, which
     * is also the only case in which atvBtn1 gets its click listener. onClick reads its btn_type
     * and btn_msg. Entries after the first are not shown.
     */
    private OperateButton operateButton1;

    /**
     * Copied from each result before the sections are built. The three show-flags control the add
     * buttons (and, for state 3, whether the photo sections appear at all); isShowAbnnormalButton
     * is also forwarded to TransportationAbnormalInfoActivity. isEditable enables or disables the
     * editable fields.
     */
    private boolean isShowAbnnormalButton, isShowEnterImageButton, isShowOutImageButton, isEditable;

    /**
     * The entry whose time, remark and photos the enter-image section currently shows.
     * initEnterImage resets it to index 0 on every non-empty load, and choosing an entry in the
     * picker replaces it. An empty list leaves it at whatever an earlier load set.
     */
    private AddImageInfo currentEnterImageInfo;
    private AddImageInfo currentOutImageInfo;

    /**
     * A new fragment is built on every call to showEnterImageDialog or showOutImageDialog and
     * stored here, replacing the previous reference.
     */
    private ChooseAddImageFragment enterDialog;
    private ChooseAddImageFragment outDialog;

    /**
     * The generic parameter ActivityTransportationOrderDetailBinding is the binding class
     * generated for this layout, and every dataBinding field used below belongs to it.
     */
    @Override protected int bindLayout() {
        return R.layout.activity_transportation_order_detail;
    }

    /**
     * Both early exits call finish() before the view model is created, so a bad launch sends no
     * request. The title is set before the first load so it shows while the order is fetched.
     */
    @Override protected void initView(@Nullable Bundle savedInstanceState) {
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
        // ViewModelProviders.of(this) scopes the view model to this activity, so it survives
        // configuration changes while the activity is recreated.
        transportationOrderViewModel = ViewModelProviders.of(this).get(TransportationOrderViewModel.class);

        getTitleBar().setTitle("集卡订单详情");
        // Starts the first load. Everything else on screen is filled only when its result arrives.
        get_yunshu_detail();
    }

    /**
     * Each call registers another observer, tied to this activity's lifecycle, on the LiveData the
     * view model returns. A null result or a result without info closes the screen. This runs on
     * open, after accept or finish succeeds, and on event REFRESH_TRANSPORTATION_ORDER_DETAIL.
     */
    private void get_yunshu_detail() {
        transportationOrderViewModel.get_yunshu_detail(yunshu_id)
                .observe(this, transportaionOrderInfoResult -> {
                    if (transportaionOrderInfoResult == null || transportaionOrderInfoResult.getInfo() == null) {
                        finish();
                    } else {
                        handleOrderDetail(transportaionOrderInfoResult);
                    }
                });
    }

    /**
     * The null check repeats the one in the observer, so this method stays safe if it is called
     * with any result. The order of steps matters: flags and lists are stored first, then
     * editability is applied, then each section is filled from those fields.
     */
    private void handleOrderDetail(TransportaionOrderInfoResult transportaionOrderInfoResult) {
        transportationOrderInfo = transportaionOrderInfoResult.getInfo();
        if (transportationOrderInfo == null) {
            finish();
            return;
        }

        // These flags must be set before initEnterImage, initOutImage and
        // initTransportationAbnormalList run, because those methods read the fields, not the
        // result.
        isShowAbnnormalButton = transportaionOrderInfoResult.isYichang_btn_isshow();
        isShowEnterImageButton = transportaionOrderInfoResult.isZhuangxiang_btn_isshow();
        isShowOutImageButton = transportaionOrderInfoResult.isLuoxiang_btn_isshow();

        yichang_list = transportaionOrderInfoResult.getYichang_list();
        zhuangxiang_list = transportaionOrderInfoResult.getZhuangxiang_list();
        luoxiang_list = transportaionOrderInfoResult.getLuoxiang_list();
        operation_list = transportaionOrderInfoResult.getOperation_list();

        // Applied to thirteen widgets across the route, container and order contact layouts. The
        // manager contact fields are not in this set and keep whatever enabled state their layout
        // gives them.
        isEditable = transportaionOrderInfoResult.isEdit();

        dataBinding.layoutTransportationInfo.aetTransportationAddressA.setEnabled(isEditable);
        dataBinding.layoutTransportationInfo.aetTransportationAddressB.setEnabled(isEditable);
        dataBinding.layoutTransportationInfo.aetTransportationAddressC.setEnabled(isEditable);
        dataBinding.layoutTransportationInfo.aetTransportationPhoneNumberA.setEnabled(isEditable);
        dataBinding.layoutTransportationInfo.aetTransportationPhoneNumberB.setEnabled(isEditable);
        dataBinding.layoutTransportationInfo.aetTransportationPhoneNumberC.setEnabled(isEditable);
        dataBinding.layoutTransportationContainerInfo.atvContainerType.setEnabled(isEditable);
        dataBinding.layoutTransportationContainerInfo.aetContainerNumber.setEnabled(isEditable);
        dataBinding.layoutTransportationContainerInfo.aetContainerWeight.setEnabled(isEditable);
        dataBinding.layoutTransportationContainerInfo.aetContainerSealNumber.setEnabled(isEditable);
        dataBinding.layoutTransportationContainerInfo.atvContainerTransportationTime.setEnabled(isEditable);
        dataBinding.layoutTransportationnOrderContact.aetOrderContactName.setEnabled(isEditable);
        dataBinding.layoutTransportationnOrderContact.aetOrderContactPhoneNumber.setEnabled(isEditable);

        // Each initializer writes only its own included sub-layout, so their order does not change
        // the result, except that the image and abnormal sections depend on the flags and lists
        // stored above.
        initBaseOrderInfo(transportationOrderInfo);
        initTransportationInfo(transportationOrderInfo);
        initTransportationContainerInfo(transportationOrderInfo);
        initTransportationOrderContact(transportationOrderInfo);
        initTransportationManagerContact(transportationOrderInfo);
        initEnterImage(transportationOrderInfo);
        initOutImage(transportationOrderInfo);
        // States above 2 show the abnormal list: state 3 or 4 shows it and runs its setup, while
        // state 2 hides it and skips the setup, so the adapter and add button listener are not
        // refreshed on that load.
        if (transportationOrderInfo.getState() > 2) {
            dataBinding.layoutTransportationAbnormalList.llTransportationAbnormalList.setVisibility(View.VISIBLE);
            initTransportationAbnormalList(transportationOrderInfo);
        } else {
            dataBinding.layoutTransportationAbnormalList.llTransportationAbnormalList.setVisibility(View.GONE);
        }
        initTransportationPriceInfo(transportationOrderInfo);
    }

    /**
     * Each label always shows its prefix, and an empty or null value leaves the prefix alone. The
     * receive-time row is hidden when jiedan_time is empty, so in that case the prefix-only text
     * is set on a view that is already gone.
     */
    private void initBaseOrderInfo(TransportationOrderInfo transportationOrderInfo) {
        dataBinding.layoutTransportationOrderBaseInfo.atvTransportationOrderAssignTime.setText(
                !TextUtils.isEmpty(transportationOrderInfo.getPaidan_time())
                        ? "派单日期：" + transportationOrderInfo.getPaidan_time()
                        : "派单日期：");
        dataBinding.layoutTransportationOrderBaseInfo.atvTransportationOrderNumber.setText(
                !TextUtils.isEmpty(transportationOrderInfo.getNumber())
                        ? "订单编号：" + transportationOrderInfo.getNumber()
                        : "订单编号：");
        dataBinding.layoutTransportationOrderBaseInfo.atvTransportationOrderCustomerCompanyName.setText(
                !TextUtils.isEmpty(transportationOrderInfo.getCompany_name())
                        ? "客户名称：" + transportationOrderInfo.getCompany_name()
                        : "客户名称：");
        dataBinding.layoutTransportationOrderBaseInfo.atvTransportationOrderReceiveTime.setVisibility(
                TextUtils.isEmpty(transportationOrderInfo.getJiedan_time()) ? View.GONE : View.VISIBLE);
        dataBinding.layoutTransportationOrderBaseInfo.atvTransportationOrderReceiveTime.setText(
                !TextUtils.isEmpty(transportationOrderInfo.getJiedan_time())
                        ? "接单日期：" + transportationOrderInfo.getJiedan_time()
                        : "接单日期：");
    }

    /**
     * TextUtils.isEmpty treats null and "" the same, so a missing address or phone number shows as
     * empty text. The sixth field puts the test the other way round but maps values the same way.
     */
    private void initTransportationInfo(TransportationOrderInfo transportationOrderInfo) {
        dataBinding.layoutTransportationInfo.aetTransportationAddressA.setText(
                TextUtils.isEmpty(transportationOrderInfo.getAddress1()) ? "" :
                        transportationOrderInfo.getAddress1());
        dataBinding.layoutTransportationInfo.aetTransportationAddressB.setText(
                TextUtils.isEmpty(transportationOrderInfo.getAddress2()) ? "" :
                        transportationOrderInfo.getAddress2());
        dataBinding.layoutTransportationInfo.aetTransportationAddressC.setText(
                TextUtils.isEmpty(transportationOrderInfo.getAddress3()) ? "" :
                        transportationOrderInfo.getAddress3());
        dataBinding.layoutTransportationInfo.aetTransportationPhoneNumberA.setText(
                TextUtils.isEmpty(transportationOrderInfo.getLianxidianhua1()) ? "" :
                        transportationOrderInfo.getLianxidianhua1());
        dataBinding.layoutTransportationInfo.aetTransportationPhoneNumberB.setText(
                TextUtils.isEmpty(transportationOrderInfo.getLianxidianhua2()) ? "" :
                        transportationOrderInfo.getLianxidianhua2());
        dataBinding.layoutTransportationInfo.aetTransportationPhoneNumberC.setText(
                !TextUtils.isEmpty(transportationOrderInfo.getLianxidianhua3()) ?
                        transportationOrderInfo.getLianxidianhua3() : "");
    }

    private void initTransportationContainerInfo(TransportationOrderInfo transportationOrderInfo) {
        // getModel() goes to setText unchecked, unlike the sibling fields that map empty values to
        // "".
        dataBinding.layoutTransportationContainerInfo.atvContainerType.setText(
                transportationOrderInfo.getModel());
        dataBinding.layoutTransportationContainerInfo.aetContainerNumber.setText(
                TextUtils.isEmpty(transportationOrderInfo.getXianghao()) ? "" :
                        transportationOrderInfo.getXianghao());
        dataBinding.layoutTransportationContainerInfo.aetContainerWeight.setText(
                TextUtils.isEmpty(transportationOrderInfo.getWeight()) ? "" :
                        transportationOrderInfo.getWeight());
        dataBinding.layoutTransportationContainerInfo.aetContainerSealNumber.setText(
                TextUtils.isEmpty(transportationOrderInfo.getQianfenghao()) ? "" :
                        transportationOrderInfo.getQianfenghao());

        // A three-column grid. The layout manager is replaced on every load, but an adapter is set
        // only when getPhotos() is non-null; with a null list the RecyclerView keeps the adapter
        // from an earlier load, if there was one.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        dataBinding.layoutTransportationContainerInfo.rvImageList.setLayoutManager(gridLayoutManager);
        if (transportationOrderInfo.getPhotos() != null) {
            List<ImageInfo> imageInfoList = new ArrayList<>();
            // Each uploaded photo becomes one ImageInfo that carries only its URL. Four photos
            // produce four entries, in the same order as getPhotos().
            for (UploadImageInfo uploadImageInfo : transportationOrderInfo.getPhotos()) {
                ImageInfo imageInfo = new ImageInfo();
                // TYPE_IMAGE_URL: image type of already uploaded photos
                imageInfo.setType(Constants.TYPE_IMAGE_URL);
                imageInfo.setUrl(uploadImageInfo.getUrl());
                imageInfoList.add(imageInfo);
            }

            // viewImage is the only callback that does anything. addImage, deleteImage and
            // changeShowDelete are empty, so tapping add, delete or delete-toggle controls in this
            // grid changes nothing.
            ImageListAdapter imageListAdapter = new ImageListAdapter(context, imageInfoList);
            imageListAdapter.setCallBack(new ImageListItemViewHolder.CallBack() {
                @Override public void addImage(int imageType) {

                }

                @Override public void deleteImage(int imageType, ImageInfo imageInfo, int currentIndex) {

                }

                // All entries built in this method are type TYPE_IMAGE_URL, so the filtered URL
                // list has the same indices as the grid. That lets currentIndex open the tapped
                // image, and tapping inside the full-screen browser closes it.
                @Override public void viewImage(int imageType, int currentIndex) {
                    ArrayList<String> imageUrlList = new ArrayList<>();
                    for (ImageInfo imageInfo : imageInfoList) {
                        if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                            imageUrlList.add(imageInfo.getUrl());
                        }
                    }
                    MNImageBrowser.with(context)
                            .setCurrentPosition(currentIndex)
                            .setImageEngine((context, url, imageView, progressView, customImageView) -> {
                                // The lambda parameter named context is the one the browser
                                // supplies and hides the activity's context field inside this
                                // block. Glide loads each URL into the browser's image view.
                                Glide.with(context).load(url).into(imageView);
                            })
                            .setImageList(imageUrlList)
                            .setFullScreenMode(true)
                            .setOnClickListener((activity, view, position, url) -> activity.finish())
                            .show();
                }

                @Override public void changeShowDelete(int imageType) {

                }
            });
            dataBinding.layoutTransportationContainerInfo.rvImageList.setAdapter(imageListAdapter);
        }

        // Set after the photo grid. An empty or null yunshu_time shows as empty text.
        dataBinding.layoutTransportationContainerInfo.atvContainerTransportationTime.setText(
                !TextUtils.isEmpty(transportationOrderInfo.getYunshu_time()) ?
                        transportationOrderInfo.getYunshu_time() : "");
    }

    /**
     * Same null-or-empty-to-"" mapping as the other text fields. Both widgets are among those that
     * isEditable enables or disables.
     */
    private void initTransportationOrderContact(TransportationOrderInfo transportationOrderInfo) {
        dataBinding.layoutTransportationnOrderContact.aetOrderContactName.setText(
                TextUtils.isEmpty(transportationOrderInfo.getContacts()) ? "" :
                        transportationOrderInfo.getContacts());
        dataBinding.layoutTransportationnOrderContact.aetOrderContactPhoneNumber.setText(
                !TextUtils.isEmpty(transportationOrderInfo.getMobile()) ?
                        transportationOrderInfo.getMobile() : "");
    }

    /**
     * Same mapping for the manager contact. These two fields are not passed to setEnabled in
     * handleOrderDetail, so isEditable has no effect on them.
     */
    private void initTransportationManagerContact(TransportationOrderInfo transportationOrderInfo) {
        dataBinding.layoutTransportationnManagerContact.aetTransportationMangerContactName.setText(
                TextUtils.isEmpty(transportationOrderInfo.getManage_name()) ? "" :
                        transportationOrderInfo.getManage_name());
        dataBinding.layoutTransportationnManagerContact.aetTransportationMangerContactPhoneNumber.setText(
                !TextUtils.isEmpty(transportationOrderInfo.getManage_mobile()) ?
                        transportationOrderInfo.getManage_mobile() : "");
    }

    /**
     * The section is hidden in only one case: state is exactly 3 and the add button flag is false.
     * State 3 with the flag true shows it, and state 4 with the flag false also shows it. The add
     * listener is attached even when the button is gone.
     */
    private void initEnterImage(TransportationOrderInfo transportationOrderInfo) {
        if (transportationOrderInfo.getState() == 3 && !isShowEnterImageButton) {
            dataBinding.layoutTransportationEnterImage.llTransportationEnterImage.setVisibility(View.GONE);
        } else {
            dataBinding.layoutTransportationEnterImage.llTransportationEnterImage.setVisibility(View.VISIBLE);
        }
        dataBinding.layoutTransportationEnterImage.atvAddEnterImage.setVisibility(
                isShowEnterImageButton ? View.VISIBLE : View.GONE);
        dataBinding.layoutTransportationEnterImage.atvAddEnterImage.setOnClickListener(this);

        // With no entries, the time, photo and remark rows are hidden and the method returns
        // before currentEnterImageInfo or the time-row listener is touched. The header and the add
        // button keep the visibility set above.
        if (zhuangxiang_list == null || zhuangxiang_list.isEmpty()) {
            dataBinding.layoutTransportationEnterImage.llTime.setVisibility(View.GONE);
            dataBinding.layoutTransportationEnterImage.llImageList.setVisibility(View.GONE);
            dataBinding.layoutTransportationEnterImage.llRemark.setVisibility(View.GONE);
            return;
        }
        dataBinding.layoutTransportationEnterImage.llTime.setVisibility(View.VISIBLE);
        dataBinding.layoutTransportationEnterImage.llImageList.setVisibility(View.VISIBLE);
        dataBinding.layoutTransportationEnterImage.llRemark.setVisibility(View.VISIBLE);

        // The tip appears only when there is more than one entry to choose from: two entries show
        // it, one hides it. The time row gets its click listener only on this non-empty path, so
        // the picker can only open when there are entries.
        dataBinding.layoutTransportationEnterImage.atvEnterImageTip.setVisibility(
                zhuangxiang_list.size() > 1 ? View.VISIBLE : View.GONE);
        dataBinding.layoutTransportationEnterImage.atvEnterTime.setOnClickListener(this);
        // Marking index 0 as checked keeps its flag in step with the entry shown. The same list is
        // later placed in the picker's arguments. Flags on the other entries are not cleared here.
        zhuangxiang_list.get(0).setChecked(true);
        currentEnterImageInfo = zhuangxiang_list.get(0);
        dataBinding.layoutTransportationEnterImage.atvEnterTime.setText(
                TextUtils.isEmpty(currentEnterImageInfo.getOperation_time()) ? "" :
                        currentEnterImageInfo.getOperation_time());
        dataBinding.layoutTransportationEnterImage.aetAddEnterImageRemark.setText(
                !TextUtils.isEmpty(currentEnterImageInfo.getRemarks()) ? currentEnterImageInfo.getRemarks() :
                        "");

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        dataBinding.layoutTransportationEnterImage.rvEnterImageList.setLayoutManager(gridLayoutManager);
        // Same build as the container photo grid, but from the selected entry's photos. A null
        // photo list leaves the previous adapter in place.
        if (currentEnterImageInfo.getPhotos() != null) {
            List<ImageInfo> imageInfoList = new ArrayList<>();
            for (UploadImageInfo uploadImageInfo : currentEnterImageInfo.getPhotos()) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setType(Constants.TYPE_IMAGE_URL);
                imageInfo.setUrl(uploadImageInfo.getUrl());
                imageInfoList.add(imageInfo);
            }

            ImageListAdapter imageListAdapter = new ImageListAdapter(context, imageInfoList);
            imageListAdapter.setCallBack(new ImageListItemViewHolder.CallBack() {
                @Override public void addImage(int imageType) {

                }

                @Override public void deleteImage(int imageType, ImageInfo imageInfo, int currentIndex) {

                }

                @Override public void viewImage(int imageType, int currentIndex) {
                    ArrayList<String> imageUrlList = new ArrayList<>();
                    for (ImageInfo imageInfo : imageInfoList) {
                        if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                            imageUrlList.add(imageInfo.getUrl());
                        }
                    }
                    MNImageBrowser.with(context)
                            .setCurrentPosition(currentIndex)
                            .setImageEngine((context, url, imageView, progressView, customImageView) -> {
                                Glide.with(context).load(url).into(imageView);
                            })
                            .setImageList(imageUrlList)
                            .setFullScreenMode(true)
                            .setOnClickListener((activity, view, position, url) -> activity.finish())
                            .show();
                }

                @Override public void changeShowDelete(int imageType) {

                }
            });
            dataBinding.layoutTransportationEnterImage.rvEnterImageList.setAdapter(imageListAdapter);
        }
    }

    /**
     * Mirrors initEnterImage using luoxiang_list, isShowOutImageButton, currentOutImageInfo and
     * the out-image sub-layout, with the same state-3 visibility rule and the same empty-list
     * early return.
     */
    private void initOutImage(TransportationOrderInfo transportationOrderInfo) {
        if (transportationOrderInfo.getState() == 3 && !isShowOutImageButton) {
            dataBinding.layoutTransportationOutImage.llTransportationOutImage.setVisibility(View.GONE);
        } else {
            dataBinding.layoutTransportationOutImage.llTransportationOutImage.setVisibility(View.VISIBLE);
        }
        dataBinding.layoutTransportationOutImage.atvAddOutImage.setVisibility(
                isShowOutImageButton ? View.VISIBLE : View.GONE);
        dataBinding.layoutTransportationOutImage.atvAddOutImage.setOnClickListener(this);

        // An empty or null list hides the detail rows and returns before currentOutImageInfo or
        // the time-row listener is set.
        if (luoxiang_list == null || luoxiang_list.isEmpty()) {
            dataBinding.layoutTransportationOutImage.llTime.setVisibility(View.GONE);
            dataBinding.layoutTransportationOutImage.llImageList.setVisibility(View.GONE);
            dataBinding.layoutTransportationOutImage.llRemark.setVisibility(View.GONE);
            return;
        }

        dataBinding.layoutTransportationOutImage.llTime.setVisibility(View.VISIBLE);
        dataBinding.layoutTransportationOutImage.llImageList.setVisibility(View.VISIBLE);
        dataBinding.layoutTransportationOutImage.llRemark.setVisibility(View.VISIBLE);

        // The tip shows only for two or more entries.
        dataBinding.layoutTransportationOutImage.atvOutImageTip.setVisibility(
                luoxiang_list.size() > 1 ? View.VISIBLE : View.GONE);
        dataBinding.layoutTransportationOutImage.atvOutTime.setOnClickListener(this);
        // Resets the out-image selection to the first entry on every non-empty load, including
        // reloads after an event or an operation.
        luoxiang_list.get(0).setChecked(true);
        currentOutImageInfo = luoxiang_list.get(0);
        dataBinding.layoutTransportationOutImage.atvOutTime.setText(
                TextUtils.isEmpty(currentOutImageInfo.getOperation_time()) ? "" :
                        currentOutImageInfo.getOperation_time());
        dataBinding.layoutTransportationOutImage.aetAddOutImageRemark.setText(
                !TextUtils.isEmpty(currentOutImageInfo.getRemarks()) ? currentOutImageInfo.getRemarks() :
                        "");

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        dataBinding.layoutTransportationOutImage.rvOutImageList.setLayoutManager(gridLayoutManager);
        // Rebuilds the grid from the selected entry's photos; a null list keeps the existing
        // adapter.
        if (currentOutImageInfo.getPhotos() != null) {
            List<ImageInfo> imageInfoList = new ArrayList<>();
            for (UploadImageInfo uploadImageInfo : currentOutImageInfo.getPhotos()) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setType(Constants.TYPE_IMAGE_URL);
                imageInfo.setUrl(uploadImageInfo.getUrl());
                imageInfoList.add(imageInfo);
            }

            ImageListAdapter imageListAdapter = new ImageListAdapter(context, imageInfoList);
            imageListAdapter.setCallBack(new ImageListItemViewHolder.CallBack() {
                @Override public void addImage(int imageType) {

                }

                @Override public void deleteImage(int imageType, ImageInfo imageInfo, int currentIndex) {

                }

                @Override public void viewImage(int imageType, int currentIndex) {
                    ArrayList<String> imageUrlList = new ArrayList<>();
                    for (ImageInfo imageInfo : imageInfoList) {
                        if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                            imageUrlList.add(imageInfo.getUrl());
                        }
                    }
                    MNImageBrowser.with(context)
                            .setCurrentPosition(currentIndex)
                            .setImageEngine((context, url, imageView, progressView, customImageView) -> {
                                Glide.with(context).load(url).into(imageView);
                            })
                            .setImageList(imageUrlList)
                            .setFullScreenMode(true)
                            .setOnClickListener((activity, view, position, url) -> activity.finish())
                            .show();
                }

                @Override public void changeShowDelete(int imageType) {

                }
            });
            dataBinding.layoutTransportationOutImage.rvOutImageList.setAdapter(imageListAdapter);
        }
    }

    /**
     * Runs only when the order state is above 2. The add button is shown according to
     * isShowAbnnormalButton, but its listener is attached either way. The adapter and the item
     * click handler both use yichang_list, so positions match what is shown.
     */
    private void initTransportationAbnormalList(TransportationOrderInfo transportationOrderInfo) {
        dataBinding.layoutTransportationAbnormalList.atvAddAbnormal.setVisibility(
                isShowAbnnormalButton ? View.VISIBLE : View.GONE);
        dataBinding.layoutTransportationAbnormalList.atvAddAbnormal.setOnClickListener(this);

        dataBinding.layoutTransportationAbnormalList.rvAbnormalList.setLayoutManager(
                new LinearLayoutManager(context));
        AbnormalListAdapter abnormalListAdapter = new AbnormalListAdapter(context, yichang_list);
        abnormalListAdapter.setOnRecycleViewItemClickListener((parent, view, position) -> {
            // The position indexes yichang_list, which is the same list object given to the
            // adapter, so it picks the tapped row's entry.
            AbnormalInfo abnormalInfo = yichang_list.get(position);

            Intent intent = new Intent(context, TransportationAbnormalInfoActivity.class);
            Bundle bundle = new Bundle();
            // Opening an existing record sends yichang_id and isAdd false. The add path in onClick
            // sends neither, only the order id and the button flag.
            bundle.putString("yunshu_id", transportationOrderInfo.getYunshu_id());
            bundle.putBoolean("isShowAbnnormalButton", isShowAbnnormalButton);
            bundle.putString("yichang_id", abnormalInfo.getYichang_id());
            bundle.putBoolean("isAdd", false);

            intent.putExtras(bundle);
            startActivity(intent);
        });
        dataBinding.layoutTransportationAbnormalList.rvAbnormalList.setAdapter(abnormalListAdapter);
    }

    /**
     * The total always keeps its prefix and shows the amount only when it is non-empty.
     */
    private void initTransportationPriceInfo(TransportationOrderInfo transportationOrderInfo) {
        dataBinding.layoutTransportationPriceInfo.atvPrice.setText(
                !TextUtils.isEmpty(transportationOrderInfo.getAmount()) ?
                        "共计：" + transportationOrderInfo.getAmount() : "共计：");

        // A null or empty operation list hides the whole button row and leaves operateButton1 and
        // atvBtn1's listener as an earlier load set them. Otherwise the listener is attached
        // before the first entry is styled and labelled.
        if (operation_list == null || operation_list.isEmpty()) {
            dataBinding.layoutTransportationPriceInfo.llOperateButton.setVisibility(View.GONE);
        } else {
            dataBinding.layoutTransportationPriceInfo.atvBtn1.setOnClickListener(this);
            dataBinding.layoutTransportationPriceInfo.llOperateButton.setVisibility(View.VISIBLE);
            if (operation_list.size() > 0) {
                dataBinding.layoutTransportationPriceInfo.atvBtn1.setVisibility(View.VISIBLE);
                operateButton1 = operation_list.get(0);
                setButtonStyle(operateButton1.getBtn_type(), dataBinding.layoutTransportationPriceInfo.atvBtn1);
                dataBinding.layoutTransportationPriceInfo.atvBtn1.setText(
                        TextUtils.isEmpty(operateButton1.getBtn_name()) ? "" : operateButton1.getBtn_name());
            }
        }
    }

    /**
     * Types 1 and 2 get the same white text and bg_btn_submit1 background. Any other type leaves
     * the view's current colour and background unchanged, including styling from an earlier load.
     */
    private void setButtonStyle(int type, AppCompatTextView textView) {
        switch (type) {
            case 1:
                textView.setTextColor(Color.WHITE);
                textView.setBackgroundResource(R.drawable.bg_btn_submit1);
                break;
            case 2:
                textView.setTextColor(Color.WHITE);
                textView.setBackgroundResource(R.drawable.bg_btn_submit1);
                break;
        }
    }

    /**
     * The type comes from the first operation's btn_type. Only 1 and 2 start a request; any other
     * value does nothing.
     */
    private void buttonOperate(int type) {
        /**
         * 1 接单，
         * 2 完成运输
         */
        switch (type) {
            case 1:
                yunshu_siji_jiedan();
                break;
            case 2:
                yunshu_siji_wancheng();
                break;

        }
    }

    /**
     * When the result is non-null, the screen reloads the order and posts event
     * REFRESH_TRANSPORTATION_ORDER_LIST. A null result leaves the screen as it was.
     */
    private void yunshu_siji_jiedan() {
        // The observer is attached to a new LiveData on each tap. A non-null result first reloads
        // this screen through get_yunshu_detail, then posts the list refresh event.
        transportationOrderViewModel.yunshu_siji_jiedan(yunshu_id)
                .observe(this, transportationOrderInfo -> {
                    if (transportationOrderInfo == null) {

                    } else {
                        get_yunshu_detail();
                        postEvent(Constants.REFRESH_TRANSPORTATION_ORDER_LIST);
                    }
                });
    }

    /**
     * When the result is non-null, the screen reloads the order and posts event
     * REFRESH_TRANSPORTATION_ORDER_LIST. A null result leaves the screen as it was.
     */
    private void yunshu_siji_wancheng() {
        // Same flow as yunshu_siji_jiedan but calls the view model's yunshu_siji_wancheng; success
        // reloads the detail and posts REFRESH_TRANSPORTATION_ORDER_LIST.
        transportationOrderViewModel.yunshu_siji_wancheng(yunshu_id)
                .observe(this, transportationOrderInfo -> {
                    if (transportationOrderInfo == null) {

                    } else {
                        get_yunshu_detail();
                        postEvent(Constants.REFRESH_TRANSPORTATION_ORDER_LIST);
                    }
                });
    }

    /**
     * Precondition: zhuangxiang_list must be an ArrayList at runtime, because the cast to
     * ArrayList is unchecked until it runs. It is only reachable from the time row, whose listener
     * initEnterImage attaches only when the list is non-empty.
     */
    private void showEnterImageDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "请选择查看装箱照片时间");
        bundle.putParcelableArrayList("addImageInfoList", (ArrayList<? extends Parcelable>) zhuangxiang_list);
        enterDialog = ChooseAddImageFragment.newInstance(bundle);
        // The position indexes zhuangxiang_list, so the dialog must list entries in that order.
        // With three entries, picking position 2 clears the flags on 0 and 1, sets 2, makes it
        // currentEnterImageInfo, and then refreshes the time, remark and grid the same way
        // initEnterImage does for index 0.
        enterDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            AddImageInfo addImageInfo = zhuangxiang_list.get(position);
            // A null entry at that position is ignored, and the current selection and display stay
            // as they were.
            if (addImageInfo == null) {
                return;
            }

            // Every flag is cleared before the chosen one is set, so only one entry is checked
            // after a pick.
            for (AddImageInfo option : zhuangxiang_list) {
                option.setChecked(false);
            }
            zhuangxiang_list.get(position).setChecked(true);
            currentEnterImageInfo = addImageInfo;
            dataBinding.layoutTransportationEnterImage.atvEnterTime.setText(
                    TextUtils.isEmpty(currentEnterImageInfo.getOperation_time()) ? "" :
                            currentEnterImageInfo.getOperation_time());
            dataBinding.layoutTransportationEnterImage.aetAddEnterImageRemark.setText(
                    !TextUtils.isEmpty(currentEnterImageInfo.getRemarks()) ? currentEnterImageInfo.getRemarks() :
                            "");

            // Same grid build as initEnterImage. When the chosen entry's photos are null the
            // adapter is not replaced, so the grid keeps its previous contents.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            dataBinding.layoutTransportationEnterImage.rvEnterImageList.setLayoutManager(gridLayoutManager);
            if (currentEnterImageInfo.getPhotos() != null) {
                List<ImageInfo> imageInfoList = new ArrayList<>();
                for (UploadImageInfo uploadImageInfo : currentEnterImageInfo.getPhotos()) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setType(Constants.TYPE_IMAGE_URL);
                    imageInfo.setUrl(uploadImageInfo.getUrl());
                    imageInfoList.add(imageInfo);
                }

                ImageListAdapter imageListAdapter = new ImageListAdapter(context, imageInfoList);
                imageListAdapter.setCallBack(new ImageListItemViewHolder.CallBack() {
                    @Override public void addImage(int imageType) {

                    }

                    @Override public void deleteImage(int imageType, ImageInfo imageInfo, int currentIndex) {

                    }

                    @Override public void viewImage(int imageType, int currentIndex) {
                        ArrayList<String> imageUrlList = new ArrayList<>();
                        for (ImageInfo imageInfo : imageInfoList) {
                            if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                                imageUrlList.add(imageInfo.getUrl());
                            }
                        }
                        MNImageBrowser.with(context)
                                .setCurrentPosition(currentIndex)
                                .setImageEngine((context, url, imageView, progressView, customImageView) -> {
                                    Glide.with(context).load(url).into(imageView);
                                })
                                .setImageList(imageUrlList)
                                .setFullScreenMode(true)
                                .setOnClickListener((activity, view, position, url) -> activity.finish())
                                .show();
                    }

                    @Override public void changeShowDelete(int imageType) {

                    }
                });
                dataBinding.layoutTransportationEnterImage.rvEnterImageList.setAdapter(imageListAdapter);
            }
        });
        // Shown through the support fragment manager only when the fragment is not already added,
        // so it is never added twice.
        if (enterDialog != null && !enterDialog.isAdded()) {
            enterDialog.show(getSupportFragmentManager(), "修改装箱照片时间");
        }
    }

    /**
     * Mirrors showEnterImageDialog for luoxiang_list and the out-image section. The same ArrayList
     * cast precondition applies, and the dialog is reachable only after initOutImage has seen a
     * non-empty list.
     */
    private void showOutImageDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "请选择查看落箱照片时间");
        bundle.putParcelableArrayList("addImageInfoList", (ArrayList<? extends Parcelable>) luoxiang_list);
        outDialog = ChooseAddImageFragment.newInstance(bundle);
        // The position indexes luoxiang_list. All flags are cleared, the picked entry is checked
        // and becomes currentOutImageInfo, and then the time, remark and grid are refreshed.
        outDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            AddImageInfo addImageInfo = luoxiang_list.get(position);
            if (addImageInfo == null) {
                return;
            }

            for (AddImageInfo option : luoxiang_list) {
                option.setChecked(false);
            }
            luoxiang_list.get(position).setChecked(true);
            currentOutImageInfo = addImageInfo;
            dataBinding.layoutTransportationOutImage.atvOutTime.setText(
                    TextUtils.isEmpty(currentOutImageInfo.getOperation_time()) ? "" :
                            currentOutImageInfo.getOperation_time());
            dataBinding.layoutTransportationOutImage.aetAddOutImageRemark.setText(
                    !TextUtils.isEmpty(currentOutImageInfo.getRemarks()) ? currentOutImageInfo.getRemarks() :
                            "");

            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            dataBinding.layoutTransportationOutImage.rvOutImageList.setLayoutManager(gridLayoutManager);
            // A null photo list on the picked entry leaves the previous adapter and images in the
            // grid.
            if (currentOutImageInfo.getPhotos() != null) {
                List<ImageInfo> imageInfoList = new ArrayList<>();
                for (UploadImageInfo uploadImageInfo : currentOutImageInfo.getPhotos()) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setType(Constants.TYPE_IMAGE_URL);
                    imageInfo.setUrl(uploadImageInfo.getUrl());
                    imageInfoList.add(imageInfo);
                }

                ImageListAdapter imageListAdapter = new ImageListAdapter(context, imageInfoList);
                imageListAdapter.setCallBack(new ImageListItemViewHolder.CallBack() {
                    @Override public void addImage(int imageType) {

                    }

                    @Override public void deleteImage(int imageType, ImageInfo imageInfo, int currentIndex) {

                    }

                    @Override public void viewImage(int imageType, int currentIndex) {
                        ArrayList<String> imageUrlList = new ArrayList<>();
                        for (ImageInfo imageInfo : imageInfoList) {
                            if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                                imageUrlList.add(imageInfo.getUrl());
                            }
                        }
                        MNImageBrowser.with(context)
                                .setCurrentPosition(currentIndex)
                                .setImageEngine((context, url, imageView, progressView, customImageView) -> {
                                    Glide.with(context).load(url).into(imageView);
                                })
                                .setImageList(imageUrlList)
                                .setFullScreenMode(true)
                                .setOnClickListener((activity, view, position, url) -> activity.finish())
                                .show();
                    }

                    @Override public void changeShowDelete(int imageType) {

                    }
                });
                dataBinding.layoutTransportationOutImage.rvOutImageList.setAdapter(imageListAdapter);
            }
        });
        // Shown only when the new fragment is not already added to the manager.
        if (outDialog != null && !outDialog.isAdded()) {
            outDialog.show(getSupportFragmentManager(), "修改落箱照片时间");
        }
    }

    /**
     * Only event REFRESH_TRANSPORTATION_ORDER_DETAIL triggers a reload; every other event action is
     * ignored here.
     */
    @Override protected void eventUpdate(EventBusInfo eventBusInfo) {
        switch (eventBusInfo.getEventAction()) {
            case Constants.REFRESH_TRANSPORTATION_ORDER_DETAIL:
                // A reload replaces every stored field and rebuilds all sections, so both photo
                // sections go back to their first entry and any earlier picker choice is lost.
                get_yunshu_detail();
                break;
        }
    }

    /**
     * Each id handled here belongs to a view whose listener is attached by a section initializer.
     * Those run only after a successful load, so transportationOrderInfo is set whenever this is
     * reached, and operateButton1 is set whenever atvBtn1 can be tapped.
     */
    @Override public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.atv_add_enter_image) {                  //添加装柜照片
            Intent intent = new Intent(context, TransportationAddImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("yunshu_id", transportationOrderInfo.getYunshu_id());
            // opera_type 1 is sent from the enter-image add button and 2 from the out-image add
            // button. These are the only two values this screen sends.
            bundle.putInt("opera_type", 1);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.atv_enter_time) {                    //切换装箱照片时间
            showEnterImageDialog();
        } else if (id == R.id.atv_add_out_image) {                    //添加落柜照片
            Intent intent = new Intent(context, TransportationAddImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("yunshu_id", transportationOrderInfo.getYunshu_id());
            bundle.putInt("opera_type", 2);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.atv_out_time) {                     //切换落箱照片时间
            showOutImageDialog();
        } else if (id == R.id.atv_add_abnormal) {                  //添加异常
            // Adding a record sends only the order id and the button flag. Unlike the list item
            // path, it sends no yichang_id and no isAdd extra.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("yunshu_id", transportationOrderInfo.getYunshu_id());
            bundle.putBoolean("isShowAbnnormalButton", isShowAbnnormalButton);
            intent.putExtras(bundle);
            intent.setClass(context, TransportationAbnormalInfoActivity.class);
            startActivity(intent);
        } else if (id == R.id.atv_btn1) {
            // A non-empty btn_msg is shown in a confirmation dialog first and the operation runs
            // only on confirm; the cancel side has no listener. An empty or null message runs the
            // operation at once.
            if (!TextUtils.isEmpty(operateButton1.getBtn_msg())) {
                DialogUtil.initTipDialog(context, operateButton1.getBtn_msg(), "取消", null,
                        "确定", (dialog, which) -> {
                            dialog.dismiss();
                            // operateButton1 is read when the user confirms, not when the button
                            // was tapped, so a reload in between would run the new first button's
                            // type.
                            buttonOperate(operateButton1.getBtn_type());
                        }).show();
            } else {
                buttonOperate(operateButton1.getBtn_type());
            }
        }
    }
}
