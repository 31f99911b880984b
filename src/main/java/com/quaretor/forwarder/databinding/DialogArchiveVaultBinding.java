/*
 * Gives typed access to the six child views of the archive dialog layout and to its LinearLayout
 * root. inflate builds the layout and hands the root to bind. bind finds each child by id in field
 * order and constructs the binding only when all six exist; otherwise it reports the first missing
 * id by resource name. The binding stores references only, and both getRoot methods return the
 * same root.
 */
package com.quaretor.forwarder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quaretor.forwarder.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class DialogArchiveVaultBinding {
    /**
     * Root LinearLayout; bind obtains it by casting the view passed in, not by an id lookup.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView btnArchiveTabLeads;
    @NonNull
    public final TextView btnArchiveTabSpam;
    @NonNull
    public final MaterialButton btnCloseArchive;
    @NonNull
    public final RecyclerView recyclerArchive;
    @NonNull
    public final LinearLayout segGroupArchive;
    @NonNull
    public final TextView tvEmptyArchive;

    /**
     * Only bind creates instances, and it does so only after every lookup has returned non-null.
     */
    private DialogArchiveVaultBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnArchiveTabLeads,
            @NonNull TextView btnArchiveTabSpam,
            @NonNull MaterialButton btnCloseArchive,
            @NonNull RecyclerView recyclerArchive,
            @NonNull LinearLayout segGroupArchive,
            @NonNull TextView tvEmptyArchive) {
        this.rootView = rootView;
        this.btnArchiveTabLeads = btnArchiveTabLeads;
        this.btnArchiveTabSpam = btnArchiveTabSpam;
        this.btnCloseArchive = btnCloseArchive;
        this.recyclerArchive = recyclerArchive;
        this.segGroupArchive = segGroupArchive;
        this.tvEmptyArchive = tvEmptyArchive;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Same object as getRoot, typed as LinearLayout.
     */
    @NonNull
    public LinearLayout getRoot_2() {
        return rootView;
    }

    @NonNull
    public static DialogArchiveVaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogArchiveVaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params. Attaching is done separately below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_archive_vault, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only if all six required views exist. Lookups stop at the first missing
     * one; if Intrinsics.throwJavaNpe returns, the result is null.
     */
    public static DialogArchiveVaultBinding bind(@NonNull View rootView) {
        // Looks up each required view; leaves the block with the id of the first one missing.
        int id;
        missingId: {
            // With a root that is not a ViewGroup, findChildViewById returns null here, so the
            // error names btnArchiveTabLeads, the first id checked.
            id = R.id.btnArchiveTabLeads;
            TextView btnArchiveTabLeads = ViewBindings.findChildViewById(rootView, id);
            if (btnArchiveTabLeads == null) {
                break missingId;
            }

            id = R.id.btnArchiveTabSpam;
            TextView btnArchiveTabSpam = ViewBindings.findChildViewById(rootView, id);
            if (btnArchiveTabSpam == null) {
                break missingId;
            }

            id = R.id.btnCloseArchive;
            MaterialButton btnCloseArchive = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseArchive == null) {
                break missingId;
            }

            id = R.id.recyclerArchive;
            RecyclerView recyclerArchive = ViewBindings.findChildViewById(rootView, id);
            if (recyclerArchive == null) {
                break missingId;
            }

            id = R.id.segGroupArchive;
            LinearLayout segGroupArchive = ViewBindings.findChildViewById(rootView, id);
            if (segGroupArchive == null) {
                break missingId;
            }

            id = R.id.tvEmptyArchive;
            TextView tvEmptyArchive = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyArchive == null) {
                break missingId;
            }

            // The LinearLayout cast runs after all six lookups, so a root of another type throws
            // ClassCastException rather than the missing-view error.
            return new DialogArchiveVaultBinding((LinearLayout) rootView, btnArchiveTabLeads,
                    btnArchiveTabSpam, btnCloseArchive, recyclerArchive, segGroupArchive,
                    tvEmptyArchive);
        }
        // Example: if recyclerArchive is absent, the three lookups before it succeed and id is
        // R.id.recyclerArchive at the break. The message then ends with that id's resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
