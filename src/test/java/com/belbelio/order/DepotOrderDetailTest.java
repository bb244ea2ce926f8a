/*
 * Robolectric tests of the depot order detail screen, run against the backend's depot_orders
 * table. They cover opening the screen from the list or from extras, the sections shown for each
 * order, the image preview, and accepting an order after confirmation. They also cover an accept
 * the backend refuses and an order that does not exist. DepotOrderComplateTest reuses the static
 * helpers open, preview, extras and text.
 */
package com.belbelio.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalbenix.base.BackendTest;
import com.google.gson.JsonObject;
import com.maning.imagebrowserlibrary.MNImageBrowserActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class DepotOrderDetailTest extends BackendTest {

    @Test
    public void acceptPickUpAfterConfirmationRefreshesList() {
        signIn("13800000001");
        DepotOrderListActivity list = Robolectric.buildActivity(DepotOrderListActivity.class).setup().get();
        RecyclerView pickUps = DepotOrderListTest.rows(list, 1);
        // The list loads asynchronously, so the test waits for both rows before reading row 0.
        waitFor(() -> pickUps.getAdapter().getItemCount() == 2);
        assertEquals("待接单", DepotOrderListTest.text(pickUps, 0, R.id.atv_order_state));
        pickUps.findViewHolderForAdapterPosition(0).itemView.performClick();
        DepotOrderDetailActivity detail = open(shadowOf(list).getNextStartedActivity());

        assertEquals("外高桥一号堆场", text(detail, R.id.atv_allocate_depot_address));
        // A waiting order shows neither the entry section nor the delivery section yet.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_enter_info).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_depot_send_info).getVisibility());
        assertEquals("共计：300元", text(detail, R.id.atv_price));
        // The pick-up sheet's photo opens in the image browser.
        Activity browser = preview(detail, R.id.rv_allocate_image_list);
        // The browser's content root holds a ViewPager; one page means the sheet has exactly one
        // photo.
        assertEquals(1, ((ViewPager) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0)).getAdapter().getCount());

        assertEquals("接单", text(detail, R.id.atv_btn1));
        detail.findViewById(R.id.atv_btn1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Accepting asks for confirmation; the dialog's title is checked before its positive
        // button is tapped.
        assertEquals("确定接单吗？", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        dialog.findViewById(R.id.ll_positive).performClick();
        waitFor(detail::isFinishing);
        // The accept moves order 11 to state 3, and the state text in the list row updates to
        // match.
        assertEquals(3, order("11").get("state").getAsInt());
        waitFor(() -> "提站中".equals(DepotOrderListTest.text(DepotOrderListTest.rows(list, 1), 0, R.id.atv_order_state)));
    }

    @Test
    public void deliverySectionsAcceptAfterRefusalAndMissingOrder() {
        signIn("13800000001");
        DepotOrderDetailActivity done = open(extras("16", "106", 2));
        // A finished delivery opened with operation type 2 shows the out section instead of the
        // allocate section, and has no button.
        assertEquals(View.VISIBLE, done.findViewById(R.id.ll_out_info).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.ll_depot_allocate_info).getVisibility());
        assertEquals("2024-04-29 15:20", text(done, R.id.aet_real_out_time));
        assertEquals(View.GONE, done.findViewById(R.id.atv_btn1).getVisibility());
        preview(done, R.id.rv_out_image_list);

        // Someone else accepts the delivery while the screen is open: the refused accept leaves it open.
        DepotOrderDetailActivity open = open(extras("13", "103", 2));
        assertEquals("芦潮港物流园", text(open, R.id.atv_send_depot_address));
        // State 9 is what accepting this order sets, so writing it beforehand makes the backend
        // refuse the accept.
        order("13").addProperty("state", 9);
        open.findViewById(R.id.atv_btn1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_positive).performClick();
        View progress = open.findViewById(R.id.ll_progress_bar);
        assertEquals(View.VISIBLE, progress.getVisibility());
        waitFor(() -> progress.getVisibility() == View.GONE);
        assertFalse(open.isFinishing());
        // Putting the row back to state 8 lets the same button succeed on the second try.
        order("13").addProperty("state", 8);
        open.findViewById(R.id.atv_btn1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_positive).performClick();
        waitFor(open::isFinishing);
        assertEquals(9, order("13").get("state").getAsInt());

        // A tisong id with no row makes the detail close itself.
        assertTrue(open(extras("99", "999", 1)).isFinishing());
    }

    static Intent extras(String tisongId, String orderId, int operaType) {
        // Builds the three extras that the detail and completion screens read. In these tests
        // operaType 1 opens the pick-up side and 2 the delivery side.
        return new Intent().putExtra("tisong_id", tisongId).putExtra("order_id", orderId).putExtra("opera_type", operaType);
    }

    static DepotOrderDetailActivity open(Intent intent) {
        DepotOrderDetailActivity detail = Robolectric.buildActivity(DepotOrderDetailActivity.class, intent).setup().get();
        // Loading is asynchronous. The wait ends when the contact name is filled in or the screen
        // finishes, so callers can test both outcomes.
        waitFor(() -> detail.isFinishing() || !text(detail, R.id.aet_order_contact_name).isEmpty());
        return detail;
    }

    static Activity preview(Activity screen, int listId) {
        RecyclerView photos = screen.findViewById(listId);
        // Waits for the first photo row to be laid out before tapping its image.
        waitFor(() -> photos.findViewHolderForAdapterPosition(0) != null);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.aiv_image).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(MNImageBrowserActivity.class.getName(), started.getComponent().getClassName());
        // Builds the browser from the captured intent so callers can inspect its pages.
        return Robolectric.buildActivity(MNImageBrowserActivity.class, started).setup().get();
    }

    JsonObject order(String tisongId) {
        // Returns the first row whose tisong_id matches; Optional.get throws when no row matches.
        return server.table("depot_orders").stream().filter(o -> o.get("tisong_id").getAsString().equals(tisongId)).findFirst().get();
    }

    static String text(Activity activity, int id) {
        // Also reads EditText fields, since EditText extends TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
