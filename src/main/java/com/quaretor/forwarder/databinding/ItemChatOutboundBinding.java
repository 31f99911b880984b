/*
 * Binds the item_chat_outbound layout in the same way as the inbound row. inflate produces the
 * view tree, and bind pulls out the body and time TextViews. Both are stored with the LinearLayout
 * root in final fields that never change afterwards. A missing id stops the binding and is
 * reported by its resource name.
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
public final class ItemChatOutboundBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOutboundBody;

  @NonNull
  public final TextView tvOutboundTime;

  private ItemChatOutboundBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOutboundBody,
      @NonNull TextView tvOutboundTime) {
    this.rootView = rootView;
    this.tvOutboundBody = tvOutboundBody;
    this.tvOutboundTime = tvOutboundTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOutboundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters are derived for the root, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOutboundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater returns this row's root, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.item_chat_outbound, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it then requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatOutboundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run body first, then time. With tvOutboundBody present and tvOutboundTime absent,
      // id is R.id.tvOutboundTime at the break.
      id = R.id.tvOutboundBody;
      TextView tvOutboundBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOutboundBody == null) {
        break missingId;
      }

      id = R.id.tvOutboundTime;
      TextView tvOutboundTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOutboundTime == null) {
        break missingId;
      }

      // Succeeds only if the inflated root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemChatOutboundBinding((LinearLayout) rootView, tvOutboundBody, tvOutboundTime);
    }
    // Converts id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    // Only reached if Intrinsics.throwJavaNpe does not throw.
    return null;
  }
}
