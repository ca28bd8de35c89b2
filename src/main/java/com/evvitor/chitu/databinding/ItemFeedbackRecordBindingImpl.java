/*
 * Binds one feedback record row to a FeedbackRecordItem: the record's content, creation time and
 * image, an expand marker, a reply block and an avatar. Changes arrive in two ways. setViewModel
 * marks the whole model dirty, and five ObservableFields have listeners that call onFieldChange,
 * each marking one bit. Both paths only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and rewrites only the
 * views whose mask matches. All model values are read before any view is written, so each pass
 * works from one snapshot.
 */
package com.evvitor.chitu.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.od.adapter.CommonBindingAdapters;
import com.od.command.BindingCommand;
import com.od.feedback.FeedbackRecordItem;
import com.od.image.ImageBindingAdapter;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.FeedbackRecordEntry;
import com.evvitor.chitu.widgets.CircularImageView;
import com.evvitor.chitu.widgets.cardbanner.view.RoundedImageView;

/**
 * DataBindingImpl implementation of ItemFeedbackRecordBinding.
 */
public class ItemFeedbackRecordBindingImpl extends ItemFeedbackRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression still get slots in the bindings array.
        // These two indices, 8 and 9, are the ones the constructor passes to the superclass as
        // image views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_right, 8);
        sViewsWithIds.put(R.id.iv_left, 9);
    }
    /**
     * Bit layout: 0x1 hasReply, 0x2 hasImage, 0x4 expanded, 0x8 replySpan, 0x10 placeholderText,
     * 0x20 viewModel, 0x40 full refresh. It starts with every bit set, but the constructor's
     * invalidateAll replaces that with 0x40 before the first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final CircularImageView mboundView3;
    @NonNull
    public final RoundedImageView mboundView5;
    @NonNull
    public final RelativeLayout mboundView6;
    @NonNull
    public final TextView mboundView7;

    public ItemFeedbackRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array, one slot per bound or id-tagged
        // view. The other constructor then casts those slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemFeedbackRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of tracked observable fields, matching local field ids 0 to 4 used by
        // updateRegistration and onFieldChange; slot 4 of the bindings array becomes ivText.
        super(bindingComponent, root, 5
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            );
        // Clears the tags the layout put on bound views for lookup, now that each view is held in
        // a field.
        this.ivText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CircularImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (RoundedImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so every view is written once even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Any pending bits can be dropped because 0x40
                // is part of every mask in executeBindings and so refreshes everything anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the viewModel variable; any other id leaves the binding
        // unchanged and returns false.
        if (3 == variableId) {
            setViewModel((FeedbackRecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackRecordItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every mask except the plain 0x40 one. A new model therefore re-reads
            // entry, click action and all five observables, and moves the listeners to the new
            // model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 hasReply, 1 hasImage, 2
        // expanded, 3 replySpan, 4 placeholderText. The unchecked casts depend on that mapping.
        switch (localFieldId) {
            case 0 :
                return onFirstFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onThirdFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onSecondFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onContentChanged((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 4 :
                return onAvatarChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstFlagChanged(ObservableField<Boolean> FirstFlag, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableField reports on set. Any other id
        // returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThirdFlagChanged(ObservableField<Boolean> ThirdFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondFlagChanged(ObservableField<Boolean> SecondFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContentChanged(ObservableField<SpannableStringBuilder> Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAvatarChanged(ObservableField<String> Avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step matters for changes that arrive
            // while views are being written. Such a change sets fresh bits and gets its own later
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackRecordItem viewModel = mViewModel;
        String imgUrlViewModelImgAndroidXDatabindingObservableFieldJavaLangString = null;
        SpannableStringBuilder contentViewModelReplySpanAndroidDatabindingObservableFieldAndroidTextSpannableStringBuilder = null;
        String contentViewModelEntryContent = null;
        String contentViewModelEntryCreateAt = null;
        String avatarViewModelPlaceholderTextAndroidDatabindingObservableFieldJavaLangString = null;
        Boolean viewModelHasReplyGet = null;
        Boolean viewModelHasImageGet = null;
        Boolean viewModelExpandedGet = null;
        FeedbackRecordEntry viewModelEntry = null;
        ObservableField<String> viewModelPlaceholderText = null;
        ObservableField<SpannableStringBuilder> viewModelReplySpan = null;
        BindingCommand viewModelClickAction = null;
        ObservableField<Boolean> viewModelExpanded = null;
        ObservableField<Boolean> viewModelHasImage = null;
        ObservableField<Boolean> viewModelHasReply = null;

        // 0x7f covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

                // Entry and click action have no observable of their own, so they are re-read only
                // when the model is replaced or everything is refreshed.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.entry
                            viewModelEntry = viewModel.entry;
                            // read viewModel.clickAction
                            viewModelClickAction = viewModel.clickAction;
                        }

                        // A null model or null entry leaves content, time and image url null, and
                        // those nulls are written to the views below.
                        if (viewModelEntry != null) {
                            // read viewModel.entry.create_at
                            contentViewModelEntryCreateAt = viewModelEntry.getCreate_at();
                            // read viewModel.entry.content
                            contentViewModelEntryContent = viewModelEntry.getContent();
                            // read viewModel.entry.img
                            imgUrlViewModelImgAndroidXDatabindingObservableFieldJavaLangString = viewModelEntry.getImg();
                        }
                }
                // Example: hasReply.set(true) sets 0x1. Only this block and the matching
                // visibility write below pass, so only the reply container changes.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasReply
                            viewModelHasReply = viewModel.hasReply;
                        }
                        // Registering on each read moves the slot-0 listener to the current
                        // model's field. A null model passes null, which drops the old listener.
                        updateRegistration(0, viewModelHasReply);

                        if (viewModelHasReply != null) {
                            // read viewModel.hasReply.get()
                            viewModelHasReplyGet = viewModelHasReply.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasImage
                            viewModelHasImage = viewModel.hasImage;
                        }
                        // Slot 1 always tracks hasImage; the slots 2, 3 and 4 below follow the
                        // same pattern.
                        updateRegistration(1, viewModelHasImage);

                        if (viewModelHasImage != null) {
                            // read viewModel.hasImage.get()
                            viewModelHasImageGet = viewModelHasImage.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.expanded
                            viewModelExpanded = viewModel.expanded;
                        }
                        updateRegistration(2, viewModelExpanded);

                        if (viewModelExpanded != null) {
                            // read viewModel.expanded.get()
                            viewModelExpandedGet = viewModelExpanded.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.replySpan
                            viewModelReplySpan = viewModel.replySpan;
                        }
                        updateRegistration(3, viewModelReplySpan);

                        if (viewModelReplySpan != null) {
                            // read viewModel.replySpan.get()
                            contentViewModelReplySpanAndroidDatabindingObservableFieldAndroidTextSpannableStringBuilder = viewModelReplySpan.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.placeholderText
                            viewModelPlaceholderText = viewModel.placeholderText;
                        }
                        updateRegistration(4, viewModelPlaceholderText);

                        if (viewModelPlaceholderText != null) {
                            // read viewModel.placeholderText.get()
                            avatarViewModelPlaceholderTextAndroidDatabindingObservableFieldJavaLangString = viewModelPlaceholderText.get();
                        }
                }
        }
        // The record's text, time, image and click handler all change together, only on a new
        // model or a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.ivText, contentViewModelEntryContent);
            TextViewBindingAdapter.setText(this.mboundView2, contentViewModelEntryCreateAt);
            // The record image and its click action share mboundView5, and 0 is passed as the
            // fallback resource.
            ImageBindingAdapter.loadImage(this.mboundView5, imgUrlViewModelImgAndroidXDatabindingObservableFieldJavaLangString, 0);
            CommonBindingAdapters.bindOnClick(this.mboundView5, viewModelClickAction, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Only mboundView1's visibility follows expanded.
            CommonBindingAdapters.setVisible(this.mboundView1, viewModelExpandedGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The avatar view is loaded from placeholderText's value, with the default head
            // drawable as its fallback resource.
            ImageBindingAdapter.loadImage(this.mboundView3, avatarViewModelPlaceholderTextAndroidDatabindingObservableFieldJavaLangString, R.drawable.ic_mine_head_default);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // mboundView5 also gets its visibility from hasImage, independent of whether an image
            // url was loaded.
            CommonBindingAdapters.setVisible(this.mboundView5, viewModelHasImageGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            CommonBindingAdapters.setVisible(this.mboundView6, viewModelHasReplyGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, contentViewModelReplySpanAndroidDatabindingObservableFieldAndroidTextSpannableStringBuilder);
        }
        // Only a full refresh reaches this, so mboundView7 is marked selected once rather than on
        // each model or reply change.
        if ((dirtyFlags & 0x40L) != 0) {

            CommonBindingAdapters.setSelected(this.mboundView7, Boolean.TRUE);
        }
    }
}
