/*
 * Renders a list of lead cards in a RecyclerView and routes taps on each card to one of two kinds
 * of action. Some actions run here on the device: copying the phone or location to the clipboard,
 * opening the dialer, or opening maps. The others go to callbacks supplied by the host: text,
 * open, VIP, friend/family, spam, archive and restore. onBindViewHolder reads one LeadItem per
 * position from the shared items list. It sets the card's text, badge, colours and button states
 * from that item, then attaches fresh listeners that capture it. Callbacks are read from their
 * fields at tap time, so a callback set after binding still takes effect, and a null one makes
 * that tap do nothing. submitList swaps in a whole new list and redraws every row.
 */
package com.quaretor.forwarder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quaretor.forwarder.databinding.ItemLeadCardBinding;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LeadAdapter extends RecyclerView.Adapter<LeadAdapter.ViewHolder> {
    /**
     * Each callback receives the LeadItem bound to the tapped card; all start null until the
     * matching setter runs.
     */
    private Function1<LeadItem, Unit> onArchiveClickListener;
    private Function1<LeadItem, Unit> onFriendFamilyClickListener;
    private Function1<LeadItem, Unit> onLeadClickListener;
    private Function1<LeadItem, Unit> onMarkSpamClickListener;
    private Function1<LeadItem, Unit> onRestoreClickListener;
    private Function1<LeadItem, Unit> onTextClickListener;
    private Function1<LeadItem, Unit> onVipToggleClickListener;
    /**
     * Read by position in onBindViewHolder and sized by getItemCount; the list is held by
     * reference, so changes made to it elsewhere show only after a notify call such as the one in
     * submitList.
     */
    private List<LeadItem> items;

    /**
     * Keeps the inflated card binding so onBindViewHolder reaches every card view directly.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemLeadCardBinding binding;

        public ViewHolder(ItemLeadCardBinding itemLeadCardBinding) {
            super(itemLeadCardBinding.getRoot());
            this.binding = itemLeadCardBinding;
        }

        public final ItemLeadCardBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Bit 1 of defaultsMask selects the default. When it is set, the list argument is ignored and an
     * empty list is used, which is how the no-argument constructor works.
     */
    public LeadAdapter(List list, int defaultsMask, DefaultConstructorMarker defaultsMarker) {
        this((defaultsMask & 1) != 0 ? CollectionsKt.emptyList() : list);
    }

    /**
     * Puts the caller phone on the clipboard under the label "Customer Phone" and confirms with a
     * short toast.
     */
    private static final void copyPhoneToClipboard(Context context, LeadItem leadItem, View view) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Fails fast with a NullPointerException if the clipboard service is unavailable.
        Objects.requireNonNull(clipboard);
        clipboard.setPrimaryClip(ClipData.newPlainText("Customer Phone", leadItem.getCallerPhone()));
        Toast.makeText(context, context.getString(R.string.copied_phone_to_clipboard), Toast.LENGTH_SHORT).show();
    }

    /**
     * Same flow as copyPhoneToClipboard, but copies the location under the label "Customer
     * Location".
     */
    private static final void copyLocationToClipboard(Context context, LeadItem leadItem, View view) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        Objects.requireNonNull(clipboard);
        clipboard.setPrimaryClip(ClipData.newPlainText("Customer Location", leadItem.getLocation()));
        Toast.makeText(context, context.getString(R.string.copied_address_to_clipboard), Toast.LENGTH_SHORT).show();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call; e.g.
     * phone 5551234 becomes the URI tel:5551234.
     */
    private static final void startDialIntent(Context context, LeadItem leadItem, View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + leadItem.getCallerPhone()));
        context.startActivity(intent);
    }

    /**
     * Looks up the listener field when the tap happens, not when the card was bound, so a listener
     * set or cleared later is honoured; a null field makes the tap a no-op.
     */
    private static final void invokeTextClick(LeadAdapter leadAdapter, LeadItem leadItem, View view) {
        Function1<LeadItem, Unit> leadItemListener = leadAdapter.onTextClickListener;
        if (leadItemListener != null) {
            leadItemListener.invoke(leadItem);
        }
    }

    /**
     * Same lookup pattern, for a tap on the whole card, wired to itemView in onBindViewHolder.
     */
    private static final void invokeLeadClick(LeadAdapter leadAdapter, LeadItem leadItem, View view) {
        Function1<LeadItem, Unit> leadItemListener = leadAdapter.onLeadClickListener;
        if (leadItemListener != null) {
            leadItemListener.invoke(leadItem);
        }
    }

    /**
     * Same lookup pattern, for the star button.
     */
    private static final void invokeVipToggleClick(LeadAdapter leadAdapter, LeadItem leadItem, View view) {
        Function1<LeadItem, Unit> leadItemListener = leadAdapter.onVipToggleClickListener;
        if (leadItemListener != null) {
            leadItemListener.invoke(leadItem);
        }
    }

    /**
     * Same lookup pattern, for the heart button.
     */
    private static final void invokeFriendFamilyClick(LeadAdapter leadAdapter, LeadItem leadItem, View view) {
        Function1<LeadItem, Unit> leadItemListener = leadAdapter.onFriendFamilyClickListener;
        if (leadItemListener != null) {
            leadItemListener.invoke(leadItem);
        }
    }

    private static final void invokeMarkSpamClick(LeadAdapter leadAdapter, LeadItem leadItem, View view) {
        Function1<LeadItem, Unit> leadItemListener = leadAdapter.onMarkSpamClickListener;
        if (leadItemListener != null) {
            leadItemListener.invoke(leadItem);
        }
    }

    private static final void invokeArchiveClick(LeadAdapter leadAdapter, LeadItem leadItem, View view) {
        Function1<LeadItem, Unit> leadItemListener = leadAdapter.onArchiveClickListener;
        if (leadItemListener != null) {
            leadItemListener.invoke(leadItem);
        }
    }

    private static final void invokeRestoreClick(LeadAdapter leadAdapter, LeadItem leadItem, View view) {
        Function1<LeadItem, Unit> leadItemListener = leadAdapter.onRestoreClickListener;
        if (leadItemListener != null) {
            leadItemListener.invoke(leadItem);
        }
    }

    /**
     * Uses the item's own maps URL when present; otherwise it builds a search URL from the encoded
     * location, e.g. "12 Oak St" becomes query=12%20Oak%20St.
     */
    private static final void openMaps(LeadItem leadItem, Context context, View view) {
        String googleMapsUrl = leadItem.getGoogleMapsUrl();
        if (googleMapsUrl == null) {
            googleMapsUrl = Intrinsics.stringPlus("https://www.google.com/maps/search/?api=1&query=", Uri.encode(leadItem.getLocation()));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(googleMapsUrl));
        // Targets the Google Maps app first. If starting it throws, for example when that app is
        // not installed, the catch retries the same URL with no package so any handler can open
        // it; a failure there propagates.
        intent.setPackage("com.google.android.apps.maps");
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(googleMapsUrl)));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * These getters and the matching setters further down let the host read or replace each
     * callback.
     */
    public final Function1<LeadItem, Unit> getOnArchiveClickListener() {
        return this.onArchiveClickListener;
    }

    public final Function1<LeadItem, Unit> getOnFriendFamilyClickListener() {
        return this.onFriendFamilyClickListener;
    }

    public final Function1<LeadItem, Unit> getOnLeadClickListener() {
        return this.onLeadClickListener;
    }

    public final Function1<LeadItem, Unit> getOnMarkSpamClickListener() {
        return this.onMarkSpamClickListener;
    }

    public final Function1<LeadItem, Unit> getOnRestoreClickListener() {
        return this.onRestoreClickListener;
    }

    public final Function1<LeadItem, Unit> getOnTextClickListener() {
        return this.onTextClickListener;
    }

    public final Function1<LeadItem, Unit> getOnVipToggleClickListener() {
        return this.onVipToggleClickListener;
    }

    /**
     * Sets every view and listener on each call, both branches included, because RecyclerView
     * reuses holders and any view left untouched would keep a previous lead's state.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Objects.requireNonNull(viewHolder);
        LeadItem leadItem = this.items.get(position);
        Context context = viewHolder.itemView.getContext();
        // The personal check runs first, so a lead that is both friend/family and VIP shows as
        // personal. With no vipName, the label is "Mom" when the location or notes contain the
        // listed words, ignoring case, and "Family / Friend" otherwise; e.g. location "Mom's
        // house" gives "❤️ Mom • <phone>".
        if (leadItem.isFriendFamily() || Intrinsics.areEqual(leadItem.getStatus(), "PERSONAL") || Intrinsics.areEqual(leadItem.getStatus(), "FAMILY")) {
            String vipName = leadItem.getVipName();
            if (vipName == null) {
                vipName = (StringsKt.contains(leadItem.getLocation(), "Mom", true) || StringsKt.contains(leadItem.getNotes(), "jesus loves my son", true)) ? "Mom" : "Family / Friend";
            }
            viewHolder.getBinding().tvLeadPhone.setText("❤️ " + vipName + " • " + leadItem.getCallerPhone());
        } else if (leadItem.isVip()) {
            String vipName = leadItem.getVipName();
            // A null or blank VIP name falls back to the bare phone, so the format never shows an
            // empty name.
            if (vipName == null || StringsKt.isBlank(vipName)) {
                viewHolder.getBinding().tvLeadPhone.setText(leadItem.getCallerPhone());
            } else {
                viewHolder.getBinding().tvLeadPhone.setText(context.getString(R.string.vip_phone_format, leadItem.getVipName(), leadItem.getCallerPhone()));
            }
        } else {
            viewHolder.getBinding().tvLeadPhone.setText(leadItem.getCallerPhone());
        }
        viewHolder.getBinding().tvLeadLocation.setText(context.getString(R.string.lead_location_format, leadItem.getLocation()));
        // appointmentTime is used only when scheduled_appointment is null, so a blank scheduled
        // value hides the row even if appointmentTime is set.
        String scheduled_appointment = leadItem.getScheduled_appointment();
        if (scheduled_appointment == null) {
            scheduled_appointment = leadItem.getAppointmentTime();
        }
        if (scheduled_appointment == null || StringsKt.isBlank(scheduled_appointment)) {
            // GONE removes the row from layout rather than leaving a gap.
            viewHolder.getBinding().tvLeadAppointment.setVisibility(View.GONE);
        } else {
            viewHolder.getBinding().tvLeadAppointment.setVisibility(View.VISIBLE);
            viewHolder.getBinding().tvLeadAppointment.setText(context.getString(R.string.appointment_format, scheduled_appointment));
        }
        viewHolder.getBinding().tvLeadNotes.setText(leadItem.getNotes());
        viewHolder.getBinding().tvLeadTime.setText(TimeFormatter.INSTANCE.formatToLocalTime(leadItem.getCreatedAt(), context.getString(R.string.lead_recent)));
        // These lambdas capture this position's leadItem and context; rebinding replaces them, so
        // a recycled card always acts on the lead it now shows.
        viewHolder.getBinding().tvLeadPhone.setOnClickListener(view -> copyPhoneToClipboard(context, leadItem, view));
        viewHolder.getBinding().tvLeadLocation.setOnClickListener(view -> copyLocationToClipboard(context, leadItem, view));
        // Badge text and card stroke follow one priority: personal, then VIP, then PAID, then
        // VOICEMAIL, else qualified lead. A VIP voicemail stays in the VIP branch and only swaps
        // its badge text.
        if (Intrinsics.areEqual(leadItem.getStatus(), "PERSONAL") || Intrinsics.areEqual(leadItem.getStatus(), "FAMILY") || leadItem.isFriendFamily()) {
            viewHolder.getBinding().tvLeadBadge.setText("❤️ PERSONAL CALL");
            viewHolder.getBinding().tvLeadBadge.setBackgroundColor(-2024120);
            viewHolder.getBinding().getRoot().setStrokeColor(-770210);
        } else if (leadItem.isVip()) {
            viewHolder.getBinding().tvLeadBadge.setText(Intrinsics.areEqual(leadItem.getStatus(), "VOICEMAIL") ? "⭐ VIP VOICEMAIL" : "⭐ VIP LEAD");
            viewHolder.getBinding().tvLeadBadge.setBackgroundColor(-2525434);
            viewHolder.getBinding().getRoot().setStrokeColor(-680437);
        } else if (Intrinsics.areEqual(leadItem.getStatus(), "PAID")) {
            // The dollar amount is boxed to a Double to serve as the format argument of
            // paid_dispatch_format.
            viewHolder.getBinding().tvLeadBadge.setText(context.getString(R.string.paid_dispatch_format, Double.valueOf(leadItem.getAmountDollars())));
            viewHolder.getBinding().tvLeadBadge.setBackgroundColor(-15681151);
            viewHolder.getBinding().getRoot().setStrokeColor(-8778714);
        } else if (Intrinsics.areEqual(leadItem.getStatus(), "VOICEMAIL")) {
            viewHolder.getBinding().tvLeadBadge.setText(context.getString(R.string.voicemail_badge));
            viewHolder.getBinding().tvLeadBadge.setBackgroundColor(-680437);
            viewHolder.getBinding().getRoot().setStrokeColor(-8778714);
        } else {
            viewHolder.getBinding().tvLeadBadge.setText(context.getString(R.string.qualified_lead));
            viewHolder.getBinding().tvLeadBadge.setBackgroundColor(-14326805);
            viewHolder.getBinding().getRoot().setStrokeColor(-8778714);
        }
        // The count label appears only from two calls up; e.g. callCount 3 shows "3 Calls", while
        // 0 or 1 hides it.
        if (leadItem.getCallCount() > 1) {
            viewHolder.getBinding().tvLeadCallCount.setVisibility(View.VISIBLE);
            viewHolder.getBinding().tvLeadCallCount.setText(leadItem.getCallCount() + " Calls");
        } else {
            viewHolder.getBinding().tvLeadCallCount.setVisibility(View.GONE);
        }
        // Exactly one of archive or restore is visible, chosen by the archived flag, so each card
        // offers just the action that flips its state.
        if (leadItem.isArchived()) {
            viewHolder.getBinding().btnCardArchive.setVisibility(View.GONE);
            viewHolder.getBinding().btnCardRestore.setVisibility(View.VISIBLE);
        } else {
            viewHolder.getBinding().btnCardArchive.setVisibility(View.VISIBLE);
            viewHolder.getBinding().btnCardRestore.setVisibility(View.GONE);
        }
        // Icon, tint and content description all change together, so screen readers announce the
        // same VIP state the star shows.
        if (leadItem.isVip()) {
            viewHolder.getBinding().btnToggleVip.setImageResource(R.drawable.ic_star_filled);
            viewHolder.getBinding().btnToggleVip.setImageTintList(ColorStateList.valueOf(-278748));
            viewHolder.getBinding().btnToggleVip.setContentDescription("⭐ VIP Contact (Favorite)");
        } else {
            viewHolder.getBinding().btnToggleVip.setImageResource(R.drawable.ic_star_border);
            viewHolder.getBinding().btnToggleVip.setImageTintList(ColorStateList.valueOf(-7035976));
            viewHolder.getBinding().btnToggleVip.setContentDescription("Mark as VIP Favorite");
        }
        viewHolder.getBinding().btnToggleVip.setOnClickListener(view -> invokeVipToggleClick(this, leadItem, view));
        // Same three-part update as the star, driven by the friend/family flag and using string
        // resources for the descriptions.
        if (leadItem.isFriendFamily()) {
            viewHolder.getBinding().btnToggleFriendFamily.setImageResource(R.drawable.ic_heart_filled);
            viewHolder.getBinding().btnToggleFriendFamily.setImageTintList(ColorStateList.valueOf(-770210));
            viewHolder.getBinding().btnToggleFriendFamily.setContentDescription(context.getString(R.string.friend_family_retrack_title));
        } else {
            viewHolder.getBinding().btnToggleFriendFamily.setImageResource(R.drawable.ic_heart_border);
            viewHolder.getBinding().btnToggleFriendFamily.setImageTintList(ColorStateList.valueOf(-7035976));
            viewHolder.getBinding().btnToggleFriendFamily.setContentDescription(context.getString(R.string.friend_family_content_desc));
        }
        viewHolder.getBinding().btnToggleFriendFamily.setOnClickListener(view -> invokeFriendFamilyClick(this, leadItem, view));
        viewHolder.getBinding().btnMarkSpam.setImageTintList(ColorStateList.valueOf(-7035976));
        viewHolder.getBinding().btnMarkSpam.setOnClickListener(view -> invokeMarkSpamClick(this, leadItem, view));
        viewHolder.getBinding().btnCardArchive.setOnClickListener(view -> invokeArchiveClick(this, leadItem, view));
        viewHolder.getBinding().btnCardRestore.setOnClickListener(view -> invokeRestoreClick(this, leadItem, view));
        viewHolder.getBinding().btnNavigate.setOnClickListener(view -> openMaps(leadItem, context, view));
        viewHolder.getBinding().btnCallLead.setOnClickListener(view -> startDialIntent(context, leadItem, view));
        viewHolder.getBinding().btnTextLead.setOnClickListener(view -> invokeTextClick(this, leadItem, view));
        // Taps on child buttons that have their own listeners are handled by those buttons; taps
        // elsewhere on the card reach the lead-click callback.
        viewHolder.itemView.setOnClickListener(view -> invokeLeadClick(this, leadItem, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Objects.requireNonNull(viewGroup);
        // attachToParent is false because RecyclerView attaches the view itself.
        return new ViewHolder(ItemLeadCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public final void setOnArchiveClickListener(Function1<LeadItem, Unit> leadItemListener) {
        this.onArchiveClickListener = leadItemListener;
    }

    public final void setOnFriendFamilyClickListener(Function1<LeadItem, Unit> leadItemListener) {
        this.onFriendFamilyClickListener = leadItemListener;
    }

    public final void setOnLeadClickListener(Function1<LeadItem, Unit> leadItemListener) {
        this.onLeadClickListener = leadItemListener;
    }

    public final void setOnMarkSpamClickListener(Function1<LeadItem, Unit> leadItemListener) {
        this.onMarkSpamClickListener = leadItemListener;
    }

    public final void setOnRestoreClickListener(Function1<LeadItem, Unit> leadItemListener) {
        this.onRestoreClickListener = leadItemListener;
    }

    public final void setOnTextClickListener(Function1<LeadItem, Unit> leadItemListener) {
        this.onTextClickListener = leadItemListener;
    }

    public final void setOnVipToggleClickListener(Function1<LeadItem, Unit> leadItemListener) {
        this.onVipToggleClickListener = leadItemListener;
    }

    /**
     * notifyDataSetChanged marks every row as changed, so all visible cards rebind against the new
     * list.
     */
    public final void submitList(List<LeadItem> list) {
        Objects.requireNonNull(list);
        this.items = list;
        notifyDataSetChanged();
    }

    /**
     * The list must be non-null; it becomes the items field as is.
     */
    public LeadAdapter(List<LeadItem> list) {
        Objects.requireNonNull(list);
        this.items = list;
    }

    /**
     * Goes through the defaults constructor with mask 1, which substitutes an empty list for the
     * null argument.
     */
    public LeadAdapter() {
        this(null, 1, null);
    }
}
