/*
 * Declares the client side of the app's backend HTTP API as a Retrofit service interface;
 * Retrofit's create builds the implementation, so each method here is just a request description.
 * Every call is a POST that returns an RxJava Single of BaseResponse wrapping the decoded payload.
 * The request is sent only when the Single is subscribed, and the Single emits once. Requests come
 * in three shapes: form-encoded field maps, a raw RequestBody sent as the body, and one multipart
 * upload. Methods with no parameters send an empty POST. Some paths back several methods with
 * different payload types, such as /api/search/recommend, /api/topic/vod_list,
 * /api/user_vod/get_list, /sunshine/user/getFavoriteList and /api/ads/get_conf.
 */
package com.evvitor.chitu.data.net;

import com.mvvm.melib.http.BaseResponse;
import com.evvitor.chitu.data.beans.AdSysConfEntry;
import com.evvitor.chitu.data.beans.BarrageListEntry;
import com.evvitor.chitu.data.beans.ChannnelFilterEntry;
import com.evvitor.chitu.data.beans.CollectionVideoEntry;
import com.evvitor.chitu.data.beans.CommentSuccessEntry;
import com.evvitor.chitu.data.beans.CtAdResp;
import com.evvitor.chitu.data.beans.ExtensionRecordEntry;
import com.evvitor.chitu.data.beans.ExtensionShareEntry;
import com.evvitor.chitu.data.beans.FeedbackNumEntity;
import com.evvitor.chitu.data.beans.FeedbackRecordEntry;
import com.evvitor.chitu.data.beans.HomeChangeBatchEntry;
import com.evvitor.chitu.data.beans.HomeMultipleEntry;
import com.evvitor.chitu.data.beans.HomeMultipleVideoEntry;
import com.evvitor.chitu.data.beans.HomeSpecialEntry;
import com.evvitor.chitu.data.beans.HomeTitleEntry;
import com.evvitor.chitu.data.beans.HomeVideoEntity;
import com.evvitor.chitu.data.beans.HomeVideoPageEntry;
import com.evvitor.chitu.data.beans.HotNewSearchEntry;
import com.evvitor.chitu.data.beans.HotSearchEntry;
import com.evvitor.chitu.data.beans.MineInfoEntry;
import com.evvitor.chitu.data.beans.MineUserInfo;
import com.evvitor.chitu.data.beans.RankVideoEntry;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.data.beans.RegisterEntity;
import com.evvitor.chitu.data.beans.SearchExtendEntry;
import com.evvitor.chitu.data.beans.ShortVideoEntry;
import com.evvitor.chitu.data.beans.ShortVideoListEntry;
import com.evvitor.chitu.data.beans.SpecialDetailEntry;
import com.evvitor.chitu.data.beans.SpecialEntry;
import com.evvitor.chitu.data.beans.SpecialList;
import com.evvitor.chitu.data.beans.SpecialListEnntry;
import com.evvitor.chitu.data.beans.SpecialMineCollectionEntry;
import com.evvitor.chitu.data.beans.UploadFileEntry;
import com.evvitor.chitu.data.beans.UploadVideoEntry;
import com.evvitor.chitu.data.beans.UrgeMoreEntry;
import com.evvitor.chitu.data.beans.UserDeviceEntity;
import com.evvitor.chitu.data.beans.VideoCollectionBeanEntry;
import com.evvitor.chitu.data.beans.VideoComment1Entry;
import com.evvitor.chitu.data.beans.VideoMoreEntry;
import com.evvitor.chitu.data.beans.VideoShareDataEntry;
import com.evvitor.chitu.data.dbtable.SpecialCollectionEntry;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root, and any path
 * segment in the base URL is dropped. Methods marked FormUrlEncoded must get their data through a
 * FieldMap. Retrofit rejects a null map or a null value in it, and it turns each value into a form
 * field with its string form. Methods that share a path differ only in how the response is
 * decoded, so editing one path does not change the others. A non-2xx HTTP status reaches the
 * subscriber as an error, not as a BaseResponse.
 */
