package com.od.image;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into views with Glide.
 */
public class ImageLoader {

    /**
     * Loads url into view, showing placeholderRes meanwhile and errorRes on failure; circle crops
     * it to a circle.
     */
    public static void loadImage(Context context, String url, int placeholderRes, int errorRes, ImageView view, boolean circle) {
        Glide.with(context).load(url).apply(options(circle)).placeholder(placeholderRes).error(errorRes).into(view);
    }

    /** Loads url into view; circle crops it to a circle. */
    public static void load(Activity activity, String url, ImageView view, boolean circle) {
        Glide.with(activity).load(url).apply(options(circle)).into(view);
    }

    private static RequestOptions options(boolean circle) {
        return circle ? RequestOptions.circleCropTransform() : new RequestOptions();
    }
}
