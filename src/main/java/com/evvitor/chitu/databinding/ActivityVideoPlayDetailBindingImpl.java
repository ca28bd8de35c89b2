/*
 * Binds a VideoPlayDetailViewModel to the views of the video detail screen: texts, visibilities,
 * backgrounds, click commands and four RecyclerView adapters. The constructors take views out of
 * the array filled by mapBindings, clear their tags and mark everything dirty. setViewModel and
 * the twenty-four on...Changed handlers only set bits in mDirtyFlags under the instance lock.
 * executeBindings later takes and clears those bits in one step, rereads just the view-model
 * fields whose bits are set, re-registers listeners on them and pushes the results into the views.
 * A handler's bit must match the mask executeBindings tests for that field, and each
 * updateRegistration id must match its case in onFieldChange.
 */
package com.evvitor.chitu.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.mvvm.melib.binding.viewadapter.recyclerview.LayoutManagers;
import com.mvvm.melib.binding.viewadapter.recyclerview.ViewAdapter;
import com.od.adapter.CommonBindingAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import com.od.command.BindingCommand;
import com.core.video.GussVideoItemViewModel;
import com.od.comment.CommentItem;
import com.od.item.ComicItemViewModel;
import com.od.item.VarietyItemViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.details.VideoPlayDetailViewModel;
import com.evvitor.chitu.widgets.CircularImageView;
import com.evvitor.chitu.widgets.LimitLayout;
import com.evvitor.chitu.widgets.ObservableScrollView;
import com.evvitor.chitu.widgets.rv.ScrollRecyclerView;
import com.evvitor.chitu.widgets.waterdrop.WaterDropHeader;

/**
 * Concrete binding for the detail layout. The base class holds the views that are reached by id or
 * that appear in its constructor call, and this class adds the views that only carry binding
 * expressions. All state that drives a rebind lives in mDirtyFlags, and mViewModel is read once
 * per executeBindings pass.
 */
public class ActivityVideoPlayDetailBindingImpl extends ActivityVideoPlayDetailBinding   {

    /**
     * The layout has no included sub-layouts, so mapBindings is given null here and fills no
     * include slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 29 to 44 of the bindings array, so mapBindings can find views that
     * have an id but no binding expression. Slots 0 to 28 are filled from the views' layout tags
     * instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The static block fills this map once per class load, and both constructors then reuse
        // it; a slot number changed here must also change in the casts in the second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_net, 29);
        sViewsWithIds.put(R.id.exo_play_context_id, 30);
        sViewsWithIds.put(R.id.iv_back, 31);
        sViewsWithIds.put(R.id.refresh_layout, 32);
        sViewsWithIds.put(R.id.header, 33);
        // This id comes from a different R class than the other entries, so it resolves against
        // that package's resources. It still lands in slot 34, which the second constructor casts
        // to ObservableScrollView.
        sViewsWithIds.put(com.beizi.ad.R.id.scrollView, 34);
        sViewsWithIds.put(R.id.tv_intro, 35);
        sViewsWithIds.put(R.id.iv_video_right, 36);
        sViewsWithIds.put(R.id.rl_yuan, 37);
        sViewsWithIds.put(R.id.tv_yuan_title, 38);
        sViewsWithIds.put(R.id.iv_video_set_right, 39);
        sViewsWithIds.put(R.id.iv_video_set_right_variety, 40);
        sViewsWithIds.put(R.id.tv1, 41);
        sViewsWithIds.put(R.id.img_loading, 42);
        sViewsWithIds.put(R.id.iv_comment_head, 43);
        sViewsWithIds.put(R.id.flContainer, 44);
    }
    /**
     * Views below are taken from bindings slots 0 to 28 in the second constructor. Each is read or
     * written in executeBindings, which is why they are fields here rather than plain id lookups.
     */
    @NonNull
    public final LinearLayout linearRoot;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RelativeLayout rlComic;
    @NonNull
    public final TextView tvEpisodeCount;
    @NonNull
    public final RelativeLayout rlVariety;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final TextView tvUpdate;
    @NonNull
    public final TextView tvSubscribe;
    @NonNull
    public final ScrollRecyclerView rvRelated;
    @NonNull
    public final RelativeLayout rlPayment;
    @NonNull
    public final RelativeLayout rlSeries;
    @NonNull
    public final Button btnDownload;
    @NonNull
    public final RelativeLayout rlShare;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitleBar;

