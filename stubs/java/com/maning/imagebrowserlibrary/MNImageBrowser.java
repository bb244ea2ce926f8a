package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the MNImageBrowser library's MNImageBrowser: collects the images, the start
 * position, the image engine and the click listener, and shows them in MNImageBrowserActivity.
 */
public class MNImageBrowser {
    private final Context context;
    int currentPosition;
    ImageEngine imageEngine;
    List<String> imageList = new ArrayList<>();
    boolean fullScreenMode;
    OnClickListener onClickListener;

    private MNImageBrowser(Context context) {
        this.context = context;
    }

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser(context);
    }

    public MNImageBrowser setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    public MNImageBrowser setImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public MNImageBrowser setImageList(List<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    /**
     * Full screen hides the status bar as well.
     */
    public MNImageBrowser setFullScreenMode(boolean fullScreenMode) {
        this.fullScreenMode = fullScreenMode;
        return this;
    }

    public MNImageBrowser setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public void show() {
        MNImageBrowserActivity.browser = this;
        context.startActivity(new Intent(context, MNImageBrowserActivity.class));
    }
}
