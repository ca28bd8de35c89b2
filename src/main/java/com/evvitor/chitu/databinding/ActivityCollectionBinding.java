/*
 * Exposes a ConstraintLayout as a ViewBinding root, and getRoot returns whatever the public
 * rootView field currently holds.
 */
package com.evvitor.chitu.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
