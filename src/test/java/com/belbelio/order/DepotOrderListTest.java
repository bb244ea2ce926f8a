/*
 * Drives the depot order list from the user screen through its three state tabs. Each tab is a
 * fragment whose arguments carry a state_type of 1, 2 or 3 and which holds a paged RecyclerView of
 * ten rows per page. The test seeds extra rows into the test backend's depot_orders table, then
 * checks paging, the end-of-list flag, keyword search and the extras a row passes to the detail
 * screen. The static helpers find a tab's fragment, its list and a bound row's text, and the fee
 * list test reuses the last one.
 */
package com.belbelio.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.UserActivity;
import com.dalbenix.base.BackendTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class DepotOrderListTest extends BackendTest {

    @Test
    public void tabsLoadPageByPageSearchAndOpenDetail() {
        signIn("13800000001");
        // The copies keep the first order's state, so all twelve land on the pick-up tab. Each
        // gets its own tisong_id and a number starting with EXTRA, which the keyword search below
        // matches.
        JsonObject seed = server.table("depot_orders").get(0);
        for (int k = 0; k < 12; k++) {
            JsonObject o = seed.deepCopy();
            o.addProperty("tisong_id", "9" + k);
            o.addProperty("number", "EXTRA" + k);
            server.table("depot_orders").add(o);
        }
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        user.findViewById(R.id.ll_depot_order_list).performClick();
        DepotOrderListActivity list = Robolectric.buildActivity(DepotOrderListActivity.class,
                shadowOf(user).getNextStartedActivity()).setup().get();
        assertEquals("待提站", ((TextView) list.findViewById(R.id.atv_order_state1)).getText().toString());

        // Pick-up tab: 14 open pick-ups, 10 on the first page, the rest once the list is scrolled to its end.
        RecyclerView pickUps = rows(list, 1);
        waitFor(() -> pickUps.getAdapter().getItemCount() == 10);
        // Scrolling far past the last row reaches the end, which asks for page 2: the first 10
        // plus the remaining 4 give 14.
        pickUps.scrollBy(0, 10000);
        waitFor(() -> pickUps.getAdapter().getItemCount() == 14);
        // Scrolled on, it asks for page 3, which is empty: the list has reached its end.
        View refresh = fragment(list, 1).getView().findViewById(R.id.paging_refresh);
        // Each pass scrolls again and reads the refresh view's private noMoreData field through
        // reflection, so the wait ends only once the empty third page has set it.
        waitFor(() -> {
            pickUps.scrollBy(0, 10000);
            return ReflectionHelpers.<Boolean>getField(refresh, "noMoreData");
        });

        // Search on the pick-up tab: an empty keyword is refused, a container number narrows the list.
        Fragment page = fragment(list, 1);
        RecyclerView found = page.getView().findViewById(R.id.paging_recycle_list);
        page.getView().findViewById(R.id.aiv_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // A search after the list's end pages in every one of its 12 matches.
        ((EditText) page.getView().findViewById(R.id.aet_search_depot_order)).setText("EXTRA");
        page.getView().findViewById(R.id.aiv_search).performClick();
        // Twelve EXTRA matches fill a first page of 10, and the scroll then loads the last 2.
        waitFor(() -> found.getAdapter().getItemCount() == 10);
        found.scrollBy(0, 10000);
        waitFor(() -> found.getAdapter().getItemCount() == 12);
        ((EditText) page.getView().findViewById(R.id.aet_search_depot_order)).setText("DGCU1000012");
        page.getView().findViewById(R.id.aiv_search).performClick();
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("箱号：DGCU1000012", text(found, 0, R.id.atv_order_info2));

        // The single match is the pick-up with tisong_id 12 and order_id 102, so the detail opens
        // with opera_type 1.
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DepotOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("12", detail.getStringExtra("tisong_id"));
        assertEquals("102", detail.getStringExtra("order_id"));
        assertEquals(1, detail.getIntExtra("opera_type", 0));

        // Selecting the second tab switches its label to the selected color. Its list, like the
        // third tab's, holds two rows, less than one page.
        list.findViewById(R.id.atv_order_state2).performClick();
        assertEquals(list.getResources().getColor(R.color.order_submit_selected),
                ((TextView) list.findViewById(R.id.atv_order_state2)).getCurrentTextColor());
        RecyclerView deliveries = rows(list, 2);
        waitFor(() -> deliveries.getAdapter().getItemCount() == 2);
        list.findViewById(R.id.atv_order_state3).performClick();
        RecyclerView done = rows(list, 3);
        waitFor(() -> done.getAdapter().getItemCount() == 2);
        assertEquals("订单编号：TS2024042805", text(done, 0, R.id.atv_order_number));
    }

    /**
     * Waits until a fragment whose state_type argument matches has a view, then returns the first
     * fragment with that argument. Every fragment in the manager must have arguments, or getInt
     * would be called on null.
     */
    static Fragment fragment(DepotOrderListActivity list, int stateType) {
        waitFor(() -> list.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getArguments().getInt("state_type") == stateType && f.getView() != null));
        return list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("state_type") == stateType).findFirst().get();
    }

    static RecyclerView rows(DepotOrderListActivity list, int stateType) {
        return fragment(list, stateType).getView().findViewById(R.id.paging_recycle_list);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so the method
     * waits for the row first and then reads the text of the view with this id inside it.
     */
    static String text(RecyclerView rows, int position, int id) {
        waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
