package com.welvatec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.ActionbarBackBinding;
import app.ui.databinding.ActivityMainBinding;
import app.ui.databinding.HdsAcitivitySplashBinding;
import app.ui.databinding.HdsActivityAdSplashBinding;
import app.ui.databinding.HdsActivityCollectionBinding;
import app.ui.databinding.HdsActivityCollectionListBinding;
import app.ui.databinding.HdsActivityDownloadBinding;
import app.ui.databinding.HdsActivityDownloadCompleteSecondBinding;
import app.ui.databinding.HdsActivityDownloadVideoBinding;
import app.ui.databinding.HdsActivityDownloadVideoPlayBinding;
import app.ui.databinding.HdsActivityExtensionRecordBinding;
import app.ui.databinding.HdsActivityHistoryBinding;
import app.ui.databinding.HdsActivityLoginBinding;
import app.ui.databinding.HdsActivityRegisterBinding;
import app.ui.databinding.HdsActivitySearchVideoBinding;
import app.ui.databinding.HdsActivitySettingBinding;
import app.ui.databinding.HdsActivityVideoPlayDetailBinding;
import app.ui.databinding.HdsAtFeedbacklistBinding;
import app.ui.databinding.HdsAtInviteCodeBinding;
import app.ui.databinding.HdsAtUserinfoBinding;
import app.ui.databinding.HdsDialogSearchCacheClearBinding;
import app.ui.databinding.HdsDialogSearchHistoryClearBinding;
import app.ui.databinding.HdsFgClassifyBinding;
import app.ui.databinding.HdsFgDetailBinding;
import app.ui.databinding.HdsFgSearchContentListBinding;
import app.ui.databinding.HdsFragmentChannelLookBinding;
import app.ui.databinding.HdsFragmentDownloadCompleteBinding;
import app.ui.databinding.HdsFragmentMineBinding;
import app.ui.databinding.HdsFragmentRankNewBinding;
import app.ui.databinding.HdsItemDownloadCompleteSecondBinding;
import app.ui.databinding.HdsItemDownnloadCompleteVideoBinding;
import app.ui.databinding.HdsItemDownnloadingVideoBinding;
import app.ui.databinding.HdsItemExtensionRecordBinding;
import app.ui.databinding.HdsItemHomeSearchHotSearchBinding;
import app.ui.databinding.HdsItemLookChannnelFilterBinding;
import app.ui.databinding.HdsItemLookChannnelFilterCommonBinding;
import app.ui.databinding.HdsItemLookChannnelSearchResultBinding;
import app.ui.databinding.HdsItemMineCollectionBinding;
import app.ui.databinding.HdsItemMineHistoryBinding;
import app.ui.databinding.HdsItemPopLandTvSetNumBinding;
import app.ui.databinding.HdsItemPopTvSetNumBinding;
import app.ui.databinding.HdsItemPopTvSetNumDownloadBinding;
import app.ui.databinding.HdsItemSearchExtendListBinding;
import app.ui.databinding.HdsItemSearchResultComicBinding;
import app.ui.databinding.HdsItemSearchResultMovieBinding;
import app.ui.databinding.HdsItemSearchResultTvBinding;
import app.ui.databinding.HdsItemSearchResultVarietyBinding;
import app.ui.databinding.HdsItemVideoPlayTvSetNumBinding;
import app.ui.databinding.HdsItemVideoPlayVarietySetNumBinding;
import app.ui.databinding.HdsVwFooterBottomlineBinding;
import app.ui.databinding.HdsVwNoNetBinding;

