/*
 * Wraps an inflated spam detail dialog, whose ScrollView root holds thirty-one required
 * descendants, in a holder with one typed public final field per view. inflate builds the layout
 * and hands it to bind; a caller with an existing tree may call bind directly. bind finds each
 * view by id in field order and throws on the first one missing. It also treats the root itself as
 * scrollSpamDetail, so that field and getRoot return the same view. Because bind is the only route
 * to the private constructor, every instance has all fields non-null.
 */
package com.quaretor.forwarder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaretor.forwarder.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the spam detail dialog layout.
 */
public final class DialogSpamDetailBinding {
  /**
   * Holds the same object as scrollSpamDetail, because bind passes the cast root for both.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This is a plain Button, unlike the other buttons, so any Button subclass with this id passes
   * the lookup.
   */
  @NonNull
  public final Button btnDetailClose;

  @NonNull
  public final MaterialButton btnDetailDismiss;

  @NonNull
  public final MaterialButton btnDetailDownloadPdf;

  @NonNull
  public final MaterialButton btnDetailKeepBuilding;

  @NonNull
  public final MaterialButton btnDetailNotSpam;

  @NonNull
  public final MaterialButton btnPlayAudio;

  @NonNull
  public final MaterialCardView cardAudioPlayer;

  @NonNull
  public final MaterialCardView cardCorporateEntity;

  @NonNull
  public final MaterialCardView cardStatutoryProof;

  @NonNull
  public final MaterialCardView cardTranscript;

  @NonNull
  public final LinearProgressIndicator progressAudio;

  /**
   * This field is not looked up by id; bind fills it with the root view itself. Code that changes
   * the scroll position here affects the view getRoot returns.
   */
  @NonNull
  public final ScrollView scrollSpamDetail;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final TextView tvAudioStatus;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDetailBountyBadge;

  @NonNull
  public final TextView tvDetailCallCount;

  @NonNull
  public final TextView tvDetailCallback;

  @NonNull
  public final TextView tvDetailCarrier;

  @NonNull
  public final TextView tvDetailCureStatus;

  @NonNull
  public final TextView tvDetailDncDelivery;

  @NonNull
  public final TextView tvDetailLegalName;

  @NonNull
  public final TextView tvDetailOfficer;

  @NonNull
  public final TextView tvDetailPhone;

  @NonNull
  public final TextView tvDetailRespOrg;

  @NonNull
  public final TextView tvDetailSpoofedCount;

  @NonNull
  public final TextView tvDetailStatusBadge;

  @NonNull
  public final TextView tvDetailStatutoryBasis;

  @NonNull
  public final TextView tvDetailStatutoryRate;

  @NonNull
  public final TextView tvDetailTime;

  @NonNull
  public final TextView tvDetailTranscript;