public interface NetApi {

    //首页推荐可视化顶部分类过滤
    @POST("/sunshine/video/getHomePageFilterCondition")
    Single<BaseResponse<List<String>>> requestHomeMultipleCategoryList(@Body RequestBody body);

    //首页推荐可视化专题集合
    @POST("/sunshine/video/getSimpleWordsFilter")
    Single<BaseResponse<List<HomeSpecialEntry>>> requestHomeMultipleSpecialList(@Body RequestBody body);

    //首页推荐可视化刷新当前页数据
    @POST("/sunshine/video/getHomePageVides")
    Single<BaseResponse<List<HomeMultipleVideoEntry>>> requestHomeMultipleVideoList(@Body RequestBody body);

    //首页推荐,猜你喜欢
    @FormUrlEncoded
    @POST("/api/search/recommend")
    Single<BaseResponse<List<RecommandVideosEntity>>> requestHomRecommendeMultipleGussLikeList(@FieldMap Map<String, Object> map);

    //首页推荐模块视频列表
    @FormUrlEncoded
    @POST("/api/nav/index")
    Single<BaseResponse<List<HomeMultipleEntry>>> requestHomRecommendeMultipleVideoList(@FieldMap Map<String, Object> map);

    //首页标题列表
    @FormUrlEncoded
    @POST("/api/nav/list")
    Single<BaseResponse<List<HomeTitleEntry>>> getHomeTitleList(@FieldMap Map<String, Object> map);

    //首页模块换一批
    @FormUrlEncoded
    @POST("/api/topic/change")
    Single<BaseResponse<List<RecommandVideosEntity>>> requestHomeModuleChangeVideoList(@FieldMap Map<String, Object> map);

    //首页模块更多
    @FormUrlEncoded
    @POST("/api/topic/vod_list")
    Single<BaseResponse<VideoMoreEntry>> requestHomeModuleMoreVideoList(@FieldMap Map<String, Object> map);

    //首页模块换一批
    @POST("/sunshine/video/newChangeBatch")
    Single<BaseResponse<HomeChangeBatchEntry>> requestHomeModuleChangeVideo(@Body RequestBody body);


    //小视频列表
    @POST("/api/vod_short/list")
    Single<BaseResponse<List<ShortVideoListEntry>>> getSmallVideoList(@Body RequestBody body);

    //小视频列表(新)
    @POST("/api/vod_short/list_new")
    Single<BaseResponse<List<ShortVideoListEntry>>> getNewSmallVideoList(@Body RequestBody body);

    //首页滑动视频
    @POST("/sunshine/video/getSlideVideos")
    Single<BaseResponse<List<RecommandVideosEntity>>> getHomeVideoSlideList(@Body RequestBody body);

    //首页热播视频列表
    @POST("/sunshine/video/getHotSearch")
    Single<BaseResponse<List<HotSearchEntry>>> getHotSearchVideoList();

    //首页热播视频列表(新)
    @POST("/api/search/recommend")
    Single<BaseResponse<List<HotNewSearchEntry>>> getNewHotSearchVideoList();

    //视频列表
    @POST("/sunshine/video/getShortVideoList")
    Single<BaseResponse<List<ShortVideoEntry>>> getShortVideoList(@Body RequestBody body);

    //专题列表
    @POST("/sunshine/video/projectList")
    Single<BaseResponse<SpecialEntry>> getSpecialList(@Body RequestBody body);

    //专题视频列表
    @POST("/sunshine/video/getPorjectVideosById")
    Single<BaseResponse<SpecialDetailEntry>> getSpecialDetail(@Body RequestBody body);

    //专题视频列表(新)
    @FormUrlEncoded
    @POST("/api/topic/vod_list")
    Single<BaseResponse<RankVideoEntry>> getSpecialDetailNewList(@FieldMap Map<String, Object> map);

    //专题详情中的猜你喜欢
    @FormUrlEncoded
    @POST("/api/search/screen")
    Single<BaseResponse<List<RecommandVideosEntity>>> getGuessVideoList(@FieldMap Map<String, Object> map);