    /**
     * Walks the root view once through mapBindings into a 45-slot array: slots 0 to 28 come from
     * tagged views, slots 29 to 44 from sViewsWithIds. The filled array is handed to the second
     * constructor, which casts each slot to its view type.
     */
    public ActivityVideoPlayDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must agree with the view types in the layout; a slot holding another type fails
     * here with ClassCastException when the screen is inflated.
     */
    public ActivityVideoPlayDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 is the number of observable fields this binding can watch, one for each case 0 to
        // 23 in onFieldChange and each local id given to updateRegistration. Adding a watched
        // field needs a new id, a new case and a new dirty bit.
        super(bindingComponent, root, 24
            , (VideoPlayerView) bindings[30]
            , (FrameLayout) bindings[44]
            , (WaterDropHeader) bindings[33]
            , (ImageView) bindings[42]
            , (ImageView) bindings[31]
            , (TextView) bindings[12]
            , (CircularImageView) bindings[43]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (ImageView) bindings[36]
            , (ImageView) bindings[39]
            , (ImageView) bindings[40]
            , (LimitLayout) bindings[20]
            , (SmartRefreshLayout) bindings[32]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[37]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[19]
            , (ObservableScrollView) bindings[34]
            , (TextView) bindings[41]
            , (TextView) bindings[35]
            , (TextView) bindings[29]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[38]
            );
        // Tags were only markers that let mapBindings find views with binding expressions;
        // clearing them leaves the views with no tag of their own once the binding is built.
        this.ivCollection.setTag(null);
        this.ivDownload.setTag(null);
        this.ivFeedback.setTag(null);
        this.ivShare.setTag(null);
        this.layoutAdView.setTag(null);
        // The root view sits in slot 0. Its tag is cleared here, and setRootTag below then sets
        // the root's tag so the binding can later be found from the view.
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.rlTop = (RelativeLayout) bindings[1];
        this.rlTop.setTag(null);
        this.tvTitle = (TextView) bindings[14];
        this.tvTitle.setTag(null);
        this.rlComic = (RelativeLayout) bindings[15];
        this.rlComic.setTag(null);
        this.tvEpisodeCount = (TextView) bindings[16];
        this.tvEpisodeCount.setTag(null);
        this.rlVariety = (RelativeLayout) bindings[18];
        this.rlVariety.setTag(null);
        this.ivPlay = (ImageView) bindings[2];
        this.ivPlay.setTag(null);
        this.tvCommentCount = (TextView) bindings[21];
        this.tvCommentCount.setTag(null);
        this.tvUpdate = (TextView) bindings[22];
        this.tvUpdate.setTag(null);
        this.tvSubscribe = (TextView) bindings[25];
        this.tvSubscribe.setTag(null);
        this.rvRelated = (ScrollRecyclerView) bindings[26];
        this.rvRelated.setTag(null);
        this.rlPayment = (RelativeLayout) bindings[27];
        this.rlPayment.setTag(null);
        this.rlSeries = (RelativeLayout) bindings[28];
        this.rlSeries.setTag(null);
        this.btnDownload = (Button) bindings[3];
        this.btnDownload.setTag(null);
        this.rlShare = (RelativeLayout) bindings[4];
        this.rlShare.setTag(null);
        this.tvDesc = (TextView) bindings[5];
        this.tvDesc.setTag(null);
        this.tvSubtitle = (TextView) bindings[6];
        this.tvSubtitle.setTag(null);
        this.tvTitleBar = (TextView) bindings[7];
        this.tvTitleBar.setTag(null);
        this.rlComment.setTag(null);
        this.rvCommentList.setTag(null);
        this.rvTvComic.setTag(null);
        this.rvVariety.setTag(null);
        this.tvVip.setTag(null);
        this.tvYuan1.setTag(null);
        // Must come after all view fields are set, since the binding becomes reachable from the
        // root view at this point.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings, so the first pass also
        // installs the layout managers that only that bit triggers.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs into, the dirty bits with bit 25 alone. Every per-field mask in
     * executeBindings includes this bit, so the next pass rereads all 24 fields, rebinds all
     * commands and also installs the layout managers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the same lock the handlers use, so a bit set on another thread is
     * seen here. Any set bit, including the full-rebind bit after construction, counts as pending.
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
     * Only variable id 3 is handled, and it is passed to setViewModel. The object must be a
     * VideoPlayDetailViewModel or null, or the cast throws. Any other id leaves the binding
     * unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only in the else branch, so a caller can tell a known
        // variable from one this layout lacks.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((VideoPlayDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model first, then sets bit 24 under the lock. Each per-field mask in
     * executeBindings includes bit 24, so the next pass rereads every field and command from the
     * new model. The layout managers are not touched, since their block tests bit 25 only.
     */
    @Override
    public void setViewModel(@Nullable VideoPlayDetailViewModel ViewModel) {
        // Written outside the lock, so executeBindings reads whatever reference was stored last
        // when it runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Tells listeners on this binding that variable 3 changed, before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change;
     * localFieldId is the id it was registered under. Each case casts the object to the type that
     * was registered with that id and forwards it. A true result asks for a rebind, while false
     * leaves the views as they are.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNameChanged((ObservableField) object, fieldId);
            case 1 :
                return onAdVisibleChanged((ObservableField) object, fieldId);
            case 2 :
                return onCollectionIconChanged((ObservableField) object, fieldId);
            case 3 :
                return onUpdateVisibleChanged((ObservableField) object, fieldId);
            case 4 :
                return onComicListChanged((ObservableList) object, fieldId);
            case 5 :
                return onTitleTextChanged((ObservableField) object, fieldId);
            case 6 :
                return onVarietyListChanged((ObservableList) object, fieldId);
            case 7 :
                return onVarietyStateChanged((ObservableField) object, fieldId);
            case 8 :
                return onEpisodeTextChanged((ObservableField) object, fieldId);
            case 9 :
                return onTitleBackgroundChanged((ObservableField) object, fieldId);
            case 10 :
                return onYuanTextChanged((ObservableField) object, fieldId);
            case 11 :
                return onCommentListChanged((ObservableList) object, fieldId);
            case 12 :
                return onFavoriteChanged((ObservableField) object, fieldId);
            case 13 :
                return onVarietyVisibleChanged((ObservableField) object, fieldId);
            case 14 :
                return onTitleVisibleChanged((ObservableField) object, fieldId);
            case 15 :
                return onAdViewVisibleChanged((ObservableField) object, fieldId);
            case 16 :
                return onRelatedListChanged((ObservableList) object, fieldId);
            case 17 :
                return onShareVisibleChanged((ObservableField) object, fieldId);
            case 18 :
                return onSubscribeChanged((ObservableField) object, fieldId);
            case 19 :
                return onSubtitleChanged((ObservableField) object, fieldId);
            case 20 :
                return onTitleBarVisibleChanged((ObservableField) object, fieldId);
            case 21 :
                return onTitleBarTextChanged((ObservableField) object, fieldId);
            case 22 :
                return onCommentCountChanged((ObservableField) object, fieldId);
            case 23 :
                return onComicVisibleChanged((ObservableField) object, fieldId);
        }
        // Ids outside 0 to 23 were never registered here, so they report no change.
        return false;
    }
    /**
     * Sets bit 0x1 when the name field changes. executeBindings then rereads name and writes it to
     * tvTitleBar. Only fieldId 0 marks the binding dirty; any other fieldId returns false, and the
     * same rule holds for every handler below.
     */
    public final boolean onNameChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            // Each handler ORs its bit under the instance lock, so two changes arriving before the
            // next pass both survive. executeBindings clears them together.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2. Although the field is adVisible, its value drives the visibility of rlComment: true
     * gives VISIBLE, false or null gives GONE.
     */
    public final boolean onAdVisibleChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4. The drawable is set as the top compound drawable of ivCollection.
     */
    public final boolean onCollectionIconChanged(ObservableField<Drawable> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8. The Boolean picks one of two drawables for the background of tvYuan1.
     */
    public final boolean onUpdateVisibleChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10. The list feeds the adapter of rvTvComic; a change to the list contents, not only a
     * new list, sets this bit because the list itself is registered.
     */
    public final boolean onComicListChanged(ObservableList<ComicItemViewModel> list, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20. The text goes to tvDesc, not to tvTitle.
     */
    public final boolean onTitleTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40. The list feeds the adapter of rvVariety.
     */
    public final boolean onVarietyListChanged(ObservableList<VarietyItemViewModel> list, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80. The Boolean sets the visibility of tvYuan1, VISIBLE or GONE.
     */
    public final boolean onVarietyStateChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100. The text goes to tvEpisodeCount.
     */
    public final boolean onEpisodeTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200. The Boolean picks the background drawable of tvTitle from the same two drawables
     * used for tvYuan1.
     */
    public final boolean onTitleBackgroundChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400. The text goes to tvYuan1.
     */
    public final boolean onYuanTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800. The list feeds the adapter of rvCommentList.
     */
    public final boolean onCommentListChanged(ObservableList<CommentItem> list, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000. The Boolean is passed to CommonBindingAdapters.setVisible for rlPayment.
     */
    public final boolean onFavoriteChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000. One visibility value is applied to both rlVariety and rvVariety.
     */
    public final boolean onVarietyVisibleChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000. The Boolean sets the visibility of tvTitle.
     */
    public final boolean onTitleVisibleChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000. The Boolean sets the visibility of layoutAdView.
     */
    public final boolean onAdViewVisibleChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000. The list feeds the adapter of rvRelated.
     */
    public final boolean onRelatedListChanged(ObservableList<GussVideoItemViewModel> list, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000. The Boolean sets the visibility of ivShare, using INVISIBLE rather than GONE
     * when false.
     */
    public final boolean onShareVisibleChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000. The Boolean is passed to CommonBindingAdapters.setVisible for tvSubscribe.
     */
    public final boolean onSubscribeChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000. The text goes to tvSubtitle.
     */
    public final boolean onSubtitleChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000. The field is raw-typed here, but executeBindings casts its value to Boolean
     * for rlTop, so it must hold a Boolean or null.
     */
    public final boolean onTitleBarVisibleChanged(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000. The text goes to tvTitle.
     */
    public final boolean onTitleBarTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000. Raw-typed as well; its value is cast to Boolean and used only for the
     * visibility of tvCommentCount, not as text.
     */
    public final boolean onCommentCountChanged(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000. One visibility value is applied to both rlComic and rvTvComic.
     */
    public final boolean onComicVisibleChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a rebind is due. It takes a snapshot of the dirty bits, computes
     * new values only for fields whose bit, bit 24 or bit 25 is set, then applies each value under
     * the same mask. For example, a change to adVisible sets 0x2. The pass rereads adVisible and
     * updates rlComment, while the command block under 0x3000000 is skipped, so no click listener
     * is reset.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every field below comes from the same model, even if
        // setViewModel runs concurrently.
        VideoPlayDetailViewModel viewModel = mViewModel;
        Object titleBarVisibleValue;
        Object commentCountValue;
        Boolean subscribeValue;
        BindingCommand varietyCommand;
        BindingCommand<View> updateViewCommand;
        BindingCommand vipCommand;
        BindingCommand seriesCommand;
        BindingCommand comicCommand;
        BindingCommand adClickCommand;
        BindingCommand yuanCommand;
        String nameValue;
        int varietyStateVisibility;
        BindingCommand feedbackCommand;
        int adVisibility;
        ItemBinding relatedItemBinding;
        ObservableList relatedList;
        Drawable collectionIconValue;
        Drawable yuanBackground;
        String titleTextValue;
        Drawable titleBackgroundDrawable;
        String episodeTextValue;
        String yuanTextValue;
        Boolean favoriteValue;
        ItemBinding comicItemBinding;
        int titleVisibility;
        int adViewVisibility;
        int shareVisibility;
        String subtitleValue;
        String titleBarTextValue;
        BindingCommand shareCommand;
        BindingCommand playCommand;
        BindingCommand titleCommand;
        BindingCommand collectionCommand;
        BindingCommand downloadCommand;
        ItemBinding commentItemBinding;
        ObservableList comicList;
        ItemBinding varietyItemBinding;
        ObservableList varietyList;
        ObservableList commentList;
        BindingCommand shareLayoutCommand;
        int comicVisibility;
        int varietyVisibility;

        // 0x3ffffff covers bits 0 to 25. With none of them set, the else branch gives every local
        // a neutral value and no setter below runs, since each apply block tests a subset of these
        // bits.
        if ((dirtyFlags & 0x3ffffffL) != 0) {

            // Commands are plain fields, not observables, so they are reread only when the model
            // is replaced or a full rebind is due. With a null model every command becomes null,
            // and the adapters then receive null.
            if ((dirtyFlags & 0x3000000L) != 0 && viewModel != null) {
                shareCommand = viewModel.shareCommand;
                comicCommand = viewModel.comicCommand;
                playCommand = viewModel.playCommand;
                titleCommand = viewModel.titleCommand;
                shareLayoutCommand = viewModel.shareLayoutCommand;
                varietyCommand = viewModel.varietyCommand;
                updateViewCommand = viewModel.updateViewCommand;
                vipCommand = viewModel.vipCommand;
                adClickCommand = viewModel.adClickCommand;
                seriesCommand = viewModel.seriesCommand;
                downloadCommand = viewModel.downloadCommand;
                feedbackCommand = viewModel.feedbackCommand;
                collectionCommand = viewModel.collectionCommand;
                yuanCommand = viewModel.yuanCommand;
            } else {
                downloadCommand = null;
                yuanCommand = null;
                feedbackCommand = null;
                shareCommand = null;
                shareLayoutCommand = null;
                varietyCommand = null;
                playCommand = null;
                titleCommand = null;
                updateViewCommand = null;
                vipCommand = null;
                seriesCommand = null;
                comicCommand = null;
                adClickCommand = null;
                collectionCommand = null;
            }
            // This branch pattern repeats for every observable below: read the field from the
            // model, or null without one, then register it, then read its value.
            if ((dirtyFlags & 0x3000001L) != 0) {
                ObservableField<String> name = null;
                if (viewModel != null) {
                    // read ViewModel.name
                    name = viewModel.name;
                }
                // Registering under local id 0 replaces any listener kept from an earlier pass, so
                // a new model's field is watched and the old one is dropped. Passing null, as
                // happens with no model, leaves nothing registered for id 0.
                updateRegistration(0, name);
                nameValue = null;
                if (name != null) {
                    // read ViewModel.name.get()
                    nameValue = name.get();
                }
            } else {
                nameValue = null;
            }
            // Masked into a local because the same test is repeated just below, after the value is
            // read.
            long adVisibleDirty = dirtyFlags & 0x3000002L;
            if (adVisibleDirty != 0) {
                ObservableField<Boolean> adVisible = null;
                if (viewModel != null) {
                    // read ViewModel.adVisible
                    adVisible = viewModel.adVisible;
                }
                updateRegistration(1, adVisible);
                // safeUnbox turns a null field or null value into false, so a missing model or
                // unset field hides rlComment instead of throwing.
                boolean adVisibleGetValue = ViewDataBinding.safeUnbox(adVisible != null ? adVisible.get() : null);
                if (adVisibleDirty != 0) {
                    dirtyFlags |= adVisibleGetValue ? 8796093022208L : 4398046511104L;
                }
                // read ViewModel.adVisible.get() ? View.VISIBLE : View.GONE
                adVisibility = adVisibleGetValue ? View.VISIBLE : View.GONE;
            } else {
                // This 0 is never applied, because the apply block for rlComment tests the same
                // bits that were clear here.
                adVisibility = 0;
            }
            // The item binding is a plain field read together with the list, but only the list is
            // registered. A new item binding on the same model is therefore picked up only when
            // bit 24 or 25 is set, or when this list changes.
            if ((dirtyFlags & 0x3000800L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.commentList
                    commentItemBinding = viewModel.commentItemBinding;
                    commentList = viewModel.commentList;
                } else {
                    commentItemBinding = null;
                    commentList = null;
                }
                // Registering the ObservableList under id 11 means item inserts and removals set
                // bit 0x800, which reapplies the adapter for rvCommentList.
                updateRegistration(11, commentList);
            } else {
                commentItemBinding = null;
                commentList = null;
            }
            // Same pattern for the related list, registered under id 16 and shown in rvRelated.
            if ((dirtyFlags & 0x3010000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.relatedList
                    relatedItemBinding = viewModel.relatedItemBinding;
                    relatedList = viewModel.relatedList;
                } else {
                    relatedList = null;
                    relatedItemBinding = null;
                }
                updateRegistration(16, relatedList);
            } else {
                relatedList = null;
                relatedItemBinding = null;
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                ObservableField<Drawable> collectionIcon = null;
                if (viewModel != null) {
                    // read ViewModel.collectionIcon
                    collectionIcon = viewModel.collectionIcon;
                }
                updateRegistration(2, collectionIcon);
                collectionIconValue = null;
                if (collectionIcon != null) {
                    collectionIconValue = collectionIcon.get();
                }
            } else {
                collectionIconValue = null;
            }
            // Unlike the other Boolean fields, this one picks a drawable rather than a visibility.
            // true gives shape_video_detail_ad_update and false or null gives
            // bg_home_search_tv_set_num.
            long updateVisibleDirty = dirtyFlags & 0x3000008L;
            if (updateVisibleDirty != 0) {
                ObservableField<Boolean> updateVisible = null;
                if (viewModel != null) {
                    // read ViewModel.updateVisible
                    updateVisible = viewModel.updateVisible;
                }
                updateRegistration(3, updateVisible);
                boolean updateVisibleGetValue = ViewDataBinding.safeUnbox(updateVisible != null ? updateVisible.get() : null);
                if (updateVisibleDirty != 0) {
                    dirtyFlags |= updateVisibleGetValue ? 8589934592L : 4294967296L;
                }
                // read ViewModel.updateVisible.get() ? @drawable/shape_video_detail_ad_update : @drawable/bg_home_search_tv_set_num
                Context context;
                // Both branches take the context from tvYuan1, so the drawable resolves against
                // that view's theme.
                int drawableRes;
                if (updateVisibleGetValue) {
                    context = tvYuan1.getContext();
                    drawableRes = R.drawable.shape_video_detail_ad_update;
                } else {
                    context = tvYuan1.getContext();
                    drawableRes = R.drawable.bg_home_search_tv_set_num;
                }
                // AppCompatResources.getDrawable loads the chosen resource; it is loaded again on
                // every pass where bit 0x8, 24 or 25 is set.
                yuanBackground = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                yuanBackground = null;
            }
            // The comic list is registered under id 4, and its item binding is read from the model
            // alongside it.
            if ((dirtyFlags & 0x3000010L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.comicList
                    comicList = viewModel.comicList;
                    comicItemBinding = viewModel.comicItemBinding;
                } else {
                    comicList = null;
                    comicItemBinding = null;
                }
                updateRegistration(4, comicList);
            } else {
                comicList = null;
                comicItemBinding = null;
            }
            // Text for tvDesc, registered under id 5. A null model or null value gives null text.
            if ((dirtyFlags & 0x3000020L) != 0) {
                ObservableField<String> titleText = null;
                if (viewModel != null) {
                    // read ViewModel.titleText
                    titleText = viewModel.titleText;
                }
                updateRegistration(5, titleText);
                titleTextValue = null;
                if (titleText != null) {
                    // read ViewModel.titleText.get()
                    titleTextValue = titleText.get();
                }
            } else {
                titleTextValue = null;
            }
            // The variety list is registered under id 6 and shown in rvVariety.
            if ((dirtyFlags & 0x3000040L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.varietyList
                    varietyList = viewModel.varietyList;
                    varietyItemBinding = viewModel.varietyItemBinding;
                } else {
                    varietyList = null;
                    varietyItemBinding = null;
                }
                updateRegistration(6, varietyList);
            } else {
                varietyItemBinding = null;
                varietyList = null;
            }
            // varietyState controls tvYuan1's visibility, true VISIBLE and false or null GONE,
            // while its text and background come from other fields.
            long varietyStateDirty = dirtyFlags & 0x3000080L;
            if (varietyStateDirty != 0) {
                ObservableField<Boolean> varietyState = null;
                if (viewModel != null) {
                    // read ViewModel.varietyState
                    varietyState = viewModel.varietyState;
                }
                updateRegistration(7, varietyState);
                boolean varietyStateFlag = ViewDataBinding.safeUnbox(varietyState != null ? varietyState.get() : null);
                if (varietyStateDirty != 0) {
                    dirtyFlags |= varietyStateFlag ? 134217728L : 67108864L;
                }
                // read ViewModel.varietyState.get() ? View.VISIBLE : View.GONE
                varietyStateVisibility = varietyStateFlag ? View.VISIBLE : View.GONE;
            } else {
                varietyStateVisibility = 0;
            }
            // Text for tvEpisodeCount, registered under id 8.
            if ((dirtyFlags & 0x3000100L) != 0) {
                ObservableField<String> episodeText = null;
                if (viewModel != null) {
                    // read ViewModel.episodeText
                    episodeText = viewModel.episodeText;
                }
                updateRegistration(8, episodeText);
                episodeTextValue = null;
                if (episodeText != null) {
                    episodeTextValue = episodeText.get();
                }
            } else {
                episodeTextValue = null;
            }
            // Same two-drawable choice as for tvYuan1, applied to tvTitle and resolved with
            // tvTitle's context.
            long titleBackgroundDirty = dirtyFlags & 0x3000200L;
            if (titleBackgroundDirty != 0) {
                ObservableField<Boolean> titleBackground = null;
                if (viewModel != null) {
                    // read ViewModel.titleBackground
                    titleBackground = viewModel.titleBackground;
                }
                updateRegistration(9, titleBackground);
                boolean titleBackgroundGetValue = ViewDataBinding.safeUnbox(titleBackground != null ? titleBackground.get() : null);
                if (titleBackgroundDirty != 0) {
                    dirtyFlags |= titleBackgroundGetValue ? 34359738368L : 17179869184L;
                }
                Context context;
                int drawableRes;
                if (titleBackgroundGetValue) {
                    context = tvTitle.getContext();
                    drawableRes = R.drawable.shape_video_detail_ad_update;
                } else {
                    context = tvTitle.getContext();
                    drawableRes = R.drawable.bg_home_search_tv_set_num;
                }
                titleBackgroundDrawable = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                titleBackgroundDrawable = null;
            }
            // Text for tvYuan1, registered under id 10.
            if ((dirtyFlags & 0x3000400L) != 0) {
                ObservableField<String> yuanText = null;
                if (viewModel != null) {
                    // read ViewModel.yuanText
                    yuanText = viewModel.yuanText;
                }
                updateRegistration(10, yuanText);
                yuanTextValue = null;
                if (yuanText != null) {
                    yuanTextValue = yuanText.get();
                }
            } else {
                yuanTextValue = null;
            }
            // favorite stays a boxed Boolean, so null reaches CommonBindingAdapters.setVisible
            // unchanged instead of being turned into false.
            if ((dirtyFlags & 0x3001000L) != 0) {
                ObservableField<Boolean> favorite = null;
                if (viewModel != null) {
                    // read ViewModel.favorite
                    favorite = viewModel.favorite;
                }
                updateRegistration(12, favorite);
                favoriteValue = null;
                if (favorite != null) {
                    favoriteValue = favorite.get();
                }
            } else {
                favoriteValue = null;
            }
            // One computed visibility serves two views, rlVariety and rvVariety, which therefore
            // always show or hide together.
            long varietyVisibleDirty = dirtyFlags & 0x3002000L;
            if (varietyVisibleDirty != 0) {
                ObservableField<Boolean> varietyVisible = null;
                if (viewModel != null) {
                    // read ViewModel.varietyVisible
                    varietyVisible = viewModel.varietyVisible;
                }
                updateRegistration(13, varietyVisible);
                boolean varietyVisibleGetValue = ViewDataBinding.safeUnbox(varietyVisible != null ? varietyVisible.get() : null);
                if (varietyVisibleDirty != 0) {
                    dirtyFlags |= varietyVisibleGetValue ? 2199023255552L : 1099511627776L;
                }
                // read ViewModel.varietyVisible.get() ? View.VISIBLE : View.GONE
                varietyVisibility = varietyVisibleGetValue ? View.VISIBLE : View.GONE;
            } else {
                varietyVisibility = 0;
            }
            // Visibility for tvTitle, registered under id 14.
            long titleVisibleDirty = dirtyFlags & 0x3004000L;
            if (titleVisibleDirty != 0) {
                ObservableField<Boolean> titleVisible = null;
                if (viewModel != null) {
                    // read ViewModel.titleVisible
                    titleVisible = viewModel.titleVisible;
                }
                updateRegistration(14, titleVisible);
                boolean titleVisibleGetValue = ViewDataBinding.safeUnbox(titleVisible != null ? titleVisible.get() : null);
                if (titleVisibleDirty != 0) {
                    dirtyFlags |= titleVisibleGetValue ? 137438953472L : 68719476736L;
                }
                // read ViewModel.titleVisible.get() ? View.VISIBLE : View.GONE
                titleVisibility = titleVisibleGetValue ? View.VISIBLE : View.GONE;
            } else {
                titleVisibility = 0;
            }
            // Visibility for layoutAdView, registered under id 15.
            long adViewVisibleDirty = dirtyFlags & 0x3008000L;
            if (adViewVisibleDirty != 0) {
                ObservableField<Boolean> adViewVisible = null;
                if (viewModel != null) {
                    // read ViewModel.adViewVisible
                    adViewVisible = viewModel.adViewVisible;
                }
                updateRegistration(15, adViewVisible);
                boolean adViewVisibleGetValue = ViewDataBinding.safeUnbox(adViewVisible != null ? adViewVisible.get() : null);
                if (adViewVisibleDirty != 0) {
                    dirtyFlags |= adViewVisibleGetValue ? 536870912L : 268435456L;
                }
                adViewVisibility = adViewVisibleGetValue ? View.VISIBLE : View.GONE;
            } else {
                adViewVisibility = 0;
            }
            // false maps to INVISIBLE here, not GONE, so ivShare keeps its space in the layout
            // while hidden.
            long shareVisibleDirty = dirtyFlags & 0x3020000L;
            if (shareVisibleDirty != 0) {
                ObservableField<Boolean> shareVisible = null;
                if (viewModel != null) {
                    // read ViewModel.shareVisible
                    shareVisible = viewModel.shareVisible;
                }
                updateRegistration(17, shareVisible);
                boolean shareVisibleGetValue = ViewDataBinding.safeUnbox(shareVisible != null ? shareVisible.get() : null);
                if (shareVisibleDirty != 0) {
                    dirtyFlags |= shareVisibleGetValue ? 549755813888L : 274877906944L;
                }
                // read ViewModel.shareVisible.get() ? View.VISIBLE : View.INVISIBLE
                shareVisibility = shareVisibleGetValue ? View.VISIBLE : View.INVISIBLE;
            } else {
                shareVisibility = 0;
            }
            // subscribe stays boxed, like favorite, and goes to setVisible for tvSubscribe.
            if ((dirtyFlags & 0x3040000L) != 0) {
                ObservableField<Boolean> subscribe = null;
                if (viewModel != null) {
                    // read ViewModel.subscribe
                    subscribe = viewModel.subscribe;
                }
                updateRegistration(18, subscribe);
                subscribeValue = null;
                if (subscribe != null) {
                    subscribeValue = subscribe.get();
                }
            } else {
                subscribeValue = null;
            }
            // Text for tvSubtitle, registered under id 19.
            if ((dirtyFlags & 0x3080000L) != 0) {
                ObservableField<String> subtitle = null;
                if (viewModel != null) {
                    // read ViewModel.subtitle
                    subtitle = viewModel.subtitle;
                }
                updateRegistration(19, subtitle);
                subtitleValue = null;
                if (subtitle != null) {
                    // read ViewModel.subtitle.get()
                    subtitleValue = subtitle.get();
                }
            } else {
                subtitleValue = null;
            }
            // The raw field's value is kept as Object here and cast to Boolean only where it is
            // applied to rlTop.
            if ((dirtyFlags & 0x3100000L) != 0) {
                ObservableField titleBarVisible = null;
                if (viewModel != null) {
                    // read ViewModel.titleBarVisible
                    titleBarVisible = viewModel.titleBarVisible;
                }
                updateRegistration(20, titleBarVisible);
                titleBarVisibleValue = null;
                if (titleBarVisible != null) {
                    titleBarVisibleValue = titleBarVisible.get();
                }
            } else {
                titleBarVisibleValue = null;
            }
            // Text for tvTitle, registered under id 21.
            if ((dirtyFlags & 0x3200000L) != 0) {
                ObservableField<String> titleBarText = null;
                if (viewModel != null) {
                    // read ViewModel.titleBarText
                    titleBarText = viewModel.titleBarText;
                }
                updateRegistration(21, titleBarText);
                titleBarTextValue = null;
                if (titleBarText != null) {
                    // read ViewModel.titleBarText.get()
                    titleBarTextValue = titleBarText.get();
                }
            } else {
                titleBarTextValue = null;
            }
            // The value is kept as Object and cast to Boolean when applied to tvCommentCount; a
            // non-Boolean value would throw there.
            if ((dirtyFlags & 0x3400000L) != 0) {
                ObservableField commentCount = null;
                if (viewModel != null) {
                    // read ViewModel.commentCount
                    commentCount = viewModel.commentCount;
                }
                updateRegistration(22, commentCount);
                commentCountValue = null;
                if (commentCount != null) {
                    commentCountValue = commentCount.get();
                }
            } else {
                commentCountValue = null;
            }
            // One computed visibility serves rlComic and rvTvComic.
            long comicVisibleDirty = dirtyFlags & 0x3800000L;
            if (comicVisibleDirty != 0) {
                ObservableField<Boolean> comicVisible = null;
                if (viewModel != null) {
                    // read ViewModel.comicVisible
                    comicVisible = viewModel.comicVisible;
                }
                updateRegistration(23, comicVisible);
                boolean comicVisibleGetValue = ViewDataBinding.safeUnbox(comicVisible != null ? comicVisible.get() : null);
                if (comicVisibleDirty != 0) {
                    dirtyFlags |= comicVisibleGetValue ? 2147483648L : 1073741824L;
                }
                // read ViewModel.comicVisible.get() ? View.VISIBLE : View.GONE
                comicVisibility = comicVisibleGetValue ? View.VISIBLE : View.GONE;
            } else {
                comicVisibility = 0;
            }
        } else {
            // Reached only when no bit from 0 to 25 is set. These defaults are never applied,
            // because each apply block below tests bits that are clear in this case.
            adClickCommand = null;
            seriesCommand = null;
            shareLayoutCommand = null;
            updateViewCommand = null;
            playCommand = null;
            varietyCommand = null;
            comicCommand = null;
            collectionCommand = null;
            downloadCommand = null;
            feedbackCommand = null;
            shareCommand = null;
            collectionIconValue = null;
            titleCommand = null;
            varietyStateVisibility = 0;
            adVisibility = 0;
            varietyVisibility = 0;
            comicVisibility = 0;
            titleVisibility = 0;
            adViewVisibility = 0;
            shareVisibility = 0;
            relatedItemBinding = null;
            relatedList = null;
            commentItemBinding = null;
            commentList = null;
            comicItemBinding = null;
            comicList = null;
            varietyItemBinding = null;
            varietyList = null;
            titleBarVisibleValue = null;
            commentCountValue = null;
            vipCommand = null;
            yuanCommand = null;
            titleBackgroundDrawable = null;
            titleBarTextValue = null;
            episodeTextValue = null;
            subscribeValue = null;
            favoriteValue = null;
            titleTextValue = null;
            subtitleValue = null;
            nameValue = null;
            yuanBackground = null;
            yuanTextValue = null;
        }
        // ivCollection is a TextView-like view here, so the icon is set as its top compound
        // drawable. A null drawable removes it.
        if ((dirtyFlags & 0x3000004L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.ivCollection, collectionIconValue);
        }
        // Click commands are rebound only on bit 24 or 25. With a null model each view gets a null
        // command, whatever the adapter does with that.
        if ((dirtyFlags & 0x3000000L) != 0) {
            CommonBindingAdapters.onClickCommand(this.ivCollection, collectionCommand, false);
            CommonBindingAdapters.onClickCommand(this.ivDownload, downloadCommand, false);
            CommonBindingAdapters.onClickCommand(this.ivFeedback, feedbackCommand, false);
            CommonBindingAdapters.onClickCommand(this.ivShare, shareCommand, false);
            CommonBindingAdapters.onClickCommand(this.tvTitle, titleCommand, false);
            CommonBindingAdapters.onClickCommand(this.rlComic, comicCommand, false);
            CommonBindingAdapters.onClickCommand(this.rlVariety, varietyCommand, false);
            CommonBindingAdapters.onClickCommand(this.ivPlay, playCommand, false);
            // tvUpdate goes through bindViewCommand rather than onClickCommand, and its command is
            // the only one typed BindingCommand<View>.
            CommonBindingAdapters.bindViewCommand(this.tvUpdate, updateViewCommand);
            CommonBindingAdapters.onClickCommand(this.rlSeries, seriesCommand, false);
            CommonBindingAdapters.onClickCommand(this.btnDownload, adClickCommand, false);
            CommonBindingAdapters.onClickCommand(this.rlShare, shareLayoutCommand, false);
            CommonBindingAdapters.onClickCommand(this.tvVip, vipCommand, false);
            CommonBindingAdapters.onClickCommand(this.tvYuan1, yuanCommand, false);
        }
        // The apply blocks below each use the same mask as the block that computed their value, so
        // a value is written only when it was freshly computed.
        if ((dirtyFlags & 0x3020000L) != 0) {
            this.ivShare.setVisibility(shareVisibility);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            this.layoutAdView.setVisibility(adViewVisibility);
        }
        // The cast relies on titleBarVisible holding a Boolean; null passes through the cast and
        // reaches setVisible as null.
        if ((dirtyFlags & 0x3100000L) != 0) {
            CommonBindingAdapters.setVisible(this.rlTop, (Boolean) titleBarVisibleValue);
        }
        // tvTitle takes its background, text, visibility and click command from four separate
        // fields, each under its own bit, so any of them can change without touching the others.
        if ((dirtyFlags & 0x3000200L) != 0) {
            ViewBindingAdapter.setBackground(this.tvTitle, titleBackgroundDrawable);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleBarTextValue);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            this.tvTitle.setVisibility(titleVisibility);
        }
        // The same value goes to both views, so one field change shows or hides the header and its
        // list together.
        if ((dirtyFlags & 0x3800000L) != 0) {
            this.rlComic.setVisibility(comicVisibility);
            this.rvTvComic.setVisibility(comicVisibility);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            TextViewBindingAdapter.setText(this.tvEpisodeCount, episodeTextValue);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            this.rlVariety.setVisibility(varietyVisibility);
            this.rvVariety.setVisibility(varietyVisibility);
        }
        // commentCount is used only as a visibility flag for tvCommentCount; its value is cast to
        // Boolean here.
        if ((dirtyFlags & 0x3400000L) != 0) {
            CommonBindingAdapters.setVisible(this.tvCommentCount, (Boolean) commentCountValue);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            CommonBindingAdapters.setVisible(this.tvSubscribe, subscribeValue);
        }
        // Tests bit 25 alone, so layout managers are installed only on invalidateAll, which
        // includes the first bind, and not when setViewModel sets bit 24. rvCommentList gets
        // linear() and the other three lists get linear(0, false).
        if ((dirtyFlags & 0x2000000L) != 0) {
            ViewAdapter.setLayoutManager(this.rvRelated, LayoutManagers.linear(0, false));
            ViewAdapter.setLayoutManager(this.rvCommentList, LayoutManagers.linear());
            ViewAdapter.setLayoutManager(this.rvTvComic, LayoutManagers.linear(0, false));
            ViewAdapter.setLayoutManager(this.rvVariety, LayoutManagers.linear(0, false));
        }
        // Reapplied when the related list changes or the model is replaced; the four trailing
        // nulls leave the adapter's optional arguments unset.
        if ((dirtyFlags & 0x3010000L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rvRelated, relatedItemBinding, relatedList, null, null, null, null);
        }
        // favorite, despite its name, only decides whether rlPayment is shown, through setVisible.
        if ((dirtyFlags & 0x3001000L) != 0) {
            CommonBindingAdapters.setVisible(this.rlPayment, favoriteValue);
        }
        // titleText feeds tvDesc, while tvTitle's text comes from titleBarText.
        if ((dirtyFlags & 0x3000020L) != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, titleTextValue);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitleValue);
        }
        // name feeds tvTitleBar.
        if ((dirtyFlags & 0x3000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitleBar, nameValue);
        }
        // rlComment's visibility comes from adVisible, computed with GONE as the hidden state.
        if ((dirtyFlags & 0x3000002L) != 0) {
            this.rlComment.setVisibility(adVisibility);
        }
        // A null list or item binding, as with no model, is passed straight through to the adapter
        // call.
        if ((dirtyFlags & 0x3000800L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rvCommentList, commentItemBinding, commentList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rvTvComic, comicItemBinding, comicList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rvVariety, varietyItemBinding, varietyList, null, null, null, null);
        }
        // tvYuan1 takes its background from updateVisible, its text from yuanText, its visibility
        // from varietyState and its click from yuanCommand, each under its own bit.
        if ((dirtyFlags & 0x3000008L) != 0) {
            ViewBindingAdapter.setBackground(this.tvYuan1, yuanBackground);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            TextViewBindingAdapter.setText(this.tvYuan1, yuanTextValue);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            this.tvYuan1.setVisibility(varietyStateVisibility);
        }
    }
    // Bits 0-23 track the observed fields, bit 24 the view model and bit 25 a full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
