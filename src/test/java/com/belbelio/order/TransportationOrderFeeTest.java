/*
 * Reaches the transport fee list from the user screen, checks the sum of finished transport
 * orders, narrows it by a start date and opens a row's detail.
 */
package com.belbelio.order;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.UserActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

public class TransportationOrderFeeTest extends TransportationTestBase {

    @Test
    public void sumsFinishedOrdersFromDateAndOpensDetail() {
        // The added copy of the fourth seeded order finishes later, with its own id and an amount
        // of 950. With the seeded 800, the total is 1750.00 over two rows.
        JsonObject later = server.table("transport_orders").get(3).deepCopy();
        later.addProperty("yunshu_id", "26");
        later.addProperty("amount", "950");
        later.addProperty("wancheng_time", "2024-05-03 17:00");
        server.table("transport_orders").add(later);
        signIn("13800000001");
        UserActivity user = start(UserActivity.class, null);
        user.findViewById(R.id.ll_transportation_order_price_list).performClick();
        OrderFeeListActivity fees = start(OrderFeeListActivity.class, next(user, OrderFeeListActivity.class));
        waitFor(() -> text(fees.findViewById(R.id.atv_pay_total)).equals("1750.00"));
        RecyclerView rows = fees.findViewById(R.id.paging_recycle_list);
        assertEquals(2, rows.getAdapter().getItemCount());

        // Picking only a start date leaves out the seeded order and keeps the added one: one row,
        // 950.00. The month argument is zero-based.
        pickDate(fees.findViewById(R.id.atv_start_time), 2024, 4, 1);
        fees.findViewById(R.id.aiv_search).performClick();
        waitFor(() -> text(fees.findViewById(R.id.atv_pay_total)).equals("950.00"));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("完成时间：", text(row(rows, 0).findViewById(R.id.atv_order_info5_title)));
        assertEquals("2024-05-03 17:00", text(row(rows, 0).findViewById(R.id.atv_order_info5_value)));
        row(rows, 0).performClick();
        assertEquals("26", next(fees, TransportationOrderDetailActivity.class).getStringExtra("yunshu_id"));
    }
}
