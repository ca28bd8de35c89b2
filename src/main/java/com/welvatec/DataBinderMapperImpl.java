/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes built for them,
 * answering the androidx data binding runtime through the DataBinderMapper overrides.
 * getDataBinder turns a resource layout id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is exactly "layout/<name>_0"
 * for that layout and constructs the matching binding from the component and view. getLayoutId
 * goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup, while
 * convertBrIdToString reads InnerBrLookup and collectDependencies returns three library mappers.
 * All three tables are static, filled once by static initialisers when their class loads and only
 * read afterwards, so instances hold no state of their own.
 */
package com.welvatec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvitor.chitu.databinding.ActionbarBackBindingImpl;
import com.evvitor.chitu.databinding.ActivityEditMineBindingImpl;
import com.evvitor.chitu.databinding.ActivityDownloadCompleteSecondBindingImpl;
import com.evvitor.chitu.databinding.ActivityDownloadVideoBindingImpl;
import com.evvitor.chitu.databinding.ActivityDownloadVideoPlayBindingImpl;
import com.evvitor.chitu.databinding.ActivityExtensionRecordBindingImpl;
import com.evvitor.chitu.databinding.ActivityFeedbackBindingImpl;
import com.evvitor.chitu.databinding.ActivityFeedbackRecordBindingImpl;
import com.evvitor.chitu.databinding.ActivityHistoryBindingImpl;
import com.evvitor.chitu.databinding.ActivityLoginBindingImpl;
import com.evvitor.chitu.databinding.ActivitySearchVideoBindingImpl;
import com.evvitor.chitu.databinding.ActivitySettingBindingImpl;
import com.evvitor.chitu.databinding.ActivityVideoPlayDetailBindingImpl;
import com.evvitor.chitu.databinding.DialogClingOpenFloatBindingImpl;
import com.evvitor.chitu.databinding.DialogSearchCacheClearBindingImpl;
import com.evvitor.chitu.databinding.DialogSearchHistoryClearBindingImpl;
import com.evvitor.chitu.databinding.DialogSettingLogoutBindingImpl;
import com.evvitor.chitu.databinding.DialogVideoDeleteBindingImpl;
import com.evvitor.chitu.databinding.FragmentCategoryBindingImpl;
import com.evvitor.chitu.databinding.FragmentChannelLookBindingImpl;
import com.evvitor.chitu.databinding.FragmentDownloadCompleteBindingImpl;
import com.evvitor.chitu.databinding.FragmentHomeBindingImpl;
import com.evvitor.chitu.databinding.FragmentHomeContentListBindingImpl;
import com.evvitor.chitu.databinding.FragmentHomeContentMultipleListBindingImpl;
import com.evvitor.chitu.databinding.FragmentHomeContentSearchListBindingImpl;
import com.evvitor.chitu.databinding.FragmentHomeRecommendMultipleListBindingImpl;
import com.evvitor.chitu.databinding.FragmentMineBindingImpl;
import com.evvitor.chitu.databinding.FragmentRankNewBindingImpl;
import com.evvitor.chitu.databinding.FragmentSpielBindingImpl;
import com.evvitor.chitu.databinding.ItemFeedbackRecordBindingImpl;
import com.evvitor.chitu.databinding.ItemFeedbackRecordFirstBindingImpl;
import com.evvitor.chitu.databinding.ItemFeedbackTypeNewBindingImpl;
import com.evvitor.chitu.databinding.ItemGussVideoBindingImpl;
import com.evvitor.chitu.databinding.ItemHomeContentListBindingImpl;
import com.evvitor.chitu.databinding.ItemHomeContentMultipleCategoryBindingImpl;
import com.evvitor.chitu.databinding.ItemHomeContentMultipleCategoryListBindingImpl;
import com.evvitor.chitu.databinding.ItemHomeContentMultipleGalleryBindingImpl;
import com.evvitor.chitu.databinding.ItemHomeContentMultipleHotBindingImpl;
import com.evvitor.chitu.databinding.ItemHomeContentMultipleNewBindingImpl;
import com.evvitor.chitu.databinding.ItemHomeContentMultipleNoTitleBindingImpl;
import com.evvitor.chitu.databinding.ItemHomeContentMultipleSlideBindingImpl;
import com.evvitor.chitu.databinding.ItemHomeContentMultipleSpecialListBindingImpl;
import com.evvitor.chitu.databinding.ActivityDownloadBindingImpl;
import com.evvitor.chitu.databinding.ItemDownloadCompleteBinding;
import com.evvitor.chitu.databinding.ItemDownloadingVideoBinding;

