/*
 * Binds the legal document dialog layout: a LinearLayout root holding a close icon button, two
 * material buttons, a title text and a WebView. inflate creates the layout and passes it to bind,
 * and bind can also be called on an existing hierarchy. bind finds the five children by id in
 * field order, and stops with the missing view's resource name at the first one absent. The result
 * keeps typed final references.
 */
package com.quaretor.forwarder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaretor.forwarder.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class DialogLegalDocBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCloseLegal;

  @NonNull
  public final MaterialButton btnDoneLegal;

  @NonNull
  public final MaterialButton btnOpenInBrowser;

  @NonNull
  public final TextView tvLegalDialogTitle;

  @NonNull
  public final WebView webViewLegal;

  /**
   * bind is the only caller, and it calls this only after all five lookups returned non-null
   * views.
   */
  private DialogLegalDocBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCloseLegal, @NonNull MaterialButton btnDoneLegal,
      @NonNull MaterialButton btnOpenInBrowser, @NonNull TextView tvLegalDialogTitle,
      @NonNull WebView webViewLegal) {
    this.rootView = rootView;
    this.btnCloseLegal = btnCloseLegal;
    this.btnDoneLegal = btnDoneLegal;
    this.btnOpenInBrowser = btnOpenInBrowser;
    this.tvLegalDialogTitle = tvLegalDialogTitle;
    this.webViewLegal = webViewLegal;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static DialogLegalDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLegalDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself reaches bind; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.dialog_legal_doc, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root; the cast in the return throws
   * ClassCastException for any other root type.
   */
  public static DialogLegalDocBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCloseLegal;
      ImageButton btnCloseLegal = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCloseLegal == null) {
        break missingId;
      }

      id = R.id.btnDoneLegal;
      MaterialButton btnDoneLegal = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDoneLegal == null) {
        break missingId;
      }

      id = R.id.btnOpenInBrowser;
      MaterialButton btnOpenInBrowser = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenInBrowser == null) {
        break missingId;
      }

      id = R.id.tvLegalDialogTitle;
      TextView tvLegalDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLegalDialogTitle == null) {
        break missingId;
      }

      id = R.id.webViewLegal;
      // The WebView is found like any other child. A view of another type under this id fails the
      // cast rather than taking the missing-view path.
      WebView webViewLegal = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webViewLegal == null) {
        break missingId;
      }

      return new DialogLegalDocBinding((LinearLayout) rootView, btnCloseLegal, btnDoneLegal,
          btnOpenInBrowser, tvLegalDialogTitle, webViewLegal);
    }
    // If Intrinsics.throwJavaNpe returns, null comes back to the caller of bind or inflate.
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
