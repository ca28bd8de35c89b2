/*
 * Binds a GussVideoItemViewModel to a list item whose views are found through their data-binding
 * tags. Setting the view model or invalidating sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and writes only to the views whose bit group
 * is set. The view model's titleText and subtitleText observables are watched through listener
 * slots 0 and 1, and their changes come back through onFieldChange, so a title change refreshes
 * only the title text. Bit meanings: 0x1 titleText changed, 0x2 subtitleText changed, 0x4 view
 * model replaced, 0x8 full invalidation.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.shuangy.syspba.R;

public class ItemGussVideoBindingImpl extends ItemGussVideoBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every slot of the bindings array comes from a tagged view and none comes from
     * an id lookup.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.view.View mboundView4;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    public ItemGussVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's seven bound views into an array and hands it to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemGussVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable listener slots, one for titleText and one for
        // subtitleText; array slots 1 and 6 go to the base class's itemImg and tvName.
        super(bindingComponent, root, 2
            , (com.evvitor.chitu.widgets.cardbanner.view.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Each view taken from the array has its tag cleared after lookup, and all seven get the
        // same treatment.
        this.itemImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Array slots do not follow the field suffixes: mboundView3 takes slot 2, mboundView4 slot
        // 3, mboundView6 slot 4 and mboundView7 slot 5.
        this.mboundView3 = (android.widget.ImageView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[4];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[5];
        this.mboundView7.setTag(null);
        this.tvName.setTag(null);
        // Tags the root with this binding so a later bind on the same root can find it.
        setRootTag(root);
        // Replaces the all-ones field initializer with the single full-invalidation bit 0x8 and
        // schedules the first bind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x8 alone passes every mask in executeBindings (0xc, 0xd,
     * 0xe and 0xf), so any narrower pending bits are covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3 and returns false for any other id without touching state; a
     * value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.core.video.GussVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x4 and notifies property 3 before requesting a rebind; 0x4
     * passes the 0xc, 0xd and 0xe masks, so every view is refreshed.
     */
    @Override
    public void setViewModel(@Nullable com.core.video.GussVideoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Routes listener slot 0 to the title handler and slot 1 to the subtitle handler; any other
     * slot is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets 0x1, which among the inner checks passes only
     * mask 0xd, so executeBindings rewrites just mboundView6. Any other fieldId returns false and
     * marks nothing.
     */
    public final boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the title handler, but with bit 0x2, which passes only mask 0xe among the inner
     * checks, so only mboundView7's text is rewritten.
     */
    public final boolean onChangeViewModelSubtitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during the bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the view model or its entity is null: type_pid and icon_type
        // stay 0, which hides the icon view and passes true to both setVisible calls.
        int viewModelTypePid = 0;
        int viewModelIconType = 0;
        java.lang.String viewModelVodPic = null;
        java.lang.String viewModelVodName = null;
        android.text.SpannableString viewModelTitleTextGet = null;
        android.graphics.drawable.Drawable viewModelIcon = null;
        com.core.video.GussVideoItemViewModel viewModel = mViewModel;
        java.lang.String viewModelSubtitleTextGet = null;
        boolean viewModelTypePid1IconTypeNum = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIconTypeNum0 = false;
        com.evvitor.chitu.data.beans.RecommandVideosEntity viewModelVideoEntity = null;
        com.od.command.BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleText = null;

        // Mask 0xf skips every read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xc covers a replaced view model or a full invalidation; entity fields, the
                // icon and the click command are read only then.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.videoEntity
                            viewModelVideoEntity = viewModel.videoEntity;
                            // read viewModel.icon
                            viewModelIcon = viewModel.icon;
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                        }
                        // Example: type_pid 1 and icon_type 2 give false to both setVisible calls
                        // and View.VISIBLE for the icon, while type_pid 3 and icon_type 0 give
                        // true and View.GONE.
                        if (viewModelVideoEntity != null) {
                            // read viewModel.videoEntity.type_pid
                            viewModelTypePid = viewModelVideoEntity.getType_pid();
                            // read viewModel.videoEntity.icon_type
                            viewModelIconType = viewModelVideoEntity.getIcon_type();
                            // read viewModel.videoEntity.vod_name
                            viewModelVodName = viewModelVideoEntity.getVod_name();
                            // read viewModel.videoEntity.vod_pic
                            viewModelVodPic = viewModelVideoEntity.getVod_pic();
                        }
                    // read viewModel.videoEntity.type_pid != 1
                    viewModelTypePid1IconTypeNum = (viewModelTypePid) != (1);
                    // read viewModel.videoEntity.icon_type == 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIconTypeNum0 = (viewModelIconType) == (0);
                        // Once the comparison result is stored, viewModelIconType is reused below
                        // to hold View.GONE or View.VISIBLE instead of the raw icon_type.
                        if((dirtyFlags & 0xcL) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelIconTypeNum0) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        // read viewModel.videoEntity.icon_type == 0 ? View.GONE : View.VISIBLE
                        viewModelIconType = androidxDatabindingViewDataBindingSafeUnboxViewModelIconTypeNum0 ? android.view.View.GONE : android.view.View.VISIBLE;
                }

                // Mask 0xd covers a title change, a replaced view model or a full invalidation.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.titleText
                            viewModelTitleText = viewModel.titleText;
                        }
                        // Points listener slot 0 at the current titleText, even when it is null,
                        // so later changes to that field reach onFieldChange.
                        updateRegistration(0, viewModelTitleText);

                        if (viewModelTitleText != null) {
                            // read viewModel.titleText.get()
                            viewModelTitleTextGet = viewModelTitleText.get();
                        }
                }
                // Mask 0xe covers a subtitle change, a replaced view model or a full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.subtitleText
                            viewModelSubtitleText = viewModel.subtitleText;
                        }
                        // Points listener slot 1 at the current subtitleText, even when it is
                        // null.
                        updateRegistration(1, viewModelSubtitleText);

                        if (viewModelSubtitleText != null) {
                            // read viewModel.subtitleText.get()
                            viewModelSubtitleTextGet = viewModelSubtitleText.get();
                        }
                }
        }
        // With a null view model, the image loader gets a null picture along with the default
        // drawable, and the click binding gets a null command.
        if ((dirtyFlags & 0xcL) != 0) {

            com.od.image.ImageBindingAdapter.loadImage(this.itemImg, viewModelVodPic, R.drawable.ic_video_default);
            com.od.adapter.CommonBindingAdapters.bindClickCommand(this.mboundView0, viewModelClickCommand, false);
            this.mboundView3.setVisibility(viewModelIconType);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelIcon);
            com.od.adapter.CommonBindingAdapters.setVisible(this.mboundView4, viewModelTypePid1IconTypeNum);
            // mboundView7 is shown or hidden here, but its text is set separately under mask 0xe,
            // so a subtitle change alone leaves its visibility as it was.
            com.od.adapter.CommonBindingAdapters.setVisible(this.mboundView7, viewModelTypePid1IconTypeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelVodName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on its own when only titleText changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs on its own when only subtitleText changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSubtitleTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
