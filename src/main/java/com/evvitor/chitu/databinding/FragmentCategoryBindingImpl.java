/*
 * Concrete binding for fragment_category that makes the content RelativeLayout respond to
 * CategoryViewModel's contentCommand. The two RelativeLayouts at slots 0 and 1 are reached through
 * binding tags, while the top view, tabs and pager are reached through the ids at slots 2 to 4.
 * Dirty bits set by setViewModel or invalidateAll drive executeBindings, which takes the flags
 * under the lock and then rebinds the command. Nothing inside the model is observed, so only a new
 * model reference or a full invalidation refreshes the binding.
 */
package com.evvitor.chitu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.od.adapter.CommonBindingAdapters;
import com.od.command.BindingCommand;
import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.channelcontent.CategoryViewModel;
import com.evvitor.chitu.widgets.viewpager.SuperViewPager;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-mapped views get slots 2, 3 and 4 of the five-slot array from mapBindings; slots 0 and 1
    // are reserved for the tagged root and content layouts.
    sViewsWithIds.put(R.id.view_top, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.vp_content, 4);
  }

  // views
  @NonNull
  public final RelativeLayout rlRoot;
  @NonNull
  public final RelativeLayout rlContent;

  // bit 0: view model changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  public FragmentCategoryBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FragmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The super constructor takes the views in field order tabLayout, viewTop, vpContent, so the
    // slots are passed as 3, 2, 4 rather than in ascending order.
    super(bindingComponent, root, 0
        , (TabLayout) bindings[3]
        , (View) bindings[2]
        , (SuperViewPager) bindings[4]
        );
    this.rlRoot = (RelativeLayout) bindings[0];
    this.rlRoot.setTag(null);
    this.rlContent = (RelativeLayout) bindings[1];
    this.rlContent.setTag(null);
    setRootTag(root);
    // Guarantees an initial pass that binds the command, or binds null if no model is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setViewModel((CategoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CategoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CategoryViewModel viewModel = mViewModel;
    BindingCommand contentCommand = null;

    // Either dirty bit (0x1 model changed, 0x2 full rebind) triggers a reread; when the model is
    // null, contentCommand stays null and is bound as such.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.contentCommand
          contentCommand = viewModel.contentCommand;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      CommonBindingAdapters.bindCommand(this.rlContent, contentCommand, false);
    }
  }
}