    //专题详情中的收藏
    @POST("/sunshine/user/operModuleToFavorite")
    Single<BaseResponse<String>> getSpecialDetailNewCollection(@Body RequestBody body);

    //专题详情中的收藏列表
    @POST("/sunshine/user/getFavoriteList")
    Single<BaseResponse<List<RecommandVideosEntity>>> getSpecialCollectionList(@Body RequestBody body);

    //登录用户初始化配置,统计
    @FormUrlEncoded
    @POST("/api/user/init")
    Single<BaseResponse<UserDeviceEntity>> getInitUserDevice(@FieldMap Map<String, Object> map);

    //注册以及自动登录
    @FormUrlEncoded
    @POST("/api/user/register")
    Single<BaseResponse<RegisterEntity>> getRegieterUserAndAutoLogin(@FieldMap Map<String, Object> map);

    //登录用户
    @FormUrlEncoded
    @POST("/api/user/login")
    Single<BaseResponse<RegisterEntity>> getLoginUserSubmit(@FieldMap Map<String, Object> map);


    //根据copycode拿取视频
    @POST("/sunshine/video/getVideoByCopyCode")
    Single<BaseResponse<RecommandVideosEntity>> getVideoByCopyCode(@Body RequestBody body);

    //根据copycode添加点击次数
    @POST("/sunshine/video/addCopyCodeClickNum")
    Single<BaseResponse<String>> getVideoCopyClickNum(@Body RequestBody body);

    //我的信息
    @POST("/sunshine/user/login")
    Single<BaseResponse<MineInfoEntry>> getMineInfo();

    //我的编辑用户信息
    @FormUrlEncoded
    @POST("/api/user/info_update")
    Single<BaseResponse<MineUserInfo>> getMineEditUserInfo(@FieldMap Map<String, Object> map);

    //我的用户信息
    @FormUrlEncoded
    @POST("/api/user/info")
    Single<BaseResponse<MineUserInfo>> getMineUserInfo(@FieldMap Map<String, Object> map);

    //我的上传视频
    @POST("/sunshine/video/getUploadVideoList")
    Single<BaseResponse<UploadVideoEntry>> getMineUploadVideo(@Body RequestBody body);


    //我的搜藏列表
    @POST("/sunshine/user/getFavoriteList")
    Single<BaseResponse<List<RecommandVideosEntity>>> getMineCollectionList(@Body RequestBody body);


    //我的投诉
    @FormUrlEncoded
    @POST("/api/feedback/add")
    Single<BaseResponse<String>> getFeedBackSubmit(@FieldMap Map<String, Object> map);

    //我的投诉列表
    @FormUrlEncoded
    @POST("/api/feedback/list")
    Single<BaseResponse<List<FeedbackRecordEntry>>> getFeedBackRecord(@FieldMap Map<String, Object> map);

    //视频报错
    @FormUrlEncoded
    @POST("/api/vod/error")
    Single<BaseResponse<String>> getFeedBackError(@FieldMap Map<String, Object> map);
    //图片上传
    @Multipart
    @POST("/api/feedback/upload")
    Single<BaseResponse<UploadFileEntry>> getUploadFile(@Part MultipartBody.Part requestBody, @PartMap Map<String, RequestBody> map );

    //我的投诉类型
    @POST("/sunshine/user/getSuggestTypes")
    Single<BaseResponse<List<String>>> getFeedBackType();

    //我的视频投诉回复数
    @POST("/sunshine/user/getSuggetReplyState")
    Single<BaseResponse<FeedbackNumEntity>> getFeedbackReplay();


    //广告统计
    @FormUrlEncoded
    @POST("/api/stats/ads")
    Single<BaseResponse<String>> getAdStatisInfo(@FieldMap Map<String, Object> map);

    //广告配置
    @POST("/api/ads/get_conf")
    Single<BaseResponse<CtAdResp>> getAdInfo();

