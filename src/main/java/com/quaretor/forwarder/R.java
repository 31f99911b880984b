package com.quaretor.forwarder;

public final class R {

    private R() {
        // Prevent instantiation
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_check_circle = 2131230921;
        public static int ic_fieldsmith_logo = 2131230924;
        public static int ic_forward = 2131230925;
        public static int ic_heart_border = 2131230926;
        public static int ic_heart_filled = 2131230927;
        public static int ic_info = 2131230928;
        public static int ic_leads = 2131230932;
        public static int ic_pause = 2131230943;
        public static int ic_phone_call = 2131230944;
        public static int ic_play_arrow = 2131230945;
        public static int ic_settings = 2131230947;
        public static int ic_shield = 2131230948;
        public static int ic_star_border = 2131230949;
        public static int ic_star_filled = 2131230950;
        public static int indicator_dot_green = 2131230953;
        public static int bg_pill_chip = 2131230855;
        public static int bg_pill_status = 2131230856;
        public static int bg_bubble_incoming = 2131230849;
        public static int bg_bubble_outgoing = 2131230850;
        public static int bg_indicator_dot_active = 2131230852;
        public static int bg_indicator_dot_inactive = 2131230853;
        public static int bg_badge_amber = 2131230847;
        public static int bg_badge_burgundy = 2131230848;
        public static int bg_card_onboarding = 2131230851;
        public static int bg_pill_burgundy = 2131230854;
        public static int bg_segmented_active = 2131230857;
        public static int bg_segmented_container = 2131230858;
        public static int bg_status_ai_active = 2131230859;
        public static int ic_launcher_background = 2131230930;
        public static int ic_launcher_foreground = 2131230931;
        public static int ic_stat_fieldsmith = 2131230951;
    }

    public static final class id {
        private id() {}

        // Bottom navigation
        public static int nav_leads = 2131296769;
        public static int nav_forward = 2131296768;
        public static int nav_spam = 2131296771;
        public static int nav_settings = 2131296770;
        public static int bottomBar = 2131296362;

        // Main screen controls
        public static int switchActive = 2131296925;
        public static int tabLeads = 2131296935;
        public static int tabForward = 2131296934;
        public static int switchSkipContacts = 2131296930;
        public static int switchSleepGuard = 2131296931;
        public static int tabSpam = 2131296938;
        public static int tabSettings = 2131296937;

        // RecyclerViews
        public static int rvLeads = 2131296851;
        public static int rvSpam = 2131296853;

        public static int tvLeadPhone = 2131297046;
        public static int tvLeadNotes = 2131297045;
        public static int tvLeadAppointment = 2131297041;
        public static int tvDetailAddress = 2131297005;
        public static int tvDetailTime = 2131297023;
        public static int tvDetailPhone = 2131297017;
        public static int tvDetailNotes = 2131297015;
        public static int tvDetailTranscript = 2131297024;
        public static int layoutDots = 2131296685;
        public static int rvMessageThread = 2131296852;
        public static int etChatMessageInput = 2131296599;
        public static int swipeRefreshLeads = 2131296923;
        public static int swipeRefreshSpam = 2131296924;
        public static int headerDivider = 2131296650;
        public static int dot0 = 2131296566;
        public static int dot1 = 2131296567;
        public static int dot2 = 2131296568;
        public static int dot3 = 2131296569;
        public static int vpOnboarding = 2131297100;
        public static int onboardingRoot = 2131296793;
        public static int segGroupLeads = 2131296877;
        public static int segGroupArchive = 2131296876;
        public static int tvHeaderSubtitle = 2131297033;
        public static int rootLayout = 2131296847;
        public static int cardSubscriptionStatus = 2131296495;
        public static int tvVipDialogTitle = 2131297084;
        public static int etSearchVip = 2131296608;
        public static int layoutSearchVip = 2131296691;
        public static int segGroupSpam = 2131296878;
        public static int segGroupTelephony = 2131296879;
        public static int tvNoMessages = 2131297052;
        public static int tvScheduleSummary = 2131297060;
        public static int recyclerVipContacts = 2131296839;
        public static int tvEmptyArchive = 2131297026;
        public static int tvEmptyLeads = 2131297027;
        public static int tvEmptySpam = 2131297028;
        public static int tvEmptyVip = 2131297029;

