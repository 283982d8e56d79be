package com.melretor.rocky.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melretor.rocky.R;

import java.util.function.Function;

/**
 * The kinds of list rows. Adapters use a kind's ordinal as the RecyclerView view type and turn it
 * back with getType; each kind inflates its row layout into its holder.
 */
public enum ViewHolderType {
    Badge(R.layout.recycler_view_badge, BadgeViewHolder::new),
    BadgeDetail(R.layout.recycler_view_badge_detail, BadgeDetailViewHolder::new),
    Barcode(R.layout.recycler_view_barcode, BarcodeViewHolder::new),
    Blank(R.layout.recycler_view_blank, BlankViewHolder::new),
    ChallengeDetailHeader(R.layout.recycler_view_challenge_detail_header, ChallengeDetailHeaderViewHolder::new),
    ChallengeDetailHeaderSpray(R.layout.recycler_view_challenge_detail_header_spray, ChallengeDetailHeaderSprayViewHolder::new),
    ChallengeDetailMyClear(R.layout.recycler_view_challenge_detail_my_clear, ChallengeDetailMyClearViewHolder::new),
    ChallengeDetailUser(R.layout.recycler_view_challenge_detail_user, ChallengeDetailUserViewHolder::new),
    Empty(R.layout.recycler_view_empty, EmptyViewHolder::new),
    FollowUser(R.layout.recycler_view_follow_user, FollowUserViewHolder::new),
    GradeAchieveHistory(R.layout.recycler_view_grade_achieve_history, GradeAchieveHistoryViewHolder::new),
    GradeBarItems(R.layout.recycler_view_grade_bar_items, GradeBarItemsViewHolder::new),
    Help(R.layout.recycler_view_help, HelpViewHolder::new),
    IconicObject(R.layout.recycler_view_iconic_object, IconicObjectViewHolder::new),
    Incoming(R.layout.recycler_view_incoming, IncomingViewHolder::new),
    Loading(R.layout.recycler_view_loading, LoadingViewHolder::new),
    Logbook(R.layout.recycler_view_logbook, LogbookViewHolder::new),
    LogbookDetailHeader(R.layout.recycler_view_logbook_detail_header, LogbookDetailHeaderViewHolder::new),
    LogbookMonthly(R.layout.recycler_view_logbook_monthly, LogbookMonthlyViewHolder::new),
    NewsetStoreGradeBarItems(R.layout.recycler_view_newset_store_grade_bar_items, NewsetStoreGradeBarItemsViewHolder::new),
    PopupClose(R.layout.recycler_view_popup_close, PopupCloseViewHolder::new),
    Ranking(R.layout.recycler_view_ranking, RankingViewHolder::new),
    RankingDesc(R.layout.recycler_view_ranking_desc, RankingDescViewHolder::new),
    ReactionUser(R.layout.recycler_view_reaction_user, ReactionUserViewHolder::new),
    SearchCountry(R.layout.recycler_view_search_country, SearchCountryViewHolder::new),
    SearchCountryHeader(R.layout.recycler_view_search_country_header, SearchCountryHeaderViewHolder::new),
    SearchResult(R.layout.recycler_view_search_result, SearchResultViewHolder::new),
    SearchResultStore(R.layout.recycler_view_search_result_store, SearchResultStoreViewHolder::new),
    SearchResultUser(R.layout.recycler_view_search_result_user, SearchResultUserViewHolder::new),
    SearchSpray(R.layout.recycler_view_search_spray, SearchSprayViewHolder::new),
    SearchStoreDetail(R.layout.recycler_view_search_store_detail, SearchStoreDetailViewHolder::new),
    SectionHeader(R.layout.recycler_view_section_header, SectionHeaderViewHolder::new),
    Space(R.layout.recycler_view_space, SpaceViewHolder::new),
    SpaceAd(R.layout.recycler_view_space_ad, SpaceAdViewHolder::new),
    Stamp(R.layout.recycler_view_stamp, StampViewHolder::new),
    StampDetail(R.layout.recycler_view_stamp_detail, StampDetailViewHolder::new),
    StampProduct(R.layout.recycler_view_stamp_product, StampProductViewHolder::new),
    StoreBadge(R.layout.recycler_view_store_badge, StoreBadgeViewHolder::new),
    StoreInfo(R.layout.recycler_view_store_info, StoreInfoViewHolder::new),
    StoreInfoMap(R.layout.recycler_view_store_info_map, StoreInfoMapViewHolder::new),
    StoreInfoSpecialChallenge(R.layout.recycler_view_store_info_special_challenge, StoreInfoSpecialChallengeViewHolder::new),
    StoreMapHeader(R.layout.recycler_view_store_map_header, StoreMapHeaderViewHolder::new),
    StoreSet(R.layout.recycler_view_store_set, StoreSetViewHolder::new),
    TabLayoutSection(R.layout.recycler_view_tab_layout_section, TabLayoutSectionViewHolder::new),
    Text(R.layout.recycler_view_text, TextViewHolder::new),
    TextSection(R.layout.recycler_view_text_section, TextSectionViewHolder::new),
    TrainingArchiveHistory(R.layout.recycler_view_training_archive_history, TrainingArchiveHistoryViewHolder::new),
    TrainingHistory(R.layout.recycler_view_training_history, TrainingHistoryViewHolder::new),
    TrainingLevel(R.layout.recycler_view_training_level, TrainingLevelViewHolder::new),
    UpdateDate(R.layout.recycler_view_update_date, UpdateDateViewHolder::new),
    User(R.layout.recycler_view_user, UserViewHolder::new),
    UserBadge(R.layout.recycler_view_user_badge, UserBadgeViewHolder::new),
    UserGradeHistory(R.layout.recycler_view_user_grade_history, UserGradeHistoryViewHolder::new),
    UserLike(R.layout.recycler_view_user_like, UserLikeViewHolder::new),
    UserNotice(R.layout.recycler_view_user_notice, UserNoticeViewHolder::new),
    UserNoticeLogbook(R.layout.recycler_view_user_notice_logbook, UserNoticeLogbookViewHolder::new),
    UserNoticeMovie(R.layout.recycler_view_user_notice_movie, UserNoticeMovieViewHolder::new),
    UserNoticeMovieContent(R.layout.recycler_view_user_notice_movie_content, UserNoticeMovieContentViewHolder::new),
    UserStamp(R.layout.recycler_view_user_stamp, UserStampViewHolder::new),
    UserSummary(R.layout.recycler_view_user_summary, UserSummaryViewHolder::new),
    UserSummaryEdit(R.layout.recycler_view_user_summary_edit, UserSummaryEditViewHolder::new);

    private final int layout;
    private final Function<View, ViewHolderBase<?, ?>> maker;

    ViewHolderType(int layout, Function<View, ViewHolderBase<?, ?>> maker) {
        this.layout = layout;
        this.maker = maker;
    }

    /**
     * The kind whose ordinal is the given view type, or null for a value that is none.
     */
    public static ViewHolderType getType(int viewType) {
        ViewHolderType[] types = values();
        if (viewType < 0 || viewType >= types.length) {
            return null;
        }
        return types[viewType];
    }

    public static ViewHolderBase inflate(Context context, ViewGroup parent, int viewType) {
        return getType(viewType).inflate(context, parent);
    }

    /**
     * Inflates this kind's row, not attached to the parent, and wraps it in a new holder.
     */
    public ViewHolderBase inflate(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        return maker.apply(view);
    }
}
