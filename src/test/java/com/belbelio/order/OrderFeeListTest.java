/*
 * Checks the fee list, which sums finished orders over a chosen date range. One test reaches it
 * from the user screen and pages through depot fees. The other checks the search button's
 * refusals. Dates go through pickDate, so each field holds its date before the next step.
 */
package com.belbelio.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.UserActivity;
import com.dalbenix.base.BackendTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OrderFeeListTest extends BackendTest {

    @Test
    public void depotFeesForDateRangePageByPageAndOpenDetail() {
        signIn("13800000001");
        // Each copy of the sixth seeded order gets its own id, an amount of 100 and a finish time
        // inside the range searched below. Added to the seeded 550, the first total is 1550.00.
        JsonObject done = server.table("depot_orders").get(5);
        for (int k = 0; k < 10; k++) {
            JsonObject o = done.deepCopy();
            o.addProperty("tisong_id", "9" + k);
            o.addProperty("shiji_songzhan_time", "2024-04-30 09:00");
            o.addProperty("amount", "100");
            server.table("depot_orders").add(o);
        }
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        user.findViewById(R.id.ll_depot_order_price_list).performClick();
        OrderFeeListActivity fees = Robolectric.buildActivity(OrderFeeListActivity.class,
                shadowOf(user).getNextStartedActivity()).setup().get();
        waitFor(() -> "1550.00".equals(DepotOrderDetailTest.text(fees, R.id.atv_pay_total)));
        RecyclerView rows = fees.findViewById(R.id.paging_recycle_list);
        assertEquals(10, rows.getAdapter().getItemCount());

        // 04-29 .. 04-30 leaves out the pick-up finished on 04-28: 11 orders, the last one on the second page.
        pickDate(fees, R.id.atv_start_time, 2024, 3, 29);
        pickDate(fees, R.id.atv_end_time, 2024, 3, 30);
        assertEquals("2024-04-29", DepotOrderDetailTest.text(fees, R.id.atv_start_time));
        fees.findViewById(R.id.aiv_search).performClick();
        // The one excluded pick-up takes 240 off the total, leaving 1310.00: the ten copies at 100
        // plus the first row's 310.
        waitFor(() -> "1310.00".equals(DepotOrderDetailTest.text(fees, R.id.atv_pay_total)));
        assertEquals("费用：", DepotOrderListTest.text(rows, 0, R.id.atv_order_info4_title));
        assertEquals("310", DepotOrderListTest.text(rows, 0, R.id.atv_order_info4_value));
        assertEquals("运输类型：送站", DepotOrderListTest.text(rows, 0, R.id.atv_order_info3));
        assertEquals("2024-04-29 15:20", DepotOrderListTest.text(rows, 0, R.id.atv_order_info5_value));

        // The first row is a delivery, so its detail opens with opera_type 2 rather than the 1
        // that pick-ups get.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(fees).getNextStartedActivity();
        assertEquals(DepotOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("16", detail.getStringExtra("tisong_id"));
        assertEquals(2, detail.getIntExtra("opera_type", 0));
        rows.scrollBy(0, 10000);
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
    }

    @Test
    public void searchNeedsDatesInOrder() {
        signIn("13800000001");
        // Opened directly with orderType 1, the list shows 550.00, the seeded depot fees alone
        // without the copies the first test adds.
        OrderFeeListActivity fees = Robolectric.buildActivity(OrderFeeListActivity.class,
                new Intent().putExtra("orderType", 1)).setup().get();
        waitFor(() -> "550.00".equals(DepotOrderDetailTest.text(fees, R.id.atv_pay_total)));
        // The search is refused while a date field is empty, and refused again when the start date
        // lies after the end date.
        fees.findViewById(R.id.aiv_search).performClick();
        assertEquals("请选择搜索时间段！", ShadowToast.getTextOfLatestToast());
        pickDate(fees, R.id.atv_start_time, 2024, 4, 2);
        pickDate(fees, R.id.atv_end_time, 2024, 4, 1);
        fees.findViewById(R.id.aiv_search).performClick();
        assertEquals("开始时间不能小于结束时间！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the picker from the field, sets the date and confirms it. Idling the main looper runs
     * the posted updates, so the field shows the date before the caller reads it.
     */
    static void pickDate(OrderFeeListActivity fees, int field, int year, int month, int day) {
        fees.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
