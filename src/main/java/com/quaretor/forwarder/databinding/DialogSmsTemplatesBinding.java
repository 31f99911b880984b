/*
 * Wraps the inflated SMS templates dialog, a LinearLayout root with ten required descendants, in
 * one holder whose public final fields give typed access to each of them. A caller obtains it in
 * one of two ways: call inflate, which inflates the layout and passes it to bind, or call bind on
 * a tree it already inflated itself. bind looks up every view by id and stops at the first absent
 * one. It throws rather than return a holder with gaps, so code reading these fields can skip null
 * checks.
 */
package com.quaretor.forwarder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaretor.forwarder.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the SMS templates dialog layout.
 */
public final class DialogSmsTemplatesBinding {
  /**
   * bind casts the root to LinearLayout after finding every child, so a layout whose root is
   * another type throws ClassCastException only at that last step.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type is a plain Button, so the lookup accepts any Button subclass carrying this id.
   */
  @NonNull
  public final Button btnCancelSms;

  @NonNull
  public final MaterialCardView cardTemplateCustom;

  @NonNull
  public final MaterialCardView cardTemplateFollowup;

  @NonNull
  public final MaterialCardView cardTemplateMeasure;

  @NonNull
  public final MaterialCardView cardTemplatePhotos;

  @NonNull
  public final TextView tvSmsSubtitle;

  @NonNull
  public final TextView tvSmsTitle;

  @NonNull
  public final TextView tvTemplateFollowupBody;

  @NonNull
  public final TextView tvTemplateMeasureBody;

  @NonNull
  public final TextView tvTemplatePhotosBody;

  /**
   * This constructor is private and reached only from bind, after all ten lookups returned
   * non-null views.
   */
  private DialogSmsTemplatesBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancelSms,
      @NonNull MaterialCardView cardTemplateCustom,
      @NonNull MaterialCardView cardTemplateFollowup,
      @NonNull MaterialCardView cardTemplateMeasure,
      @NonNull MaterialCardView cardTemplatePhotos, @NonNull TextView tvSmsSubtitle,
      @NonNull TextView tvSmsTitle, @NonNull TextView tvTemplateFollowupBody,
      @NonNull TextView tvTemplateMeasureBody, @NonNull TextView tvTemplatePhotosBody) {
    this.rootView = rootView;
    this.btnCancelSms = btnCancelSms;
    this.cardTemplateCustom = cardTemplateCustom;
    this.cardTemplateFollowup = cardTemplateFollowup;
    this.cardTemplateMeasure = cardTemplateMeasure;
    this.cardTemplatePhotos = cardTemplatePhotos;
    this.tvSmsSubtitle = tvSmsSubtitle;
    this.tvSmsTitle = tvSmsTitle;
    this.tvTemplateFollowupBody = tvTemplateFollowupBody;
    this.tvTemplateMeasureBody = tvTemplateMeasureBody;
    this.tvTemplatePhotosBody = tvTemplatePhotosBody;
  }

  /**
   * Returns the same view that was given to bind; every field below sits inside it.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmsTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here, because attaching happens in the next step. The
    // parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_sms_templates, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsTemplatesBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so a missing view can be reported by name
    int id;
    // A break from anywhere in this labelled block skips the constructor and lands on the
    // exception below.
    missingId: {
      // Each lookup searches under rootView and returns null when no view has the id. The
      // assignment to a typed local also casts the result, so a view of the wrong class with this
      // id throws ClassCastException.
      id = R.id.btnCancelSms;
      Button btnCancelSms = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSms == null) {
        break missingId;
      }

      id = R.id.cardTemplateCustom;
      MaterialCardView cardTemplateCustom = ViewBindings.findChildViewById(rootView, id);
      if (cardTemplateCustom == null) {
        break missingId;
      }

      id = R.id.cardTemplateFollowup;
      MaterialCardView cardTemplateFollowup = ViewBindings.findChildViewById(rootView, id);
      if (cardTemplateFollowup == null) {
        break missingId;
      }

      id = R.id.cardTemplateMeasure;
      MaterialCardView cardTemplateMeasure = ViewBindings.findChildViewById(rootView, id);
      if (cardTemplateMeasure == null) {
        break missingId;
      }

      id = R.id.cardTemplatePhotos;
      MaterialCardView cardTemplatePhotos = ViewBindings.findChildViewById(rootView, id);
      if (cardTemplatePhotos == null) {
        break missingId;
      }

      id = R.id.tvSmsSubtitle;
      TextView tvSmsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSmsTitle;
      TextView tvSmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsTitle == null) {
        break missingId;
      }

      id = R.id.tvTemplateFollowupBody;
      TextView tvTemplateFollowupBody = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateFollowupBody == null) {
        break missingId;
      }

      id = R.id.tvTemplateMeasureBody;
      TextView tvTemplateMeasureBody = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateMeasureBody == null) {
        break missingId;
      }

      id = R.id.tvTemplatePhotosBody;
      TextView tvTemplatePhotosBody = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplatePhotosBody == null) {
        break missingId;
      }

      // This return is reached only if every one of the ten checks above passed.
      return new DialogSmsTemplatesBinding((LinearLayout) rootView, btnCancelSms,
          cardTemplateCustom, cardTemplateFollowup, cardTemplateMeasure, cardTemplatePhotos,
          tvSmsSubtitle, tvSmsTitle, tvTemplateFollowupBody, tvTemplateMeasureBody,
          tvTemplatePhotosBody);
    }
    // Example: if cardTemplateMeasure is missing, id was last set to R.id.cardTemplateMeasure
    // before the break. The message then names that id in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