        public static int cardMessageThread = 2131296488;
        public static int tvLeadTime = 2131297047;
        public static int tvLeadBadge = 2131297042;
        public static int tvLeadLocation = 2131297044;
        public static int btnTextLead = 2131296470;
        public static int btnCallLead = 2131296379;

        public static int cardStatutoryProof = 2131296494;
        public static int tvDetailRespOrg = 2131297018;
        public static int tvDetailCallCount = 2131297008;
        public static int btnDetailCall = 2131296398;

        public static int scrollSpamDetail = 2131296863;

        public static int spinnerTrade = 2131296901;

        public static int spinnerOnboardTrade = 2131296900;

        public static int etOnboardOwnerName = 2131296605;
        public static int etOnboardBizName = 2131296603;
        public static int btnSlideLaunchPaywall = 2131296467;
        public static int tvPrivacyLink = 2131297056;
        public static int tvTermsLink = 2131297079;
        public static int tvClickwrapConsent = 2131296999;

        public static int tvAudioTitle = 2131296992;
        public static int tvAudioDuration = 2131296989;
        public static int tvAudioStatus = 2131296990;
        public static int progressAudio = 2131296829;
        public static int waveBar1 = 2131297101;
        public static int waveBar2 = 2131297102;
        public static int waveBar3 = 2131297103;
        public static int waveBar4 = 2131297104;

        public static int cardAudioPlayer = 2131296483;
        public static int btnPlayAudio = 2131296450;
        public static int tvAudioTime = 2131296991;
        public static int layoutWaveforms = 2131296694;

        public static int layoutMobileForward = 2131296689;
        public static int tvSpamPhone = 2131297069;
        public static int btnDismissSpam = 2131296411;
        public static int btnMarkSpam = 2131296440;

        public static int layoutCalendarProviderPicker = 2131296683;
        public static int btnProviderGoogle = 2131296453;
        public static int btnProviderCalcom = 2131296452;
        public static int layoutGoogleCalConfig = 2131296688;
        public static int tvGoogleCalDesc = 2131297031;
        public static int btnConnectGoogleCal = 2131296392;
        public static int btnDisconnectGoogleCal = 2131296409;
        public static int layoutCalcomConfig = 2131296682;

        public static int etWizardBizName = 2131296611;
        public static int etWizardOwnerName = 2131296615;
        public static int etWizardOwnerCell = 2131296614;
        public static int layoutWizardEmergencyDetails = 2131296695;
        public static int etWizardPricingNotes = 2131296616;
        public static int btnSynthesizeAgent = 2131296469;
        public static int pbWizard = 2131296821;
        public static int switchWizardEmergency = 2131296933;
        public static int etWizardServiceArea = 2131296617;
        public static int etWizardAreaCode = 2131296610;
        public static int etWizardServicesOffered = 2131296619;
        public static int etWizardServicesDeclined = 2131296618;
        public static int etWizardCalendarUrl = 2131296612;

        public static int cardSoloPlan = 2131296493;
        public static int tvForwardStatus = 2131297030;
        public static int cardDedicatedLine = 2131296486;
        public static int cardOfficeLine = 2131296491;
        public static int tvOfficeForwardTarget = 2131297053;

        public static int switchHoneypotCloserTrap = 2131296929;
        public static int switchWhisperTransfer = 2131296932;
        public static int btnAddVip = 2131296375;
        public static int layoutCustomHarnessActive = 2131296684;
        public static int switchBilingualIntake = 2131296926;
        public static int switchDailyDigest = 2131296928;
        public static int switchCalendarBooking = 2131296927;
        public static int etGoogleReviewUrl = 2131296601;

