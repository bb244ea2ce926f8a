/*
 * Downloads an APK from the apkFileUrl extra and starts installing it; without that extra or
 * appVersionName the activity closes at once. A background thread streams the file into the app's
 * files folder and reports to the main thread through Handler messages: 1 for progress, 2 for done
 * and 3 for failure. On completion the package installer is opened, and from Android O onward the
 * unknown-sources permission is checked first. Going back asks for confirmation and then sets
 * mIsCancel, which ends the download loop and blocks the install.
 */
package com.dalbenix.base.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.dalbenix.base.R;
import com.dalbenix.base.databinding.ActivityUploadBinding;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.utils.DialogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UploadActivity extends BaseActivity<ActivityUploadBinding> {

    private boolean mIsCancel = false; // 标识是否取消下载的变量。
    private int mProgress; // 进度
    private String mSavePath;
    private String fileName;

    @Override
    protected int bindLayout() {
        return R.layout.activity_upload;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle("应用更新");

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        String apkFileUrl = bundle.getString("apkFileUrl");
        String appVersionName = bundle.getString("appVersionName");
        if (TextUtils.isEmpty(apkFileUrl) || TextUtils.isEmpty(appVersionName)) {
            finish();
            return;
        }

        // The version name is part of the file name, so each version is saved to a file of its
        // own.
        fileName = "acmefreight-transportation-driver-android-" + appVersionName + ".apk";

        downloadAPK(apkFileUrl);
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    private void downloadAPK(String apkFileUrl) {
        new Thread(() -> {
            try {
                // When external storage is not mounted, the thread ends without sending a message
                // and the screen stays as it is.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // The app's own files folder: no other app can replace the package there
                    // before it is installed.
                    mSavePath = context.getFilesDir() + "/acmefreight";
                    File file = new File(mSavePath);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    URL url = new URL(apkFileUrl);
                    HttpURLConnection conn = (HttpURLConnection) url
                            .openConnection();
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    int length = conn.getContentLength();
                    // 输出的文件
                    File apkFile = new File(mSavePath, fileName);
                    // A directory with the same name is removed so the output stream can create a
                    // file at that path.
                    if (apkFile.isDirectory()) {
                        apkFile.delete();
                    }
                    FileOutputStream fos = new FileOutputStream(apkFile);
                    int count = 0;
                    // 缓存
                    byte[] buf = new byte[1024];
                    // 写入到文件中
                    try (is; fos) {
                        // mIsCancel is checked only after each chunk, so a cancel stops writing
                        // once the current chunk is done. The try-with-resources block then closes
                        // both streams.
                        do {
                            int numRead = is.read(buf);
                            // Math.max keeps the -1 end-of-stream value out of the total. With
                            // count 512000 of a length of 1024000, progress is 50.
                            count += Math.max(numRead, 0);
                            // 计算进度条的当前位置
                            mProgress = (int) (((float) count / length) * 100);
                            // 更新进度条
                            mUpdateProgressHandler.sendEmptyMessage(1);
                            // 下载完成
                            if (numRead < 0) {
                                // Only a stream that reaches its end sends message 2; a cancelled
                                // loop exits without it.
                                mUpdateProgressHandler.sendEmptyMessage(2);
                                break;
                            }
                            fos.write(buf, 0, numRead);
                        } while (!mIsCancel);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception on the way, such as a bad URL or an I/O error, leads to the
                // failure toast and closes the activity.
                mUpdateProgressHandler.sendEmptyMessage(3);
            }
        }).start();
    }

    @SuppressLint("QueryPermissionsNeeded")
    private void installAPK() {
        // The path is rebuilt from the same mSavePath and fileName the download wrote to.
        File apkFile = new File(mSavePath, fileName);
        if (!apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority must match a FileProvider declared with this name; otherwise
                // getUriForFile throws, and the catch below swallows the error.
                Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apkFile);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Installs from this app need the unknown-sources permission. Either dialog
                    // choice closes this activity, so after granting it the user must start the
                    // update again.
                    boolean hasInstallPermission = context.getPackageManager().canRequestPackageInstalls();
                    if (!hasInstallPermission) {
                        DialogUtil.initTipDialog(context,
                                "缺少权限，需要跳转设置界面设置权限，设置完成后，请重新进入进行更新操作！",
                                "不更新了", (dialog, which) -> {
                                    dialog.dismiss();
                                    finish();
                                }, "我要更新", (dialog, which) -> {
                                    dialog.dismiss();
                                    startInstallPermissionSettingActivity();
                                }).show();
                        return;
                    }
                }
            } else {
                // Before Android N a plain file URI is passed, and the installer opens in a new
                // task.
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The installer is started only if some activity can handle the intent; otherwise the
            // activity stays open with no message.
            if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                context.startActivity(intent);
                finish();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        finish();
    }

    /**
     * A Handler built without a Looper uses the creating thread's Looper. This field is set while
     * the activity is constructed on the main thread, so its messages reach the views safely.
     */
    private Handler mUpdateProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // mProgress is written by the download thread and only read here.
                    dataBinding.pbUpload.setProgress(mProgress);
                    break;
                case 2:
                    // A download the user left has nothing to install.
                    if (!mIsCancel) {
                        installAPK();
                    }
                    break;
                case 3:
                    Toast.makeText(context, "下载失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                default:
                    break;
            }
        }

    };

    @Override
    public void onBackPressed() {
        DialogUtil.initTipDialog(context, "退出后更新将会停止，下次会重新下载，确认退出更新界面？",
                "取消", null,
                "我意已决", (dialogInterface, which) -> {
                    // The download loop and case 2 both read this flag, so the loop stops and no
                    // install starts after leaving.
                    mIsCancel = true;
                    dialogInterface.dismiss();
                    finish();
                }).show();
    }
}
