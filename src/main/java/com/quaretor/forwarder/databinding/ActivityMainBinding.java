/*
 * Binds the views of one inflated screen layout to typed, final fields so that callers can reach
 * each widget without repeated lookups. A caller either uses inflate, which builds the view tree
 * and hands it to bind, or passes an already inflated tree straight to bind. bind looks up every
 * id in a fixed order below the root. It stops at the first id it cannot find and throws with that
 * id's resource name. Only when every view is present does it call the private constructor, which
 * copies each view into its field. The fields never change after construction, and getRoot returns
 * the same root object that rootLayout holds.
 */
package com.quaretor.forwarder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaretor.forwarder.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * The class is final and its constructor private, so bind is the one place that creates instances
 * and no subclass can add fields. Each instance holds references into one view tree only. If views
 * are later removed from that tree or replaced, the fields keep pointing at the old objects,
 * because they are final and are never looked up again.
 */
public final class ActivityMainBinding {
  /**
   * Private and exposed only through getRoot. bind passes the same cast root for this parameter
   * and for rootLayout, so both hold one object, and a change made through either is visible
   * through the other.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLeads;

  /**
   * The views appear in the same order in four places: this field list, the constructor
   * parameters, the lookups in bind and the constructor call in bind. That order is alphabetical
   * by id name, which is why rootLayout falls between pbGoogleAuth and rvLeads.
   */
  @NonNull
  public final AppBarLayout appBarSpam;

  /**
   * The declared class is a requirement on the layout. The view with this id must be a
   * BottomNavigationView or a subclass of it, or bind fails with ClassCastException instead of the
   * NullPointerException used for a missing view.
   */
  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * The binding attaches no listeners and sets no state on any view, including this button and
   * btnDeactivateForward. Clicks have no effect until the caller wires them, and keeping the two
   * buttons consistent is also left to the caller.
   */
  @NonNull
  public final MaterialButton btnActivateForward;

  @NonNull
  public final MaterialButton btnAddVip;

  @NonNull
  public final MaterialButton btnBuyCallPack;

  /**
   * Named like a button but declared TextView, so only TextView members are reachable through this
   * field. The layout may still supply a button here, since buttons extend TextView.
   */
  @NonNull
  public final TextView btnCompareTelephonyModes;

  @NonNull
  public final MaterialButton btnConnectGoogleCal;

  @NonNull
  public final MaterialButton btnCopyDedicatedNumber;

  @NonNull
  public final MaterialButton btnCopyOfficeTarget;

  @NonNull
  public final MaterialButton btnDeactivateForward;

  @NonNull
  public final MaterialButton btnDisconnectGoogleCal;

  /**
   * The btnFilter fields are TextViews as well. The leads filter and the spam filter,
   * btnFilterAllLeads and btnFilterAllSpam, use separate ids and bind requires each of them, so a
   * layout variant that drops either one fails to bind.
   */
  @NonNull
  public final TextView btnFilterAllLeads;

  @NonNull
  public final TextView btnFilterAllSpam;

  @NonNull
  public final TextView btnFilterClaimReady;

  @NonNull
  public final TextView btnFilterContacts;

  @NonNull
  public final TextView btnFilterEmergency;

  @NonNull
  public final TextView btnFilterSunbiz;

  @NonNull
  public final TextView btnFilterVip;

  /**
   * btnGoogleSignIn and btnGoogleSignOut are both bound whatever the sign-in state is. The binding
   * hides neither one, so showing only the button that applies is up to the caller.
   */
  @NonNull
  public final MaterialButton btnGoogleSignIn;

  @NonNull
  public final MaterialButton btnGoogleSignOut;

  /**
   * The btnInfo fields are ImageButtons. If any one of them is removed from the layout, every bind
   * call throws until its field, constructor parameter, assignment, lookup and constructor
   * argument are also removed here.
   */
  @NonNull
  public final ImageButton btnInfoBilingual;

  @NonNull
  public final ImageButton btnInfoBusinessName;

  @NonNull
  public final ImageButton btnInfoCalendarBooking;

  @NonNull
  public final ImageButton btnInfoCalendarUrl;

  @NonNull
  public final ImageButton btnInfoDailyDigest;

  @NonNull
  public final ImageButton btnInfoEmergencyFee;

  @NonNull
  public final ImageButton btnInfoGoogleReview;

  @NonNull
  public final ImageButton btnInfoLeadWebhook;

  @NonNull
  public final ImageButton btnInfoOwnerName;

  @NonNull
  public final ImageButton btnInfoPhotoWebhook;

  @NonNull
  public final ImageButton btnInfoSleepGuard;

  @NonNull
  public final ImageButton btnInfoTrade;

  @NonNull
  public final MaterialButton btnLaunchAiWizard;

  @NonNull
  public final MaterialButton btnManagePlan;

  @NonNull
  public final MaterialButton btnManageVip;

  /**
   * The three btnMode fields are TextViews. The binding records no selection among them, so which
   * mode looks chosen depends entirely on what the caller sets on these views.
   */
  @NonNull
  public final TextView btnModeDedicated;

  @NonNull
  public final TextView btnModeMobile;

  @NonNull
  public final TextView btnModeOffice;

  @NonNull
  public final MaterialButton btnOpenArchive;

  @NonNull
  public final TextView btnProviderCalcom;

  @NonNull
  public final TextView btnProviderGoogle;

  @NonNull
  public final MaterialButton btnReplayOnboarding;

  @NonNull
  public final TextView btnResetTradePreset;

  @NonNull
  public final MaterialButton btnSaveSettings;

  @NonNull
  public final MaterialButton btnSaveUrl;

  @NonNull
  public final TextView btnScheduleEnd;

  @NonNull
  public final TextView btnScheduleStart;

  @NonNull
  public final MaterialButton btnSyncDeviceContacts;

  /**
   * Cards are found anywhere below the root, not only among its direct children. A card can
   * therefore move deeper into a nested layout without any change in this class.
   */
  @NonNull
  public final MaterialCardView cardDedicatedLine;

  @NonNull
  public final MaterialCardView cardGoogleSync;

  @NonNull
  public final MaterialCardView cardOfficeLine;

  @NonNull
  public final MaterialCardView cardSubscriptionStatus;

  @NonNull
  public final MaterialCardView cardTelephonyModeSelector;

  @NonNull
  public final MaterialCardView cardVipContacts;

  /**
   * Views that the caller later adds to this FrameLayout are not bound. Only views present when
   * bind ran have fields.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Text fields start with whatever text and hints the layout declares. The binding neither reads
   * nor writes their content, so loading saved values and reading edits are up to the caller.
   */
  @NonNull
  public final EditText etBusinessName;

  @NonNull
  public final TextInputEditText etCalendarApiKey;

  @NonNull
  public final TextInputEditText etCalendarEventTypeId;

  @NonNull
  public final EditText etCalendarUrl;

  @NonNull
  public final EditText etEmergencyFee;

