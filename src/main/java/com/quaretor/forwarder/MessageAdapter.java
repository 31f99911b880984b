/*
 * Shows one chat thread in a RecyclerView, choosing one of two bubble layouts for each message.
 * getItemViewType maps direction "INBOUND" to TYPE_INBOUND and everything else to TYPE_OUTBOUND.
 * onCreateViewHolder inflates the matching layout into the matching holder, and onBindViewHolder
 * fills the body and time text from the message at that position. The adapter owns its message
 * list: setMessages copies items in and addMessage appends one, and each notifies RecyclerView.
 */
package com.quaretor.forwarder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The view types that getItemViewType returns and onCreateViewHolder checks.
     */
    private static final int TYPE_INBOUND = 1;
    private static final int TYPE_OUTBOUND = 2;
    public static final Companion Companion = new Companion(null);
    /**
     * setMessages copies items into this list instead of keeping the caller's, so later edits to
     * that list never reach the adapter.
     */
    private final List<LeadMessageItem> messages = new ArrayList<>();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultsMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Looks up both text views once at creation; requireNonNull fails right away if the layout
     * lacks either id.
     */
    public static final class InboundViewHolder extends RecyclerView.ViewHolder {
        private final TextView body;
        private final TextView time;

        public InboundViewHolder(View view) {
            super(Objects.requireNonNull(view));
            this.body = Objects.requireNonNull(view.findViewById(R.id.tvInboundBody));
            this.time = Objects.requireNonNull(view.findViewById(R.id.tvInboundTime));
        }

        public final TextView getBody() {
            return this.body;
        }

        public final TextView getTime() {
            return this.time;
        }
    }

    public static final class OutboundViewHolder extends RecyclerView.ViewHolder {
        private final TextView body;
        private final TextView time;

        public OutboundViewHolder(View view) {
            super(Objects.requireNonNull(view));
            this.body = Objects.requireNonNull(view.findViewById(R.id.tvOutboundBody));
            this.time = Objects.requireNonNull(view.findViewById(R.id.tvOutboundTime));
        }

        public final TextView getBody() {
            return this.body;
        }

        public final TextView getTime() {
            return this.time;
        }
    }

    public final void addMessage(LeadMessageItem leadMessageItem) {
        Objects.requireNonNull(leadMessageItem);
        this.messages.add(leadMessageItem);
        // After the add, index size-1 is the new slot, so only that row is inserted and animated.
        notifyItemInserted(this.messages.size() - 1);
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The match is exact and case-sensitive; e.g. "inbound" or a null direction yields
        // TYPE_OUTBOUND.
        return Intrinsics.areEqual(this.messages.get(position).getDirection(), "INBOUND") ? TYPE_INBOUND : TYPE_OUTBOUND;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Objects.requireNonNull(holder);
        LeadMessageItem leadMessageItem = this.messages.get(position);
        // Dispatches on the holder's class; the time field shows the raw created_at string with no
        // formatting.
        if (holder instanceof InboundViewHolder) {
            InboundViewHolder inboundViewHolder = (InboundViewHolder) holder;
            inboundViewHolder.getBody().setText(leadMessageItem.getBody());
            inboundViewHolder.getTime().setText(leadMessageItem.getCreated_at());
        } else if (holder instanceof OutboundViewHolder) {
            OutboundViewHolder outboundViewHolder = (OutboundViewHolder) holder;
            outboundViewHolder.getBody().setText(leadMessageItem.getBody());
            outboundViewHolder.getTime().setText(leadMessageItem.getCreated_at());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Objects.requireNonNull(viewGroup);
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Every view type other than TYPE_INBOUND gets the outbound layout.
        if (viewType == TYPE_INBOUND) {
            return new InboundViewHolder(inflater.inflate(R.layout.item_chat_inbound, viewGroup, false));
        }
        return new OutboundViewHolder(inflater.inflate(R.layout.item_chat_outbound, viewGroup, false));
    }

    public final void setMessages(List<LeadMessageItem> list) {
        Objects.requireNonNull(list);
        // clear followed by addAll replaces the contents in place, keeping the same list object.
        this.messages.clear();
        this.messages.addAll(list);
        notifyDataSetChanged();
    }
}
