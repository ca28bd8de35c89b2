/*
 * Shows one image full screen. invoke puts the image URL into the Intent extra "imgUrl", onCreate
 * reads it back and passes it to ImageLoader along with the photo view, and the back view closes
 * the activity.
 */
package com.evvitor.chitu.ui.mine.hdsphotoview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.od.utils.ActivityHelper;
import com.od.image.ImageLoader;
import com.shuangy.syspba.R;

public class HdsPhotoActivity extends Activity {

    private void onBackClick(View view) {
        HdsPhotoActivity.this.finish();
    }

    //跳转至本页面
    public static void invoke(Context context, String imageUrl) {
        Intent intent = new Intent(context, HdsPhotoActivity.class);
        // This key must match the one read in onCreate, or the loader receives no URL.
        intent.putExtra("imgUrl", imageUrl);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setup(this);
        setContentView(R.layout.hds_at_photo_view);
        // When the activity is started without invoke, getStringExtra returns null, and that null
        // goes to ImageLoader unchanged.
        ImageLoader.load(this, getIntent().getStringExtra("imgUrl"), findViewById(R.id.hds_photo_view), false);
        findViewById(R.id.hdsivBack).setOnClickListener(view -> onBackClick(view));
    }
}
