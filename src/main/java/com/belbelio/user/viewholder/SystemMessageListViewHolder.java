/*
 * Binds one SystemMessageInfo into a list row of title, publish time and excerpt, with no read
 * marker.
 */
package com.belbelio.user.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.belbelio.user.databinding.ItemSystemMessageListBinding;
import com.dalbenix.base.model.user.SystemMessageInfo;
import com.dalbenix.base.ui.base.BaseViewHolder;

public class SystemMessageListViewHolder extends BaseViewHolder<SystemMessageInfo> {

    private ItemSystemMessageListBinding itemSystemMessageListBinding;

    public SystemMessageListViewHolder(View itemView, ItemSystemMessageListBinding itemSystemMessageListBinding) {
        super(itemView);
        this.itemSystemMessageListBinding = itemSystemMessageListBinding;
    }

    @Override
    public void updateUI(SystemMessageInfo data) {
        // A null item returns at once and every view keeps the previous row's values.
        if (data == null) {
            return;
        }
        itemSystemMessageListBinding.atvTitle.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
        // The time comes from getPublished_time and the body text from getExcerpt. Null or empty
        // values clear their view to an empty string.
        itemSystemMessageListBinding.atvTime.setText(TextUtils.isEmpty(data.getPublished_time()) ? "" : data.getPublished_time());
        itemSystemMessageListBinding.atvContent.setText(TextUtils.isEmpty(data.getExcerpt()) ? "" : data.getExcerpt());
    }
}
