/*
 * Holds typed references to the twenty views of the AI wizard dialog layout: text inputs, a radio
 * group with three radio buttons, a switch, a section layout, a progress bar and two buttons. The
 * inflate overloads create the layout and pass its root to bind. bind resolves each view by id in
 * a fixed order and constructs the binding only when all of them are present. The constructor is
 * private and stores what bind found without checks, so bind is the one place the non-null
 * guarantees on the fields are established. getRoot and getRoot_2 both return the same
 * NestedScrollView.
 */
package com.quaretor.forwarder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.quaretor.forwarder.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/** Binding for R.layout.dialog_ai_wizard. */
public final class DialogAiWizardBinding {
    /**
     * Root of the layout, that is, the view passed to bind cast to NestedScrollView. It is not one
     * of the twenty views looked up by id.
     */
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final MaterialButton btnSynthesizeAgent;
    @NonNull
    public final TextView btnWizardClose;
    /**
     * First of eleven EditText fields, each resolved by its own lookup; bind neither reads nor
     * checks their contents.
     */
    @NonNull
    public final EditText etWizardAreaCode;
    @NonNull
    public final EditText etWizardBizName;
    @NonNull
    public final EditText etWizardCalendarUrl;
    @NonNull
    public final EditText etWizardEmergencyFee;
    @NonNull
    public final EditText etWizardOwnerCell;
    @NonNull
    public final EditText etWizardOwnerName;
    @NonNull
    public final EditText etWizardPricingNotes;
    @NonNull
    public final EditText etWizardServiceArea;
    @NonNull
    public final EditText etWizardServicesDeclined;
    @NonNull
    public final EditText etWizardServicesOffered;
    @NonNull
    public final EditText etWizardTradeName;
    /**
     * Looked up independently of switchWizardEmergency; bind creates no link between the switch
     * and this layout, such as its visibility.
     */
    @NonNull
    public final LinearLayout layoutWizardEmergencyDetails;
    @NonNull
    public final ProgressBar pbWizard;
    /**
     * rbModeDedicated, rbModeMobile and rbModeOffice are resolved separately from rgTelephonyMode,
     * anywhere under the root. bind does not check that they sit inside the group.
     */
    @NonNull
    public final RadioButton rbModeDedicated;
    @NonNull
    public final RadioButton rbModeMobile;
    @NonNull
    public final RadioButton rbModeOffice;
    @NonNull
    public final RadioGroup rgTelephonyMode;
    @NonNull
    public final MaterialSwitch switchWizardEmergency;

    /**
     * Assigns references in parameter order. The argument order in bind must match it exactly,
     * because eleven parameters share the type EditText and a swapped pair would still compile.
     */
    private DialogAiWizardBinding(
            @NonNull NestedScrollView rootView,
            @NonNull MaterialButton btnSynthesizeAgent,
            @NonNull TextView btnWizardClose,
            @NonNull EditText etWizardAreaCode,
            @NonNull EditText etWizardBizName,
            @NonNull EditText etWizardCalendarUrl,
            @NonNull EditText etWizardEmergencyFee,
            @NonNull EditText etWizardOwnerCell,
            @NonNull EditText etWizardOwnerName,
            @NonNull EditText etWizardPricingNotes,
            @NonNull EditText etWizardServiceArea,
            @NonNull EditText etWizardServicesDeclined,
            @NonNull EditText etWizardServicesOffered,
            @NonNull EditText etWizardTradeName,
            @NonNull LinearLayout layoutWizardEmergencyDetails,
            @NonNull ProgressBar pbWizard,
            @NonNull RadioButton rbModeDedicated,
            @NonNull RadioButton rbModeMobile,
            @NonNull RadioButton rbModeOffice,
            @NonNull RadioGroup rgTelephonyMode,
            @NonNull MaterialSwitch switchWizardEmergency) {
        this.rootView = rootView;
        this.btnSynthesizeAgent = btnSynthesizeAgent;
        this.btnWizardClose = btnWizardClose;
        this.etWizardAreaCode = etWizardAreaCode;
        this.etWizardBizName = etWizardBizName;
        this.etWizardCalendarUrl = etWizardCalendarUrl;
        this.etWizardEmergencyFee = etWizardEmergencyFee;
        this.etWizardOwnerCell = etWizardOwnerCell;
        this.etWizardOwnerName = etWizardOwnerName;
        this.etWizardPricingNotes = etWizardPricingNotes;
        this.etWizardServiceArea = etWizardServiceArea;
        this.etWizardServicesDeclined = etWizardServicesDeclined;
        this.etWizardServicesOffered = etWizardServicesOffered;
        this.etWizardTradeName = etWizardTradeName;
        this.layoutWizardEmergencyDetails = layoutWizardEmergencyDetails;
        this.pbWizard = pbWizard;
        this.rbModeDedicated = rbModeDedicated;
        this.rbModeMobile = rbModeMobile;
        this.rbModeOffice = rbModeOffice;
        this.rgTelephonyMode = rgTelephonyMode;
        this.switchWizardEmergency = switchWizardEmergency;
    }

    /**
     * Same object as getRoot_2, typed as View for callers that only need a generic view, such as a
     * dialog's content.
     */
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the root typed as NestedScrollView, for callers that need methods specific to it.
     */
    @NonNull
    public NestedScrollView getRoot_2() {
        return rootView;
    }

    @NonNull
    public static DialogAiWizardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAiWizardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root itself; parent, if given,
        // only supplies its layout params. A true attachToParent therefore requires a non-null
        // parent for the addView below.
        View root = inflater.inflate(R.layout.dialog_ai_wizard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, but its lookups search only under root, so whether root is
        // attached does not change the result.
        return bind(root);
    }