import com.shuangy.syspba.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown layouts come back as null from getDataBinder and 0 from getLayoutId rather than as
 * errors. A known layout whose view has a missing or mismatched tag throws instead. That split
 * lets a caller tell "not one of this mapper's layouts" apart from a view that does not fit its
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run 1 to 42 without gaps or repeats; the downloads screens' layouts added later take
   * 101 and up. A new layout needs a new constant, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case and a tag entry in InnerLayoutIdLookup, or one of
   * those paths will miss it.
   */
  private static final int LAYOUT_ACTIONBARBACK = 1;

  /**
   * Each local id is only a switch key inside getDataBinder, so its value must be unique and
   * greater than 0. SparseIntArray.get answers 0 for a missing key, and getDataBinder reads 0 as
   * "not mapped", so a constant of 0 could never be reached.
   */
  private static final int LAYOUT_ACTIVITYDOWNLOADCOMPLETESECOND = 2;

  private static final int LAYOUT_ACTIVITYDOWNLOADVIDEO = 3;

  private static final int LAYOUT_ACTIVITYDOWNLOADVIDEOPLAY = 4;

  private static final int LAYOUT_ACTIVITYEXTENSIONRECORD = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACKRECORD = 7;

  private static final int LAYOUT_ACTIVITYHISTORY = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYSEARCHVIDEO = 10;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYDETAIL = 11;

  private static final int LAYOUT_DIALOGCLINGOPENFLOAT = 12;

  private static final int LAYOUT_DIALOGSEARCHCACHECLEAR = 13;

  private static final int LAYOUT_DIALOGSEARCHHISTORYCLEAR = 14;

  private static final int LAYOUT_DIALOGSETTINGLOGOUT = 15;

  private static final int LAYOUT_DIALOGVIDEODELETE = 16;

  private static final int LAYOUT_FRAGMENTCATEGORY = 17;

  private static final int LAYOUT_FRAGMENTCHANNELLOOK = 18;

  private static final int LAYOUT_FRAGMENTDOWNLOADCOMPLETE = 19;

  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTHOMECONTENTLIST = 21;

  private static final int LAYOUT_FRAGMENTHOMECONTENTMULTIPLELIST = 22;

  private static final int LAYOUT_FRAGMENTHOMECONTENTSEARCHLIST = 23;

  private static final int LAYOUT_FRAGMENTHOMERECOMMENDMULTIPLELIST = 24;

  private static final int LAYOUT_FRAGMENTMINE = 25;

  private static final int LAYOUT_FRAGMENTRANKNEW = 26;

  private static final int LAYOUT_FRAGMENTSPIEL = 27;

  private static final int LAYOUT_ITEMFEEDBACKRECORD = 28;

  private static final int LAYOUT_ITEMFEEDBACKRECORDFIRST = 29;

  private static final int LAYOUT_ITEMFEEDBACKTYPENEW = 30;

  private static final int LAYOUT_ITEMGUSSVIDEO = 31;

  private static final int LAYOUT_ITEMHOMECONTENTLIST = 32;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLECATEGORY = 33;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLECATEGORYLIST = 34;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLEGALLERY = 35;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLEHOT = 36;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLENEW = 37;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLENOTITLE = 38;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLESLIDE = 39;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLESPECIALLIST = 40;

  /**
   * Ids 41 and 42 follow the run up to 40 even though their layouts sort earlier by name; the
   * numeric order of these constants has no effect on the lookup or on the switch.
   */
  private static final int LAYOUT_ACTIVITYEDITMINE = 41;

  private static final int LAYOUT_ACTIVITYSETTING = 42;

  // The downloads screens' layouts (ids apart from the generated run).
  private static final int LAYOUT_ACTIVITYDOWNLOAD = 101;

  /**
   * These values only need to differ from every other constant and stay positive; the gap after 42
   * means nothing to the code.
   */
  private static final int LAYOUT_ITEMDOWNLOADINGVIDEO = 102;

  private static final int LAYOUT_ITEMDOWNLOADCOMPLETE = 103;

  // The search screens' item layouts (ids apart from the generated run).
  private static final int LAYOUT_ITEMHOMESEARCHHOTSEARCH = 201;

  /**
   * The four search item constants, 201 to 204, lead to getDataBinder cases that build their
   * binding classes by fully qualified name instead of through the import list.
   */
  private static final int LAYOUT_ITEMSEARCHEXTENDLIST = 202;

  private static final int LAYOUT_ITEMSEARCHRESULTMOVIE = 203;

  private static final int LAYOUT_ITEMSEARCHRESULTTV = 204;

  // The history and invite records screens' item layouts (ids apart from the generated run).
  private static final int LAYOUT_ITEMMINEHISTORY = 301;

  /**
   * Changing a value here is enough to renumber it, since the lookup entry and the switch case
   * both refer to the constant by name, never by its number.
   */
  private static final int LAYOUT_ITEMEXTENSIONRECORD = 302;

  // The video detail screen's item layouts (ids apart from the generated run).
  private static final int LAYOUT_ITEMVIDEOPLAYSETNUM = 401;

  /**
   * These two map item_video_play_set_num and item_video_comment; their cases below also name the
   * binding classes by full package.
   */
  private static final int LAYOUT_ITEMVIDEOCOMMENT = 402;

  // The category and rank screens' layouts.
  private static final int LAYOUT_FRAGMENTRANKCONTENTLIST = 501;

  private static final int LAYOUT_ITEMCHANNELVIDEO = 502;

  /**
   * The layout name item_channnel_filter is spelled the same way in R.layout, in the tag literal
   * and in the binding class name. The tag literal in particular must match the tag on the view
   * character for character.
   */
  private static final int LAYOUT_ITEMCHANNNELFILTER = 503;

  // Maps resource layout ids to the local ids used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // The 40 passed to the constructor is only an initial capacity; SparseIntArray grows as puts
    // arrive, so all 56 mappings below are held. Keys are kept sorted and found by binary search,
    // so the order of these puts does not matter. A second put for the same resource id would
    // replace the first one's local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_back, LAYOUT_ACTIONBARBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_complete_second, LAYOUT_ACTIVITYDOWNLOADCOMPLETESECOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_video, LAYOUT_ACTIVITYDOWNLOADVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_video_play, LAYOUT_ACTIVITYDOWNLOADVIDEOPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extension_record, LAYOUT_ACTIVITYEXTENSIONRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_record, LAYOUT_ACTIVITYFEEDBACKRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_video, LAYOUT_ACTIVITYSEARCHVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play_detail, LAYOUT_ACTIVITYVIDEOPLAYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cling_open_float, LAYOUT_DIALOGCLINGOPENFLOAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_cache_clear, LAYOUT_DIALOGSEARCHCACHECLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_history_clear, LAYOUT_DIALOGSEARCHHISTORYCLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_logout, LAYOUT_DIALOGSETTINGLOGOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_delete, LAYOUT_DIALOGVIDEODELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_look, LAYOUT_FRAGMENTCHANNELLOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_complete, LAYOUT_FRAGMENTDOWNLOADCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_content_list, LAYOUT_FRAGMENTHOMECONTENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_content_multiple_list, LAYOUT_FRAGMENTHOMECONTENTMULTIPLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_content_search_list, LAYOUT_FRAGMENTHOMECONTENTSEARCHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_recommend_multiple_list, LAYOUT_FRAGMENTHOMERECOMMENDMULTIPLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_new, LAYOUT_FRAGMENTRANKNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spiel, LAYOUT_FRAGMENTSPIEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_record, LAYOUT_ITEMFEEDBACKRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_record_first, LAYOUT_ITEMFEEDBACKRECORDFIRST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_type_new, LAYOUT_ITEMFEEDBACKTYPENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guss_video, LAYOUT_ITEMGUSSVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_content_list, LAYOUT_ITEMHOMECONTENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_content_multiple_category, LAYOUT_ITEMHOMECONTENTMULTIPLECATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_content_multiple_category_list, LAYOUT_ITEMHOMECONTENTMULTIPLECATEGORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_content_multiple_gallery, LAYOUT_ITEMHOMECONTENTMULTIPLEGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_content_multiple_hot, LAYOUT_ITEMHOMECONTENTMULTIPLEHOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_content_multiple_new, LAYOUT_ITEMHOMECONTENTMULTIPLENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_content_multiple_no_title, LAYOUT_ITEMHOMECONTENTMULTIPLENOTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_content_multiple_slide, LAYOUT_ITEMHOMECONTENTMULTIPLESLIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_content_multiple_special_list, LAYOUT_ITEMHOMECONTENTMULTIPLESPECIALLIST);
        // The search item entries sit between the home items and activity_edit_mine here, but
        // their local ids 201 to 204 give them a separate range; position within this block
        // carries no meaning.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_search_hot_search, LAYOUT_ITEMHOMESEARCHHOTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_extend_list, LAYOUT_ITEMSEARCHEXTENDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_movie, LAYOUT_ITEMSEARCHRESULTMOVIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_tv, LAYOUT_ITEMSEARCHRESULTTV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_mine, LAYOUT_ACTIVITYEDITMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        // Entries from here on map to ids above 100; getDataBinder handles them exactly like the 1
        // to 42 run.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloading_video, LAYOUT_ITEMDOWNLOADINGVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_complete, LAYOUT_ITEMDOWNLOADCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_history, LAYOUT_ITEMMINEHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_extension_record, LAYOUT_ITEMEXTENSIONRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play_set_num, LAYOUT_ITEMVIDEOPLAYSETNUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_comment, LAYOUT_ITEMVIDEOCOMMENT);
        // Without an entry in this block a layout's id looks up as 0, so getDataBinder returns
        // null for it and its switch case is never reached even though the case exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_content_list, LAYOUT_FRAGMENTRANKCONTENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_video, LAYOUT_ITEMCHANNELVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channnel_filter, LAYOUT_ITEMCHANNNELFILTER);
  }

  /**
   * Builds the binding object for one inflated layout. layoutId must be an R.layout id, not a
   * local id. For example, R.layout.fragment_home looks up to 20, the root view's tag
   * "layout/fragment_home_0" matches case 20, and a new FragmentHomeBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and no local id is 0. The result is
    // therefore either a real local id or the marker for a layout this mapper does not hold.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after a hit. A null view reaching this point fails with
      // NullPointerException, so callers must pass the inflated root.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag is reported as an error rather than answered with null,
        // because null would read to the caller as "unknown layout".
        throw new RuntimeException("view must have a tag");
      }
      // Java rejects two case labels with the same constant value at compile time, so a duplicated
      // local id shows up as a build error here and not as a wrong binding at run time. Each case
      // either returns a new binding or throws; none falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONBARBACK: {
          // Calling equals on the literal handles a tag of any type. A non-String tag, or a String
          // that differs in any character, compares unequal and drops to the throw. Only the _0
          // suffix is accepted, so "layout/actionbar_back_1" is rejected for this layout.
          if ("layout/actionbar_back_0".equals(tag)) {
            return new ActionbarBackBindingImpl(component, view);
          }
          // The message carries the received tag, which names the layout the view was actually
          // tagged with.
          throw new IllegalArgumentException("The tag for actionbar_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADCOMPLETESECOND: {
          if ("layout/activity_download_complete_second_0".equals(tag)) {
            return new ActivityDownloadCompleteSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_complete_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADVIDEO: {
          if ("layout/activity_download_video_0".equals(tag)) {
            return new ActivityDownloadVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADVIDEOPLAY: {
          if ("layout/activity_download_video_play_0".equals(tag)) {
            return new ActivityDownloadVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTENSIONRECORD: {
          if ("layout/activity_extension_record_0".equals(tag)) {
            return new ActivityExtensionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_extension_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKRECORD: {
          if ("layout/activity_feedback_record_0".equals(tag)) {
            return new ActivityFeedbackRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_record is invalid. Received: " + tag);
        }
        // A tag that is valid for another layout is still rejected here. For example,
        // "layout/activity_login_0" arriving in this case throws even though case 9 would accept
        // it, because the local id taken from layoutId decides which tag is acceptable.
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            // Every call constructs a new binding object. Nothing here caches bindings per view,
            // so binding the same view twice yields two separate objects.
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHVIDEO: {
          if ("layout/activity_search_video_0".equals(tag)) {
            return new ActivitySearchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYDETAIL: {
          if ("layout/activity_video_play_detail_0".equals(tag)) {
            return new ActivityVideoPlayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play_detail is invalid. Received: " + tag);
        }
        // Dialog layouts pass through the same tag check as activities and fragments; the switch
        // makes no distinction by kind of layout.
        case  LAYOUT_DIALOGCLINGOPENFLOAT: {
          if ("layout/dialog_cling_open_float_0".equals(tag)) {
            return new DialogClingOpenFloatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cling_open_float is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHCACHECLEAR: {
          if ("layout/dialog_search_cache_clear_0".equals(tag)) {
            return new DialogSearchCacheClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_cache_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHHISTORYCLEAR: {
          if ("layout/dialog_search_history_clear_0".equals(tag)) {
            return new DialogSearchHistoryClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_history_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGLOGOUT: {
          if ("layout/dialog_setting_logout_0".equals(tag)) {
            return new DialogSettingLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEODELETE: {
          if ("layout/dialog_video_delete_0".equals(tag)) {
            return new DialogVideoDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANNELLOOK: {
          if ("layout/fragment_channel_look_0".equals(tag)) {
            return new FragmentChannelLookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel_look is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADCOMPLETE: {
          if ("layout/fragment_download_complete_0".equals(tag)) {
            return new FragmentDownloadCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECONTENTLIST: {
          if ("layout/fragment_home_content_list_0".equals(tag)) {
            return new FragmentHomeContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECONTENTMULTIPLELIST: {
          if ("layout/fragment_home_content_multiple_list_0".equals(tag)) {
            return new FragmentHomeContentMultipleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_content_multiple_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECONTENTSEARCHLIST: {
          if ("layout/fragment_home_content_search_list_0".equals(tag)) {
            return new FragmentHomeContentSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_content_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERECOMMENDMULTIPLELIST: {
          if ("layout/fragment_home_recommend_multiple_list_0".equals(tag)) {
            return new FragmentHomeRecommendMultipleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_recommend_multiple_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKNEW: {
          if ("layout/fragment_rank_new_0".equals(tag)) {
            return new FragmentRankNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPIEL: {
          if ("layout/fragment_spiel_0".equals(tag)) {
            return new FragmentSpielBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spiel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKRECORD: {
          if ("layout/item_feedback_record_0".equals(tag)) {
            return new ItemFeedbackRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKRECORDFIRST: {
          if ("layout/item_feedback_record_first_0".equals(tag)) {
            return new ItemFeedbackRecordFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_record_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKTYPENEW: {
          if ("layout/item_feedback_type_new_0".equals(tag)) {
            return new ItemFeedbackTypeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_type_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUSSVIDEO: {
          if ("layout/item_guss_video_0".equals(tag)) {
            return new ItemGussVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guss_video is invalid. Received: " + tag);
        }
        // The tag literal repeats the layout name between "layout/" and "_0". Renaming a layout
        // means changing this literal, the exception message and the matching key in
        // InnerLayoutIdLookup together.
        case  LAYOUT_ITEMHOMECONTENTLIST: {
          if ("layout/item_home_content_list_0".equals(tag)) {
            return new ItemHomeContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTMULTIPLECATEGORY: {
          if ("layout/item_home_content_multiple_category_0".equals(tag)) {
            return new ItemHomeContentMultipleCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_multiple_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTMULTIPLECATEGORYLIST: {
          if ("layout/item_home_content_multiple_category_list_0".equals(tag)) {
            return new ItemHomeContentMultipleCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_multiple_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTMULTIPLEGALLERY: {
          if ("layout/item_home_content_multiple_gallery_0".equals(tag)) {
            return new ItemHomeContentMultipleGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_multiple_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTMULTIPLEHOT: {
          if ("layout/item_home_content_multiple_hot_0".equals(tag)) {
            return new ItemHomeContentMultipleHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_multiple_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTMULTIPLENEW: {
          if ("layout/item_home_content_multiple_new_0".equals(tag)) {
            return new ItemHomeContentMultipleNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_multiple_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTMULTIPLENOTITLE: {
          if ("layout/item_home_content_multiple_no_title_0".equals(tag)) {
            return new ItemHomeContentMultipleNoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_multiple_no_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTMULTIPLESLIDE: {
          if ("layout/item_home_content_multiple_slide_0".equals(tag)) {
            return new ItemHomeContentMultipleSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_multiple_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTMULTIPLESPECIALLIST: {
          if ("layout/item_home_content_multiple_special_list_0".equals(tag)) {
            return new ItemHomeContentMultipleSpecialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_multiple_special_list is invalid. Received: " + tag);
        }
        // This case and the three after it build classes whose names lack Impl and give their full
        // package instead of an import. Each class still needs a public constructor taking
        // (DataBindingComponent, View), since it lives in another package.
        case  LAYOUT_ITEMHOMESEARCHHOTSEARCH: {
          if ("layout/item_home_search_hot_search_0".equals(tag)) {
            return new com.evvitor.chitu.databinding.ItemHomeSearchHotSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_search_hot_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHEXTENDLIST: {
          if ("layout/item_search_extend_list_0".equals(tag)) {
            return new com.evvitor.chitu.databinding.ItemSearchExtendListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_extend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTMOVIE: {
          if ("layout/item_search_result_movie_0".equals(tag)) {
            return new com.evvitor.chitu.databinding.ItemSearchResultMovieBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTTV: {
          if ("layout/item_search_result_tv_0".equals(tag)) {
            return new com.evvitor.chitu.databinding.ItemSearchResultTvBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_tv is invalid. Received: " + tag);
        }
        // Cases need not follow numeric order: the switch matches by value, so 41 and 42 can come
        // after 204.
        case  LAYOUT_ACTIVITYEDITMINE: {
          if ("layout/activity_edit_mine_0".equals(tag)) {
            return new ActivityEditMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // This case constructs an imported BindingImpl class. The two download item cases after it
        // construct the imported Binding classes directly.
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          if ("layout/activity_download_0".equals(tag)) {
            return new ActivityDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADINGVIDEO: {
          if ("layout/item_downloading_video_0".equals(tag)) {
            return new ItemDownloadingVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_downloading_video is invalid. Received: " + tag);
        }
        // ItemDownloadCompleteBinding is constructed directly rather than through a BindingImpl
        // class; the same (component, view) constructor shape is all the switch relies on.
        case  LAYOUT_ITEMDOWNLOADCOMPLETE: {
          if ("layout/item_download_complete_0".equals(tag)) {
            return new ItemDownloadCompleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download_complete is invalid. Received: " + tag);
        }
        // Like the search items, the history and record items are built through fully qualified
        // class names and need no import.
        case  LAYOUT_ITEMMINEHISTORY: {
          if ("layout/item_mine_history_0".equals(tag)) {
            return new com.evvitor.chitu.databinding.ItemMineHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXTENSIONRECORD: {
          if ("layout/item_extension_record_0".equals(tag)) {
            return new com.evvitor.chitu.databinding.ItemExtensionRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_extension_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOPLAYSETNUM: {
          if ("layout/item_video_play_set_num_0".equals(tag)) {
            return new com.evvitor.chitu.databinding.ItemVideoPlaySetNumBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_play_set_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOCOMMENT: {
          if ("layout/item_video_comment_0".equals(tag)) {
            return new com.evvitor.chitu.databinding.ItemVideoCommentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_comment is invalid. Received: " + tag);
        }
        // fragment_rank_content_list is the one fragment layout outside the 1 to 42 run; its
        // binding goes through the same tag check as the others.
        case  LAYOUT_FRAGMENTRANKCONTENTLIST: {
          if ("layout/fragment_rank_content_list_0".equals(tag)) {
            return new com.evvitor.chitu.databinding.FragmentRankContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELVIDEO: {
          if ("layout/item_channel_video_0".equals(tag)) {
            return new com.evvitor.chitu.databinding.ItemChannelVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_video is invalid. Received: " + tag);
        }
        // The literal keeps the item_channnel_filter spelling. A literal that differed by one
        // letter would send every such view to the throw below.
        case  LAYOUT_ITEMCHANNNELFILTER: {
          if ("layout/item_channnel_filter_0".equals(tag)) {
            return new com.evvitor.chitu.databinding.ItemChannnelFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channnel_filter is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every local id from 1
    // to 40 has a case that either returns or throws, so a matched id never gets here. Callers
    // must treat null as "unknown layout", not as a failed bind.
    return null;
  }

  /**
   * Overload for a layout whose root is several views, given as an array. It returns null for a
   * missing or empty array and for an unmapped layout. For a mapped layout the only step is the
   * tag check on the first view, after which it returns null just as for an unknown layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null and zero length first is what makes views[0] below a valid index.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same rule as in the single-view method applies: 0 from the lookup means the layout is
    // not mapped here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Runs the reverse direction of getDataBinder's tag check. A tag such as
   * "layout/fragment_home_0" returns R.layout.fragment_home, and anything not in
   * InnerLayoutIdLookup returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also give null and so 0; the early return just skips the map lookup.
    if (tag == null) {
      return 0;
    }
    // The match is on the whole string. "layout/fragment_home_1", or a tag differing only in
    // letter case, returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, since unboxing a null Integer throws
    // NullPointerException. 0 works as the not-found value because Android never assigns 0 as a
    // resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a BR id back to the bindable property name it was assigned, such as 3 to
   * "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold. Any id outside 0..3 comes back as
    // null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new instances of three library mappers. Layouts and BR ids
   * from those libraries can then be resolved alongside this module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This line and the next add mappers from the binding collection adapter library, its core
    // module and its RecyclerView module; the list keeps them in the order added.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to their resource layout ids.
  public static class InnerLayoutIdLookup {
    /**
     * The requested capacity of 40 rounds up to a 64-slot table, which resizes only past 48 entries
     * (64 × 0.75), so the 40 keys fit without a resize. Lookups are unaffected either way.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key is the same literal that getDataBinder compares against. Each value is the same
      // R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolves to a resource id
      // here and that id resolves to a local id there. HashMap keeps only the last put for a
      // repeated key.
      sKeys.put("layout/actionbar_back_0", R.layout.actionbar_back);
      sKeys.put("layout/activity_download_complete_second_0", R.layout.activity_download_complete_second);
      sKeys.put("layout/activity_download_video_0", R.layout.activity_download_video);
      sKeys.put("layout/activity_download_video_play_0", R.layout.activity_download_video_play);
      sKeys.put("layout/activity_extension_record_0", R.layout.activity_extension_record);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_record_0", R.layout.activity_feedback_record);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_search_video_0", R.layout.activity_search_video);
      sKeys.put("layout/activity_video_play_detail_0", R.layout.activity_video_play_detail);
      sKeys.put("layout/dialog_cling_open_float_0", R.layout.dialog_cling_open_float);
      sKeys.put("layout/dialog_search_cache_clear_0", R.layout.dialog_search_cache_clear);
      sKeys.put("layout/dialog_search_history_clear_0", R.layout.dialog_search_history_clear);
      sKeys.put("layout/dialog_setting_logout_0", R.layout.dialog_setting_logout);
      sKeys.put("layout/dialog_video_delete_0", R.layout.dialog_video_delete);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_channel_look_0", R.layout.fragment_channel_look);
      sKeys.put("layout/fragment_download_complete_0", R.layout.fragment_download_complete);
      // Example round trip: this tag gives R.layout.fragment_home here, that id gives 20 in
      // INTERNAL_LAYOUT_ID_LOOKUP, and case 20 builds FragmentHomeBindingImpl.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_content_list_0", R.layout.fragment_home_content_list);
      sKeys.put("layout/fragment_home_content_multiple_list_0", R.layout.fragment_home_content_multiple_list);
      sKeys.put("layout/fragment_home_content_search_list_0", R.layout.fragment_home_content_search_list);
      sKeys.put("layout/fragment_home_recommend_multiple_list_0", R.layout.fragment_home_recommend_multiple_list);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_rank_new_0", R.layout.fragment_rank_new);
      sKeys.put("layout/fragment_spiel_0", R.layout.fragment_spiel);
      sKeys.put("layout/item_feedback_record_0", R.layout.item_feedback_record);
      sKeys.put("layout/item_feedback_record_first_0", R.layout.item_feedback_record_first);
      sKeys.put("layout/item_feedback_type_new_0", R.layout.item_feedback_type_new);
      sKeys.put("layout/item_guss_video_0", R.layout.item_guss_video);
      sKeys.put("layout/item_home_content_list_0", R.layout.item_home_content_list);
      sKeys.put("layout/item_home_content_multiple_category_0", R.layout.item_home_content_multiple_category);
      sKeys.put("layout/item_home_content_multiple_category_list_0", R.layout.item_home_content_multiple_category_list);
      sKeys.put("layout/item_home_content_multiple_gallery_0", R.layout.item_home_content_multiple_gallery);
      sKeys.put("layout/item_home_content_multiple_hot_0", R.layout.item_home_content_multiple_hot);
      sKeys.put("layout/item_home_content_multiple_new_0", R.layout.item_home_content_multiple_new);
      sKeys.put("layout/item_home_content_multiple_no_title_0", R.layout.item_home_content_multiple_no_title);
      sKeys.put("layout/item_home_content_multiple_slide_0", R.layout.item_home_content_multiple_slide);
      sKeys.put("layout/item_home_content_multiple_special_list_0", R.layout.item_home_content_multiple_special_list);
      // The search, download, history, video detail and rank entries below use the same tag format
      // as the rest. getLayoutId makes no distinction by local id range.
      sKeys.put("layout/item_home_search_hot_search_0", R.layout.item_home_search_hot_search);
      sKeys.put("layout/item_search_extend_list_0", R.layout.item_search_extend_list);
      sKeys.put("layout/item_search_result_movie_0", R.layout.item_search_result_movie);
      sKeys.put("layout/item_search_result_tv_0", R.layout.item_search_result_tv);
      sKeys.put("layout/activity_edit_mine_0", R.layout.activity_edit_mine);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout/item_downloading_video_0", R.layout.item_downloading_video);
      sKeys.put("layout/item_download_complete_0", R.layout.item_download_complete);
      sKeys.put("layout/item_mine_history_0", R.layout.item_mine_history);
      sKeys.put("layout/item_extension_record_0", R.layout.item_extension_record);
      sKeys.put("layout/item_video_play_set_num_0", R.layout.item_video_play_set_num);
      sKeys.put("layout/item_video_comment_0", R.layout.item_video_comment);
      // The block puts 56 keys in all, one for each resource id in INTERNAL_LAYOUT_ID_LOOKUP.
      // HashMap resizes on its own when the count passes its threshold.
      sKeys.put("layout/fragment_rank_content_list_0", R.layout.fragment_rank_content_list);
      sKeys.put("layout/item_channel_video_0", R.layout.item_channel_video);
      sKeys.put("layout/item_channnel_filter_0", R.layout.item_channnel_filter);
    }
  }

  // Maps BR ids to their bindable property names.
  public static class InnerBrLookup {
    /**
     * The capacity of 4 covers ids 0 through 3 below. Ids must stay consecutive from 0 only by
     * convention here, since SparseArray accepts any int key.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is the data binding library's _all entry, the id used when every bindable property is
      // reported as changed at once.
      sKeys.put(0, "_all");
      // Ids 1 to 3 name bindable variables. convertBrIdToString returns these exact strings,
      // including the leading m of mAdapter.
      sKeys.put(1, "mAdapter");
      sKeys.put(2, "toolbarViewModel");
      sKeys.put(3, "viewModel");
    }
  }
}
