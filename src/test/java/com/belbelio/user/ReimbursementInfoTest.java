/*
 * Exercises the reimbursement claim form with Robolectric against the BackendTest server, for a
 * driver signed in before each test with storage permissions granted. Tests open the form blank
 * through the isAdd extra, on an existing claim through baoxiao_id, or from the list screen. They
 * fill it through helpers: choose taps a row in a field's bottom sheet, pickDateTime answers the
 * date and time dialogs, and pickPhotos and answerPicker return images to the picker that a grid's
 * add tile starts. After a submit, each test reads the claim from the server's reimbursements
 * table and checks its fields and that new images point at uploaded files.
 */
package com.belbelio.user;

import static com.belbelio.user.MessageListTest.list;
import static com.belbelio.user.ReimbursementListTest.pickDate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.databinding.ActivityReimbursementInfoBinding;
import com.belbelio.user.viewmodel.RebimbursementInfoViewModel;
import com.dalbenix.base.BackendTest;
import com.dalbenix.base.Constants;
import com.dalbenix.base.utils.FileUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ReimbursementInfoTest extends BackendTest {

    @Before
    public void setUp() throws Exception {
        // Every test works as this driver; with storage granted here, only the test that denies it
        // again goes through the permission request.
        signIn("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void addsFuelClaimAndListShowsIt() throws IOException {
        ReimbursementListActivity listActivity = Robolectric.buildActivity(ReimbursementListActivity.class).setup().get();
        listActivity.findViewById(R.id.atv_reimbursement_state2).performClick();
        // Index 1 is the pending tab's list, matching the state2 tab just tapped;
        // ReimbursementListTest uses 0 for approved and 2 for refused.
        RecyclerView pending = list(listActivity, R.id.nsv_reimbursement_list_container, 1);
        // One seeded pending claim shows before the new one is added.
        waitFor(() -> pending.getChildCount() == 1);
        // This button opens the form in add mode, as ReimbursementListTest checks through the
        // isAdd extra.
        listActivity.findViewById(R.id.ll_right).performClick();
        ReimbursementInfoActivity activity = Robolectric.buildActivity(ReimbursementInfoActivity.class,
                shadowOf(listActivity).getNextStartedActivity()).setup().get();
        ActivityReimbursementInfoBinding b = activity.dataBinding;
        // The first car's plate appearing shows that the form has loaded its default car from the
        // server.
        waitFor(() -> b.atvReimbursementCarNumber.getText().toString().equals("沪A12345"));

        // Type row 1 is the voucher-only type, which hides the fuel amount; row 0 brings the fuel
        // fields back.
        choose(activity, b.atvReimbursementType, 1);
        assertEquals("过路费", b.atvReimbursementType.getText().toString());
        assertEquals(View.GONE, b.llReimbursementRefuelBulk.getVisibility());
        choose(activity, b.atvReimbursementType, 0);
        assertEquals(View.VISIBLE, b.llReimbursementRefuelBulk.getVisibility());
        // Car row 1 is the car stored as che_id 42 below.
        choose(activity, b.atvReimbursementCarNumber, 1);
        assertEquals("沪B67890", b.atvReimbursementCarNumber.getText().toString());
        b.aetReimbursementRefuelBulk.setText("150");
        b.aetReimbursementMileage.setText("87000");
        // A fuel claim needs a mileage photo as well as its vouchers.
        pickPhotos(activity, b.rvReimbursementMileageImageList, 1);
        // pickDateTime picks month index 4, which is May, on day 6 at 09:30, so the field reads
        // 2024-05-06 09:30.
        pickDateTime(b.atvReimbursementTime);
        assertEquals("2024-05-06 09:30", b.atvReimbursementTime.getText().toString());
        pickPhotos(activity, b.rvReimbursementVoucherImageList, 2);
        b.aetReimbursementMoney.setText("900");
        b.aetRemarkInfo.setText("中石化加油");
        b.atvSubmit.performClick();
        waitFor(activity::isFinishing);

        // The new claim is read at index 0 of the table.
        JsonObject claim = server.table("reimbursements").get(0);
        // Type "1" is the fuel type from row 0, and che_id "42" is the car from row 1; the numbers
        // are stored as the strings typed.
        assertEquals("1", claim.get("type").getAsString());
        assertEquals("42", claim.get("che_id").getAsString());
        assertEquals("150", claim.get("jiayouliang").getAsString());
        assertEquals("87000", claim.get("gonglishu").getAsString());
        assertEquals("2024-05-06 09:30", claim.get("apply_time").getAsString());
        assertEquals("900", claim.get("amount").getAsString());
        assertEquals("中石化加油", claim.get("remarks").getAsString());
        assertEquals("待审核", claim.get("state").getAsString());
        // The mileage photo is stored under biaopan_image and the vouchers under photos, each
        // pointing at an upload.
        assertUploaded(claim.getAsJsonArray("biaopan_image").get(0).getAsJsonObject());
        assertEquals(2, claim.getAsJsonArray("photos").size());
        claim.getAsJsonArray("photos").forEach(photo -> assertUploaded(photo.getAsJsonObject()));
        // Back on the list, the pending tab grows to two rows.
        waitFor(() -> pending.getChildCount() == 2);
    }

    @Test
    public void aReceiptTakenWithTheCameraIsUploaded() throws IOException {
        ReimbursementInfoActivity activity = openVoucherClaim();
        ActivityReimbursementInfoBinding b = activity.dataBinding;
        tapAddTile(b.rvReimbursementVoucherImageList);
        // The camera that the picker offers writes the photo to its output, and answers with no data.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The chooser lists the camera intent first among its initial intents, and its
        // EXTRA_OUTPUT uri is where the photo is written.
        Intent camera = (Intent) picker.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        try (OutputStream out = activity.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            // A 40 by 30 JPEG is written to that uri, as a camera would write it.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The empty result Intent carries no data or clip, so the photo that gets uploaded can
        // only be the one at the output uri.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        b.aetReimbursementMoney.setText("30");
        b.atvSubmit.performClick();
        waitFor(activity::isFinishing);

        JsonObject claim = server.table("reimbursements").get(0);
        // Type "2" is the voucher-only type that openVoucherClaim picks at row 1.
        assertEquals("2", claim.get("type").getAsString());
        assertEquals(1, claim.getAsJsonArray("photos").size());
        assertUploaded(claim.getAsJsonArray("photos").get(0).getAsJsonObject());
    }

    @Test
    public void editsPendingClaim() throws IOException {
        ReimbursementListActivity listActivity = Robolectric.buildActivity(ReimbursementListActivity.class).setup().get();
        listActivity.findViewById(R.id.atv_reimbursement_state2).performClick();
        RecyclerView pending = list(listActivity, R.id.nsv_reimbursement_list_container, 1);
        waitFor(() -> pending.getChildCount() == 1);
        // The single pending row is claim 61, the id ReimbursementListTest sees passed to the
        // form.
        pending.getChildAt(0).performClick();
        ReimbursementInfoActivity activity = Robolectric.buildActivity(ReimbursementInfoActivity.class,
                shadowOf(listActivity).getNextStartedActivity()).setup().get();
        ActivityReimbursementInfoBinding b = activity.dataBinding;
        // The amount reading 85 shows that the claim's details have loaded.
        waitFor(() -> b.aetReimbursementMoney.getText().toString().equals("85"));
        assertEquals("过路费", b.atvReimbursementType.getText().toString());
        assertEquals("沪A12345", b.atvReimbursementCarNumber.getText().toString());
        assertEquals("2024-05-01 12:00", b.atvReimbursementTime.getText().toString());
        assertEquals("待审核", b.aetReimbursementStatus.getText().toString());
        // A pending claim stays editable and keeps its submit button.
        assertTrue(b.aetReimbursementMoney.isEnabled());
        assertEquals(View.VISIBLE, b.atvSubmit.getVisibility());

        // Switches to car row 1 (che_id 42) and adds one voucher after the one the claim already
        // has.
        choose(activity, b.atvReimbursementCarNumber, 1);
        pickPhotos(activity, b.rvReimbursementVoucherImageList, 1);
        b.aetReimbursementMoney.setText("95");
        b.atvSubmit.performClick();
        waitFor(activity::isFinishing);
        JsonObject claim = server.table("reimbursements").get(0);
        assertEquals("95", claim.get("amount").getAsString());
        assertEquals("42", claim.get("che_id").getAsString());
        // The existing voucher keeps its server url and stays first; the new one follows it as an
        // upload.
        assertEquals(server.url() + "/files/licence.png", claim.getAsJsonArray("photos").get(0).getAsJsonObject().get("url").getAsString());
        assertUploaded(claim.getAsJsonArray("photos").get(1).getAsJsonObject());
        // The list row shows the new amount once the pending tab refreshes.
        waitFor(() -> ((TextView) pending.getChildAt(0).findViewById(R.id.atv_reimbursement_pay)).getText().toString().equals("95"));
    }

    @Test
    public void reviewedClaimsAreLocked() {
        // Claim 62 is approved: a fuel claim whose mileage photos show, with no refusal row and no
        // submit button.
        ActivityReimbursementInfoBinding b = open("62");
        waitFor(() -> b.aetReimbursementMoney.getText().toString().equals("860"));
        assertEquals("120", b.aetReimbursementRefuelBulk.getText().toString());
        assertEquals(View.VISIBLE, b.llReimbursementMileageImageList.getVisibility());
        assertEquals("已同意", b.aetReimbursementStatus.getText().toString());
        assertEquals("2024-04-27 10:00", b.aetReimbursementTime.getText().toString());
        assertEquals(View.GONE, b.llReimbursementRefuse.getVisibility());
        assertEquals(View.GONE, b.atvSubmit.getVisibility());
        // Each input on a reviewed claim is disabled.
        for (View field : new View[]{b.atvReimbursementType, b.atvReimbursementCarNumber, b.aetReimbursementRefuelBulk,
                b.aetReimbursementMileage, b.atvReimbursementTime, b.aetReimbursementMoney, b.aetRemarkInfo}) {
            assertFalse(field.isEnabled());
        }
        // Claim 63 is refused: its reason shows, it cannot be submitted, and its fuel row is
        // hidden.
        ActivityReimbursementInfoBinding refused = open("63");
        waitFor(() -> refused.aetReimbursementRefuse.getText().toString().equals("缺少维修发票"));
        assertEquals(View.GONE, refused.atvSubmit.getVisibility());
        assertEquals(View.GONE, refused.llReimbursementRefuelBulk.getVisibility());
    }

    @Test
    public void checksStopIncompleteClaims() throws IOException {
        ReimbursementInfoActivity activity = openNew();
        ActivityReimbursementInfoBinding b = activity.dataBinding;
        waitFor(() -> b.atvReimbursementCarNumber.length() > 0);
        // The checks run in a fixed order and each submit shows only the first unmet one;
        // switching to type row 1 drops the fuel checks, so the time check comes next.
        submitShows(b, "请输入加油量！");
        b.aetReimbursementRefuelBulk.setText("150");
        submitShows(b, "请输入公里数！");
        b.aetReimbursementMileage.setText("87000");
        submitShows(b, "请选择里程照片！");
        choose(activity, b.atvReimbursementType, 1);
        submitShows(b, "请选择费用发生时间！");
        pickDateTime(b.atvReimbursementTime);
        submitShows(b, "请选择报销凭证！");
        pickPhotos(activity, b.rvReimbursementVoucherImageList, 1);
        submitShows(b, "请输入报销金额！");
        b.aetReimbursementMoney.setText("50");
        // 201 copies of one character, one over the 200 limit, built by replacing the zero chars
        // of a new array.
        b.aetRemarkInfo.setText(new String(new char[201]).replace('\0', '路'));
        submitShows(b, "输入文字最大200字符！");
        // Still the three seeded claims, so none of the refused submits reached the server.
        assertEquals(3, server.table("reimbursements").size());

        // The cars are copied so they can be put back after the table is emptied.
        List<JsonObject> cars = new ArrayList<>(server.table("cars"));
        server.table("cars").clear();
        ActivityReimbursementInfoBinding noCar = openNew().dataBinding;
        // With no cars, the wait is on the type field, since the car field stays empty.
        waitFor(() -> noCar.atvReimbursementType.length() > 0);
        submitShows(noCar, "请选择报销车辆！");
        server.table("cars").addAll(cars);
        // Cars are back, and with no types the type check is the one reached.
        server.table("baoxiao_types").clear();
        ActivityReimbursementInfoBinding noType = openNew().dataBinding;
        waitFor(() -> noType.atvReimbursementCarNumber.length() > 0);
        submitShows(noType, "请选择报销类型！");
    }

    @Test
    public void mileagePhotosPickedAfterTheStoragePromptStayInTheMileageGrid() throws IOException {
        // With storage denied, tapping the add tile asks for permission and opens no picker.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Constants.PERMISSIONS_EXTERNAL_STORAGE);
        ReimbursementInfoActivity activity = openNew();
        ActivityReimbursementInfoBinding b = activity.dataBinding;
        RecyclerView mileage = b.rvReimbursementMileageImageList;
        tapAddTile(mileage);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.PERMISSIONS_EXTERNAL_STORAGE);
        // The request is answered as granted, and the form then opens the picker for the mileage
        // grid that asked.
        activity.onRequestPermissionsResult(Constants.REQUEST_CODE_EXTERNAL_STORAGE, Constants.PERMISSIONS_EXTERNAL_STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        answerPicker(activity, mediaPhoto(activity));
        // The mileage grid holds the photo plus its add tile, while the voucher grid holds only
        // its add tile.
        assertEquals(2, mileage.getAdapter().getItemCount());
        assertEquals(1, b.rvReimbursementVoucherImageList.getAdapter().getItemCount());

        // Choosing fuel again keeps a single add tile after the photo.
        choose(activity, b.atvReimbursementType, 0);
        // One photo and one add tile, as before.
        assertEquals(2, b.rvReimbursementMileageImageList.getAdapter().getItemCount());
    }

    @Test
    public void aClaimRefusedOnSaveIsSentAgain() throws IOException {
        ReimbursementInfoActivity activity = openVoucherClaim();
        ActivityReimbursementInfoBinding b = activity.dataBinding;
        pickPhotos(activity, b.rvReimbursementVoucherImageList, 1);
        // An amount of "30." gets an answer from the save call, yet the claim count stays at
        // three.
        b.aetReimbursementMoney.setText("30.");
        boolean[] saveAnswered = {false};
        // The view model's private LiveData is read by reflection so the test knows the save has
        // answered while the form stays open.
        ReflectionHelpers.<LiveData<Object>>getField(ViewModelProviders.of(activity).get(RebimbursementInfoViewModel.class),
                "addReimbursementMutableLiveData").observeForever(answer -> saveAnswered[0] = true);
        b.atvSubmit.performClick();
        waitFor(() -> saveAnswered[0]);
        assertEquals(3, server.table("reimbursements").size());

        b.aetReimbursementMoney.setText("30");
        b.atvSubmit.performClick();
        waitFor(activity::isFinishing);
        JsonObject claim = server.table("reimbursements").get(0);
        assertEquals("30", claim.get("amount").getAsString());
        // The retry stores one photo, so the voucher is not added twice.
        assertEquals(1, claim.getAsJsonArray("photos").size());
        assertUploaded(claim.getAsJsonArray("photos").get(0).getAsJsonObject());
    }

    @Test
    public void aFailedPhotoUploadStopsTheClaim() throws IOException {
        ReimbursementInfoActivity activity = openVoucherClaim();
        ActivityReimbursementInfoBinding b = activity.dataBinding;
        tapAddTile(b.rvReimbursementVoucherImageList);
        Uri empty = mediaPhoto(activity);
        // The second uri's file is truncated to zero bytes.
        new FileOutputStream(FileUtil.getFile(activity, empty)).close();
        // The first photo is valid and the second is empty.
        answerPicker(activity, mediaPhoto(activity), empty);
        b.aetReimbursementMoney.setText("30");
        b.atvSubmit.performClick();
        // The activity's private list of finished uploads, read by reflection.
        List<?> uploaded = ReflectionHelpers.getField(activity, "uploadImageInfoList2");
        // Waits for both the failure toast and a recorded upload, since either can come first.
        waitFor(() -> "上传图片失败，请稍后重试！".equals(ShadowToast.getTextOfLatestToast()) && !uploaded.isEmpty());
        assertEquals(1, uploaded.size());
        // One upload succeeded, yet the claim is not sent and the form stays open.
        assertFalse(activity.isFinishing());
    }

    private static void submitShows(ActivityReimbursementInfoBinding b, String toast) {
        b.atvSubmit.performClick();
        // The toast must already be shown when the click returns, so each check runs without a
        // server call.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static ReimbursementInfoActivity openNew() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReimbursementInfoActivity.class).putExtra("isAdd", true);
        return Robolectric.buildActivity(ReimbursementInfoActivity.class, intent).setup().get();
    }

    /**
     * A new claim of the second type, which takes vouchers only, with its time picked.
     */
    private static ReimbursementInfoActivity openVoucherClaim() {
        ReimbursementInfoActivity activity = openNew();
        ActivityReimbursementInfoBinding b = activity.dataBinding;
        // The default car must be loaded before the type sheet is used.
        waitFor(() -> b.atvReimbursementCarNumber.length() > 0);
        choose(activity, b.atvReimbursementType, 1);
        pickDateTime(b.atvReimbursementTime);
        return activity;
    }

    private static ActivityReimbursementInfoBinding open(String baoxiaoId) {
        // A baoxiao_id opens the stored claim with that id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReimbursementInfoActivity.class).putExtra("baoxiao_id", baoxiaoId);
        return Robolectric.buildActivity(ReimbursementInfoActivity.class, intent).setup().get().dataBinding;
    }

    private void assertUploaded(JsonObject image) {
        // New uploads are served under /files/upload-, unlike seeded files such as licence.png.
        assertTrue(image.get("url").getAsString().startsWith(server.url() + "/files/upload-"));
    }

    /**
     * Opens the field's bottom sheet and taps the row at that position.
     */
    static void choose(FragmentActivity activity, View field, int position) {
        field.performClick();
        // Idling lets the bottom sheet attach before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The newest fragment is the sheet just opened; the second child of its root view is the
        // list of rows.
        RecyclerView rows = (RecyclerView) ((ViewGroup) fragments.get(fragments.size() - 1).getView()).getChildAt(1);
        // The rows load after the sheet shows, so the test waits until the wanted position exists.
        waitFor(() -> rows.getChildCount() > position);
        rows.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pickDateTime(View field) {
        // Month index 4 is May.
        pickDate(field, 2024, 4, 6);
        // Confirming the date opens a time dialog, which is answered here.
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(9, 30);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the grid's add tile and answers the picker with that many new image files, as the
     * media store lists them.
     */
    static void pickPhotos(Activity activity, RecyclerView grid, int count) throws IOException {
        tapAddTile(grid);
        Uri[] uris = new Uri[count];
        for (int i = 0; i < count; i++) {
            uris[i] = mediaPhoto(activity);
        }
        answerPicker(activity, uris);
    }

    /**
     * Answers the picker that the add tile opened with these images.
     */
    private static void answerPicker(Activity activity, Uri... uris) {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The first uri starts the ClipData with an empty label and the rest are appended, so one
        // result carries every image.
        ClipData clip = ClipData.newRawUri("", uris[0]);
        for (int i = 1; i < uris.length; i++) {
            clip.addItem(new ClipData.Item(uris[i]));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        // Delivers the result as if the picker had answered the request it was started with.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
