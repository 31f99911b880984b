/*
 * Binds the mode comparison dialog layout, whose root is a MaterialCardView holding a close icon
 * button and a confirm button. inflate creates the hierarchy unattached, optionally adds it to a
 * parent, and then calls bind. bind looks up both buttons by id, checking the close button first,
 * so that one is reported if both are missing.
 */
package com.quaretor.forwarder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaretor.forwarder.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/**
 * A binding exists only when both buttons were found, so callers can register listeners on either
 * button without null checks.
 */
public final class DialogModeComparisonBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btnCloseComparison;

  @NonNull
  public final MaterialButton btnComparisonGotIt;

  /**
   * The constructor is private and only bind calls it, once both lookups have returned non-null
   * views.
   */
  private DialogModeComparisonBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton btnCloseComparison, @NonNull MaterialButton btnComparisonGotIt) {
    this.rootView = rootView;
    this.btnCloseComparison = btnCloseComparison;
    this.btnComparisonGotIt = btnComparisonGotIt;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public MaterialCardView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static DialogModeComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModeComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself, which bind then casts to
    // MaterialCardView.
    View root = inflater.inflate(R.layout.dialog_mode_comparison, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView; the cast in the return throws ClassCastException
   * otherwise, after both lookups have already run.
   */
  public static DialogModeComparisonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCloseComparison;
      ImageButton btnCloseComparison = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCloseComparison == null) {
        break missingId;
      }

      id = R.id.btnComparisonGotIt;
      MaterialButton btnComparisonGotIt = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnComparisonGotIt == null) {
        break missingId;
      }

      // Reached only when both buttons were found under the root's descendants.
      return new DialogModeComparisonBinding((MaterialCardView) rootView, btnCloseComparison,
          btnComparisonGotIt);
    }
    // If Intrinsics.throwJavaNpe returns, null is returned, not a binding.
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
