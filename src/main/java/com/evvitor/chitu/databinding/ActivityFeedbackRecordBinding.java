/*
 * Declares the view references and the viewModel variable of the feedback record layout, and
 * creates instances by inflating that layout or binding an already inflated view. Every static
 * inflate and bind method delegates to the data binding library with the activity_feedback_record
 * layout id, and the library creates the binding for that layout. The short forms supply the
 * default binding component. Subclasses implement setViewModel to store the model and schedule a
 * rebind.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackRecordBinding extends ViewDataBinding {

    @NonNull
    public final ActionbarBackBinding actionbar;

    @NonNull
    public final com.evvitor.chitu.widgets.waterdrop.WaterDropHeader header;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRv;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView tvEmpty;

    @Bindable
    public com.evvitor.chitu.ui.mine.feedback.FeedbackRecordViewModel mViewModel;

    public ActivityFeedbackRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.evvitor.chitu.databinding.ActionbarBackBinding actionbar
            , com.evvitor.chitu.widgets.waterdrop.WaterDropHeader header
            , androidx.recyclerview.widget.RecyclerView mRv
            , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
            , android.widget.TextView tvEmpty
    ) {
        // _localFieldCount sets how many observable slots the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.header = header;
        this.mRv = mRv;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
    }

    public abstract void setViewModel(@Nullable com.evvitor.chitu.ui.mine.feedback.FeedbackRecordViewModel viewModel);

    @Nullable
    public com.evvitor.chitu.ui.mine.feedback.FeedbackRecordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFeedbackRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component so binding adapters supplied through DataBindingUtil still
        // apply.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFeedbackRecordBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.shuangy.syspba.R.layout.activity_feedback_record, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy.
        return (ActivityFeedbackRecordBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.shuangy.syspba.R.layout.activity_feedback_record, null, false, bindingComponent);
    }

    public static ActivityFeedbackRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackRecordBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to create for the view.
        return (ActivityFeedbackRecordBinding) bind(bindingComponent, view, com.shuangy.syspba.R.layout.activity_feedback_record);
    }
}