  @NonNull
  public final EditText etGoogleReviewUrl;

  @NonNull
  public final TextInputEditText etLeadExportWebhookUrl;

  @NonNull
  public final EditText etOwnerName;

  @NonNull
  public final TextInputEditText etPhotoSyncWebhookUrl;

  @NonNull
  public final EditText etServerUrl;

  @NonNull
  public final LinearLayout headerBar;

  /**
   * Declared as plain View, like navDivider, so a widget of any class with this id satisfies bind.
   * Only its absence can stop the search.
   */
  @NonNull
  public final View headerDivider;

  /**
   * layoutCalcomConfig and layoutGoogleCalConfig are separate containers, and bind requires each
   * of them. The binding leaves both with the visibility the layout declares and chooses between
   * neither.
   */
  @NonNull
  public final LinearLayout layoutCalcomConfig;

  @NonNull
  public final LinearLayout layoutCalendarProviderPicker;

  @NonNull
  public final LinearLayout layoutCustomHarnessActive;

  @NonNull
  public final LinearLayout layoutEmptyLeads;

  @NonNull
  public final LinearLayout layoutEmptySpam;

  @NonNull
  public final LinearLayout layoutGoogleCalConfig;

  @NonNull
  public final LinearLayout layoutMobileForward;

  @NonNull
  public final LinearLayout layoutModeExplanation;

  /**
   * Hiding this container does not change the visibility value stored in any view inside it.
   * Fields for views nested within it stay valid references whatever this container's visibility
   * is.
   */
  @NonNull
  public final LinearLayout layoutServerUrl;

  @NonNull
  public final LinearLayout layoutSleepSchedule;

  @NonNull
  public final View navDivider;

  /**
   * The visibility and progress of this ProgressBar come from the layout alone. Nothing in this
   * class shows it or hides it.
   */
  @NonNull
  public final ProgressBar pbGoogleAuth;

  /**
   * Holds the root itself rather than a child found by id, the same object that getRoot returns.
   * This field is public, while rootView is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This class sets no adapter and no layout manager on rvLeads or rvSpam. Whatever the lists
   * display is configured by the caller after bind.
   */
  @NonNull
  public final RecyclerView rvLeads;

  @NonNull
  public final RecyclerView rvSpam;

  @NonNull
  public final LinearLayout segGroupLeads;

  @NonNull
  public final LinearLayout segGroupSpam;

  @NonNull
  public final LinearLayout segGroupTelephony;

  /**
   * No adapter is set on the spinner here. Its entries come from the layout or from the caller,
   * and with neither source it offers nothing to choose.
   */
  @NonNull
  public final Spinner spinnerTrade;

  /**
   * This class attaches no refresh listener to swipeRefreshLeads or swipeRefreshSpam. Each one
   * needs its own listener from the caller for a pull to start any work.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLeads;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshSpam;

  /**
   * The switch fields are MaterialSwitches whose checked state starts as the layout declares.
   * Saved settings are not applied here, so each switch must be set after bind before its state
   * means anything.
   */
  @NonNull
  public final MaterialSwitch switchActive;

  @NonNull
  public final MaterialSwitch switchBilingualIntake;

  @NonNull
  public final MaterialSwitch switchCalendarBooking;

  @NonNull
  public final MaterialSwitch switchDailyDigest;

  @NonNull
  public final MaterialSwitch switchHoneypotCloserTrap;

  @NonNull
  public final MaterialSwitch switchSkipContacts;

  @NonNull
  public final MaterialSwitch switchSleepGuard;

  @NonNull
  public final MaterialSwitch switchWhisperTransfer;

  /**
   * The tab containers differ in class: tabForward and tabSettings are ScrollViews, while tabLeads
   * and tabSpam are CoordinatorLayouts. Code that handles all four alike has to go through a
   * shared supertype such as ViewGroup.
   */
  @NonNull
  public final ScrollView tabForward;

  @NonNull
  public final CoordinatorLayout tabLeads;

  @NonNull
  public final ScrollView tabSettings;

  @NonNull
  public final CoordinatorLayout tabSpam;

  /**
   * All tv fields are TextViews whose text stays as the layout sets it. Any value they display is
   * written by the caller.
   */
  @NonNull
  public final TextView tvArchiveSummary;

  @NonNull
  public final TextView tvAuthEmail;

  @NonNull
  public final TextView tvAuthStatusBadge;

  @NonNull
  public final TextView tvAuthTenantId;

  @NonNull
  public final TextView tvClickwrapConsent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCustomHarnessStatus;

  @NonNull
  public final TextView tvDedicatedPhoneNumber;

  @NonNull
  public final TextView tvEmptyLeads;

  @NonNull
  public final TextView tvEmptySpam;

  @NonNull
  public final TextView tvForwardStatus;

  @NonNull
  public final TextView tvGoogleCalDesc;

  @NonNull
  public final TextView tvGoogleCalStatus;

  @NonNull
  public final TextView tvHeaderSubtitle;

  @NonNull
  public final TextView tvHoneypotCloserTrapHint;

  @NonNull
  public final TextView tvKpiBounty;

  @NonNull
  public final TextView tvKpiEmergencies;

  @NonNull
  public final TextView tvKpiQuotes;

  @NonNull
  public final TextView tvKpiSunbiz;

  @NonNull
  public final TextView tvModeExplanationDesc;

  @NonNull
  public final TextView tvModeExplanationTag;

  @NonNull
  public final TextView tvModeExplanationTitle;

  @NonNull
  public final TextView tvOfficeForwardTarget;

  @NonNull
  public final TextView tvPrivacyLink;

  @NonNull
  public final TextView tvScheduleSummary;

  @NonNull
  public final TextView tvSmsOptInLink;

  @NonNull
  public final TextView tvSubBadge;

  @NonNull
  public final TextView tvSubFeatures;

  @NonNull
  public final TextView tvSubSubtitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTermsLink;

  /**
   * Last field, and also the last lookup in bind. An id that sorts after this one is added after
   * it in each of the four ordered places.
   */
  @NonNull
  public final TextView tvVipCountBadge;

