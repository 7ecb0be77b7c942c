package com.calrovel.android.vapp.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.models.Transaction;

import java.util.Collections;
import java.util.List;

/**
 * Lists transactions with date, name, type, amount and status, and styles each row on every bind.
 * Failed-type statuses strike through the amount, the amount's leading sign picks its color, and
 * even and odd positions alternate background drawables. The list given to the constructor is
 * displayed, and clear and addAll change that same list.
 */
public class OverviewItemAdapter extends RecyclerView.Adapter<OverviewItemAdapter.TransactionHolder> {
    private static final String TAG = "TransactionItemAdapter";
    /**
     * Replaced in the constructor. The list it is replaced with must be mutable for clear and
     * addAll to work.
     */
    private List<Transaction> data = Collections.emptyList();
    private Context context;
    private TransactionHolder mTransactionHolder;
    private LayoutInflater inflater;

    public OverviewItemAdapter(Context context, List<Transaction> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public TransactionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_transaction, parent, false);
        mTransactionHolder = new TransactionHolder(view);
        return mTransactionHolder;
    }

    @Override
    public void onBindViewHolder(TransactionHolder holder, int position) {
        Transaction currentTransaction = data.get(position);

        holder.tvDate.setText(currentTransaction.getDate());
        holder.tvTitleType.setText(currentTransaction.getName());
        holder.tvDescription.setText(currentTransaction.getOtype());
        holder.tvAmount.setText(currentTransaction.getAmount());


        // The strikethrough flag is set for REPUDIATED, REJECTED or FAILED, and removed otherwise.
        // Removing it matters because a reused holder may still carry the flag from another row.
        if (currentTransaction.getStatusDescription().equals("REPUDIATED") || currentTransaction.getStatusDescription().equals("REJECTED") ||
                currentTransaction.getStatusDescription().equals("FAILED")) {
            holder.tvAmount.setPaintFlags(holder.tvAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.tvAmount.setPaintFlags(holder.tvAmount.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        holder.statusTransaction.setText(currentTransaction.getStatusDescription());
        // Expects a non-empty amount string. "+25.00" turns green and "-25.00" takes the other
        // color; any other first character keeps whatever color the view already had.
        if (String.valueOf(currentTransaction.getAmount().charAt(0)).equals("+")) {
            holder.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.money_green));

        } else if (String.valueOf(currentTransaction.getAmount().charAt(0)).equals("-")) {
            holder.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.common_google_signin_btn_text_light));
        }

        // Position 0 gets type 1 and selector_row_odd, and position 1 gets type 0 and
        // selector_row_even, so the backgrounds alternate starting with row 0.
        if (getItemViewType(position) == 1) {
            holder.containerTransactionItem.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_row_odd));
        } else {
            holder.containerTransactionItem.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_row_even));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Even positions return 1 and odd positions return 0. The value is reused by
        // onBindViewHolder to pick the background, while every type inflates the same layout.
        return position % 2 == 0 ? 1 : 0;

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }


    /**
     * Appends to the current rows rather than replacing them; call clear first for a full refresh.
     */
    public void addAll(List<Transaction> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public static class TransactionHolder extends RecyclerView.ViewHolder {
        public TextView tvTitleType;
        public TextView tvDescription;
        public TextView tvAmount;
        public TextView tvDate;
        public LinearLayout containerTransactionItem;
        public TextView statusTransaction;


        public TransactionHolder(View view) {
            super(view);
            // itemView is the same view passed in, so both lookups search one layout.
            containerTransactionItem = itemView.findViewById(R.id.container_transaction_item);
            tvTitleType = view.findViewById(R.id.transaction_title);
            tvDescription = view.findViewById(R.id.tx_description);
            tvAmount = view.findViewById(R.id.tx_amount);
            tvDate = view.findViewById(R.id.tx_date);
            statusTransaction = view.findViewById(R.id.transaction_status);
        }
    }
}