    /**
     * Returns a binding only if all twenty required views exist under rootView. Lookups run in
     * field order and stop at the first null, so a layout missing several views reports only the
     * earliest one. If Intrinsics.throwJavaNpe returns, this method returns null, so callers must handle a null
     * result.
     */
    public static DialogAiWizardBinding bind(@NonNull View rootView) {
        // Looks up each required view; leaves the block with the id of the first one missing.
        int id;
        missingId: {
            id = R.id.btnSynthesizeAgent;
            // If rootView is not a ViewGroup, findChildViewById returns null, so this first lookup
            // fails and the error names btnSynthesizeAgent.
            MaterialButton btnSynthesizeAgent = ViewBindings.findChildViewById(rootView, id);
            if (btnSynthesizeAgent == null) {
                break missingId;
            }

            id = R.id.btnWizardClose;
            TextView btnWizardClose = ViewBindings.findChildViewById(rootView, id);
            if (btnWizardClose == null) {
                break missingId;
            }

            id = R.id.etWizardAreaCode;
            EditText etWizardAreaCode = ViewBindings.findChildViewById(rootView, id);
            if (etWizardAreaCode == null) {
                break missingId;
            }

            id = R.id.etWizardBizName;
            EditText etWizardBizName = ViewBindings.findChildViewById(rootView, id);
            if (etWizardBizName == null) {
                break missingId;
            }

            id = R.id.etWizardCalendarUrl;
            EditText etWizardCalendarUrl = ViewBindings.findChildViewById(rootView, id);
            if (etWizardCalendarUrl == null) {
                break missingId;
            }

            id = R.id.etWizardEmergencyFee;
            EditText etWizardEmergencyFee = ViewBindings.findChildViewById(rootView, id);
            if (etWizardEmergencyFee == null) {
                break missingId;
            }

            id = R.id.etWizardOwnerCell;
            EditText etWizardOwnerCell = ViewBindings.findChildViewById(rootView, id);
            if (etWizardOwnerCell == null) {
                break missingId;
            }

            id = R.id.etWizardOwnerName;
            EditText etWizardOwnerName = ViewBindings.findChildViewById(rootView, id);
            if (etWizardOwnerName == null) {
                break missingId;
            }

            id = R.id.etWizardPricingNotes;
            EditText etWizardPricingNotes = ViewBindings.findChildViewById(rootView, id);
            if (etWizardPricingNotes == null) {
                break missingId;
            }

            id = R.id.etWizardServiceArea;
            EditText etWizardServiceArea = ViewBindings.findChildViewById(rootView, id);
            if (etWizardServiceArea == null) {
                break missingId;
            }

            id = R.id.etWizardServicesDeclined;
            EditText etWizardServicesDeclined = ViewBindings.findChildViewById(rootView, id);
            if (etWizardServicesDeclined == null) {
                break missingId;
            }

            id = R.id.etWizardServicesOffered;
            EditText etWizardServicesOffered = ViewBindings.findChildViewById(rootView, id);
            if (etWizardServicesOffered == null) {
                break missingId;
            }

            id = R.id.etWizardTradeName;
            EditText etWizardTradeName = ViewBindings.findChildViewById(rootView, id);
            if (etWizardTradeName == null) {
                break missingId;
            }

            id = R.id.layoutWizardEmergencyDetails;
            LinearLayout layoutWizardEmergencyDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutWizardEmergencyDetails == null) {
                break missingId;
            }

            id = R.id.pbWizard;
            ProgressBar pbWizard = ViewBindings.findChildViewById(rootView, id);
            if (pbWizard == null) {
                break missingId;
            }

            id = R.id.rbModeDedicated;
            RadioButton rbModeDedicated = ViewBindings.findChildViewById(rootView, id);
            if (rbModeDedicated == null) {
                break missingId;
            }

            id = R.id.rbModeMobile;
            RadioButton rbModeMobile = ViewBindings.findChildViewById(rootView, id);
            if (rbModeMobile == null) {
                break missingId;
            }

            id = R.id.rbModeOffice;
            RadioButton rbModeOffice = ViewBindings.findChildViewById(rootView, id);
            if (rbModeOffice == null) {
                break missingId;
            }

            id = R.id.rgTelephonyMode;
            RadioGroup rgTelephonyMode = ViewBindings.findChildViewById(rootView, id);
            if (rgTelephonyMode == null) {
                break missingId;
            }

            id = R.id.switchWizardEmergency;
            MaterialSwitch switchWizardEmergency = ViewBindings.findChildViewById(rootView, id);
            if (switchWizardEmergency == null) {
                break missingId;
            }

            // The NestedScrollView cast runs only after all twenty lookups succeed, so a missing
            // view is reported before a root of the wrong type can throw ClassCastException.
            return new DialogAiWizardBinding((NestedScrollView) rootView, btnSynthesizeAgent,
                    btnWizardClose, etWizardAreaCode, etWizardBizName, etWizardCalendarUrl,
                    etWizardEmergencyFee, etWizardOwnerCell, etWizardOwnerName, etWizardPricingNotes,
                    etWizardServiceArea, etWizardServicesDeclined, etWizardServicesOffered,
                    etWizardTradeName, layoutWizardEmergencyDetails, pbWizard, rbModeDedicated,
                    rbModeMobile, rbModeOffice, rgTelephonyMode, switchWizardEmergency);
        }
        // getResourceName gives the full resource name of the id left by the failed step, and that
        // name goes into the message passed to Intrinsics.throwJavaNpe.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if pbWizard is missing, the fourteen lookups before it succeed and id holds
        // R.id.pbWizard at the break. The message is the fixed prefix joined to a name of the form
        // package:id/pbWizard.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
