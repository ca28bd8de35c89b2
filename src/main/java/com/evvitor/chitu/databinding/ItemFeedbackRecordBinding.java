/*
 * Abstract base for item_feedback_record: it holds the row's two images, its text view and the
 * bound FeedbackRecordItem, and offers the static ways to get a binding for that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with item_feedback_record. Every bind
 * overload ends in ViewDataBinding.bind with that layout. The overloads that take no component
 * pass DataBindingUtil's default one. What they return is the concrete subclass, which implements
 * setViewModel and draws the row.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_feedback_record: one feedback entry with its reply, bound to a
 * FeedbackRecordItem.
 */
public abstract class ItemFeedbackRecordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivLeft;

    @NonNull
    public final android.widget.ImageView ivRight;

    @NonNull
    public final android.widget.TextView ivText;

    /**
     * Only the subclass's setViewModel should write it, so that the dirty bits are raised.
     */
    @Bindable
    public com.od.feedback.FeedbackRecordItem mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
     * The three views are the ones found in the inflated layout and never change afterwards.
     */
    public ItemFeedbackRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivLeft
            , android.widget.ImageView ivRight
            , android.widget.TextView ivText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivText = ivText;
    }

    public abstract void setViewModel(@Nullable com.od.feedback.FeedbackRecordItem viewModel);

    /**
     * Returns the field as last stored; it stays null until a view model has been set.
     */
    @Nullable
    public com.od.feedback.FeedbackRecordItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemFeedbackRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFeedbackRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This form inflates the row detached: inflateInternal gets a null parent and attachToRoot
        // false, so the caller must add the root to a parent itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFeedbackRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id passed here selects the subclass built for
        // item_feedback_record.
        return (ItemFeedbackRecordBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.shuangy.syspba.R.layout.item_feedback_record, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemFeedbackRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemFeedbackRecordBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.shuangy.syspba.R.layout.item_feedback_record, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated. It must be the root of item_feedback_record.
     */
    public static ItemFeedbackRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFeedbackRecordBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id goes to DataBindingUtil, which creates the binding class generated for
        // this layout around the given view.
        return (ItemFeedbackRecordBinding) bind(bindingComponent, view, com.shuangy.syspba.R.layout.item_feedback_record);
    }
}
