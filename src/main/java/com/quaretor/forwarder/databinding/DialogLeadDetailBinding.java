/*
 * Builds a typed view holder for the lead detail dialog layout by finding each required child view
 * by its resource id and keeping the references in final fields. Callers either inflate the layout
 * through one of the inflate methods or hand an existing hierarchy to bind. Both paths end in
 * bind, which looks the views up one at a time in field order and stops at the first one that is
 * missing. The root ScrollView is held once as rootView and once as scrollLeadDetail, and getRoot
 * and getRoot_2 return it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quaretor.forwarder.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/**
 * An instance exists only when every listed view was found, so code holding a binding can use any
 * field without a null check.
 */
public final class DialogLeadDetailBinding {
  /**
   * The top ScrollView of the layout. It is the same object as scrollLeadDetail, and it is exposed
   * only through getRoot and getRoot_2.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnDetailArchive;

  @NonNull
  public final MaterialButton btnDetailCall;

  /**
   * Unlike the other buttons, this field is typed as a plain Button, so bind accepts any Button
   * subclass under this id.
   */
  @NonNull
  public final Button btnDetailClose;

  @NonNull
  public final MaterialButton btnDetailDelete;

  @NonNull
  public final MaterialButton btnDetailNavigate;

  @NonNull
  public final MaterialButton btnDetailText;

  @NonNull
  public final MaterialButton btnDetailToggleVip;

  @NonNull
  public final MaterialButton btnExportLead;

  @NonNull
  public final MaterialButton btnPlayAudio;

  @NonNull
  public final MaterialButton btnSendChatMessage;

  @NonNull
  public final MaterialButton btnSendReviewRequest;

  @NonNull
  public final MaterialCardView cardAudioPlayer;

  @NonNull
  public final MaterialCardView cardMessageThread;

  @NonNull
  public final MaterialCardView cardScheduledAppointment;

  @NonNull
  public final Chip chipPresetFollowup;

  @NonNull
  public final Chip chipPresetMeasure;

  @NonNull
  public final Chip chipPresetPhotos;

  @NonNull
  public final TextInputEditText etChatMessageInput;

  @NonNull
  public final LinearProgressIndicator progressAudio;

  @NonNull
  public final RecyclerView rvMessageThread;

  /**
   * bind does not look this up; it casts the root itself into this field. It is therefore always
   * the same reference as rootView.
   */
  @NonNull
  public final ScrollView scrollLeadDetail;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final TextView tvAudioStatus;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvDetailBadge;

  @NonNull
  public final TextView tvDetailLocation;

  @NonNull
  public final TextView tvDetailNotes;

  @NonNull
  public final TextView tvDetailPhone;

  @NonNull
  public final TextView tvDetailTime;

  @NonNull
  public final TextView tvDetailTranscript;

  @NonNull
  public final TextView tvNoMessages;

  @NonNull
  public final TextView tvScheduledSlot;