        public static int btnSaveSettings = 2131296458;
        public static int etOwnerName = 2131296606;
        public static int etCalendarEventTypeId = 2131296597;
        public static int etCalendarApiKey = 2131296596;
        public static int etLeadExportWebhookUrl = 2131296602;
        public static int etServerUrl = 2131296609;
        public static int btnSaveUrl = 2131296459;

        public static int cardTelephonyModeSelector = 2131296496;
        public static int rgTelephonyMode = 2131296842;
        public static int rbModeMobile = 2131296835;
        public static int rbModeDedicated = 2131296834;
        public static int rbModeOffice = 2131296836;

        public static int tvLegalDialogTitle = 2131297048;
        public static int webViewLegal = 2131297105;
        public static int btnDoneLegal = 2131296412;

        // Subscription card
        public static int tvSubBadge = 2131297071;
        public static int tvSubTitle = 2131297074;
        public static int tvSubSubtitle = 2131297073;
        public static int tvSubFeatures = 2131297072;
        public static int btnViewPaywall = 2131296473;
        public static int btnRestorePurchases = 2131296456;

        // Chat message items
        public static int tvInboundBody = 2131297035;
        public static int tvOutboundBody = 2131297054;

        public static int btnViewSpamVault = 2131296476;

        public static int dot4 = 2131296570;
        public static int dot5 = 2131296571;

        public static int bottomNav = 2131296363;
        public static int appBarLeads = 2131296344;
        public static int appBarSpam = 2131296345;
        public static int contentFrame = 2131296533;
        public static int cardMockLeadDocket = 2131296489;
        public static int cardMockSpamDocket = 2131296490;
        public static int tvDedicatedPhoneNumber = 2131297004;
        public static int tvSpamAgent = 2131297066;
        public static int tvSpamChannel = 2131297067;
        public static int tvSpamEntity = 2131297068;
        public static int btnBuyCallPack = 2131296378;
        public static int layoutSleepSchedule = 2131296693;
        public static int btnScheduleStart = 2131296461;
        public static int btnScheduleEnd = 2131296460;
        public static int btnNavigate = 2131296444;
        public static int btnCopyOfficeTarget = 2131296394;
        public static int btnDeactivateForward = 2131296395;
        public static int tvArchiveSummary = 2131296988;
        public static int btnGoogleSignIn = 2131296422;
        public static int btnGoogleSignOut = 2131296423;
        public static int cardCorporateEntity = 2131296484;

        public static int headerBar = 2131296649;

        // SMS templates
        public static int cardTemplateFollowup = 2131296498;
        public static int chipPresetFollowup = 2131296514;
        public static int tvTemplateFollowupBody = 2131297075;
        public static int cardTemplateMeasure = 2131296499;
        public static int chipPresetMeasure = 2131296515;
        public static int tvTemplateMeasureBody = 2131297076;
        public static int cardTemplatePhotos = 2131296500;
        public static int chipPresetPhotos = 2131296516;
        public static int tvTemplatePhotosBody = 2131297077;
        public static int cardTemplateCustom = 2131296497;