  /**
   * Private and called only from bind, once all thirty-one lookups and the root cast have
   * succeeded. Fields are set once and never change.
   */
  private DialogSpamDetailBinding(@NonNull ScrollView rootView, @NonNull Button btnDetailClose,
      @NonNull MaterialButton btnDetailDismiss, @NonNull MaterialButton btnDetailDownloadPdf,
      @NonNull MaterialButton btnDetailKeepBuilding, @NonNull MaterialButton btnDetailNotSpam,
      @NonNull MaterialButton btnPlayAudio, @NonNull MaterialCardView cardAudioPlayer,
      @NonNull MaterialCardView cardCorporateEntity, @NonNull MaterialCardView cardStatutoryProof,
      @NonNull MaterialCardView cardTranscript,
      @NonNull LinearProgressIndicator progressAudio, @NonNull ScrollView scrollSpamDetail,
      @NonNull TextView tvAudioDuration, @NonNull TextView tvAudioStatus,
      @NonNull TextView tvAudioTitle, @NonNull TextView tvDetailAddress,
      @NonNull TextView tvDetailBountyBadge, @NonNull TextView tvDetailCallCount,
      @NonNull TextView tvDetailCallback, @NonNull TextView tvDetailCarrier,
      @NonNull TextView tvDetailCureStatus, @NonNull TextView tvDetailDncDelivery,
      @NonNull TextView tvDetailLegalName, @NonNull TextView tvDetailOfficer,
      @NonNull TextView tvDetailPhone, @NonNull TextView tvDetailRespOrg,
      @NonNull TextView tvDetailSpoofedCount, @NonNull TextView tvDetailStatusBadge,
      @NonNull TextView tvDetailStatutoryBasis, @NonNull TextView tvDetailStatutoryRate,
      @NonNull TextView tvDetailTime, @NonNull TextView tvDetailTranscript) {
    this.rootView = rootView;
    this.btnDetailClose = btnDetailClose;
    this.btnDetailDismiss = btnDetailDismiss;
    this.btnDetailDownloadPdf = btnDetailDownloadPdf;
    this.btnDetailKeepBuilding = btnDetailKeepBuilding;
    this.btnDetailNotSpam = btnDetailNotSpam;
    this.btnPlayAudio = btnPlayAudio;
    this.cardAudioPlayer = cardAudioPlayer;
    this.cardCorporateEntity = cardCorporateEntity;
    this.cardStatutoryProof = cardStatutoryProof;
    this.cardTranscript = cardTranscript;
    this.progressAudio = progressAudio;
    this.scrollSpamDetail = scrollSpamDetail;
    this.tvAudioDuration = tvAudioDuration;
    this.tvAudioStatus = tvAudioStatus;
    this.tvAudioTitle = tvAudioTitle;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDetailBountyBadge = tvDetailBountyBadge;
    this.tvDetailCallCount = tvDetailCallCount;
    this.tvDetailCallback = tvDetailCallback;
    this.tvDetailCarrier = tvDetailCarrier;
    this.tvDetailCureStatus = tvDetailCureStatus;
    this.tvDetailDncDelivery = tvDetailDncDelivery;
    this.tvDetailLegalName = tvDetailLegalName;
    this.tvDetailOfficer = tvDetailOfficer;
    this.tvDetailPhone = tvDetailPhone;
    this.tvDetailRespOrg = tvDetailRespOrg;
    this.tvDetailSpoofedCount = tvDetailSpoofedCount;
    this.tvDetailStatusBadge = tvDetailStatusBadge;
    this.tvDetailStatutoryBasis = tvDetailStatutoryBasis;
    this.tvDetailStatutoryRate = tvDetailStatutoryRate;
    this.tvDetailTime = tvDetailTime;
    this.tvDetailTranscript = tvDetailTranscript;
  }

