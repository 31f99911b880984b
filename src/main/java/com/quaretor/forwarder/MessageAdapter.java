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

/**
 * Chat list with two row layouts chosen by message direction.
 */
public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These values must match the literals 1 and 2 returned by getItemViewType and checked in
     * onCreateViewHolder.
     */
    private static final int TYPE_INBOUND = 1;
    private static final int TYPE_OUTBOUND = 2;
    public static final Companion Companion = new Companion(null);
    private final List<LeadMessageItem> messages = new ArrayList<>();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultsMarker) {
            this();
        }

        private Companion() {
        }
    }

    public static final class InboundViewHolder extends RecyclerView.ViewHolder {
        private final TextView body;
        private final TextView time;

        public InboundViewHolder(View view) {
            // requireNonNull runs before super, so a null view fails here. Each findViewById
            // result is also checked so a missing id fails at creation, not at bind.
            super(Objects.requireNonNull(view));
            View findViewById = view.findViewById(R.id.tvInboundBody);
            findViewById.getClass();
            this.body = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.tvInboundTime);
            findViewById2.getClass();
            this.time = (TextView) findViewById2;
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
            View findViewById = view.findViewById(R.id.tvOutboundBody);
            findViewById.getClass();
            this.body = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.tvOutboundTime);
            findViewById2.getClass();
            this.time = (TextView) findViewById2;
        }

        public final TextView getBody() {
            return this.body;
        }

        public final TextView getTime() {
            return this.time;
        }
    }

    /**
     * Appends to the end and notifies only that position, so existing rows are not rebound.
     * Example: with 3 messages, the new one is at index 3.
     */
    public final void addMessage(LeadMessageItem leadMessageItem) {
        leadMessageItem.getClass();
        this.messages.add(leadMessageItem);
        notifyItemInserted(this.messages.size() - 1);
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Any direction other than exactly "INBOUND", including null, is shown as outbound.
        return Intrinsics.areEqual(this.messages.get(i).getDirection(), "INBOUND") ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        holder.getClass();
        LeadMessageItem leadMessageItem = this.messages.get(i);
        // A holder of any other type is left untouched.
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Every view type other than 1 gets the outbound layout.
        if (i == 1) {
            return new InboundViewHolder(from.inflate(R.layout.item_chat_inbound, viewGroup, false));
        }
        return new OutboundViewHolder(from.inflate(R.layout.item_chat_outbound, viewGroup, false));
    }

    /**
     * The messages are copied into the adapter's own list, so later changes to the argument do not
     * affect it.
     */
    public final void setMessages(List<LeadMessageItem> list) {
        list.getClass();
        this.messages.clear();
        this.messages.addAll(list);
        notifyDataSetChanged();
    }
}
