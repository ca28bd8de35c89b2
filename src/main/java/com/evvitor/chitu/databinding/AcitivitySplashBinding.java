/*
 * Exposes a RelativeLayout as a ViewBinding root, and getRoot returns whatever the public rootView
 * field holds.
 */
package com.evvitor.chitu.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AcitivitySplashBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
