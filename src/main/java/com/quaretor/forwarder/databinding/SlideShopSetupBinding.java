/*
 * Gives typed access to the views of slide_shop_setup: a button, three text inputs and a spinner.
 * The inflate overloads inflate R.layout.slide_shop_setup, optionally add it to parent by hand,
 * and then delegate to bind. bind resolves the five IDs in a fixed order and constructs the
 * binding only if every one is found, so callers can use all fields without null checks. A missing
 * view ends binding with a message naming the first absent ID.
 */
package com.quaretor.forwarder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.quaretor.forwarder.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binding for {@code slide_shop_setup.xml}.
 */
public final class SlideShopSetupBinding {
	private final ScrollView rootView;

	public final MaterialButton btnCompleteOnboarding;

	public final EditText etOnboardBizName;

	public final EditText etOnboardFee;

	public final EditText etOnboardOwnerName;

	public final Spinner spinnerOnboardTrade;

	private SlideShopSetupBinding(
			ScrollView rootView,
			MaterialButton btnCompleteOnboarding,
			EditText etOnboardBizName,
			EditText etOnboardFee,
			EditText etOnboardOwnerName,
			Spinner spinnerOnboardTrade
	) {
		this.rootView = rootView;
		this.btnCompleteOnboarding = btnCompleteOnboarding;
		this.etOnboardBizName = etOnboardBizName;
		this.etOnboardFee = etOnboardFee;
		this.etOnboardOwnerName = etOnboardOwnerName;
		this.spinnerOnboardTrade = spinnerOnboardTrade;
	}

	public View getRoot() {
		return getRootScrollView();
	}

	public ScrollView getRootScrollView() {
		return rootView;
	}

	public static SlideShopSetupBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static SlideShopSetupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// false keeps the inflated root as the return value; addView below attaches it, which
		// needs a non-null parent.
		View root = inflater.inflate(R.layout.slide_shop_setup, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static SlideShopSetupBinding bind(View rootView) {
		int id;
// id always names the lookup in progress. If etOnboardFee is missing, the button and
// etOnboardBizName pass and the message is built from R.id.etOnboardFee.
missingId: {
			id = R.id.btnCompleteOnboarding;
			MaterialButton btnCompleteOnboarding = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
			if (btnCompleteOnboarding == null) {
				break missingId;
			}

			id = R.id.etOnboardBizName;
			EditText etOnboardBizName = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (etOnboardBizName == null) {
				break missingId;
			}

			id = R.id.etOnboardFee;
			EditText etOnboardFee = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (etOnboardFee == null) {
				break missingId;
			}

			id = R.id.etOnboardOwnerName;
			EditText etOnboardOwnerName = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (etOnboardOwnerName == null) {
				break missingId;
			}

			id = R.id.spinnerOnboardTrade;
			// The cast fixes the element type: a view with this ID that is not a Spinner fails
			// here with a ClassCastException.
			Spinner spinnerOnboardTrade = (Spinner) ViewBindings.findChildViewById(rootView, id);
			if (spinnerOnboardTrade == null) {
				break missingId;
			}

			// The three EditText arguments share a type, so the compiler will not catch them being
			// swapped.
			return new SlideShopSetupBinding((ScrollView) rootView, btnCompleteOnboarding, etOnboardBizName,
					etOnboardFee, etOnboardOwnerName, spinnerOnboardTrade);
		}
		String missingId = rootView.getResources().getResourceName(id);
		Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
		return null;
	}
}
