/*
 * Shows the browser that MNImageBrowser.show left in the static field, one ImageView per ViewPager
 * page, loading each through its image engine with null progress and custom views, and passes taps
 * to its click listener.
 */
package com.maning.imagebrowserlibrary;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the MNImageBrowser library's browser screen: one image per page of a ViewPager,
 * starting at the chosen position, each loaded through the image engine; a tap on an image is
 * handed to the click listener with this screen as its activity.
 */
public class MNImageBrowserActivity extends Activity {
    static MNImageBrowser browser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MNImageBrowser browser = MNImageBrowserActivity.browser;
        if (browser.fullScreenMode) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ViewPager viewPager = new ViewPager(this);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return browser.imageList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(MNImageBrowserActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String url = browser.imageList.get(position);
                imageView.setOnClickListener(v -> {
                    if (browser.onClickListener != null) {
                        browser.onClickListener.onClick(MNImageBrowserActivity.this, v, position, url);
                    }
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                browser.imageEngine.loadImage(MNImageBrowserActivity.this, url, imageView, null, null);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.setCurrentItem(browser.currentPosition);
        setContentView(viewPager);
    }
}
