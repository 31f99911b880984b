/*
 * Gives typed access to the root of slide_problem_hook, which has no required child views; bind
 * only checks the root and wraps it.
 */
package com.quaretor.forwarder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.quaretor.forwarder.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binding for {@code slide_problem_hook.xml}.
 */
public final class SlideProblemHookBinding {
	private final ScrollView rootView;

	private SlideProblemHookBinding(ScrollView rootView) {
		this.rootView = rootView;
	}

	public View getRoot() {
		return getRootScrollView();
	}

	public ScrollView getRootScrollView() {
		return rootView;
	}

	public static SlideProblemHookBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static SlideProblemHookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The root is inflated unattached so that this call returns it, and addView attaches it
		// when asked.
		View root = inflater.inflate(R.layout.slide_problem_hook, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static SlideProblemHookBinding bind(View rootView) {
		if (rootView != null) {
			// No child lookups are made; the cast still requires the layout's top element to be a
			// ScrollView.
			return new SlideProblemHookBinding((ScrollView) rootView);
		} else {
			// A null rootView is reported through Intrinsics.throwJavaNpe and yields null rather than a binding.
			Intrinsics.throwJavaNpe("rootView");
			return null;
		}
	}
}
