/*
 * Declares the client's HTTP API as a Retrofit service interface. Each method maps to one POST
 * under /Api and sends its arguments either as URL-encoded form fields or as multipart parts. It
 * returns an RxJava 1 Observable that emits the decoded response body. Retrofit generates the
 * implementation, and with the RxJava call adapter the request runs only when the Observable is
 * subscribed. Methods returning Observable<Void> discard the body, so callers learn only whether
 * the call succeeded or failed. Several paths are shared by differently named or overloaded
 * methods that send different field sets and decode the reply into different model types.
 */
package com.melretor.rocky.api;

import com.melretor.rocky.model.AchieveCheck;
import com.melretor.rocky.model.AchieveSaveResult;
import com.melretor.rocky.model.NewSetProjectItems;
import com.melretor.rocky.model.NoticeFavoriteCheck;
import com.melretor.rocky.model.SprayWall;
import com.melretor.rocky.model.StoreFavorite;
import com.melretor.rocky.model.TrainingDetailResult;
import com.melretor.rocky.model.UserDetail;
import com.melretor.rocky.model.UserTokenResult;
import com.melretor.rocky.model.items.AchieveItems;
import com.melretor.rocky.model.items.AreaItems;
import com.melretor.rocky.model.items.BarcodeGymItems;
import com.melretor.rocky.model.items.ChallengeHistoryItems;
import com.melretor.rocky.model.items.FollowUsers;
import com.melretor.rocky.model.items.FollowerUsers;
import com.melretor.rocky.model.items.GradeItems;
import com.melretor.rocky.model.items.GymItems;
import com.melretor.rocky.model.items.IncomingItems;
import com.melretor.rocky.model.items.LogbookDailyItems;
import com.melretor.rocky.model.items.LogbookMonthlyItems;
import com.melretor.rocky.model.items.NewSetItems;
import com.melretor.rocky.model.items.RankingAchieveItems;
import com.melretor.rocky.model.items.RankingListItems;
import com.melretor.rocky.model.items.ReactionUserItems;
import com.melretor.rocky.model.items.StampProductItems;
import com.melretor.rocky.model.items.StampRankItems;
import com.melretor.rocky.model.items.StoreAreaMapItems;
import com.melretor.rocky.model.items.StoreAreaProjectItems;
import com.melretor.rocky.model.items.StoreBadgeResult;
import com.melretor.rocky.model.items.StoreClearHistoryItems;
import com.melretor.rocky.model.items.StoreFavoriteItems;
import com.melretor.rocky.model.items.StoreFavoriteUsrItems;
import com.melretor.rocky.model.items.StoreGradeItems;
import com.melretor.rocky.model.items.StoreItems;
import com.melretor.rocky.model.items.StoreProject;
import com.melretor.rocky.model.items.StoreSetResult;
import com.melretor.rocky.model.items.StoreSetSprayItems;
import com.melretor.rocky.model.items.StoreTicklistItems;
import com.melretor.rocky.model.items.TrainingAchieveHistoryItems;
import com.melretor.rocky.model.items.TrainingHistoryItems;
import com.melretor.rocky.model.items.TrainingLevelItems;
import com.melretor.rocky.model.items.UserBadgeHistoryItemsBoulder;
import com.melretor.rocky.model.items.UserBadgeHistoryItemsLead;
import com.melretor.rocky.model.items.UserBadgeResult;
import com.melretor.rocky.model.items.UserClearHistoryItems;
import com.melretor.rocky.model.items.UserGradeHistoryItems;
import com.melretor.rocky.model.items.UserLikeItems;
import com.melretor.rocky.model.items.UserNoticeItems;
import com.melretor.rocky.model.items.UserSearchItems;
import com.melretor.rocky.model.items.UserSprayItems;
import com.melretor.rocky.model.items.UserSpraySetListItems;
import com.melretor.rocky.model.items.UserStampItems;
import com.melretor.rocky.model.items.UserSummaryItems;
import com.melretor.rocky.model.items.UserTicklistItems;
import com.melretor.rocky.model.result.Result;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

