/*
 * Binds the item_spam_card layout. inflate builds the view tree and hands its root to bind. bind
 * finds fourteen child views in a fixed order: five MaterialButtons and nine TextViews. It gives
 * them, with the MaterialCardView root, to the private constructor, and they stay in final fields.
 * The first missing id ends the lookup and is reported by its resource name through
 * Intrinsics.throwJavaNpe, so a returned binding holds every view.
 */
package com.quaretor.forwarder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaretor.forwarder.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ItemSpamCardBinding {
  /**
   * Kept private and exposed only through getRoot. The fourteen child views are public final
   * fields instead.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The five MaterialButton fields come first, in alphabetical order of their ids, and bind looks
   * them up in that order.
   */
  @NonNull
  public final MaterialButton btnDismissSpam;

  @NonNull
  public final MaterialButton btnDownloadDemand;

  @NonNull
  public final MaterialButton btnKeepBuilding;

  @NonNull
  public final MaterialButton btnNotSpam;

  @NonNull
  public final MaterialButton btnRestoreSpam;

  /**
   * Nine TextView fields follow, also in alphabetical order, from tvBountyBadge to tvSpoofedBadge.
   */
  @NonNull
  public final TextView tvBountyBadge;

  @NonNull
  public final TextView tvCallCountBadge;

  @NonNull
  public final TextView tvClaimBadge;

  @NonNull
  public final TextView tvDncDelivery;

  @NonNull
  public final TextView tvSpamAgent;

  @NonNull
  public final TextView tvSpamChannel;

  @NonNull
  public final TextView tvSpamEntity;

  @NonNull
  public final TextView tvSpamPhone;

  @NonNull
  public final TextView tvSpoofedBadge;

  /**
   * Argument order must match the field order. Five parameters are MaterialButton and nine are
   * TextView, so a swap between two of the same type compiles but stores the wrong view.
   */
  private ItemSpamCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDismissSpam, @NonNull MaterialButton btnDownloadDemand,
      @NonNull MaterialButton btnKeepBuilding, @NonNull MaterialButton btnNotSpam,
      @NonNull MaterialButton btnRestoreSpam, @NonNull TextView tvBountyBadge,
      @NonNull TextView tvCallCountBadge, @NonNull TextView tvClaimBadge,
      @NonNull TextView tvDncDelivery, @NonNull TextView tvSpamAgent,
      @NonNull TextView tvSpamChannel, @NonNull TextView tvSpamEntity,
      @NonNull TextView tvSpamPhone, @NonNull TextView tvSpoofedBadge) {
    this.rootView = rootView;
    this.btnDismissSpam = btnDismissSpam;
    this.btnDownloadDemand = btnDownloadDemand;
    this.btnKeepBuilding = btnKeepBuilding;
    this.btnNotSpam = btnNotSpam;
    this.btnRestoreSpam = btnRestoreSpam;
    this.tvBountyBadge = tvBountyBadge;
    this.tvCallCountBadge = tvCallCountBadge;
    this.tvClaimBadge = tvClaimBadge;
    this.tvDncDelivery = tvDncDelivery;
    this.tvSpamAgent = tvSpamAgent;
    this.tvSpamChannel = tvSpamChannel;
    this.tvSpamEntity = tvSpamEntity;
    this.tvSpamPhone = tvSpamPhone;
    this.tvSpoofedBadge = tvSpoofedBadge;
  }

  @NonNull
  public MaterialCardView getRoot() {
    // Returns the MaterialCardView passed in by bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ItemSpamCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater derives no layout parameters for the card, and it comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpamCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater returns the card root for bind, not parent.
    // Attaching is handled on the next lines.
    View root = inflater.inflate(R.layout.item_spam_card, parent, false);
    // When true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSpamCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The id is stored before each lookup so a break reports it. If tvClaimBadge is the first
      // missing view, the five buttons and two TextViews before it are found, and id is left at
      // R.id.tvClaimBadge.
      id = R.id.btnDismissSpam;
      MaterialButton btnDismissSpam = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDismissSpam == null) {
        break missingId;
      }

      id = R.id.btnDownloadDemand;
      MaterialButton btnDownloadDemand = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadDemand == null) {
        break missingId;
      }

      id = R.id.btnKeepBuilding;
      MaterialButton btnKeepBuilding = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnKeepBuilding == null) {
        break missingId;
      }

      id = R.id.btnNotSpam;
      MaterialButton btnNotSpam = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNotSpam == null) {
        break missingId;
      }

      id = R.id.btnRestoreSpam;
      MaterialButton btnRestoreSpam = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreSpam == null) {
        break missingId;
      }

      id = R.id.tvBountyBadge;
      TextView tvBountyBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBountyBadge == null) {
        break missingId;
      }

      id = R.id.tvCallCountBadge;
      TextView tvCallCountBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallCountBadge == null) {
        break missingId;
      }

      id = R.id.tvClaimBadge;
      TextView tvClaimBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClaimBadge == null) {
        break missingId;
      }

      id = R.id.tvDncDelivery;
      TextView tvDncDelivery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDncDelivery == null) {
        break missingId;
      }

      id = R.id.tvSpamAgent;
      TextView tvSpamAgent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpamAgent == null) {
        break missingId;
      }

      id = R.id.tvSpamChannel;
      TextView tvSpamChannel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpamChannel == null) {
        break missingId;
      }

      id = R.id.tvSpamEntity;
      TextView tvSpamEntity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpamEntity == null) {
        break missingId;
      }

      id = R.id.tvSpamPhone;
      TextView tvSpamPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpamPhone == null) {
        break missingId;
      }

      // Final lookup of fourteen. Passing this check means every earlier lookup returned a view.
      id = R.id.tvSpoofedBadge;
      TextView tvSpoofedBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpoofedBadge == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MaterialCardView; any other class
      // fails with ClassCastException.
      return new ItemSpamCardBinding((MaterialCardView) rootView, btnDismissSpam,
          btnDownloadDemand, btnKeepBuilding, btnNotSpam, btnRestoreSpam, tvBountyBadge,
          tvCallCountBadge, tvClaimBadge, tvDncDelivery, tvSpamAgent, tvSpamChannel, tvSpamEntity,
          tvSpamPhone, tvSpoofedBadge);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    // Only reached if Intrinsics.throwJavaNpe does not throw, leaving callers with null.
    return null;
  }
}