import com.shuangy.syspba.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes. Lookups go from resource id to local id to
 * binding, from tag string to resource id, and from BR id to property name. Every method reports a
 * layout or id it does not own as null or 0 rather than throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run 1 to 51 without gaps or repeats. A new layout needs a new constant, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case and a tag entry in InnerLayoutIdLookup, or one of
   * those paths will miss it.
   */
  private static final int LAYOUT_ACTIONBARBACK = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_HDSACITIVITYSPLASH = 3;

  private static final int LAYOUT_HDSACTIVITYADSPLASH = 4;

  private static final int LAYOUT_HDSACTIVITYCOLLECTION = 5;

  private static final int LAYOUT_HDSACTIVITYCOLLECTIONLIST = 6;

  private static final int LAYOUT_HDSACTIVITYDOWNLOAD = 7;

  private static final int LAYOUT_HDSACTIVITYDOWNLOADCOMPLETESECOND = 8;

  private static final int LAYOUT_HDSACTIVITYDOWNLOADVIDEO = 9;

  private static final int LAYOUT_HDSACTIVITYDOWNLOADVIDEOPLAY = 10;

  private static final int LAYOUT_HDSACTIVITYEXTENSIONRECORD = 11;

  private static final int LAYOUT_HDSACTIVITYHISTORY = 12;

  private static final int LAYOUT_HDSACTIVITYLOGIN = 13;

  private static final int LAYOUT_HDSACTIVITYREGISTER = 14;

  private static final int LAYOUT_HDSACTIVITYSEARCHVIDEO = 15;

  private static final int LAYOUT_HDSACTIVITYSETTING = 16;

  private static final int LAYOUT_HDSACTIVITYVIDEOPLAYDETAIL = 17;

  private static final int LAYOUT_HDSATFEEDBACKLIST = 18;

  private static final int LAYOUT_HDSATINVITECODE = 19;

  private static final int LAYOUT_HDSATUSERINFO = 20;

  private static final int LAYOUT_HDSDIALOGSEARCHCACHECLEAR = 21;

  private static final int LAYOUT_HDSDIALOGSEARCHHISTORYCLEAR = 22;

  private static final int LAYOUT_HDSFGCLASSIFY = 23;

  private static final int LAYOUT_HDSFGDETAIL = 24;

  private static final int LAYOUT_HDSFGSEARCHCONTENTLIST = 25;

  private static final int LAYOUT_HDSFRAGMENTCHANNELLOOK = 26;

  private static final int LAYOUT_HDSFRAGMENTDOWNLOADCOMPLETE = 27;

  private static final int LAYOUT_HDSFRAGMENTMINE = 28;

  private static final int LAYOUT_HDSFRAGMENTRANKNEW = 29;

  private static final int LAYOUT_HDSITEMDOWNLOADCOMPLETESECOND = 30;

  private static final int LAYOUT_HDSITEMDOWNNLOADCOMPLETEVIDEO = 31;

  private static final int LAYOUT_HDSITEMDOWNNLOADINGVIDEO = 32;

  private static final int LAYOUT_HDSITEMEXTENSIONRECORD = 33;

  private static final int LAYOUT_HDSITEMHOMESEARCHHOTSEARCH = 34;

  private static final int LAYOUT_HDSITEMLOOKCHANNNELFILTER = 35;

  private static final int LAYOUT_HDSITEMLOOKCHANNNELFILTERCOMMON = 36;

  private static final int LAYOUT_HDSITEMLOOKCHANNNELSEARCHRESULT = 37;

  private static final int LAYOUT_HDSITEMMINECOLLECTION = 38;

  private static final int LAYOUT_HDSITEMMINEHISTORY = 39;

  private static final int LAYOUT_HDSITEMPOPLANDTVSETNUM = 40;

  private static final int LAYOUT_HDSITEMPOPTVSETNUM = 41;

  private static final int LAYOUT_HDSITEMPOPTVSETNUMDOWNLOAD = 42;

  private static final int LAYOUT_HDSITEMSEARCHEXTENDLIST = 43;

  private static final int LAYOUT_HDSITEMSEARCHRESULTCOMIC = 44;

  private static final int LAYOUT_HDSITEMSEARCHRESULTMOVIE = 45;

  private static final int LAYOUT_HDSITEMSEARCHRESULTTV = 46;

  private static final int LAYOUT_HDSITEMSEARCHRESULTVARIETY = 47;

  private static final int LAYOUT_HDSITEMVIDEOPLAYTVSETNUM = 48;

  private static final int LAYOUT_HDSITEMVIDEOPLAYVARIETYSETNUM = 49;

  private static final int LAYOUT_HDSVWFOOTERBOTTOMLINE = 50;

  private static final int LAYOUT_HDSVWNONET = 51;

  // Maps resource layout ids to the local ids used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_back, LAYOUT_ACTIONBARBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_acitivity_splash, LAYOUT_HDSACITIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_activity_ad_splash, LAYOUT_HDSACTIVITYADSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_activity_collection, LAYOUT_HDSACTIVITYCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_activity_collection_list, LAYOUT_HDSACTIVITYCOLLECTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_activity_download, LAYOUT_HDSACTIVITYDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_activity_download_complete_second, LAYOUT_HDSACTIVITYDOWNLOADCOMPLETESECOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_activity_download_video, LAYOUT_HDSACTIVITYDOWNLOADVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_activity_download_video_play, LAYOUT_HDSACTIVITYDOWNLOADVIDEOPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_activity_extension_record, LAYOUT_HDSACTIVITYEXTENSIONRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_activity_history, LAYOUT_HDSACTIVITYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_activity_login, LAYOUT_HDSACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_activity_register, LAYOUT_HDSACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_activity_search_video, LAYOUT_HDSACTIVITYSEARCHVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_activity_setting, LAYOUT_HDSACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_activity_video_play_detail, LAYOUT_HDSACTIVITYVIDEOPLAYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_at_feedbacklist, LAYOUT_HDSATFEEDBACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_at_invite_code, LAYOUT_HDSATINVITECODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_at_userinfo, LAYOUT_HDSATUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_dialog_search_cache_clear, LAYOUT_HDSDIALOGSEARCHCACHECLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_dialog_search_history_clear, LAYOUT_HDSDIALOGSEARCHHISTORYCLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_fg_classify, LAYOUT_HDSFGCLASSIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_fg_detail, LAYOUT_HDSFGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_fg_search_content_list, LAYOUT_HDSFGSEARCHCONTENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_fragment_channel_look, LAYOUT_HDSFRAGMENTCHANNELLOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_fragment_download_complete, LAYOUT_HDSFRAGMENTDOWNLOADCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_fragment_mine, LAYOUT_HDSFRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_fragment_rank_new, LAYOUT_HDSFRAGMENTRANKNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_item_download_complete_second, LAYOUT_HDSITEMDOWNLOADCOMPLETESECOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_item_downnload_complete_video, LAYOUT_HDSITEMDOWNNLOADCOMPLETEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_item_downnloading_video, LAYOUT_HDSITEMDOWNNLOADINGVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_item_extension_record, LAYOUT_HDSITEMEXTENSIONRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_item_home_search_hot_search, LAYOUT_HDSITEMHOMESEARCHHOTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_item_look_channnel_filter, LAYOUT_HDSITEMLOOKCHANNNELFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_item_look_channnel_filter_common, LAYOUT_HDSITEMLOOKCHANNNELFILTERCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_item_look_channnel_search_result, LAYOUT_HDSITEMLOOKCHANNNELSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_item_mine_collection, LAYOUT_HDSITEMMINECOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_item_mine_history, LAYOUT_HDSITEMMINEHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_item_pop_land_tv_set_num, LAYOUT_HDSITEMPOPLANDTVSETNUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_item_pop_tv_set_num, LAYOUT_HDSITEMPOPTVSETNUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_item_pop_tv_set_num_download, LAYOUT_HDSITEMPOPTVSETNUMDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_item_search_extend_list, LAYOUT_HDSITEMSEARCHEXTENDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_item_search_result_comic, LAYOUT_HDSITEMSEARCHRESULTCOMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_item_search_result_movie, LAYOUT_HDSITEMSEARCHRESULTMOVIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_item_search_result_tv, LAYOUT_HDSITEMSEARCHRESULTTV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_item_search_result_variety, LAYOUT_HDSITEMSEARCHRESULTVARIETY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_item_video_play_tv_set_num, LAYOUT_HDSITEMVIDEOPLAYTVSETNUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_item_video_play_variety_set_num, LAYOUT_HDSITEMVIDEOPLAYVARIETYSETNUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_vw_footer_bottomline, LAYOUT_HDSVWFOOTERBOTTOMLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hds_vw_no_net, LAYOUT_HDSVWNONET);
  }

  /**
   * Builds the binding for a single root view. It returns null for unknown layouts, throws
   * RuntimeException when the view has no tag, and throws IllegalArgumentException when the tag
   * does not match the layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId is an R.layout resource id, not a local id. It has to go through the table before
    // the switch can use it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 is the "not mine" answer. That
    // is why every LAYOUT_ constant starts at 1. A layout id missing from the table skips the
    // switch and falls through to return null, so a dependency mapper can try it instead of this
    // one throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag means the view was not inflated from a data-bound layout, or its tag was
        // cleared. That fails as a RuntimeException before any case is tried, so it is distinct
        // from the IllegalArgumentException thrown for a tag that is merely wrong.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONBARBACK: {
          // The tag must equal this exact string, including the spelling of the layout name and
          // the "_0" suffix. A view inflated from a different layout, or whose tag was overwritten
          // in code, reaches the throw below instead of getting a wrong binding type.
          if ("layout/actionbar_back_0".equals(tag)) {
            return new ActionbarBackBinding(component, view);
          }
          // The message names the layout and echoes the received tag, so a mix-up between two
          // layouts shows both sides in the stack trace.
          throw new IllegalArgumentException("The tag for actionbar_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSACITIVITYSPLASH: {
          if ("layout/hds_acitivity_splash_0".equals(tag)) {
            return new HdsAcitivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_acitivity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSACTIVITYADSPLASH: {
          if ("layout/hds_activity_ad_splash_0".equals(tag)) {
            return new HdsActivityAdSplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_activity_ad_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSACTIVITYCOLLECTION: {
          if ("layout/hds_activity_collection_0".equals(tag)) {
            return new HdsActivityCollectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSACTIVITYCOLLECTIONLIST: {
          if ("layout/hds_activity_collection_list_0".equals(tag)) {
            return new HdsActivityCollectionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_activity_collection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSACTIVITYDOWNLOAD: {
          if ("layout/hds_activity_download_0".equals(tag)) {
            return new HdsActivityDownloadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_activity_download is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSACTIVITYDOWNLOADCOMPLETESECOND: {
          if ("layout/hds_activity_download_complete_second_0".equals(tag)) {
            return new HdsActivityDownloadCompleteSecondBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_activity_download_complete_second is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSACTIVITYDOWNLOADVIDEO: {
          if ("layout/hds_activity_download_video_0".equals(tag)) {
            return new HdsActivityDownloadVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_activity_download_video is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSACTIVITYDOWNLOADVIDEOPLAY: {
          if ("layout/hds_activity_download_video_play_0".equals(tag)) {
            return new HdsActivityDownloadVideoPlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_activity_download_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSACTIVITYEXTENSIONRECORD: {
          if ("layout/hds_activity_extension_record_0".equals(tag)) {
            return new HdsActivityExtensionRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_activity_extension_record is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSACTIVITYHISTORY: {
          if ("layout/hds_activity_history_0".equals(tag)) {
            return new HdsActivityHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSACTIVITYLOGIN: {
          if ("layout/hds_activity_login_0".equals(tag)) {
            return new HdsActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSACTIVITYREGISTER: {
          if ("layout/hds_activity_register_0".equals(tag)) {
            return new HdsActivityRegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSACTIVITYSEARCHVIDEO: {
          if ("layout/hds_activity_search_video_0".equals(tag)) {
            return new HdsActivitySearchVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_activity_search_video is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSACTIVITYSETTING: {
          if ("layout/hds_activity_setting_0".equals(tag)) {
            return new HdsActivitySettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSACTIVITYVIDEOPLAYDETAIL: {
          if ("layout/hds_activity_video_play_detail_0".equals(tag)) {
            return new HdsActivityVideoPlayDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_activity_video_play_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSATFEEDBACKLIST: {
          if ("layout/hds_at_feedbacklist_0".equals(tag)) {
            return new HdsAtFeedbacklistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_at_feedbacklist is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSATINVITECODE: {
          if ("layout/hds_at_invite_code_0".equals(tag)) {
            return new HdsAtInviteCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_at_invite_code is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSATUSERINFO: {
          if ("layout/hds_at_userinfo_0".equals(tag)) {
            return new HdsAtUserinfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_at_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSDIALOGSEARCHCACHECLEAR: {
          if ("layout/hds_dialog_search_cache_clear_0".equals(tag)) {
            return new HdsDialogSearchCacheClearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_dialog_search_cache_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSDIALOGSEARCHHISTORYCLEAR: {
          if ("layout/hds_dialog_search_history_clear_0".equals(tag)) {
            return new HdsDialogSearchHistoryClearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_dialog_search_history_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSFGCLASSIFY: {
          if ("layout/hds_fg_classify_0".equals(tag)) {
            return new HdsFgClassifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_fg_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSFGDETAIL: {
          if ("layout/hds_fg_detail_0".equals(tag)) {
            return new HdsFgDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_fg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSFGSEARCHCONTENTLIST: {
          if ("layout/hds_fg_search_content_list_0".equals(tag)) {
            return new HdsFgSearchContentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_fg_search_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSFRAGMENTCHANNELLOOK: {
          if ("layout/hds_fragment_channel_look_0".equals(tag)) {
            return new HdsFragmentChannelLookBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_fragment_channel_look is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSFRAGMENTDOWNLOADCOMPLETE: {
          if ("layout/hds_fragment_download_complete_0".equals(tag)) {
            return new HdsFragmentDownloadCompleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_fragment_download_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSFRAGMENTMINE: {
          if ("layout/hds_fragment_mine_0".equals(tag)) {
            return new HdsFragmentMineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSFRAGMENTRANKNEW: {
          if ("layout/hds_fragment_rank_new_0".equals(tag)) {
            return new HdsFragmentRankNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_fragment_rank_new is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSITEMDOWNLOADCOMPLETESECOND: {
          if ("layout/hds_item_download_complete_second_0".equals(tag)) {
            return new HdsItemDownloadCompleteSecondBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_item_download_complete_second is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSITEMDOWNNLOADCOMPLETEVIDEO: {
          if ("layout/hds_item_downnload_complete_video_0".equals(tag)) {
            return new HdsItemDownnloadCompleteVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_item_downnload_complete_video is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSITEMDOWNNLOADINGVIDEO: {
          if ("layout/hds_item_downnloading_video_0".equals(tag)) {
            return new HdsItemDownnloadingVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_item_downnloading_video is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSITEMEXTENSIONRECORD: {
          if ("layout/hds_item_extension_record_0".equals(tag)) {
            return new HdsItemExtensionRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_item_extension_record is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSITEMHOMESEARCHHOTSEARCH: {
          if ("layout/hds_item_home_search_hot_search_0".equals(tag)) {
            return new HdsItemHomeSearchHotSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_item_home_search_hot_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSITEMLOOKCHANNNELFILTER: {
          if ("layout/hds_item_look_channnel_filter_0".equals(tag)) {
            return new HdsItemLookChannnelFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_item_look_channnel_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSITEMLOOKCHANNNELFILTERCOMMON: {
          if ("layout/hds_item_look_channnel_filter_common_0".equals(tag)) {
            return new HdsItemLookChannnelFilterCommonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_item_look_channnel_filter_common is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSITEMLOOKCHANNNELSEARCHRESULT: {
          if ("layout/hds_item_look_channnel_search_result_0".equals(tag)) {
            return new HdsItemLookChannnelSearchResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_item_look_channnel_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSITEMMINECOLLECTION: {
          if ("layout/hds_item_mine_collection_0".equals(tag)) {
            return new HdsItemMineCollectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_item_mine_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSITEMMINEHISTORY: {
          if ("layout/hds_item_mine_history_0".equals(tag)) {
            return new HdsItemMineHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_item_mine_history is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSITEMPOPLANDTVSETNUM: {
          if ("layout/hds_item_pop_land_tv_set_num_0".equals(tag)) {
            return new HdsItemPopLandTvSetNumBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_item_pop_land_tv_set_num is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSITEMPOPTVSETNUM: {
          if ("layout/hds_item_pop_tv_set_num_0".equals(tag)) {
            return new HdsItemPopTvSetNumBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_item_pop_tv_set_num is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSITEMPOPTVSETNUMDOWNLOAD: {
          if ("layout/hds_item_pop_tv_set_num_download_0".equals(tag)) {
            return new HdsItemPopTvSetNumDownloadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_item_pop_tv_set_num_download is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSITEMSEARCHEXTENDLIST: {
          if ("layout/hds_item_search_extend_list_0".equals(tag)) {
            return new HdsItemSearchExtendListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_item_search_extend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSITEMSEARCHRESULTCOMIC: {
          if ("layout/hds_item_search_result_comic_0".equals(tag)) {
            return new HdsItemSearchResultComicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_item_search_result_comic is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSITEMSEARCHRESULTMOVIE: {
          if ("layout/hds_item_search_result_movie_0".equals(tag)) {
            return new HdsItemSearchResultMovieBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_item_search_result_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSITEMSEARCHRESULTTV: {
          if ("layout/hds_item_search_result_tv_0".equals(tag)) {
            return new HdsItemSearchResultTvBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_item_search_result_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSITEMSEARCHRESULTVARIETY: {
          if ("layout/hds_item_search_result_variety_0".equals(tag)) {
            return new HdsItemSearchResultVarietyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_item_search_result_variety is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSITEMVIDEOPLAYTVSETNUM: {
          if ("layout/hds_item_video_play_tv_set_num_0".equals(tag)) {
            return new HdsItemVideoPlayTvSetNumBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_item_video_play_tv_set_num is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSITEMVIDEOPLAYVARIETYSETNUM: {
          if ("layout/hds_item_video_play_variety_set_num_0".equals(tag)) {
            return new HdsItemVideoPlayVarietySetNumBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_item_video_play_variety_set_num is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSVWFOOTERBOTTOMLINE: {
          if ("layout/hds_vw_footer_bottomline_0".equals(tag)) {
            return new HdsVwFooterBottomlineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_vw_footer_bottomline is invalid. Received: " + tag);
        }
        case  LAYOUT_HDSVWNONET: {
          if ("layout/hds_vw_no_net_0".equals(tag)) {
            return new HdsVwNoNetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hds_vw_no_net is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every local id from 1
    // to 51 has a case that either returns or throws, so a matched id never gets here. Callers
    // must treat null as "unknown layout", not as a failed bind.
    return null;
  }

  /**
   * Overload for layouts inflated as several root views. It only validates that the first view
   * carries a tag; it never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so there is no
    // ArrayIndexOutOfBoundsException or NullPointerException on the first element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check this overload always returns null, whatever the layout. None of the
    // layouts in the table is bound from an array of root views; only the single-View overload
    // builds a binding. A non-null first view without a tag still throws, even for a layout that
    // ends up unbound here.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id. It gives 0 when the tag is null or not one
   * of this module's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "not found" value that getDataBinder
    // gets from the SparseIntArray. The HashMap lookup would accept a null key but would still
    // find nothing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly for a missing tag would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a BR id back to the bindable property name it was assigned, such as 10 to
   * "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold. Any id outside 0..10 comes back as
    // null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding the other mappers that cover layouts and BR ids from
   * libraries this module binds against.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. These mappers answer for layouts
    // and BR ids that come from the data binding base adapters and the binding-collection-adapter
    // libraries. This class returns null or 0 for those, and the lookup moves on to the next
    // mapper in the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to their resource layout ids.
  public static class InnerLayoutIdLookup {
    /**
     * The requested capacity of 51 rounds up to a 64-slot table, which resizes once 48 entries are
     * in (64 × 0.75). Adding all 51 keys therefore causes one resize to 128 slots during class
     * init. Lookups are unaffected.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Each key must match, character for character, the tag string checked in getDataBinder for
      // the same layout. Renaming a layout means updating both places and the resource-id table
      // together.
      sKeys.put("layout/actionbar_back_0", R.layout.actionbar_back);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/hds_acitivity_splash_0", R.layout.hds_acitivity_splash);
      sKeys.put("layout/hds_activity_ad_splash_0", R.layout.hds_activity_ad_splash);
      sKeys.put("layout/hds_activity_collection_0", R.layout.hds_activity_collection);
      sKeys.put("layout/hds_activity_collection_list_0", R.layout.hds_activity_collection_list);
      sKeys.put("layout/hds_activity_download_0", R.layout.hds_activity_download);
      sKeys.put("layout/hds_activity_download_complete_second_0", R.layout.hds_activity_download_complete_second);
      sKeys.put("layout/hds_activity_download_video_0", R.layout.hds_activity_download_video);
      sKeys.put("layout/hds_activity_download_video_play_0", R.layout.hds_activity_download_video_play);
      sKeys.put("layout/hds_activity_extension_record_0", R.layout.hds_activity_extension_record);
      sKeys.put("layout/hds_activity_history_0", R.layout.hds_activity_history);
      sKeys.put("layout/hds_activity_login_0", R.layout.hds_activity_login);
      sKeys.put("layout/hds_activity_register_0", R.layout.hds_activity_register);
      sKeys.put("layout/hds_activity_search_video_0", R.layout.hds_activity_search_video);
      sKeys.put("layout/hds_activity_setting_0", R.layout.hds_activity_setting);
      sKeys.put("layout/hds_activity_video_play_detail_0", R.layout.hds_activity_video_play_detail);
      sKeys.put("layout/hds_at_feedbacklist_0", R.layout.hds_at_feedbacklist);
      sKeys.put("layout/hds_at_invite_code_0", R.layout.hds_at_invite_code);
      sKeys.put("layout/hds_at_userinfo_0", R.layout.hds_at_userinfo);
      sKeys.put("layout/hds_dialog_search_cache_clear_0", R.layout.hds_dialog_search_cache_clear);
      sKeys.put("layout/hds_dialog_search_history_clear_0", R.layout.hds_dialog_search_history_clear);
      sKeys.put("layout/hds_fg_classify_0", R.layout.hds_fg_classify);
      sKeys.put("layout/hds_fg_detail_0", R.layout.hds_fg_detail);
      sKeys.put("layout/hds_fg_search_content_list_0", R.layout.hds_fg_search_content_list);
      sKeys.put("layout/hds_fragment_channel_look_0", R.layout.hds_fragment_channel_look);
      sKeys.put("layout/hds_fragment_download_complete_0", R.layout.hds_fragment_download_complete);
      sKeys.put("layout/hds_fragment_mine_0", R.layout.hds_fragment_mine);
      sKeys.put("layout/hds_fragment_rank_new_0", R.layout.hds_fragment_rank_new);
      sKeys.put("layout/hds_item_download_complete_second_0", R.layout.hds_item_download_complete_second);
      sKeys.put("layout/hds_item_downnload_complete_video_0", R.layout.hds_item_downnload_complete_video);
      sKeys.put("layout/hds_item_downnloading_video_0", R.layout.hds_item_downnloading_video);
      sKeys.put("layout/hds_item_extension_record_0", R.layout.hds_item_extension_record);
      sKeys.put("layout/hds_item_home_search_hot_search_0", R.layout.hds_item_home_search_hot_search);
      sKeys.put("layout/hds_item_look_channnel_filter_0", R.layout.hds_item_look_channnel_filter);
      sKeys.put("layout/hds_item_look_channnel_filter_common_0", R.layout.hds_item_look_channnel_filter_common);
      sKeys.put("layout/hds_item_look_channnel_search_result_0", R.layout.hds_item_look_channnel_search_result);
      sKeys.put("layout/hds_item_mine_collection_0", R.layout.hds_item_mine_collection);
      sKeys.put("layout/hds_item_mine_history_0", R.layout.hds_item_mine_history);
      sKeys.put("layout/hds_item_pop_land_tv_set_num_0", R.layout.hds_item_pop_land_tv_set_num);
      sKeys.put("layout/hds_item_pop_tv_set_num_0", R.layout.hds_item_pop_tv_set_num);
      sKeys.put("layout/hds_item_pop_tv_set_num_download_0", R.layout.hds_item_pop_tv_set_num_download);
      sKeys.put("layout/hds_item_search_extend_list_0", R.layout.hds_item_search_extend_list);
      sKeys.put("layout/hds_item_search_result_comic_0", R.layout.hds_item_search_result_comic);
      sKeys.put("layout/hds_item_search_result_movie_0", R.layout.hds_item_search_result_movie);
      sKeys.put("layout/hds_item_search_result_tv_0", R.layout.hds_item_search_result_tv);
      sKeys.put("layout/hds_item_search_result_variety_0", R.layout.hds_item_search_result_variety);
      sKeys.put("layout/hds_item_video_play_tv_set_num_0", R.layout.hds_item_video_play_tv_set_num);
      sKeys.put("layout/hds_item_video_play_variety_set_num_0", R.layout.hds_item_video_play_variety_set_num);
      sKeys.put("layout/hds_vw_footer_bottomline_0", R.layout.hds_vw_footer_bottomline);
      sKeys.put("layout/hds_vw_no_net_0", R.layout.hds_vw_no_net);
    }
  }

  // Maps BR ids to their bindable property names.
  public static class InnerBrLookup {
    /**
     * The capacity of 11 covers ids 0 through 10 below. Ids must stay consecutive from 0 only by
     * convention here, since SparseArray accepts any int key.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0, "_all", is the data binding id that stands for every property at once. Notifying it
      // refreshes all bound expressions, so 0 must not be reused for a named property.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "currPosition");
      sKeys.put(3, "fileName");
      sKeys.put(4, "progress");
      sKeys.put(5, "status");
      sKeys.put(6, "toolbarViewModel");
      sKeys.put(7, "tvAndComicAdapter");
      sKeys.put(8, "typeAdapter");
      sKeys.put(9, "varietyAdapter");
      sKeys.put(10, "viewModel");
    }
  }
}
