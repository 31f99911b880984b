/*
 * Wraps the views of the onboarding screen's layout in one object, so callers reach them through
 * final fields instead of repeated id lookups. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind resolves every required child by id and either builds the binding with all fifteen
 * references or fails, naming the first id it could not find. The binding keeps nothing beyond
 * those references, and getRoot and getRoot_2 hand back the same root view under two static types.
 */
package com.quaretor.forwarder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.quaretor.forwarder.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/** Binding for R.layout.activity_onboarding. */
public final class ActivityOnboardingBinding {
    /**
     * Root of the inflated layout; bind sets it to the view it was given, cast to
     * ConstraintLayout, so it is the same object as onboardingRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final TextView btnOnboardingBack;
    @NonNull
    public final MaterialButton btnOnboardingNext;
    @NonNull
    public final TextView btnSkipOnboarding;
    /**
     * dot0 through dot5 are six separate fields, each filled by its own lookup in bind, and bind
     * fails if any one of them is absent.
     */
    @NonNull
    public final View dot0;
    @NonNull
    public final View dot1;
    @NonNull
    public final View dot2;
    @NonNull
    public final View dot3;
    @NonNull
    public final View dot4;
    @NonNull
    public final View dot5;
    @NonNull
    public final LinearLayout headerBar;
    @NonNull
    public final LinearLayout layoutDots;
    /**
     * Not found by id: bind assigns the root view itself here, because the child search it uses
     * for the other fields does not match the root's own id.
     */
    @NonNull
    public final ConstraintLayout onboardingRoot;
    @NonNull
    public final ViewPager2 vpOnboarding;

    private ActivityOnboardingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomBar,
            @NonNull TextView btnOnboardingBack,
            @NonNull MaterialButton btnOnboardingNext,
            @NonNull TextView btnSkipOnboarding,
            @NonNull View dot0,
            @NonNull View dot1,
            @NonNull View dot2,
            @NonNull View dot3,
            @NonNull View dot4,
            @NonNull View dot5,
            @NonNull LinearLayout headerBar,
            @NonNull LinearLayout layoutDots,
            @NonNull ConstraintLayout onboardingRoot,
            @NonNull ViewPager2 vpOnboarding) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.btnOnboardingBack = btnOnboardingBack;
        this.btnOnboardingNext = btnOnboardingNext;
        this.btnSkipOnboarding = btnSkipOnboarding;
        this.dot0 = dot0;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.dot5 = dot5;
        this.headerBar = headerBar;
        this.layoutDots = layoutDots;
        this.onboardingRoot = onboardingRoot;
        this.vpOnboarding = vpOnboarding;
    }

    /**
     * Returns the same object as getRoot_2, exposed as a plain View.
     */
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root, with layout
        // params taken from parent when one is given. Attaching happens separately below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only path that builds a binding, because the constructor is private. Each step sets id
     * before its lookup, so when a lookup returns null and the block is left, id still names that
     * view.
     */
    public static ActivityOnboardingBinding bind(@NonNull View rootView) {
        // Looks up each required view; leaves the block with the id of the first one missing.
        int id;
        missingId: {
            id = R.id.bottomBar;
            // findChildViewById searches the descendants of rootView and returns null when
            // rootView is not a ViewGroup, so such a root fails here on bottomBar, the first id
            // checked.
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.btnOnboardingBack;
            TextView btnOnboardingBack = ViewBindings.findChildViewById(rootView, id);
            if (btnOnboardingBack == null) {
                break missingId;
            }

            id = R.id.btnOnboardingNext;
            MaterialButton btnOnboardingNext = ViewBindings.findChildViewById(rootView, id);
            if (btnOnboardingNext == null) {
                break missingId;
            }

            id = R.id.btnSkipOnboarding;
            TextView btnSkipOnboarding = ViewBindings.findChildViewById(rootView, id);
            if (btnSkipOnboarding == null) {
                break missingId;
            }

            id = R.id.dot0;
            View dot0 = ViewBindings.findChildViewById(rootView, id);
            if (dot0 == null) {
                break missingId;
            }

            id = R.id.dot1;
            View dot1 = ViewBindings.findChildViewById(rootView, id);
            if (dot1 == null) {
                break missingId;
            }

            id = R.id.dot2;
            View dot2 = ViewBindings.findChildViewById(rootView, id);
            if (dot2 == null) {
                break missingId;
            }

            id = R.id.dot3;
            View dot3 = ViewBindings.findChildViewById(rootView, id);
            if (dot3 == null) {
                break missingId;
            }

            id = R.id.dot4;
            View dot4 = ViewBindings.findChildViewById(rootView, id);
            if (dot4 == null) {
                break missingId;
            }

            id = R.id.dot5;
            View dot5 = ViewBindings.findChildViewById(rootView, id);
            if (dot5 == null) {
                break missingId;
            }

            id = R.id.headerBar;
            LinearLayout headerBar = ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = R.id.layoutDots;
            LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
            if (layoutDots == null) {
                break missingId;
            }

            // This cast runs after the first twelve lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view error.
            ConstraintLayout onboardingRoot = (ConstraintLayout) rootView;

            id = R.id.vpOnboarding;
            ViewPager2 vpOnboarding = ViewBindings.findChildViewById(rootView, id);
            if (vpOnboarding == null) {
                break missingId;
            }

            return new ActivityOnboardingBinding((ConstraintLayout) rootView, bottomBar,
                    btnOnboardingBack, btnOnboardingNext, btnSkipOnboarding, dot0, dot1, dot2,
                    dot3, dot4, dot5, headerBar, layoutDots, onboardingRoot, vpOnboarding);
        }
        // Reached only through a break. Example: if dot3 is absent, the six lookups before it
        // succeed and id holds R.id.dot3 at the break. getResourceName then gives its full name in
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
        // throwJavaNpe raises a NullPointerException, so this line only meets Java's rule that the
        // method end with a return.
        return null;
    }
}
