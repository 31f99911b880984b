/*
 * Binds the item_vip_contact layout. inflate creates the card's view tree and passes its root to
 * bind. bind resolves a MaterialButton, an ImageButton and two TextViews, then keeps them with the
 * MaterialCardView root in final fields. Lookup stops at the first missing id, and that id's
 * resource name goes into the message passed to Intrinsics.throwJavaNpe. A returned binding
 * therefore holds all four child views.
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

public final class ItemVipContactBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDeleteContact;

  /**
   * Declared as ImageButton, unlike the MaterialButton above, so bind casts the view with this id
   * to ImageButton. A different class under that id fails the cast.
   */
  @NonNull
  public final ImageButton btnVipFriendFamily;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  /**
   * Private and reached only from bind. Arguments are positional, and the two TextViews share a
   * type, so their order must match the fields.
   */
  private ItemVipContactBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDeleteContact, @NonNull ImageButton btnVipFriendFamily,
      @NonNull TextView tvContactName, @NonNull TextView tvContactPhone) {
    this.rootView = rootView;
    this.btnDeleteContact = btnDeleteContact;
    this.btnVipFriendFamily = btnVipFriendFamily;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's layout_ attributes produce no layout parameters, and it is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card root that bind casts. Attaching, if
    // requested, happens below.
    View root = inflater.inflate(R.layout.item_vip_contact, parent, false);
    if (attachToParent) {
      // Runs only for a true attachToParent, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVipContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so a break reports the failing one. With btnDeleteContact
      // present and btnVipFriendFamily absent, the message names btnVipFriendFamily.
      id = R.id.btnDeleteContact;
      MaterialButton btnDeleteContact = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteContact == null) {
        break missingId;
      }

      id = R.id.btnVipFriendFamily;
      ImageButton btnVipFriendFamily = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVipFriendFamily == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      TextView tvContactPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a MaterialCardView; another root class fails
      // here with ClassCastException.
      return new ItemVipContactBinding((MaterialCardView) rootView, btnDeleteContact,
          btnVipFriendFamily, tvContactName, tvContactPhone);
    }
    // getResourceName expands id to its package:type/entry form so the message identifies which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    // Only reached if Intrinsics.throwJavaNpe does not throw.
    return null;
  }
}
