/*
 * Maps the app's data-bound layouts to their binding classes, both from a layout resource id and
 * from a root view's tag string. A resource id is first turned into a dense internal id from 1 to
 * 147 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of three switch methods with
 * (id - 1) / 50. That method compares the root view's tag with the layout's exact tag literal
 * before it builds the matching binding object. Two nested tables, each filled when first used,
 * answer the reverse queries: tag string to resource id, and binding variable id to name. For a
 * layout to bind, its constant, its lookup put, its switch case and its tag entry must all agree.
 */
package com.melretor.rocky;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.databinding.ActivityAuthorizationHelpBindingImpl;
import com.melretor.rocky.databinding.ActivityFragmentBindingImpl;
import com.melretor.rocky.databinding.ActivityGymGpsHelpBindingImpl;
import com.melretor.rocky.databinding.ActivityLoginBindingImpl;
import com.melretor.rocky.databinding.ActivityMainBindingImpl;
import com.melretor.rocky.databinding.ActivityWalkthroughBindingImpl;
import com.melretor.rocky.databinding.AppbarBindingImpl;
import com.melretor.rocky.databinding.AppbarNewsetBindingImpl;
import com.melretor.rocky.databinding.AppbarSearchBindingImpl;
import com.melretor.rocky.databinding.AppbarSearchDummyBindingImpl;
import com.melretor.rocky.databinding.DialogBirthdayBindingImpl;
import com.melretor.rocky.databinding.DialogGenderBindingImpl;
import com.melretor.rocky.databinding.FragmentBadgeDetailBindingImpl;
import com.melretor.rocky.databinding.FragmentBarcodeEditBindingImpl;
import com.melretor.rocky.databinding.FragmentBarcodePopupBindingImpl;
import com.melretor.rocky.databinding.FragmentBasedImagingBindingImpl;
import com.melretor.rocky.databinding.FragmentChallengeDetailBindingImpl;
import com.melretor.rocky.databinding.FragmentChallengeImagingBindingImpl;
import com.melretor.rocky.databinding.FragmentEditSprayBindingImpl;
import com.melretor.rocky.databinding.FragmentImagesBindingImpl;
import com.melretor.rocky.databinding.FragmentIncomingRegisterBindingImpl;
import com.melretor.rocky.databinding.FragmentLoadingBindingImpl;
import com.melretor.rocky.databinding.FragmentLoginBindingImpl;
import com.melretor.rocky.databinding.FragmentNewChallengeGymSprayBindingImpl;
import com.melretor.rocky.databinding.FragmentNewChallengeOfficialSprayBindingImpl;
import com.melretor.rocky.databinding.FragmentNewChallengeStampBindingImpl;
import com.melretor.rocky.databinding.FragmentNewsetContentBindingImpl;
import com.melretor.rocky.databinding.FragmentNewsetDetailBindingImpl;
import com.melretor.rocky.databinding.FragmentPrivacyPolicyBindingImpl;
import com.melretor.rocky.databinding.FragmentReactionUsersBindingImpl;
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBindingImpl;
import com.melretor.rocky.databinding.FragmentRecyclerViewBindingImpl;
import com.melretor.rocky.databinding.FragmentRecyclerViewSearchAppbarBindingImpl;
import com.melretor.rocky.databinding.FragmentRecyclerViewSegmentAppbarBindingImpl;
import com.melretor.rocky.databinding.FragmentRecyclerViewSubtabBindingImpl;
import com.melretor.rocky.databinding.FragmentRecyclerViewTabAppbarBindingImpl;
import com.melretor.rocky.databinding.FragmentRecyclerViewTabSubtabBindingImpl;
import com.melretor.rocky.databinding.FragmentSearchBindingImpl;
import com.melretor.rocky.databinding.FragmentSearchMapBindingImpl;
import com.melretor.rocky.databinding.FragmentSearchResultBindingImpl;
import com.melretor.rocky.databinding.FragmentSelectSprayWallBindingImpl;
import com.melretor.rocky.databinding.FragmentSettingsBindingImpl;
import com.melretor.rocky.databinding.FragmentSettingsNotificationBindingImpl;
import com.melretor.rocky.databinding.FragmentSettingsRangeSessionBindingImpl;
import com.melretor.rocky.databinding.FragmentSettingsSocialBindingImpl;
import com.melretor.rocky.databinding.FragmentSpecialChallengeModeBindingImpl;
import com.melretor.rocky.databinding.FragmentSprayListBindingImpl;
import com.melretor.rocky.databinding.FragmentStampDetailBindingImpl;
import com.melretor.rocky.databinding.FragmentStoreDetailBindingImpl;
import com.melretor.rocky.databinding.FragmentStoreDetailSpraySetListBindingImpl;
import com.melretor.rocky.databinding.FragmentStoreSprayListBindingImpl;
import com.melretor.rocky.databinding.FragmentTabViewPagerBindingImpl;
import com.melretor.rocky.databinding.FragmentTrainingBindingImpl;
import com.melretor.rocky.databinding.FragmentTrainingListBindingImpl;
import com.melretor.rocky.databinding.FragmentTrainingResultBindingImpl;
import com.melretor.rocky.databinding.FragmentTrainingStartBindingImpl;
import com.melretor.rocky.databinding.FragmentUserBadgeHistoryBindingImpl;
import com.melretor.rocky.databinding.FragmentUserBindingImpl;
import com.melretor.rocky.databinding.FragmentUserEditBindingImpl;
import com.melretor.rocky.databinding.FragmentWebViewBindingImpl;
import com.melretor.rocky.databinding.PagerCellImageBindingImpl;
import com.melretor.rocky.databinding.PagerCellStepImageBindingImpl;
import com.melretor.rocky.databinding.PagerCellTrainingProjectBindingImpl;
import com.melretor.rocky.databinding.PopoverBrushBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewBadgeBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewBadgeDetailBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewBarcodeBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewBlankBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewChallengeDetailHeaderBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewChallengeDetailHeaderSprayBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewChallengeDetailMyClearBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewChallengeDetailUserBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewDefaultBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewEmptyBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewFollowUserBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewGradeAchieveHistoryBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewGradeBarItemsBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewHelpBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewIconicObjectBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewIncomingBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewLoadingBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewLogbookBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewLogbookDetailHeaderBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewLogbookMonthlyBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewNewsetBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewNewsetDetailHeaderBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewNewsetStoreGradeBarItemsBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewPopupCloseBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewRankingBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewRankingDescBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewReactionUserBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewSearchCountryBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewSearchCountryHeaderBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewSearchFavoriteBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewSearchResultBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewSearchResultStoreBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewSearchResultUserBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewSearchSprayBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewSearchStoreDetailBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewSectionHeaderBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewSpaceAdBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewSpaceBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewStampBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewStampDetailBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewStampItemBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewStampProductBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewStoreBadgeBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewStoreInfoBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewStoreInfoMapBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewStoreInfoSpecialChallengeBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewStoreMapHeaderBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewStoreSetBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewTabLayoutSectionBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewTextBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewTextSectionBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewTrainingArchiveHistoryBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewTrainingHistoryBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewTrainingLevelBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewUpdateDateBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewUserBadgeBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewUserBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewUserGradeHistoryBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewUserLikeBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewUserNoticeBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewUserNoticeLogbookBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewUserNoticeMovieBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewUserNoticeMovieContentBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewUserStampBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewUserSummaryBindingImpl;
import com.melretor.rocky.databinding.RecyclerViewUserSummaryEditBindingImpl;
import com.melretor.rocky.databinding.SearchMapStoreSheetBindingImpl;
import com.melretor.rocky.databinding.SubTabItemBindingImpl;
import com.melretor.rocky.databinding.TabItemCurrentShopBindingImpl;
import com.melretor.rocky.databinding.TabItemIncomingBindingImpl;
import com.melretor.rocky.databinding.TabItemValueBindingImpl;
import com.melretor.rocky.databinding.TabItemViewBindingImpl;
import com.melretor.rocky.databinding.UserSummaryGradeBindingImpl;
import com.melretor.rocky.databinding.ViewBadgeBindingImpl;
import com.melretor.rocky.databinding.ViewCountLogbookDetailBindingImpl;
import com.melretor.rocky.databinding.ViewGradeLogbookBindingImpl;
import com.melretor.rocky.databinding.ViewGradeLogbookDetailBindingImpl;
import com.melretor.rocky.databinding.ViewGradeNewsetStoreBindingImpl;
import com.melretor.rocky.databinding.ViewGradeNoticeBindingImpl;
import com.melretor.rocky.databinding.ViewGradeSummaryBindingImpl;
import com.melretor.rocky.databinding.ViewPagerViewWalkthroughBindingImpl;
import com.melretor.rocky.databinding.ViewPagerViewWalkthroughLastBindingImpl;
import com.melretor.rocky.databinding.ViewVotingGraphBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state. Every table is static and is filled once during class initialization,
 * and no shown code writes to the tables after that. Any number of instances therefore behave
 * identically and only read shared data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout it does not bind. So no constant here may be 0 or negative.
   */
  private static final int LAYOUT_ACTIVITYAUTHORIZATIONHELP = 1;

  /**
   * The values rise by exactly one per layout, from 1 to 147, with no gaps. The integer division
   * (id - 1) / 50 therefore splits them into runs of exactly 50, 50 and 47, one run per switch
   * method.
   */
  private static final int LAYOUT_ACTIVITYFRAGMENT = 2;

  private static final int LAYOUT_ACTIVITYGYMGPSHELP = 3;

  /**
   * These ids never leave this class. Callers name layouts by resource id, and only
   * INTERNAL_LAYOUT_ID_LOOKUP converts one into the other.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYWALKTHROUGH = 6;

  private static final int LAYOUT_APPBAR = 7;

  private static final int LAYOUT_APPBARNEWSET = 8;

  private static final int LAYOUT_APPBARSEARCH = 9;

  private static final int LAYOUT_APPBARSEARCHDUMMY = 10;

  private static final int LAYOUT_DIALOGBIRTHDAY = 11;

  private static final int LAYOUT_DIALOGGENDER = 12;

  private static final int LAYOUT_FRAGMENTBADGEDETAIL = 13;

  private static final int LAYOUT_FRAGMENTBARCODEEDIT = 14;

  private static final int LAYOUT_FRAGMENTBARCODEPOPUP = 15;

  private static final int LAYOUT_FRAGMENTBASEDIMAGING = 16;

  private static final int LAYOUT_FRAGMENTCHALLENGEDETAIL = 17;

  private static final int LAYOUT_FRAGMENTCHALLENGEIMAGING = 18;

  private static final int LAYOUT_FRAGMENTEDITSPRAY = 19;

  private static final int LAYOUT_FRAGMENTIMAGES = 20;

  private static final int LAYOUT_FRAGMENTINCOMINGREGISTER = 21;

  private static final int LAYOUT_FRAGMENTLOADING = 22;

  private static final int LAYOUT_FRAGMENTLOGIN = 23;

  private static final int LAYOUT_FRAGMENTNEWCHALLENGEGYMSPRAY = 24;

  private static final int LAYOUT_FRAGMENTNEWCHALLENGEOFFICIALSPRAY = 25;

  private static final int LAYOUT_FRAGMENTNEWCHALLENGESTAMP = 26;

  private static final int LAYOUT_FRAGMENTNEWSETCONTENT = 27;

  private static final int LAYOUT_FRAGMENTNEWSETDETAIL = 28;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 29;

  private static final int LAYOUT_FRAGMENTREACTIONUSERS = 30;

  /**
   * Value 31 goes to the first switch method, because (31 - 1) / 50 = 0, as does every id up to
   * 50.
   */
  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 31;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEWAPPBAR = 32;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEWSEARCHAPPBAR = 33;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEWSEGMENTAPPBAR = 34;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEWSUBTAB = 35;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEWTABAPPBAR = 36;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEWTABSUBTAB = 37;

  private static final int LAYOUT_FRAGMENTSEARCH = 38;

  private static final int LAYOUT_FRAGMENTSEARCHMAP = 39;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 40;

  private static final int LAYOUT_FRAGMENTSELECTSPRAYWALL = 41;

  private static final int LAYOUT_FRAGMENTSETTINGS = 42;

  private static final int LAYOUT_FRAGMENTSETTINGSNOTIFICATION = 43;

  private static final int LAYOUT_FRAGMENTSETTINGSRANGESESSION = 44;

  private static final int LAYOUT_FRAGMENTSETTINGSSOCIAL = 45;

  private static final int LAYOUT_FRAGMENTSPECIALCHALLENGEMODE = 46;

  private static final int LAYOUT_FRAGMENTSPRAYLIST = 47;

  private static final int LAYOUT_FRAGMENTSTAMPDETAIL = 48;

  private static final int LAYOUT_FRAGMENTSTOREDETAIL = 49;

  /**
   * This is the last id of the first group: (50 - 1) / 50 = 0, so internalGetViewDataBinding0
   * builds it. Inserting a new constant before it would push it to 51 and into the second group,
   * and its case would have to move too.
   */
  private static final int LAYOUT_FRAGMENTSTOREDETAILSPRAYSETLIST = 50;

  /**
   * This is the first id of the second group: (51 - 1) / 50 = 1 sends it to
   * internalGetViewDataBinding1. That is why its case opens that method instead of closing the
   * previous one.
   */
  private static final int LAYOUT_FRAGMENTSTORESPRAYLIST = 51;

  private static final int LAYOUT_FRAGMENTTABVIEWPAGER = 52;

  private static final int LAYOUT_FRAGMENTTRAINING = 53;

  private static final int LAYOUT_FRAGMENTTRAININGLIST = 54;

  private static final int LAYOUT_FRAGMENTTRAININGRESULT = 55;

  private static final int LAYOUT_FRAGMENTTRAININGSTART = 56;

  private static final int LAYOUT_FRAGMENTUSER = 57;

  private static final int LAYOUT_FRAGMENTUSERBADGEHISTORY = 58;

  private static final int LAYOUT_FRAGMENTUSEREDIT = 59;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 60;

  private static final int LAYOUT_PAGERCELLIMAGE = 61;

  private static final int LAYOUT_PAGERCELLSTEPIMAGE = 62;

  private static final int LAYOUT_PAGERCELLTRAININGPROJECT = 63;

  private static final int LAYOUT_POPOVERBRUSH = 64;

  private static final int LAYOUT_RECYCLERVIEWBADGE = 65;

  private static final int LAYOUT_RECYCLERVIEWBADGEDETAIL = 66;

  private static final int LAYOUT_RECYCLERVIEWBARCODE = 67;

  private static final int LAYOUT_RECYCLERVIEWBLANK = 68;

  private static final int LAYOUT_RECYCLERVIEWCHALLENGEDETAILHEADER = 69;

  private static final int LAYOUT_RECYCLERVIEWCHALLENGEDETAILHEADERSPRAY = 70;

  private static final int LAYOUT_RECYCLERVIEWCHALLENGEDETAILMYCLEAR = 71;

  private static final int LAYOUT_RECYCLERVIEWCHALLENGEDETAILUSER = 72;

  /**
   * Value 73 gives (73 - 1) / 50 = 1, so its case lives in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_RECYCLERVIEWDEFAULT = 73;

  private static final int LAYOUT_RECYCLERVIEWEMPTY = 74;

  private static final int LAYOUT_RECYCLERVIEWFOLLOWUSER = 75;

  private static final int LAYOUT_RECYCLERVIEWGRADEACHIEVEHISTORY = 76;

  private static final int LAYOUT_RECYCLERVIEWGRADEBARITEMS = 77;

  private static final int LAYOUT_RECYCLERVIEWHELP = 78;

  private static final int LAYOUT_RECYCLERVIEWICONICOBJECT = 79;

  private static final int LAYOUT_RECYCLERVIEWINCOMING = 80;

  private static final int LAYOUT_RECYCLERVIEWLOADING = 81;

  private static final int LAYOUT_RECYCLERVIEWLOGBOOK = 82;

  private static final int LAYOUT_RECYCLERVIEWLOGBOOKDETAILHEADER = 83;

  private static final int LAYOUT_RECYCLERVIEWLOGBOOKMONTHLY = 84;

  private static final int LAYOUT_RECYCLERVIEWNEWSET = 85;

  private static final int LAYOUT_RECYCLERVIEWNEWSETDETAILHEADER = 86;

  private static final int LAYOUT_RECYCLERVIEWNEWSETSTOREGRADEBARITEMS = 87;

  private static final int LAYOUT_RECYCLERVIEWPOPUPCLOSE = 88;

  private static final int LAYOUT_RECYCLERVIEWRANKING = 89;

  private static final int LAYOUT_RECYCLERVIEWRANKINGDESC = 90;

  private static final int LAYOUT_RECYCLERVIEWREACTIONUSER = 91;

  private static final int LAYOUT_RECYCLERVIEWSEARCHCOUNTRY = 92;

  private static final int LAYOUT_RECYCLERVIEWSEARCHCOUNTRYHEADER = 93;

  private static final int LAYOUT_RECYCLERVIEWSEARCHFAVORITE = 94;

  private static final int LAYOUT_RECYCLERVIEWSEARCHRESULT = 95;

  private static final int LAYOUT_RECYCLERVIEWSEARCHRESULTSTORE = 96;

  private static final int LAYOUT_RECYCLERVIEWSEARCHRESULTUSER = 97;

  private static final int LAYOUT_RECYCLERVIEWSEARCHSPRAY = 98;

  private static final int LAYOUT_RECYCLERVIEWSEARCHSTOREDETAIL = 99;

  /**
   * (100 - 1) / 50 = 1 keeps 100 in the second group. It is the last id handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_RECYCLERVIEWSECTIONHEADER = 100;

  /**
   * (101 - 1) / 50 = 2, so this is the first layout routed to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_RECYCLERVIEWSPACE = 101;

  private static final int LAYOUT_RECYCLERVIEWSPACEAD = 102;

  private static final int LAYOUT_RECYCLERVIEWSTAMP = 103;

  private static final int LAYOUT_RECYCLERVIEWSTAMPDETAIL = 104;

  private static final int LAYOUT_RECYCLERVIEWSTAMPITEM = 105;

  private static final int LAYOUT_RECYCLERVIEWSTAMPPRODUCT = 106;

  private static final int LAYOUT_RECYCLERVIEWSTOREBADGE = 107;

  private static final int LAYOUT_RECYCLERVIEWSTOREINFO = 108;

  private static final int LAYOUT_RECYCLERVIEWSTOREINFOMAP = 109;

  private static final int LAYOUT_RECYCLERVIEWSTOREINFOSPECIALCHALLENGE = 110;

  private static final int LAYOUT_RECYCLERVIEWSTOREMAPHEADER = 111;

  private static final int LAYOUT_RECYCLERVIEWSTORESET = 112;

  private static final int LAYOUT_RECYCLERVIEWTABLAYOUTSECTION = 113;

  private static final int LAYOUT_RECYCLERVIEWTEXT = 114;

  private static final int LAYOUT_RECYCLERVIEWTEXTSECTION = 115;

  private static final int LAYOUT_RECYCLERVIEWTRAININGARCHIVEHISTORY = 116;

  private static final int LAYOUT_RECYCLERVIEWTRAININGHISTORY = 117;

  private static final int LAYOUT_RECYCLERVIEWTRAININGLEVEL = 118;

  /**
   * Value 119 gives (119 - 1) / 50 = 2, so the third switch method handles it.
   */
  private static final int LAYOUT_RECYCLERVIEWUPDATEDATE = 119;

  private static final int LAYOUT_RECYCLERVIEWUSER = 120;

  private static final int LAYOUT_RECYCLERVIEWUSERBADGE = 121;

  private static final int LAYOUT_RECYCLERVIEWUSERGRADEHISTORY = 122;

  private static final int LAYOUT_RECYCLERVIEWUSERLIKE = 123;

  private static final int LAYOUT_RECYCLERVIEWUSERNOTICE = 124;

  private static final int LAYOUT_RECYCLERVIEWUSERNOTICELOGBOOK = 125;

  private static final int LAYOUT_RECYCLERVIEWUSERNOTICEMOVIE = 126;

  private static final int LAYOUT_RECYCLERVIEWUSERNOTICEMOVIECONTENT = 127;

  private static final int LAYOUT_RECYCLERVIEWUSERSTAMP = 128;

  private static final int LAYOUT_RECYCLERVIEWUSERSUMMARY = 129;

  private static final int LAYOUT_RECYCLERVIEWUSERSUMMARYEDIT = 130;

  private static final int LAYOUT_SEARCHMAPSTORESHEET = 131;

  private static final int LAYOUT_SUBTABITEM = 132;

  private static final int LAYOUT_TABITEMCURRENTSHOP = 133;

  private static final int LAYOUT_TABITEMINCOMING = 134;

  private static final int LAYOUT_TABITEMVALUE = 135;

  private static final int LAYOUT_TABITEMVIEW = 136;

  private static final int LAYOUT_USERSUMMARYGRADE = 137;

  private static final int LAYOUT_VIEWBADGE = 138;

  private static final int LAYOUT_VIEWCOUNTLOGBOOKDETAIL = 139;

  private static final int LAYOUT_VIEWGRADELOGBOOK = 140;

  private static final int LAYOUT_VIEWGRADELOGBOOKDETAIL = 141;

  private static final int LAYOUT_VIEWGRADENEWSETSTORE = 142;

  private static final int LAYOUT_VIEWGRADENOTICE = 143;

  private static final int LAYOUT_VIEWGRADESUMMARY = 144;

  private static final int LAYOUT_VIEWPAGERVIEWWALKTHROUGH = 145;

  private static final int LAYOUT_VIEWPAGERVIEWWALKTHROUGHLAST = 146;

  /**
   * This is the highest id, and (147 - 1) / 50 = 2 puts it in the third group. Ids 148 to 150
   * would still route to the third method and would need cases there. An id of 151 or above gives
   * quotient 3, which getDataBinder's switch does not handle, so it would quietly return null.
   */
  private static final int LAYOUT_VIEWVOTINGGRAPH = 147;

  /**
   * Keys are layout resource ids and values are the internal ids above. The capacity of 147
   * matches the number of constants but only presizes the array; extra entries would still be
   * stored.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(147);

  static {
    // This static block runs once, during class initialization, after the field initializer above
    // because it comes later in the class text. The array is therefore full before any
    // getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.activity_authorization_help, LAYOUT_ACTIVITYAUTHORIZATIONHELP);
    // Each put pairs one layout's resource id with its internal id. A resource id left out here
    // makes getDataBinder return null for that layout instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.activity_fragment, LAYOUT_ACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.activity_gym_gps_help, LAYOUT_ACTIVITYGYMGPSHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.activity_walkthrough, LAYOUT_ACTIVITYWALKTHROUGH);
    // SparseIntArray.put replaces the value of an existing key. If two puts used the same resource
    // id, only the later mapping would survive and the earlier layout would bind through the wrong
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.appbar, LAYOUT_APPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.appbar_newset, LAYOUT_APPBARNEWSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.appbar_search, LAYOUT_APPBARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.appbar_search_dummy, LAYOUT_APPBARSEARCHDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.dialog_birthday, LAYOUT_DIALOGBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.dialog_gender, LAYOUT_DIALOGGENDER);
    // Both sides must name the same layout. Pairing a resource id with another layout's constant
    // sends the view to the wrong case, where the tag comparison fails and throws
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_badge_detail, LAYOUT_FRAGMENTBADGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_barcode_edit, LAYOUT_FRAGMENTBARCODEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_barcode_popup, LAYOUT_FRAGMENTBARCODEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_based_imaging, LAYOUT_FRAGMENTBASEDIMAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_challenge_detail, LAYOUT_FRAGMENTCHALLENGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_challenge_imaging, LAYOUT_FRAGMENTCHALLENGEIMAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_edit_spray, LAYOUT_FRAGMENTEDITSPRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_images, LAYOUT_FRAGMENTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_incoming_register, LAYOUT_FRAGMENTINCOMINGREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_new_challenge_gym_spray, LAYOUT_FRAGMENTNEWCHALLENGEGYMSPRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_new_challenge_official_spray, LAYOUT_FRAGMENTNEWCHALLENGEOFFICIALSPRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_new_challenge_stamp, LAYOUT_FRAGMENTNEWCHALLENGESTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_newset_content, LAYOUT_FRAGMENTNEWSETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_newset_detail, LAYOUT_FRAGMENTNEWSETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_reaction_users, LAYOUT_FRAGMENTREACTIONUSERS);
    // Example: fragment_recycler_view maps to 31, and (31 - 1) / 50 = 0 sends it to
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_recycler_view, LAYOUT_FRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_recycler_view_appbar, LAYOUT_FRAGMENTRECYCLERVIEWAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_recycler_view_search_appbar, LAYOUT_FRAGMENTRECYCLERVIEWSEARCHAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_recycler_view_segment_appbar, LAYOUT_FRAGMENTRECYCLERVIEWSEGMENTAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_recycler_view_subtab, LAYOUT_FRAGMENTRECYCLERVIEWSUBTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_recycler_view_tab_appbar, LAYOUT_FRAGMENTRECYCLERVIEWTABAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_recycler_view_tab_subtab, LAYOUT_FRAGMENTRECYCLERVIEWTABSUBTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_search_map, LAYOUT_FRAGMENTSEARCHMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_select_spray_wall, LAYOUT_FRAGMENTSELECTSPRAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_settings_notification, LAYOUT_FRAGMENTSETTINGSNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_settings_range_session, LAYOUT_FRAGMENTSETTINGSRANGESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_settings_social, LAYOUT_FRAGMENTSETTINGSSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_special_challenge_mode, LAYOUT_FRAGMENTSPECIALCHALLENGEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_spray_list, LAYOUT_FRAGMENTSPRAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_stamp_detail, LAYOUT_FRAGMENTSTAMPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_store_detail, LAYOUT_FRAGMENTSTOREDETAIL);
    // This is the last mapping that reaches the first group: fragment_store_detail_spray_set_list
    // gets 50, and 49 / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_store_detail_spray_set_list, LAYOUT_FRAGMENTSTOREDETAILSPRAYSETLIST);
    // fragment_store_spray_list gets 51, the first value whose group number, 50 / 50 = 1, selects
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_store_spray_list, LAYOUT_FRAGMENTSTORESPRAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_tab_view_pager, LAYOUT_FRAGMENTTABVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_training, LAYOUT_FRAGMENTTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_training_list, LAYOUT_FRAGMENTTRAININGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_training_result, LAYOUT_FRAGMENTTRAININGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_training_start, LAYOUT_FRAGMENTTRAININGSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_user_badge_history, LAYOUT_FRAGMENTUSERBADGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_user_edit, LAYOUT_FRAGMENTUSEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    // pager_cell_image gets 61, and (61 - 1) / 50 = 1, so the second switch method builds it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.pager_cell_image, LAYOUT_PAGERCELLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.pager_cell_step_image, LAYOUT_PAGERCELLSTEPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.pager_cell_training_project, LAYOUT_PAGERCELLTRAININGPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.popover_brush, LAYOUT_POPOVERBRUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_badge, LAYOUT_RECYCLERVIEWBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_badge_detail, LAYOUT_RECYCLERVIEWBADGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_barcode, LAYOUT_RECYCLERVIEWBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_blank, LAYOUT_RECYCLERVIEWBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_challenge_detail_header, LAYOUT_RECYCLERVIEWCHALLENGEDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_challenge_detail_header_spray, LAYOUT_RECYCLERVIEWCHALLENGEDETAILHEADERSPRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_challenge_detail_my_clear, LAYOUT_RECYCLERVIEWCHALLENGEDETAILMYCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_challenge_detail_user, LAYOUT_RECYCLERVIEWCHALLENGEDETAILUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_default, LAYOUT_RECYCLERVIEWDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_empty, LAYOUT_RECYCLERVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_follow_user, LAYOUT_RECYCLERVIEWFOLLOWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_grade_achieve_history, LAYOUT_RECYCLERVIEWGRADEACHIEVEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_grade_bar_items, LAYOUT_RECYCLERVIEWGRADEBARITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_help, LAYOUT_RECYCLERVIEWHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_iconic_object, LAYOUT_RECYCLERVIEWICONICOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_incoming, LAYOUT_RECYCLERVIEWINCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_loading, LAYOUT_RECYCLERVIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_logbook, LAYOUT_RECYCLERVIEWLOGBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_logbook_detail_header, LAYOUT_RECYCLERVIEWLOGBOOKDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_logbook_monthly, LAYOUT_RECYCLERVIEWLOGBOOKMONTHLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_newset, LAYOUT_RECYCLERVIEWNEWSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_newset_detail_header, LAYOUT_RECYCLERVIEWNEWSETDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_newset_store_grade_bar_items, LAYOUT_RECYCLERVIEWNEWSETSTOREGRADEBARITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_popup_close, LAYOUT_RECYCLERVIEWPOPUPCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_ranking, LAYOUT_RECYCLERVIEWRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_ranking_desc, LAYOUT_RECYCLERVIEWRANKINGDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_reaction_user, LAYOUT_RECYCLERVIEWREACTIONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_search_country, LAYOUT_RECYCLERVIEWSEARCHCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_search_country_header, LAYOUT_RECYCLERVIEWSEARCHCOUNTRYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_search_favorite, LAYOUT_RECYCLERVIEWSEARCHFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_search_result, LAYOUT_RECYCLERVIEWSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_search_result_store, LAYOUT_RECYCLERVIEWSEARCHRESULTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_search_result_user, LAYOUT_RECYCLERVIEWSEARCHRESULTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_search_spray, LAYOUT_RECYCLERVIEWSEARCHSPRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_search_store_detail, LAYOUT_RECYCLERVIEWSEARCHSTOREDETAIL);
    // recycler_view_section_header gets 100, and 99 / 50 = 1 keeps it in the second group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_section_header, LAYOUT_RECYCLERVIEWSECTIONHEADER);
    // recycler_view_space gets 101, and 100 / 50 = 2 moves it to internalGetViewDataBinding2. Its
    // value is one below recycler_view_space_ad's 102.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_space, LAYOUT_RECYCLERVIEWSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_space_ad, LAYOUT_RECYCLERVIEWSPACEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_stamp, LAYOUT_RECYCLERVIEWSTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_stamp_detail, LAYOUT_RECYCLERVIEWSTAMPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_stamp_item, LAYOUT_RECYCLERVIEWSTAMPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_stamp_product, LAYOUT_RECYCLERVIEWSTAMPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_store_badge, LAYOUT_RECYCLERVIEWSTOREBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_store_info, LAYOUT_RECYCLERVIEWSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_store_info_map, LAYOUT_RECYCLERVIEWSTOREINFOMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_store_info_special_challenge, LAYOUT_RECYCLERVIEWSTOREINFOSPECIALCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_store_map_header, LAYOUT_RECYCLERVIEWSTOREMAPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_store_set, LAYOUT_RECYCLERVIEWSTORESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_tab_layout_section, LAYOUT_RECYCLERVIEWTABLAYOUTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_text, LAYOUT_RECYCLERVIEWTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_text_section, LAYOUT_RECYCLERVIEWTEXTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_training_archive_history, LAYOUT_RECYCLERVIEWTRAININGARCHIVEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_training_history, LAYOUT_RECYCLERVIEWTRAININGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_training_level, LAYOUT_RECYCLERVIEWTRAININGLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_update_date, LAYOUT_RECYCLERVIEWUPDATEDATE);
    // recycler_view_user gets 120, and (120 - 1) / 50 = 2 routes it to the third switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_user, LAYOUT_RECYCLERVIEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_user_badge, LAYOUT_RECYCLERVIEWUSERBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_user_grade_history, LAYOUT_RECYCLERVIEWUSERGRADEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_user_like, LAYOUT_RECYCLERVIEWUSERLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_user_notice, LAYOUT_RECYCLERVIEWUSERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_user_notice_logbook, LAYOUT_RECYCLERVIEWUSERNOTICELOGBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_user_notice_movie, LAYOUT_RECYCLERVIEWUSERNOTICEMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_user_notice_movie_content, LAYOUT_RECYCLERVIEWUSERNOTICEMOVIECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_user_stamp, LAYOUT_RECYCLERVIEWUSERSTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_user_summary, LAYOUT_RECYCLERVIEWUSERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.recycler_view_user_summary_edit, LAYOUT_RECYCLERVIEWUSERSUMMARYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.search_map_store_sheet, LAYOUT_SEARCHMAPSTORESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.sub_tab_item, LAYOUT_SUBTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.tab_item_current_shop, LAYOUT_TABITEMCURRENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.tab_item_incoming, LAYOUT_TABITEMINCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.tab_item_value, LAYOUT_TABITEMVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.tab_item_view, LAYOUT_TABITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.user_summary_grade, LAYOUT_USERSUMMARYGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.view_badge, LAYOUT_VIEWBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.view_count_logbook_detail, LAYOUT_VIEWCOUNTLOGBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.view_grade_logbook, LAYOUT_VIEWGRADELOGBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.view_grade_logbook_detail, LAYOUT_VIEWGRADELOGBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.view_grade_newset_store, LAYOUT_VIEWGRADENEWSETSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.view_grade_notice, LAYOUT_VIEWGRADENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.view_grade_summary, LAYOUT_VIEWGRADESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.view_pager_view_walkthrough, LAYOUT_VIEWPAGERVIEWWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.view_pager_view_walkthrough_last, LAYOUT_VIEWPAGERVIEWWALKTHROUGHLAST);
    // This is the last put, with value 147, and 146 / 50 = 2. Once the block finishes, lookups
    // only read this array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melretor.rocky.R.layout.view_voting_graph, LAYOUT_VIEWVOTINGGRAPH);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case compares the tag with that layout's
   * literal tag string. A match returns a new binding over the given view, and a mismatch throws
   * IllegalArgumentException naming the layout and the tag it received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels are the private static final int constants above. Because they are
    // compile-time constants, they can serve as switch labels.
    switch(internalId) {
      // Id 1, the smallest, comes here because (1 - 1) / 50 = 0. The tag must equal the whole
      // literal, suffix included. Any other string fails, even a longer one that starts with this
      // text.
      case  LAYOUT_ACTIVITYAUTHORIZATIONHELP: {
        // equals is called on the literal, not on the tag, so a tag of a type other than String
        // simply compares unequal. A null tag never gets this far, because getDataBinder has
        // already thrown for it.
        if ("layout/activity_authorization_help_0".equals(tag)) {
          // Each call makes a new binding object. Nothing here caches or reuses one, so binding
          // the same view twice yields two distinct instances.
          return new ActivityAuthorizationHelpBindingImpl(component, view);
        }
        // String concatenation inserts the tag's toString into the message, so a tag that is not a
        // String still shows up in the error text.
        throw new IllegalArgumentException("The tag for activity_authorization_help is invalid. Received: " + tag);
      }
      // Id 2. This case is reached only after getDataBinder found the resource id in
      // INTERNAL_LAYOUT_ID_LOOKUP. A view whose layout is not registered never reaches any case.
      case  LAYOUT_ACTIVITYFRAGMENT: {
        if ("layout/activity_fragment_0".equals(tag)) {
          // The component is passed to the constructor as it came in. This method never
          // dereferences it, so whether null is acceptable is up to the binding class.
          return new ActivityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
      }
      // Id 3. Every case ends in either return or throw, so control never falls through into the
      // next case even though there are no break statements.
      case  LAYOUT_ACTIVITYGYMGPSHELP: {
        if ("layout/activity_gym_gps_help_0".equals(tag)) {
          return new ActivityGymGpsHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gym_gps_help is invalid. Received: " + tag);
      }
      // Id 4 is the activity login layout. The fragment login layout has its own id, 23, and its
      // own tag, so the two cannot be confused even though both names end in login.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // The constructor receives the root view itself. The mapper reads nothing from the view
          // except the tag, which its caller has already fetched.
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALKTHROUGH: {
        if ("layout/activity_walkthrough_0".equals(tag)) {
          return new ActivityWalkthroughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walkthrough is invalid. Received: " + tag);
      }
      // Id 7. Of the four appbar layouts, this literal is the shortest. Because the match needs
      // the whole string to be equal, a tag from the newset, search or search-dummy variant throws
      // here rather than binding as the plain appbar.
      case  LAYOUT_APPBAR: {
        if ("layout/appbar_0".equals(tag)) {
          return new AppbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar is invalid. Received: " + tag);
      }
      // Id 8, since (8 - 1) / 50 = 0. The newset variant shares the appbar prefix but has its own
      // tag literal and binding class.
      case  LAYOUT_APPBARNEWSET: {
        if ("layout/appbar_newset_0".equals(tag)) {
          return new AppbarNewsetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_newset is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARSEARCH: {
        if ("layout/appbar_search_0".equals(tag)) {
          return new AppbarSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_search is invalid. Received: " + tag);
      }
      // Id 10. This literal is also this layout's key in InnerLayoutIdLookup, and the two must
      // change together for getLayoutId to agree with this check.
      case  LAYOUT_APPBARSEARCHDUMMY: {
        if ("layout/appbar_search_dummy_0".equals(tag)) {
          return new AppbarSearchDummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_search_dummy is invalid. Received: " + tag);
      }
      // Id 11 is the first dialog layout. It follows the same compare-then-construct steps as the
      // activities, so a dialog's root needs the same tag as a screen's root.
      case  LAYOUT_DIALOGBIRTHDAY: {
        if ("layout/dialog_birthday_0".equals(tag)) {
          return new DialogBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGENDER: {
        if ("layout/dialog_gender_0".equals(tag)) {
          return new DialogGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gender is invalid. Received: " + tag);
      }
      // Id 13. The fragment layouts run from here to id 60, which is why they are split across the
      // first two switch methods.
      case  LAYOUT_FRAGMENTBADGEDETAIL: {
        if ("layout/fragment_badge_detail_0".equals(tag)) {
          return new FragmentBadgeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_badge_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBARCODEEDIT: {
        if ("layout/fragment_barcode_edit_0".equals(tag)) {
          return new FragmentBarcodeEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_barcode_edit is invalid. Received: " + tag);
      }
      // Id 15. The barcode edit and barcode popup layouts are separate cases, and each checks its
      // own tag before building its own binding.
      case  LAYOUT_FRAGMENTBARCODEPOPUP: {
        if ("layout/fragment_barcode_popup_0".equals(tag)) {
          return new FragmentBarcodePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_barcode_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEDIMAGING: {
        if ("layout/fragment_based_imaging_0".equals(tag)) {
          return new FragmentBasedImagingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_based_imaging is invalid. Received: " + tag);
      }
      // Id 17, since (17 - 1) / 50 = 0. A mismatched tag throws before any binding constructor
      // runs, so no partly built binding is returned.
      case  LAYOUT_FRAGMENTCHALLENGEDETAIL: {
        if ("layout/fragment_challenge_detail_0".equals(tag)) {
          return new FragmentChallengeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHALLENGEIMAGING: {
        if ("layout/fragment_challenge_imaging_0".equals(tag)) {
          return new FragmentChallengeImagingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_imaging is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITSPRAY: {
        if ("layout/fragment_edit_spray_0".equals(tag)) {
          // The arguments are in the order component, view, as in every constructor call in these
          // switches.
          return new FragmentEditSprayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_spray is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGES: {
        if ("layout/fragment_images_0".equals(tag)) {
          return new FragmentImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_images is invalid. Received: " + tag);
      }
      // Id 21. Its return type is ViewDataBinding, so a caller that needs the specific binding
      // class has to cast the result.
      case  LAYOUT_FRAGMENTINCOMINGREGISTER: {
        if ("layout/fragment_incoming_register_0".equals(tag)) {
          return new FragmentIncomingRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_incoming_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADING: {
        if ("layout/fragment_loading_0".equals(tag)) {
          return new FragmentLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // Id 24 is the first of three new-challenge layouts, ids 24 to 26. They differ only in the
      // suffix after fragment_new_challenge, and each literal must match exactly.
      case  LAYOUT_FRAGMENTNEWCHALLENGEGYMSPRAY: {
        if ("layout/fragment_new_challenge_gym_spray_0".equals(tag)) {
          return new FragmentNewChallengeGymSprayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_challenge_gym_spray is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWCHALLENGEOFFICIALSPRAY: {
        if ("layout/fragment_new_challenge_official_spray_0".equals(tag)) {
          return new FragmentNewChallengeOfficialSprayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_challenge_official_spray is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWCHALLENGESTAMP: {
        if ("layout/fragment_new_challenge_stamp_0".equals(tag)) {
          return new FragmentNewChallengeStampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_challenge_stamp is invalid. Received: " + tag);
      }
      // Id 27. Newset content and newset detail have adjacent ids, 27 and 28, and separate tag
      // literals.
      case  LAYOUT_FRAGMENTNEWSETCONTENT: {
        if ("layout/fragment_newset_content_0".equals(tag)) {
          return new FragmentNewsetContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newset_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSETDETAIL: {
        if ("layout/fragment_newset_detail_0".equals(tag)) {
          return new FragmentNewsetDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newset_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
        if ("layout/fragment_privacy_policy_0".equals(tag)) {
          return new FragmentPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREACTIONUSERS: {
        if ("layout/fragment_reaction_users_0".equals(tag)) {
          return new FragmentReactionUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reaction_users is invalid. Received: " + tag);
      }
      // Id 31 is the base recycler-view fragment. The six variants that follow, ids 32 to 37, all
      // start with this name, and only whole-string equality stops a variant's tag from binding
      // here.
      case  LAYOUT_FRAGMENTRECYCLERVIEW: {
        if ("layout/fragment_recycler_view_0".equals(tag)) {
          // If a view with layout id 31 carried the appbar variant's tag, equals would fail here
          // and the throw below would report that tag.
          return new FragmentRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEWAPPBAR: {
        if ("layout/fragment_recycler_view_appbar_0".equals(tag)) {
          return new FragmentRecyclerViewAppbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view_appbar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEWSEARCHAPPBAR: {
        if ("layout/fragment_recycler_view_search_appbar_0".equals(tag)) {
          return new FragmentRecyclerViewSearchAppbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view_search_appbar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEWSEGMENTAPPBAR: {
        if ("layout/fragment_recycler_view_segment_appbar_0".equals(tag)) {
          return new FragmentRecyclerViewSegmentAppbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view_segment_appbar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEWSUBTAB: {
        if ("layout/fragment_recycler_view_subtab_0".equals(tag)) {
          return new FragmentRecyclerViewSubtabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view_subtab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEWTABAPPBAR: {
        if ("layout/fragment_recycler_view_tab_appbar_0".equals(tag)) {
          return new FragmentRecyclerViewTabAppbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view_tab_appbar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEWTABSUBTAB: {
        if ("layout/fragment_recycler_view_tab_subtab_0".equals(tag)) {
          return new FragmentRecyclerViewTabSubtabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view_tab_subtab is invalid. Received: " + tag);
      }
      // Id 38. The three search fragment layouts use ids 38 to 40, all in the first group.
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHMAP: {
        if ("layout/fragment_search_map_0".equals(tag)) {
          return new FragmentSearchMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      // Id 41, since (41 - 1) / 50 = 0. Like every case, it is reached only when the internal id
      // equals this constant exactly.
      case  LAYOUT_FRAGMENTSELECTSPRAYWALL: {
        if ("layout/fragment_select_spray_wall_0".equals(tag)) {
          return new FragmentSelectSprayWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_spray_wall is invalid. Received: " + tag);
      }
      // Id 42 opens four settings layouts, ids 42 to 45. Each has its own literal, although all
      // four start with fragment_settings.
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSNOTIFICATION: {
        if ("layout/fragment_settings_notification_0".equals(tag)) {
          return new FragmentSettingsNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSRANGESESSION: {
        if ("layout/fragment_settings_range_session_0".equals(tag)) {
          return new FragmentSettingsRangeSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_range_session is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSSOCIAL: {
        if ("layout/fragment_settings_social_0".equals(tag)) {
          return new FragmentSettingsSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_social is invalid. Received: " + tag);
      }
      // Id 46. A tag check that fails here throws, so getDataBinder returns nothing for this
      // layout in that case.
      case  LAYOUT_FRAGMENTSPECIALCHALLENGEMODE: {
        if ("layout/fragment_special_challenge_mode_0".equals(tag)) {
          return new FragmentSpecialChallengeModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_challenge_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPRAYLIST: {
        if ("layout/fragment_spray_list_0".equals(tag)) {
          return new FragmentSprayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spray_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTAMPDETAIL: {
        if ("layout/fragment_stamp_detail_0".equals(tag)) {
          return new FragmentStampDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stamp_detail is invalid. Received: " + tag);
      }
      // Id 49, the second-to-last id this method handles. The store-detail literal is a prefix of
      // id 50's literal, and exact equality keeps the two apart.
      case  LAYOUT_FRAGMENTSTOREDETAIL: {
        if ("layout/fragment_store_detail_0".equals(tag)) {
          return new FragmentStoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_detail is invalid. Received: " + tag);
      }
      // Id 50, the last id in this method's range, since (50 - 1) / 50 = 0. A layout added with an
      // id of 50 or below must get its case in this switch.
      case  LAYOUT_FRAGMENTSTOREDETAILSPRAYSETLIST: {
        if ("layout/fragment_store_detail_spray_set_list_0".equals(tag)) {
          return new FragmentStoreDetailSpraySetListBindingImpl(component, view);
        }
        // As in every case, the layout name in the message matches the tag literal above. Keep
        // them aligned when a layout is renamed, so errors name the right layout.
        throw new IllegalArgumentException("The tag for fragment_store_detail_spray_set_list is invalid. Received: " + tag);
      }
    }
    // This line runs only when the internal id has no case here. getDataBinder sends only ids 1 to
    // 50 to this method, and each has a case, so it is reached only if the routing and the cases
    // fall out of step. The caller then gets null, as for an unknown layout.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, using the same compare-then-construct steps as the
   * first method. It is called only when (id - 1) / 50 equals 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids below 51 or above 100 have no case here and drop to the final return null.
    switch(internalId) {
      // Id 51, the first in this group: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSTORESPRAYLIST: {
        if ("layout/fragment_store_spray_list_0".equals(tag)) {
          return new FragmentStoreSprayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_spray_list is invalid. Received: " + tag);
      }
      // Id 52 is the tab view pager fragment, routed here because 51 / 50 = 1.
      case  LAYOUT_FRAGMENTTABVIEWPAGER: {
        if ("layout/fragment_tab_view_pager_0".equals(tag)) {
          return new FragmentTabViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_view_pager is invalid. Received: " + tag);
      }
      // Id 53 opens four training fragments, ids 53 to 56. Each compares its own literal, even
      // though they all start with fragment_training.
      case  LAYOUT_FRAGMENTTRAINING: {
        if ("layout/fragment_training_0".equals(tag)) {
          return new FragmentTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAININGLIST: {
        if ("layout/fragment_training_list_0".equals(tag)) {
          return new FragmentTrainingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAININGRESULT: {
        if ("layout/fragment_training_result_0".equals(tag)) {
          return new FragmentTrainingResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAININGSTART: {
        if ("layout/fragment_training_start_0".equals(tag)) {
          return new FragmentTrainingStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_start is invalid. Received: " + tag);
      }
      // Id 57. The user fragment's literal is a prefix of the badge-history and edit literals that
      // follow. equals, not a prefix test, keeps them apart.
      case  LAYOUT_FRAGMENTUSER: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new FragmentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERBADGEHISTORY: {
        if ("layout/fragment_user_badge_history_0".equals(tag)) {
          return new FragmentUserBadgeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_badge_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSEREDIT: {
        if ("layout/fragment_user_edit_0".equals(tag)) {
          return new FragmentUserEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_edit is invalid. Received: " + tag);
      }
      // Id 60 is the last fragment layout. The cases after it cover pager cells, a popover and
      // list items.
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      // Id 61 opens three pager cell layouts, ids 61 to 63. They are bound the same way as full
      // screens and need a tagged root as well.
      case  LAYOUT_PAGERCELLIMAGE: {
        if ("layout/pager_cell_image_0".equals(tag)) {
          return new PagerCellImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_cell_image is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERCELLSTEPIMAGE: {
        if ("layout/pager_cell_step_image_0".equals(tag)) {
          return new PagerCellStepImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_cell_step_image is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERCELLTRAININGPROJECT: {
        if ("layout/pager_cell_training_project_0".equals(tag)) {
          return new PagerCellTrainingProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_cell_training_project is invalid. Received: " + tag);
      }
      // Id 64, the only popover layout. It follows the same check, where a mismatch throws with
      // the received tag.
      case  LAYOUT_POPOVERBRUSH: {
        if ("layout/popover_brush_0".equals(tag)) {
          return new PopoverBrushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popover_brush is invalid. Received: " + tag);
      }
      // Id 65 opens the run of recycler-view item layouts. The run continues to id 130 and crosses
      // into the third switch method at 101.
      case  LAYOUT_RECYCLERVIEWBADGE: {
        if ("layout/recycler_view_badge_0".equals(tag)) {
          return new RecyclerViewBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWBADGEDETAIL: {
        if ("layout/recycler_view_badge_detail_0".equals(tag)) {
          return new RecyclerViewBadgeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_badge_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWBARCODE: {
        if ("layout/recycler_view_barcode_0".equals(tag)) {
          return new RecyclerViewBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_barcode is invalid. Received: " + tag);
      }
      // Id 68. Even a blank list item must carry its tag, because getDataBinder rejects an
      // untagged root before it reaches here.
      case  LAYOUT_RECYCLERVIEWBLANK: {
        if ("layout/recycler_view_blank_0".equals(tag)) {
          return new RecyclerViewBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_blank is invalid. Received: " + tag);
      }
      // Id 69. Four challenge-detail item layouts use ids 69 to 72.
      case  LAYOUT_RECYCLERVIEWCHALLENGEDETAILHEADER: {
        if ("layout/recycler_view_challenge_detail_header_0".equals(tag)) {
          return new RecyclerViewChallengeDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_challenge_detail_header is invalid. Received: " + tag);
      }
      // Id 70's literal is id 69's literal with _spray added. A header-spray tag arriving at case
      // 69 would therefore throw instead of binding as the plain header.
      case  LAYOUT_RECYCLERVIEWCHALLENGEDETAILHEADERSPRAY: {
        if ("layout/recycler_view_challenge_detail_header_spray_0".equals(tag)) {
          return new RecyclerViewChallengeDetailHeaderSprayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_challenge_detail_header_spray is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWCHALLENGEDETAILMYCLEAR: {
        if ("layout/recycler_view_challenge_detail_my_clear_0".equals(tag)) {
          return new RecyclerViewChallengeDetailMyClearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_challenge_detail_my_clear is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWCHALLENGEDETAILUSER: {
        if ("layout/recycler_view_challenge_detail_user_0".equals(tag)) {
          return new RecyclerViewChallengeDetailUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_challenge_detail_user is invalid. Received: " + tag);
      }
      // Id 73, since (73 - 1) / 50 = 1.
      case  LAYOUT_RECYCLERVIEWDEFAULT: {
        if ("layout/recycler_view_default_0".equals(tag)) {
          return new RecyclerViewDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_default is invalid. Received: " + tag);
      }
      // Id 74, the empty-list item. It still returns a new binding object, not null, once its tag
      // matches.
      case  LAYOUT_RECYCLERVIEWEMPTY: {
        if ("layout/recycler_view_empty_0".equals(tag)) {
          return new RecyclerViewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWFOLLOWUSER: {
        if ("layout/recycler_view_follow_user_0".equals(tag)) {
          return new RecyclerViewFollowUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_follow_user is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWGRADEACHIEVEHISTORY: {
        if ("layout/recycler_view_grade_achieve_history_0".equals(tag)) {
          return new RecyclerViewGradeAchieveHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_grade_achieve_history is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWGRADEBARITEMS: {
        if ("layout/recycler_view_grade_bar_items_0".equals(tag)) {
          return new RecyclerViewGradeBarItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_grade_bar_items is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWHELP: {
        if ("layout/recycler_view_help_0".equals(tag)) {
          return new RecyclerViewHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_help is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWICONICOBJECT: {
        if ("layout/recycler_view_iconic_object_0".equals(tag)) {
          return new RecyclerViewIconicObjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_iconic_object is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWINCOMING: {
        if ("layout/recycler_view_incoming_0".equals(tag)) {
          return new RecyclerViewIncomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_incoming is invalid. Received: " + tag);
      }
      // Id 81. The loading item is bound like any other row and needs its exact tag.
      case  LAYOUT_RECYCLERVIEWLOADING: {
        if ("layout/recycler_view_loading_0".equals(tag)) {
          return new RecyclerViewLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_loading is invalid. Received: " + tag);
      }
      // Id 82. The logbook item layouts use ids 82 to 84, and the detail-header and monthly
      // literals both start with the plain logbook one.
      case  LAYOUT_RECYCLERVIEWLOGBOOK: {
        if ("layout/recycler_view_logbook_0".equals(tag)) {
          return new RecyclerViewLogbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_logbook is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWLOGBOOKDETAILHEADER: {
        if ("layout/recycler_view_logbook_detail_header_0".equals(tag)) {
          return new RecyclerViewLogbookDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_logbook_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWLOGBOOKMONTHLY: {
        if ("layout/recycler_view_logbook_monthly_0".equals(tag)) {
          return new RecyclerViewLogbookMonthlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_logbook_monthly is invalid. Received: " + tag);
      }
      // Id 85. Newset item layouts use ids 85 to 87, and each checks its full literal.
      case  LAYOUT_RECYCLERVIEWNEWSET: {
        if ("layout/recycler_view_newset_0".equals(tag)) {
          return new RecyclerViewNewsetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_newset is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWNEWSETDETAILHEADER: {
        if ("layout/recycler_view_newset_detail_header_0".equals(tag)) {
          return new RecyclerViewNewsetDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_newset_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWNEWSETSTOREGRADEBARITEMS: {
        if ("layout/recycler_view_newset_store_grade_bar_items_0".equals(tag)) {
          return new RecyclerViewNewsetStoreGradeBarItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_newset_store_grade_bar_items is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWPOPUPCLOSE: {
        if ("layout/recycler_view_popup_close_0".equals(tag)) {
          return new RecyclerViewPopupCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_popup_close is invalid. Received: " + tag);
      }
      // Ids 89 and 90 are the ranking layouts. The desc literal extends the plain one, so each
      // needs its own exact match.
      case  LAYOUT_RECYCLERVIEWRANKING: {
        if ("layout/recycler_view_ranking_0".equals(tag)) {
          return new RecyclerViewRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWRANKINGDESC: {
        if ("layout/recycler_view_ranking_desc_0".equals(tag)) {
          return new RecyclerViewRankingDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_ranking_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWREACTIONUSER: {
        if ("layout/recycler_view_reaction_user_0".equals(tag)) {
          return new RecyclerViewReactionUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_reaction_user is invalid. Received: " + tag);
      }
      // Ids 92 and 93 are the country search row and its header. The header literal extends the
      // row literal by _header.
      case  LAYOUT_RECYCLERVIEWSEARCHCOUNTRY: {
        if ("layout/recycler_view_search_country_0".equals(tag)) {
          return new RecyclerViewSearchCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_search_country is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWSEARCHCOUNTRYHEADER: {
        if ("layout/recycler_view_search_country_header_0".equals(tag)) {
          return new RecyclerViewSearchCountryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_search_country_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWSEARCHFAVORITE: {
        if ("layout/recycler_view_search_favorite_0".equals(tag)) {
          return new RecyclerViewSearchFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_search_favorite is invalid. Received: " + tag);
      }
      // Id 95. The three search result item layouts use ids 95 to 97, and store and user are
      // suffixes on the plain result literal.
      case  LAYOUT_RECYCLERVIEWSEARCHRESULT: {
        if ("layout/recycler_view_search_result_0".equals(tag)) {
          return new RecyclerViewSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWSEARCHRESULTSTORE: {
        if ("layout/recycler_view_search_result_store_0".equals(tag)) {
          return new RecyclerViewSearchResultStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_search_result_store is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWSEARCHRESULTUSER: {
        if ("layout/recycler_view_search_result_user_0".equals(tag)) {
          return new RecyclerViewSearchResultUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_search_result_user is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWSEARCHSPRAY: {
        if ("layout/recycler_view_search_spray_0".equals(tag)) {
          return new RecyclerViewSearchSprayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_search_spray is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWSEARCHSTOREDETAIL: {
        if ("layout/recycler_view_search_store_detail_0".equals(tag)) {
          return new RecyclerViewSearchStoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_search_store_detail is invalid. Received: " + tag);
      }
      // Id 100, the last in this method, since (100 - 1) / 50 = 1. A new id up to 100 belongs in
      // this switch.
      case  LAYOUT_RECYCLERVIEWSECTIONHEADER: {
        if ("layout/recycler_view_section_header_0".equals(tag)) {
          return new RecyclerViewSectionHeaderBindingImpl(component, view);
        }
        // The message repeats the layout name from the tag literal above, so a failing bind shows
        // which layout expected which tag.
        throw new IllegalArgumentException("The tag for recycler_view_section_header is invalid. Received: " + tag);
      }
    }
    // This is the same fallback as in the first method. It is reached only if an id between 51 and
    // 100 has no case, and the caller then gets null.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 147, the quotient-2 group of the routing formula. It
   * has only 47 cases because the ids end at 147.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids 148 to 150 would also be routed here, and without cases they would end at return null.
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2, the first id this method handles.
      case  LAYOUT_RECYCLERVIEWSPACE: {
        if ("layout/recycler_view_space_0".equals(tag)) {
          return new RecyclerViewSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_space is invalid. Received: " + tag);
      }
      // Id 102. The space-ad literal extends the plain space literal, so each needs its own exact
      // match.
      case  LAYOUT_RECYCLERVIEWSPACEAD: {
        if ("layout/recycler_view_space_ad_0".equals(tag)) {
          return new RecyclerViewSpaceAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_space_ad is invalid. Received: " + tag);
      }
      // Id 103. The stamp item layouts use ids 103 to 106, and the detail, item and product
      // literals all start with the plain stamp one.
      case  LAYOUT_RECYCLERVIEWSTAMP: {
        if ("layout/recycler_view_stamp_0".equals(tag)) {
          return new RecyclerViewStampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_stamp is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWSTAMPDETAIL: {
        if ("layout/recycler_view_stamp_detail_0".equals(tag)) {
          return new RecyclerViewStampDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_stamp_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWSTAMPITEM: {
        if ("layout/recycler_view_stamp_item_0".equals(tag)) {
          return new RecyclerViewStampItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_stamp_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWSTAMPPRODUCT: {
        if ("layout/recycler_view_stamp_product_0".equals(tag)) {
          return new RecyclerViewStampProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_stamp_product is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWSTOREBADGE: {
        if ("layout/recycler_view_store_badge_0".equals(tag)) {
          return new RecyclerViewStoreBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_store_badge is invalid. Received: " + tag);
      }
      // Id 108. The store info layouts use ids 108 to 110, with map and special-challenge as
      // suffixes.
      case  LAYOUT_RECYCLERVIEWSTOREINFO: {
        if ("layout/recycler_view_store_info_0".equals(tag)) {
          return new RecyclerViewStoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_store_info is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWSTOREINFOMAP: {
        if ("layout/recycler_view_store_info_map_0".equals(tag)) {
          return new RecyclerViewStoreInfoMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_store_info_map is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWSTOREINFOSPECIALCHALLENGE: {
        if ("layout/recycler_view_store_info_special_challenge_0".equals(tag)) {
          return new RecyclerViewStoreInfoSpecialChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_store_info_special_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWSTOREMAPHEADER: {
        if ("layout/recycler_view_store_map_header_0".equals(tag)) {
          return new RecyclerViewStoreMapHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_store_map_header is invalid. Received: " + tag);
      }
      // Id 112. The store-set row is the last of the store item layouts before the tab and text
      // sections.
      case  LAYOUT_RECYCLERVIEWSTORESET: {
        if ("layout/recycler_view_store_set_0".equals(tag)) {
          return new RecyclerViewStoreSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_store_set is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWTABLAYOUTSECTION: {
        if ("layout/recycler_view_tab_layout_section_0".equals(tag)) {
          return new RecyclerViewTabLayoutSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_tab_layout_section is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWTEXT: {
        if ("layout/recycler_view_text_0".equals(tag)) {
          return new RecyclerViewTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_text is invalid. Received: " + tag);
      }
      // Id 115. The text-section literal extends id 114's text literal by _section.
      case  LAYOUT_RECYCLERVIEWTEXTSECTION: {
        if ("layout/recycler_view_text_section_0".equals(tag)) {
          return new RecyclerViewTextSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_text_section is invalid. Received: " + tag);
      }
      // Id 116. The training item layouts use ids 116 to 118, with archive history, history and
      // level as separate literals.
      case  LAYOUT_RECYCLERVIEWTRAININGARCHIVEHISTORY: {
        if ("layout/recycler_view_training_archive_history_0".equals(tag)) {
          return new RecyclerViewTrainingArchiveHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_training_archive_history is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWTRAININGHISTORY: {
        if ("layout/recycler_view_training_history_0".equals(tag)) {
          return new RecyclerViewTrainingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_training_history is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWTRAININGLEVEL: {
        if ("layout/recycler_view_training_level_0".equals(tag)) {
          return new RecyclerViewTrainingLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_training_level is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWUPDATEDATE: {
        if ("layout/recycler_view_update_date_0".equals(tag)) {
          return new RecyclerViewUpdateDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_update_date is invalid. Received: " + tag);
      }
      // Id 120 opens the user item layouts, which run through id 130. Many of their literals start
      // with recycler_view_user, and exact equality decides which one matches.
      case  LAYOUT_RECYCLERVIEWUSER: {
        if ("layout/recycler_view_user_0".equals(tag)) {
          return new RecyclerViewUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_user is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWUSERBADGE: {
        if ("layout/recycler_view_user_badge_0".equals(tag)) {
          return new RecyclerViewUserBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_user_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWUSERGRADEHISTORY: {
        if ("layout/recycler_view_user_grade_history_0".equals(tag)) {
          return new RecyclerViewUserGradeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_user_grade_history is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWUSERLIKE: {
        if ("layout/recycler_view_user_like_0".equals(tag)) {
          return new RecyclerViewUserLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_user_like is invalid. Received: " + tag);
      }
      // Id 124. The user notice layouts use ids 124 to 127. The movie-content literal extends the
      // movie literal, which extends the plain notice literal.
      case  LAYOUT_RECYCLERVIEWUSERNOTICE: {
        if ("layout/recycler_view_user_notice_0".equals(tag)) {
          return new RecyclerViewUserNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_user_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWUSERNOTICELOGBOOK: {
        if ("layout/recycler_view_user_notice_logbook_0".equals(tag)) {
          return new RecyclerViewUserNoticeLogbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_user_notice_logbook is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWUSERNOTICEMOVIE: {
        if ("layout/recycler_view_user_notice_movie_0".equals(tag)) {
          return new RecyclerViewUserNoticeMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_user_notice_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWUSERNOTICEMOVIECONTENT: {
        if ("layout/recycler_view_user_notice_movie_content_0".equals(tag)) {
          return new RecyclerViewUserNoticeMovieContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_user_notice_movie_content is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWUSERSTAMP: {
        if ("layout/recycler_view_user_stamp_0".equals(tag)) {
          return new RecyclerViewUserStampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_user_stamp is invalid. Received: " + tag);
      }
      // Ids 129 and 130 are the user summary layouts, with the edit literal extending the plain
      // one.
      case  LAYOUT_RECYCLERVIEWUSERSUMMARY: {
        if ("layout/recycler_view_user_summary_0".equals(tag)) {
          return new RecyclerViewUserSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_user_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWUSERSUMMARYEDIT: {
        if ("layout/recycler_view_user_summary_edit_0".equals(tag)) {
          return new RecyclerViewUserSummaryEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_user_summary_edit is invalid. Received: " + tag);
      }
      // Id 131. A view whose tag fails this check throws at bind time with the received tag in the
      // message.
      case  LAYOUT_SEARCHMAPSTORESHEET: {
        if ("layout/search_map_store_sheet_0".equals(tag)) {
          return new SearchMapStoreSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_map_store_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBTABITEM: {
        if ("layout/sub_tab_item_0".equals(tag)) {
          return new SubTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_tab_item is invalid. Received: " + tag);
      }
      // Id 133. The tab item layouts use ids 133 to 136, each with its own literal.
      case  LAYOUT_TABITEMCURRENTSHOP: {
        if ("layout/tab_item_current_shop_0".equals(tag)) {
          return new TabItemCurrentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_current_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_TABITEMINCOMING: {
        if ("layout/tab_item_incoming_0".equals(tag)) {
          return new TabItemIncomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_incoming is invalid. Received: " + tag);
      }
      case  LAYOUT_TABITEMVALUE: {
        if ("layout/tab_item_value_0".equals(tag)) {
          return new TabItemValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_value is invalid. Received: " + tag);
      }
      case  LAYOUT_TABITEMVIEW: {
        if ("layout/tab_item_view_0".equals(tag)) {
          return new TabItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_view is invalid. Received: " + tag);
      }
      // Id 137. The grade summary for a user has its own binding class, separate from id 144's
      // view_grade_summary.
      case  LAYOUT_USERSUMMARYGRADE: {
        if ("layout/user_summary_grade_0".equals(tag)) {
          return new UserSummaryGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_summary_grade is invalid. Received: " + tag);
      }
      // Id 138 opens the view_ layouts, which run to the end of the table.
      case  LAYOUT_VIEWBADGE: {
        if ("layout/view_badge_0".equals(tag)) {
          return new ViewBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOUNTLOGBOOKDETAIL: {
        if ("layout/view_count_logbook_detail_0".equals(tag)) {
          return new ViewCountLogbookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_count_logbook_detail is invalid. Received: " + tag);
      }
      // Id 140. The grade view layouts use ids 140 to 144. The detail literal extends the plain
      // logbook one.
      case  LAYOUT_VIEWGRADELOGBOOK: {
        if ("layout/view_grade_logbook_0".equals(tag)) {
          return new ViewGradeLogbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grade_logbook is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRADELOGBOOKDETAIL: {
        if ("layout/view_grade_logbook_detail_0".equals(tag)) {
          return new ViewGradeLogbookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grade_logbook_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRADENEWSETSTORE: {
        if ("layout/view_grade_newset_store_0".equals(tag)) {
          return new ViewGradeNewsetStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grade_newset_store is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRADENOTICE: {
        if ("layout/view_grade_notice_0".equals(tag)) {
          return new ViewGradeNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grade_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRADESUMMARY: {
        if ("layout/view_grade_summary_0".equals(tag)) {
          return new ViewGradeSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grade_summary is invalid. Received: " + tag);
      }
      // Ids 145 and 146 are the walkthrough pages. The last-page literal extends the plain one,
      // and each is matched in full.
      case  LAYOUT_VIEWPAGERVIEWWALKTHROUGH: {
        if ("layout/view_pager_view_walkthrough_0".equals(tag)) {
          return new ViewPagerViewWalkthroughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pager_view_walkthrough is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGERVIEWWALKTHROUGHLAST: {
        if ("layout/view_pager_view_walkthrough_last_0".equals(tag)) {
          return new ViewPagerViewWalkthroughLastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pager_view_walkthrough_last is invalid. Received: " + tag);
      }
      // Id 147, the highest, since (147 - 1) / 50 = 2. A new layout after it gets 148 and its case
      // goes here.
      case  LAYOUT_VIEWVOTINGGRAPH: {
        if ("layout/view_voting_graph_0".equals(tag)) {
          return new ViewVotingGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_voting_graph is invalid. Received: " + tag);
      }
    }
    // This line is reached only if an id between 101 and 150 has no case. The caller then sees
    // null, as for an unregistered layout.
    return null;
  }

  /**
   * Entry point for layouts with a single root view. It turns layoutId into an internal id,
   * rejects an untagged root with a RuntimeException, then delegates by group. An unregistered
   * layoutId gives 0 from the lookup, and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get(key) returns 0 when the key is absent, which is why the constants start
    // at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No stored value is negative, so this test accepts exactly the registered ids, the same ones
    // a test against zero would.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to be registered, so views of other layouts are
      // never inspected.
      final Object tag = view.getTag();
      // A null tag is rejected here once, for all cases, with its own message. Without this check,
      // each case's equals would fail and throw IllegalArgumentException reporting null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, one lookup method per group.
      switch((localizedLayoutId - 1) / 50) {
        // Example: id 50 gives 49 / 50 = 0 with integer division, so it goes to the first method,
        // while id 51 gives 50 / 50 = 1.
        case 0: {
          // The local id and the tag are both passed on so that the group method neither repeats
          // the lookup nor reads the view again.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Covers ids 51 to 100; for example, id 100 gives 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Covers ids 101 to 147; for example, id 147 gives 146 / 50 = 2. No case 3 exists, so a
        // quotient of 3 or more leaves the switch.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered layout id and for any group number without a case. In both
    // situations the caller receives null.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. It checks that the array is non-empty
   * and, for a registered layout, that the first root has a tag. No path here builds a binding:
   * after the checks it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id lookup as the single-view method, where 0 means the layout is not
    // registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      // An untagged first root throws the same message as in the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether the layout is registered or not.
    return null;
  }

  /**
   * Reverse lookup from a root tag string, such as layout/appbar_0, to that layout's resource id,
   * using InnerLayoutIdLookup. It returns 0 for a null or unknown tag, the same absent value
   * getDataBinder uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would return null, giving 0 anyway. The early return skips
    // the lookup and avoids initializing the nested class for nothing.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class. Its map is
    // built on demand rather than when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null; unboxing a missing value directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. An id with no entry gives null,
   * because SparseArray.get returns null for a missing key, and no default is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup.sKeys here is what first initializes that class and fills its six
    // entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on, here a single mapper from the androidx base
   * adapters package. Each call creates a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one, so an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the variable-name table is built only when convertBrIdToString first runs.
   * Java initializes a nested class on first use of its static field, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 matches the six puts below, which use ids 0 to 5 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to _all, the data binding library's name for a change that affects every
      // property. The other names follow alphabetically from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "data");
      sKeys.put(3, "fragment");
      // SparseArray.put replaces an existing value, so a repeated id would lose the earlier name.
      // Every id here is distinct.
      sKeys.put(4, "holder");
      sKeys.put(5, "item");
    }
  }

  /**
   * Holder for the tag-to-resource-id map that getLayoutId uses, built on first access. Its keys
   * are the same literals the switch methods compare against, so renaming a layout means changing
   * the key here and the literal and message in its case together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 147, the number of layouts, only presizes the map and does not limit
     * how many entries it can hold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(147);

    static {
      // Each value is the same resource id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key.
      // getLayoutId followed by getDataBinder therefore reaches the case whose literal equals this
      // tag.
      sKeys.put("layout/activity_authorization_help_0", com.melretor.rocky.R.layout.activity_authorization_help);
      sKeys.put("layout/activity_fragment_0", com.melretor.rocky.R.layout.activity_fragment);
      sKeys.put("layout/activity_gym_gps_help_0", com.melretor.rocky.R.layout.activity_gym_gps_help);
      sKeys.put("layout/activity_login_0", com.melretor.rocky.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.melretor.rocky.R.layout.activity_main);
      sKeys.put("layout/activity_walkthrough_0", com.melretor.rocky.R.layout.activity_walkthrough);
      // getLayoutId("layout/appbar_0") returns the appbar resource id. A tag without the _0
      // suffix, such as layout/appbar, is a different key and gives 0.
      sKeys.put("layout/appbar_0", com.melretor.rocky.R.layout.appbar);
      sKeys.put("layout/appbar_newset_0", com.melretor.rocky.R.layout.appbar_newset);
      sKeys.put("layout/appbar_search_0", com.melretor.rocky.R.layout.appbar_search);
      // The dummy search appbar has its own key, so its tag resolves to its own resource id rather
      // than to the plain search appbar's.
      sKeys.put("layout/appbar_search_dummy_0", com.melretor.rocky.R.layout.appbar_search_dummy);
      sKeys.put("layout/dialog_birthday_0", com.melretor.rocky.R.layout.dialog_birthday);
      sKeys.put("layout/dialog_gender_0", com.melretor.rocky.R.layout.dialog_gender);
      sKeys.put("layout/fragment_badge_detail_0", com.melretor.rocky.R.layout.fragment_badge_detail);
      sKeys.put("layout/fragment_barcode_edit_0", com.melretor.rocky.R.layout.fragment_barcode_edit);
      sKeys.put("layout/fragment_barcode_popup_0", com.melretor.rocky.R.layout.fragment_barcode_popup);
      sKeys.put("layout/fragment_based_imaging_0", com.melretor.rocky.R.layout.fragment_based_imaging);
      sKeys.put("layout/fragment_challenge_detail_0", com.melretor.rocky.R.layout.fragment_challenge_detail);
      sKeys.put("layout/fragment_challenge_imaging_0", com.melretor.rocky.R.layout.fragment_challenge_imaging);
      sKeys.put("layout/fragment_edit_spray_0", com.melretor.rocky.R.layout.fragment_edit_spray);
      sKeys.put("layout/fragment_images_0", com.melretor.rocky.R.layout.fragment_images);
      sKeys.put("layout/fragment_incoming_register_0", com.melretor.rocky.R.layout.fragment_incoming_register);
      sKeys.put("layout/fragment_loading_0", com.melretor.rocky.R.layout.fragment_loading);
      // Two layouts end in login, and this key and the activity one differ in their prefix, so
      // each tag resolves to its own resource id.
      sKeys.put("layout/fragment_login_0", com.melretor.rocky.R.layout.fragment_login);
      sKeys.put("layout/fragment_new_challenge_gym_spray_0", com.melretor.rocky.R.layout.fragment_new_challenge_gym_spray);
      sKeys.put("layout/fragment_new_challenge_official_spray_0", com.melretor.rocky.R.layout.fragment_new_challenge_official_spray);
      sKeys.put("layout/fragment_new_challenge_stamp_0", com.melretor.rocky.R.layout.fragment_new_challenge_stamp);
      sKeys.put("layout/fragment_newset_content_0", com.melretor.rocky.R.layout.fragment_newset_content);
      sKeys.put("layout/fragment_newset_detail_0", com.melretor.rocky.R.layout.fragment_newset_detail);
      sKeys.put("layout/fragment_privacy_policy_0", com.melretor.rocky.R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_reaction_users_0", com.melretor.rocky.R.layout.fragment_reaction_users);
      // The six recycler-view fragment variants that follow have longer keys. HashMap matches
      // whole keys, so this entry never answers for them.
      sKeys.put("layout/fragment_recycler_view_0", com.melretor.rocky.R.layout.fragment_recycler_view);
      sKeys.put("layout/fragment_recycler_view_appbar_0", com.melretor.rocky.R.layout.fragment_recycler_view_appbar);
      sKeys.put("layout/fragment_recycler_view_search_appbar_0", com.melretor.rocky.R.layout.fragment_recycler_view_search_appbar);
      sKeys.put("layout/fragment_recycler_view_segment_appbar_0", com.melretor.rocky.R.layout.fragment_recycler_view_segment_appbar);
      sKeys.put("layout/fragment_recycler_view_subtab_0", com.melretor.rocky.R.layout.fragment_recycler_view_subtab);
      sKeys.put("layout/fragment_recycler_view_tab_appbar_0", com.melretor.rocky.R.layout.fragment_recycler_view_tab_appbar);
      sKeys.put("layout/fragment_recycler_view_tab_subtab_0", com.melretor.rocky.R.layout.fragment_recycler_view_tab_subtab);
      sKeys.put("layout/fragment_search_0", com.melretor.rocky.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_map_0", com.melretor.rocky.R.layout.fragment_search_map);
      sKeys.put("layout/fragment_search_result_0", com.melretor.rocky.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_select_spray_wall_0", com.melretor.rocky.R.layout.fragment_select_spray_wall);
      sKeys.put("layout/fragment_settings_0", com.melretor.rocky.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_notification_0", com.melretor.rocky.R.layout.fragment_settings_notification);
      sKeys.put("layout/fragment_settings_range_session_0", com.melretor.rocky.R.layout.fragment_settings_range_session);
      sKeys.put("layout/fragment_settings_social_0", com.melretor.rocky.R.layout.fragment_settings_social);
      sKeys.put("layout/fragment_special_challenge_mode_0", com.melretor.rocky.R.layout.fragment_special_challenge_mode);
      sKeys.put("layout/fragment_spray_list_0", com.melretor.rocky.R.layout.fragment_spray_list);
      sKeys.put("layout/fragment_stamp_detail_0", com.melretor.rocky.R.layout.fragment_stamp_detail);
      sKeys.put("layout/fragment_store_detail_0", com.melretor.rocky.R.layout.fragment_store_detail);
      // The split into groups of fifty applies only to internal ids, not to this map, so entries
      // from all three groups sit in one table.
      sKeys.put("layout/fragment_store_detail_spray_set_list_0", com.melretor.rocky.R.layout.fragment_store_detail_spray_set_list);
      // This tag resolves to the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to 51, the first
      // id of the second switch method.
      sKeys.put("layout/fragment_store_spray_list_0", com.melretor.rocky.R.layout.fragment_store_spray_list);
      sKeys.put("layout/fragment_tab_view_pager_0", com.melretor.rocky.R.layout.fragment_tab_view_pager);
      sKeys.put("layout/fragment_training_0", com.melretor.rocky.R.layout.fragment_training);
      sKeys.put("layout/fragment_training_list_0", com.melretor.rocky.R.layout.fragment_training_list);
      sKeys.put("layout/fragment_training_result_0", com.melretor.rocky.R.layout.fragment_training_result);
      sKeys.put("layout/fragment_training_start_0", com.melretor.rocky.R.layout.fragment_training_start);
      sKeys.put("layout/fragment_user_0", com.melretor.rocky.R.layout.fragment_user);
      sKeys.put("layout/fragment_user_badge_history_0", com.melretor.rocky.R.layout.fragment_user_badge_history);
      sKeys.put("layout/fragment_user_edit_0", com.melretor.rocky.R.layout.fragment_user_edit);
      sKeys.put("layout/fragment_web_view_0", com.melretor.rocky.R.layout.fragment_web_view);
      sKeys.put("layout/pager_cell_image_0", com.melretor.rocky.R.layout.pager_cell_image);
      sKeys.put("layout/pager_cell_step_image_0", com.melretor.rocky.R.layout.pager_cell_step_image);
      sKeys.put("layout/pager_cell_training_project_0", com.melretor.rocky.R.layout.pager_cell_training_project);
      sKeys.put("layout/popover_brush_0", com.melretor.rocky.R.layout.popover_brush);
      sKeys.put("layout/recycler_view_badge_0", com.melretor.rocky.R.layout.recycler_view_badge);
      sKeys.put("layout/recycler_view_badge_detail_0", com.melretor.rocky.R.layout.recycler_view_badge_detail);
      sKeys.put("layout/recycler_view_barcode_0", com.melretor.rocky.R.layout.recycler_view_barcode);
      sKeys.put("layout/recycler_view_blank_0", com.melretor.rocky.R.layout.recycler_view_blank);
      sKeys.put("layout/recycler_view_challenge_detail_header_0", com.melretor.rocky.R.layout.recycler_view_challenge_detail_header);
      sKeys.put("layout/recycler_view_challenge_detail_header_spray_0", com.melretor.rocky.R.layout.recycler_view_challenge_detail_header_spray);
      sKeys.put("layout/recycler_view_challenge_detail_my_clear_0", com.melretor.rocky.R.layout.recycler_view_challenge_detail_my_clear);
      sKeys.put("layout/recycler_view_challenge_detail_user_0", com.melretor.rocky.R.layout.recycler_view_challenge_detail_user);
      sKeys.put("layout/recycler_view_default_0", com.melretor.rocky.R.layout.recycler_view_default);
      // An empty-list row still has a tag entry. Without it, getLayoutId would return 0 for a tag
      // that getDataBinder accepts.
      sKeys.put("layout/recycler_view_empty_0", com.melretor.rocky.R.layout.recycler_view_empty);
      sKeys.put("layout/recycler_view_follow_user_0", com.melretor.rocky.R.layout.recycler_view_follow_user);
      sKeys.put("layout/recycler_view_grade_achieve_history_0", com.melretor.rocky.R.layout.recycler_view_grade_achieve_history);
      sKeys.put("layout/recycler_view_grade_bar_items_0", com.melretor.rocky.R.layout.recycler_view_grade_bar_items);
      sKeys.put("layout/recycler_view_help_0", com.melretor.rocky.R.layout.recycler_view_help);
      sKeys.put("layout/recycler_view_iconic_object_0", com.melretor.rocky.R.layout.recycler_view_iconic_object);
      sKeys.put("layout/recycler_view_incoming_0", com.melretor.rocky.R.layout.recycler_view_incoming);
      sKeys.put("layout/recycler_view_loading_0", com.melretor.rocky.R.layout.recycler_view_loading);
      sKeys.put("layout/recycler_view_logbook_0", com.melretor.rocky.R.layout.recycler_view_logbook);
      sKeys.put("layout/recycler_view_logbook_detail_header_0", com.melretor.rocky.R.layout.recycler_view_logbook_detail_header);
      sKeys.put("layout/recycler_view_logbook_monthly_0", com.melretor.rocky.R.layout.recycler_view_logbook_monthly);
      sKeys.put("layout/recycler_view_newset_0", com.melretor.rocky.R.layout.recycler_view_newset);
      sKeys.put("layout/recycler_view_newset_detail_header_0", com.melretor.rocky.R.layout.recycler_view_newset_detail_header);
      sKeys.put("layout/recycler_view_newset_store_grade_bar_items_0", com.melretor.rocky.R.layout.recycler_view_newset_store_grade_bar_items);
      sKeys.put("layout/recycler_view_popup_close_0", com.melretor.rocky.R.layout.recycler_view_popup_close);
      sKeys.put("layout/recycler_view_ranking_0", com.melretor.rocky.R.layout.recycler_view_ranking);
      sKeys.put("layout/recycler_view_ranking_desc_0", com.melretor.rocky.R.layout.recycler_view_ranking_desc);
      sKeys.put("layout/recycler_view_reaction_user_0", com.melretor.rocky.R.layout.recycler_view_reaction_user);
      sKeys.put("layout/recycler_view_search_country_0", com.melretor.rocky.R.layout.recycler_view_search_country);
      sKeys.put("layout/recycler_view_search_country_header_0", com.melretor.rocky.R.layout.recycler_view_search_country_header);
      sKeys.put("layout/recycler_view_search_favorite_0", com.melretor.rocky.R.layout.recycler_view_search_favorite);
      sKeys.put("layout/recycler_view_search_result_0", com.melretor.rocky.R.layout.recycler_view_search_result);
      sKeys.put("layout/recycler_view_search_result_store_0", com.melretor.rocky.R.layout.recycler_view_search_result_store);
      sKeys.put("layout/recycler_view_search_result_user_0", com.melretor.rocky.R.layout.recycler_view_search_result_user);
      sKeys.put("layout/recycler_view_search_spray_0", com.melretor.rocky.R.layout.recycler_view_search_spray);
      sKeys.put("layout/recycler_view_search_store_detail_0", com.melretor.rocky.R.layout.recycler_view_search_store_detail);
      sKeys.put("layout/recycler_view_section_header_0", com.melretor.rocky.R.layout.recycler_view_section_header);
      // HashMap keeps no order, so the order of these puts has no effect on lookups. It only
      // mirrors the constants for readability.
      sKeys.put("layout/recycler_view_space_0", com.melretor.rocky.R.layout.recycler_view_space);
      // The space-ad key extends the plain space key. Exact key matching keeps the two resource
      // ids apart.
      sKeys.put("layout/recycler_view_space_ad_0", com.melretor.rocky.R.layout.recycler_view_space_ad);
      sKeys.put("layout/recycler_view_stamp_0", com.melretor.rocky.R.layout.recycler_view_stamp);
      sKeys.put("layout/recycler_view_stamp_detail_0", com.melretor.rocky.R.layout.recycler_view_stamp_detail);
      sKeys.put("layout/recycler_view_stamp_item_0", com.melretor.rocky.R.layout.recycler_view_stamp_item);
      sKeys.put("layout/recycler_view_stamp_product_0", com.melretor.rocky.R.layout.recycler_view_stamp_product);
      sKeys.put("layout/recycler_view_store_badge_0", com.melretor.rocky.R.layout.recycler_view_store_badge);
      sKeys.put("layout/recycler_view_store_info_0", com.melretor.rocky.R.layout.recycler_view_store_info);
      sKeys.put("layout/recycler_view_store_info_map_0", com.melretor.rocky.R.layout.recycler_view_store_info_map);
      sKeys.put("layout/recycler_view_store_info_special_challenge_0", com.melretor.rocky.R.layout.recycler_view_store_info_special_challenge);
      sKeys.put("layout/recycler_view_store_map_header_0", com.melretor.rocky.R.layout.recycler_view_store_map_header);
      sKeys.put("layout/recycler_view_store_set_0", com.melretor.rocky.R.layout.recycler_view_store_set);
      sKeys.put("layout/recycler_view_tab_layout_section_0", com.melretor.rocky.R.layout.recycler_view_tab_layout_section);
      sKeys.put("layout/recycler_view_text_0", com.melretor.rocky.R.layout.recycler_view_text);
      sKeys.put("layout/recycler_view_text_section_0", com.melretor.rocky.R.layout.recycler_view_text_section);
      sKeys.put("layout/recycler_view_training_archive_history_0", com.melretor.rocky.R.layout.recycler_view_training_archive_history);
      sKeys.put("layout/recycler_view_training_history_0", com.melretor.rocky.R.layout.recycler_view_training_history);
      sKeys.put("layout/recycler_view_training_level_0", com.melretor.rocky.R.layout.recycler_view_training_level);
      sKeys.put("layout/recycler_view_update_date_0", com.melretor.rocky.R.layout.recycler_view_update_date);
      // The plain user key is a prefix of eleven later keys, which is harmless because the map
      // matches whole strings.
      sKeys.put("layout/recycler_view_user_0", com.melretor.rocky.R.layout.recycler_view_user);
      sKeys.put("layout/recycler_view_user_badge_0", com.melretor.rocky.R.layout.recycler_view_user_badge);
      sKeys.put("layout/recycler_view_user_grade_history_0", com.melretor.rocky.R.layout.recycler_view_user_grade_history);
      sKeys.put("layout/recycler_view_user_like_0", com.melretor.rocky.R.layout.recycler_view_user_like);
      sKeys.put("layout/recycler_view_user_notice_0", com.melretor.rocky.R.layout.recycler_view_user_notice);
      sKeys.put("layout/recycler_view_user_notice_logbook_0", com.melretor.rocky.R.layout.recycler_view_user_notice_logbook);
      sKeys.put("layout/recycler_view_user_notice_movie_0", com.melretor.rocky.R.layout.recycler_view_user_notice_movie);
      sKeys.put("layout/recycler_view_user_notice_movie_content_0", com.melretor.rocky.R.layout.recycler_view_user_notice_movie_content);
      sKeys.put("layout/recycler_view_user_stamp_0", com.melretor.rocky.R.layout.recycler_view_user_stamp);
      sKeys.put("layout/recycler_view_user_summary_0", com.melretor.rocky.R.layout.recycler_view_user_summary);
      sKeys.put("layout/recycler_view_user_summary_edit_0", com.melretor.rocky.R.layout.recycler_view_user_summary_edit);
      // A repeated key in this block would overwrite the earlier value, so every tag literal must
      // be unique across layouts.
      sKeys.put("layout/search_map_store_sheet_0", com.melretor.rocky.R.layout.search_map_store_sheet);
      sKeys.put("layout/sub_tab_item_0", com.melretor.rocky.R.layout.sub_tab_item);
      sKeys.put("layout/tab_item_current_shop_0", com.melretor.rocky.R.layout.tab_item_current_shop);
      sKeys.put("layout/tab_item_incoming_0", com.melretor.rocky.R.layout.tab_item_incoming);
      sKeys.put("layout/tab_item_value_0", com.melretor.rocky.R.layout.tab_item_value);
      sKeys.put("layout/tab_item_view_0", com.melretor.rocky.R.layout.tab_item_view);
      sKeys.put("layout/user_summary_grade_0", com.melretor.rocky.R.layout.user_summary_grade);
      // The view_ layouts resolve the same way as the screen and row layouts, with one tag per
      // resource id.
      sKeys.put("layout/view_badge_0", com.melretor.rocky.R.layout.view_badge);
      sKeys.put("layout/view_count_logbook_detail_0", com.melretor.rocky.R.layout.view_count_logbook_detail);
      sKeys.put("layout/view_grade_logbook_0", com.melretor.rocky.R.layout.view_grade_logbook);
      sKeys.put("layout/view_grade_logbook_detail_0", com.melretor.rocky.R.layout.view_grade_logbook_detail);
      sKeys.put("layout/view_grade_newset_store_0", com.melretor.rocky.R.layout.view_grade_newset_store);
      sKeys.put("layout/view_grade_notice_0", com.melretor.rocky.R.layout.view_grade_notice);
      sKeys.put("layout/view_grade_summary_0", com.melretor.rocky.R.layout.view_grade_summary);
      sKeys.put("layout/view_pager_view_walkthrough_0", com.melretor.rocky.R.layout.view_pager_view_walkthrough);
      sKeys.put("layout/view_pager_view_walkthrough_last_0", com.melretor.rocky.R.layout.view_pager_view_walkthrough_last);
      // This is the last entry. Every tag literal compared in the switch methods should have an
      // entry here with the matching resource id, or getLayoutId returns 0 for a tag that
      // getDataBinder would accept.
      sKeys.put("layout/view_voting_graph_0", com.melretor.rocky.R.layout.view_voting_graph);
    }
  }
}