public interface Endpoint {
    /** ログイン */
    @FormUrlEncoded
    @POST("/Api/user/login")
    Observable<UserTokenResult> userLogin(@Field("login_id") String login_id, @Field("password") String password);

    /** 新規登録申請 */
    @FormUrlEncoded
    @POST("/Api/user/new_request")
    Observable<Void> userNew(@Field("login_id") String login_id);

    /** 認証コード確認 */
    @FormUrlEncoded
    @POST("/Api/user/check_register_code")
    Observable<Void> userCheckRegisterCode(@Field("login_id") String login_id, @Field("register_code") String register_code);

    /** パスワード再設定申請 */
    @FormUrlEncoded
    @POST("/Api/account/forgot_password_request")
    Observable<Void> forgotPasswordRequest(@Field("login_id") String login_id);

    /** ID登録 */
    @FormUrlEncoded
    @POST("/Api/user/new")
    Observable<UserTokenResult> userRegister(@Field("login_id") String login_id, @Field("register_code") String register_code, @Field("name") String name, @Field("password") String password);

    /** パスワード再設定 */
    @FormUrlEncoded
    @POST("/Api/account/forgot_password")
    Observable<UserTokenResult> forgotPassword(@Field("login_id") String login_id, @Field("register_code") String register_code, @Field("password") String password, @Field("password_confirm") String password_confirm);

    /** ソーシャルログイン */
    @FormUrlEncoded
    @POST("/Api/user/social_login")
    Observable<UserTokenResult> socialLogin(@Field("social_type") String social_type, @Field("token") String token, @Field("name") String name);

    /** ソーシャル連携追加 */
    @FormUrlEncoded
    @POST("/Api/account/social_add")
    Observable<Void> addSocial(@Field("social_type") String social_type, @Field("token") String token);

    /** ジム一覧取得 */
    @FormUrlEncoded
    @POST("/Api/gym")
    Observable<GymItems> gym(@Nullable @Field("keyword") String keyword);

    /** 新着セット取得 */
    @POST("/Api/newsets")
    Observable<NewSetItems> newsets();

    /** 新着セットの課題取得 */
    @FormUrlEncoded
    @POST("/Api/newsets/projects")
    Observable<NewSetProjectItems> newsetsProjects(@Field("newsets_id") String newsets_id);

    /** お知らせ取得 */
    @FormUrlEncoded
    @POST("/Api/notice")
    Observable<UserNoticeItems> notice(@Field("page") String page);

    /** お気に入りボタン詳細 取得 */
    @FormUrlEncoded
    @POST("/Api/newsets/like_detail")
    Observable<ReactionUserItems> newsetsLikeDetail(@Field("newsets_id") String newsets_id);

    /** 新着セットお気に入りボタン設定 */
    @FormUrlEncoded
    @POST("/Api/newsets/set_like")
    Observable<Void> newsetsSetLike(@Field("newsets_id") String newsets_id, @Field("like_flg") String like_flg);

    /** お気に入りボタン詳細 取得 */
    @FormUrlEncoded
    @POST("/Api/notice/like_detail")
    Observable<ReactionUserItems> noticeLikeDetail(@Field("notice_id") String notice_id);

    /** お知らせお気に入りボタン設定 */
    @FormUrlEncoded
    @POST("/Api/notice/set_like")
    Observable<NoticeFavoriteCheck> noticeSetLike(@Field("notice_id") String notice_id, @Field("like_flg") String like_flg, @Nullable @Field("like_type") String like_type);

    /** お気に入り店舗取得 */
    @POST("/Api/store/favorite")
    Observable<StoreFavoriteItems> storeFavorite();

    /** お気に入り店舗並び順更新 */
    @FormUrlEncoded
    @POST("/Api/store/set_favorite_priority")
    Observable<Result> storeSetFavoritePriority(@Field("store_ids") String store_ids);