        public static int btnActivateForward = 2131296374;
        public static int btnArchiveTabLeads = 2131296376;
        public static int btnArchiveTabSpam = 2131296377;
        public static int btnCancelSms = 2131296380;
        public static int btnCancelTopup = 2131296381;
        public static int btnCardArchive = 2131296382;
        public static int btnCardRestore = 2131296383;
        public static int btnCloseArchive = 2131296384;
        public static int btnCloseComparison = 2131296385;
        public static int btnCloseLegal = 2131296386;
        public static int btnCloseVip = 2131296387;
        public static int btnCompareTelephonyModes = 2131296388;
        public static int btnComparisonGotIt = 2131296389;
        public static int btnCompleteOnboarding = 2131296390;
        public static int btnConfirmTopup = 2131296391;
        public static int btnCopyDedicatedNumber = 2131296393;
        public static int btnDeleteContact = 2131296396;
        public static int btnDetailArchive = 2131296397;
        public static int btnDetailClose = 2131296399;
        public static int btnDetailDelete = 2131296400;
        public static int btnDetailDismiss = 2131296401;
        public static int btnDetailDownloadPdf = 2131296402;
        public static int btnDetailKeepBuilding = 2131296403;
        public static int btnDetailNavigate = 2131296404;
        public static int btnDetailNotSpam = 2131296405;
        public static int btnDetailText = 2131296406;
        public static int btnDetailToggleVip = 2131296407;
        public static int btnDialogAddVip = 2131296408;
        public static int btnDismissPaywall = 2131296410;
        public static int btnDownloadDemand = 2131296413;
        public static int btnExportLead = 2131296414;
        public static int btnFilterAllLeads = 2131296415;
        public static int btnFilterAllSpam = 2131296416;
        public static int btnFilterClaimReady = 2131296417;
        public static int btnFilterContacts = 2131296418;
        public static int btnFilterEmergency = 2131296419;
        public static int btnFilterSunbiz = 2131296420;
        public static int btnFilterVip = 2131296421;
        public static int btnInfoBilingual = 2131296424;
        public static int btnInfoBusinessName = 2131296425;
        public static int btnInfoCalendarBooking = 2131296426;
        public static int btnInfoCalendarUrl = 2131296427;
        public static int btnInfoDailyDigest = 2131296428;
        public static int btnInfoEmergencyFee = 2131296429;
        public static int btnInfoGoogleReview = 2131296430;
        public static int btnInfoLeadWebhook = 2131296431;
        public static int btnInfoOwnerName = 2131296432;
        public static int btnInfoPhotoWebhook = 2131296433;
        public static int btnInfoSleepGuard = 2131296434;
        public static int btnInfoTrade = 2131296435;
        public static int btnKeepBuilding = 2131296436;
        public static int btnLaunchAiWizard = 2131296437;
        public static int btnManagePlan = 2131296438;
        public static int btnManageVip = 2131296439;
        public static int btnModeDedicated = 2131296441;
        public static int btnModeMobile = 2131296442;
        public static int btnModeOffice = 2131296443;
        public static int btnNotSpam = 2131296445;
        public static int btnOnboardingBack = 2131296446;
        public static int btnOnboardingNext = 2131296447;
        public static int btnOpenArchive = 2131296448;
        public static int btnOpenInBrowser = 2131296449;
        public static int btnPlayAudioDemo = 2131296451;
        public static int btnReplayOnboarding = 2131296454;
        public static int btnResetTradePreset = 2131296455;
        public static int btnRestoreSpam = 2131296457;
        public static int btnSelectCrew = 2131296462;
        public static int btnSelectSolo = 2131296463;
        public static int btnSendChatMessage = 2131296464;
        public static int btnSendReviewRequest = 2131296465;
        public static int btnSkipOnboarding = 2131296466;
        public static int btnSyncDeviceContacts = 2131296468;
        public static int btnToggleFriendFamily = 2131296471;
        public static int btnToggleVip = 2131296472;
        public static int btnViewScopedEstimate = 2131296474;
        public static int btnViewSpamPdf = 2131296475;
        public static int btnVipFriendFamily = 2131296477;
        public static int btnWizardClose = 2131296478;
        public static int cardCrewPlan = 2131296485;
        public static int cardGoogleSync = 2131296487;
        public static int cardScheduledAppointment = 2131296492;
        public static int cardTranscript = 2131296501;
        public static int cardVipContacts = 2131296502;
        public static int etBusinessName = 2131296595;
        public static int etCalendarUrl = 2131296598;
        public static int etEmergencyFee = 2131296600;
        public static int etOnboardFee = 2131296604;
        public static int etPhotoSyncWebhookUrl = 2131296607;
        public static int etWizardEmergencyFee = 2131296613;
        public static int etWizardTradeName = 2131296620;
        public static int layoutEmptyLeads = 2131296686;
        public static int layoutEmptySpam = 2131296687;
        public static int layoutModeExplanation = 2131296690;
        public static int layoutServerUrl = 2131296692;
        public static int navDivider = 2131296767;
        public static int pbGoogleAuth = 2131296820;
        public static int recyclerArchive = 2131296838;
        public static int scrollLeadDetail = 2131296862;
        public static int tvAuthEmail = 2131296993;
        public static int tvAuthStatusBadge = 2131296994;
        public static int tvAuthTenantId = 2131296995;
        public static int tvBountyBadge = 2131296996;
        public static int tvCallCountBadge = 2131296997;
        public static int tvClaimBadge = 2131296998;
        public static int tvContactName = 2131297000;
        public static int tvContactPhone = 2131297001;
        public static int tvCount = 2131297002;
        public static int tvCustomHarnessStatus = 2131297003;
        public static int tvDetailBadge = 2131297006;
        public static int tvDetailBountyBadge = 2131297007;
        public static int tvDetailCallback = 2131297009;
        public static int tvDetailCarrier = 2131297010;
        public static int tvDetailCureStatus = 2131297011;
        public static int tvDetailDncDelivery = 2131297012;
        public static int tvDetailLegalName = 2131297013;
        public static int tvDetailLocation = 2131297014;
        public static int tvDetailOfficer = 2131297016;
        public static int tvDetailSpoofedCount = 2131297019;
        public static int tvDetailStatusBadge = 2131297020;
        public static int tvDetailStatutoryBasis = 2131297021;
        public static int tvDetailStatutoryRate = 2131297022;
        public static int tvDncDelivery = 2131297025;
        public static int tvGoogleCalStatus = 2131297032;
        public static int tvHoneypotCloserTrapHint = 2131297034;
        public static int tvInboundTime = 2131297036;
        public static int tvKpiBounty = 2131297037;
        public static int tvKpiEmergencies = 2131297038;
        public static int tvKpiQuotes = 2131297039;
        public static int tvKpiSunbiz = 2131297040;
        public static int tvLeadCallCount = 2131297043;
        public static int tvModeExplanationDesc = 2131297049;
        public static int tvModeExplanationTag = 2131297050;
        public static int tvModeExplanationTitle = 2131297051;
        public static int tvOutboundTime = 2131297055;
        public static int tvPrivacyPolicy = 2131297057;
        public static int tvRestorePurchases = 2131297058;
        public static int tvRevenueCatFooter = 2131297059;
        public static int tvScheduledSlot = 2131297061;
        public static int tvSmsOptIn = 2131297062;
        public static int tvSmsOptInLink = 2131297063;
        public static int tvSmsSubtitle = 2131297064;
        public static int tvSmsTitle = 2131297065;
        public static int tvSpoofedBadge = 2131297070;
        public static int tvTerms = 2131297078;
        public static int tvTermsOfService = 2131297080;
        public static int tvTopupPrice = 2131297081;
        public static int tvTopupTitle = 2131297082;
        public static int tvVipCountBadge = 2131297083;
    }