    //广告配置
    @FormUrlEncoded
    @POST("/api/ads/get_conf")
    Single<BaseResponse<CtAdResp>> getPublicSysConfAd(@FieldMap Map<String, Object> map);

    //用户登陆统计
    @FormUrlEncoded
    @POST("/api/stats/login")
    Single<BaseResponse<String>> getStatisInfo(@FieldMap Map<String, Object> map);

    //用户下载统计
    @FormUrlEncoded
    @POST("/api/stats/down")
    Single<BaseResponse<String>> getDownloadStatisInfo(@FieldMap Map<String, Object> map);

    //系统配置
    @FormUrlEncoded
    @POST("/api/conf/index")
    Single<BaseResponse<UserDeviceEntity.SysConf>> getPublicSysConf(@FieldMap Map<String, Object> map);
    //剪贴板内容
    @POST("/api/ad/get_clipbrd")
    Single<BaseResponse<String>> getClipBoard();

    //拿vip
    @POST("/api/user/active_vip")
    Single<BaseResponse<UrgeMoreEntry>> getActiveVip();

    //查询播放状态
    @FormUrlEncoded
    @POST("/api/vod/play_check")
    Single<BaseResponse<String>> getPlayCheck(@FieldMap Map<String, Object> map);

    //视频详情中的链接
    @FormUrlEncoded
    @POST("/api/vod/play_url")
    Single<BaseResponse<AdSysConfEntry>> getPlayUrl(@FieldMap Map<String, Object> map);

    //视频详情
    @FormUrlEncoded
    @POST("/api/vod/info")
    Single<BaseResponse<RecommandVideosEntity>> getHomeVideoDetailListNew(@FieldMap Map<String, Object> map);

    //排行榜榜单
    @FormUrlEncoded
    @POST("/api/block/rank")
    Single<BaseResponse<List<SpecialList>>> getSpecialNewList(@FieldMap Map<String, Object> map);

    //排行榜视频列表
    @FormUrlEncoded
    @POST("/api/block/list")
    Single<BaseResponse<List<RecommandVideosEntity>>> getRankList(@FieldMap Map<String, Object> map);




    //视频详情相关视频
    @FormUrlEncoded
    @POST("/api/topic/like_list")
    Single<BaseResponse<List<SpecialListEnntry>>> getSimilarVideoList(@FieldMap Map<String, Object> map);

    //首页视频列表
    @POST("/sunshine/video/showHomePageVideos")
    Single<BaseResponse<HomeVideoEntity>> requestHomeVideoList(@Body RequestBody body);

    //首页视频列表分页
    @POST("/sunshine/video/showHomePageVideosForPage")
    Single<BaseResponse<HomeVideoPageEntry>> getHomeVideoList(@Body RequestBody body);

    //搜索内容列表
    @FormUrlEncoded
    @POST("/api/search/result")
    Single<BaseResponse<List<RecommandVideosEntity>>> getSearchList(@FieldMap Map<String, Object> map);

    //搜索结果关键词推荐
    @FormUrlEncoded
    @POST("/api/search/suggest")
    Single<BaseResponse<List<SearchExtendEntry>>> getSearchExtendWord(@FieldMap Map<String, Object> map);

    //分类视频列表
    @FormUrlEncoded
    @POST("/api/block/category")
    Single<BaseResponse<List<RecommandVideosEntity>>> getSearchVideoList(@FieldMap Map<String, Object> map);

    //频道分类标题
    @POST("/api/block/category_type")
    Single<BaseResponse<List<ChannnelFilterEntry>>> getChannelFilter();


    //视频详情中上报播放错误
    @POST("/sunshine/video/addPlayError")
    Single<BaseResponse<String>> requestHomeVideoDetailAddPlayError(@Body RequestBody body);

    //视频详情中上报播放时长
    @FormUrlEncoded
    @POST("/api/stats/play")
    Single<BaseResponse<String>> requestHomeVideoDetailStayTime(@FieldMap Map<String, Object> map);

