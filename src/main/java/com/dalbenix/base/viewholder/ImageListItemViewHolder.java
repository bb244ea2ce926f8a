/*
 * Shows one tile of an image grid, loading it with Glide from a resource, a URL, a file or a URI
 * depending on the item's type, and reports taps back through a CallBack. The owner supplies the
 * callback, the position and the image type through the setters. The listeners read these fields
 * when a tap happens, not when updateUI runs, so setting them after binding still takes effect. A
 * long press asks to toggle delete mode, a tap either adds an image on the add placeholder or
 * views one, and the delete icon, shown only for items marked as editing, deletes the item.
 */
package com.dalbenix.base.viewholder;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dalbenix.base.Constants;
import com.dalbenix.base.GlideRoundTransform;
import com.dalbenix.base.ImageInfo;
import com.dalbenix.base.databinding.ItemImageListBinding;
import com.dalbenix.base.ui.base.BaseViewHolder;

public class ImageListItemViewHolder extends BaseViewHolder<ImageInfo> {

    private Context context;
    private ItemImageListBinding itemImageListBinding;

    private CallBack callBack;
    private int position;
    /**
     * Echoed as the first argument of every callback; updateUI uses it for nothing else.
     */
    private int imageType;


    public ImageListItemViewHolder(final View itemView, ItemImageListBinding itemImageListBinding) {
        super(itemView);
        this.context = itemView.getContext();
        this.itemImageListBinding = itemImageListBinding;
    }

    public void updateUI(final ImageInfo imageInfo) {
        if (imageInfo == null) {
            return;
        }
        // TYPE_IMAGE_ADD: add-image placeholder from a resource, TYPE_IMAGE_URL: url, TYPE_IMAGE_FILE: file, otherwise: uri
        if (imageInfo.getType() == Constants.TYPE_IMAGE_ADD) {
            Glide.with(context).load(imageInfo.getResourceId()).into(itemImageListBinding.aivImage);
        } else if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
            // Loaded images get their corners rounded by GlideRoundTransform with a value of 5,
            // while the add placeholder is loaded without any transform.
            Glide.with(context).load(imageInfo.getUrl()).transform(new GlideRoundTransform(context, 5)).into(itemImageListBinding.aivImage);
        } else if (imageInfo.getType() == Constants.TYPE_IMAGE_FILE) {
            Glide.with(context).load(imageInfo.getFile()).transform(new GlideRoundTransform(context, 5)).into(itemImageListBinding.aivImage);
        } else {
            Glide.with(context).load(imageInfo.getUri()).transform(new GlideRoundTransform(context, 5)).into(itemImageListBinding.aivImage);
        }

        itemImageListBinding.aivImage.setOnLongClickListener(view -> {
            if (callBack == null) {
                // Without a callback the long press is not consumed.
                return false;
            }
            callBack.changeShowDelete(imageType);
            return true;
        });
        itemImageListBinding.aivDelete.setVisibility(imageInfo.isEdit() ? View.VISIBLE : View.GONE);
        itemImageListBinding.aivImage.setOnClickListener(view -> {
            if (callBack == null) {
                return;
            }
            // The type is checked again at tap time on the item bound by this call, so the
            // placeholder always routes to addImage and never to viewImage.
            if (imageInfo.getType() == Constants.TYPE_IMAGE_ADD) {
                callBack.addImage(imageType);
            } else {
                callBack.viewImage(imageType, position);
            }
        });
        // imageInfo is the item captured by this updateUI call, while position is read from the
        // field when the tap happens.
        itemImageListBinding.aivDelete.setOnClickListener(view -> {
            if (callBack == null) {
                return;
            }
            callBack.deleteImage(imageType, imageInfo, position);
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public interface CallBack {
        void changeShowDelete(int imageType);

        void addImage(int imageType);

        void deleteImage(int imageType, ImageInfo imageInfo, int position);

        void viewImage(int imageType, int position);
    }
}
