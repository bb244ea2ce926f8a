/*
 * Shows one depot order's details and lets the user act on it through a single action button.
 * initView reads tisong_id, order_id and opera_type from the launching intent and loads the detail
 * through DepotOrderViewModel. The observer then fills the send section when opera_type is 2, or
 * the allocate and enter sections for any other value, plus the contacts and price shared by both.
 * The first entry of the returned operation list drives the button, which may ask for confirmation
 * and then dispatches on its btn_type, either to an accept request or to
 * DepotOrderComplateActivity. A successful accept posts REFRESH_ORDER_LIST and closes the screen,
 * and a REFRESH_ORDER_DETAIL event reloads the detail.
 */
package com.belbelio.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.belbelio.order.databinding.ActivityDepotOrderDetailBinding;
import com.belbelio.order.viewmodel.DepotOrderViewModel;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.dalbenix.base.Constants;
import com.dalbenix.base.ImageInfo;
import com.dalbenix.base.adapter.ImageListAdapter;
import com.dalbenix.base.model.OperateButton;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.base.UploadImageInfo;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.utils.DialogUtil;
import com.dalbenix.base.viewholder.ImageListItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener itself so the action button can take this activity as its
 * listener, and the click can read operateButton1 from the latest load.
 */
public class DepotOrderDetailActivity extends BaseActivity<ActivityDepotOrderDetailBinding> implements View.OnClickListener {

    /**
     * Both ids come from the intent extras and must be non-empty, or initView closes the screen.
     * They are passed unchanged to every view model call and to the completion screen.
     */
    private String tisong_id;
    private String order_id;
    /**
     * Picks the layout branch: 2 shows the send section, and any other value shows the allocate
     * and enter sections. It defaults to 1 when the extra is absent and is also sent with the
     * detail request.
     */
    private int opera_type;

    /**
     * Operation list from the latest detail result. Only its first entry is ever used, stored as
     * operateButton1.
     */
    private List<OperateButton> operation_list;
    //按钮1
    private OperateButton operateButton1;

    /**
     * Obtained in initView through ViewModelProviders, so it is scoped to this activity and must
     * be set before any load or accept call runs.
     */
    private DepotOrderViewModel depotOrderViewModel;


    @Override
    protected int bindLayout() {
        return R.layout.activity_depot_order_detail;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        depotOrderViewModel = ViewModelProviders.of(DepotOrderDetailActivity.this).get(DepotOrderViewModel.class);
        getProgressBar();
        Bundle bundle = getIntent().getExtras();
        // With no extras there are no ids to load, so the screen closes before any request is
        // made.
        if (bundle == null) {
            finish();
        } else {
            tisong_id = bundle.getString("tisong_id");
            order_id = bundle.getString("order_id");
            // A missing opera_type extra falls back to 1, which selects the allocate and enter
            // layout.
            opera_type = bundle.getInt("opera_type", 1);
            // Both ids are required by every request, so an empty or null one closes the screen
            // instead of loading.
            if (TextUtils.isEmpty(tisong_id) || TextUtils.isEmpty(order_id)) {
                finish();
            } else {
                get_tisong_detail();
            }
        }
    }

