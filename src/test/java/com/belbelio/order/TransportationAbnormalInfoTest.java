/*
 * Covers the transport abnormal report screen: adding a report from an order's detail, showing,
 * changing and deleting an existing one, the server refusing a save, the nine-photo limit of the
 * image grid, the read-only view of a finished order and the missing-type check. Tests work
 * against the backend's abnormals and yichang_types tables and change an order's state field to
 * steer what the server accepts. openReport, addPhotos and newReport set the screen up in the
 * shapes the tests need.
 */
package com.belbelio.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.databinding.ActivityTransportationAbormalInfoBinding;
import com.belbelio.order.databinding.ActivityTransportationOrderDetailBinding;
import com.dalbenix.base.Constants;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

public class TransportationAbnormalInfoTest extends TransportationTestBase {

    /**
     * Opens existing report yichangId of order 22 as an edit rather than an add. The fee field
     * reading 50 is the sign that the report has loaded, so the stored amount must be 50 whenever
     * this is called.
     */
    private TransportationAbnormalInfoActivity openReport(String yichangId) {
        signIn("13800000001");
        Bundle extras = new Bundle();
        extras.putString("yunshu_id", "22");
        extras.putBoolean("isShowAbnnormalButton", true);
        extras.putString("yichang_id", yichangId);
        extras.putBoolean("isAdd", false);
        TransportationAbnormalInfoActivity screen = start(TransportationAbnormalInfoActivity.class, new Intent().putExtras(extras));
        waitFor(() -> text(screen.dataBinding.aetAbnormalPrice).equals("50"));
        return screen;
    }

    /**
     * Taps the add tile and answers the picker with that many photos the media store holds.
     */
    private static void addPhotos(TransportationAbnormalInfoActivity screen, int photos) throws IOException {
        shadowOf(screen.getApplication()).grantPermissions(Constants.PERMISSIONS_EXTERNAL_STORAGE);
        ClipData media = ClipData.newRawUri(null, mediaPhoto(screen));
        for (int i = 1; i < photos; i++) {
            media.addItem(new ClipData.Item(mediaPhoto(screen)));
        }
        RecyclerView tiles = screen.dataBinding.rvImageList;
        // The add tile is the grid's last tile, so count - 1 is its position.
        int count = tiles.getAdapter().getItemCount();
        row(tiles, count - 1).findViewById(R.id.aiv_image).performClick();
        Intent result = new Intent();
        result.setClipData(media);
        // Answers the activity that the tap started for a result, passing the clip as its data
        // with RESULT_OK.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        // The grid holds at most nine tiles: from one tile, one photo gives 2, while nine photos
        // give min(10, 9) = 9 with no add tile.
        assertEquals(Math.min(count + photos, 9), tiles.getAdapter().getItemCount());
    }

    /**
     * A new report of order 22 with its type loaded, a fee and a remark.
     */
    private TransportationAbnormalInfoActivity newReport() {
        TransportationAbnormalInfoActivity add = open(TransportationAbnormalInfoActivity.class, "22");
        // Waiting for the type text shows that the types have loaded; without a type the save is
        // refused, as refusesReportWithoutType checks.
        waitFor(() -> text(add.dataBinding.atvAbnnormalType).equals("车辆故障"));
        add.dataBinding.aetAbnormalPrice.setText("60");
        add.dataBinding.aetRemarkInfo.setText("轮胎漏气");
        return add;
    }

    @Test
    public void addsReportAndDetailRefreshes() throws IOException {
        TransportationOrderDetailActivity detail = open(TransportationOrderDetailActivity.class, "22");
        ActivityTransportationOrderDetailBinding d = detail.dataBinding;
        // The add button is tapped only once the loaded detail has set its listener.
        waitFor(() -> d.layoutTransportationAbnormalList.atvAddAbnormal.hasOnClickListeners());
        d.layoutTransportationAbnormalList.atvAddAbnormal.performClick();
        TransportationAbnormalInfoActivity add = start(TransportationAbnormalInfoActivity.class, next(detail, TransportationAbnormalInfoActivity.class));
        ActivityTransportationAbormalInfoBinding b = add.dataBinding;
        waitFor(() -> text(b.atvAbnnormalType).equals("车辆故障"));
        b.atvAbnnormalType.performClick();
        waitFor(() -> add.getSupportFragmentManager().findFragmentByTag("修改异常类型") != null);
        // Row 2 of the type chooser, found through its fragment tag, is the type stored below as
        // 3.
        row(add.getSupportFragmentManager().findFragmentByTag("修改异常类型").getView().findViewById(R.id.rv_optionn_list), 2).performClick();
        assertEquals("箱体异常", text(b.atvAbnnormalType));
        b.aetAbnormalPrice.setText("120");
        b.aetRemarkInfo.setText("箱门变形");

        addPhotos(add, 1);
        b.atvSaveBtn.performClick();
        waitFor(add::isFinishing);

        // The new report is expected at index 0, holding the order id as _yunshu_id, and the
        // detail refreshes to two reports with the new one first.
        JsonObject report = server.table("abnormals").get(0);
        assertEquals(3, report.get("type").getAsInt());
        assertEquals("120", report.get("amount").getAsString());
        assertEquals("箱门变形", report.get("remarks").getAsString());
        assertEquals("22", report.get("_yunshu_id").getAsString());
        assertTrue(report.getAsJsonArray("photos").get(0).getAsJsonObject().get("url").getAsString().contains("/files/upload-"));
        waitFor(() -> d.layoutTransportationAbnormalList.rvAbnormalList.getAdapter().getItemCount() == 2);
        assertEquals("箱体异常", text(row(d.layoutTransportationAbnormalList.rvAbnormalList, 0).findViewById(R.id.atv_abnormal_type)));
    }

