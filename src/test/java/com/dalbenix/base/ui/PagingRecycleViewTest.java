/*
 * Wires a PagingRecycleView to the help-list endpoint in the way the list screens do, and checks
 * its paging. A refresh asks for page 1, and scrolling to the bottom asks for the next page while
 * the server reports one. Once the table shrinks to a single page, scrolling asks for nothing.
 * asked records every page number requested, so one list comparison checks the whole sequence.
 */
package com.dalbenix.base.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.base.BackendTest;
import com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding;
import com.dalbenix.base.model.base.ListResult;
import com.dalbenix.base.model.user.HelpInfo;
import com.dalbenix.base.net.ApiImpl;
import com.dalbenix.base.net.ApiRequestListener;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class PagingRecycleViewTest extends BackendTest {
    private final List<Integer> asked = new ArrayList<>();
    private PagingRecycleView<HelpInfo> paging;
    private RecyclerView list;

    @Test
    public void refreshLoadsPageOneLoadMoreTheNextUntilNoNextPage() {
        // Pads the server's help table to 12 rows by copying the first row under numbered titles,
        // so the last row is titled with index 11.
        List<JsonObject> help = server.table("help");
        for (int i = help.size(); i < 12; i++) {
            JsonObject row = help.get(0).deepCopy();
            row.addProperty("title", "帮助 " + i);
            help.add(row);
        }
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutPagingRecycleviewBinding binding = LayoutPagingRecycleviewBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        paging = binding.pagingRecycleView;
        list = paging.getPagingRecycleList();
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Fixed 300 px rows give the list a real height, so the large scroll in
                // scrollToEnd runs past the last row.
                row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(paging.getDataList().get(position).getTitle());
            }

            @Override
            public int getItemCount() {
                return paging.getDataList().size();
            }
        });
        // Wired as the list screens wire it: each page asked for goes to the server, and its
        // answer and next-page flag go back to the paging view.
        paging.setOnLoadDataListener(page -> {
            asked.add(page);
            ApiImpl.get().bangzhu_list(new ApiRequestListener<ListResult<HelpInfo>>() {
                @Override
                public void onSuccess(ListResult<HelpInfo> result) {
                    // The next-page flag is set before the rows are handed over, so the view
                    // already knows whether another page exists when it takes them.
                    paging.setHasNextPage(result.isHasNextPage()).onLoadDataSuccess(result.getList());
                }

                @Override
                public void onError(int errorcode, String errormsg) {
                    paging.onLoadDataError();
                }
            }, page);
        }).setOnRefreshDataListener(dataList -> list.getAdapter().notifyDataSetChanged());

        // With 12 rows the first page brings 10, so page 2 must bring the remaining 2.
        refresh(10);
        assertEquals(List.of(1), asked);
        assertEquals("如何接单", paging.getDataList().get(0).getTitle());
        scrollToEnd();
        // Scrolling only triggers the request; the rows arrive later on the main looper, so the
        // test waits for all 12.
        waitFor(() -> paging.getDataList().size() == 12);
        assertEquals(List.of(1, 2), asked);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("帮助 11", paging.getDataList().get(11).getTitle());

        // Cuts the table to 3 rows. The refresh asks for page 1 again and gets 3 rows with no next
        // page, so the later scroll adds nothing to asked.
        help.subList(3, help.size()).clear();
        refresh(3);
        assertEquals(List.of(1, 2, 1), asked);
        scrollToEnd();
        assertEquals(List.of(1, 2, 1), asked);
    }

    /**
     * autoRefresh starts pull-to-refresh programmatically; the test waits until it stops and then
     * checks the row count.
     */
    private void refresh(int rows) {
        paging.getPagingRefresh().autoRefresh();
        waitFor(() -> !paging.getPagingRefresh().isRefreshing());
        assertEquals(rows, paging.getDataList().size());
    }

    /**
     * Scrolls far past the end, then idles the main looper so the load-more trigger runs; the
     * tests wait for the answer separately where they need it.
     */
    private void scrollToEnd() {
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
