/*
 * Gives typed access to the two required child views of slide_docket_deliverable through the same
 * inflate-then-bind path. bind fills the fields only when both IDs are found, checking
 * btnViewSpamVault first. If a view is missing, the message names the first ID that was not found.
 */
package com.quaretor.forwarder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.quaretor.forwarder.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binding for {@code slide_docket_deliverable.xml}.
 */
public final class SlideDocketDeliverableBinding {
	private final ScrollView rootView;

	public final MaterialButton btnViewSpamVault;

	public final MaterialCardView cardMockLeadDocket;

	private SlideDocketDeliverableBinding(
			ScrollView rootView,
			MaterialButton btnViewSpamVault,
			MaterialCardView cardMockLeadDocket
	) {
		this.rootView = rootView;
		this.btnViewSpamVault = btnViewSpamVault;
		this.cardMockLeadDocket = cardMockLeadDocket;
	}

	public View getRoot() {
		return getRootScrollView();
	}

	public ScrollView getRootScrollView() {
		return rootView;
	}

	public static SlideDocketDeliverableBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static SlideDocketDeliverableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// false is passed so that the inflated root is returned rather than the parent, and
		// addView below does the attaching instead.
		View root = inflater.inflate(R.layout.slide_docket_deliverable, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static SlideDocketDeliverableBinding bind(View rootView) {
		int id;
// id follows the current lookup: if only cardMockLeadDocket is missing, the first check passes and
// the message names cardMockLeadDocket.
missingId: {
			id = R.id.btnViewSpamVault;
			MaterialButton btnViewSpamVault = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
			if (btnViewSpamVault == null) {
				break missingId;
			}

			id = R.id.cardMockLeadDocket;
			MaterialCardView cardMockLeadDocket = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
			if (cardMockLeadDocket == null) {
				break missingId;
			}

			// The root is cast to ScrollView only here, after both children were found.
			return new SlideDocketDeliverableBinding((ScrollView) rootView, btnViewSpamVault, cardMockLeadDocket);
		}
		String missingId = rootView.getResources().getResourceName(id);
		Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
		return null;
	}
}