    public static final class layout {
        private layout() {}

        public static int activity_onboarding = 2131492893;
        public static int activity_main = 2131492892;
        public static int item_lead_card = 2131492926;
        public static int dialog_lead_detail = 2131492914;
        public static int item_spam_card = 2131492927;
        public static int dialog_ai_wizard = 2131492912;
        public static int dialog_archive_vault = 2131492913;
        public static int dialog_legal_doc = 2131492915;
        public static int dialog_manage_vip = 2131492916;
        public static int dialog_mode_comparison = 2131492917;
        public static int dialog_paywall = 2131492918;
        public static int dialog_sms_templates = 2131492919;
        public static int dialog_spam_detail = 2131492920;
        public static int dialog_topup_paywall = 2131492921;
        public static int item_chat_inbound = 2131492924;
        public static int item_chat_outbound = 2131492925;
        public static int item_vip_contact = 2131492928;
        public static int slide_audio_demo = 2131492989;
        public static int slide_docket_deliverable = 2131492990;
        public static int slide_paywall_funnel = 2131492991;
        public static int slide_problem_hook = 2131492992;
        public static int slide_shop_setup = 2131492993;
        public static int slide_spam_vault = 2131492994;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689474;
        public static int ic_launcher_foreground = 2131689473;
    }

    public static final class menu {
        private menu() {}

