/*
 * Binds the VIP management dialog layout, whose LinearLayout root holds two buttons, a search
 * field with its surrounding input layout, a RecyclerView and two text views. inflate creates the
 * hierarchy without attaching it at inflation time, optionally adds it to a parent, and then calls
 * bind. bind checks each required child by id in field order; the first absent one sends control
 * to the error path. Otherwise it builds an instance whose final fields reference those views for
 * the life of the binding.
 */
package com.quaretor.forwarder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quaretor.forwarder.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances come only from bind, so all seven public views and the root are present whenever a
 * binding exists.
 */
public final class DialogManageVipBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCloseVip;

  @NonNull
  public final MaterialButton btnDialogAddVip;

  @NonNull
  public final TextInputEditText etSearchVip;

  @NonNull
  public final TextInputLayout layoutSearchVip;

  @NonNull
  public final RecyclerView recyclerVipContacts;

  @NonNull
  public final TextView tvEmptyVip;

  @NonNull
  public final TextView tvVipDialogTitle;

  /**
   * The constructor is private so that a binding cannot be created with views that were not
   * checked by bind.
   */
  private DialogManageVipBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCloseVip, @NonNull MaterialButton btnDialogAddVip,
      @NonNull TextInputEditText etSearchVip, @NonNull TextInputLayout layoutSearchVip,
      @NonNull RecyclerView recyclerVipContacts, @NonNull TextView tvEmptyVip,
      @NonNull TextView tvVipDialogTitle) {
    this.rootView = rootView;
    this.btnCloseVip = btnCloseVip;
    this.btnDialogAddVip = btnDialogAddVip;
    this.etSearchVip = etSearchVip;
    this.layoutSearchVip = layoutSearchVip;
    this.recyclerVipContacts = recyclerVipContacts;
    this.tvEmptyVip = tvEmptyVip;
    this.tvVipDialogTitle = tvVipDialogTitle;
  }

  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout as getRoot_2, widened to View for callers that need only a
    // View.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static DialogManageVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManageVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own LinearLayout; attaching
    // at this point would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.dialog_manage_vip, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be the LinearLayout root of this layout, because the return casts it to
   * LinearLayout.
   */
  public static DialogManageVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCloseVip;
      MaterialButton btnCloseVip = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCloseVip == null) {
        break missingId;
      }

      id = R.id.btnDialogAddVip;
      MaterialButton btnDialogAddVip = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAddVip == null) {
        break missingId;
      }

      // The edit text and its TextInputLayout are looked up under separate ids, and both must be
      // present. The edit text has to be a TextInputEditText for the cast to succeed.
      id = R.id.etSearchVip;
      TextInputEditText etSearchVip = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchVip == null) {
        break missingId;
      }

      id = R.id.layoutSearchVip;
      TextInputLayout layoutSearchVip = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchVip == null) {
        break missingId;
      }

      id = R.id.recyclerVipContacts;
      // findChildViewById searches below rootView, so none of these ids can refer to the root
      // itself.
      RecyclerView recyclerVipContacts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerVipContacts == null) {
        break missingId;
      }

      id = R.id.tvEmptyVip;
      TextView tvEmptyVip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyVip == null) {
        break missingId;
      }

      id = R.id.tvVipDialogTitle;
      TextView tvVipDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipDialogTitle == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed; the cast of rootView is the last
      // point at which binding can fail.
      return new DialogManageVipBinding((LinearLayout) rootView, btnCloseVip, btnDialogAddVip,
          etSearchVip, layoutSearchVip, recyclerVipContacts, tvEmptyVip, tvVipDialogTitle);
    }
    // Names the missing view through its resource name. If Intrinsics.throwJavaNpe returns, this method yields null
    // instead of a binding.
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
