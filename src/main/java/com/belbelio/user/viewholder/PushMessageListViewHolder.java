/*
 * Binds one PushMessageInfo into a list row: a read marker, a title, a creation time and the
 * content text.
 */
package com.belbelio.user.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.belbelio.user.databinding.ItemPushMessageListBinding;
import com.dalbenix.base.model.user.PushMessageInfo;
import com.dalbenix.base.ui.base.BaseViewHolder;

public class PushMessageListViewHolder extends BaseViewHolder<PushMessageInfo> {

    private ItemPushMessageListBinding itemPushMessageListBinding;

    public PushMessageListViewHolder(View itemView, ItemPushMessageListBinding itemPushMessageListBinding) {
        super(itemView);
        this.itemPushMessageListBinding = itemPushMessageListBinding;
    }

    @Override
    public void updateUI(PushMessageInfo data) {
        if (data == null) {
            return;
        }
        // The marker is visible only for unread messages; once is_read() returns true it is GONE,
        // so it takes no space in the layout.
        itemPushMessageListBinding.aivRead.setVisibility(data.is_read() ? View.GONE : View.VISIBLE);
        // Each text falls back to an empty string. For example, a message with no create_time
        // clears the time view instead of keeping the last bound row's time.
        itemPushMessageListBinding.atvTitle.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
        itemPushMessageListBinding.atvTime.setText(TextUtils.isEmpty(data.getCreate_time()) ? "" : data.getCreate_time());
        itemPushMessageListBinding.atvContent.setText(TextUtils.isEmpty(data.getContent()) ? "" : data.getContent());
    }
}
