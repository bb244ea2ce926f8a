/*
 * Tests the message centre's two tabs. Before each test an RxJava schedule handler wraps each
 * scheduled task in a counter, so a test can wait until no request or answer is still outstanding;
 * after each test the handler is removed. One test opens a push message of each order kind and
 * checks the intent extras and that the read mark clears on screen and on the server. It then
 * checks the list was not duplicated once all answers land, and opens a notice in the web screen.
 * The other checks the next page loads at the list end.
 */
package com.belbelio.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.DepotOrderDetailActivity;
import com.belbelio.order.TransportationOrderDetailActivity;
import com.dalbenix.base.BackendTest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;

public class MessageListTest extends BackendTest {
    /**
     * RxJava tasks scheduled and not yet run: requests, and answers on their way to the main thread.
     */
    private final AtomicInteger pending = new AtomicInteger();

    @Before
    public void countRequests() {
        RxJavaPlugins.setScheduleHandler(task -> {
            pending.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
    }

    @After
    public void stopCounting() {
        // Removes the schedule handler, so later tests run plain tasks and do not touch this
        // instance's counter.
        RxJavaPlugins.reset();
    }

    @Test
    public void opensMessagesMarksReadAndOpensOrders() {
        signIn("13800000001");
        // Eleven copies of the third seeded message, with jid 900 to 9010, make fourteen with the
        // three seeded ones; the first page shows ten.
        addReadMessages(11);
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        user.findViewById(R.id.ll_message).performClick();
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class,
                shadowOf(user).getNextStartedActivity()).setup().get();
        RecyclerView push = list(activity, R.id.nsv_message_list_container, 0);
        waitFor(() -> push.getAdapter().getItemCount() == 10);
        // The first message is unread, so its read mark is visible; reading it must hide the mark.
        assertEquals(View.VISIBLE, push.getChildAt(0).findViewById(R.id.aiv_read).getVisibility());

        push.getChildAt(0).performClick();
        Intent depot = shadowOf(activity).getNextStartedActivity();
        assertEquals(DepotOrderDetailActivity.class.getName(), depot.getComponent().getClassName());
        // A depot-order message must send order_id, tisong_id and opera_type 1 to the depot detail
        // screen.
        assertEquals("101", depot.getStringExtra("order_id"));
        assertEquals("11", depot.getStringExtra("tisong_id"));
        assertEquals(1, depot.getIntExtra("opera_type", 0));
        // The mark hides only after the read call is answered, and the server row then holds
        // is_read 1.
        waitFor(() -> push.getChildAt(0).findViewById(R.id.aiv_read).getVisibility() == View.GONE);
        assertEquals(1, server.table("push_messages").get(0).get("is_read").getAsInt());

        push.getChildAt(1).performClick();
        Intent transport = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransportationOrderDetailActivity.class.getName(), transport.getComponent().getClassName());
        assertEquals("21", transport.getStringExtra("yunshu_id"));
        // Once every answer is in, each message is listed once.
        waitFor(() -> push.getChildAt(1).findViewById(R.id.aiv_read).getVisibility() == View.GONE);
        // Waiting until the counter is zero makes sure any late answer has landed before the rows
        // are counted; ten means nothing was appended twice.
        waitFor(() -> pending.get() == 0);
        assertEquals(10, push.getAdapter().getItemCount());

        activity.findViewById(R.id.atv_message_state2).performClick();
        RecyclerView notices = list(activity, R.id.nsv_message_list_container, 1);
        // The notice tab is the pager's second page, and it lists two notices.
        waitFor(() -> notices.getChildCount() == 2);
        notices.getChildAt(1).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("安全驾驶提醒", web.getStringExtra("title"));
        // The notice opens in WebActivity, with its title and full server URL passed as extras.
        assertEquals(server.url() + "/files/notice-2.html", web.getStringExtra("url"));
    }

    @Test
    public void loadsNextPageAtListEnd() {
        signIn("13800000001");
        addReadMessages(11);
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        RecyclerView push = list(activity, R.id.nsv_message_list_container, 0);
        waitFor(() -> push.getAdapter().getItemCount() == 10);
        push.scrollBy(0, 100000);
        // Scrolling to the end must load the remaining four of the fourteen.
        waitFor(() -> push.getAdapter().getItemCount() == 14);
    }

    private void addReadMessages(int count) {
        for (int i = 0; i < count; i++) {
            JsonObject message = server.table("push_messages").get(2).deepCopy();
            message.addProperty("jid", "90" + i);
            server.table("push_messages").add(message);
        }
    }

    /**
     * The list of the pager's page at that position.
     */
    static RecyclerView list(FragmentActivity activity, int pager, int position) {
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>, and the wait
        // covers the pages being created after setup.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + position) != null);
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + position)
                .getView().findViewById(R.id.paging_recycle_list);
    }
}