    /** 店舗基本情報取得 */
    @FormUrlEncoded
    @POST("/Api/store")
    Observable<StoreItems> store(@Nullable @Field("gym_id") String gym_id, @Nullable @Field("store_id") String store_id);

    /** 店舗お知らせ取得 */
    @FormUrlEncoded
    @POST("/Api/store/notice")
    Observable<UserNoticeItems> storeNotice(@Field("store_id") String store_id);

    /** お気に入り店舗者取得 */
    @FormUrlEncoded
    @POST("/Api/store/favorite_users")
    Observable<StoreFavoriteUsrItems> storeFavoriteUsers(@Nullable @Field("user_id") String user_id, @Field("store_id") String store_id);

    /** トレーニングレベル取得 */
    @FormUrlEncoded
    @POST("/Api/training/level")
    Observable<TrainingLevelItems> trainingLevel(@Field("store_id") String store_id);

    /** トレーニングのチャレンジ履歴取得 */
    @FormUrlEncoded
    @POST("/Api/training/detail")
    Observable<TrainingAchieveHistoryItems> trainingDetailAchieves(@Field("training_id") int training_id);
    /**
     * Shares /Api/training/detail with trainingDetailAchieves and the one-argument overload. This
     * overload sends store_id, level and lead_flg rather than training_id, and the reply is
     * decoded as TrainingDetailResult. store_id and level are boxed Integer, so passing null drops
     * that field from the form instead of failing on unboxing. For example, trainingDetail(12, 3,
     * "1") posts store_id=12&level=3&lead_flg=1, while trainingDetail(null, 3, "0") posts only
     * level=3&lead_flg=0.
     */
    @FormUrlEncoded
    @POST("/Api/training/detail")
    Observable<TrainingDetailResult> trainingDetail(@Field("store_id") Integer store_id, @Field("level") Integer level, @Field("lead_flg") String lead_flg);
    /**
     * Posts the same single training_id field as trainingDetailAchieves but decodes the reply as
     * TrainingDetailResult instead of TrainingAchieveHistoryItems. The method the caller picks
     * therefore decides which model is read from the same response. An int argument resolves to
     * this overload by boxing, because it is the only one-parameter trainingDetail, so
     * trainingDetail(7) posts training_id=7.
     */
    @FormUrlEncoded
    @POST("/Api/training/detail")
    Observable<TrainingDetailResult> trainingDetail(@Field("training_id") Integer training_id);

    /** 来店予測取得 */
    @FormUrlEncoded
    @POST("/Api/prediction")
    Observable<IncomingItems> prediction(@Field("target_date") String target_date, @Nullable @Field("store_id") String store_id);

    /** トレーニング履歴取得 */
    @FormUrlEncoded
    @POST("/Api/training/history")
    Observable<TrainingHistoryItems> trainingHistory(@Field("user_id") String user_id, @Field("store_id") String store_id);

    /** 到着時刻登録 */
    @FormUrlEncoded
    @POST("/Api/prediction/save")
    Observable<Void> predictionSave(@Field("store_id") String store_id, @Field("in_time") String in_time, @Field("target_date") String target_date);

    /** 到着時刻削除 */
    @FormUrlEncoded
    @POST("/Api/prediction/delete")
    Observable<Void> predictionDelete(@Field("store_id") int store_id, @Field("target_date") String target_date, @Field("target_time") String target_time);

    /** トレーニング結果登録 */
    @FormUrlEncoded
    @POST("/Api/training/save")
    Observable<TrainingDetailResult> trainingSave(@Field("training_id") int training_id, @Field("training_no") int training_no, @Field("challenge_1") int challenge_1, @Field("challenge_2") int challenge_2, @Field("challenge_3") int challenge_3, @Field("in_area") String in_area);

