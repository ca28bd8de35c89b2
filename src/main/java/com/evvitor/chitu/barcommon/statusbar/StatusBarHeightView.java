/*
 * Provides a view whose height is the status bar height read at construction, or zero before
 * Lollipop or when statusBarEnabled is cleared. Its width follows the normal default sizing.
 */
package com.evvitor.chitu.barcommon.statusbar;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.od.util.StatusBarUtil;

public class StatusBarHeightView extends View {

  public int statusBarHeight;
  public boolean statusBarEnabled = true;

  public StatusBarHeightView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      statusBarEnabled = false;
    }

    // The height is read only once here, so a later change in status bar height is not seen unless
    // this public field is assigned again.
    statusBarHeight = StatusBarUtil.getStatusBarHeight(getContext());
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // heightMeasureSpec is ignored, so no parent constraint, including match_parent or an exact
    // size, changes the height.
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        statusBarEnabled ? statusBarHeight : 0);
  }
}
