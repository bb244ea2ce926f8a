/*
 * Shows an about screen filled from the view model's about data, and checks for a newer app
 * version when the update row is tapped. The update check first needs storage permission. If it is
 * missing, the permission is requested and onRequestPermissionsResult either resumes the check or
 * sends the user to settings and closes the screen. The version reply is compared with the
 * installed version name. When the reply is newer, a tip dialog offers to open UploadActivity with
 * the file URL and version; otherwise a toast is shown.
 */
package com.belbelio.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.belbelio.user.databinding.ActivityAboutBinding;
import com.belbelio.user.viewmodel.UserInfoViewModel;
import com.dalbenix.base.Constants;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.ui.UploadActivity;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.dialog.BaseDialog;
import com.dalbenix.base.utils.AppInfoUtil;
import com.dalbenix.base.utils.DialogUtil;
import com.dalbenix.base.utils.PermissionsChecker;
import com.dalbenix.base.utils.PermissionsUtil;
import com.dalbenix.base.utils.SkipUtil;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> implements View.OnClickListener {
    /**
     * Kept between version checks so that a dialog already on screen is reused instead of a second
     * one being stacked over it.
     */
    private BaseDialog updateDialog;
    /**
     * Set in initView; both about() and update_version() rely on it being there.
     */
    private UserInfoViewModel userInfoViewModel;

    @Override
    protected int bindLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // ViewModelProviders scopes the view model to this activity, so one instance serves both
        // the about lookup and the version lookup.
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        getTitleBar().setTitle(R.string.about);

        // The label is the localized title text followed directly by the installed version name,
        // with no separator added here.
        dataBinding.atvVersionnCode.setText(getText(R.string.version_title) + AppInfoUtil.getAppVersionName(context));

        dataBinding.llLicenseInfo.setOnClickListener(this);
        dataBinding.llUpdate.setOnClickListener(this);

        // Loading starts as soon as the view is built, and the observer is bound to this
        // activity's lifecycle.
        about();
    }

    private void about() {
        userInfoViewModel.about().observe(this, aboutInfo -> {
            // A null reply leaves the four text fields as the layout set them.
            if (aboutInfo == null) return;
            // Null or empty fields are shown as an empty string rather than passed straight to
            // setText.
            dataBinding.atvCompanyInfo.setText(TextUtils.isEmpty(aboutInfo.getContent()) ? "" : aboutInfo.getContent());
            dataBinding.atvServicePhoneNumber.setText(TextUtils.isEmpty(aboutInfo.getHotline()) ? "" : aboutInfo.getHotline());
            dataBinding.atvCompanyWebSite.setText(TextUtils.isEmpty(aboutInfo.getWebsite()) ? "" : aboutInfo.getWebsite());
            dataBinding.atvCompanyName.setText(!TextUtils.isEmpty(aboutInfo.getCompany_name()) ? aboutInfo.getCompany_name() : "");
        });
    }

    private void update_version() {
        // The progress bar is hidden on the first reply, whatever that reply holds.
        showProgressBar();
        userInfoViewModel.update_version(AppInfoUtil.getAppVersionName(context)).observe(this, versionInfo -> {
            hideProgressBar();
            // A null reply is treated the same as being up to date.
            if (versionInfo == null) {
                Toast.makeText(context, "您当前已经是最新版本！", Toast.LENGTH_SHORT).show();
                return;
            }

            // A non-empty server message takes priority: it is shown as a toast and no version
            // comparison is done.
            if (!TextUtils.isEmpty(versionInfo.getMessage())) {
                Toast.makeText(context, versionInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }

            String versionName = AppInfoUtil.getAppVersionName(context);

            // The versions are compared part by part as numbers: an update is offered only when the
            // server version is newer than the installed one, e.g. "1.10" after "1.9".
            boolean isHasNew = compareVersion(versionInfo.getVersion(), versionName) > 0;
            if (isHasNew) {
                // A dialog that is not showing is built again, so it offers this response's version.
                if (updateDialog == null || !updateDialog.isShowing()) {
                    updateDialog = DialogUtil.initTipDialog(context, "有新版本，是否更新？",
                            "取消", null,
                            "我要更新",
                            (dialogInterface, which) -> {
                                // The handler reads the field when clicked, so it dismisses
                                // whichever dialog is stored at that moment.
                                updateDialog.dismiss();

                                Intent intent = new Intent(context, UploadActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("apkFileUrl", versionInfo.getFile_url());
                                bundle.putString("appVersionName", versionInfo.getVersion());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            });
                }
                // A dialog still on screen from an earlier reply is left as it is, so repeated
                // taps do not show it twice.
                if (updateDialog.isShowing()) {
                    return;
                }
                updateDialog.show();
            } else {
                Toast.makeText(context, "您当前已经是最新版本！", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Returns a negative, zero or positive value in the manner of Integer.compare, walking up to
     * the larger part count. For "2.0" against "1.9.5", 2 beats 1 at once and the result is
     * positive. For "1.2" against "1.2.1", the third parts are 0 and 1, so the result is negative.
     */
    private static int compareVersion(String version1, String version2) {
        // split takes a regular expression, so the dot must be escaped; unescaped it would match
        // every character.
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            int diff = Integer.compare(versionPart(parts1, i), versionPart(parts2, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    // A missing part counts as 0, and only the digits of a part count, so "1.0" equals "1.0.0".
    private static int versionPart(String[] parts, int i) {
        // Non-digit characters are stripped, so a part such as "3-beta" counts as 3.
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // REQUEST_CODE_EXTERNAL_STORAGE must match the request code used in onClick. Only a full
        // grant resumes the check; otherwise the user is sent to settings and this screen closes.
        if (requestCode == Constants.REQUEST_CODE_EXTERNAL_STORAGE && PermissionsUtil.hasAllPermissionsGranted(grantResults)) {
            update_version();
        } else {
            Toast.makeText(context, "当前应用缺少权限，请前往设置界面打开所需权限后方可继续使用", Toast.LENGTH_SHORT).show();
            // The screen closes after settings is opened, so the check is not retried here when
            // the user comes back.
            SkipUtil.goToSetting(context);
            ((Activity) context).finish();
        }
    }

    /**
     * This screen handles no event bus messages.
     */
    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // One empty intent is built up front, and only the license branch uses it.
        Intent intent = new Intent();

        if (id == R.id.ll_license_info) {
            //跳转到开源协议界面
            intent.setClass(context, LicenseListActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_update) {
            PermissionsChecker permissionsChecker = new PermissionsChecker(context);
            // Without storage permission the request is made, and the check then waits for
            // onRequestPermissionsResult to call update_version.
            if (permissionsChecker.lacksPermissions(Constants.PERMISSIONS_EXTERNAL_STORAGE)) {
                PermissionsUtil.requestPermissions((Activity) context, Constants.REQUEST_CODE_EXTERNAL_STORAGE, Constants.PERMISSIONS_EXTERNAL_STORAGE);
                return;
            }
            update_version();
        }
    }
}
