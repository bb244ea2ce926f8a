/*
 * Tests the licence list reached from the About screen, and holds the helpers HelpTest reuses: the
 * title-bar text, a row's title and the paging routine. The test pages through twelve licences,
 * checks the first row, follows it to the detail screen with its zid and waits for the licence
 * image to load.
 */
package com.belbelio.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.base.BackendTest;
import com.dalbenix.base.ui.PagingRecycleView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LicenseTest extends BackendTest {
    /**
     * The search starts from the title bar because atv_title is also the title id inside list
     * rows.
     */
    static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title_bar).findViewById(R.id.atv_title)).getText().toString();
    }

    /**
     * The row must already be laid out: findViewHolderForAdapterPosition returns null for a
     * position off screen, and this line would then throw.
     */
    static String rowTitle(RecyclerView rows, int position) {
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.atv_title)).getText().toString();
    }

    /**
     * Waits for the first page, checks that scrolling to the end brings the rest, and returns the
     * list scrolled back to its top.
     */
    static RecyclerView pages(PagingRecycleView<?> paging, int total) {
        RecyclerView rows = paging.getPagingRecycleList();
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        rows.scrollBy(0, 100000);
        waitFor(() -> rows.getAdapter().getItemCount() == total);
        // Scrolling back and waiting for position 0's holder lets callers read and click the first
        // row without a layout pass of their own.
        rows.scrollToPosition(0);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        return rows;
    }

    @Test
    public void pagesTheLicencesAndShowsOne() {
        // Ten copies of the second licence, with zid 80 to 89, make twelve with the two seeded
        // ones.
        for (int k = 0; k < 10; k++) {
            JsonObject licence = server.table("licences").get(1).deepCopy();
            licence.addProperty("zid", "8" + k);
            server.table("licences").add(licence);
        }
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.dataBinding.llLicenseInfo.performClick();
        LicenseListActivity list = Robolectric.buildActivity(LicenseListActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        RecyclerView rows = pages(list.dataBinding.layoutPagingRecycleview.pagingRecycleView, 12);
        assertEquals("道路运输经营许可证", rowTitle(rows, 0));

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The first row is the seeded licence with zid 71, passed on so the detail screen loads
        // that one.
        assertEquals("71", intent.getStringExtra("zid"));
        LicenseInfoActivity info = Robolectric.buildActivity(LicenseInfoActivity.class, intent).setup().get();
        waitFor(() -> info.dataBinding.aivLicenseInfo.getDrawable() != null);
        assertEquals("道路运输经营许可证", title(info));
    }
}
