/*
 * Shows the detail of one license: the id comes in the "zid" extra, and the activity closes at
 * once if the extras or that id are missing. Otherwise zhengzhao_details observes the view model
 * result, sets the title bar text and loads the image with Glide. The image view is then sized to
 * the full screen width with the bitmap's aspect ratio kept.
 */
package com.belbelio.user;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belbelio.user.databinding.ActivityLicenseInfoBinding;
import com.belbelio.user.viewmodel.UserInfoViewModel;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.ui.base.BaseActivity;

public class LicenseInfoActivity extends BaseActivity<ActivityLicenseInfoBinding> {

    //证照viewmodel
    private UserInfoViewModel userInfoViewModel;

    @Override
    protected int bindLayout() {
        return R.layout.activity_license_info;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        Bundle bundle = getIntent().getExtras();
        // finish() does not stop this method, so the return is needed to keep the lookups below
        // from running on a null bundle.
        if(bundle == null) {
            finish();
            return;
        }

        String zid = bundle.getString("zid");
        if(TextUtils.isEmpty(zid)) { //没传入证照id
            finish();
            return;
        }

        zhengzhao_details(zid);

    }

    //获取证照详情
    private void zhengzhao_details(String zid) {
        //数据监听
        userInfoViewModel.zhengzhao_details(zid).observe(this, licenseInfo -> {
            // A null result leaves the title and the image as they were.
            if(licenseInfo == null) {
                return;
            }

            //有数据
            getTitleBar().setTitle(TextUtils.isEmpty(licenseInfo.getTitle()) ? "" : licenseInfo.getTitle());

            // Loading as a Bitmap gives the callback the pixel size it needs to compute the view
            // height.
            Glide.with(context)
                    .asBitmap()
                    .load(licenseInfo.getImage())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int bitmapWidth = resource.getWidth(); //获取图片宽
                            int bitmapHeight = resource.getHeight(); //获取图片高

                            int screenWidth = ScreenUtil.getScreenWidth(context);

                            //设置imageView的宽高
                            dataBinding.aivLicenseInfo.getLayoutParams().width = screenWidth;
                            // Multiplying before dividing keeps integer precision: a 1080-pixel
                            // screen and an 800 x 600 bitmap give 1080 * 600 / 800 = 810, whereas
                            // dividing 600 / 800 first would truncate to 0.
                            dataBinding.aivLicenseInfo.getLayoutParams().height = screenWidth * bitmapHeight / bitmapWidth;
                            dataBinding.aivLicenseInfo.setImageBitmap(resource);
                        }
                    });

        });
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }
}