    /** トレーニングスキップ */
    @FormUrlEncoded
    @POST("/Api/training/save")
    Observable<TrainingDetailResult> trainingSkip(@Field("training_id") int training_id, @Field("training_no") int training_no, @Field("end_flg") int end_flg);
    /** トレーニング終了 */
    @FormUrlEncoded
    @POST("/Api/training/save")
    Observable<TrainingDetailResult> trainingTerminate(@Field("training_id") int training_id, @Field("training_no") int training_no, @Field("end_flg") int end_flg);

    /** 店舗達成情報取得 */
    @FormUrlEncoded
    @POST("/Api/store/clear_history")
    Observable<StoreClearHistoryItems> storeClearHistory(@Field("store_id") String store_id, @Field("grade_code") String grade_code, @Field("video_flg") String video_flg, @Field("flash_flg") String flash_flg, @Field("rp_flg") String rp_flg);

    /** バッジ取得 */
    @FormUrlEncoded
    @POST("/Api/user/badge")
    Observable<UserBadgeResult> userBadge(@Nullable @Field("user_id") String user_id);

    /** レベルバッチ取得 ボルダー */
    @FormUrlEncoded
    @POST("/Api/user/badge")
    Observable<UserBadgeHistoryItemsBoulder> userBadgeBoulder(@Field("store_id") String store_id, @Field("user_id") String user_id);
    /** レベルバッチ取得 リード */
    @FormUrlEncoded
    @POST("/Api/user/badge")
    Observable<UserBadgeHistoryItemsLead> userBadgeLead(@Field("store_id") String store_id, @Field("user_id") String user_id);

    /** スタンプ取得 */
    @FormUrlEncoded
    @POST("/Api/user/stamp")
    Observable<UserStampItems> userStamp(@Nullable @Field("user_id") String user_id);

    /** スタンプ商品取得 */
    @FormUrlEncoded
    @POST("/Api/user/stamp_product")
    Observable<StampProductItems> userStampProduct(@Field("gym_id") String gym_id, @Nullable @Field("user_id") String user_id);

    /** スタンプランクイン取得 */
    @FormUrlEncoded
    @POST("/Api/user/rankin")
    Observable<StampRankItems> userStampRankIn(@Nullable @Field("last_update_date") String last_update_date);

    /** フォロー設定 */
    @FormUrlEncoded
    @POST("/Api/account/set_follow")
    Observable<Void> setFollow(@Field("user_id") String user_id, @Field("follow") String follow);

    /** フォロー */
    @FormUrlEncoded
    @POST("/Api/account/follow")
    Observable<FollowUsers> follow(@Field("user_id") String user_id);

    /** フォロワー */
    @FormUrlEncoded
    @POST("/Api/account/follower")
    Observable<FollowerUsers> follower(@Field("user_id") String user_id);

    /** ユーザー詳細 */
    @FormUrlEncoded
    @POST("/Api/user/detail")
    Observable<UserDetail> userDetail(@Nullable @Field("user_id") String user_id);

    /** ユーザー要約 */
    @FormUrlEncoded
    @POST("/Api/user/summary")
    Observable<UserSummaryItems> userSummary(@Nullable @Field("user_id") String user_id);

    /** ユーザー達成済課題 */
    @FormUrlEncoded
    @POST("/Api/user/clear_history")
    Observable<UserClearHistoryItems> userClearHistoryForLogbook(@Field("user_id") String user_id,
                                                                 @Field("store_id") String store_id,
                                                                 @Field("target_date") String target_date,
                                                                 @Field("extra_flg") String extra_flg,
                                                                 @Field("order_grade_flg") String order_grade_flg);

    /** ログブック 日別取得 */
    @FormUrlEncoded
    @POST("/Api/clear_log/daily")
    Observable<LogbookDailyItems> userLogbook(@Field("user_id") String user_id);

    /** ログブック 日別取得（店舗・日付指定） */
    @FormUrlEncoded
    @POST("/Api/clear_log/daily")
    Observable<LogbookDailyItems> clearLogDaily(@Field("user_id") String user_id, @Field("store_id") String store_id, @Field("date") String date);

