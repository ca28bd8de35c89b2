package com.evvitor.chitu.barcommon;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvitor.chitu.databinding.ActionBarHeaderBinding;
import com.evvitor.chitu.databinding.ActivityBaseLayoutBinding;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Activity base whose screen sits in a base layout, optionally under an app bar header.
 */
public class BarActivity extends AppCompatActivity {
    protected ActivityBaseLayoutBinding baseBinding;
    protected ActionBarHeaderBinding headerBinding;

    /**
     * Sets the layout as the screen's content inside the base layout; with showHeader an app bar
     * with the activity title is put above it.
     */
    public void setContentView(int layoutResID, boolean showHeader) {
        baseBinding = new ActivityBaseLayoutBinding();
        ConstraintLayout root = new ConstraintLayout(this);
        baseBinding.rootView = root;
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        if (showHeader) {
            headerBinding = new ActionBarHeaderBinding();
            AppBarLayout header = new AppBarLayout(this);
            header.setId(View.generateViewId());
            Toolbar toolbar = new Toolbar(this);
            toolbar.setTitle(getTitle());
            header.addView(toolbar);
            headerBinding.rootView = header;
            root.addView(header, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            params.topToTop = ConstraintLayout.LayoutParams.UNSET;
            params.topToBottom = header.getId();
        }
        root.addView(getLayoutInflater().inflate(layoutResID, root, false), params);
        setContentView(root);
    }
}