        public static int bottom_nav_menu = 2131623936;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131886113;
        public static int label_business_name = 2131886275;
        public static int label_owner_name = 2131886280;
        public static int label_fastapi_url = 2131886278;
        public static int label_google_review_url = 2131886279;
        
        public static int status_active_monitoring = 2131886494;
        public static int empty_leads_title = 2131886221;
        public static int empty_leads_msg = 2131886220;
        public static int empty_spam_title = 2131886224;
        public static int empty_spam_msg = 2131886223;
        public static int subtitle_carrier_forwarding = 2131886502;
        public static int title_service_controls = 2131886534;
        public static int label_trade_vertical = 2131886281;
        public static int btn_save_business_settings = 2131886157;
        public static int settings_saved_success = 2131886481;
        public static int schedule_summary_format = 2131886473;
        public static int switch_skip_contacts = 2131886511;
        public static int forward_status_active = 2131886242;
        public static int forward_status_paused = 2131886243;
        public static int appointment_format = 2131886115;
        public static int dialog_mark_spam_title = 2131886215;
        public static int dialog_mark_spam_msg = 2131886214;
        public static int dialog_mark_spam_confirm = 2131886213;
        public static int lead_marked_spam_success = 2131886285;
        public static int btn_navigate_maps = 2131886153;
        public static int tcpa_legal_notice = 2131886514;
        public static int vip_phone_format = 2131886551;
        public static int content_desc_refresh = 2131886201;
        public static int desc_sleep_guard = 2131886211;

        // Google sync
        public static int title_google_sync = 2131886532;
        public static int subtitle_google_sync = 2131886503;
        public static int btn_sign_in_google = 2131886160;
        public static int hint_business_name = 2131886252;
        public static int hint_owner_name = 2131886257;
        public static int hint_fastapi_url = 2131886255;
        public static int btn_save_server_url = 2131886158;

        // Trade configuration
        public static int title_trade_config = 2131886536;
        public static int label_emergency_fee = 2131886277;
        public static int label_calendar_url = 2131886276;
        public static int hint_emergency_fee = 2131886254;
        public static int hint_calendar_url = 2131886253;
        public static int switch_enable_honeypot = 2131886508;
        public static int switch_sleep_guard = 2131886512;
        public static int desc_honeypot_closer_trap = 2131886210;
        public static int desc_whisper_transfer = 2131886212;
        public static int btn_friend_family_title = 2131886151;
        public static int btn_friend_family_msg = 2131886150;
        public static int friend_family_content_desc = 2131886244;
        public static int btn_untrack_friend_family = 2131886164;
        public static int friend_family_retracked_toast = 2131886247;

        public static int title_callsmith = 2131886529;
        public static int btn_activate_72 = 2131886135;
        public static int btn_deactivate_73 = 2131886146;
        public static int hint_tap_dossier = 2131886258;
        public static int trial_subtitle_10_calls = 2131886550;
        public static int plan_features = 2131886460;
        public static int subscription_status_format = 2131886500;
        public static int btn_upgrade_crew_pro = 2131886165;
        public static int tier_solo_title = 2131886527;
        public static int tier_solo_price = 2131886526;
        public static int tier_solo_features = 2131886525;
        public static int tier_crew_title = 2131886521;
        public static int tier_crew_price = 2131886520;
        public static int tier_crew_features = 2131886519;
        public static int tier_fleet_title = 2131886524;
        public static int tier_fleet_price = 2131886523;
        public static int tier_fleet_features = 2131886522;
        public static int title_solo_plan = 2131886535;
        public static int subtitle_plan_details = 2131886505;
        public static int btn_restore_short = 2131886155;
        public static int title_choose_sms_template = 2131886531;
        public static int sms_template_followup = 2131886485;
        public static int sms_template_measure = 2131886486;
        public static int sms_template_photos = 2131886487;
        public static int sms_template_custom = 2131886484;
        public static int btn_choose_solo = 2131886143;
        public static int btn_choose_crew = 2131886141;
        public static int btn_choose_fleet = 2131886142;