    @Test
    public void showsChangesAndDeletesReport() throws IOException {
        TransportationAbnormalInfoActivity screen = openReport("31");
        ActivityTransportationAbormalInfoBinding b = screen.dataBinding;
        assertEquals("道路拥堵", text(b.atvAbnnormalType));
        assertEquals("高架封闭绕行", text(b.aetRemarkInfo));
        assertEquals("创建人：王磊", text(b.atvTransportationAbnormalCreateName));
        // The two tiles are the report's one stored photo and the add tile, since saving with one
        // more photo gives two photos.
        assertEquals(2, b.rvImageList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.atvDeleteBtn.getVisibility());
        b.aetAbnormalPrice.setText("80");
        addPhotos(screen, 1);
        b.atvSaveBtn.performClick();
        waitFor(screen::isFinishing);
        // This is the backend's live table, so an edit here changes the next load, and the delete
        // empties this same list.
        List<JsonObject> reports = server.table("abnormals");
        assertEquals("80", reports.get(0).get("amount").getAsString());
        // The kept photo first, then the new upload.
        assertEquals(2, reports.get(0).getAsJsonArray("photos").size());
        assertTrue(reports.get(0).getAsJsonArray("photos").get(1).getAsJsonObject().get("url").getAsString().contains("/files/upload-"));

        // openReport waits for a fee of 50, so the 80 saved above is reset, or the second open
        // would wait forever.
        reports.get(0).addProperty("amount", "50");
        TransportationAbnormalInfoActivity again = openReport("31");
        again.dataBinding.atvDeleteBtn.performClick();
        confirm();
        waitFor(again::isFinishing);
        // The expected toast keeps its leading space, exactly as the screen shows it.
        assertEquals(" 删除成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(reports.isEmpty());
    }

    @Test
    public void refusedSaveKeepsAddTileAndSavingAgainAddsReport() throws IOException {
        TransportationAbnormalInfoActivity add = newReport();
        RecyclerView tiles = add.dataBinding.rvImageList;
        addPhotos(add, 1);
        // State 11 makes the server refuse the save. Back in state 9 the same photo is sent with
        // the new remark, and the report ends up with one photo, not two.
        order("22").addProperty("state", 11);
        add.dataBinding.atvSaveBtn.performClick();
        waitFor(() -> "订单不在运输中，不能提交异常".equals(ShadowToast.getTextOfLatestToast()));
        // The photo and the add tile are still shown.
        assertEquals(2, tiles.getAdapter().getItemCount());

        order("22").addProperty("state", 9);
        add.dataBinding.aetRemarkInfo.setText("轮胎漏气，已换备胎");
        add.dataBinding.atvSaveBtn.performClick();
        waitFor(add::isFinishing);
        assertEquals("轮胎漏气，已换备胎", server.table("abnormals").get(0).get("remarks").getAsString());
        assertEquals(1, server.table("abnormals").get(0).getAsJsonArray("photos").size());
    }

    @Test
    public void deletingOneOfNinePhotosBringsBackAddTile() throws IOException {
        TransportationAbnormalInfoActivity add = newReport();
        RecyclerView tiles = add.dataBinding.rvImageList;
        addPhotos(add, 9);
        // Nine photos fill the grid with no add tile, and a long press shows that tile's delete
        // icon.
        row(tiles, 0).findViewById(R.id.aiv_image).performLongClick();
        waitFor(() -> row(tiles, 0).findViewById(R.id.aiv_delete).getVisibility() == View.VISIBLE);
        row(tiles, 0).findViewById(R.id.aiv_delete).performClick();
        // Eight photos and the add tile.
        assertEquals(9, tiles.getAdapter().getItemCount());
    }

    @Test
    public void reportOfFinishedOrderIsReadOnly() {
        // With the order in state 11, the report opens with its fields disabled and its buttons
        // hidden, and its one photo shows without an add tile.
        order("22").addProperty("state", 11);
        ActivityTransportationAbormalInfoBinding b = openReport("31").dataBinding;
        assertFalse(b.aetAbnormalPrice.isEnabled());
        assertFalse(b.atvAbnnormalType.isEnabled());
        assertEquals(View.GONE, b.llOperateButton.getVisibility());
        assertEquals(1, b.rvImageList.getAdapter().getItemCount());
    }

    @Test
    public void refusesReportWithoutType() {
        // With no types to pick, the client refuses the save and the table keeps its one seeded
        // report.
        server.table("yichang_types").clear();
        TransportationAbnormalInfoActivity add = open(TransportationAbnormalInfoActivity.class, "22");
        // No type text ever appears here, so the wait is on the progress bar instead.
        waitFor(() -> add.findViewById(R.id.ll_progress_bar).getVisibility() == View.GONE);
        add.dataBinding.aetAbnormalPrice.setText("120");
        add.dataBinding.atvSaveBtn.performClick();
        assertEquals("请选择异常类型！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.table("abnormals").size());
    }
}
