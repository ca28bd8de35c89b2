/*
 * Declares the app's network operations as one interface. It covers home feeds and albums,
 * rankings and search, video details with comments, barrage and collections, short videos,
 * feedback, device initialization, automatic registration and login, ads, statistics reporting and
 * uploads. A caller fills a Map<String, Object> with request parameters, or passes nothing for the
 * no-argument calls. It gets back an RxJava Single that emits one BaseResponse wrapping the typed
 * result, or signals an error. Calls that only acknowledge an action, such as reports, deletions
 * and statistics, use String as the payload type. The interface holds no state and fixes no order
 * between calls.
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
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface HttpDataSource {

    //首页推荐专辑列表接口
    Single<BaseResponse<List<SpecialList>>> getSpecialNewList(@FieldMap Map<String, Object> map);

    //首页推荐专辑内视频列表
    Single<BaseResponse<RankVideoEntry>> getSpecialDetailNewList(@FieldMap Map<String, Object> map);

    //专辑收藏
    Single<BaseResponse<String>> getSpecialDetailNewCollection(@Body Map<String, Object> map);

    //排行
    Single<BaseResponse<List<RecommandVideosEntity>>> getRankList(@FieldMap Map<String, Object> map);

    //热门短视频
    Single<BaseResponse<List<ShortVideoEntry>>> getShortVideoList(@Body Map<String, Object> params);

    //首页筛选频道请求
    Single<BaseResponse<List<ChannnelFilterEntry>>> getChannelFilter();

    //首页视频列表
    Single<BaseResponse<HomeVideoPageEntry>> getHomeVideoList(@Body Map<String, Object> map);

    //用户标签筛选
    Single<BaseResponse<List<HomeTitleEntry>>> getHomeTitleList(@FieldMap Map<String, Object> map);

    //专辑/排行：同个标签或者类型对应视频分页页面
    Single<BaseResponse<List<RecommandVideosEntity>>> getSearchList(@FieldMap Map<String, Object> map);

    //搜索
    Single<BaseResponse<List<RecommandVideosEntity>>> getSearchVideoList(@FieldMap Map<String, Object> map);

    //配置cp  可忽略
    Single<BaseResponse<String>> getPlayCheck(@FieldMap Map<String, Object> map);

    //播放分类的固定推荐广告
    Single<BaseResponse<AdSysConfEntry>> getPlayUrl(@FieldMap Map<String, Object> map);

    //视频详情
    Single<BaseResponse<RecommandVideosEntity>> getHomeVideoDetailListNew(@FieldMap Map<String, Object> map);

    //猜你喜欢接口（独立接口）
    Single<BaseResponse<List<RecommandVideosEntity>>> getGuessVideoList(@FieldMap Map<String, Object> map);

    // 统计接口
    Single<BaseResponse<String>> getStatisInfo(@FieldMap Map<String, Object> map);

    // 相似推荐
    Single<BaseResponse<List<SpecialListEnntry>>> getSimilarVideoList(@FieldMap Map<String, Object> map);

    // 分享详情接口
    Single<BaseResponse<VideoShareDataEntry>> getVideoShare(@FieldMap Map<String, Object> map);

    // 下载统计
    Single<BaseResponse<String>> getDownloadStatisInfo(@FieldMap Map<String, Object> map);

    //首页专辑接口
    Single<BaseResponse<SpecialEntry>> getSpecialList(@Body Map<String, Object> map);

    //催更
    Single<BaseResponse<UrgeMoreEntry>> getUrgeMore(@FieldMap Map<String, Object> map);

    //专辑详情页面视频列表信息
    Single<BaseResponse<SpecialDetailEntry>> getSpecialDetail(@Body Map<String, Object> map);

    //收藏专辑
    Single<BaseResponse<List<SpecialCollectionEntry>>> getCollectionSpecial(@FieldMap Map<String, Object> map);

    //热门搜索
    Single<BaseResponse<List<HotSearchEntry>>> getHotSearchVideoList();

    //初始化
    Single<BaseResponse<UserDeviceEntity>> getInitUserDevice(@FieldMap Map<String, Object> map);

    //拿广告
    Single<BaseResponse<CtAdResp>> getAdInfo();

    //获取剪切板兑换码
    Single<BaseResponse<String>> getClipBoard();

    //兑换码兑换视频
    Single<BaseResponse<RecommandVideosEntity>> getVideoByCopyCode(@Body Map<String, Object> params);

    //提交反馈问题接口
    Single<BaseResponse<String>> getFeedBackSubmit(@FieldMap Map<String, Object> params);

    //查看提交的问题
    Single<BaseResponse<List<FeedbackRecordEntry>>> getFeedBackRecord(@FieldMap Map<String, Object> params);

    //推广赚钱记录接口
    Single<BaseResponse<List<ExtensionRecordEntry>>> getExtensionShareRecord();

    //分享推广赚钱页面接口
    Single<BaseResponse<ExtensionShareEntry>> getExtensionShareInfo();

    //反馈查询类型接口
    Single<BaseResponse<List<String>>> getFeedBackType();

    //获取短视频列表接口
    Single<BaseResponse<List<ShortVideoListEntry>>> getSmallVideoList(@Body Map<String, Object> params);

    //新版短视频接口 新小视频接口
    Single<BaseResponse<List<ShortVideoListEntry>>> getNewSmallVideoList(@Body Map<String, Object> params);

    //查反馈回复小红点
    Single<BaseResponse<FeedbackNumEntity>> getFeedbackReplay();

    //保存用户后台配置详情
    Single<BaseResponse<String>> addCode(@FieldMap Map<String, Object> params);

    /**
     * Reuses the nested SysConf type of UserDeviceEntity, whose outer type getInitUserDevice
     * returns, so both calls parse into one configuration model. Adding, removing or renaming a
     * field in SysConf changes what both responses can carry. Here the configuration arrives on
     * its own, without the rest of UserDeviceEntity, and the params map is sent as form fields.
     */
    Single<BaseResponse<UserDeviceEntity.SysConf>> getPublicSysConf(@FieldMap Map<String, Object> params);

    /**
     * Returns the same CtAdResp type as the no-argument getAdInfo, but takes a parameter map sent
     * as form fields, so it can carry request fields that getAdInfo cannot. Both calls share one
     * response model, so a change to CtAdResp affects the parsing of both.
     */
    Single<BaseResponse<CtAdResp>> getPublicSysConfAd(@FieldMap Map<String, Object> params);

    // 确认激活
    Single<BaseResponse<UrgeMoreEntry>> getActiveVip();

    //反馈错误
    Single<BaseResponse<String>> getFeedBackError(@FieldMap Map<String, Object> map);

    //获取收藏列表
    Single<BaseResponse<List<RecommandVideosEntity>>> getMineCollectionList(@Body Map<String, Object> params);

    //专辑详情及收藏视频专辑列表
    Single<BaseResponse<List<RecommandVideosEntity>>> getSpecialCollectionList(@Body Map<String, Object> params);

    //热搜列表
    Single<BaseResponse<List<HotNewSearchEntry>>> getNewHotSearchVideoList();

    //广告统计上报
    Single<BaseResponse<String>> getAdStatisInfo(@FieldMap Map<String, Object> map);

    //上传视频
    Single<BaseResponse<UploadVideoEntry>> getMineUploadVideo(@Body Map<String, Object> map);

    //用户信息
    Single<BaseResponse<MineUserInfo>> getMineUserInfo(@Body Map<String, Object> map);

    //收藏的视频
    Single<BaseResponse<List<VideoCollectionBeanEntry>>> getVideoCollection(@FieldMap Map<String, Object> params);

    //删除收藏的video
    Single<BaseResponse<String>> requestDelCollectionVideo(@FieldMap Map<String, Object> params);

    //搜索扩展
    Single<BaseResponse<List<SearchExtendEntry>>> getSearchExtendWord(@FieldMap Map<String, Object> map);

    //兑换码点击统计
    Single<BaseResponse<String>> getVideoCopyClickNum(@Body Map<String, Object> params);

    //自动登录
    Single<BaseResponse<RegisterEntity>> getLoginUserSubmit(@FieldMap Map<String, Object> params);

    //自动注册
    Single<BaseResponse<RegisterEntity>> getRegieterUserAndAutoLogin(@FieldMap Map<String, Object> params);

    //获取我的页面接口
    Single<BaseResponse<MineInfoEntry>> getMineInfo();

    //编辑个人信息
    Single<BaseResponse<MineUserInfo>> getMineEditUserInfo(@FieldMap Map<String, Object> map);

    //我的页面的收藏专辑
    Single<BaseResponse<List<SpecialMineCollectionEntry>>> getMineCollectionSpecial(@FieldMap Map<String, Object> map);

    //首页轮播
    Single<BaseResponse<List<RecommandVideosEntity>>> getHomeVideoSlideList(@Body Map<String, Object> param);

    //评论列表
    Single<BaseResponse<VideoComment1Entry>> requestHomeVideoDetailCommentList(@FieldMap Map<String, Object> map);

    //获取弹幕接口
    Single<BaseResponse<List<BarrageListEntry>>> requestHomeVideoDetailBarrageList(@FieldMap Map<String, Object> map);

    //添加弹幕
    Single<BaseResponse<String>> requestHomeVideoDetailAddBarrage(@FieldMap Map<String, Object> map);

    //添加评论
    Single<BaseResponse<CommentSuccessEntry>> requestHomeVideoDetailAddComment(@FieldMap Map<String, Object> map);

    //用户停留时间
    Single<BaseResponse<String>> requestHomeVideoDetailStayTime(@FieldMap Map<String, Object> map);

    //取消收藏接口
    Single<BaseResponse<String>> requestHomeVideoDetailCancelCollection(@Body Map<String, Object> map);

    //收藏接口
    Single<BaseResponse<CollectionVideoEntry>> requestHomeVideoDetailCollection(@FieldMap Map<String, Object> map);

    //删除评论
    Single<BaseResponse<String>> requestHomeVideoDetailDelComment(@FieldMap Map<String, Object> map);

    //举报评论
    Single<BaseResponse<String>> requestHomeVideoDetailReportComment(@Body Map<String, Object> map);

    //反馈小视频错误接口
    Single<BaseResponse<String>> requestHomeVideoDetailFeedback(@Body Map<String, Object> map);

    //删除收藏
    Single<BaseResponse<String>> requestHomeVideoDetailDelCollection(@FieldMap Map<String, Object> map);

    //播放错误上报
    Single<BaseResponse<String>> requestHomeVideoDetailAddPlayError(@Body Map<String, Object> map);

    //上传图片文件接口
    Single<BaseResponse<UploadFileEntry>> getUploadFile(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> params);

    //猜你喜欢
    Single<BaseResponse<List<RecommandVideosEntity>>> requestHomRecommendeMultipleGussLikeList(@FieldMap Map<String, Object> map);

    //获取首页视频列表
    Single<BaseResponse<List<HomeMultipleEntry>>> requestHomRecommendeMultipleVideoList(@FieldMap Map<String, Object> map);

    //获取专辑列表
    Single<BaseResponse<List<HomeSpecialEntry>>> requestHomeMultipleSpecialList(@Body Map<String, Object> searchParamsMap);

    //获取标签对应视频列表
    Single<BaseResponse<List<HomeMultipleVideoEntry>>> requestHomeMultipleVideoList(@Body Map<String, Object> searchParamsMap);

    //获取视频分类
    Single<BaseResponse<List<String>>> requestHomeMultipleCategoryList(@Body Map<String, Object> searchParamsMap);

    //轮播视频更多查询
    Single<BaseResponse<HomeChangeBatchEntry>> requestHomeModuleChangeVideo(@Body Map<String, Object> map);

    //轮播视频更多查询（列表）
    Single<BaseResponse<List<RecommandVideosEntity>>> requestHomeModuleChangeVideoList(@FieldMap Map<String, Object> map);

    //猜你喜欢更多查询视频
    Single<BaseResponse<VideoMoreEntry>> requestHomeModuleMoreVideoList(@FieldMap Map<String, Object> wrap);

    //获取首页视频列表
    Single<BaseResponse<HomeVideoEntity>> requestHomeVideoList(@Body Map<String, Object> params);

}
