/*
 * Gives typed access to the views of the slide_audio_demo layout. The inflate overloads build the
 * tree from R.layout.slide_audio_demo, optionally add it to a parent, and pass the root to bind.
 * bind looks up the nine required children by ID in a fixed order and calls the private
 * constructor only if every lookup succeeds, so a returned binding has no null view fields. The
 * first ID that is absent ends binding with a message naming it.
 */
package com.quaretor.forwarder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quaretor.forwarder.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binding for {@code slide_audio_demo.xml}.
 */
public final class SlideAudioDemoBinding {
	/**
	 * bind casts the root it receives to ScrollView, so a layout whose top element is another type
	 * fails with a ClassCastException there.
	 */
	private final ScrollView rootView;

	public final FloatingActionButton btnPlayAudioDemo;

	public final MaterialButton btnViewScopedEstimate;

	public final LinearLayout layoutWaveforms;

	public final TextView tvAudioStatus;

	public final TextView tvAudioTime;

	public final View waveBar1;

	public final View waveBar2;

	public final View waveBar3;

	public final View waveBar4;

	private SlideAudioDemoBinding(
			ScrollView rootView,
			FloatingActionButton btnPlayAudioDemo,
			MaterialButton btnViewScopedEstimate,
			LinearLayout layoutWaveforms,
			TextView tvAudioStatus,
			TextView tvAudioTime,
			View waveBar1,
			View waveBar2,
			View waveBar3,
			View waveBar4
	) {
		this.rootView = rootView;
		this.btnPlayAudioDemo = btnPlayAudioDemo;
		this.btnViewScopedEstimate = btnViewScopedEstimate;
		this.layoutWaveforms = layoutWaveforms;
		this.tvAudioStatus = tvAudioStatus;
		this.tvAudioTime = tvAudioTime;
		this.waveBar1 = waveBar1;
		this.waveBar2 = waveBar2;
		this.waveBar3 = waveBar3;
		this.waveBar4 = waveBar4;
	}

	/**
	 * Returns the same object as getRootScrollView, typed as a plain View.
	 */
	public View getRoot() {
		return getRootScrollView();
	}

	public ScrollView getRootScrollView() {
		return rootView;
	}

	public static SlideAudioDemoBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static SlideAudioDemoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// attachToRoot stays false and attaching is done by hand below, because
		// LayoutInflater.inflate with true returns the parent rather than the inflated root.
		// Passing parent still lets the inflater build the root's layout params from it.
		View root = inflater.inflate(R.layout.slide_audio_demo, parent, false);
		// A true attachToParent needs a non-null parent, otherwise addView is called on null.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static SlideAudioDemoBinding bind(View rootView) {
		// id is set before each lookup so that after a break it names the missing view. For
		// example, if tvAudioStatus is absent, the three earlier lookups pass and id stays
		// R.id.tvAudioStatus.
		int id;
missingId: {
			id = R.id.btnPlayAudioDemo;
			FloatingActionButton btnPlayAudioDemo = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
			if (btnPlayAudioDemo == null) {
				break missingId;
			}

			id = R.id.btnViewScopedEstimate;
			MaterialButton btnViewScopedEstimate = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
			if (btnViewScopedEstimate == null) {
				break missingId;
			}

			id = R.id.layoutWaveforms;
			LinearLayout layoutWaveforms = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (layoutWaveforms == null) {
				break missingId;
			}

			id = R.id.tvAudioStatus;
			TextView tvAudioStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvAudioStatus == null) {
				break missingId;
			}

			id = R.id.tvAudioTime;
			TextView tvAudioTime = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvAudioTime == null) {
				break missingId;
			}

			// The wave bars are bound as plain View, so any view type carrying these IDs is
			// accepted.
			id = R.id.waveBar1;
			View waveBar1 = ViewBindings.findChildViewById(rootView, id);
			if (waveBar1 == null) {
				break missingId;
			}

			id = R.id.waveBar2;
			View waveBar2 = ViewBindings.findChildViewById(rootView, id);
			if (waveBar2 == null) {
				break missingId;
			}

			id = R.id.waveBar3;
			View waveBar3 = ViewBindings.findChildViewById(rootView, id);
			if (waveBar3 == null) {
				break missingId;
			}

			id = R.id.waveBar4;
			View waveBar4 = ViewBindings.findChildViewById(rootView, id);
			if (waveBar4 == null) {
				break missingId;
			}

			// The constructor takes two TextViews and four Views next to each other, so swapping
			// arguments here would still compile.
			return new SlideAudioDemoBinding((ScrollView) rootView, btnPlayAudioDemo, btnViewScopedEstimate,
					layoutWaveforms, tvAudioStatus, tvAudioTime, waveBar1, waveBar2, waveBar3, waveBar4);
		}
		// Reached only by a break; id then holds the first missing view's ID. getResourceName
		// turns it into a readable resource name for the message, and null is returned after
		// Intrinsics.throwJavaNpe.
		String missingId = rootView.getResources().getResourceName(id);
		Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
		return null;
	}
}
