package com.tortevo.mobile;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACCOUNTSETTINGS = 1;

  private static final int LAYOUT_ACTIVITYABOUT = 2;

  private static final int LAYOUT_ACTIVITYACTIVATIONCODE = 3;

  private static final int LAYOUT_ACTIVITYBRANCHENTRY = 4;

  private static final int LAYOUT_ACTIVITYCHALLENGEINFO = 5;

  private static final int LAYOUT_ACTIVITYCHALLENGES2ONBOARDING = 6;

  private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYCHECKINACCESSCARD = 9;

  private static final int LAYOUT_ACTIVITYCLASSESFILTER = 10;

  private static final int LAYOUT_ACTIVITYCLUBCHECKIN = 11;

  private static final int LAYOUT_ACTIVITYCONFIRMEMAIL = 12;

  private static final int LAYOUT_ACTIVITYCONTACTSINFO = 13;

  private static final int LAYOUT_ACTIVITYCONTAINERGENERICWELCOME = 14;

  private static final int LAYOUT_ACTIVITYCONTAINERWELCOME = 15;

  private static final int LAYOUT_ACTIVITYDASHBOARD2INTERSTITIAL = 16;

  private static final int LAYOUT_ACTIVITYEMAILCONSENT = 17;

  private static final int LAYOUT_ACTIVITYFORGOTPASSCODE = 18;

  private static final int LAYOUT_ACTIVITYGROUPEXTOUR = 19;

  private static final int LAYOUT_ACTIVITYINAPPTOUR = 20;

  private static final int LAYOUT_ACTIVITYJOINNOWUPGRADESUCCESS = 21;

  private static final int LAYOUT_ACTIVITYLOADBRANDRES = 22;

  private static final int LAYOUT_ACTIVITYLOCATE = 23;

  private static final int LAYOUT_ACTIVITYLOCATEBYEMAIL = 24;

  private static final int LAYOUT_ACTIVITYLOCATIONPERMISSION = 25;

  private static final int LAYOUT_ACTIVITYLOCKEDFEATURES = 26;

  private static final int LAYOUT_ACTIVITYLOGIN = 27;

  private static final int LAYOUT_ACTIVITYLOGINSTANDARTIZED = 28;

  private static final int LAYOUT_ACTIVITYLOOKUPBYEMAIL = 29;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPINFO = 30;

  private static final int LAYOUT_ACTIVITYMIGRATIONHELP = 31;

  private static final int LAYOUT_ACTIVITYNICKNAME = 32;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONPREVIEW = 33;

  private static final int LAYOUT_ACTIVITYPRIVACYLOCKED = 34;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICYUPDATE = 35;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTINGS = 36;

  private static final int LAYOUT_ACTIVITYQLTCHECKINTICKET = 37;

  private static final int LAYOUT_ACTIVITYQLTLOCKEDFEATURES = 38;

  private static final int LAYOUT_ACTIVITYQLTPLUS1 = 39;

  private static final int LAYOUT_ACTIVITYQLTPLUS1MEMBERSHIP = 40;

  private static final int LAYOUT_ACTIVITYRECORDWORKOUT = 41;

  private static final int LAYOUT_ACTIVITYREFERFRIEND = 42;

  private static final int LAYOUT_ACTIVITYREFERFRIENDERROR = 43;

  private static final int LAYOUT_ACTIVITYREFERFRIENDEXT = 44;

  private static final int LAYOUT_ACTIVITYSETTINGS = 45;

  private static final int LAYOUT_ACTIVITYSETUPGUESTPASS = 46;

  private static final int LAYOUT_ACTIVITYSHEALTHPROMPT = 47;

  private static final int LAYOUT_ACTIVITYTABSPAGER = 48;

  private static final int LAYOUT_ACTIVITYUPDATEACCOUNT = 49;

  private static final int LAYOUT_CHALLENGEHEADERVIEW = 50;

  private static final int LAYOUT_CIRCLEACTIONBARPROGRESS = 51;

  private static final int LAYOUT_CLASSFILTERCATEGORYITEM = 52;

  private static final int LAYOUT_CLASSFILTERCATEGORYITEMBUTTON = 53;

  private static final int LAYOUT_CLASSFILTERSECTIONVIEW = 54;

  private static final int LAYOUT_CONNECTAPPVIEW = 55;

  private static final int LAYOUT_CONNECTABLEAPP = 56;

  private static final int LAYOUT_CONNECTABLEAPPCHALLENGEHEADER = 57;

  private static final int LAYOUT_CONNECTABLEAPPMYZONECARD = 58;

  private static final int LAYOUT_CONNECTABLEAPPXIDSETTINGSCARD = 59;

  private static final int LAYOUT_CONNECTEDAPPS = 60;

  private static final int LAYOUT_CONNECTEDAPPSDIVIDER = 61;

  private static final int LAYOUT_COUNTRYLISTITEM = 62;

  private static final int LAYOUT_DASHBOARD2DATALIST = 63;

  private static final int LAYOUT_DIALOGAPPRATINGFEEDBACK = 64;

  private static final int LAYOUT_DIALOGAPPRATINGMARKET = 65;

  private static final int LAYOUT_DIALOGAPPRATINGREQUEST = 66;

  private static final int LAYOUT_EGYMMAGICLOGIN = 67;

  private static final int LAYOUT_EDITPROFILE = 68;

  private static final int LAYOUT_EGYMAPPTOUR = 69;

  private static final int LAYOUT_EGYMAPPYOURPAGEVIEW = 70;

  private static final int LAYOUT_EGYMLINKING = 71;

  private static final int LAYOUT_EGYMLINKINGWIDGET = 72;

  private static final int LAYOUT_EGYMLOGINVIEW = 73;

  private static final int LAYOUT_EGYMNONMMSLOGINVIEW = 74;

  private static final int LAYOUT_EGYMNONMMSSIGNINVIEW = 75;

  private static final int LAYOUT_EGYMREGISTRATION = 76;

  private static final int LAYOUT_EGYMRESETPASSWORD = 77;

  private static final int LAYOUT_EGYMSETNEWPASS = 78;

  private static final int LAYOUT_FINDACLASS2FILTERITEM = 79;

  private static final int LAYOUT_FRAGMENTCHALLENGELIST = 80;

  private static final int LAYOUT_FRAGMENTCHALLENGEPRIZE = 81;

  private static final int LAYOUT_FRAGMENTCHALLENGERULES = 82;

  private static final int LAYOUT_FRAGMENTCHALLENGESTATS = 83;

  private static final int LAYOUT_FRAGMENTCHECKINDESCRIPTION = 84;

  private static final int LAYOUT_FRAGMENTCLUBCLASSTYPE = 85;

  private static final int LAYOUT_FRAGMENTCOUNTRIESLIST = 86;

  private static final int LAYOUT_FRAGMENTEDITBARCODE = 87;

  private static final int LAYOUT_FRAGMENTFIRSTVISITLIST = 88;

  private static final int LAYOUT_FRAGMENTGOALCENTER = 89;

  private static final int LAYOUT_FRAGMENTGROUPEXMYICLUBCLASSDETAILS = 90;

  private static final int LAYOUT_FRAGMENTGROUPXTIMELINE = 91;

  private static final int LAYOUT_FRAGMENTHOMECLUBINSTRUCTOR = 92;

  private static final int LAYOUT_FRAGMENTLEGACYCLUBCLASSTYPE = 93;

  private static final int LAYOUT_FRAGMENTLEGACYHOMECLUBINSTRUCTOR = 94;

  private static final int LAYOUT_FRAGMENTLOCATIONWITHTOPICS = 95;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPINACTIVE = 96;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPINSUFFICIENT = 97;

  private static final int LAYOUT_FRAGMENTMYICLUBSIGNIN = 98;

  private static final int LAYOUT_FRAGMENTMYICLUBSIGNOUT = 99;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 100;

  private static final int LAYOUT_FRAGMENTPROFILEPRIVACY = 101;

  private static final int LAYOUT_FRAGMENTPURCHASE = 102;

  private static final int LAYOUT_FRAGMENTSCHEDULELOADING = 103;

  private static final int LAYOUT_FRAGMENTSTICKYHEADERITEMLIST = 104;

  private static final int LAYOUT_FRAGMENTTABSPAGERWITHSLIDINGLAYER = 105;

  private static final int LAYOUT_FRAGMENTWORKOUTDETAILS = 106;

  private static final int LAYOUT_FRAGMENTWORKOUTSLIST = 107;

  private static final int LAYOUT_ITEMBENCHMARK = 108;

  private static final int LAYOUT_LISTCHILDITEMFIRSTVISIT = 109;

  private static final int LAYOUT_LISTFOOTERFIRSTVISIT = 110;

  private static final int LAYOUT_LISTITEMCHALLENGE = 111;

  private static final int LAYOUT_LISTITEMCHOOSEWORKOUTTYPE = 112;

  private static final int LAYOUT_LISTITEMCLUB = 113;

  private static final int LAYOUT_LISTITEMCLUBCLASS = 114;

  private static final int LAYOUT_LISTITEMCLUBNEWS = 115;

  private static final int LAYOUT_LISTITEMCLUBRATEREASONV2 = 116;

  private static final int LAYOUT_LISTITEMFINDACLASS2CLASS = 117;

  private static final int LAYOUT_LISTITEMFINDACLASS2CLUBSHEADER = 118;

  private static final int LAYOUT_LISTITEMFINDACLASS2DATE = 119;

  private static final int LAYOUT_LISTITEMFINDACLASS2LOADING = 120;

  private static final int LAYOUT_LISTITEMFINDACLASS2PICKERDATE = 121;

  private static final int LAYOUT_LISTITEMFINDACLASS2SCHEDULE = 122;

  private static final int LAYOUT_LISTITEMFIRSTVISIT = 123;

  private static final int LAYOUT_LISTITEMHOMECLUBINSCTRUCTOR = 124;

  private static final int LAYOUT_LISTITEMLOCATIONPROMPT = 125;

  private static final int LAYOUT_LISTITEMNOTIFICATION = 126;

  private static final int LAYOUT_LISTITEMPARTICIPANT = 127;

  private static final int LAYOUT_LISTITEMPURCHASEPACKAGE = 128;

  private static final int LAYOUT_LISTITEMPURCHASEPACKAGEWITHQUANTITY = 129;

  private static final int LAYOUT_LISTITEMSECTION = 130;

  private static final int LAYOUT_LISTITEMSECTIONFOOTER = 131;

  private static final int LAYOUT_LISTITEMWORKOUTMACHINETYPE = 132;

  private static final int LAYOUT_LISTSECTIONFIRSTVISIT = 133;

  private static final int LAYOUT_LOCATIONBOTTOMBAR = 134;

  private static final int LAYOUT_MAGICLINKCOMPLETEACCOUNTVIEW = 135;

  private static final int LAYOUT_MIRRORPRIVACYDETAILS = 136;

  private static final int LAYOUT_MYZONEVIEW = 137;

  private static final int LAYOUT_RATECLUBVISITOPTOUT = 138;

  private static final int LAYOUT_REQUESTSENT = 139;

  private static final int LAYOUT_REQUESTTRAINER = 140;

  private static final int LAYOUT_SETTINGSLISTITEM = 141;

  private static final int LAYOUT_SIDEMENU3ACTIVITY = 142;

  private static final int LAYOUT_SIDEMENU3ITEMVIEW = 143;

  private static final int LAYOUT_SIDEMENU3PROFILEHEADER = 144;

  private static final int LAYOUT_SIDEMENULISTITEM = 145;

  private static final int LAYOUT_SIDEMENULISTITEMDYNAMIC = 146;

  private static final int LAYOUT_SIDEMENULISTITEMICONCUSTOM = 147;

  private static final int LAYOUT_SIDEMENULISTITEMICONDEFAULT = 148;

  private static final int LAYOUT_SIDEMENULISTITEMLOCKED = 149;

  private static final int LAYOUT_TERMSANDCONDITIONS = 150;

  private static final int LAYOUT_TOOLBARWITHLOGO = 151;

  private static final int LAYOUT_VIDEOPROGRESS = 152;

  private static final int LAYOUT_VIEWACTIVECHALLENGEITEMWIDGET = 153;

  private static final int LAYOUT_VIEWBANNER = 154;

  private static final int LAYOUT_VIEWBOTTOMBARGOALCENTER = 155;

  private static final int LAYOUT_VIEWCHALLENGEITEMWIDGET = 156;

  private static final int LAYOUT_VIEWCHALLENGEUSERINFO = 157;

  private static final int LAYOUT_VIEWCHECKINBARCODETABBED = 158;

  private static final int LAYOUT_VIEWCLASSDETAILS = 159;

  private static final int LAYOUT_VIEWCLASSESITEMWIDGET = 160;

  private static final int LAYOUT_VIEWCLUBNEWSLIST = 161;

  private static final int LAYOUT_VIEWCONTAINERGENERICLOCATION = 162;

  private static final int LAYOUT_VIEWCREATEOREDITWORKOUT = 163;

  private static final int LAYOUT_VIEWDASHBOARD2ACTIONBAR = 164;

  private static final int LAYOUT_VIEWDASHBOARD2DEFAULTICON = 165;

  private static final int LAYOUT_VIEWDASHBOARD2DYNAMICICON = 166;

  private static final int LAYOUT_VIEWDASHBOARD2LOCKEDICON = 167;

  private static final int LAYOUT_VIEWDASHBOARD2NETWORKICON = 168;

  private static final int LAYOUT_VIEWDASHBOARD2SIDEMENU = 169;

  private static final int LAYOUT_VIEWDASHBOARD3 = 170;

  private static final int LAYOUT_VIEWDASHBOARD3PAGE = 171;

  private static final int LAYOUT_VIEWDASHBOARD3QUICKACTIONITEM = 172;

  private static final int LAYOUT_VIEWDASHBOARD3QUICKACTIONS = 173;

  private static final int LAYOUT_VIEWDASHBOARDDRAWERITEM = 174;

  private static final int LAYOUT_VIEWDASHBOARDDYNAMICCUSTOMITEM = 175;

  private static final int LAYOUT_VIEWDASHBOARDDYNAMICITEM = 176;

  private static final int LAYOUT_VIEWDASHBOARDITEM = 177;

  private static final int LAYOUT_VIEWDASHBOARDITEM2 = 178;

  private static final int LAYOUT_VIEWDASHBOARDITEMTEXTLABEL = 179;

  private static final int LAYOUT_VIEWDASHBOARDLOGO = 180;

  private static final int LAYOUT_VIEWDASHBOARDNETWORKITEM = 181;

  private static final int LAYOUT_VIEWEDITPHOTO = 182;

  private static final int LAYOUT_VIEWENTERXID = 183;

  private static final int LAYOUT_VIEWFINDACLASS2LIST = 184;

  private static final int LAYOUT_VIEWFINDACLASS2SCHEDULEDETAIL = 185;

  private static final int LAYOUT_VIEWFINDACLASS2START = 186;

  private static final int LAYOUT_VIEWFINDCLASSBOTTOMBAR = 187;

  private static final int LAYOUT_VIEWFORCEAVATARUPLOAD = 188;

  private static final int LAYOUT_VIEWFORCEUPDATE = 189;

  private static final int LAYOUT_VIEWFORCEUPDATECONTAINER = 190;

  private static final int LAYOUT_VIEWFORMAUTOCOMPLEFIELDDB = 191;

  private static final int LAYOUT_VIEWFORMDATEFIELDDB = 192;

  private static final int LAYOUT_VIEWFORMFIELDDB = 193;

  private static final int LAYOUT_VIEWFORMIMPERIALHEIGHTDB = 194;

  private static final int LAYOUT_VIEWFORMPASSWORDTEXTINPUTFIELDDB = 195;

  private static final int LAYOUT_VIEWFORMPHONETEXTINPUTFIELDDB = 196;

  private static final int LAYOUT_VIEWFORMSPINNERFIELDDB = 197;

  private static final int LAYOUT_VIEWFORMSTANDARDFIRSTTIMEFLOW = 198;

  private static final int LAYOUT_VIEWFORMTERMSOFUSEADVANCEDFIELD = 199;

  private static final int LAYOUT_VIEWFORMTERMSOFUSEADVANCEDXIDFIELD = 200;

  private static final int LAYOUT_VIEWFORMTERMSOFUSEFIELD = 201;

  private static final int LAYOUT_VIEWFORMTWOSTATEFIELDDB = 202;

  private static final int LAYOUT_VIEWGENERICINFO = 203;

  private static final int LAYOUT_VIEWGUESTPASS = 204;

  private static final int LAYOUT_VIEWLINKEMAIL = 205;

  private static final int LAYOUT_VIEWLIVESTREAMBOOKSUCCEEDED = 206;

  private static final int LAYOUT_VIEWLOADINGDATA = 207;

  private static final int LAYOUT_VIEWLOCATIONADDRESS = 208;

  private static final int LAYOUT_VIEWLOCATIONSLIST = 209;

  private static final int LAYOUT_VIEWLOCKEDFEATURES = 210;

  private static final int LAYOUT_VIEWMEMBERSHIPVERIFICATION = 211;

  private static final int LAYOUT_VIEWMYPROFILE = 212;

  private static final int LAYOUT_VIEWNEWCHALLENGEITEMWIDGET = 213;

  private static final int LAYOUT_VIEWNOTIFICATIONCENTERLIST = 214;

  private static final int LAYOUT_VIEWPROFILEHEADER = 215;

  private static final int LAYOUT_VIEWQLTPLUS1EMPTY = 216;

  private static final int LAYOUT_VIEWQLTPLUS1INVITATION = 217;

  private static final int LAYOUT_VIEWQLTPLUS1PARTNER = 218;

  private static final int LAYOUT_VIEWRATECLUBVISITNEW = 219;

  private static final int LAYOUT_VIEWRATECLUBVISITTHANKSV2 = 220;

  private static final int LAYOUT_VIEWREGISTERSTANDARDIZED = 221;

  private static final int LAYOUT_VIEWREGISTERSTANDARDIZEDEGYM = 222;

  private static final int LAYOUT_VIEWREGISTERSTANDARDIZEDQLT = 223;

  private static final int LAYOUT_VIEWREGISTERTERMSDB = 224;

  private static final int LAYOUT_VIEWREGISTERXID = 225;

  private static final int LAYOUT_VIEWSIDEMENUNOTIFICATIONS = 226;

  private static final int LAYOUT_VIEWSPOTBOOKING = 227;

  private static final int LAYOUT_VIEWTOOLBARTABSTRIP = 228;

  private static final int LAYOUT_VIEWTOURPAGER = 229;

  private static final int LAYOUT_VIEWTRIALPASS = 230;

  private static final int LAYOUT_VIEWWEIGHTHEIGHTPICKERBUTTON = 231;

  private static final int LAYOUT_VIEWXIDDESCRIPTIONDB = 232;

  private static final int LAYOUT_WIDGETACTIVECHALLENGES = 233;

  private static final int LAYOUT_WIDGETCHALLENGES = 234;

  private static final int LAYOUT_WIDGETCLASSES = 235;

  private static final int LAYOUT_WIDGETCLASSESTAB = 236;

  private static final int LAYOUT_WIDGETCONTACTSANDLOCATIONS = 237;

  private static final int LAYOUT_WIDGETDEFAULTCOLOREDFULLWIDTHVIEW = 238;

  private static final int LAYOUT_WIDGETDEFAULTCOLOREDHALFWIDTHVIEW = 239;

  private static final int LAYOUT_WIDGETDEFAULTIMAGEFULLWIDTHVIEW = 240;

  private static final int LAYOUT_WIDGETDEFAULTIMAGEHALFWIDTHVIEW = 241;

  private static final int LAYOUT_WIDGETGUESTPASS = 242;

  private static final int LAYOUT_WIDGETNEWCHALLENGES = 243;

  private static final int LAYOUT_WIDGETNOTIFICATION = 244;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(244);

}
