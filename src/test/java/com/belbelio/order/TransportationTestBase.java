package com.belbelio.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.base.BackendTest;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;


/**
 * What the transport-order tests share: the seeded driver signed in, screens started by intent,
 * dialogs confirmed and list rows reached.
 */
public abstract class TransportationTestBase extends BackendTest {

    /**
     * The server's row of that transport order.
     */
    protected JsonObject order(String id) {
        return server.table("transport_orders").stream().filter(o -> o.get("yunshu_id").getAsString().equals(id)).findFirst().get();
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected <T extends Activity> T open(Class<T> screen, String yunshuId) {
        signIn("13800000001");
        Bundle extras = new Bundle();
        extras.putString("yunshu_id", yunshuId);
        return start(screen, new Intent().putExtras(extras));
    }

    /**
     * The next screen the activity started, checked to be the expected one.
     */
    protected static Intent next(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Presses the positive button of the tip dialog on screen.
     */
    protected static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_positive).performClick();
    }

    /**
     * The row view at that position, laying the list out first if it has not been.
     */
    protected static View row(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Picks the day in the date picker the field opens.
     */
    protected static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The page of the tab that loads that state_type.
     */
    protected static View page(TransportationOrderListActivity list, int stateType) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("state_type") == stateType) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + stateType);
    }

    protected static int rows(View page) {
        return ((RecyclerView) page.findViewById(R.id.paging_recycle_list)).getAdapter().getItemCount();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
