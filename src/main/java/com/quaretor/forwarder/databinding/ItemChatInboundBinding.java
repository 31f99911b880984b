/*
 * Binds the item_chat_inbound layout. inflate builds the view tree and passes its root to bind.
 * bind finds the body and time TextViews under the LinearLayout root and stores them in final
 * fields. If an id is missing, it stops at the first one and reports that id's resource name.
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

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * The RootView must be a ViewGroup.
 */
public final class ItemChatInboundBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInboundBody;

  @NonNull
  public final TextView tvInboundTime;

  private ItemChatInboundBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInboundBody,
      @NonNull TextView tvInboundTime) {
    this.rootView = rootView;
    this.tvInboundBody = tvInboundBody;
    this.tvInboundTime = tvInboundTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatInboundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout parameters, and the
    // caller receives an unattached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatInboundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the row root. Attaching through
    // the inflater would hand bind the parent instead.
    View root = inflater.inflate(R.layout.item_chat_inbound, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatInboundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Body is checked before time, so if both are absent the message names tvInboundBody.
      id = R.id.tvInboundBody;
      TextView tvInboundBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInboundBody == null) {
        break missingId;
      }

      id = R.id.tvInboundTime;
      TextView tvInboundTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInboundTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root class fails
      // here with ClassCastException.
      return new ItemChatInboundBinding((LinearLayout) rootView, tvInboundBody, tvInboundTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    // Only reached if Intrinsics.throwJavaNpe does not throw.
    return null;
  }
}
