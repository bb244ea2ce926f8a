/*
 * Robolectric tests of the depot order completion screen, run against the backend's depot_orders
 * table. Each test reaches the screen through the list and the detail, or opens it from extras. It
 * then fills the time, photos and remark, confirms, and checks both the stored row and the
 * refreshed screens. pickTime drives the date and time dialogs. addPhotos supplies the location
 * fix and answers the image picker. confirm taps the dialog that follows submit.
 * DepotOrderDetailTest provides the list-to-detail helpers these tests reuse.
 */
package com.belbelio.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.base.BackendTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DepotOrderComplateTest extends BackendTest {

    @Test
    public void completePickUpWithPhotosRefreshesDetail() throws IOException {
        signIn("13800000001");
        DepotOrderListActivity list = Robolectric.buildActivity(DepotOrderListActivity.class).setup().get();
        RecyclerView pickUps = DepotOrderListTest.rows(list, 1);
        // The list loads asynchronously, so the test waits for both rows before reading or tapping
        // them.
        waitFor(() -> pickUps.getAdapter().getItemCount() == 2);
        DepotOrderListTest.text(pickUps, 1, R.id.atv_order_number);
        // The tap starts the detail screen for row 1; open builds it from the captured intent and
        // waits for it to load.
        pickUps.findViewHolderForAdapterPosition(1).itemView.performClick();
        DepotOrderDetailActivity detail = DepotOrderDetailTest.open(shadowOf(list).getNextStartedActivity());
        // For this order the detail's first button offers completion, and tapping it starts the
        // completion screen.
        assertEquals("提站完成", DepotOrderDetailTest.text(detail, R.id.atv_btn1));
        detail.findViewById(R.id.atv_btn1).performClick();
        DepotOrderComplateActivity complete = Robolectric.buildActivity(DepotOrderComplateActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The submit label marks this as the pick-up variant of the screen.
        assertEquals("装箱完成", DepotOrderDetailTest.text(complete, R.id.atv_submit));

        // The month is zero-based, so 4 means May, and the backend later stores 2024-05-02 16:05.
        pickTime(complete, 2024, 4, 2, 16, 5);
        // Two photos taken at the same fix; the location sent with the order puts longitude first,
        // giving 121.5,31.2.
        addPhoto(complete, 121.5, 31.2);
        addPhoto(complete, 121.5, 31.2);
        ((EditText) complete.findViewById(R.id.aet_remark_info)).setText("封条完好");
        complete.findViewById(R.id.atv_submit).performClick();
        // Submitting asks for confirmation first; confirm taps the dialog's positive button.
        confirm();
        // The screen finishes only after the completion is accepted, so the row checks below see
        // the update.
        waitFor(complete::isFinishing);

        JsonObject order = server.table("depot_orders").get(1);
        // State 4 is what this completion leaves; the refused test below uses 4 as the
        // already-completed state.
        assertEquals(4, order.get("state").getAsInt());
        assertEquals("2024-05-02 16:05", order.get("shiji_tizhan_time").getAsString());
        assertEquals("121.5,31.2", order.get("_location").getAsString());
        assertEquals("封条完好", order.get("remarks").getAsString());
        // Each added photo becomes one entry. The url pattern expects an upload name made of a
        // number and a 15-digit number, ending .jpg even though the picked files are PNG.
        assertEquals(2, order.getAsJsonArray("zhuangxiang_image").size());
        assertTrue(order.getAsJsonArray("zhuangxiang_image").get(0).getAsJsonObject().get("url").getAsString()
                .matches(server.url() + "/files/upload-\\d+-\\d{15}\\.jpg"));
        // The completed order drops out of this list, leaving one row.
        waitFor(() -> pickUps.getAdapter().getItemCount() == 1);
        // The detail reloads: the entry section with the new photo, no operation left.
        waitFor(() -> detail.findViewById(R.id.ll_enter_info).getVisibility() == View.VISIBLE);
        assertEquals("2024-05-02 16:05", DepotOrderDetailTest.text(detail, R.id.aet_real_enter_time));
        // No operation button remains, and the entry photo opens in the image browser.
        assertEquals(View.GONE, detail.findViewById(R.id.atv_btn1).getVisibility());
        DepotOrderDetailTest.preview(detail, R.id.rv_enter_image_list);
    }

    @Test
    public void deliveryChecksStopSubmitUntilMet() throws IOException {
        signIn("13800000001");
        // Opened straight from extras: tisong id 14, order id 104, operation type 2, which gives
        // the delivery label on submit.
        DepotOrderComplateActivity complete = Robolectric.buildActivity(DepotOrderComplateActivity.class,
                DepotOrderDetailTest.extras("14", "104", 2)).setup().get();
        assertEquals("落箱完成", DepotOrderDetailTest.text(complete, R.id.atv_submit));
        // Missing inputs are reported one at a time by toast: first the time, then a photo, then
        // the remark length.
        complete.findViewById(R.id.atv_submit).performClick();
        assertEquals("请选择送站时间！", ShadowToast.getTextOfLatestToast());
        pickTime(complete, 2024, 4, 3, 15, 30);
        complete.findViewById(R.id.atv_submit).performClick();
        assertEquals("请选择落箱照片！", ShadowToast.getTextOfLatestToast());
        addPhoto(complete, 121.9, 30.9);
        EditText remarks = complete.findViewById(R.id.aet_remark_info);
        // Builds a remark of 201 'x' characters, one over the limit; new char[201] holds only '\0'
        // before the replace.
        remarks.setText(new String(new char[201]).replace('\0', 'x'));
        complete.findViewById(R.id.atv_submit).performClick();
        assertEquals("备注信息输入文字最大200字符！", ShadowToast.getTextOfLatestToast());
        // The refused submit leaves row 3 at state 9 on the backend.
        assertEquals(9, server.table("depot_orders").get(3).get("state").getAsInt());

        // Cutting the remark back to exactly 200 characters passes the check, so the limit of 200
        // is inclusive.
        remarks.setText(remarks.getText().subSequence(0, 200));
        complete.findViewById(R.id.atv_submit).performClick();
        confirm();
        waitFor(complete::isFinishing);
        JsonObject order = server.table("depot_orders").get(3);
        // State moves from 9 to 10 and the delivery time is stored. Delivery photos go to
        // luoxiang_image, not zhuangxiang_image.
        assertEquals(10, order.get("state").getAsInt());
        assertEquals("2024-05-03 15:30", order.get("shiji_songzhan_time").getAsString());
        assertEquals(1, order.getAsJsonArray("luoxiang_image").size());
    }

    @Test
    public void refusedCompletionKeepsScreenOpenForRetry() throws IOException {
        signIn("13800000001");
        DepotOrderComplateActivity complete = Robolectric.buildActivity(DepotOrderComplateActivity.class,
                DepotOrderDetailTest.extras("12", "102", 1)).setup().get();
        pickTime(complete, 2024, 4, 2, 16, 5);
        addPhoto(complete, 121.5, 31.2);
        // Row 1 is set to state 4, the state a completed pick-up reaches in the first test, so the
        // backend refuses this submit.
        server.table("depot_orders").get(1).addProperty("state", 4);
        complete.findViewById(R.id.atv_submit).performClick();
        confirm();
        View progress = complete.findViewById(R.id.ll_progress_bar);
        // The progress view shows while the request runs and hides once the refusal arrives.
        assertEquals(View.VISIBLE, progress.getVisibility());
        waitFor(() -> progress.getVisibility() == View.GONE);
        // After the refusal the screen stays open and no time has been written to the row.
        assertFalse(complete.isFinishing());
        assertFalse(server.table("depot_orders").get(1).has("shiji_tizhan_time"));

        // Once the order is open again, submitting again completes it with the one photo and the
        // remark as it now reads.
        server.table("depot_orders").get(1).addProperty("state", 3);
        ((EditText) complete.findViewById(R.id.aet_remark_info)).setText("重新提交");
        complete.findViewById(R.id.atv_submit).performClick();
        confirm();
        waitFor(complete::isFinishing);
        // The row holds one image, so the retry did not store the photo twice.
        assertEquals(1, server.table("depot_orders").get(1).getAsJsonArray("zhuangxiang_image").size());
        assertEquals("重新提交", server.table("depot_orders").get(1).get("remarks").getAsString());
    }

    /**
     * Sets the time field through two dialogs: the date picker first, then the time picker that
     * follows its confirmation. month is zero-based, as DatePickerDialog expects.
     */
    static void pickTime(Activity screen, int year, int month, int day, int hour, int minute) {
        screen.findViewById(R.id.atv_time).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs queued main-thread work so the time dialog is showing before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the confirmed time reach the screen before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * One photo at the given fix; longitude comes before latitude, the same order as the stored
     * location.
     */
    static void addPhoto(Activity screen, double longitude, double latitude) throws IOException {
        addPhotos(screen, longitude, latitude, 1);
    }

    /**
     * Taps the add tile, lets the location fix arrive and answers the picker, which offers images
     * only, with that many new image files.
     */
    static void addPhotos(Activity screen, double longitude, double latitude, int count) throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        // Storage and location permissions are granted first so the tap on the add tile is not met
        // by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Enables GPS on the shadow manager, since that is the provider the simulated fix uses.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        tapAddTile(screen.findViewById(R.id.rv_image_list));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(longitude);
        fix.setLatitude(latitude);
        // The fix is sent after the tap. Idling the main looper hands it to the screen, which is
        // then expected to have started the picker.
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("image/*", ((Intent) picker.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        ClipData photos = null;
        for (int i = 0; i < count; i++) {
            // nanoTime gives each photo its own file name, so several photos in one test do not
            // overwrite each other.
            File file = new File(screen.getCacheDir(), "photo" + System.nanoTime() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A blank 64x48 PNG is enough content for the upload.
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The first Uri creates the ClipData and later ones are appended, so a count of 3
            // gives three items.
            if (photos == null) {
                photos = ClipData.newRawUri(null, Uri.fromFile(file));
            } else {
                photos.addItem(new ClipData.Item(Uri.fromFile(file)));
            }
        }
        Intent result = new Intent();
        result.setClipData(photos);
        // Delivers the photos as a RESULT_OK reply to the picker request, then idles so the screen
        // handles them.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the positive button of the latest dialog, which is the confirmation shown after submit
     * or accept.
     */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ll_positive).performClick();
    }
}