  /**
   * Private constructor, called only from bind. Many parameters share a type, more than thirty of
   * them TextViews, so an argument moved to the wrong slot still compiles and silently binds a
   * field to the wrong widget. The call in bind therefore has to match this parameter list one to
   * one.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLeads, @NonNull AppBarLayout appBarSpam,
      @NonNull BottomNavigationView bottomNav, @NonNull MaterialButton btnActivateForward,
      @NonNull MaterialButton btnAddVip, @NonNull MaterialButton btnBuyCallPack,
      @NonNull TextView btnCompareTelephonyModes, @NonNull MaterialButton btnConnectGoogleCal,
      @NonNull MaterialButton btnCopyDedicatedNumber, @NonNull MaterialButton btnCopyOfficeTarget,
      @NonNull MaterialButton btnDeactivateForward, @NonNull MaterialButton btnDisconnectGoogleCal,
      @NonNull TextView btnFilterAllLeads, @NonNull TextView btnFilterAllSpam,
      @NonNull TextView btnFilterClaimReady, @NonNull TextView btnFilterContacts,
      @NonNull TextView btnFilterEmergency, @NonNull TextView btnFilterSunbiz,
      @NonNull TextView btnFilterVip, @NonNull MaterialButton btnGoogleSignIn,
      @NonNull MaterialButton btnGoogleSignOut, @NonNull ImageButton btnInfoBilingual,
      @NonNull ImageButton btnInfoBusinessName, @NonNull ImageButton btnInfoCalendarBooking,
      @NonNull ImageButton btnInfoCalendarUrl, @NonNull ImageButton btnInfoDailyDigest,
      @NonNull ImageButton btnInfoEmergencyFee, @NonNull ImageButton btnInfoGoogleReview,
      @NonNull ImageButton btnInfoLeadWebhook, @NonNull ImageButton btnInfoOwnerName,
      @NonNull ImageButton btnInfoPhotoWebhook, @NonNull ImageButton btnInfoSleepGuard,
      @NonNull ImageButton btnInfoTrade, @NonNull MaterialButton btnLaunchAiWizard,
      @NonNull MaterialButton btnManagePlan, @NonNull MaterialButton btnManageVip,
      @NonNull TextView btnModeDedicated, @NonNull TextView btnModeMobile,
      @NonNull TextView btnModeOffice, @NonNull MaterialButton btnOpenArchive,
      @NonNull TextView btnProviderCalcom, @NonNull TextView btnProviderGoogle,
      @NonNull MaterialButton btnReplayOnboarding, @NonNull TextView btnResetTradePreset,
      @NonNull MaterialButton btnSaveSettings, @NonNull MaterialButton btnSaveUrl,
      @NonNull TextView btnScheduleEnd, @NonNull TextView btnScheduleStart,
      @NonNull MaterialButton btnSyncDeviceContacts, @NonNull MaterialCardView cardDedicatedLine,
      @NonNull MaterialCardView cardGoogleSync, @NonNull MaterialCardView cardOfficeLine,
      @NonNull MaterialCardView cardSubscriptionStatus,
      @NonNull MaterialCardView cardTelephonyModeSelector,
      @NonNull MaterialCardView cardVipContacts, @NonNull FrameLayout contentFrame,
      @NonNull EditText etBusinessName, @NonNull TextInputEditText etCalendarApiKey,
      @NonNull TextInputEditText etCalendarEventTypeId, @NonNull EditText etCalendarUrl,
      @NonNull EditText etEmergencyFee, @NonNull EditText etGoogleReviewUrl,
      @NonNull TextInputEditText etLeadExportWebhookUrl, @NonNull EditText etOwnerName,
      @NonNull TextInputEditText etPhotoSyncWebhookUrl, @NonNull EditText etServerUrl,
      @NonNull LinearLayout headerBar, @NonNull View headerDivider,
      @NonNull LinearLayout layoutCalcomConfig, @NonNull LinearLayout layoutCalendarProviderPicker,
      @NonNull LinearLayout layoutCustomHarnessActive, @NonNull LinearLayout layoutEmptyLeads,
      @NonNull LinearLayout layoutEmptySpam, @NonNull LinearLayout layoutGoogleCalConfig,
      @NonNull LinearLayout layoutMobileForward, @NonNull LinearLayout layoutModeExplanation,
      @NonNull LinearLayout layoutServerUrl, @NonNull LinearLayout layoutSleepSchedule,
      @NonNull View navDivider, @NonNull ProgressBar pbGoogleAuth,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvLeads,
      @NonNull RecyclerView rvSpam, @NonNull LinearLayout segGroupLeads,
      @NonNull LinearLayout segGroupSpam, @NonNull LinearLayout segGroupTelephony,
      @NonNull Spinner spinnerTrade, @NonNull SwipeRefreshLayout swipeRefreshLeads,
      @NonNull SwipeRefreshLayout swipeRefreshSpam, @NonNull MaterialSwitch switchActive,
      @NonNull MaterialSwitch switchBilingualIntake, @NonNull MaterialSwitch switchCalendarBooking,
      @NonNull MaterialSwitch switchDailyDigest, @NonNull MaterialSwitch switchHoneypotCloserTrap,
      @NonNull MaterialSwitch switchSkipContacts, @NonNull MaterialSwitch switchSleepGuard,
      @NonNull MaterialSwitch switchWhisperTransfer, @NonNull ScrollView tabForward,
      @NonNull CoordinatorLayout tabLeads, @NonNull ScrollView tabSettings,
      @NonNull CoordinatorLayout tabSpam, @NonNull TextView tvArchiveSummary,
      @NonNull TextView tvAuthEmail, @NonNull TextView tvAuthStatusBadge,
      @NonNull TextView tvAuthTenantId, @NonNull TextView tvClickwrapConsent,
      @NonNull TextView tvCount, @NonNull TextView tvCustomHarnessStatus,
      @NonNull TextView tvDedicatedPhoneNumber, @NonNull TextView tvEmptyLeads,
      @NonNull TextView tvEmptySpam, @NonNull TextView tvForwardStatus,
      @NonNull TextView tvGoogleCalDesc, @NonNull TextView tvGoogleCalStatus,
      @NonNull TextView tvHeaderSubtitle, @NonNull TextView tvHoneypotCloserTrapHint,
      @NonNull TextView tvKpiBounty, @NonNull TextView tvKpiEmergencies,
      @NonNull TextView tvKpiQuotes, @NonNull TextView tvKpiSunbiz,
      @NonNull TextView tvModeExplanationDesc, @NonNull TextView tvModeExplanationTag,
      @NonNull TextView tvModeExplanationTitle, @NonNull TextView tvOfficeForwardTarget,
      @NonNull TextView tvPrivacyLink, @NonNull TextView tvScheduleSummary,
      @NonNull TextView tvSmsOptInLink, @NonNull TextView tvSubBadge,
      @NonNull TextView tvSubFeatures, @NonNull TextView tvSubSubtitle,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTermsLink,
      @NonNull TextView tvVipCountBadge) {
    // No validation happens in the constructor. The non-null promise of every field rests on bind
    // having checked each view before calling it.
    this.rootView = rootView;
    this.appBarLeads = appBarLeads;
    this.appBarSpam = appBarSpam;
    this.bottomNav = bottomNav;
    this.btnActivateForward = btnActivateForward;
    this.btnAddVip = btnAddVip;
    this.btnBuyCallPack = btnBuyCallPack;
    this.btnCompareTelephonyModes = btnCompareTelephonyModes;
    this.btnConnectGoogleCal = btnConnectGoogleCal;
    this.btnCopyDedicatedNumber = btnCopyDedicatedNumber;
    this.btnCopyOfficeTarget = btnCopyOfficeTarget;
    this.btnDeactivateForward = btnDeactivateForward;
    this.btnDisconnectGoogleCal = btnDisconnectGoogleCal;
    this.btnFilterAllLeads = btnFilterAllLeads;
    this.btnFilterAllSpam = btnFilterAllSpam;
    this.btnFilterClaimReady = btnFilterClaimReady;
    this.btnFilterContacts = btnFilterContacts;
    this.btnFilterEmergency = btnFilterEmergency;
    this.btnFilterSunbiz = btnFilterSunbiz;
    this.btnFilterVip = btnFilterVip;
    this.btnGoogleSignIn = btnGoogleSignIn;
    this.btnGoogleSignOut = btnGoogleSignOut;
    this.btnInfoBilingual = btnInfoBilingual;
    this.btnInfoBusinessName = btnInfoBusinessName;
    this.btnInfoCalendarBooking = btnInfoCalendarBooking;
    this.btnInfoCalendarUrl = btnInfoCalendarUrl;
    this.btnInfoDailyDigest = btnInfoDailyDigest;
    this.btnInfoEmergencyFee = btnInfoEmergencyFee;
    this.btnInfoGoogleReview = btnInfoGoogleReview;
    this.btnInfoLeadWebhook = btnInfoLeadWebhook;
    this.btnInfoOwnerName = btnInfoOwnerName;
    this.btnInfoPhotoWebhook = btnInfoPhotoWebhook;
    this.btnInfoSleepGuard = btnInfoSleepGuard;
    this.btnInfoTrade = btnInfoTrade;
    this.btnLaunchAiWizard = btnLaunchAiWizard;
    this.btnManagePlan = btnManagePlan;
    this.btnManageVip = btnManageVip;
    this.btnModeDedicated = btnModeDedicated;
    this.btnModeMobile = btnModeMobile;
    this.btnModeOffice = btnModeOffice;
    this.btnOpenArchive = btnOpenArchive;
    this.btnProviderCalcom = btnProviderCalcom;
    this.btnProviderGoogle = btnProviderGoogle;
    this.btnReplayOnboarding = btnReplayOnboarding;
    this.btnResetTradePreset = btnResetTradePreset;
    this.btnSaveSettings = btnSaveSettings;
    this.btnSaveUrl = btnSaveUrl;
    this.btnScheduleEnd = btnScheduleEnd;
    this.btnScheduleStart = btnScheduleStart;
    this.btnSyncDeviceContacts = btnSyncDeviceContacts;
    this.cardDedicatedLine = cardDedicatedLine;
    this.cardGoogleSync = cardGoogleSync;
    this.cardOfficeLine = cardOfficeLine;
    this.cardSubscriptionStatus = cardSubscriptionStatus;
    this.cardTelephonyModeSelector = cardTelephonyModeSelector;
    this.cardVipContacts = cardVipContacts;
    this.contentFrame = contentFrame;
    this.etBusinessName = etBusinessName;
    this.etCalendarApiKey = etCalendarApiKey;
    this.etCalendarEventTypeId = etCalendarEventTypeId;
    this.etCalendarUrl = etCalendarUrl;
    this.etEmergencyFee = etEmergencyFee;
    this.etGoogleReviewUrl = etGoogleReviewUrl;
    this.etLeadExportWebhookUrl = etLeadExportWebhookUrl;
    this.etOwnerName = etOwnerName;
    this.etPhotoSyncWebhookUrl = etPhotoSyncWebhookUrl;
    this.etServerUrl = etServerUrl;
    this.headerBar = headerBar;
    this.headerDivider = headerDivider;
    this.layoutCalcomConfig = layoutCalcomConfig;
    this.layoutCalendarProviderPicker = layoutCalendarProviderPicker;
    this.layoutCustomHarnessActive = layoutCustomHarnessActive;
    this.layoutEmptyLeads = layoutEmptyLeads;
    this.layoutEmptySpam = layoutEmptySpam;
    this.layoutGoogleCalConfig = layoutGoogleCalConfig;
    this.layoutMobileForward = layoutMobileForward;
    this.layoutModeExplanation = layoutModeExplanation;
    this.layoutServerUrl = layoutServerUrl;
    this.layoutSleepSchedule = layoutSleepSchedule;
    this.navDivider = navDivider;
    this.pbGoogleAuth = pbGoogleAuth;
    // Receives the same object as the rootView parameter, because bind passes the one cast root
    // for both.
    this.rootLayout = rootLayout;
    this.rvLeads = rvLeads;
    this.rvSpam = rvSpam;
    this.segGroupLeads = segGroupLeads;
    this.segGroupSpam = segGroupSpam;
    this.segGroupTelephony = segGroupTelephony;
    this.spinnerTrade = spinnerTrade;
    this.swipeRefreshLeads = swipeRefreshLeads;
    this.swipeRefreshSpam = swipeRefreshSpam;
    this.switchActive = switchActive;
    this.switchBilingualIntake = switchBilingualIntake;
    this.switchCalendarBooking = switchCalendarBooking;
    this.switchDailyDigest = switchDailyDigest;
    this.switchHoneypotCloserTrap = switchHoneypotCloserTrap;
    this.switchSkipContacts = switchSkipContacts;
    this.switchSleepGuard = switchSleepGuard;
    this.switchWhisperTransfer = switchWhisperTransfer;
    this.tabForward = tabForward;
    this.tabLeads = tabLeads;
    this.tabSettings = tabSettings;
    this.tabSpam = tabSpam;
    this.tvArchiveSummary = tvArchiveSummary;
    this.tvAuthEmail = tvAuthEmail;
    this.tvAuthStatusBadge = tvAuthStatusBadge;
    this.tvAuthTenantId = tvAuthTenantId;
    this.tvClickwrapConsent = tvClickwrapConsent;
    this.tvCount = tvCount;
    this.tvCustomHarnessStatus = tvCustomHarnessStatus;
    this.tvDedicatedPhoneNumber = tvDedicatedPhoneNumber;
    this.tvEmptyLeads = tvEmptyLeads;
    this.tvEmptySpam = tvEmptySpam;
    this.tvForwardStatus = tvForwardStatus;
    this.tvGoogleCalDesc = tvGoogleCalDesc;
    this.tvGoogleCalStatus = tvGoogleCalStatus;
    this.tvHeaderSubtitle = tvHeaderSubtitle;
    this.tvHoneypotCloserTrapHint = tvHoneypotCloserTrapHint;
    this.tvKpiBounty = tvKpiBounty;
    this.tvKpiEmergencies = tvKpiEmergencies;
    this.tvKpiQuotes = tvKpiQuotes;
    this.tvKpiSunbiz = tvKpiSunbiz;
    this.tvModeExplanationDesc = tvModeExplanationDesc;
    this.tvModeExplanationTag = tvModeExplanationTag;
    this.tvModeExplanationTitle = tvModeExplanationTitle;
    this.tvOfficeForwardTarget = tvOfficeForwardTarget;
    this.tvPrivacyLink = tvPrivacyLink;
    this.tvScheduleSummary = tvScheduleSummary;
    this.tvSmsOptInLink = tvSmsOptInLink;
    this.tvSubBadge = tvSubBadge;
    this.tvSubFeatures = tvSubFeatures;
    this.tvSubSubtitle = tvSubSubtitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTermsLink = tvTermsLink;
    this.tvVipCountBadge = tvVipCountBadge;
  }

  /**
   * Returns the view that bind received, typed as ConstraintLayout. After inflate(inflater) this
   * view has no parent, so it appears on screen only once the caller attaches it, for example as
   * an activity's content view.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container. LayoutInflater then has no parent to build layout params from,
   * so the width and height attributes on the layout root are not turned into layout params until
   * the view is added somewhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the one combination that can never reach
    // parent.addView in the overload below.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the main layout and binds its views. When attachToParent is true, parent must be
   * non-null, because it is dereferenced to add the root. Throws NullPointerException if any
   * required view is missing from the inflated tree.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach. LayoutInflater still builds
    // layout params that suit parent, while the add itself happens in the next step under this
    // method's control.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // The root is added before bind runs. If bind then throws, the inflated tree stays inside
    // parent and no binding is returned through which it could be removed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives only the freshly inflated root, not parent. Lookups therefore cover this
    // layout's views alone, even when parent already holds other views with the same ids.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView, in a fixed order. The first one not found stops
   * the search. That view's resource name goes into the NullPointerException that is thrown.
   * rootView must itself be a ConstraintLayout,
   * because it is cast twice.
   */
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set before every lookup and declared outside the labeled block. After a break it still holds
    // the id that was not found, so the code after the block can name it.
    int id;
    // Any break leaves this block and skips the construction, falling through to the throwing
    // code after it. Only the return at the end of the block yields a binding.
    missingId: {
      // Worked example: suppose a layout lacked both btnAddVip and tvTermsLink. The search would
      // break at btnAddVip, which comes first, and the message would name only that id.
      // tvTermsLink would be reported on a later run, once btnAddVip was back.
      id = R.id.appBarLeads;
      // findChildViewById walks rootView's direct children in order, calls findViewById on each
      // and returns the first match, so rootView itself is never matched. A root that is not a
      // ViewGroup yields null, so such a root breaks here at appBarLeads. If an id is duplicated,
      // the view under the earliest child wins.
      AppBarLayout appBarLeads = ViewBindings.findChildViewById(rootView, id);
      if (appBarLeads == null) {
        break missingId;
      }

      id = R.id.appBarSpam;
      AppBarLayout appBarSpam = ViewBindings.findChildViewById(rootView, id);
      if (appBarSpam == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.btnActivateForward;
      MaterialButton btnActivateForward = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateForward == null) {
        break missingId;
      }

      id = R.id.btnAddVip;
      MaterialButton btnAddVip = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVip == null) {
        break missingId;
      }

