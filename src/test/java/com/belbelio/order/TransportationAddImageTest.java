/*
 * Covers the loading and unloading form of a transport order, opened from the order detail or
 * directly. It takes a time from a date and then a time picker, photos carrying a position, and a
 * remark, and submits after a confirm dialog. Tests check what the server records on the order,
 * how the detail refreshes, the client checks in their order, a server refusal and the nine-photo
 * grid.
 */
package com.belbelio.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.belbelio.order.databinding.ActivityTransportationOrderDetailBinding;
import com.belbelio.order.databinding.LayoutTransportationAddImageBinding;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

public class TransportationAddImageTest extends TransportationTestBase {

    /**
     * Picks the day, then the time, in the two pickers the time field opens.
     */
    private static void pickTime(View field, int year, int month, int day, int hour, int minute) {
        // The field's date picker is handled by pickDate, and confirming it leaves a
        // TimePickerDialog as the latest dialog. Months are zero-based: passing 4 shows as 05 in
        // the field.
        pickDate(field, year, month, day);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Adds one photo, taken with a fix at 121.47,31.23, as the depot completion test does.
     */
    private static void addPhoto(Activity screen, LayoutTransportationAddImageBinding form) throws IOException {
        // The grid is counted first, so the check holds whatever it held before, add tile
        // included.
        int tiles = form.rvImageList.getAdapter().getItemCount();
        DepotOrderComplateTest.addPhoto(screen, 121.47, 31.23);
        assertEquals(tiles + 1, form.rvImageList.getAdapter().getItemCount());
    }

    @Test
    public void unloadsAndDetailRefreshes() throws IOException {
        TransportationOrderDetailActivity detail = open(TransportationOrderDetailActivity.class, "22");
        ActivityTransportationOrderDetailBinding b = detail.dataBinding;
        waitFor(() -> b.layoutTransportationOutImage.atvAddOutImage.hasOnClickListeners());
        // From an order in transport, the unload button opens the form with the unloading time
        // title, and submitting moves the order to state 10.
        b.layoutTransportationOutImage.atvAddOutImage.performClick();
        TransportationAddImageActivity add = start(TransportationAddImageActivity.class, next(detail, TransportationAddImageActivity.class));
        LayoutTransportationAddImageBinding form = add.dataBinding.layoutTransportationAddImage;
        assertEquals("落箱时间", text(form.atvTimeTitle));
        pickTime(form.atvTime, 2024, 4, 1, 16, 45);
        assertEquals("2024-05-01 16:45", text(form.atvTime));
        addPhoto(add, form);
        // Two photos, so the entry below holds two urls, the second served from the test server's
        // upload path.
        addPhoto(add, form);
        form.aetAddImageRemark.setText("已落箱");
        add.dataBinding.atvSubmit.performClick();
        confirm();
        waitFor(add::isFinishing);

        JsonObject o = order("22");
        assertEquals(10, o.get("state").getAsInt());
        // The position attached to the photos is stored on the order in the order the two numbers
        // were passed to addPhoto.
        assertEquals("121.47,31.23", o.get("_location").getAsString());
        JsonObject entry = o.getAsJsonArray("_luoxiang").get(0).getAsJsonObject();
        assertEquals("2024-05-01 16:45", entry.get("operation_time").getAsString());
        assertEquals("已落箱", entry.get("remarks").getAsString());
        assertEquals(2, entry.getAsJsonArray("photos").size());
        assertTrue(entry.getAsJsonArray("photos").get(1).getAsJsonObject().get("url").getAsString().startsWith(server.url() + "/files/upload-"));
        // After unloading, the detail offers to finish the transport and shows the time and remark
        // just entered.
        waitFor(() -> text(b.layoutTransportationPriceInfo.atvBtn1).equals("完成运输"));
        assertEquals("2024-05-01 16:45", text(b.layoutTransportationOutImage.atvOutTime));
        assertEquals("已落箱", text(b.layoutTransportationOutImage.aetAddOutImageRemark));
    }

    @Test
    public void refusesLoadingWithoutTimeOrPhotosOrWithLongRemarks() throws IOException {
        TransportationAddImageActivity add = open(TransportationAddImageActivity.class, "22");
        LayoutTransportationAddImageBinding form = add.dataBinding.layoutTransportationAddImage;
        // Opened directly, the form handles loading, as the messages and the _zhuangxiang list
        // show. The checks run time, then photos, then remark length, each refusing with its own
        // toast.
        add.dataBinding.atvSubmit.performClick();
        assertEquals("请选择装箱时间！", ShadowToast.getTextOfLatestToast());
        pickTime(form.atvTime, 2024, 4, 2, 8, 0);
        add.dataBinding.atvSubmit.performClick();
        assertEquals("请选择装箱照片！", ShadowToast.getTextOfLatestToast());
        addPhoto(add, form);
        // 201 copies of one character, one past the 200 limit.
        form.aetAddImageRemark.setText(new String(new char[201]).replace('\0', '备'));
        add.dataBinding.atvSubmit.performClick();
        assertEquals("备注信息输入文字最大200字符！", ShadowToast.getTextOfLatestToast());
        // The seeded single loading entry is unchanged, so no refused submit reached the server.
        assertEquals(1, order("22").getAsJsonArray("_zhuangxiang").size());

        // The order was finished meanwhile: the server's refusal is shown and the screen stays.
        order("22").addProperty("state", 11);
        // Clearing the remark removes the length error, so this submit gets past the confirm
        // dialog to the server.
        form.aetAddImageRemark.setText("");
        add.dataBinding.atvSubmit.performClick();
        confirm();
        waitFor(() -> "订单不在运输中".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        assertEquals(1, order("22").getAsJsonArray("_zhuangxiang").size());

        // Back in transport, submitting again records the loading with the one photo and the
        // remark as it now reads.
        order("22").addProperty("state", 9);
        form.aetAddImageRemark.setText("补录");
        add.dataBinding.atvSubmit.performClick();
        confirm();
        waitFor(add::isFinishing);
        // The new entry is expected at index 0 of the loading list.
        JsonObject entry = order("22").getAsJsonArray("_zhuangxiang").get(0).getAsJsonObject();
        assertEquals(1, entry.getAsJsonArray("photos").size());
        assertEquals("补录", entry.get("remarks").getAsString());
    }

    @Test
    public void deletingOneOfNinePhotosBringsBackAddTile() throws IOException {
        TransportationAddImageActivity add = open(TransportationAddImageActivity.class, "22");
        LayoutTransportationAddImageBinding form = add.dataBinding.layoutTransportationAddImage;
        // Nine photos at once through the depot test's helper fill the grid and leave no add tile.
        DepotOrderComplateTest.addPhotos(add, 121.47, 31.23, 9);
        assertEquals(9, form.rvImageList.getAdapter().getItemCount());
        row(form.rvImageList, 0).findViewById(R.id.aiv_image).performLongClick();
        waitFor(() -> row(form.rvImageList, 0).findViewById(R.id.aiv_delete).getVisibility() == View.VISIBLE);
        row(form.rvImageList, 0).findViewById(R.id.aiv_delete).performClick();
        // Eight photos and the add tile.
        assertEquals(9, form.rvImageList.getAdapter().getItemCount());
    }
}
