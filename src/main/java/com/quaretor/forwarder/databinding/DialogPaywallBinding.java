/*
 * Wraps an inflated paywall dialog layout, a ScrollView root holding nine required child views, so
 * each view is reached through a typed public final field. Callers either inflate, which builds
 * the layout and passes it to bind, or call bind directly on a view tree they already have. bind
 * is the only path to the private constructor, and it throws before building anything if any view
 * is absent, so a holder is never partly filled.
 */
package com.quaretor.forwarder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaretor.forwarder.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the subscription paywall dialog layout.
 */
public final class DialogPaywallBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the incoming view to ScrollView, so a
   * layout with a different root type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnDismissPaywall;

  @NonNull
  public final MaterialButton btnRestorePurchases;

  @NonNull
  public final MaterialButton btnSelectCrew;

  @NonNull
  public final MaterialButton btnSelectSolo;

  @NonNull
  public final MaterialCardView cardCrewPlan;

  @NonNull
  public final MaterialCardView cardSoloPlan;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSmsOptIn;

  @NonNull
  public final TextView tvTerms;

  /**
   * Only bind calls this, and only after all nine lookups have succeeded, so no field is ever
   * null.
   */
  private DialogPaywallBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnDismissPaywall, @NonNull MaterialButton btnRestorePurchases,
      @NonNull MaterialButton btnSelectCrew, @NonNull MaterialButton btnSelectSolo,
      @NonNull MaterialCardView cardCrewPlan, @NonNull MaterialCardView cardSoloPlan,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSmsOptIn, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnDismissPaywall = btnDismissPaywall;
    this.btnRestorePurchases = btnRestorePurchases;
    this.btnSelectCrew = btnSelectCrew;
    this.btnSelectSolo = btnSelectSolo;
    this.cardCrewPlan = cardCrewPlan;
    this.cardSoloPlan = cardSoloPlan;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSmsOptIn = tvSmsOptIn;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches the view. The parent is passed only so the root's layout params can
    // be generated from it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_paywall, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaywallBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so a missing view can be reported by name
    int id;
    // Any failed lookup breaks out of this block to the error code below. Reaching the return at
    // its end means all nine views were found.
    missingId: {
      // Lookups run in field order and each sets id first, so only the first missing view is
      // reported.
      id = R.id.btnDismissPaywall;
      MaterialButton btnDismissPaywall = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissPaywall == null) {
        break missingId;
      }

      id = R.id.btnRestorePurchases;
      MaterialButton btnRestorePurchases = ViewBindings.findChildViewById(rootView, id);
      if (btnRestorePurchases == null) {
        break missingId;
      }

      id = R.id.btnSelectCrew;
      MaterialButton btnSelectCrew = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCrew == null) {
        break missingId;
      }

      id = R.id.btnSelectSolo;
      MaterialButton btnSelectSolo = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSolo == null) {
        break missingId;
      }

      id = R.id.cardCrewPlan;
      MaterialCardView cardCrewPlan = ViewBindings.findChildViewById(rootView, id);
      if (cardCrewPlan == null) {
        break missingId;
      }

      id = R.id.cardSoloPlan;
      MaterialCardView cardSoloPlan = ViewBindings.findChildViewById(rootView, id);
      if (cardSoloPlan == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvSmsOptIn;
      TextView tvSmsOptIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsOptIn == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      return new DialogPaywallBinding((ScrollView) rootView, btnDismissPaywall,
          btnRestorePurchases, btnSelectCrew, btnSelectSolo, cardCrewPlan, cardSoloPlan,
          tvPrivacyPolicy, tvSmsOptIn, tvTerms);
    }
    // For example, if btnSelectCrew is absent, id still holds R.id.btnSelectCrew. getResourceName
    // then turns it into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
