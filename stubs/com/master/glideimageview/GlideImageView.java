/*
 * Stand-in for the GlideImageView library, which no package registry serves: an ImageView that
 * hands the one call the app makes, loadImageUrl, on to Glide 3.7.0.
 */
package com.master.glideimageview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;

public class GlideImageView extends AppCompatImageView {

    public GlideImageView(Context context) {
        super(context);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the picture at url (an http(s) URL or a local file path) into this view.
     */
    public void loadImageUrl(String url) {
        Glide.with(getContext()).load(url).into(this);
    }
}
