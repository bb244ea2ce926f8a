/*
 * Shows ImageInfo entries as a RecyclerView of item_image_list rows, each drawn by
 * ImageListItemViewHolder. Setters store the callback and image type on the adapter. Both are
 * copied onto every holder as it is bound, together with the holder's current position.
 */
package com.dalbenix.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.base.ImageInfo;
import com.dalbenix.base.R;
import com.dalbenix.base.databinding.ItemImageListBinding;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;
import com.dalbenix.base.viewholder.ImageListItemViewHolder;

import java.util.List;

public class ImageListAdapter extends BaseRecyclerViewAdapter {
    private List<ImageInfo> imageInfoList;
    private ImageListItemViewHolder.CallBack callBack;
    /**
     * Stays 0 until setImageType is called, and a new value reaches only rows bound after the
     * call.
     */
    private int imageType;

    public ImageListAdapter(Context context, List<ImageInfo> imageInfoList) {
        super(context);
        this.imageInfoList = imageInfoList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup viewGroup, int viewType) {
        ItemImageListBinding itemImageListBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_image_list, viewGroup, false);
        return new ImageListItemViewHolder(itemImageListBinding.getRoot(), itemImageListBinding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ImageInfo imageInfo = imageInfoList.get(position);

        if (viewHolder instanceof ImageListItemViewHolder) {
            ImageListItemViewHolder imageListItemViewHolder = (ImageListItemViewHolder) viewHolder;
            // All three values are set on each bind because RecyclerView reuses holders for other
            // positions, and the position must match the image passed to updateUI.
            imageListItemViewHolder.setCallBack(callBack);
            imageListItemViewHolder.setPosition(position);
            imageListItemViewHolder.setImageType(imageType);
            imageListItemViewHolder.updateUI(imageInfo);
        }
    }

    public void setCallBack(ImageListItemViewHolder.CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Replaces only the list reference. Rows on screen change once the RecyclerView is notified of
     * the new data.
     */
    public void setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    /**
     * Returns the same list the adapter reads, so changes made to it appear in later binds.
     */
    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    @Override
    public int getItemCount() {
        return imageInfoList == null ? 0 : imageInfoList.size();
    }
}