  private DialogLeadDetailBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnDetailArchive, @NonNull MaterialButton btnDetailCall,
      @NonNull Button btnDetailClose, @NonNull MaterialButton btnDetailDelete,
      @NonNull MaterialButton btnDetailNavigate, @NonNull MaterialButton btnDetailText,
      @NonNull MaterialButton btnDetailToggleVip, @NonNull MaterialButton btnExportLead,
      @NonNull MaterialButton btnPlayAudio, @NonNull MaterialButton btnSendChatMessage,
      @NonNull MaterialButton btnSendReviewRequest, @NonNull MaterialCardView cardAudioPlayer,
      @NonNull MaterialCardView cardMessageThread,
      @NonNull MaterialCardView cardScheduledAppointment, @NonNull Chip chipPresetFollowup,
      @NonNull Chip chipPresetMeasure, @NonNull Chip chipPresetPhotos,
      @NonNull TextInputEditText etChatMessageInput,
      @NonNull LinearProgressIndicator progressAudio, @NonNull RecyclerView rvMessageThread,
      @NonNull ScrollView scrollLeadDetail, @NonNull TextView tvAudioDuration,
      @NonNull TextView tvAudioStatus, @NonNull TextView tvAudioTitle,
      @NonNull TextView tvDetailBadge, @NonNull TextView tvDetailLocation,
      @NonNull TextView tvDetailNotes, @NonNull TextView tvDetailPhone,
      @NonNull TextView tvDetailTime, @NonNull TextView tvDetailTranscript,
      @NonNull TextView tvNoMessages, @NonNull TextView tvScheduledSlot) {
    // The fields are final, so a binding stays tied to one inflated hierarchy; inflating the
    // layout again needs a new binding.
    this.rootView = rootView;
    this.btnDetailArchive = btnDetailArchive;
    this.btnDetailCall = btnDetailCall;
    this.btnDetailClose = btnDetailClose;
    this.btnDetailDelete = btnDetailDelete;
    this.btnDetailNavigate = btnDetailNavigate;
    this.btnDetailText = btnDetailText;
    this.btnDetailToggleVip = btnDetailToggleVip;
    this.btnExportLead = btnExportLead;
    this.btnPlayAudio = btnPlayAudio;
    this.btnSendChatMessage = btnSendChatMessage;
    this.btnSendReviewRequest = btnSendReviewRequest;
    this.cardAudioPlayer = cardAudioPlayer;
    this.cardMessageThread = cardMessageThread;
    this.cardScheduledAppointment = cardScheduledAppointment;
    this.chipPresetFollowup = chipPresetFollowup;
    this.chipPresetMeasure = chipPresetMeasure;
    this.chipPresetPhotos = chipPresetPhotos;
    this.etChatMessageInput = etChatMessageInput;
    this.progressAudio = progressAudio;
    this.rvMessageThread = rvMessageThread;
    this.scrollLeadDetail = scrollLeadDetail;
    this.tvAudioDuration = tvAudioDuration;
    this.tvAudioStatus = tvAudioStatus;
    this.tvAudioTitle = tvAudioTitle;
    this.tvDetailBadge = tvDetailBadge;
    this.tvDetailLocation = tvDetailLocation;
    this.tvDetailNotes = tvDetailNotes;
    this.tvDetailPhone = tvDetailPhone;
    this.tvDetailTime = tvDetailTime;
    this.tvDetailTranscript = tvDetailTranscript;
    this.tvNoMessages = tvNoMessages;
    this.tvScheduledSlot = tvScheduledSlot;
  }

  @NonNull
  public View getRoot() {
    // Delegates to getRoot_2 so that the View-typed accessor and the ScrollView-typed accessor
    // always return the same object.
    return getRoot_2();
  }

  @NonNull
  public ScrollView getRoot_2() {
    // Returns the root with its concrete ScrollView type, so callers can use scroll methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static DialogLeadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is attached nowhere;
    // the caller adds it, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_lead_detail, parent, false);
    // Attaching happens as a separate step after inflation. Passing attachToParent true needs a
    // non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This method is public, so an already inflated hierarchy can also be bound. rootView must be
   * the layout's ScrollView root, or the casts at the end throw ClassCastException.
   */
  public static DialogLeadDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails and control jumps out of the
    // block, it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return inside it means every required view was found. For example, if both btnDetailCall and
    // tvNoMessages are absent, the message names btnDetailCall, because lookups run in field order
    // and the first failure wins.
    missingId: {
      id = R.id.btnDetailArchive;
      // findChildViewById searches the descendants of rootView, not rootView itself. If the view
      // found under the id has a different type, the cast throws ClassCastException, not the
      // missing-view error.
      MaterialButton btnDetailArchive = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDetailArchive == null) {
        break missingId;
      }

      id = R.id.btnDetailCall;
      MaterialButton btnDetailCall = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDetailCall == null) {
        break missingId;
      }

      id = R.id.btnDetailClose;
      Button btnDetailClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDetailClose == null) {
        break missingId;
      }

      id = R.id.btnDetailDelete;
      MaterialButton btnDetailDelete = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDetailDelete == null) {
        break missingId;
      }

      id = R.id.btnDetailNavigate;
      MaterialButton btnDetailNavigate = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDetailNavigate == null) {
        break missingId;
      }

      id = R.id.btnDetailText;
      MaterialButton btnDetailText = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDetailText == null) {
        break missingId;
      }

      id = R.id.btnDetailToggleVip;
      MaterialButton btnDetailToggleVip = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDetailToggleVip == null) {
        break missingId;
      }

      id = R.id.btnExportLead;
      MaterialButton btnExportLead = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnExportLead == null) {
        break missingId;
      }

      id = R.id.btnPlayAudio;
      MaterialButton btnPlayAudio = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAudio == null) {
        break missingId;
      }

      id = R.id.btnSendChatMessage;
      MaterialButton btnSendChatMessage = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSendChatMessage == null) {
        break missingId;
      }

      id = R.id.btnSendReviewRequest;
      MaterialButton btnSendReviewRequest = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSendReviewRequest == null) {
        break missingId;
      }

      id = R.id.cardAudioPlayer;
      MaterialCardView cardAudioPlayer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAudioPlayer == null) {
        break missingId;
      }

      id = R.id.cardMessageThread;
      MaterialCardView cardMessageThread = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardMessageThread == null) {
        break missingId;
      }

      id = R.id.cardScheduledAppointment;
      MaterialCardView cardScheduledAppointment = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardScheduledAppointment == null) {
        break missingId;
      }

      id = R.id.chipPresetFollowup;
      Chip chipPresetFollowup = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipPresetFollowup == null) {
        break missingId;
      }

      id = R.id.chipPresetMeasure;
      Chip chipPresetMeasure = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipPresetMeasure == null) {
        break missingId;
      }

      id = R.id.chipPresetPhotos;
      Chip chipPresetPhotos = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipPresetPhotos == null) {
        break missingId;
      }

      id = R.id.etChatMessageInput;
      TextInputEditText etChatMessageInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etChatMessageInput == null) {
        break missingId;
      }

      id = R.id.progressAudio;
      LinearProgressIndicator progressAudio = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressAudio == null) {
        break missingId;
      }

      id = R.id.rvMessageThread;
      RecyclerView rvMessageThread = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMessageThread == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById because that search starts below it, so
      // it is cast directly. If rootView is not a ScrollView, this throws before the remaining
      // TextView lookups run.
      ScrollView scrollLeadDetail = (ScrollView) rootView;

      id = R.id.tvAudioDuration;
      TextView tvAudioDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDuration == null) {
        break missingId;
      }

      id = R.id.tvAudioStatus;
      TextView tvAudioStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudioStatus == null) {
        break missingId;
      }

      id = R.id.tvAudioTitle;
      TextView tvAudioTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tvDetailBadge;
      TextView tvDetailBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBadge == null) {
        break missingId;
      }

      id = R.id.tvDetailLocation;
      TextView tvDetailLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLocation == null) {
        break missingId;
      }

      id = R.id.tvDetailNotes;
      TextView tvDetailNotes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailNotes == null) {
        break missingId;
      }

      id = R.id.tvDetailPhone;
      TextView tvDetailPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPhone == null) {
        break missingId;
      }

      id = R.id.tvDetailTime;
      TextView tvDetailTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTime == null) {
        break missingId;
      }

      id = R.id.tvDetailTranscript;
      TextView tvDetailTranscript = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTranscript == null) {
        break missingId;
      }

      id = R.id.tvNoMessages;
      TextView tvNoMessages = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoMessages == null) {
        break missingId;
      }

      id = R.id.tvScheduledSlot;
      TextView tvScheduledSlot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledSlot == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root and scrollLeadDetail arguments are
      // the same object.
      return new DialogLeadDetailBinding((ScrollView) rootView, btnDetailArchive, btnDetailCall,
          btnDetailClose, btnDetailDelete, btnDetailNavigate, btnDetailText, btnDetailToggleVip,
          btnExportLead, btnPlayAudio, btnSendChatMessage, btnSendReviewRequest, cardAudioPlayer,
          cardMessageThread, cardScheduledAppointment, chipPresetFollowup, chipPresetMeasure,
          chipPresetPhotos, etChatMessageInput, progressAudio, rvMessageThread, scrollLeadDetail,
          tvAudioDuration, tvAudioStatus, tvAudioTitle, tvDetailBadge, tvDetailLocation,
          tvDetailNotes, tvDetailPhone, tvDetailTime, tvDetailTranscript, tvNoMessages,
          tvScheduledSlot);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view. If Intrinsics.throwJavaNpe returns, bind returns null, so callers of inflate and bind can
    // receive null despite the annotation on inflate.
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
