package com.od.image;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Binding adapter loading an image URL into an ImageView.
 */
public class ImageBindingAdapter {

    /**
     * Loads url with placeholderRes shown meanwhile (0: none); an empty url loads nothing.
     */
    public static void loadImage(ImageView imageView, String url, int placeholderRes) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).load(url).placeholder(placeholderRes).into(imageView);
        }
    }
}