  /**
   * Returns the view bind received, which is the same object as scrollSpamDetail.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. The parent only provides layout params for the root,
    // and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_spam_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    // Even after the root is attached to a parent, bind checks its children the same way, so a
    // missing view still throws here.
    return bind(root);
  }

  @NonNull
  public static DialogSpamDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so a missing view can be reported by name
    int id;
    // Each failed check breaks out of this labelled block. Control then skips the constructor and
    // reaches the code that reports the missing view.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.btnDetailClose;
      // The generic lookup is cast to the local's type, so a view of another class under this id
      // throws ClassCastException rather than returning null.
      Button btnDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailClose == null) {
        break missingId;
      }

      id = R.id.btnDetailDismiss;
      MaterialButton btnDetailDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailDismiss == null) {
        break missingId;
      }

      id = R.id.btnDetailDownloadPdf;
      MaterialButton btnDetailDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailDownloadPdf == null) {
        break missingId;
      }

      id = R.id.btnDetailKeepBuilding;
      MaterialButton btnDetailKeepBuilding = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailKeepBuilding == null) {
        break missingId;
      }

      id = R.id.btnDetailNotSpam;
      MaterialButton btnDetailNotSpam = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailNotSpam == null) {
        break missingId;
      }

      id = R.id.btnPlayAudio;
      MaterialButton btnPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAudio == null) {
        break missingId;
      }

      id = R.id.cardAudioPlayer;
      MaterialCardView cardAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (cardAudioPlayer == null) {
        break missingId;
      }

      id = R.id.cardCorporateEntity;
      MaterialCardView cardCorporateEntity = ViewBindings.findChildViewById(rootView, id);
      if (cardCorporateEntity == null) {
        break missingId;
      }

      id = R.id.cardStatutoryProof;
      MaterialCardView cardStatutoryProof = ViewBindings.findChildViewById(rootView, id);
      if (cardStatutoryProof == null) {
        break missingId;
      }

      id = R.id.cardTranscript;
      MaterialCardView cardTranscript = ViewBindings.findChildViewById(rootView, id);
      if (cardTranscript == null) {
        break missingId;
      }

      // This is the eleventh and last lookup before the root cast. If the root is not a
      // ScrollView, the cast throws ClassCastException only after these eleven views were found,
      // and before the rest are checked.
      id = R.id.progressAudio;
      LinearProgressIndicator progressAudio = ViewBindings.findChildViewById(rootView, id);
      if (progressAudio == null) {
        break missingId;
      }

      // The scroll view is the layout's root itself
      ScrollView scrollSpamDetail = (ScrollView) rootView;

      // The remaining twenty lookups, all of TextViews, follow the same set-id, look-up,
      // break-on-null pattern. The first one absent decides the error message.
      id = R.id.tvAudioDuration;
      TextView tvAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDuration == null) {
        break missingId;
      }

      id = R.id.tvAudioStatus;
      TextView tvAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioStatus == null) {
        break missingId;
      }

      id = R.id.tvAudioTitle;
      TextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tvDetailAddress;
      TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tvDetailBountyBadge;
      TextView tvDetailBountyBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBountyBadge == null) {
        break missingId;
      }

      id = R.id.tvDetailCallCount;
      TextView tvDetailCallCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCallCount == null) {
        break missingId;
      }

      id = R.id.tvDetailCallback;
      TextView tvDetailCallback = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCallback == null) {
        break missingId;
      }

      id = R.id.tvDetailCarrier;
      TextView tvDetailCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCarrier == null) {
        break missingId;
      }

      id = R.id.tvDetailCureStatus;
      TextView tvDetailCureStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCureStatus == null) {
        break missingId;
      }

      id = R.id.tvDetailDncDelivery;
      TextView tvDetailDncDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDncDelivery == null) {
        break missingId;
      }

      id = R.id.tvDetailLegalName;
      TextView tvDetailLegalName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLegalName == null) {
        break missingId;
      }

      id = R.id.tvDetailOfficer;
      TextView tvDetailOfficer = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailOfficer == null) {
        break missingId;
      }

      id = R.id.tvDetailPhone;
      TextView tvDetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPhone == null) {
        break missingId;
      }

      id = R.id.tvDetailRespOrg;
      TextView tvDetailRespOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailRespOrg == null) {
        break missingId;
      }

      id = R.id.tvDetailSpoofedCount;
      TextView tvDetailSpoofedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSpoofedCount == null) {
        break missingId;
      }

      id = R.id.tvDetailStatusBadge;
      TextView tvDetailStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailStatusBadge == null) {
        break missingId;
      }

      id = R.id.tvDetailStatutoryBasis;
      TextView tvDetailStatutoryBasis = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailStatutoryBasis == null) {
        break missingId;
      }

      id = R.id.tvDetailStatutoryRate;
      TextView tvDetailStatutoryRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailStatutoryRate == null) {
        break missingId;
      }

      id = R.id.tvDetailTime;
      TextView tvDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTime == null) {
        break missingId;
      }

      // This is the last required view. If it is found, every one of the thirty-one lookups has
      // passed and the constructor can run.
      id = R.id.tvDetailTranscript;
      TextView tvDetailTranscript = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTranscript == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, as the root and as scrollSpamDetail, so both
      // fields refer to one object.
      return new DialogSpamDetailBinding((ScrollView) rootView, btnDetailClose, btnDetailDismiss,
          btnDetailDownloadPdf, btnDetailKeepBuilding, btnDetailNotSpam, btnPlayAudio,
          cardAudioPlayer, cardCorporateEntity, cardStatutoryProof, cardTranscript, progressAudio,
          scrollSpamDetail, tvAudioDuration, tvAudioStatus, tvAudioTitle, tvDetailAddress,
          tvDetailBountyBadge, tvDetailCallCount, tvDetailCallback, tvDetailCarrier,
          tvDetailCureStatus, tvDetailDncDelivery, tvDetailLegalName, tvDetailOfficer,
          tvDetailPhone, tvDetailRespOrg, tvDetailSpoofedCount, tvDetailStatusBadge,
          tvDetailStatutoryBasis, tvDetailStatutoryRate, tvDetailTime, tvDetailTranscript);
    }
    // Example: if tvDetailCarrier is missing, the break leaves id equal to R.id.tvDetailCarrier.
    // getResourceName then turns it into the package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message names the missing id,
    // instead of a null field that would fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