        public static int badge_revenuecat_subscriber = 2131886125;
        public static int status_google_connected = 2131886497;
        public static int status_google_disconnected = 2131886498;
        public static int btn_close = 2131886144;

        public static int title_carrier_forwarding = 2131886530;
        public static int mark_as_spam_content_desc = 2131886362;
        public static int qualified_lead = 2131886463;
        public static int status_ai_guard = 2131886495;
        public static int header_subtitle_format = 2131886250;
        public static int btn_dismiss = 2131886148;
        public static int empty_transcript_msg = 2131886225;

        public static int archive_summary_format = 2131886116;
        public static int archived_leads_count_format = 2131886117;
        public static int auth_not_signed_in = 2131886118;
        public static int auth_sign_out_confirm = 2131886119;
        public static int auth_signed_in_as = 2131886120;
        public static int auth_success_toast = 2131886121;
        public static int auth_tenant_bound = 2131886122;
        public static int badge_cloud_sync = 2131886123;
        public static int badge_emergency_paid = 2131886124;
        public static int badge_tcpa_ready = 2131886126;
        public static int badge_trapped_solicitor = 2131886127;
        public static int btn_archive_lead = 2131886136;
        public static int btn_archive_short = 2131886137;
        public static int btn_buy_call_pack = 2131886138;
        public static int btn_call_customer = 2131886139;
        public static int btn_cancel_topup = 2131886140;
        public static int btn_confirm_topup = 2131886145;
        public static int btn_delete_lead = 2131886147;
        public static int btn_dismiss_spam = 2131886149;
        public static int btn_launch_wizard = 2131886152;
        public static int btn_restore_purchases = 2131886154;
        public static int btn_restore_spam = 2131886156;
        public static int btn_send_review_request = 2131886159;
        public static int btn_sign_out_google = 2131886161;
        public static int btn_text_customer = 2131886162;
        public static int btn_unarchive_lead = 2131886163;
        public static int call_pack_success = 2131886173;
        public static int clickwrap_consent_notice = 2131886179;
        public static int company_format = 2131886200;
        public static int copied_address_to_clipboard = 2131886203;
        public static int copied_phone_to_clipboard = 2131886204;
        public static int count_spam_vaulted = 2131886206;
        public static int dismissed_spam_count_format = 2131886216;
        public static int dnc_delivery_format = 2131886217;
        public static int empty_leads_body = 2131886219;
        public static int empty_spam_body = 2131886222;
        public static int filter_all_leads = 2131886234;
        public static int filter_all_spam = 2131886235;
        public static int filter_archived = 2131886236;
        public static int filter_claim_ready = 2131886237;
        public static int filter_emergency_only = 2131886238;
        public static int filter_gps_only = 2131886239;
        public static int filter_spam_dismissed = 2131886240;
        public static int filter_sunbiz_ready = 2131886241;
        public static int friend_family_retrack_msg = 2131886245;
        public static int friend_family_retrack_title = 2131886246;
        public static int friend_family_untracked_toast = 2131886248;
        public static int google_web_client_id = 2131886249;
        public static int hint_google_review_url = 2131886256;
        public static int kpi_label_paid_dispatches = 2131886263;
        public static int kpi_label_quotes = 2131886264;
        public static int kpi_label_sunbiz = 2131886265;
        public static int kpi_label_tcpa_bounty = 2131886266;
        public static int kpi_sub_paid = 2131886267;
        public static int kpi_sub_quotes = 2131886268;
        public static int kpi_sub_sunbiz = 2131886269;
        public static int kpi_sub_tcpa = 2131886270;
        public static int kpi_val_paid_format = 2131886271;
        public static int kpi_val_quotes_format = 2131886272;
        public static int kpi_val_sunbiz_format = 2131886273;
        public static int kpi_val_tcpa_format = 2131886274;
        public static int lead_archived_success = 2131886282;
        public static int lead_deleted_success = 2131886283;
        public static int lead_location_format = 2131886284;
        public static int lead_recent = 2131886286;
        public static int lead_unarchived_success = 2131886287;
        public static int paid_dispatch_format = 2131886452;
        public static int paywall_subtitle = 2131886458;
        public static int paywall_title = 2131886459;
        public static int privacy_policy = 2131886462;
        public static int reg_agent_format = 2131886467;
        public static int review_request_sent_success = 2131886472;
        public static int server_connection_error = 2131886480;
        public static int spam_dismissed_success = 2131886488;
        public static int spam_restored_success = 2131886489;
        public static int spam_vaulted_format = 2131886490;
        public static int subscription_calls_format = 2131886499;
        public static int subtitle_ai_transcript = 2131886501;
        public static int subtitle_live_dispatches = 2131886504;
        public static int subtitle_spam_vault = 2131886506;
        public static int sunbiz_entity_format = 2131886507;
        public static int switch_honeypot_closer_trap = 2131886509;
        public static int terms_of_service = 2131886518;
        public static int title_ai_transcript = 2131886528;
        public static int title_live_dispatches = 2131886533;
        public static int title_trapped_solicitors = 2131886537;
        public static int title_whisper_transfer = 2131886538;
        public static int topup_badge = 2131886541;
        public static int topup_benefit_1_desc = 2131886542;
        public static int topup_benefit_1_title = 2131886543;
        public static int topup_benefit_2_desc = 2131886544;
        public static int topup_benefit_2_title = 2131886545;
        public static int topup_benefit_3_desc = 2131886546;
        public static int topup_benefit_3_title = 2131886547;
        public static int topup_price_subtitle = 2131886548;
        public static int topup_title = 2131886549;
        public static int voicemail_badge = 2131886552;
        public static int wizard_btn_synthesize = 2131886554;
        public static int wizard_subtitle = 2131886555;
        public static int wizard_success = 2131886556;
        public static int wizard_title = 2131886557;
    }