      id = R.id.btnBuyCallPack;
      MaterialButton btnBuyCallPack = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyCallPack == null) {
        break missingId;
      }

      id = R.id.btnCompareTelephonyModes;
      // The declared type of the local fixes the cast applied to the generic result. A view here
      // that is not a TextView throws ClassCastException on this line, before the null check. A
      // null result passes the cast, so a missing view still reaches the break.
      TextView btnCompareTelephonyModes = ViewBindings.findChildViewById(rootView, id);
      if (btnCompareTelephonyModes == null) {
        break missingId;
      }

      id = R.id.btnConnectGoogleCal;
      MaterialButton btnConnectGoogleCal = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectGoogleCal == null) {
        break missingId;
      }

      id = R.id.btnCopyDedicatedNumber;
      MaterialButton btnCopyDedicatedNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyDedicatedNumber == null) {
        break missingId;
      }

      id = R.id.btnCopyOfficeTarget;
      MaterialButton btnCopyOfficeTarget = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyOfficeTarget == null) {
        break missingId;
      }

      id = R.id.btnDeactivateForward;
      MaterialButton btnDeactivateForward = ViewBindings.findChildViewById(rootView, id);
      if (btnDeactivateForward == null) {
        break missingId;
      }

      id = R.id.btnDisconnectGoogleCal;
      MaterialButton btnDisconnectGoogleCal = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnectGoogleCal == null) {
        break missingId;
      }

      id = R.id.btnFilterAllLeads;
      TextView btnFilterAllLeads = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterAllLeads == null) {
        break missingId;
      }

      id = R.id.btnFilterAllSpam;
      TextView btnFilterAllSpam = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterAllSpam == null) {
        break missingId;
      }

      id = R.id.btnFilterClaimReady;
      TextView btnFilterClaimReady = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterClaimReady == null) {
        break missingId;
      }

      id = R.id.btnFilterContacts;
      TextView btnFilterContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterContacts == null) {
        break missingId;
      }

      id = R.id.btnFilterEmergency;
      TextView btnFilterEmergency = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterEmergency == null) {
        break missingId;
      }

      id = R.id.btnFilterSunbiz;
      TextView btnFilterSunbiz = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterSunbiz == null) {
        break missingId;
      }

      id = R.id.btnFilterVip;
      TextView btnFilterVip = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterVip == null) {
        break missingId;
      }

      id = R.id.btnGoogleSignIn;
      MaterialButton btnGoogleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleSignIn == null) {
        break missingId;
      }

      id = R.id.btnGoogleSignOut;
      MaterialButton btnGoogleSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleSignOut == null) {
        break missingId;
      }

      id = R.id.btnInfoBilingual;
      ImageButton btnInfoBilingual = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoBilingual == null) {
        break missingId;
      }

      id = R.id.btnInfoBusinessName;
      ImageButton btnInfoBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoBusinessName == null) {
        break missingId;
      }

      id = R.id.btnInfoCalendarBooking;
      ImageButton btnInfoCalendarBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoCalendarBooking == null) {
        break missingId;
      }

      id = R.id.btnInfoCalendarUrl;
      ImageButton btnInfoCalendarUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoCalendarUrl == null) {
        break missingId;
      }

      id = R.id.btnInfoDailyDigest;
      ImageButton btnInfoDailyDigest = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoDailyDigest == null) {
        break missingId;
      }

      id = R.id.btnInfoEmergencyFee;
      ImageButton btnInfoEmergencyFee = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoEmergencyFee == null) {
        break missingId;
      }

      id = R.id.btnInfoGoogleReview;
      ImageButton btnInfoGoogleReview = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoGoogleReview == null) {
        break missingId;
      }

      id = R.id.btnInfoLeadWebhook;
      ImageButton btnInfoLeadWebhook = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoLeadWebhook == null) {
        break missingId;
      }

      id = R.id.btnInfoOwnerName;
      ImageButton btnInfoOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoOwnerName == null) {
        break missingId;
      }

      id = R.id.btnInfoPhotoWebhook;
      ImageButton btnInfoPhotoWebhook = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoPhotoWebhook == null) {
        break missingId;
      }

      id = R.id.btnInfoSleepGuard;
      ImageButton btnInfoSleepGuard = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoSleepGuard == null) {
        break missingId;
      }

      id = R.id.btnInfoTrade;
      ImageButton btnInfoTrade = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoTrade == null) {
        break missingId;
      }

      id = R.id.btnLaunchAiWizard;
      MaterialButton btnLaunchAiWizard = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchAiWizard == null) {
        break missingId;
      }

      id = R.id.btnManagePlan;
      MaterialButton btnManagePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnManagePlan == null) {
        break missingId;
      }

      id = R.id.btnManageVip;
      MaterialButton btnManageVip = ViewBindings.findChildViewById(rootView, id);
      if (btnManageVip == null) {
        break missingId;
      }

      id = R.id.btnModeDedicated;
      TextView btnModeDedicated = ViewBindings.findChildViewById(rootView, id);
      if (btnModeDedicated == null) {
        break missingId;
      }

      id = R.id.btnModeMobile;
      TextView btnModeMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnModeMobile == null) {
        break missingId;
      }

      id = R.id.btnModeOffice;
      TextView btnModeOffice = ViewBindings.findChildViewById(rootView, id);
      if (btnModeOffice == null) {
        break missingId;
      }

      id = R.id.btnOpenArchive;
      MaterialButton btnOpenArchive = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenArchive == null) {
        break missingId;
      }

      id = R.id.btnProviderCalcom;
      TextView btnProviderCalcom = ViewBindings.findChildViewById(rootView, id);
      if (btnProviderCalcom == null) {
        break missingId;
      }

      id = R.id.btnProviderGoogle;
      TextView btnProviderGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnProviderGoogle == null) {
        break missingId;
      }

      id = R.id.btnReplayOnboarding;
      MaterialButton btnReplayOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (btnReplayOnboarding == null) {
        break missingId;
      }

      id = R.id.btnResetTradePreset;
      TextView btnResetTradePreset = ViewBindings.findChildViewById(rootView, id);
      if (btnResetTradePreset == null) {
        break missingId;
      }

      id = R.id.btnSaveSettings;
      MaterialButton btnSaveSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSettings == null) {
        break missingId;
      }

      id = R.id.btnSaveUrl;
      MaterialButton btnSaveUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUrl == null) {
        break missingId;
      }

      id = R.id.btnScheduleEnd;
      TextView btnScheduleEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnScheduleEnd == null) {
        break missingId;
      }

      id = R.id.btnScheduleStart;
      TextView btnScheduleStart = ViewBindings.findChildViewById(rootView, id);
      if (btnScheduleStart == null) {
        break missingId;
      }

      id = R.id.btnSyncDeviceContacts;
      MaterialButton btnSyncDeviceContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncDeviceContacts == null) {
        break missingId;
      }

      id = R.id.cardDedicatedLine;
      MaterialCardView cardDedicatedLine = ViewBindings.findChildViewById(rootView, id);
      if (cardDedicatedLine == null) {
        break missingId;
      }

      id = R.id.cardGoogleSync;
      MaterialCardView cardGoogleSync = ViewBindings.findChildViewById(rootView, id);
      if (cardGoogleSync == null) {
        break missingId;
      }

      id = R.id.cardOfficeLine;
      MaterialCardView cardOfficeLine = ViewBindings.findChildViewById(rootView, id);
      if (cardOfficeLine == null) {
        break missingId;
      }

      id = R.id.cardSubscriptionStatus;
      MaterialCardView cardSubscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardSubscriptionStatus == null) {
        break missingId;
      }

      id = R.id.cardTelephonyModeSelector;
      MaterialCardView cardTelephonyModeSelector = ViewBindings.findChildViewById(rootView, id);
      if (cardTelephonyModeSelector == null) {
        break missingId;
      }

      id = R.id.cardVipContacts;
      MaterialCardView cardVipContacts = ViewBindings.findChildViewById(rootView, id);
      if (cardVipContacts == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.etBusinessName;
      EditText etBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessName == null) {
        break missingId;
      }

      id = R.id.etCalendarApiKey;
      // Declared TextInputEditText, as are etCalendarEventTypeId, etLeadExportWebhookUrl and
      // etPhotoSyncWebhookUrl. A plain EditText under any of these ids throws ClassCastException.
      // The fields declared EditText, by contrast, accept a TextInputEditText, because it is a
      // subclass.
      TextInputEditText etCalendarApiKey = ViewBindings.findChildViewById(rootView, id);
      if (etCalendarApiKey == null) {
        break missingId;
      }

      id = R.id.etCalendarEventTypeId;
      TextInputEditText etCalendarEventTypeId = ViewBindings.findChildViewById(rootView, id);
      if (etCalendarEventTypeId == null) {
        break missingId;
      }

      id = R.id.etCalendarUrl;
      EditText etCalendarUrl = ViewBindings.findChildViewById(rootView, id);
      if (etCalendarUrl == null) {
        break missingId;
      }

      id = R.id.etEmergencyFee;
      EditText etEmergencyFee = ViewBindings.findChildViewById(rootView, id);
      if (etEmergencyFee == null) {
        break missingId;
      }

      id = R.id.etGoogleReviewUrl;
      EditText etGoogleReviewUrl = ViewBindings.findChildViewById(rootView, id);
      if (etGoogleReviewUrl == null) {
        break missingId;
      }

      id = R.id.etLeadExportWebhookUrl;
      TextInputEditText etLeadExportWebhookUrl = ViewBindings.findChildViewById(rootView, id);
      if (etLeadExportWebhookUrl == null) {
        break missingId;
      }

      id = R.id.etOwnerName;
      EditText etOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (etOwnerName == null) {
        break missingId;
      }

      id = R.id.etPhotoSyncWebhookUrl;
      TextInputEditText etPhotoSyncWebhookUrl = ViewBindings.findChildViewById(rootView, id);
      if (etPhotoSyncWebhookUrl == null) {
        break missingId;
      }

      id = R.id.etServerUrl;
      EditText etServerUrl = ViewBindings.findChildViewById(rootView, id);
      if (etServerUrl == null) {
        break missingId;
      }

      id = R.id.headerBar;
      LinearLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.layoutCalcomConfig;
      LinearLayout layoutCalcomConfig = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalcomConfig == null) {
        break missingId;
      }

      id = R.id.layoutCalendarProviderPicker;
      LinearLayout layoutCalendarProviderPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendarProviderPicker == null) {
        break missingId;
      }

      id = R.id.layoutCustomHarnessActive;
      LinearLayout layoutCustomHarnessActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomHarnessActive == null) {
        break missingId;
      }

      id = R.id.layoutEmptyLeads;
      LinearLayout layoutEmptyLeads = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyLeads == null) {
        break missingId;
      }

      id = R.id.layoutEmptySpam;
      LinearLayout layoutEmptySpam = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptySpam == null) {
        break missingId;
      }

      id = R.id.layoutGoogleCalConfig;
      LinearLayout layoutGoogleCalConfig = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoogleCalConfig == null) {
        break missingId;
      }

      id = R.id.layoutMobileForward;
      LinearLayout layoutMobileForward = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileForward == null) {
        break missingId;
      }

      id = R.id.layoutModeExplanation;
      LinearLayout layoutModeExplanation = ViewBindings.findChildViewById(rootView, id);
      if (layoutModeExplanation == null) {
        break missingId;
      }

      id = R.id.layoutServerUrl;
      LinearLayout layoutServerUrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutServerUrl == null) {
        break missingId;
      }

      id = R.id.layoutSleepSchedule;
      LinearLayout layoutSleepSchedule = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepSchedule == null) {
        break missingId;
      }

      id = R.id.navDivider;
      View navDivider = ViewBindings.findChildViewById(rootView, id);
      if (navDivider == null) {
        break missingId;
      }

      id = R.id.pbGoogleAuth;
      // Last lookup before the root cast. A view missing anywhere from appBarLeads through this
      // one is reported as NullPointerException even if the root is also the wrong class, because
      // the break leaves the block before the cast runs.
      ProgressBar pbGoogleAuth = ViewBindings.findChildViewById(rootView, id);
      if (pbGoogleAuth == null) {
        break missingId;
      }

      // The root layout is the root view itself, so it is cast rather than looked up and cannot be
      // missing. A root of any other type throws ClassCastException here instead of the
      // NullPointerException below.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups resume after the cast. A view missing from here on is therefore reported only when
      // the root has already passed as a ConstraintLayout; otherwise the ClassCastException comes
      // first.
      id = R.id.rvLeads;
      RecyclerView rvLeads = ViewBindings.findChildViewById(rootView, id);
      if (rvLeads == null) {
        break missingId;
      }

      id = R.id.rvSpam;
      RecyclerView rvSpam = ViewBindings.findChildViewById(rootView, id);
      if (rvSpam == null) {
        break missingId;
      }

      id = R.id.segGroupLeads;
      LinearLayout segGroupLeads = ViewBindings.findChildViewById(rootView, id);
      if (segGroupLeads == null) {
        break missingId;
      }

      id = R.id.segGroupSpam;
      LinearLayout segGroupSpam = ViewBindings.findChildViewById(rootView, id);
      if (segGroupSpam == null) {
        break missingId;
      }

      id = R.id.segGroupTelephony;
      LinearLayout segGroupTelephony = ViewBindings.findChildViewById(rootView, id);
      if (segGroupTelephony == null) {
        break missingId;
      }

      id = R.id.spinnerTrade;
      // Declared as android.widget.Spinner, so a layout that supplies a subclass such as the
      // AppCompat spinner still passes the cast.
      Spinner spinnerTrade = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrade == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLeads;
      SwipeRefreshLayout swipeRefreshLeads = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLeads == null) {
        break missingId;
      }

      id = R.id.swipeRefreshSpam;
      SwipeRefreshLayout swipeRefreshSpam = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshSpam == null) {
        break missingId;
      }

      id = R.id.switchActive;
      // Each switch id must hold a MaterialSwitch. A SwitchCompat or a platform Switch under one
      // of these ids fails the cast, because neither is a subclass of MaterialSwitch.
      MaterialSwitch switchActive = ViewBindings.findChildViewById(rootView, id);
      if (switchActive == null) {
        break missingId;
      }

      id = R.id.switchBilingualIntake;
      MaterialSwitch switchBilingualIntake = ViewBindings.findChildViewById(rootView, id);
      if (switchBilingualIntake == null) {
        break missingId;
      }

      id = R.id.switchCalendarBooking;
      MaterialSwitch switchCalendarBooking = ViewBindings.findChildViewById(rootView, id);
      if (switchCalendarBooking == null) {
        break missingId;
      }

      id = R.id.switchDailyDigest;
      MaterialSwitch switchDailyDigest = ViewBindings.findChildViewById(rootView, id);
      if (switchDailyDigest == null) {
        break missingId;
      }

      id = R.id.switchHoneypotCloserTrap;
      MaterialSwitch switchHoneypotCloserTrap = ViewBindings.findChildViewById(rootView, id);
      if (switchHoneypotCloserTrap == null) {
        break missingId;
      }

      id = R.id.switchSkipContacts;
      MaterialSwitch switchSkipContacts = ViewBindings.findChildViewById(rootView, id);
      if (switchSkipContacts == null) {
        break missingId;
      }

      id = R.id.switchSleepGuard;
      MaterialSwitch switchSleepGuard = ViewBindings.findChildViewById(rootView, id);
      if (switchSleepGuard == null) {
        break missingId;
      }

      id = R.id.switchWhisperTransfer;
      MaterialSwitch switchWhisperTransfer = ViewBindings.findChildViewById(rootView, id);
      if (switchWhisperTransfer == null) {
        break missingId;
      }

      id = R.id.tabForward;
      ScrollView tabForward = ViewBindings.findChildViewById(rootView, id);
      if (tabForward == null) {
        break missingId;
      }

      id = R.id.tabLeads;
      // A view nested deep inside a tab container is found the same way as one directly under the
      // root, because findViewById on each child searches that child's whole subtree.
      CoordinatorLayout tabLeads = ViewBindings.findChildViewById(rootView, id);
      if (tabLeads == null) {
        break missingId;
      }

      id = R.id.tabSettings;
      ScrollView tabSettings = ViewBindings.findChildViewById(rootView, id);
      if (tabSettings == null) {
        break missingId;
      }

      id = R.id.tabSpam;
      CoordinatorLayout tabSpam = ViewBindings.findChildViewById(rootView, id);
      if (tabSpam == null) {
        break missingId;
      }

      id = R.id.tvArchiveSummary;
      TextView tvArchiveSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvArchiveSummary == null) {
        break missingId;
      }

      id = R.id.tvAuthEmail;
      TextView tvAuthEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthEmail == null) {
        break missingId;
      }

      id = R.id.tvAuthStatusBadge;
      TextView tvAuthStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatusBadge == null) {
        break missingId;
      }

      id = R.id.tvAuthTenantId;
      TextView tvAuthTenantId = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTenantId == null) {
        break missingId;
      }

      id = R.id.tvClickwrapConsent;
      TextView tvClickwrapConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvClickwrapConsent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCustomHarnessStatus;
      TextView tvCustomHarnessStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomHarnessStatus == null) {
        break missingId;
      }

      id = R.id.tvDedicatedPhoneNumber;
      TextView tvDedicatedPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDedicatedPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvEmptyLeads;
      TextView tvEmptyLeads = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyLeads == null) {
        break missingId;
      }

      id = R.id.tvEmptySpam;
      TextView tvEmptySpam = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySpam == null) {
        break missingId;
      }

      id = R.id.tvForwardStatus;
      TextView tvForwardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardStatus == null) {
        break missingId;
      }

      id = R.id.tvGoogleCalDesc;
      TextView tvGoogleCalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleCalDesc == null) {
        break missingId;
      }

      id = R.id.tvGoogleCalStatus;
      TextView tvGoogleCalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleCalStatus == null) {
        break missingId;
      }

      id = R.id.tvHeaderSubtitle;
      TextView tvHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.tvHoneypotCloserTrapHint;
      TextView tvHoneypotCloserTrapHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHoneypotCloserTrapHint == null) {
        break missingId;
      }

      id = R.id.tvKpiBounty;
      TextView tvKpiBounty = ViewBindings.findChildViewById(rootView, id);
      if (tvKpiBounty == null) {
        break missingId;
      }

      id = R.id.tvKpiEmergencies;
      TextView tvKpiEmergencies = ViewBindings.findChildViewById(rootView, id);
      if (tvKpiEmergencies == null) {
        break missingId;
      }

      id = R.id.tvKpiQuotes;
      TextView tvKpiQuotes = ViewBindings.findChildViewById(rootView, id);
      if (tvKpiQuotes == null) {
        break missingId;
      }

      id = R.id.tvKpiSunbiz;
      TextView tvKpiSunbiz = ViewBindings.findChildViewById(rootView, id);
      if (tvKpiSunbiz == null) {
        break missingId;
      }

      id = R.id.tvModeExplanationDesc;
      TextView tvModeExplanationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvModeExplanationDesc == null) {
        break missingId;
      }

      id = R.id.tvModeExplanationTag;
      TextView tvModeExplanationTag = ViewBindings.findChildViewById(rootView, id);
      if (tvModeExplanationTag == null) {
        break missingId;
      }

      id = R.id.tvModeExplanationTitle;
      TextView tvModeExplanationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModeExplanationTitle == null) {
        break missingId;
      }

      id = R.id.tvOfficeForwardTarget;
      TextView tvOfficeForwardTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeForwardTarget == null) {
        break missingId;
      }

      id = R.id.tvPrivacyLink;
      TextView tvPrivacyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyLink == null) {
        break missingId;
      }

      id = R.id.tvScheduleSummary;
      TextView tvScheduleSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleSummary == null) {
        break missingId;
      }

      id = R.id.tvSmsOptInLink;
      TextView tvSmsOptInLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsOptInLink == null) {
        break missingId;
      }

      id = R.id.tvSubBadge;
      TextView tvSubBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvSubBadge == null) {
        break missingId;
      }

      id = R.id.tvSubFeatures;
      TextView tvSubFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFeatures == null) {
        break missingId;
      }

      id = R.id.tvSubSubtitle;
      TextView tvSubSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTermsLink;
      TextView tvTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsLink == null) {
        break missingId;
      }

      id = R.id.tvVipCountBadge;
      // Final check. Getting past it means every lookup succeeded, so the constructor call below
      // never receives null.
      TextView tvVipCountBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCountBadge == null) {
        break missingId;
      }

      // Casts rootView a second time, for the rootView parameter. This cast cannot fail, since the
      // identical cast for rootLayout has already succeeded. The arguments follow the
      // constructor's parameters one to one.
      return new ActivityMainBinding((ConstraintLayout) rootView, appBarLeads, appBarSpam,
          bottomNav, btnActivateForward, btnAddVip, btnBuyCallPack, btnCompareTelephonyModes,
          btnConnectGoogleCal, btnCopyDedicatedNumber, btnCopyOfficeTarget, btnDeactivateForward,
          btnDisconnectGoogleCal, btnFilterAllLeads, btnFilterAllSpam, btnFilterClaimReady,
          btnFilterContacts, btnFilterEmergency, btnFilterSunbiz, btnFilterVip, btnGoogleSignIn,
          btnGoogleSignOut, btnInfoBilingual, btnInfoBusinessName, btnInfoCalendarBooking,
          btnInfoCalendarUrl, btnInfoDailyDigest, btnInfoEmergencyFee, btnInfoGoogleReview,
          btnInfoLeadWebhook, btnInfoOwnerName, btnInfoPhotoWebhook, btnInfoSleepGuard,
          btnInfoTrade, btnLaunchAiWizard, btnManagePlan, btnManageVip, btnModeDedicated,
          btnModeMobile, btnModeOffice, btnOpenArchive, btnProviderCalcom, btnProviderGoogle,
          btnReplayOnboarding, btnResetTradePreset, btnSaveSettings, btnSaveUrl, btnScheduleEnd,
          btnScheduleStart, btnSyncDeviceContacts, cardDedicatedLine, cardGoogleSync, cardOfficeLine,
          cardSubscriptionStatus, cardTelephonyModeSelector, cardVipContacts, contentFrame,
          etBusinessName, etCalendarApiKey, etCalendarEventTypeId, etCalendarUrl, etEmergencyFee,
          etGoogleReviewUrl, etLeadExportWebhookUrl, etOwnerName, etPhotoSyncWebhookUrl,
          etServerUrl, headerBar, headerDivider, layoutCalcomConfig, layoutCalendarProviderPicker,
          layoutCustomHarnessActive, layoutEmptyLeads, layoutEmptySpam, layoutGoogleCalConfig,
          layoutMobileForward, layoutModeExplanation, layoutServerUrl, layoutSleepSchedule,
          navDivider, pbGoogleAuth, rootLayout, rvLeads, rvSpam, segGroupLeads, segGroupSpam,
          segGroupTelephony, spinnerTrade, swipeRefreshLeads, swipeRefreshSpam, switchActive,
          switchBilingualIntake, switchCalendarBooking, switchDailyDigest, switchHoneypotCloserTrap,
          switchSkipContacts, switchSleepGuard, switchWhisperTransfer, tabForward, tabLeads,
          tabSettings, tabSpam, tvArchiveSummary, tvAuthEmail, tvAuthStatusBadge, tvAuthTenantId,
          tvClickwrapConsent, tvCount, tvCustomHarnessStatus, tvDedicatedPhoneNumber, tvEmptyLeads,
          tvEmptySpam, tvForwardStatus, tvGoogleCalDesc, tvGoogleCalStatus, tvHeaderSubtitle,
          tvHoneypotCloserTrapHint, tvKpiBounty, tvKpiEmergencies, tvKpiQuotes, tvKpiSunbiz,
          tvModeExplanationDesc, tvModeExplanationTag, tvModeExplanationTitle, tvOfficeForwardTarget,
          tvPrivacyLink, tvScheduleSummary, tvSmsOptInLink, tvSubBadge, tvSubFeatures, tvSubSubtitle,
          tvSubTitle, tvTermsLink, tvVipCountBadge);
    }
    // Reached only through a break out of the block. getResourceName returns a package-qualified
    // name of the form package:type/entry, such as one ending in :id/btnAddVip. An id with no
    // resource name makes it throw Resources.NotFoundException, which would replace the intended
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException naming the missing view, so a layout that does not match fails
    // at inflation.
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    // Not reached; it keeps the compiler's flow analysis satisfied.
    return null;
  }
}