    private void get_tisong_detail() {
        showProgressBar();
        // This also runs again on event REFRESH_ORDER_DETAIL. Each run re-fills every field and
        // builds new adapters from the latest result instead of patching the old ones.
        depotOrderViewModel.get_tisong_detail(tisong_id, opera_type).observe(this, orderInfoResult -> {
            hideProgressBar();
            // A null result or missing info closes the screen rather than leaving empty fields.
            // This also holds for reloads triggered by REFRESH_ORDER_DETAIL, so a failed reload
            // closes an already filled screen.
            if (orderInfoResult == null || orderInfoResult.getInfo() == null) {
                finish();
            } else {
                // Kept in a field so the button section below, and any later click, work from this
                // latest result.
                operation_list = orderInfoResult.getOperation_list();
                DepotOrderInfo info = orderInfoResult.getInfo();
                //单据标题
                getTitleBar().setTitle(TextUtils.isEmpty(info.getTitle()) ? "" : info.getTitle());
                // Only the value 2 picks the send layout. The sections of the other branch are set
                // to GONE so a reload never leaves both visible.
                if (opera_type == 2) {
                    dataBinding.llDepotAllocateInfo.setVisibility(View.GONE);
                    dataBinding.llEnterInfo.setVisibility(View.GONE);
                    dataBinding.llDepotSendInfo.setVisibility(View.VISIBLE);
                    // The out section needs a state above 9, while the receive time row needs
                    // state exactly 9. For example, state 9 shows the receive time but no out
                    // info, and state 10 shows the reverse.
                    dataBinding.llOutInfo.setVisibility(info.getState() > 9 ? View.VISIBLE : View.GONE);
                    dataBinding.atvSendDepotAddress.setText(TextUtils.isEmpty(info.getSz_address()) ? "" : info.getSz_address());
                    dataBinding.aetSendAssignTime.setText(TextUtils.isEmpty(info.getPaidan_time()) ? "" : info.getPaidan_time());
                    dataBinding.llSendReceiveTime.setVisibility(info.getState() == 9 ? View.VISIBLE : View.GONE);
                    dataBinding.aetSendReceiveTime.setText(TextUtils.isEmpty(info.getJiedan_time()) ? "" : info.getJiedan_time());
                    dataBinding.aetSendTime.setText(TextUtils.isEmpty(info.getSongzhan_time()) ? "" : info.getSongzhan_time());
                    dataBinding.aetReceiverPhoneNumber.setText(TextUtils.isEmpty(info.getSz_lianxidianhua()) ? "" : info.getSz_lianxidianhua());
                    dataBinding.atvSendContainerType.setText(TextUtils.isEmpty(info.getModel()) ? "" : info.getModel());
                    dataBinding.aetSendContainerNumber.setText(TextUtils.isEmpty(info.getXianghao()) ? "" : info.getXianghao());
                    dataBinding.aetSendContainerWeight.setText(TextUtils.isEmpty(info.getWeight()) ? "" : info.getWeight());
                    dataBinding.aetSendContainerSealNumber.setText(TextUtils.isEmpty(info.getQianfenghao()) ? "" : info.getQianfenghao());
                    // The same jiedan_time fills both the send receive-time field and the out
                    // section's receiver time.
                    dataBinding.aetOutReceiverTime.setText(TextUtils.isEmpty(info.getJiedan_time()) ? "" : info.getJiedan_time());
                    dataBinding.aetRealOutTime.setText(TextUtils.isEmpty(info.getShiji_songzhan_time()) ? "" : info.getShiji_songzhan_time());
                    // Each uploaded image becomes an ImageInfo of type TYPE_IMAGE_URL. A null
                    // luoxiang_image list yields an empty grid instead of an error.
                    List<ImageInfo> outImageInfoList = new ArrayList<>();
                    if (info.getLuoxiang_image() != null) {
                        for (UploadImageInfo image : info.getLuoxiang_image()) {
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setType(Constants.TYPE_IMAGE_URL);
                            imageInfo.setUrl(image.getUrl());
                            outImageInfoList.add(imageInfo);
                        }
                    }
                    // Three columns per row. The layout manager and adapter are replaced on each
                    // load, so no old images stay after a reload.
                    GridLayoutManager outGridLayoutManager = new GridLayoutManager(context, 3);
                    dataBinding.rvOutImageList.setLayoutManager(outGridLayoutManager);
                    ImageListAdapter outImageListAdapter = new ImageListAdapter(context, outImageInfoList);
                    outImageListAdapter.setCallBack(new ImageListItemViewHolder.CallBack() {
                        @Override
                        public void changeShowDelete(int imageType) {

                        }

                        @Override
                        public void addImage(int imageType) {

                        }

                        @Override
                        public void deleteImage(int imageType, ImageInfo imageInfo, int position) {

                        }

                        @Override
                        public void viewImage(int imageType, int position) {
                            // Rebuilds the URL list from the same list the adapter shows. Every
                            // entry here is TYPE_IMAGE_URL, so the filter keeps all of them and
                            // the tapped position lines up with the same image in the browser.
                            ArrayList<String> urlList = new ArrayList<>();
                            for (ImageInfo imageInfo : outImageInfoList) {
                                if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                                    urlList.add(imageInfo.getUrl());
                                }
                            }
                            // Opens a full-screen browser at the tapped image and loads each URL
                            // with Glide. Tapping an image finishes the activity handed to the
                            // listener, not this screen.
                            MNImageBrowser.with(context)
                                    .setCurrentPosition(position)
                                    .setImageEngine((context, url, imageView, progressView, customImageView) -> Glide.with(context).load(url).into(imageView))
                                    .setImageList(urlList)
                                    .setFullScreenMode(true)
                                    .setOnClickListener((activity, view, clickPosition, url) -> activity.finish())
                                    .show();
                        }
                    });
                    dataBinding.rvOutImageList.setAdapter(outImageListAdapter);
                    // The send branch shows remarks in the out section's remark field. The other
                    // branch shows the same remarks in the enter section instead.
                    dataBinding.aetContainnerManagerOutRemarkInfo.setText(TextUtils.isEmpty(info.getRemarks()) ? "" : info.getRemarks());
                } else {
                    // Reached for any opera_type other than 2. The enter section needs a state
                    // above 3. The receive time row needs state exactly 3 and a non-empty
                    // jiedan_time, so state 3 with an empty jiedan_time hides that row.
                    dataBinding.llDepotAllocateInfo.setVisibility(View.VISIBLE);
                    dataBinding.llEnterInfo.setVisibility(info.getState() > 3 ? View.VISIBLE : View.GONE);
                    dataBinding.llDepotSendInfo.setVisibility(View.GONE);
                    dataBinding.llOutInfo.setVisibility(View.GONE);
                    dataBinding.atvAllocateDepotAddress.setText(TextUtils.isEmpty(info.getTz_address()) ? "" : info.getTz_address());
                    dataBinding.aetAllocateAssignTime.setText(TextUtils.isEmpty(info.getPaidan_time()) ? "" : info.getPaidan_time());
                    dataBinding.llAllocateReceiveTime.setVisibility(info.getState() == 3 && !TextUtils.isEmpty(info.getJiedan_time()) ? View.VISIBLE : View.GONE);
                    dataBinding.aetAllocateReceiveTime.setText(TextUtils.isEmpty(info.getJiedan_time()) ? "" : info.getJiedan_time());
                    dataBinding.aetAllocateTime.setText(TextUtils.isEmpty(info.getTizhan_time()) ? "" : info.getTizhan_time());
                    // Built the same way as the out images, but from tihuodan_image. A null list
                    // gives an empty grid.
                    List<ImageInfo> allocateImageInfoList = new ArrayList<>();
                    if (info.getTihuodan_image() != null) {
                        for (UploadImageInfo image : info.getTihuodan_image()) {
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setType(Constants.TYPE_IMAGE_URL);
                            imageInfo.setUrl(image.getUrl());
                            allocateImageInfoList.add(imageInfo);
                        }
                    }
                    GridLayoutManager allocateGridLayoutManager = new GridLayoutManager(context, 3);
                    dataBinding.rvAllocateImageList.setLayoutManager(allocateGridLayoutManager);
                    ImageListAdapter allocateImageListAdapter = new ImageListAdapter(context, allocateImageInfoList);
                    allocateImageListAdapter.setCallBack(new ImageListItemViewHolder.CallBack() {
                        @Override
                        public void changeShowDelete(int imageType) {

                        }

                        @Override
                        public void addImage(int imageType) {

                        }

                        @Override
                        public void deleteImage(int imageType, ImageInfo imageInfo, int position) {

                        }

                        @Override
                        public void viewImage(int imageType, int position) {
                            // Browses allocateImageInfoList only. Each grid's callback captures
                            // its own list, so taps never mix images between sections.
                            ArrayList<String> urlList = new ArrayList<>();
                            for (ImageInfo imageInfo : allocateImageInfoList) {
                                if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                                    urlList.add(imageInfo.getUrl());
                                }
                            }
                            MNImageBrowser.with(context)
                                    .setCurrentPosition(position)
                                    .setImageEngine((context, url, imageView, progressView, customImageView) -> Glide.with(context).load(url).into(imageView))
                                    .setImageList(urlList)
                                    .setFullScreenMode(true)
                                    .setOnClickListener((activity, view, clickPosition, url) -> activity.finish())
                                    .show();
                        }
                    });
                    dataBinding.rvAllocateImageList.setAdapter(allocateImageListAdapter);
                    dataBinding.aetAllocatePhoneNumber.setText(TextUtils.isEmpty(info.getTz_lianxidianhua()) ? "" : info.getTz_lianxidianhua());
                    dataBinding.atvAllocateContainerType.setText(TextUtils.isEmpty(info.getModel()) ? "" : info.getModel());
                    dataBinding.aetAllocateContainerNumber.setText(TextUtils.isEmpty(info.getXianghao()) ? "" : info.getXianghao());
                    dataBinding.aetAllocateContainerWeight.setText(TextUtils.isEmpty(info.getWeight()) ? "" : info.getWeight());
                    dataBinding.aetAllocateContainerSealNumber.setText(TextUtils.isEmpty(info.getQianfenghao()) ? "" : info.getQianfenghao());
                    dataBinding.aetEnterReceiverTime.setText(TextUtils.isEmpty(info.getJiedan_time()) ? "" : info.getJiedan_time());
                    dataBinding.aetRealEnterTime.setText(TextUtils.isEmpty(info.getShiji_tizhan_time()) ? "" : info.getShiji_tizhan_time());
                    // The enter grid is fed from zhuangxiang_image, with the same URL conversion
                    // and null handling as the other two grids.
                    List<ImageInfo> enterImageInfoList = new ArrayList<>();
                    if (info.getZhuangxiang_image() != null) {
                        for (UploadImageInfo image : info.getZhuangxiang_image()) {
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setType(Constants.TYPE_IMAGE_URL);
                            imageInfo.setUrl(image.getUrl());
                            enterImageInfoList.add(imageInfo);
                        }
                    }
                    GridLayoutManager enterGridLayoutManager = new GridLayoutManager(context, 3);
                    dataBinding.rvEnterImageList.setLayoutManager(enterGridLayoutManager);
                    ImageListAdapter enterImageListAdapter = new ImageListAdapter(context, enterImageInfoList);
                    enterImageListAdapter.setCallBack(new ImageListItemViewHolder.CallBack() {
                        @Override
                        public void changeShowDelete(int imageType) {

                        }

                        @Override
                        public void addImage(int imageType) {

                        }

                        @Override
                        public void deleteImage(int imageType, ImageInfo imageInfo, int position) {

                        }

                        @Override
                        public void viewImage(int imageType, int position) {
                            ArrayList<String> urlList = new ArrayList<>();
                            for (ImageInfo imageInfo : enterImageInfoList) {
                                if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                                    urlList.add(imageInfo.getUrl());
                                }
                            }
                            MNImageBrowser.with(context)
                                    .setCurrentPosition(position)
                                    .setImageEngine((context, url, imageView, progressView, customImageView) -> Glide.with(context).load(url).into(imageView))
                                    .setImageList(urlList)
                                    .setFullScreenMode(true)
                                    .setOnClickListener((activity, view, clickPosition, url) -> activity.finish())
                                    .show();
                        }
                    });
                    dataBinding.rvEnterImageList.setAdapter(enterImageListAdapter);
                    dataBinding.aetContainnerManagerEnterRemarkInfo.setText(TextUtils.isEmpty(info.getRemarks()) ? "" : info.getRemarks());
                }
                // Contacts and price are filled after the branch, so both layouts show them. Null
                // or empty values become empty text.
                dataBinding.aetOrderContactName.setText(TextUtils.isEmpty(info.getContacts()) ? "" : info.getContacts());
                dataBinding.aetOrderContactPhoneNumber.setText(TextUtils.isEmpty(info.getMobile()) ? "" : info.getMobile());
                dataBinding.aetContainerContactName.setText(TextUtils.isEmpty(info.getManage_name()) ? "" : info.getManage_name());
                dataBinding.aetContainerContactPhoneNumber.setText(TextUtils.isEmpty(info.getManage_mobile()) ? "" : info.getManage_mobile());
                // An empty amount still shows the label alone. For example, amount "120" gives
                // "共计：120元".
                dataBinding.atvPrice.setText(!TextUtils.isEmpty(info.getAmount()) ? ("共计：" + info.getAmount() + "元") : "共计：");
                // With no operations the button is hidden, so onClick cannot fire and
                // operateButton1 is not read for this result.
                if (operation_list == null || operation_list.isEmpty()) {
                    dataBinding.atvBtn1.setVisibility(View.GONE);
                } else {
                    dataBinding.atvBtn1.setVisibility(View.VISIBLE);
                    // The cast needs atvBtn1's parent to be a LinearLayout, or it throws
                    // ClassCastException.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.atvBtn1.getLayoutParams();
                    // Always true here because the list is non-empty. Only the first entry is
                    // shown, with its end margin set to zero.
                    if (operation_list.size() > 0) {
                        layoutParams.setMarginEnd(0);
                        operateButton1 = operation_list.get(0);
                        dataBinding.atvBtn1.setText(!TextUtils.isEmpty(operateButton1.getBtn_name()) ? operateButton1.getBtn_name() : "");
                    }
                    // The listener is set after operateButton1 is assigned, so a click always
                    // reads the button from this load.
                    dataBinding.atvBtn1.setOnClickListener(this);
                }
            }
        });
    }

    /**
     * Sends the accept request with both ids. It is reached from button type 1 and shows the
     * progress bar until the result arrives.
     */
    private void tizhan_jiedan() {
        showProgressBar();
        depotOrderViewModel.tizhan_jiedan(tisong_id, order_id).observe(DepotOrderDetailActivity.this, orderInfo -> {
            hideProgressBar();
            // A null result only hides the progress bar, and the screen stays as it is.
            if (orderInfo == null) {

            } else {
                // An empty message means the accept succeeded. Event REFRESH_ORDER_LIST is posted
                // for other screens, and this one closes. A non-empty message is an error shown as
                // a toast, and the screen stays open.
                if (TextUtils.isEmpty(orderInfo.getMessage())) {
                    postEvent(Constants.REFRESH_ORDER_LIST);
                    finish();
                } else {
                    Toast.makeText(context, orderInfo.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Same flow as tizhan_jiedan but calls songzhan_jiedan and is reached from button type 3. An
     * empty message closes the screen, and a non-empty one shows a toast.
     */
    private void songzhan_jiedan() {
        showProgressBar();
        depotOrderViewModel.songzhan_jiedan(tisong_id, order_id).observe(DepotOrderDetailActivity.this, orderInfo -> {
            hideProgressBar();
            if (orderInfo == null) {

            } else {
                if (TextUtils.isEmpty(orderInfo.getMessage())) {
                    postEvent(Constants.REFRESH_ORDER_LIST);
                    finish();
                } else {
                    Toast.makeText(context, orderInfo.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Maps the server-given btn_type to an action: 1 and 3 call the matching accept request, 2 and
     * 4 open the completion screen, and any other value does nothing.
     */
    private void buttonOperate(int buttonType) {
        switch (buttonType) {
            case 1:
                //提站/接单
                tizhan_jiedan();
                break;
            case 2:
            case 4:
                // The extras keys match the ones initView reads, so the completion screen gets the
                // same ids and opera_type. This screen stays open behind it and reloads on event
                // REFRESH_ORDER_DETAIL.
                Intent intent = new Intent(context, DepotOrderComplateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("tisong_id", tisong_id);
                bundle.putString("order_id", order_id);
                bundle.putInt("opera_type", opera_type);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 3:
                //送站/接单
                songzhan_jiedan();
                break;
            default:
                break;
        }
    }

    @Override
    protected void eventUpdate(EventBusInfo info) {
        // Only REFRESH_ORDER_DETAIL triggers a reload. The REFRESH_ORDER_LIST this screen posts
        // itself is not handled here.
        if (info.getEventAction() == Constants.REFRESH_ORDER_DETAIL) {
            get_tisong_detail();
        }
    }

    /**
     * Only atv_btn1 is handled. A non-empty btn_msg is first shown in a confirm dialog. btn_type
     * is read when the action runs, from whichever operateButton1 the latest load set.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.atv_btn1) {
            if (!TextUtils.isEmpty(operateButton1.getBtn_msg())) {
                // The cancel button gets a null listener, so cancelling runs nothing. The confirm
                // listener dismisses the dialog before dispatching.
                DialogUtil.initTipDialog(context, operateButton1.getBtn_msg(),
                        "取消", null,
                        "确定",
                        (dialog, which) -> {
                            dialog.dismiss();
                            buttonOperate(operateButton1.getBtn_type());
                        }).show();
            } else {
                // With no message to confirm, the action runs at once on click.
                buttonOperate(operateButton1.getBtn_type());
            }
        }
    }
}
