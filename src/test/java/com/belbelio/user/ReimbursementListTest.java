/*
 * Walks the reimbursement list screen as a signed-in driver: it opens from the user screen,
 * switches between the approved, pending and refused tabs and checks each tab's seeded row. It
 * then filters the pending tab by a date range and opens both an existing claim and a new one.
 * pickDate is shared with ReimbursementInfoTest and answers the date dialog that a field opens.
 */
package com.belbelio.user;

import static com.belbelio.user.MessageListTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.base.BackendTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ReimbursementListTest extends BackendTest {

    @Test
    public void listsByStateAndDatesAndOpensClaims() {
        signIn("13800000001");
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        user.findViewById(R.id.ll_apply_reimbursement).performClick();
        ReimbursementListActivity activity = Robolectric.buildActivity(ReimbursementListActivity.class,
                shadowOf(user).getNextStartedActivity()).setup().get();
        // The approved tab shows first, as list index 0 under the tab container; the state3 tab is
        // index 2 and state2 is index 1.
        RecyclerView approved = list(activity, R.id.nsv_reimbursement_list_container, 0);
        waitFor(() -> approved.getChildCount() == 1);
        assertEquals("审核日期：2024-04-27 10:00", text(approved, R.id.atv_reimbursement_info1));

        activity.findViewById(R.id.atv_reimbursement_state3).performClick();
        RecyclerView refused = list(activity, R.id.nsv_reimbursement_list_container, 2);
        waitFor(() -> refused.getChildCount() == 1);
        assertEquals("拒绝原因：缺少维修发票", text(refused, R.id.atv_reimbursement_info1));

        activity.findViewById(R.id.atv_reimbursement_state2).performClick();
        RecyclerView pending = list(activity, R.id.nsv_reimbursement_list_container, 1);
        waitFor(() -> pending.getChildCount() == 1);
        assertEquals("报销类型：过路费", text(pending, R.id.atv_reimbursement_type));
        pending.getChildAt(0).performClick();
        // The pending row passes claim id 61 to the form it opens.
        assertEquals("61", shadowOf(activity).getNextStartedActivity().getStringExtra("baoxiao_id"));

        // Three levels above the pending list is the view that holds that tab's date fields and
        // search button.
        View search = (View) pending.getParent().getParent().getParent();
        search.findViewById(R.id.aiv_search).performClick();
        // A search with no dates picked is refused.
        assertEquals("请选择搜索时间段！", ShadowToast.getTextOfLatestToast());
        pickDate(search.findViewById(R.id.atv_start_time), 2024, 4, 2);
        // Month 3 is April, so the end date 2024-04-30 comes before the start date 2024-05-02.
        pickDate(search.findViewById(R.id.atv_end_time), 2024, 3, 30);
        search.findViewById(R.id.aiv_search).performClick();
        assertEquals("开始时间不能小于结束时间！", ShadowToast.getTextOfLatestToast());
        // Month index 4 and day 31 give 2024-05-31.
        pickDate(search.findViewById(R.id.atv_end_time), 2024, 4, 31);
        assertEquals("2024-05-31", ((TextView) search.findViewById(R.id.atv_end_time)).getText().toString());
        search.findViewById(R.id.aiv_search).performClick();
        // May 2 to May 31 leaves out the pending claim, whose time is 2024-05-01 12:00, so the
        // list empties.
        waitFor(() -> pending.getChildCount() == 0);
        // Moving the start date to May 1 brings the claim back.
        pickDate(search.findViewById(R.id.atv_start_time), 2024, 4, 1);
        search.findViewById(R.id.aiv_search).performClick();
        waitFor(() -> pending.getChildCount() == 1);

        activity.findViewById(R.id.ll_right).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReimbursementInfoActivity.class.getName(), add.getComponent().getClassName());
        // The add button opens a blank form through the isAdd extra.
        assertTrue(add.getBooleanExtra("isAdd", false));
    }

    /**
     * Reads a text view in the list's first row.
     */
    private static String text(RecyclerView list, int id) {
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    /**
     * Clicks the field and sets that day (month from 0) in the date picker it opens.
     */
    static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is counted from 0, as DatePickerDialog expects.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
