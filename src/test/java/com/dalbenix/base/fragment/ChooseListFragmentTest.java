/*
 * Shows ChooseListFragment and ChooseDriveListFragment over a bare activity, each built from a
 * Bundle of parcelable rows parsed with Gson. Each test checks the title and row texts, that the
 * tapped row's position reaches the item-click listener, and that the dialog then closes. Both
 * tests go through pick(), which drives the dialog, and share picked, which the listeners fill.
 */
package com.dalbenix.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.base.R;
import com.dalbenix.base.model.order.DriverInfo;
import com.dalbenix.base.model.order.OrderSubmitOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChooseListFragmentTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own activity
     * and an empty picked list.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final List<Integer> picked = new ArrayList<>();

    /**
     * Shows the sheet, checks its title and rows, taps the row at position and returns the dialog.
     */
    private Dialog pick(DialogFragment sheet, String title, List<String> rows, int position) {
        // show() commits the fragment transaction asynchronously; idling the main looper creates
        // the dialog before getDialog() reads it.
        sheet.show(activity.getSupportFragmentManager(), "choose");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = sheet.getDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.atv_title)).getText().toString());
        RecyclerView list = dialog.findViewById(R.id.rv_optionn_list);
        List<String> shown = new ArrayList<>();
        // Reads every child's text. This relies on each row view being a TextView and on all rows
        // being bound as children.
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        assertEquals(rows, shown);
        // The position indexes child views, which match adapter positions while the list is
        // unscrolled.
        list.getChildAt(position).performClick();
        return dialog;
    }

    @Test
    public void optionSheetHandsBackThePickedOption() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "请选择异常类型");
        // The option names become the row texts; the rows are written with unquoted keys and
        // single quotes, which Gson's fromJson accepts.
        bundle.putParcelableArrayList("orderSubmitOptionList", new Gson().fromJson(
                "[{name:'车辆故障',value:'1'},{name:'道路拥堵',value:'2'},{name:'箱体异常',value:'3'}]",
                new TypeToken<ArrayList<OrderSubmitOption>>() { }.getType()));
        ChooseListFragment sheet = ChooseListFragment.newInstance(bundle);
        sheet.setOnRecycleViewItemClickListener((adapter, view, position) -> picked.add(position));
        Dialog dialog = pick(sheet, "请选择异常类型", List.of("车辆故障", "道路拥堵", "箱体异常"), 2);
        // The third row was tapped, so the listener received position 2.
        assertEquals(List.of(2), picked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void driverSheetHandsBackThePickedDriver() {
        Bundle bundle = new Bundle();
        // The bundle has no title, and the sheet shows the title the assertion expects. Although
        // the second driver is marked selected, tapping the first still hands back position 0.
        bundle.putParcelableArrayList("driveInfoList", new Gson().fromJson(
                "[{name:'王师傅'},{name:'李师傅',selected:true}]", new TypeToken<ArrayList<DriverInfo>>() { }.getType()));
        ChooseDriveListFragment sheet = ChooseDriveListFragment.newInstance(bundle);
        sheet.setOnRecycleViewItemClickListener((adapter, view, position) -> picked.add(position));
        Dialog dialog = pick(sheet, "请选择", List.of("王师傅", "李师傅"), 0);
        assertEquals(List.of(0), picked);
        assertFalse(dialog.isShowing());
    }
}
