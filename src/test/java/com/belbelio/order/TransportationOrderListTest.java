/*
 * Drives the transport-order list against the seeded backend. It clones a seeded order eleven
 * times, signs in and opens the list from the user centre. It then checks the waiting tab's first
 * page, the page loaded on scroll, search by number and the blank-search toast. Next it checks the
 * second tab's rows, switches to the third tab by its header, checks the header colours and the
 * completed row, and follows that row to the detail screen.
 */
package com.belbelio.order;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.UserActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class TransportationOrderListTest extends TransportationTestBase {

    @Test
    public void listsOrdersByTabPageByPageAndSearches() {
        // Eleven more waiting orders: the first tab loads ten, the rest when scrolled to its end.
        List<JsonObject> orders = server.table("transport_orders");
        for (int k = 0; k < 11; k++) {
            // Each copy keeps the first order's other fields but gets its own yunshu_id (90 to
            // 910) and number (YSX0 to YSX10), so a search can single one out.
            JsonObject o = orders.get(0).deepCopy();
            o.addProperty("yunshu_id", "9" + k);
            o.addProperty("number", "YSX" + k);
            orders.add(o);
        }
        signIn("13800000001");
        UserActivity user = start(UserActivity.class, null);
        user.findViewById(R.id.ll_transportation_order_list).performClick();
        TransportationOrderListActivity list = start(TransportationOrderListActivity.class, next(user, TransportationOrderListActivity.class));
        View waiting = page(list, 1);
        RecyclerView waitingList = waiting.findViewById(R.id.paging_recycle_list);
        // Rows arrive asynchronously, so the count is polled; it settles at ten, not twelve, until
        // the list is scrolled.
        waitFor(() -> rows(waiting) == 10);
        View first = row(waitingList, 0);
        assertEquals("订单编号:YS2024050121", text(first.findViewById(R.id.atv_order_number)));
        assertEquals("运输开始:", text(first.findViewById(R.id.atv_order_info4_title)));
        assertEquals("洋山四期码头", text(first.findViewById(R.id.atv_order_info4_value)));
        // A scroll far beyond the content reaches the last row whatever the row height is.
        waitingList.scrollBy(0, 100000);
        waitFor(() -> rows(waiting) == 12);

        ((EditText) waiting.findViewById(R.id.aet_search_depot_order)).setText("YSX10");
        waiting.findViewById(R.id.aiv_search).performClick();
        waitFor(() -> rows(waiting) == 1);
        assertEquals("订单编号:YSX10", text(row(waitingList, 0).findViewById(R.id.atv_order_number)));
        ((EditText) waiting.findViewById(R.id.aet_search_depot_order)).setText(" ");
        waiting.findViewById(R.id.aiv_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        View going = page(list, 2);
        waitFor(() -> rows(going) == 2);
        assertEquals("运输结束:", text(row(going.findViewById(R.id.paging_recycle_list), 0).findViewById(R.id.atv_order_info4_title)));

        // Clicking the third header, without swiping, must move the pager to index 2 and swap the
        // selected and unselected colours.
        list.findViewById(R.id.atv_order_state3).performClick();
        waitFor(() -> list.dataBinding.nsvTransportationOrderListContainer.getCurrentItem() == 2);
        assertEquals(list.getResources().getColor(R.color.order_submit_selected), list.dataBinding.atvOrderState3.getCurrentTextColor());
        assertEquals(list.getResources().getColor(R.color.order_submit_unselected), list.dataBinding.atvOrderState1.getCurrentTextColor());
        View done = page(list, 3);
        waitFor(() -> rows(done) == 1);
        View doneRow = row(done.findViewById(R.id.paging_recycle_list), 0);
        assertEquals("完成时间:", text(doneRow.findViewById(R.id.atv_order_info4_title)));
        assertEquals("2024-04-25 18:00", text(doneRow.findViewById(R.id.atv_order_info4_value)));
        doneRow.performClick();
        // Clicking the completed row must start the detail screen with that order's yunshu_id, 24,
        // as an extra.
        assertEquals("24", next(list, TransportationOrderDetailActivity.class).getStringExtra("yunshu_id"));
    }
}
