/*
 * Checks two ways into the in-app web screen: from an entry in the help list and from the protocol
 * link on the login screen. Each path asserts that the started intent targets WebActivity, builds
 * that screen and checks its title bar and the URL its WebView loaded.
 */
package com.belbelio.user;

import static com.belbelio.user.LicenseTest.rowTitle;
import static com.belbelio.user.LicenseTest.title;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.base.BackendTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HelpTest extends BackendTest {
    /**
     * Fails at once if the intent targets another screen, before building WebActivity from it.
     */
    private static WebActivity web(Intent intent) {
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void pagesTheHelpAndOpensAnItemsPage() {
        // Ten copies of the third help row make thirteen rows with the three seeded ones, so a
        // second page must load after the first ten.
        for (int k = 0; k < 10; k++) {
            JsonObject help = server.table("help").get(2).deepCopy();
            help.addProperty("title", "常见问题" + k);
            server.table("help").add(help);
        }
        // An address without a scheme is opened over http.
        server.table("help").get(0).addProperty("url", server.url().replace("http://", "") + "/files/help-1.html");
        signIn("13800000001");
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        user.dataBinding.llHelp.performClick();
        HelpListActivity list = Robolectric.buildActivity(HelpListActivity.class, shadowOf(user).getNextStartedActivity()).setup().get();
        RecyclerView rows = LicenseTest.pages(list.dataBinding.layoutPagingRecycleview.pagingRecycleView, 13);
        assertEquals("如何接单", rowTitle(rows, 0));

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        WebActivity page = web(shadowOf(list).getNextStartedActivity());
        assertEquals("如何接单", title(page));
        assertEquals(server.url() + "/files/help-1.html", shadowOf(page.dataBinding.webView).getLastLoadedUrl());
    }

    @Test
    public void theProtocolLinkOpensItsPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.atv_protocol).performClick();
        WebActivity page = web(shadowOf(login).getNextStartedActivity());
        assertEquals("用户协议和隐私政策", title(page));
        assertEquals("http://help.example/user/app/bangzhu_detail?id=1", shadowOf(page.dataBinding.webView).getLastLoadedUrl());
    }
}