    //视频详情中添加评论
    @FormUrlEncoded
    @POST("/api/discuss/add")
    Single<BaseResponse<CommentSuccessEntry>> requestHomeVideoDetailAddComment(@FieldMap Map<String, Object> map);

    //视频详情中反馈
    @POST("/sunshine/user/insertSuggest")
    Single<BaseResponse<String>> requestHomeVideoDetailFeedback(@Body RequestBody body);

    //视频详情中删除评论
    @FormUrlEncoded
    @POST("/api/discuss/remove")
    Single<BaseResponse<String>> requestHomeVideoDetailDelComment(@FieldMap Map<String, Object> map);

    //视频详情中举报评论
    @POST("/sunshine/video/addCommentReport")
    Single<BaseResponse<String>> requestHomeVideoDetailReportComment(@Body RequestBody body);

    //视频详情中添加弹幕
    @FormUrlEncoded
    @POST("/api/barrage/add")
    Single<BaseResponse<String>> requestHomeVideoDetailAddBarrage(@FieldMap Map<String, Object> map);

    //视频详情中移除专辑收藏
    @FormUrlEncoded
    @POST("/api/user_vod/remove_topic")
    Single<BaseResponse<String>> requestHomeVideoDetailDelCollection(@FieldMap Map<String, Object> map);

    //视频详情中查询专辑列表
    @FormUrlEncoded
    @POST("/api/user_vod/get_list")
    Single<BaseResponse<List<SpecialCollectionEntry>>> getCollectionSpecial(@FieldMap Map<String, Object> map);

    //我的专辑收藏列表
    @FormUrlEncoded
    @POST("/api/user_vod/get_list")
    Single<BaseResponse<List<SpecialMineCollectionEntry>>> getMineCollectionSpecial(@FieldMap Map<String, Object> map);

    //视频详情中添加播放记录
    @FormUrlEncoded
    @POST("/api/vod/add_history")
    Single<BaseResponse<CollectionVideoEntry>> requestHomeVideoDetailCollection(@FieldMap Map<String, Object> map);

    //视频详情中催更
    @FormUrlEncoded
    @POST("/api/vod_info/urge_more")
    Single<BaseResponse<UrgeMoreEntry>> getUrgeMore(@FieldMap Map<String, Object> map);

    //视频详情中查询评论列表
    @FormUrlEncoded
    @POST("/api/discuss/get_list_new")
    Single<BaseResponse<VideoComment1Entry>> requestHomeVideoDetailCommentList(@FieldMap Map<String, Object> map);

    //视频详情中查询弹幕列表
    @FormUrlEncoded
    @POST("/api/barrage/get_list")
    Single<BaseResponse<List<BarrageListEntry>>> requestHomeVideoDetailBarrageList(@FieldMap Map<String, Object> map);


    //取消收藏
    @POST("/sunshine/user/cancelFavorite")
    Single<BaseResponse<String>> requestHomeVideoDetailCancelCollection(@Body RequestBody body);

    //点击分享接口数据
    @FormUrlEncoded
    @POST("/api/invited/vod_share")
    Single<BaseResponse<VideoShareDataEntry>> getVideoShare(@FieldMap Map<String, Object> map);

    //删除播放记录
    @FormUrlEncoded
    @POST("/api/vod/del_history")
    Single<BaseResponse<String>> requestDelCollectionVideo(@FieldMap Map<String, Object> map);

    //拿播放记录
    @FormUrlEncoded
    @POST("/api/vod/history")
    Single<BaseResponse<List<VideoCollectionBeanEntry>>> getVideoCollection(@FieldMap Map<String, Object> map);

    //填写邀请码
    @FormUrlEncoded
    @POST("/api/invite/add_code")
    Single<BaseResponse<String>> addCode(@FieldMap Map<String, Object> map);

    //获取邀请码
    @POST("/api/invite/get_code")
    Single<BaseResponse<ExtensionShareEntry>> getExtensionShareInfo();

    //邀请记录
    @POST("/api/invite/log")
    Single<BaseResponse<List<ExtensionRecordEntry>>> getExtensionShareRecord();
}
