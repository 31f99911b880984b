/*
 * Inflates the dialog_topup_paywall layout and keeps direct references to its views. Both inflate
 * methods hand the new root to bind. bind looks up two MaterialButtons and two TextViews by id and
 * passes them, with the LinearLayout root, to the private constructor. Every field is final and
 * set once, so a binding always points at the same views.
 */
package com.quaretor.forwarder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaretor.forwarder.R;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class DialogTopupPaywallBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancelTopup;

  @NonNull
  public final MaterialButton btnConfirmTopup;

  @NonNull
  public final TextView tvTopupPrice;

  @NonNull
  public final TextView tvTopupTitle;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked against null.
   */
  private DialogTopupPaywallBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancelTopup, @NonNull MaterialButton btnConfirmTopup,
      @NonNull TextView tvTopupPrice, @NonNull TextView tvTopupTitle) {
    this.rootView = rootView;
    this.btnCancelTopup = btnCancelTopup;
    this.btnConfirmTopup = btnConfirmTopup;
    this.tvTopupPrice = tvTopupPrice;
    this.tvTopupTitle = tvTopupTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopupPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout parameters from the root's layout_
    // attributes, and the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopupPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. parent only supplies layout parameters, and the inflater
    // therefore returns the new root itself rather than parent. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_topup_paywall, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails through Intrinsics.throwJavaNpe when any of the four child ids is absent; the cast below assumes the
   * root is a LinearLayout.
   */
  public static DialogTopupPaywallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancelTopup;
      MaterialButton btnCancelTopup = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTopup == null) {
        break missingId;
      }

      // Each id is assigned before its lookup, so a break reports that id. If btnCancelTopup is
      // found but btnConfirmTopup is not, id still holds R.id.btnConfirmTopup when control reaches
      // the message.
      id = R.id.btnConfirmTopup;
      MaterialButton btnConfirmTopup = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmTopup == null) {
        break missingId;
      }

      id = R.id.tvTopupPrice;
      TextView tvTopupPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopupPrice == null) {
        break missingId;
      }

      id = R.id.tvTopupTitle;
      TextView tvTopupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopupTitle == null) {
        break missingId;
      }

      return new DialogTopupPaywallBinding((LinearLayout) rootView, btnCancelTopup,
          btnConfirmTopup, tvTopupPrice, tvTopupTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    // Reached only if Intrinsics.throwJavaNpe returns without throwing; the caller then gets null despite no
    // annotation.
    return null;
  }
}
