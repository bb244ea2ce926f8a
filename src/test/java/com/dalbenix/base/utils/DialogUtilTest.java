/*
 * Tests DialogUtil.initTipDialog by showing its dialogs on a bare AppCompatActivity, reading the
 * shown texts, and clicking the button layouts to see which callbacks run.
 */
package com.dalbenix.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalbenix.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets a freshly set-up activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /**
     * Returns null for a view that is not VISIBLE, so an assertion on text also fails when that
     * part of the dialog is hidden.
     */
    private static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    @Test
    public void tipDialogShowsItsPartsAndButtonsRunTheirCallbacks() {
        List<String> clicked = new ArrayList<>();
        DialogInterface.OnClickListener no = (dialog, which) -> clicked.add("no");
        DialogInterface.OnClickListener ok = (dialog, which) -> clicked.add("ok");
        // Arguments after the activity: title, content, negative label and listener, positive
        // label and listener.
        DialogUtil.initTipDialog(activity, "退出登录", "确定退出当前账号？", "取消", no, "确定", ok).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("退出登录", text(dialog, R.id.tv_dialog_title));
        assertEquals("确定退出当前账号？", text(dialog, R.id.tv_dialog_content));
        assertEquals("取消", text(dialog, R.id.tv_negative));
        assertEquals("确定", text(dialog, R.id.tv_positive));
        // Clicks go to the ll_ layouts, which wrap the tv_ labels checked above.
        dialog.findViewById(R.id.ll_negative).performClick();
        dialog.findViewById(R.id.ll_positive).performClick();
        // Each listener ran once, negative first, in click order.
        assertEquals(List.of("no", "ok"), clicked);

        // Without a listener a button just closes the dialog.
        DialogUtil.initTipDialog(activity, "提示", "取消", null, "确定", ok).show();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ll_negative).performClick();
        // A click on a button with a null listener still dismisses the dialog.
        assertFalse(dialog.isShowing());
        // Still two entries, so the null listener added no callback of its own.
        assertEquals(2, clicked.size());
    }
}