    /** ログブック 日別取得（年月指定） */
    @FormUrlEncoded
    @POST("/Api/clear_log/daily")
    Observable<LogbookDailyItems> clearLogDailyForList(@Field("user_id") String user_id, @Field("year_month") String year_month);

    /** ログブック 月別取得 */
    @FormUrlEncoded
    @POST("/Api/clear_log/monthly")
    Observable<LogbookMonthlyItems> clearLogMonthly(@Field("user_id") String user_id);

    /** お気に入り課題取得 */
    @FormUrlEncoded
    @POST("/Api/user/like")
    Observable<UserLikeItems> userLike(@Nullable @Field("user_id") String user_id);

    /** ユーザー スプレー取得 */
    @FormUrlEncoded
    @POST("/Api/user/spray")
    Observable<UserSprayItems> userSpray(@Nullable @Field("user_id") String user_id);

    /** ユーザー スプレー課題一覧 */
    @FormUrlEncoded
    @POST("/Api/user/spray_projects")
    Observable<UserSpraySetListItems> userSpraySetList(@Nullable @Field("user_id") String user_id, @Nullable @Field("store_id") String store_id);

    /** ユーザー グレード達成推移 */
    @FormUrlEncoded
    @POST("/Api/user/grade_history")
    Observable<UserGradeHistoryItems> userGradeHistory(@Field("user_id") String user_id, @Field("store_id") String store_id);

    /** 達成課題取得 */
    @FormUrlEncoded
    @POST("/Api/user/clear_history")
    Observable<UserClearHistoryItems> userClearHistory(@Field("user_id") String user_id,
                                                              @Field("store_id") String store_id,
                                                              @Field("grade_code") String grade_code,
                                                              @Field("video_flg") String video_flg,
                                                              @Field("flash_flg") String flash_flg,
                                                              @Field("rp_flg") String rp_flg,
                                                              @Field("order_grade_flg") String order_grade_flg,
                                                              @Field("alive_flg") String alive_flg,
                                                              @Field("target_rank_flg") String target_rank_flg,
                                                              @Nullable @Field("project_type_code") String project_type_code);

    /** プロフィール変更 */
    @Multipart
    @POST("/Api/account/profile_change")
    Observable<Result> profileChange(@Nullable @Part("image\"; filename=\"image.jpg\" ") RequestBody image, @Nullable @Part("header_image\"; filename=\"header_image.jpg\" ") RequestBody header_image, @PartMap Map<String, RequestBody> params);

    /** ユーザーチャレンジ履歴一覧 */
    @FormUrlEncoded
    @POST("/Api/user/challenge_history")
    Observable<ChallengeHistoryItems> userChallengeHistory(@Field("user_id") String user_id, @Field("store_id") String store_id, @Field("notice_id") String notice_id, @Field("order_grade_flg") String order_grade_flg, @Field("alive_flg") String alive_flg, @Field("page") String page);

    /** ユーザー検索 */
    @FormUrlEncoded
    @POST("/Api/user/search")
    Observable<UserSearchItems> userSearch(@Field("keyword") String keyword);

    /** 通知設定登録 */
    @FormUrlEncoded
    @POST("/Api/account/profile_change")
    Observable<Void> setNotification(@Field("push_notice_manage") String push_notice_manage,
                                     @Field("push_notice_gym") String push_notice_gym,
                                     @Field("push_notice_store") String push_notice_store,
                                     @Field("push_notice_challenge") String push_notice_challenge,
                                     @Field("push_notice_training") String push_notice_training,
                                     @Field("push_notice_follow") String push_notice_follow,
                                     @Field("push_notice_goodjob") String push_notice_goodjob,
                                     @Field("push_notice_movie") String push_notice_movie);

    /** 来店予測の公開設定 */
    @FormUrlEncoded
    @POST("/Api/account/profile_change")
    Observable<Void> setRangeOfSession(@Field("prediction_private_flg") String prediction_private_flg);

    /** 店舗のセット取得 */
    @FormUrlEncoded
    @POST("/Api/store/set")
    Observable<StoreSetResult> storeItems(@Field("store_id") String store_id);

