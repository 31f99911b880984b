/*
 * Holds direct references to the views of the item_lead_card layout. inflate creates the card's
 * view tree and hands its root to bind. bind resolves fifteen child views in a fixed order: five
 * MaterialButtons, three ImageButtons and seven TextViews. Lookup stops at the first missing id
 * and reports that id's resource name through Intrinsics.throwJavaNpe. A binding that is returned
 * therefore holds all fifteen views, together with the MaterialCardView root, in final fields.
 */
package com.quaretor.forwarder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaretor.forwarder.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ItemLeadCardBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Buttons and text fields are declared in alphabetical order of their ids. bind looks them up
   * and passes them to the constructor in that same order, with MaterialButtons and ImageButtons
   * mixed together.
   */
  @NonNull
  public final MaterialButton btnCallLead;

  @NonNull
  public final MaterialButton btnCardArchive;

  @NonNull
  public final MaterialButton btnCardRestore;

  /**
   * Typed as ImageButton, so bind casts the view found under this id to ImageButton. A view of
   * another class with the same id fails that cast.
   */
  @NonNull
  public final ImageButton btnMarkSpam;

  @NonNull
  public final MaterialButton btnNavigate;

  @NonNull
  public final MaterialButton btnTextLead;

  @NonNull
  public final ImageButton btnToggleFriendFamily;

  @NonNull
  public final ImageButton btnToggleVip;

  /**
   * The seven TextViews follow all button fields and are looked up after them, from
   * tvLeadAppointment through tvLeadTime.
   */
  @NonNull
  public final TextView tvLeadAppointment;

  @NonNull
  public final TextView tvLeadBadge;

  @NonNull
  public final TextView tvLeadCallCount;

  @NonNull
  public final TextView tvLeadLocation;

  @NonNull
  public final TextView tvLeadNotes;

  @NonNull
  public final TextView tvLeadPhone;

  @NonNull
  public final TextView tvLeadTime;

  /**
   * Parameters are positional, and many share a type: five MaterialButton, three ImageButton and
   * seven TextView. Swapping two arguments of the same type still compiles but stores the wrong
   * view, so the call in bind must keep the declared order.
   */
  private ItemLeadCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCallLead, @NonNull MaterialButton btnCardArchive,
      @NonNull MaterialButton btnCardRestore, @NonNull ImageButton btnMarkSpam,
      @NonNull MaterialButton btnNavigate, @NonNull MaterialButton btnTextLead,
      @NonNull ImageButton btnToggleFriendFamily, @NonNull ImageButton btnToggleVip,
      @NonNull TextView tvLeadAppointment, @NonNull TextView tvLeadBadge,
      @NonNull TextView tvLeadCallCount, @NonNull TextView tvLeadLocation,
      @NonNull TextView tvLeadNotes, @NonNull TextView tvLeadPhone, @NonNull TextView tvLeadTime) {
    this.rootView = rootView;
    this.btnCallLead = btnCallLead;
    this.btnCardArchive = btnCardArchive;
    this.btnCardRestore = btnCardRestore;
    this.btnMarkSpam = btnMarkSpam;
    this.btnNavigate = btnNavigate;
    this.btnTextLead = btnTextLead;
    this.btnToggleFriendFamily = btnToggleFriendFamily;
    this.btnToggleVip = btnToggleVip;
    this.tvLeadAppointment = tvLeadAppointment;
    this.tvLeadBadge = tvLeadBadge;
    this.tvLeadCallCount = tvLeadCallCount;
    this.tvLeadLocation = tvLeadLocation;
    this.tvLeadNotes = tvLeadNotes;
    this.tvLeadPhone = tvLeadPhone;
    this.tvLeadTime = tvLeadTime;
  }

  @NonNull
  public MaterialCardView getRoot() {
    // Returns the MaterialCardView that bind received, the top of the inflated tree, and the same
    // object on every call.
    return rootView;
  }

  @NonNull
  public static ItemLeadCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the card's layout_ attributes yield no layout parameters, and the
    // card comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so the inflater returns the card itself. Forwarding true
    // would make it return parent, which bind would then search and cast instead of the card.
    View root = inflater.inflate(R.layout.item_lead_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLeadCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each step records the id before the lookup, so a break reports the id that failed. If only
      // btnMarkSpam is absent, the first three lookups succeed and the message names btnMarkSpam.
      id = R.id.btnCallLead;
      MaterialButton btnCallLead = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCallLead == null) {
        break missingId;
      }

      id = R.id.btnCardArchive;
      MaterialButton btnCardArchive = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCardArchive == null) {
        break missingId;
      }

      id = R.id.btnCardRestore;
      MaterialButton btnCardRestore = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCardRestore == null) {
        break missingId;
      }

      id = R.id.btnMarkSpam;
      ImageButton btnMarkSpam = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMarkSpam == null) {
        break missingId;
      }

      id = R.id.btnNavigate;
      MaterialButton btnNavigate = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.btnTextLead;
      MaterialButton btnTextLead = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTextLead == null) {
        break missingId;
      }

      id = R.id.btnToggleFriendFamily;
      ImageButton btnToggleFriendFamily = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnToggleFriendFamily == null) {
        break missingId;
      }

      id = R.id.btnToggleVip;
      ImageButton btnToggleVip = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnToggleVip == null) {
        break missingId;
      }

      id = R.id.tvLeadAppointment;
      TextView tvLeadAppointment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeadAppointment == null) {
        break missingId;
      }

      id = R.id.tvLeadBadge;
      TextView tvLeadBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeadBadge == null) {
        break missingId;
      }

      id = R.id.tvLeadCallCount;
      TextView tvLeadCallCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeadCallCount == null) {
        break missingId;
      }

      id = R.id.tvLeadLocation;
      TextView tvLeadLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeadLocation == null) {
        break missingId;
      }

      id = R.id.tvLeadNotes;
      TextView tvLeadNotes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeadNotes == null) {
        break missingId;
      }

      id = R.id.tvLeadPhone;
      TextView tvLeadPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeadPhone == null) {
        break missingId;
      }

      // Last of the fifteen lookups. Reaching the return below means none of them came back null.
      id = R.id.tvLeadTime;
      TextView tvLeadTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeadTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a MaterialCardView. The fifteen child views
      // were already cast to their field types as they were found.
      return new ItemLeadCardBinding((MaterialCardView) rootView, btnCallLead, btnCardArchive,
          btnCardRestore, btnMarkSpam, btnNavigate, btnTextLead, btnToggleFriendFamily,
          btnToggleVip, tvLeadAppointment, tvLeadBadge, tvLeadCallCount, tvLeadLocation, tvLeadNotes,
          tvLeadPhone, tvLeadTime);
    }
    // getResourceName gives the package:type/entry form of id, so the message names the first
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    // Only reached if Intrinsics.throwJavaNpe does not throw, leaving callers with null.
    return null;
  }
}
