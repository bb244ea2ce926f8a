/*
 * Drives the user centre screen against the per-test server: each test edits or reads rows of the
 * server's drivers table, signs a driver in, opens UserActivity and waits for its progress overlay
 * to go, then reads the bound views. One test follows the work-status toggle through three taps,
 * checking both the label and the is_rest column after each. Another taps every entry and reads
 * the activity it starts. The last two cover a refresh whose driver row is missing and a driver
 * whose type hides the reimbursement entry.
 */
package com.belbelio.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalbenix.base.BackendTest;
import com.dalbenix.base.Constants;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.utils.GsonUtil;
import com.dalbenix.base.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class UserCentreTest extends BackendTest {
    /**
     * Signs in the seeded driver with this mobile before building the screen, so the activity
     * starts with a saved user, as it would after a login.
     */
    private UserActivity open(String mobile) {
        signIn(mobile);
        return open();
    }

    /**
     * Builds the activity through setup() and runs the main looper until the progress overlay is
     * GONE; the tests treat that as the point where the driver refresh has come back. Tests that
     * change server rows after signing in call this overload directly.
     */
    private UserActivity open() {
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        View progress = user.findViewById(R.id.ll_progress_bar);
        waitFor(() -> progress.getVisibility() == View.GONE);
        return user;
    }

    @Test
    public void showsTheDriverAndSwitchesBetweenRestAndDuty() {
        // The company name is set on the server row before opening, so both the shown name and the
        // saved copy can only come from the refresh answer.
        server.table("drivers").get(0).addProperty("company_name", "港城物流");
        UserActivity user = open("13800000001");
        assertEquals("港城物流", user.dataBinding.atvCompanyName.getText().toString());
        assertEquals("账号：13800000001", user.dataBinding.atvUserPhoneNumber.getText().toString());
        assertEquals("接单中", user.dataBinding.atvUserWorkStatus.getText().toString());
        assertTrue(user.dataBinding.tbUserWorkStatus.isChecked());
        assertEquals(View.VISIBLE, user.dataBinding.llApplyReimbursement.getVisibility());
        // The logo loads asynchronously, so the test polls for a drawable instead of checking it
        // once.
        waitFor(() -> user.dataBinding.aivCompanyLogo.getDrawable() != null);
        // The refreshed user is stored in shared preferences as JSON; reading it back shows that
        // the server's company name reached storage as well as the views.
        UserInfo saved = GsonUtil.jsonToObject(SpUtil.get(Constants.SP_USER_INFO).getString(Constants.SP_USER_INFO, ""), UserInfo.class);
        assertEquals("港城物流", saved.getCompany_name());

        // First tap: the driver starts checked, on duty, so this asks to rest. The wait needs both
        // the new label and the success toast, and afterwards the server row holds is_rest 1.
        user.dataBinding.tbUserWorkStatus.performClick();
        waitFor(() -> "休息中".equals(user.dataBinding.atvUserWorkStatus.getText().toString())
                && "休息申请提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(user.dataBinding.tbUserWorkStatus.isChecked());
        assertEquals(1, server.table("drivers").get(0).get("is_rest").getAsInt());

        // The second tap goes the other way and must set is_rest back to 0.
        user.dataBinding.tbUserWorkStatus.performClick();
        waitFor(() -> "接单中".equals(user.dataBinding.atvUserWorkStatus.getText().toString())
                && "上班申请提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(user.dataBinding.tbUserWorkStatus.isChecked());
        assertEquals(0, server.table("drivers").get(0).get("is_rest").getAsInt());

        // Already resting on the server: the refusal alone is shown, once, and the refresh shows the rest.
        server.table("drivers").get(0).addProperty("is_rest", 1);
        // Counting toasts before the tap lets the last assertion require exactly one new toast,
        // the refusal, with no success toast beside it.
        int toasts = ShadowToast.shownToastCount();
        user.dataBinding.tbUserWorkStatus.performClick();
        waitFor(() -> "休息中".equals(user.dataBinding.atvUserWorkStatus.getText().toString())
                && "当前已在休息中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    /**
     * Keeps the last intent read by opens(), so a test can check its extras after comparing the
     * class name.
     */
    private Intent opened;

    /**
     * Clicks the entry and takes the next started activity from the shadow. getNextStartedActivity
     * removes the intent it returns, so each call sees only the intent started by its own click.
     */
    private String opens(UserActivity user, View entry) {
        entry.performClick();
        opened = shadowOf(user).getNextStartedActivity();
        return opened.getComponent().getShortClassName();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        UserActivity user = open("13800000001");
        assertEquals("com.belbelio.order.DepotOrderListActivity", opens(user, user.dataBinding.llDepotOrderList));
        assertEquals("com.belbelio.order.TransportationOrderListActivity", opens(user, user.dataBinding.llTransportationOrderList));
        // Both fee-list entries open the same activity and differ only in the orderType extra: 1
        // for the depot list and 2 for the transportation list.
        assertEquals("com.belbelio.order.OrderFeeListActivity", opens(user, user.dataBinding.llDepotOrderPriceList));
        assertEquals(1, opened.getIntExtra("orderType", 0));
        assertEquals("com.belbelio.order.OrderFeeListActivity", opens(user, user.dataBinding.llTransportationOrderPriceList));
        assertEquals(2, opened.getIntExtra("orderType", 0));
        assertEquals("com.belbelio.user.ReimbursementListActivity", opens(user, user.dataBinding.llApplyReimbursement));
        assertEquals("com.belbelio.user.MessageListActivity", opens(user, user.dataBinding.llMessage));
        assertEquals("com.belbelio.user.HelpListActivity", opens(user, user.dataBinding.llHelp));
        assertEquals("com.belbelio.user.WebActivity", opens(user, user.dataBinding.llProtocolPolicy));
        assertEquals("com.belbelio.user.AboutActivity", opens(user, user.dataBinding.llAbout));
        // The settings entry is the ll_right view, found by id instead of through a binding field.
        assertEquals("com.belbelio.user.SettingActivity", opens(user, user.findViewById(R.id.ll_right)));
    }

    @Test
    public void aFailedRefreshKeepsTheSavedUser() {
        // The driver is signed in and its row is then removed, so the refresh run by open() cannot
        // find the driver; the screen must still show the saved user.
        signIn("13800000001");
        server.table("drivers").remove(0);
        UserActivity user = open();
        assertEquals(View.VISIBLE, user.dataBinding.llApplyReimbursement.getVisibility());
        assertEquals("账号：13800000001", user.dataBinding.atvUserPhoneNumber.getText().toString());
        UserInfo saved = GsonUtil.jsonToObject(SpUtil.get(Constants.SP_USER_INFO).getString(Constants.SP_USER_INFO, ""), UserInfo.class);
        // The stored user_id is still the signed-in driver's, so the failed refresh neither
        // cleared nor overwrote the preferences copy.
        assertEquals("1", saved.getUser_id());
    }

    @Test
    public void hidesTheReimbursementEntryForOtherDriverTypes() {
        // The second seeded driver has another driver type; its reimbursement entry is GONE and it
        // starts in the resting state.
        UserActivity user = open("13800000002");
        assertEquals(View.GONE, user.dataBinding.llApplyReimbursement.getVisibility());
        assertEquals("休息中", user.dataBinding.atvUserWorkStatus.getText().toString());
    }
}
