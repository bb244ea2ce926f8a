/*
 * Follows a transport order through its detail screen: accepting a waiting order from the list,
 * browsing the loading entries and photos of an unloaded order and finishing it, and opening
 * abnormal reports and the photo forms. The detail shows the accept or finish button, the photo
 * add buttons and the abnormal list according to the order's state in the backend. After each
 * confirmed action the tests check the server state, and they check the extras passed to the next
 * screen.
 */
package com.belbelio.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belbelio.order.databinding.ActivityTransportationOrderDetailBinding;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.maning.imagebrowserlibrary.MNImageBrowserActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class TransportationOrderDetailTest extends TransportationTestBase {

    @Test
    public void showsOrderAndAcceptsItAndListsFollow() {
        signIn("13800000001");
        TransportationOrderListActivity list = start(TransportationOrderListActivity.class, new Intent());
        // Tab 1 holds the waiting orders, and order 21 is its only row.
        View waiting = page(list, 1);
        RecyclerView waitingList = waiting.findViewById(R.id.paging_recycle_list);
        waitFor(() -> rows(waiting) == 1);
        row(waitingList, 0).performClick();
        TransportationOrderDetailActivity detail = start(TransportationOrderDetailActivity.class, next(list, TransportationOrderDetailActivity.class));
        ActivityTransportationOrderDetailBinding b = detail.dataBinding;
        // The accept button's text is the sign that the detail has loaded.
        waitFor(() -> text(b.layoutTransportationPriceInfo.atvBtn1).equals("接单"));
        assertEquals("订单编号：YS2024050121", text(b.layoutTransportationOrderBaseInfo.atvTransportationOrderNumber));
        assertEquals("客户名称：恒远国际贸易有限公司", text(b.layoutTransportationOrderBaseInfo.atvTransportationOrderCustomerCompanyName));
        assertEquals("外高桥二号堆场", text(b.layoutTransportationInfo.aetTransportationAddressC));
        assertEquals("DGCU2000021", text(b.layoutTransportationContainerInfo.aetContainerNumber));
        assertEquals("孙悦", text(b.layoutTransportationnOrderContact.aetOrderContactName));
        assertEquals("13900000099", text(b.layoutTransportationnManagerContact.aetTransportationMangerContactPhoneNumber));
        assertEquals("共计：1200", text(b.layoutTransportationPriceInfo.atvPrice));
        assertEquals(View.GONE, b.layoutTransportationEnterImage.atvAddEnterImage.getVisibility());

        b.layoutTransportationPriceInfo.atvBtn1.performClick();
        confirm();
        // Accepting sets state 9 and hides the buttons, and the list refreshes: the waiting tab
        // empties and the second tab, now with the order, holds 3.
        waitFor(() -> b.layoutTransportationPriceInfo.llOperateButton.getVisibility() == View.GONE);
        assertEquals(9, order("21").get("state").getAsInt());
        waitFor(() -> rows(waiting) == 0 && rows(page(list, 2)) == 3);
        // Once the order is accepted, loading photos can be added but unloading ones not yet, and
        // the form opens with opera_type 1.
        assertEquals(View.VISIBLE, b.layoutTransportationEnterImage.atvAddEnterImage.getVisibility());
        assertEquals(View.GONE, b.layoutTransportationOutImage.atvAddOutImage.getVisibility());
        b.layoutTransportationEnterImage.atvAddEnterImage.performClick();
        Intent add = next(detail, TransportationAddImageActivity.class);
        assertEquals("21", add.getStringExtra("yunshu_id"));
        assertEquals(1, add.getIntExtra("opera_type", 0));
    }

    @Test
    public void showsPhotosAndFinishesUnloadedOrder() {
        // Adds a second loading entry to order 23, with a photo on the test server. Gson's
        // JsonParser reads leniently here, so single quotes and bare names pass.
        order("23").getAsJsonArray("_zhuangxiang").add(new JsonParser().parse(
                "{operation_time:'2024-04-30 11:00',remarks:'补拍',photos:[{url:'" + server.url() + "/files/logo.png'}]}"));
        TransportationOrderDetailActivity detail = open(TransportationOrderDetailActivity.class, "23");
        ActivityTransportationOrderDetailBinding b = detail.dataBinding;
        // Order 23 is already unloaded, so the detail offers to finish it and shows the unload
        // time and remark and the first loading entry.
        waitFor(() -> text(b.layoutTransportationPriceInfo.atvBtn1).equals("完成运输"));
        assertEquals("2024-04-30 16:30", text(b.layoutTransportationOutImage.atvOutTime));
        assertEquals("客户已签收", text(b.layoutTransportationOutImage.aetAddOutImageRemark));
        assertEquals("2024-04-30 10:00", text(b.layoutTransportationEnterImage.atvEnterTime));
        assertEquals(View.VISIBLE, b.layoutTransportationEnterImage.atvEnterImageTip.getVisibility());

        // The chooser lists both loading entries; picking the second shows its time, remark and photo.
        b.layoutTransportationEnterImage.atvEnterTime.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ChooseAddImageFragment chooser = (ChooseAddImageFragment) detail.getSupportFragmentManager().findFragmentByTag("修改装箱照片时间");
        row(chooser.getView().findViewById(R.id.rv_image_info_list), 1).performClick();
        assertEquals("2024-04-30 11:00", text(b.layoutTransportationEnterImage.atvEnterTime));
        assertEquals("补拍", text(b.layoutTransportationEnterImage.aetAddEnterImageRemark));
        // Tapping the photo starts the image browser, which has one page; tapping that page closes
        // the browser.
        row(b.layoutTransportationEnterImage.rvEnterImageList, 0).findViewById(R.id.aiv_image).performClick();
        MNImageBrowserActivity browser = start(MNImageBrowserActivity.class, next(detail, MNImageBrowserActivity.class));
        // The browser's content view holds its ViewPager as the first child.
        ViewPager pages = (ViewPager) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, pages.getAdapter().getCount());
        pages.getChildAt(0).performClick();
        assertTrue(browser.isFinishing());

        // Finishing sets state 11 and hides the add buttons for unloading photos and abnormal
        // reports.
        b.layoutTransportationPriceInfo.atvBtn1.performClick();
        confirm();
        waitFor(() -> b.layoutTransportationPriceInfo.llOperateButton.getVisibility() == View.GONE);
        assertEquals(11, order("23").get("state").getAsInt());
        assertEquals(View.GONE, b.layoutTransportationOutImage.atvAddOutImage.getVisibility());
        assertEquals(View.GONE, b.layoutTransportationAbnormalList.atvAddAbnormal.getVisibility());
    }

    @Test
    public void opensAbnormalReports() {
        TransportationOrderDetailActivity detail = open(TransportationOrderDetailActivity.class, "22");
        ActivityTransportationOrderDetailBinding b = detail.dataBinding;
        // Waiting for the adapter means the abnormal list is bound before its first row is tapped.
        waitFor(() -> b.layoutTransportationAbnormalList.rvAbnormalList.getAdapter() != null);
        assertEquals(View.VISIBLE, b.layoutTransportationAbnormalList.llTransportationAbnormalList.getVisibility());
        row(b.layoutTransportationAbnormalList.rvAbnormalList, 0).performClick();
        Intent shown = next(detail, TransportationAbnormalInfoActivity.class);
        assertEquals("31", shown.getStringExtra("yichang_id"));
        assertFalse(shown.getBooleanExtra("isAdd", true));
        assertTrue(shown.getBooleanExtra("isShowAbnnormalButton", false));

        b.layoutTransportationAbnormalList.atvAddAbnormal.performClick();
        Intent add = next(detail, TransportationAbnormalInfoActivity.class);
        assertEquals("22", add.getStringExtra("yunshu_id"));
        assertNull(add.getStringExtra("yichang_id"));
        // Unloading photos open the form with opera_type 2, where loading used 1.
        b.layoutTransportationOutImage.atvAddOutImage.performClick();
        assertEquals(2, next(detail, TransportationAddImageActivity.class).getIntExtra("opera_type", 0));
    }
}