    /** スプレー公式設定取得 */
    @FormUrlEncoded
    @POST("/Api/spray/official_configs")
    Observable<SprayWall> sprayOfficialConfigs(@Field("spray_type") String spray_type);

    /** 店舗のスプレーセット取得 */
    @FormUrlEncoded
    @POST("/Api/store/set_spray")
    Observable<StoreSetSprayItems> storeSetSpray(@Field("store_id") String store_id, @Nullable @Field("user_id") String user_id);

    /** 課題詳細取得 */
    @FormUrlEncoded
    @POST("/Api/store/project")
    Observable<StoreProject> storeProject(@Field("project_id") String project_id);

    /** お気に入り店舗設定 */
    @FormUrlEncoded
    @POST("/Api/store/set_favorite")
    Observable<StoreFavorite> storeSetFavorite(@Field("store_id") String store_id, @Field("favorite_flg") String favorite_flg);

    /** お気に入り店舗状態確認 */
    @FormUrlEncoded
    @POST("/Api/store/check_favorite")
    Observable<StoreFavorite> storeCheckFavorite(@Field("store_id") String store_id);

    /** 達成状況確認 */
    @FormUrlEncoded
    @POST("/Api/achieve/check")
    Observable<AchieveCheck> achieveCheck(@Field("project_id") String project_id);

    /** 店舗PIN確認 */
    @FormUrlEncoded
    @POST("/Api/store/check_pin")
    Observable<Result> storeCheckPin(@Field("store_id") String store_id, @Field("pin") String pin);

    /** 達成登録 */
    @FormUrlEncoded
    @POST("/Api/achieve/save")
    Observable<AchieveSaveResult> achieveSave(@Field("project_id") String project_id, @Field("flash_flg") String flash_flg, @Field("in_area") String in_area, @Nullable @Field("store_id") String store_id, @Nullable @Field("vote_grade_code") String vote_grade_code);

    /** エリア一覧取得 */
    @FormUrlEncoded
    @POST("/Api/store/area_list")
    Observable<AreaItems> storeAreaList(@Nonnull @Field("store_id") String store_id);

    /** エリアマップ取得 */
    @FormUrlEncoded
    @POST("/Api/store/area_map")
    Observable<StoreAreaMapItems> storeAreaMap(@Field("store_id") String store_id);

    /** エリアの課題一覧取得 */
    @FormUrlEncoded
    @POST("/Api/store/area_projects")
    Observable<StoreAreaProjectItems> storeAreaProjects(@Field("store_id") String store_id, @Field("area_id") String area_id);

    /** 店舗バッジ取得 */
    @FormUrlEncoded
    @POST("/Api/store/badge")
    Observable<StoreBadgeResult> storeBadge(@Field("store_id") String store_id);

    /** 達成削除 */
    @FormUrlEncoded
    @POST("/Api/achieve/delete")
    Observable<Void> achieveDelete(@Field("project_id") String project_id);

    /** 達成ビデオ追加 */
    @FormUrlEncoded
    @POST("/Api/achieve/set_video")
    Observable<Result> achieveSetVideo(@Field("project_id") String project_id, @Field("url") String url);

    /** 達成ビデオ削除 */
    @FormUrlEncoded
    @POST("/Api/achieve/delete_video")
    Observable<Result> achieveDeleteVideo(@Field("project_id") String project_id);

    /** 個別の達成記録削除 */
    @FormUrlEncoded
    @POST("/Api/achieve/delete_child")
    Observable<Void> achieveDeleteChild(@Field("project_id") String project_id, @Field("user_project_id") String user_project_id);

    /** 最新の達成記録削除 */
    @FormUrlEncoded
    @POST("/Api/achieve/delete_latest")
    Observable<Void> achieveDeleteLatest(@Field("project_id") String project_id);

    /** 達成取得 */
    @FormUrlEncoded
    @POST("/Api/user/achieve")
    Observable<AchieveItems> userAchieve(@Field("passed_flg") String passed_flg,  @Field("end_date_from") String end_date_from);

