/*
 * Holds typed references to the views of the activity_video_play_detail layout, plus the
 * VideoPlayDetailViewModel that the layout binds to. Callers get an instance in one of two ways:
 * an inflate overload, which inflates the layout and builds the concrete subclass, or bind, which
 * attaches to a view tree that already exists. Both routes end in the ViewDataBinding base class,
 * with R.layout.activity_video_play_detail as the layout key. The view fields are set once in the
 * constructor and never change. The view model is swapped through the abstract setViewModel and
 * read back with getViewModel.
 */
package com.evvitor.chitu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.details.VideoPlayDetailViewModel;
import com.evvitor.chitu.widgets.CircularImageView;
import com.evvitor.chitu.widgets.LimitLayout;
import com.evvitor.chitu.widgets.ObservableScrollView;
import com.evvitor.chitu.widgets.waterdrop.WaterDropHeader;

/**
 * Each final view field is filled from the matching constructor argument. Adding or removing a
 * view in this class means changing both the field list and the constructor signature that
 * subclasses call.
 */
public abstract class ActivityVideoPlayDetailBinding extends ViewDataBinding {
  @NonNull
  public final VideoPlayerView exoPlayContextId;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final WaterDropHeader header;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivCollection;

  @NonNull
  public final CircularImageView ivCommentHead;

  @NonNull
  public final TextView ivDownload;

  @NonNull
  public final TextView ivFeedback;

  @NonNull
  public final TextView ivShare;

  @NonNull
  public final ImageView ivVideoRight;

  @NonNull
  public final ImageView ivVideoSetRight;

  @NonNull
  public final ImageView ivVideoSetRightVariety;

  @NonNull
  public final LimitLayout layoutAdView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlYuan;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final RecyclerView rvTvComic;

  @NonNull
  public final RecyclerView rvVariety;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNoNet;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvYuan1;

  @NonNull
  public final TextView tvYuanTitle;

  @Bindable
  public VideoPlayDetailViewModel mViewModel;

  public ActivityVideoPlayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoPlayerView exoPlayContextId, FrameLayout flContainer, WaterDropHeader header,
      ImageView imgLoading, ImageView ivBack, TextView ivCollection,
      CircularImageView ivCommentHead, TextView ivDownload, TextView ivFeedback, TextView ivShare,
      ImageView ivVideoRight, ImageView ivVideoSetRight, ImageView ivVideoSetRightVariety,
      LimitLayout layoutAdView, SmartRefreshLayout refreshLayout, RelativeLayout rlComment,
      RelativeLayout rlYuan, RecyclerView rvCommentList, RecyclerView rvTvComic,
      RecyclerView rvVariety, ObservableScrollView scrollView, TextView tv1, TextView tvIntro,
      TextView tvNoNet, TextView tvVip, TextView tvYuan1, TextView tvYuanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPlayContextId = exoPlayContextId;
    this.flContainer = flContainer;
    this.header = header;
    this.imgLoading = imgLoading;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivCommentHead = ivCommentHead;
    this.ivDownload = ivDownload;
    this.ivFeedback = ivFeedback;
    this.ivShare = ivShare;
    this.ivVideoRight = ivVideoRight;
    this.ivVideoSetRight = ivVideoSetRight;
    this.ivVideoSetRightVariety = ivVideoSetRightVariety;
    this.layoutAdView = layoutAdView;
    this.refreshLayout = refreshLayout;
    this.rlComment = rlComment;
    this.rlYuan = rlYuan;
    this.rvCommentList = rvCommentList;
    this.rvTvComic = rvTvComic;
    this.rvVariety = rvVariety;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tvIntro = tvIntro;
    this.tvNoNet = tvNoNet;
    this.tvVip = tvVip;
    this.tvYuan1 = tvYuan1;
    this.tvYuanTitle = tvYuanTitle;
  }

  /**
   * Declared abstract, so the layout-specific subclass decides how assigning a model updates the
   * views. getViewModel below just reads mViewModel.
   */
  public abstract void setViewModel(@Nullable VideoPlayDetailViewModel viewModel);

  @Nullable
  public VideoPlayDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This is the shortest form. It uses the default binding component and, through the two-argument
   * overload, inflates with no parent and without attaching. The caller must therefore add
   * getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityVideoPlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form when layout params should come from a parent. root supplies them, and
   * attachToRoot decides whether the inflated tree is also added to root.
   */
  @NonNull
  public static ActivityVideoPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below. Both name
   * R.layout.activity_video_play_detail, so the returned binding always matches that layout.
   * component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayDetailBinding>inflateInternal(inflater, R.layout.activity_video_play_detail, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayDetailBinding>inflateInternal(inflater, R.layout.activity_video_play_detail, null, false, component);
  }

  /**
   * For a view tree that was inflated elsewhere, for example through setContentView. Uses the
   * default component.
   */
  public static ActivityVideoPlayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to the base class lookup and casts the result to this type. The view must
   * therefore be the root of an activity_video_play_detail tree.
   */
  @Deprecated
  public static ActivityVideoPlayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoPlayDetailBinding)bind(component, view, R.layout.activity_video_play_detail);
  }
}
