/*
 * Gives typed access to the six required views of slide_paywall_funnel: one button and five text
 * views. The inflate overloads inflate R.layout.slide_paywall_funnel, attach it by hand if asked,
 * and then call bind. bind resolves each ID in the order the fields are declared and builds the
 * binding only when all six are present. Otherwise it reports the first missing ID by its resource
 * name.
 */
package com.quaretor.forwarder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quaretor.forwarder.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binding for {@code slide_paywall_funnel.xml}.
 */
public final class SlidePaywallFunnelBinding {
	private final ScrollView rootView;

	public final MaterialButton btnSlideLaunchPaywall;

	public final TextView tvPrivacyPolicy;

	public final TextView tvRestorePurchases;

	public final TextView tvRevenueCatFooter;

	public final TextView tvSmsOptIn;

	public final TextView tvTermsOfService;

	private SlidePaywallFunnelBinding(
			ScrollView rootView,
			MaterialButton btnSlideLaunchPaywall,
			TextView tvPrivacyPolicy,
			TextView tvRestorePurchases,
			TextView tvRevenueCatFooter,
			TextView tvSmsOptIn,
			TextView tvTermsOfService
	) {
		this.rootView = rootView;
		this.btnSlideLaunchPaywall = btnSlideLaunchPaywall;
		this.tvPrivacyPolicy = tvPrivacyPolicy;
		this.tvRestorePurchases = tvRestorePurchases;
		this.tvRevenueCatFooter = tvRevenueCatFooter;
		this.tvSmsOptIn = tvSmsOptIn;
		this.tvTermsOfService = tvTermsOfService;
	}

	public View getRoot() {
		return getRootScrollView();
	}

	public ScrollView getRootScrollView() {
		return rootView;
	}

	public static SlidePaywallFunnelBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static SlidePaywallFunnelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflating without attaching keeps the return value as the inflated root, and parent is
		// still used for layout params. With attachToParent true, parent must be non-null.
		View root = inflater.inflate(R.layout.slide_paywall_funnel, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static SlidePaywallFunnelBinding bind(View rootView) {
		int id;
// id holds the ID under lookup so that a break leaves it on the missing view. For example, a
// layout without tvSmsOptIn passes four checks and reports tvSmsOptIn.
missingId: {
			id = R.id.btnSlideLaunchPaywall;
			MaterialButton btnSlideLaunchPaywall = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
			if (btnSlideLaunchPaywall == null) {
				break missingId;
			}

			id = R.id.tvPrivacyPolicy;
			TextView tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvPrivacyPolicy == null) {
				break missingId;
			}

			id = R.id.tvRestorePurchases;
			TextView tvRestorePurchases = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvRestorePurchases == null) {
				break missingId;
			}

			id = R.id.tvRevenueCatFooter;
			TextView tvRevenueCatFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvRevenueCatFooter == null) {
				break missingId;
			}

			id = R.id.tvSmsOptIn;
			TextView tvSmsOptIn = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvSmsOptIn == null) {
				break missingId;
			}

			id = R.id.tvTermsOfService;
			TextView tvTermsOfService = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvTermsOfService == null) {
				break missingId;
			}

			// The five TextView arguments have the same type, so their order must match the
			// constructor's parameter order or fields would silently point at the wrong views.
			return new SlidePaywallFunnelBinding((ScrollView) rootView, btnSlideLaunchPaywall, tvPrivacyPolicy,
					tvRestorePurchases, tvRevenueCatFooter, tvSmsOptIn, tvTermsOfService);
		}
		String missingId = rootView.getResources().getResourceName(id);
		Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
		return null;
	}
}
