/*
 * A view binding whose getRoot returns whatever FrameLayout is held in the public root field.
 */
package com.evvitor.chitu.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HdsAtPhotoViewBinding implements ViewBinding {
  @NonNull
  public FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
