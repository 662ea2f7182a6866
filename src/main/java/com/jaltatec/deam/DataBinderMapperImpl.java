/*
 * Builds data-binding objects for the app's layouts and answers the reverse lookups a mapper must
 * serve. A layout resource id is translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number
 * from 1 to 99. getDataBinder splits that number into groups of 50 and passes it to
 * createFirstGroupBinding or createSecondGroupBinding. There the root view's tag must equal the
 * layout's expected string before the matching binding class is constructed. InnerLayoutIdLookup
 * runs the other way, from tag string to resource id, and InnerBrLookup turns variable numbers
 * into names. All tables are static, filled once in static initialisers, and must agree with each
 * other and with the LAYOUT_ constants.
 */
package com.jaltatec.deam;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.databinding.ActivityAboutUsBindingImpl;
import com.jaltatec.deam.databinding.ActivityAccountSecurityBindingImpl;
import com.jaltatec.deam.databinding.ActivityAdTasteBindingImpl;
import com.jaltatec.deam.databinding.ActivityAddQualificationBindingImpl;
import com.jaltatec.deam.databinding.ActivityAddUserInformationBindingImpl;
import com.jaltatec.deam.databinding.ActivityCancelBindingImpl;
import com.jaltatec.deam.databinding.ActivityChangePasswordBindingImpl;
import com.jaltatec.deam.databinding.ActivityChangePhoneBindingImpl;
import com.jaltatec.deam.databinding.ActivityClockInBindingImpl;
import com.jaltatec.deam.databinding.ActivityCollectBindingImpl;
import com.jaltatec.deam.databinding.ActivityComplaintBindingImpl;
import com.jaltatec.deam.databinding.ActivityComplaintContentBindingImpl;
import com.jaltatec.deam.databinding.ActivityComplaintListBindingImpl;
import com.jaltatec.deam.databinding.ActivityContactInformationBindingImpl;
import com.jaltatec.deam.databinding.ActivityContactUsBindingImpl;
import com.jaltatec.deam.databinding.ActivityCooperateBindingImpl;
import com.jaltatec.deam.databinding.ActivityCustomerBindingImpl;
import com.jaltatec.deam.databinding.ActivityFeedbackBindingImpl;
import com.jaltatec.deam.databinding.ActivityFilterJobsBindingImpl;
import com.jaltatec.deam.databinding.ActivityForgetPasswordBindingImpl;
import com.jaltatec.deam.databinding.ActivityGuaLeBindingImpl;
import com.jaltatec.deam.databinding.ActivityHelpBindingImpl;
import com.jaltatec.deam.databinding.ActivityHomeBindingImpl;
import com.jaltatec.deam.databinding.ActivityInvestmentBindingImpl;
import com.jaltatec.deam.databinding.ActivityJobComplaintsBindingImpl;
import com.jaltatec.deam.databinding.ActivityJobDetailsBindingImpl;
import com.jaltatec.deam.databinding.ActivityJobGuaranteBindingImpl;
import com.jaltatec.deam.databinding.ActivityJobProgressBindingImpl;
import com.jaltatec.deam.databinding.ActivityLoginBindingImpl;
import com.jaltatec.deam.databinding.ActivityNotesBindingImpl;
import com.jaltatec.deam.databinding.ActivityPasswrodLoginBindingImpl;
import com.jaltatec.deam.databinding.ActivityPerfectInforBindingImpl;
import com.jaltatec.deam.databinding.ActivityPositionStatusBindingImpl;
import com.jaltatec.deam.databinding.ActivityPrieventonBindingImpl;
import com.jaltatec.deam.databinding.ActivityPushMessageBindingImpl;
import com.jaltatec.deam.databinding.ActivityPushPerfectInforBindingImpl;
import com.jaltatec.deam.databinding.ActivityQualificationBindingImpl;
import com.jaltatec.deam.databinding.ActivityReceiveRedBindingImpl;
import com.jaltatec.deam.databinding.ActivityRouletteGameBindingImpl;
import com.jaltatec.deam.databinding.ActivityScratchTicketBindingImpl;
import com.jaltatec.deam.databinding.ActivitySearchBindingImpl;
import com.jaltatec.deam.databinding.ActivitySettingBindingImpl;
import com.jaltatec.deam.databinding.ActivitySplashBindingImpl;
import com.jaltatec.deam.databinding.ActivitySystemContentBindingImpl;
import com.jaltatec.deam.databinding.ActivitySystemMessageBindingImpl;
import com.jaltatec.deam.databinding.ActivityUserInformationBindingImpl;
import com.jaltatec.deam.databinding.ActivityWithdrawBindingImpl;
import com.jaltatec.deam.databinding.DialogWebviewBindingImpl;
import com.jaltatec.deam.databinding.FragmentCompanyPageBindingImpl;
import com.jaltatec.deam.databinding.FragmentFindPageBindingImpl;
import com.jaltatec.deam.databinding.FragmentHomePageBindingImpl;
import com.jaltatec.deam.databinding.FragmentJobProgressPageBindingImpl;
import com.jaltatec.deam.databinding.FragmentMessagePageBindingImpl;
import com.jaltatec.deam.databinding.FragmentMyPageBindingImpl;
import com.jaltatec.deam.databinding.FragmentWelfarePageBindingImpl;
import com.jaltatec.deam.databinding.ItemAdvertisementBindingImpl;
import com.jaltatec.deam.databinding.ItemCollectJobBindingImpl;
import com.jaltatec.deam.databinding.ItemComplaintBindingImpl;
import com.jaltatec.deam.databinding.ItemComplaintListBindingImpl;
import com.jaltatec.deam.databinding.ItemCustomerBindingImpl;
import com.jaltatec.deam.databinding.ItemFindBindingImpl;
import com.jaltatec.deam.databinding.ItemFindJobBgBindingImpl;
import com.jaltatec.deam.databinding.ItemFindJobBindingImpl;
import com.jaltatec.deam.databinding.ItemFindNtImageBindingImpl;
import com.jaltatec.deam.databinding.ItemFindTextBindingImpl;
import com.jaltatec.deam.databinding.ItemFindTitleBindingImpl;
import com.jaltatec.deam.databinding.ItemHeadGridbeanBindingImpl;
import com.jaltatec.deam.databinding.ItemHeadJobBindingImpl;
import com.jaltatec.deam.databinding.ItemHeadSearchBindingImpl;
import com.jaltatec.deam.databinding.ItemHelpBindingImpl;
import com.jaltatec.deam.databinding.ItemImageIconBindingImpl;
import com.jaltatec.deam.databinding.ItemImagePicIconBindingImpl;
import com.jaltatec.deam.databinding.ItemInfoListBindingImpl;
import com.jaltatec.deam.databinding.ItemJobComplaintBindingImpl;
import com.jaltatec.deam.databinding.ItemJobProgressBindingImpl;
import com.jaltatec.deam.databinding.ItemJobTagBindingImpl;
import com.jaltatec.deam.databinding.ItemMessageBindingImpl;
import com.jaltatec.deam.databinding.ItemPrievntionBindingImpl;
import com.jaltatec.deam.databinding.ItemSelectSkillTagsBindingImpl;
import com.jaltatec.deam.databinding.ItemSelfTagBindingImpl;
import com.jaltatec.deam.databinding.ItemShowJobBindingImpl;
import com.jaltatec.deam.databinding.ItemSystemMessageBindingImpl;
import com.jaltatec.deam.databinding.ItemWorkBindingImpl;
import com.jaltatec.deam.databinding.MyMessageBindingImpl;
import com.jaltatec.deam.databinding.PopuwindowAdvertisementBindingImpl;
import com.jaltatec.deam.databinding.PopuwindowContactInformationBindingImpl;
import com.jaltatec.deam.databinding.PopuwindowGameGuideBindingImpl;
import com.jaltatec.deam.databinding.PopuwindowGameTasteBindingImpl;
import com.jaltatec.deam.databinding.PopuwindowGameVidioBindingImpl;
import com.jaltatec.deam.databinding.PopuwindowGameVrouletteBindingImpl;
import com.jaltatec.deam.databinding.PopuwindowGugualeVidioBindingImpl;
import com.jaltatec.deam.databinding.PopuwindowImproveResumeBindingImpl;
import com.jaltatec.deam.databinding.PopuwindowNewAddressBindingImpl;
import com.jaltatec.deam.databinding.PopuwindowPersonalTagsBindingImpl;
import com.jaltatec.deam.databinding.PopuwindowProtocolBindingImpl;
import com.jaltatec.deam.databinding.PopuwindowSelfDescriptionBindingImpl;
import com.jaltatec.deam.databinding.PopuwindowSkillsCertificateBindingImpl;
import com.jaltatec.deam.databinding.PopuwindowUserEducationBindingImpl;
import com.jaltatec.deam.databinding.PopuwindowWorkExperienceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout this mapper knows appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in one of the two group methods, and a tag entry in
 * InnerLayoutIdLookup. Each gap breaks one path. Without the lookup entry getDataBinder returns
 * null. Without the case the group method returns null. Without the tag entry getLayoutId returns
 * 0 for that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an
   * unknown resource id, and getDataBinder treats anything not above 0 as not its own. The numbers
   * run without gaps up to 99, and the group split in getDataBinder relies on that.
   */
  public static final int LAYOUT_ACTIVITYABOUTUS = 1;

  public static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 2;

  /**
   * Layouts are numbered in the character order of their names. activity_ad_taste gets 3 and
   * activity_add_qualification gets 4 because, after "activity_ad", the underscore (code 95) sorts
   * before the letter d (code 100).
   */
  public static final int LAYOUT_ACTIVITYADTASTE = 3;

  public static final int LAYOUT_ACTIVITYADDQUALIFICATION = 4;

  public static final int LAYOUT_ACTIVITYADDUSERINFORMATION = 5;

  public static final int LAYOUT_ACTIVITYCANCEL = 6;

  public static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 7;

  public static final int LAYOUT_ACTIVITYCHANGEPHONE = 8;

  public static final int LAYOUT_ACTIVITYCLOCKIN = 9;

  public static final int LAYOUT_ACTIVITYCOLLECT = 10;

  public static final int LAYOUT_ACTIVITYCOMPLAINT = 11;

  public static final int LAYOUT_ACTIVITYCOMPLAINTCONTENT = 12;

  public static final int LAYOUT_ACTIVITYCOMPLAINTLIST = 13;

  public static final int LAYOUT_ACTIVITYCONTACTINFORMATION = 14;

  public static final int LAYOUT_ACTIVITYCONTACTUS = 15;

  public static final int LAYOUT_ACTIVITYCOOPERATE = 16;

  public static final int LAYOUT_ACTIVITYCUSTOMER = 17;

  public static final int LAYOUT_ACTIVITYFEEDBACK = 18;

  public static final int LAYOUT_ACTIVITYFILTERJOBS = 19;

  public static final int LAYOUT_ACTIVITYFORGETPASSWORD = 20;

  public static final int LAYOUT_ACTIVITYGUALE = 21;

  public static final int LAYOUT_ACTIVITYHELP = 22;

  public static final int LAYOUT_ACTIVITYHOME = 23;

  public static final int LAYOUT_ACTIVITYINVESTMENT = 24;

  public static final int LAYOUT_ACTIVITYJOBCOMPLAINTS = 25;

  public static final int LAYOUT_ACTIVITYJOBDETAILS = 26;

  public static final int LAYOUT_ACTIVITYJOBGUARANTE = 27;

  public static final int LAYOUT_ACTIVITYJOBPROGRESS = 28;

  public static final int LAYOUT_ACTIVITYLOGIN = 29;

  public static final int LAYOUT_ACTIVITYNOTES = 30;

  public static final int LAYOUT_ACTIVITYPASSWRODLOGIN = 31;

  public static final int LAYOUT_ACTIVITYPERFECTINFOR = 32;

  public static final int LAYOUT_ACTIVITYPOSITIONSTATUS = 33;

  public static final int LAYOUT_ACTIVITYPRIEVENTON = 34;

  public static final int LAYOUT_ACTIVITYPUSHMESSAGE = 35;

  public static final int LAYOUT_ACTIVITYPUSHPERFECTINFOR = 36;

  public static final int LAYOUT_ACTIVITYQUALIFICATION = 37;

  public static final int LAYOUT_ACTIVITYRECEIVERED = 38;

  public static final int LAYOUT_ACTIVITYROULETTEGAME = 39;

  public static final int LAYOUT_ACTIVITYSCRATCHTICKET = 40;

  public static final int LAYOUT_ACTIVITYSEARCH = 41;

  public static final int LAYOUT_ACTIVITYSETTING = 42;

  public static final int LAYOUT_ACTIVITYSPLASH = 43;

  public static final int LAYOUT_ACTIVITYSYSTEMCONTENT = 44;

  public static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 45;

  public static final int LAYOUT_ACTIVITYUSERINFORMATION = 46;

  public static final int LAYOUT_ACTIVITYWITHDRAW = 47;

  public static final int LAYOUT_DIALOGWEBVIEW = 48;

  public static final int LAYOUT_FRAGMENTCOMPANYPAGE = 49;

  /**
   * 50 is the last number in group 0, since (50 - 1) / 50 = 0, so fragment_find_page is still
   * built by createFirstGroupBinding.
   */
  public static final int LAYOUT_FRAGMENTFINDPAGE = 50;

  /**
   * 51 opens group 1, since (51 - 1) / 50 = 1, so fragment_home_page and every layout after it are
   * built by createSecondGroupBinding.
   */
  public static final int LAYOUT_FRAGMENTHOMEPAGE = 51;

  public static final int LAYOUT_FRAGMENTJOBPROGRESSPAGE = 52;

  public static final int LAYOUT_FRAGMENTMESSAGEPAGE = 53;

  public static final int LAYOUT_FRAGMENTMYPAGE = 54;

  public static final int LAYOUT_FRAGMENTWELFAREPAGE = 55;

  public static final int LAYOUT_ITEMADVERTISEMENT = 56;

  public static final int LAYOUT_ITEMCOLLECTJOB = 57;

  public static final int LAYOUT_ITEMCOMPLAINT = 58;

  public static final int LAYOUT_ITEMCOMPLAINTLIST = 59;

  public static final int LAYOUT_ITEMCUSTOMER = 60;

  public static final int LAYOUT_ITEMFIND = 61;

  /**
   * A name that is a prefix of another comes first, so item_find_job takes 62 and item_find_job_bg
   * takes 63.
   */
  public static final int LAYOUT_ITEMFINDJOB = 62;

  public static final int LAYOUT_ITEMFINDJOBBG = 63;

  public static final int LAYOUT_ITEMFINDNTIMAGE = 64;

  public static final int LAYOUT_ITEMFINDTEXT = 65;

  public static final int LAYOUT_ITEMFINDTITLE = 66;

  public static final int LAYOUT_ITEMHEADGRIDBEAN = 67;

  public static final int LAYOUT_ITEMHEADJOB = 68;

  public static final int LAYOUT_ITEMHEADSEARCH = 69;

  public static final int LAYOUT_ITEMHELP = 70;

  public static final int LAYOUT_ITEMIMAGEICON = 71;

  public static final int LAYOUT_ITEMIMAGEPICICON = 72;

  public static final int LAYOUT_ITEMINFOLIST = 73;

  public static final int LAYOUT_ITEMJOBCOMPLAINT = 74;

  public static final int LAYOUT_ITEMJOBPROGRESS = 75;

  public static final int LAYOUT_ITEMJOBTAG = 76;

  public static final int LAYOUT_ITEMMESSAGE = 77;

  public static final int LAYOUT_ITEMPRIEVNTION = 78;

  public static final int LAYOUT_ITEMSELECTSKILLTAGS = 79;

  public static final int LAYOUT_ITEMSELFTAG = 80;

  public static final int LAYOUT_ITEMSHOWJOB = 81;

  public static final int LAYOUT_ITEMSYSTEMMESSAGE = 82;

  public static final int LAYOUT_ITEMWORK = 83;

  public static final int LAYOUT_MYMESSAGE = 84;

  public static final int LAYOUT_POPUWINDOWADVERTISEMENT = 85;

  public static final int LAYOUT_POPUWINDOWCONTACTINFORMATION = 86;

  public static final int LAYOUT_POPUWINDOWGAMEGUIDE = 87;

  public static final int LAYOUT_POPUWINDOWGAMETASTE = 88;

  public static final int LAYOUT_POPUWINDOWGAMEVIDIO = 89;

  public static final int LAYOUT_POPUWINDOWGAMEVROULETTE = 90;

  public static final int LAYOUT_POPUWINDOWGUGUALEVIDIO = 91;

  public static final int LAYOUT_POPUWINDOWIMPROVERESUME = 92;

  public static final int LAYOUT_POPUWINDOWNEWADDRESS = 93;

  public static final int LAYOUT_POPUWINDOWPERSONALTAGS = 94;

  public static final int LAYOUT_POPUWINDOWPROTOCOL = 95;

  public static final int LAYOUT_POPUWINDOWSELFDESCRIPTION = 96;

  public static final int LAYOUT_POPUWINDOWSKILLSCERTIFICATE = 97;

  public static final int LAYOUT_POPUWINDOWUSEREDUCATION = 98;

  /**
   * 99 is the highest local number and falls in group 1, since (99 - 1) / 50 = 1. A 100th layout
   * would also land in group 1, since (100 - 1) / 50 = 1. A 101st would give group 2, which
   * getDataBinder has no branch for, so its lookup would end in null.
   */
  public static final int LAYOUT_POPUWINDOWWORKEXPERIENCE = 99;

  /**
   * Keys are resource ids from R.layout and values are the local numbers 1 to 99. The constructor
   * argument is only an initial capacity, and the array grows if more entries are put.
   * SparseIntArray keeps its keys sorted and finds them by binary search. get on a missing key
   * yields 0, which is why no local number uses 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);

  static {
    // Runs once when the class is initialised, before any static method or instance can read the
    // table, so getDataBinder never sees a partly filled lookup. Nothing in the class writes to
    // the table after this block. Each resource id appears exactly once; a second put with the
    // same key would overwrite the earlier local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_taste, LAYOUT_ACTIVITYADTASTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_qualification, LAYOUT_ACTIVITYADDQUALIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_user_information, LAYOUT_ACTIVITYADDUSERINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel, LAYOUT_ACTIVITYCANCEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock_in, LAYOUT_ACTIVITYCLOCKIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_content, LAYOUT_ACTIVITYCOMPLAINTCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_list, LAYOUT_ACTIVITYCOMPLAINTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_information, LAYOUT_ACTIVITYCONTACTINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cooperate, LAYOUT_ACTIVITYCOOPERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer, LAYOUT_ACTIVITYCUSTOMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_jobs, LAYOUT_ACTIVITYFILTERJOBS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gua_le, LAYOUT_ACTIVITYGUALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_investment, LAYOUT_ACTIVITYINVESTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_complaints, LAYOUT_ACTIVITYJOBCOMPLAINTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_details, LAYOUT_ACTIVITYJOBDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_guarante, LAYOUT_ACTIVITYJOBGUARANTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_progress, LAYOUT_ACTIVITYJOBPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notes, LAYOUT_ACTIVITYNOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passwrod_login, LAYOUT_ACTIVITYPASSWRODLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_infor, LAYOUT_ACTIVITYPERFECTINFOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_position_status, LAYOUT_ACTIVITYPOSITIONSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prieventon, LAYOUT_ACTIVITYPRIEVENTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_message, LAYOUT_ACTIVITYPUSHMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_perfect_infor, LAYOUT_ACTIVITYPUSHPERFECTINFOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qualification, LAYOUT_ACTIVITYQUALIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_red, LAYOUT_ACTIVITYRECEIVERED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roulette_game, LAYOUT_ACTIVITYROULETTEGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scratch_ticket, LAYOUT_ACTIVITYSCRATCHTICKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_content, LAYOUT_ACTIVITYSYSTEMCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_information, LAYOUT_ACTIVITYUSERINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
        // dialog_webview maps to 48 and sits between the activity and fragment layouts only
        // because of name order. It is still in group 0, because (48 - 1) / 50 = 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_webview, LAYOUT_DIALOGWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_page, LAYOUT_FRAGMENTCOMPANYPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_page, LAYOUT_FRAGMENTFINDPAGE);
        // First entry whose local number (51) routes to createSecondGroupBinding. The order of put
        // calls does not matter to SparseIntArray, but keeping it aligned with the constants makes
        // the group boundary easy to check.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_progress_page, LAYOUT_FRAGMENTJOBPROGRESSPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_page, LAYOUT_FRAGMENTMESSAGEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_page, LAYOUT_FRAGMENTMYPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare_page, LAYOUT_FRAGMENTWELFAREPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advertisement, LAYOUT_ITEMADVERTISEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_job, LAYOUT_ITEMCOLLECTJOB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint, LAYOUT_ITEMCOMPLAINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_list, LAYOUT_ITEMCOMPLAINTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer, LAYOUT_ITEMCUSTOMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find, LAYOUT_ITEMFIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_job, LAYOUT_ITEMFINDJOB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_job_bg, LAYOUT_ITEMFINDJOBBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_nt_image, LAYOUT_ITEMFINDNTIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_text, LAYOUT_ITEMFINDTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_title, LAYOUT_ITEMFINDTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_gridbean, LAYOUT_ITEMHEADGRIDBEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_job, LAYOUT_ITEMHEADJOB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_search, LAYOUT_ITEMHEADSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help, LAYOUT_ITEMHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_icon, LAYOUT_ITEMIMAGEICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_pic_icon, LAYOUT_ITEMIMAGEPICICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_list, LAYOUT_ITEMINFOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_complaint, LAYOUT_ITEMJOBCOMPLAINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_progress, LAYOUT_ITEMJOBPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_tag, LAYOUT_ITEMJOBTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prievntion, LAYOUT_ITEMPRIEVNTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_skill_tags, LAYOUT_ITEMSELECTSKILLTAGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_self_tag, LAYOUT_ITEMSELFTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_job, LAYOUT_ITEMSHOWJOB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_message, LAYOUT_ITEMSYSTEMMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work, LAYOUT_ITEMWORK);
        // my_message maps to 84, placed between the item_ and popuwindow_ layouts by name order,
        // and its binding is built in createSecondGroupBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_message, LAYOUT_MYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_advertisement, LAYOUT_POPUWINDOWADVERTISEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_contact_information, LAYOUT_POPUWINDOWCONTACTINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_game_guide, LAYOUT_POPUWINDOWGAMEGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_game_taste, LAYOUT_POPUWINDOWGAMETASTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_game_vidio, LAYOUT_POPUWINDOWGAMEVIDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_game_vroulette, LAYOUT_POPUWINDOWGAMEVROULETTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_guguale_vidio, LAYOUT_POPUWINDOWGUGUALEVIDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_improve_resume, LAYOUT_POPUWINDOWIMPROVERESUME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_new_address, LAYOUT_POPUWINDOWNEWADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_personal_tags, LAYOUT_POPUWINDOWPERSONALTAGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_protocol, LAYOUT_POPUWINDOWPROTOCOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_self_description, LAYOUT_POPUWINDOWSELFDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_skills_certificate, LAYOUT_POPUWINDOWSKILLSCERTIFICATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_user_education, LAYOUT_POPUWINDOWUSEREDUCATION);
        // Last of the 99 entries. After this the table holds one key per LAYOUT_ constant,
        // matching the capacity passed to the constructor.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_work_experience, LAYOUT_POPUWINDOWWORKEXPERIENCE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper is added first, and the returned list keeps the order of these add
    // calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the recycler-view binding library package, added second.
    result.add(new com.kunminx.binding_recyclerview.DataBinderMapperImpl());
    // Mapper from the strict data-binding library package, added last. Changing which binding
    // libraries contribute mappers means changing these three lines.
    result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id this mapper does not own is absent from the table, so get returns 0 and the
    // method falls through to return null. That null tells the caller the layout belongs
    // elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. The group methods compare it with one fixed
      // string per layout, so the view must carry the tag set for that layout, not an arbitrary
      // one.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with a RuntimeException before reaching
      // the group methods. Called directly, those methods would instead reject a null tag with the
      // IllegalArgumentException message ending in "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per method
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Worked split with the integer division above: local number 1 gives (1 - 1) / 50 = 0, 50
      // gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and 99 gives 98 / 50 = 1. So numbers 1 to 50 go
      // to the first method and 51 to 99 to the second, matching the cases each switch contains.
      if (groupIndex == 0) {
        return createFirstGroupBinding(component, view, localizedLayoutId, tag);
      }
      // Only groups 0 and 1 have branches. A local number of 101 or more would give a groupIndex
      // of 2 or more and skip both branches.
      if (groupIndex == 1) {
        return createSecondGroupBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached both for unknown resource ids and for a group index with no branch. In these cases
    // callers get null rather than an exception.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the tag with the one string expected for its
   * layout and constructs that layout's binding, passing component and view through unchanged. Any
   * other tag throws IllegalArgumentException naming the layout and the received tag. A number
   * outside 1 to 50, including a raw resource id passed by mistake, matches no case and returns
   * null. Being public, the method can be called without the null-tag check in getDataBinder; a
   * null tag then fails the equals test and throws.
   */
  public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The string literal is the receiver of equals, so a null tag cannot cause a
          // NullPointerException here, and a tag that is not a String, such as an Integer, simply
          // compares false. Only an exact, case-sensitive match builds the binding.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message concatenates the received tag, so a tag that is not a String appears
          // through its toString. For example, a view tagged "layout/activity_login_0" passed with
          // the activity_about_us resource id ends here with "Received: layout/activity_login_0".
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        // Each case either returns or throws, so no case falls through into the next even though
        // none ends with break.
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          if ("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADTASTE: {
          if ("layout/activity_ad_taste_0".equals(tag)) {
            return new ActivityAdTasteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ad_taste is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDQUALIFICATION: {
          if ("layout/activity_add_qualification_0".equals(tag)) {
            return new ActivityAddQualificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_qualification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDUSERINFORMATION: {
          if ("layout/activity_add_user_information_0".equals(tag)) {
            return new ActivityAddUserInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_user_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCEL: {
          if ("layout/activity_cancel_0".equals(tag)) {
            return new ActivityCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOCKIN: {
          if ("layout/activity_clock_in_0".equals(tag)) {
            return new ActivityClockInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clock_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECT: {
          if ("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINT: {
          if ("layout/activity_complaint_0".equals(tag)) {
            return new ActivityComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINTCONTENT: {
          if ("layout/activity_complaint_content_0".equals(tag)) {
            return new ActivityComplaintContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINTLIST: {
          if ("layout/activity_complaint_list_0".equals(tag)) {
            return new ActivityComplaintListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTINFORMATION: {
          if ("layout/activity_contact_information_0".equals(tag)) {
            return new ActivityContactInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOOPERATE: {
          if ("layout/activity_cooperate_0".equals(tag)) {
            return new ActivityCooperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cooperate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMER: {
          if ("layout/activity_customer_0".equals(tag)) {
            return new ActivityCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERJOBS: {
          if ("layout/activity_filter_jobs_0".equals(tag)) {
            return new ActivityFilterJobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_jobs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUALE: {
          if ("layout/activity_gua_le_0".equals(tag)) {
            return new ActivityGuaLeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gua_le is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVESTMENT: {
          if ("layout/activity_investment_0".equals(tag)) {
            return new ActivityInvestmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_investment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBCOMPLAINTS: {
          if ("layout/activity_job_complaints_0".equals(tag)) {
            return new ActivityJobComplaintsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_complaints is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBDETAILS: {
          if ("layout/activity_job_details_0".equals(tag)) {
            return new ActivityJobDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBGUARANTE: {
          if ("layout/activity_job_guarante_0".equals(tag)) {
            return new ActivityJobGuaranteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_guarante is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBPROGRESS: {
          if ("layout/activity_job_progress_0".equals(tag)) {
            return new ActivityJobProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            // activity_login (29) and activity_passwrod_login (31) are separate cases with
            // separate tags, so a view tagged for one is rejected when bound as the other.
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTES: {
          if ("layout/activity_notes_0".equals(tag)) {
            return new ActivityNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWRODLOGIN: {
          if ("layout/activity_passwrod_login_0".equals(tag)) {
            return new ActivityPasswrodLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_passwrod_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFECTINFOR: {
          if ("layout/activity_perfect_infor_0".equals(tag)) {
            return new ActivityPerfectInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSITIONSTATUS: {
          if ("layout/activity_position_status_0".equals(tag)) {
            return new ActivityPositionStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_position_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIEVENTON: {
          if ("layout/activity_prieventon_0".equals(tag)) {
            return new ActivityPrieventonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prieventon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHMESSAGE: {
          if ("layout/activity_push_message_0".equals(tag)) {
            return new ActivityPushMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHPERFECTINFOR: {
          if ("layout/activity_push_perfect_infor_0".equals(tag)) {
            return new ActivityPushPerfectInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_perfect_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUALIFICATION: {
          if ("layout/activity_qualification_0".equals(tag)) {
            return new ActivityQualificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qualification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVERED: {
          if ("layout/activity_receive_red_0".equals(tag)) {
            return new ActivityReceiveRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_red is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROULETTEGAME: {
          if ("layout/activity_roulette_game_0".equals(tag)) {
            return new ActivityRouletteGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_roulette_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCRATCHTICKET: {
          if ("layout/activity_scratch_ticket_0".equals(tag)) {
            return new ActivityScratchTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scratch_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMCONTENT: {
          if ("layout/activity_system_content_0".equals(tag)) {
            return new ActivitySystemContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
          if ("layout/activity_system_message_0".equals(tag)) {
            return new ActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFORMATION: {
          if ("layout/activity_user_information_0".equals(tag)) {
            return new ActivityUserInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBVIEW: {
          if ("layout/dialog_webview_0".equals(tag)) {
            return new DialogWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_webview is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same tag rule as activities: fragment_company_page is
        // accepted only with the tag "layout/fragment_company_page_0".
        case  LAYOUT_FRAGMENTCOMPANYPAGE: {
          if ("layout/fragment_company_page_0".equals(tag)) {
            return new FragmentCompanyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_page is invalid. Received: " + tag);
        }
        // Last case of this method (local number 50). fragment_home_page, number 51, is not in
        // this switch, so passing 51 here returns null.
        case  LAYOUT_FRAGMENTFINDPAGE: {
          if ("layout/fragment_find_page_0".equals(tag)) {
            return new FragmentFindPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_page is invalid. Received: " + tag);
        }
    }
    // Reached only when localizedLayoutId matches none of the 50 cases, since every matching case
    // has already returned a binding or thrown.
    return null;
  }

  /**
   * Handles local numbers 51 to 99 in the same way as createFirstGroupBinding. An exact tag match
   * builds the binding, a different or null tag throws IllegalArgumentException, and an unmatched
   * number returns null. getDataBinder sends a number here only when (n - 1) / 50 equals 1.
   */
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // 51 is the first number in this group. getDataBinder reaches this case for
        // fragment_home_page because (51 - 1) / 50 = 1.
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBPROGRESSPAGE: {
          if ("layout/fragment_job_progress_page_0".equals(tag)) {
            return new FragmentJobProgressPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_progress_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEPAGE: {
          if ("layout/fragment_message_page_0".equals(tag)) {
            return new FragmentMessagePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPAGE: {
          if ("layout/fragment_my_page_0".equals(tag)) {
            return new FragmentMyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELFAREPAGE: {
          if ("layout/fragment_welfare_page_0".equals(tag)) {
            return new FragmentWelfarePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welfare_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVERTISEMENT: {
          if ("layout/item_advertisement_0".equals(tag)) {
            return new ItemAdvertisementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTJOB: {
          if ("layout/item_collect_job_0".equals(tag)) {
            return new ItemCollectJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINT: {
          if ("layout/item_complaint_0".equals(tag)) {
            return new ItemComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINTLIST: {
          if ("layout/item_complaint_list_0".equals(tag)) {
            return new ItemComplaintListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complaint_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMER: {
          if ("layout/item_customer_0".equals(tag)) {
            return new ItemCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIND: {
          if ("layout/item_find_0".equals(tag)) {
            return new ItemFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDJOB: {
          if ("layout/item_find_job_0".equals(tag)) {
            return new ItemFindJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_job is invalid. Received: " + tag);
        }
        // item_find_job_bg has its own tag, "layout/item_find_job_bg_0". The comparison is exact,
        // so a view tagged for item_find_job is rejected here even though that tag and this one
        // share the prefix "layout/item_find_job".
        case  LAYOUT_ITEMFINDJOBBG: {
          if ("layout/item_find_job_bg_0".equals(tag)) {
            return new ItemFindJobBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_job_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDNTIMAGE: {
          if ("layout/item_find_nt_image_0".equals(tag)) {
            return new ItemFindNtImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_nt_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDTEXT: {
          if ("layout/item_find_text_0".equals(tag)) {
            return new ItemFindTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDTITLE: {
          if ("layout/item_find_title_0".equals(tag)) {
            return new ItemFindTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADGRIDBEAN: {
          if ("layout/item_head_gridbean_0".equals(tag)) {
            return new ItemHeadGridbeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head_gridbean is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADJOB: {
          if ("layout/item_head_job_0".equals(tag)) {
            return new ItemHeadJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADSEARCH: {
          if ("layout/item_head_search_0".equals(tag)) {
            return new ItemHeadSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELP: {
          if ("layout/item_help_0".equals(tag)) {
            return new ItemHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEICON: {
          if ("layout/item_image_icon_0".equals(tag)) {
            return new ItemImageIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEPICICON: {
          if ("layout/item_image_pic_icon_0".equals(tag)) {
            return new ItemImagePicIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_pic_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFOLIST: {
          if ("layout/item_info_list_0".equals(tag)) {
            return new ItemInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBCOMPLAINT: {
          if ("layout/item_job_complaint_0".equals(tag)) {
            return new ItemJobComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBPROGRESS: {
          if ("layout/item_job_progress_0".equals(tag)) {
            return new ItemJobProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBTAG: {
          if ("layout/item_job_tag_0".equals(tag)) {
            return new ItemJobTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIEVNTION: {
          if ("layout/item_prievntion_0".equals(tag)) {
            return new ItemPrievntionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prievntion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTSKILLTAGS: {
          if ("layout/item_select_skill_tags_0".equals(tag)) {
            return new ItemSelectSkillTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_skill_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELFTAG: {
          if ("layout/item_self_tag_0".equals(tag)) {
            return new ItemSelfTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_self_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWJOB: {
          if ("layout/item_show_job_0".equals(tag)) {
            return new ItemShowJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMMESSAGE: {
          if ("layout/item_system_message_0".equals(tag)) {
            return new ItemSystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORK: {
          if ("layout/item_work_0".equals(tag)) {
            return new ItemWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work is invalid. Received: " + tag);
        }
        // my_message binds through MyMessageBindingImpl. As in every case, its expected tag is
        // "layout/" + layout name + "_0".
        case  LAYOUT_MYMESSAGE: {
          if ("layout/my_message_0".equals(tag)) {
            return new MyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_message is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUWINDOWADVERTISEMENT: {
          if ("layout/popuwindow_advertisement_0".equals(tag)) {
            return new PopuwindowAdvertisementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popuwindow_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUWINDOWCONTACTINFORMATION: {
          if ("layout/popuwindow_contact_information_0".equals(tag)) {
            return new PopuwindowContactInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popuwindow_contact_information is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUWINDOWGAMEGUIDE: {
          if ("layout/popuwindow_game_guide_0".equals(tag)) {
            return new PopuwindowGameGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popuwindow_game_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUWINDOWGAMETASTE: {
          if ("layout/popuwindow_game_taste_0".equals(tag)) {
            return new PopuwindowGameTasteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popuwindow_game_taste is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUWINDOWGAMEVIDIO: {
          if ("layout/popuwindow_game_vidio_0".equals(tag)) {
            return new PopuwindowGameVidioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popuwindow_game_vidio is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUWINDOWGAMEVROULETTE: {
          if ("layout/popuwindow_game_vroulette_0".equals(tag)) {
            return new PopuwindowGameVrouletteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popuwindow_game_vroulette is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUWINDOWGUGUALEVIDIO: {
          if ("layout/popuwindow_guguale_vidio_0".equals(tag)) {
            return new PopuwindowGugualeVidioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popuwindow_guguale_vidio is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUWINDOWIMPROVERESUME: {
          if ("layout/popuwindow_improve_resume_0".equals(tag)) {
            return new PopuwindowImproveResumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popuwindow_improve_resume is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUWINDOWNEWADDRESS: {
          if ("layout/popuwindow_new_address_0".equals(tag)) {
            return new PopuwindowNewAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popuwindow_new_address is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUWINDOWPERSONALTAGS: {
          if ("layout/popuwindow_personal_tags_0".equals(tag)) {
            return new PopuwindowPersonalTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popuwindow_personal_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUWINDOWPROTOCOL: {
          if ("layout/popuwindow_protocol_0".equals(tag)) {
            return new PopuwindowProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popuwindow_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUWINDOWSELFDESCRIPTION: {
          if ("layout/popuwindow_self_description_0".equals(tag)) {
            return new PopuwindowSelfDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popuwindow_self_description is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUWINDOWSKILLSCERTIFICATE: {
          if ("layout/popuwindow_skills_certificate_0".equals(tag)) {
            return new PopuwindowSkillsCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popuwindow_skills_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUWINDOWUSEREDUCATION: {
          if ("layout/popuwindow_user_education_0".equals(tag)) {
            return new PopuwindowUserEducationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popuwindow_user_education is invalid. Received: " + tag);
        }
        // Highest number handled. This switch covers every number from 51 to 99, so for any input
        // that getDataBinder sends here, the return null below is never reached.
        case  LAYOUT_POPUWINDOWWORKEXPERIENCE: {
          if ("layout/popuwindow_work_experience_0".equals(tag)) {
            return new PopuwindowWorkExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popuwindow_work_experience is invalid. Received: " + tag);
        }
    }
    // Reached only by direct callers passing a number outside 51 to 99.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method. Unknown resource ids give 0 and return null
    // without touching any view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views in the array are not checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws here, even though the switch below
        // builds nothing for it.
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so every local number falls through it. A known layout with a
      // tagged first view therefore also ends in null.
      switch(localizedLayoutId) {
      }
    }
    // Returned for null or empty arrays, for unknown layouts, and for every known layout that
    // passes the tag check.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the nested table is touched. 0 is also the answer for an unknown
    // tag, so callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact and case-sensitive, so "layout/activity_login_1" and
    // "Layout/activity_login_0" both miss and yield 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because returning tmpVal directly for a missing key
    // would unbox null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only InnerBrLookup is consulted here; the mappers from collectDependencies are not asked
    // inside this method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds variable-number-to-name pairs. A static nested class is initialised separately from the
   * outer class, so this table is built on the first access to sKeys, which happens on the first
   * call to convertBrIdToString, not when DataBinderMapperImpl loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 30 matches the 30 entries, ids 0 to 29, so the array is filled without growing.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Id 0 maps to "_all", the only name starting with an underscore. It sorts before every
      // lowercase name because the underscore's character code (95) is lower than that of 'a'
      // (97).
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      // Names are numbered in character-code order, so "adapterIconb" (2) comes before "adaptera"
      // (3): at the eighth character, uppercase 'I' (73) is lower than lowercase 'a' (97).
      sKeys.put(2, "adapterIconb");
      sKeys.put(3, "adaptera");
      sKeys.put(4, "adapterb");
      sKeys.put(5, "adapterc");
      sKeys.put(6, "adapters");
      sKeys.put(7, "click");
      sKeys.put(8, "clickproxy");
      sKeys.put(9, "color");
      sKeys.put(10, "data");
      sKeys.put(11, "decoration");
      // The name is stored exactly as "heckedChange", and convertBrIdToString(12) returns that
      // string unchanged.
      sKeys.put(12, "heckedChange");
      sKeys.put(13, "itemDecoration");
      sKeys.put(14, "itemdecorationb");
      sKeys.put(15, "layoutManager");
      sKeys.put(16, "layoutManagera");
      sKeys.put(17, "layoutManagerb");
      sKeys.put(18, "layoutManagerc");
      sKeys.put(19, "linearLayoutManagerb");
      sKeys.put(20, "mLinearmanager");
      sKeys.put(21, "position");
      sKeys.put(22, "registration");
      // "select" (23) precedes "selfTagAdaptera" (24) because at the fourth character 'e' sorts
      // before 'f'.
      sKeys.put(23, "select");
      sKeys.put(24, "selfTagAdaptera");
      sKeys.put(25, "showjob");
      sKeys.put(26, "spaceDecoration");
      // "spaceDecoration" (26) comes before "spannableString" (27) because at the fifth character
      // 'c' sorts before 'n'.
      sKeys.put(27, "spannableString");
      sKeys.put(28, "tagsadaptera");
      // Highest id in the table, so convertBrIdToString(30) already returns null.
      sKeys.put(29, "tagsadapterb");
    }
  }

  /**
   * Tag-string-to-resource-id table used by getLayoutId. Like InnerBrLookup it is a separate
   * static nested class, so it is filled on the first getLayoutId call with a non-null tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 99 is only a starting size for the hash table. The map resizes itself as needed and
     * holds one key per known layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Each key is the literal the group methods accept for that layout, and each value is the
      // R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. A tag that getLayoutId resolves
      // can therefore go back through getDataBinder to the case that accepts it. For example,
      // "layout/activity_about_us_0" gives R.layout.activity_about_us, the outer table maps that
      // to 1, and createFirstGroupBinding builds it.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_security_0", R.layout.activity_account_security);
      sKeys.put("layout/activity_ad_taste_0", R.layout.activity_ad_taste);
      sKeys.put("layout/activity_add_qualification_0", R.layout.activity_add_qualification);
      sKeys.put("layout/activity_add_user_information_0", R.layout.activity_add_user_information);
      sKeys.put("layout/activity_cancel_0", R.layout.activity_cancel);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_clock_in_0", R.layout.activity_clock_in);
      sKeys.put("layout/activity_collect_0", R.layout.activity_collect);
      sKeys.put("layout/activity_complaint_0", R.layout.activity_complaint);
      sKeys.put("layout/activity_complaint_content_0", R.layout.activity_complaint_content);
      sKeys.put("layout/activity_complaint_list_0", R.layout.activity_complaint_list);
      sKeys.put("layout/activity_contact_information_0", R.layout.activity_contact_information);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_cooperate_0", R.layout.activity_cooperate);
      sKeys.put("layout/activity_customer_0", R.layout.activity_customer);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_filter_jobs_0", R.layout.activity_filter_jobs);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_gua_le_0", R.layout.activity_gua_le);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_investment_0", R.layout.activity_investment);
      sKeys.put("layout/activity_job_complaints_0", R.layout.activity_job_complaints);
      sKeys.put("layout/activity_job_details_0", R.layout.activity_job_details);
      sKeys.put("layout/activity_job_guarante_0", R.layout.activity_job_guarante);
      sKeys.put("layout/activity_job_progress_0", R.layout.activity_job_progress);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_notes_0", R.layout.activity_notes);
      sKeys.put("layout/activity_passwrod_login_0", R.layout.activity_passwrod_login);
      sKeys.put("layout/activity_perfect_infor_0", R.layout.activity_perfect_infor);
      sKeys.put("layout/activity_position_status_0", R.layout.activity_position_status);
      sKeys.put("layout/activity_prieventon_0", R.layout.activity_prieventon);
      sKeys.put("layout/activity_push_message_0", R.layout.activity_push_message);
      sKeys.put("layout/activity_push_perfect_infor_0", R.layout.activity_push_perfect_infor);
      sKeys.put("layout/activity_qualification_0", R.layout.activity_qualification);
      sKeys.put("layout/activity_receive_red_0", R.layout.activity_receive_red);
      sKeys.put("layout/activity_roulette_game_0", R.layout.activity_roulette_game);
      sKeys.put("layout/activity_scratch_ticket_0", R.layout.activity_scratch_ticket);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_system_content_0", R.layout.activity_system_content);
      sKeys.put("layout/activity_system_message_0", R.layout.activity_system_message);
      sKeys.put("layout/activity_user_information_0", R.layout.activity_user_information);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      // dialog_webview is registered under "layout/dialog_webview_0" just like the activity and
      // fragment layouts; getLayoutId does not distinguish kinds of layout.
      sKeys.put("layout/dialog_webview_0", R.layout.dialog_webview);
      sKeys.put("layout/fragment_company_page_0", R.layout.fragment_company_page);
      sKeys.put("layout/fragment_find_page_0", R.layout.fragment_find_page);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_job_progress_page_0", R.layout.fragment_job_progress_page);
      sKeys.put("layout/fragment_message_page_0", R.layout.fragment_message_page);
      sKeys.put("layout/fragment_my_page_0", R.layout.fragment_my_page);
      sKeys.put("layout/fragment_welfare_page_0", R.layout.fragment_welfare_page);
      sKeys.put("layout/item_advertisement_0", R.layout.item_advertisement);
      sKeys.put("layout/item_collect_job_0", R.layout.item_collect_job);
      sKeys.put("layout/item_complaint_0", R.layout.item_complaint);
      sKeys.put("layout/item_complaint_list_0", R.layout.item_complaint_list);
      sKeys.put("layout/item_customer_0", R.layout.item_customer);
      // "layout/item_find_0" and "layout/item_find_job_0" are distinct keys. HashMap compares
      // whole strings, so a shared prefix never makes one resolve to the other's id.
      sKeys.put("layout/item_find_0", R.layout.item_find);
      sKeys.put("layout/item_find_job_0", R.layout.item_find_job);
      sKeys.put("layout/item_find_job_bg_0", R.layout.item_find_job_bg);
      sKeys.put("layout/item_find_nt_image_0", R.layout.item_find_nt_image);
      sKeys.put("layout/item_find_text_0", R.layout.item_find_text);
      sKeys.put("layout/item_find_title_0", R.layout.item_find_title);
      sKeys.put("layout/item_head_gridbean_0", R.layout.item_head_gridbean);
      sKeys.put("layout/item_head_job_0", R.layout.item_head_job);
      sKeys.put("layout/item_head_search_0", R.layout.item_head_search);
      sKeys.put("layout/item_help_0", R.layout.item_help);
      sKeys.put("layout/item_image_icon_0", R.layout.item_image_icon);
      sKeys.put("layout/item_image_pic_icon_0", R.layout.item_image_pic_icon);
      sKeys.put("layout/item_info_list_0", R.layout.item_info_list);
      sKeys.put("layout/item_job_complaint_0", R.layout.item_job_complaint);
      sKeys.put("layout/item_job_progress_0", R.layout.item_job_progress);
      sKeys.put("layout/item_job_tag_0", R.layout.item_job_tag);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_prievntion_0", R.layout.item_prievntion);
      sKeys.put("layout/item_select_skill_tags_0", R.layout.item_select_skill_tags);
      sKeys.put("layout/item_self_tag_0", R.layout.item_self_tag);
      sKeys.put("layout/item_show_job_0", R.layout.item_show_job);
      sKeys.put("layout/item_system_message_0", R.layout.item_system_message);
      sKeys.put("layout/item_work_0", R.layout.item_work);
      // my_message has no kind prefix in its name but is keyed the same way, as "layout/" + name +
      // "_0".
      sKeys.put("layout/my_message_0", R.layout.my_message);
      sKeys.put("layout/popuwindow_advertisement_0", R.layout.popuwindow_advertisement);
      sKeys.put("layout/popuwindow_contact_information_0", R.layout.popuwindow_contact_information);
      sKeys.put("layout/popuwindow_game_guide_0", R.layout.popuwindow_game_guide);
      sKeys.put("layout/popuwindow_game_taste_0", R.layout.popuwindow_game_taste);
      sKeys.put("layout/popuwindow_game_vidio_0", R.layout.popuwindow_game_vidio);
      sKeys.put("layout/popuwindow_game_vroulette_0", R.layout.popuwindow_game_vroulette);
      sKeys.put("layout/popuwindow_guguale_vidio_0", R.layout.popuwindow_guguale_vidio);
      sKeys.put("layout/popuwindow_improve_resume_0", R.layout.popuwindow_improve_resume);
      sKeys.put("layout/popuwindow_new_address_0", R.layout.popuwindow_new_address);
      sKeys.put("layout/popuwindow_personal_tags_0", R.layout.popuwindow_personal_tags);
      sKeys.put("layout/popuwindow_protocol_0", R.layout.popuwindow_protocol);
      sKeys.put("layout/popuwindow_self_description_0", R.layout.popuwindow_self_description);
      sKeys.put("layout/popuwindow_skills_certificate_0", R.layout.popuwindow_skills_certificate);
      sKeys.put("layout/popuwindow_user_education_0", R.layout.popuwindow_user_education);
      // Last of the 99 entries, one per LAYOUT_ constant. A put with a key already present would
      // replace the earlier id without any error.
      sKeys.put("layout/popuwindow_work_experience_0", R.layout.popuwindow_work_experience);
    }
  }
}
