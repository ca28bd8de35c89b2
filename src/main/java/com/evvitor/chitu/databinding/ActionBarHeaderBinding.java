/*
 * Exposes an AppBarLayout as a ViewBinding root, and getRoot returns whatever the public rootView
 * field currently holds.
 */
package com.evvitor.chitu.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class ActionBarHeaderBinding implements ViewBinding {
  @NonNull
  public AppBarLayout rootView;

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }
}