    /** スプレー課題登録 */
    @Multipart
    @POST("/Api/spray/new_project")
    Observable<Result> sprayNewProject(@Nullable @Part("image\"; filename=\"image.jpg\" ") RequestBody image, @PartMap Map<String, RequestBody> params);

    /** スプレー課題削除 */
    @FormUrlEncoded
    @POST("/Api/spray/delete_project")
    Observable<Result> sprayDeleteProject(@Field("project_id") String project_id);

    /** スプレー課題の通報 */
    @FormUrlEncoded
    @POST("/Api/spray/report")
    Observable<Result> sprayReport(@Field("project_id") String project_id, @Field("reason_code") String reason_code);

    /** 店舗 ticklist */
    @FormUrlEncoded
    @POST("/Api/ticklist")
    Observable<StoreTicklistItems> storeTicklist(@Nullable @Field("store_id") String store_id, @Nullable @Field("user_id") String user_id);

    /** ticklist追加 */
    @FormUrlEncoded
    @POST("/Api/ticklist/add")
    Observable<Result> addTicklist(@Field("project_id") Integer project_id);

    /** ticklist削除 */
    @FormUrlEncoded
    @POST("/Api/ticklist/delete")
    Observable<Result> deleteTicklist(@Field("project_id") Integer project_id);

    /** グレードリスト */
    @FormUrlEncoded
    @POST("/Api/store/grade_list")
    Observable<GradeItems> storeGradeList(@Nonnull @Field("store_id") String store_id, @Nonnull @Field("project_type_code") String project_type_code);

    /** グレード別課題（ユーザー） */
    @FormUrlEncoded
    @POST("/Api/store/grade")
    Observable<StoreGradeItems> storeGrade(@Nullable @Field("user_id") String user_id, @Field("store_id") String store_id, @Field("grade_code") String grade_code);

    /** All tick list */
    @FormUrlEncoded
    @POST("/Api/ticklist/all")
    Observable<UserTicklistItems> ticklistAll(@Nullable @Field("user_id") String user_id);

    /** ランキング一覧取得 */
    @FormUrlEncoded
    @POST("/Api/ranking/list")
    Observable<RankingListItems> rankingList(@Field("store_id") String store_id);

    /** ランキング達成状況取得 */
    @FormUrlEncoded
    @POST("/Api/ranking/achieve")
    Observable<RankingAchieveItems> rankingAchieve(@Field("user_id") String user_id, @Field("set_id") String set_id, @Field("store_id") String store_id, @Field("project_type_code") String project_type_code);

    /** 子アカウント追加 */
    @Multipart
    @POST("/Api/account/add_child")
    Observable<Result> addChild(@Nullable @Part("image\"; filename=\"image.jpg\" ") RequestBody image, @Nullable @Part("header_image\"; filename=\"header_image.jpg\" ") RequestBody header_image, @PartMap Map<String, RequestBody> params);

    /** ソーシャル連携削除 */
    @FormUrlEncoded
    @POST("/Api/account/social_delete")
    Observable<Void> deleteSocial(@Field("social_type") String social_type);

    /** 子アカウント削除 */
    @FormUrlEncoded
    @POST("/Api/account/delete_child")
    Observable<Void> deleteChild(@Field("user_id") int user_id);

    /** 子アカウント自動ログイン用トークン取得 */
    @FormUrlEncoded
    @POST("/Api/account/get_children_token")
    Observable<UserTokenResult> getChildrenToken(@Field("user_id") String user_id);

    /** 会員バーコード取得 */
    @POST("/Api/account/barcode")
    Observable<BarcodeGymItems> accountBarcode();

    /** 会員バーコード登録 */
    @FormUrlEncoded
    @POST("/Api/account/set_barcode")
    Observable<Result> accountSetBarcode(@Field("gym_id") int gym_id, @Field("user_id") int user_id, @Field("members_code") String members_code);

}