    public static final class xml {
        private xml() {}

        public static int network_security_config = 2132082693;
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082690;
        public static int file_paths = 2132082691;
    }

    public static final class style {
        private style() {}

        public static int Theme_FieldSmith = 2131952173;
    }

    public static final class color {
        private color() {}

        public static int bg_obsidian = 2131099685;
        public static int bg_surface_card = 2131099686;
        public static int bg_surface_elevated = 2131099687;
        public static int brand_burgundy = 2131099689;
        public static int accent_emerald = 2131099675;
        public static int text_high_contrast = 2131100453;
        public static int text_secondary = 2131100455;
        public static int text_muted = 2131100454;
        public static int brand_burgundy_stroke = 2131099692;
        public static int accent_amber = 2131099673;
        public static int switch_thumb_burgundy = 2131100445;
        public static int switch_track_burgundy = 2131100452;
        public static int nav_item_color = 2131100428;
        public static int accent_cyan = 2131099674;
        public static int amber_accent = 2131099678;
        public static int bg_surface_stroke = 2131099688;
        public static int brand_burgundy_bright = 2131099690;
        public static int brand_burgundy_cta = 2131099691;
        public static int brand_burgundy_tint = 2131099693;
        public static int brand_rose_accent = 2131099694;
        public static int brand_rose_title = 2131099695;
        public static int ic_launcher_background = 2131099773;
    }

    public static final class raw {
        private raw() {}

        public static int demo_receptionist_call = 2131820546;
    }
}
