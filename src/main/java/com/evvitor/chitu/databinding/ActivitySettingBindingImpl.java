/*
 * Keeps the settings screen in step with a SettingViewModel: the version text follows an
 * observable field, while the six row views and the included actionbar take their click commands
 * and toolbar model from the view model. Rows are kept in an array filled from slots 1 to 6, and
 * the commands are built in the same order, so index i of one matches index i of the other. As in
 * the other bindings, setters and field callbacks set dirty bits under the lock, and
 * executeBindings takes and clears them, ending with the actionbar's own bindings.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.od.adapter.CommonBindingAdapters;
import com.od.command.BindingCommand;
import com.evvitor.chitu.ui.mine.SettingViewModel;

/**
 * Binds the settings screen to a SettingViewModel: the included actionbar, the six rows' click
 * commands and the version text. Dirty bits: 0x1 versionText, 0x2 actionbar, 0x4 viewModel and
 * 0x8 full rebind.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 the root, 1 to 6 the rows, 7 the version text, 8 the actionbar include, 9 to
        // 13 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The actionbar include sits directly under the root (slot 0) and binds into slot 8.
        sIncludes.setIncludes(0
                , new String[]{"actionbar_back"}, new int[]{8}, new int[]{com.shuangy.syspba.R.layout.actionbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 13 hold views found by id; they go straight to the base class constructor.
        sViewsWithIds.put(com.shuangy.syspba.R.id.iv_right, 9);
        sViewsWithIds.put(com.shuangy.syspba.R.id.iv_right1, 10);
        sViewsWithIds.put(com.shuangy.syspba.R.id.iv_right2, 11);
        sViewsWithIds.put(com.shuangy.syspba.R.id.iv_right5, 12);
        sViewsWithIds.put(com.shuangy.syspba.R.id.bt_submit, 13);
    }

    /**
     * Starts with every bit set until invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final View[] rows = new View[6];
    @NonNull
    public final android.widget.TextView tvVersion;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, matching the size given to IncludedLayouts in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 versionText, 1 actionbar.
        super(bindingComponent, root, 2
                , (ActionbarBackBinding) bindings[8]
                , (android.widget.Button) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
        );
        // Links the actionbar to this binding as its container before the first rebind is
        // requested.
        setContainedBinding(this.actionbar);
        ((View) bindings[0]).setTag(null);
        for (int i = 0; i < rows.length; i++) {
            // Row i comes from slot i + 1, so rows[0] is slot 1 and rows[5] is slot 6; slot 7 is
            // the version text.
            rows[i] = (View) bindings[i + 1];
            rows[i].setTag(null);
        }
        this.tvVersion = (android.widget.TextView) bindings[7];
        this.tvVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks tested below (0xd and 0xc), so it forces every update.
            mDirtyFlags = 0x8L;
        }
        // The actionbar is invalidated separately because its own bindings apply its values.
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits pending, work still waiting in the actionbar counts as pending.
        return actionbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 3 is the id of the "viewModel" variable
        if (3 == variableId) {
            // A value of another type throws ClassCastException; null clears the model.
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 sits in both masks, so a new model rereads the version and rewires the rows and
            // the actionbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 are accepted; for example, versionText changing sets 0x1, which the
        // 0xd mask picks up.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = mViewModel;
        String versionTextGet = null;

        // Reading, re-registering and setting the text happen together, because only a versionText
        // change, a new model or a full rebind can affect them.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> versionText = viewModel != null ? viewModel.versionText : null;
            updateRegistration(0, versionText);
            versionTextGet = versionText != null ? versionText.get() : null;
            TextViewBindingAdapter.setText(this.tvVersion, versionTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The view model is the actionbar's toolbar model too.
            this.actionbar.setToolbarViewModel(viewModel);
            // With no model, an array of six nulls keeps the loop below in bounds and passes null
            // for every row.
            BindingCommand[] commands = viewModel == null ? new BindingCommand[6] : new BindingCommand[]{
                    viewModel.clearCacheCommand, viewModel.feedbackCommand, viewModel.privacyCommand,
                    viewModel.userAgreementCommand, viewModel.aboutCommand, viewModel.rateCommand};
            // rows and commands both have six entries, so adding a row means growing both in the
            // same order.
            for (int i = 0; i < rows.length; i++) {
                CommonBindingAdapters.onClickCommand(rows[i], commands[i], false);
            }
        }
        // Runs the actionbar's pending bindings last, after its toolbar model may have been set
        // above.
        executeBindingsOn(actionbar);
    }
}
