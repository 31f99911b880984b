/*
 * Gives typed access to the three required views of slide_spam_vault, two buttons and a card,
 * through the usual inflate-then-bind path. bind checks btnViewPaywall, btnViewSpamPdf and
 * cardMockSpamDocket in that order and creates the binding only when all three are present. The
 * first one missing is named in the failure message.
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
 * Binding for {@code slide_spam_vault.xml}.
 */
public final class SlideSpamVaultBinding {
	private final ScrollView rootView;

	public final MaterialButton btnViewPaywall;

	public final MaterialButton btnViewSpamPdf;

	public final MaterialCardView cardMockSpamDocket;

	private SlideSpamVaultBinding(
			ScrollView rootView,
			MaterialButton btnViewPaywall,
			MaterialButton btnViewSpamPdf,
			MaterialCardView cardMockSpamDocket
	) {
		this.rootView = rootView;
		this.btnViewPaywall = btnViewPaywall;
		this.btnViewSpamPdf = btnViewSpamPdf;
		this.cardMockSpamDocket = cardMockSpamDocket;
	}

	public View getRoot() {
		return getRootScrollView();
	}

	public ScrollView getRootScrollView() {
		return rootView;
	}

	public static SlideSpamVaultBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static SlideSpamVaultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The root is inflated unattached so that it is what this call returns, and it is added to
		// parent afterwards only when attachToParent is true.
		View root = inflater.inflate(R.layout.slide_spam_vault, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static SlideSpamVaultBinding bind(View rootView) {
		int id;
// id tracks the current lookup. If btnViewSpamPdf is absent, btnViewPaywall passes and the message
// names btnViewSpamPdf, even if cardMockSpamDocket is missing too.
missingId: {
			id = R.id.btnViewPaywall;
			MaterialButton btnViewPaywall = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
			if (btnViewPaywall == null) {
				break missingId;
			}

			id = R.id.btnViewSpamPdf;
			MaterialButton btnViewSpamPdf = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
			if (btnViewSpamPdf == null) {
				break missingId;
			}

			id = R.id.cardMockSpamDocket;
			MaterialCardView cardMockSpamDocket = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
			if (cardMockSpamDocket == null) {
				break missingId;
			}

			// The two MaterialButton arguments share a type, so their order must follow the
			// constructor's parameters.
			return new SlideSpamVaultBinding((ScrollView) rootView, btnViewPaywall, btnViewSpamPdf, cardMockSpamDocket);
		}
		String missingId = rootView.getResources().getResourceName(id);
		Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
		return null;
	}
}
