package com.talridex.huggiesrewards.ui.referral;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talridex.huggiesrewards.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The e-mail addresses a referral will go to, newest first; each row can be removed.
 */
public class ReferralRecyclerAdapter extends RecyclerView.Adapter<ReferralRecyclerAdapter.ViewHolder> {

    /**
     * Index 0 is always the latest address added. getEmailList returns them in that order.
     */
    private final List<String> mEmails = new ArrayList<>();

    public void appendEmail(String email) {
        // Adds at the front despite the method name. notifyItemInserted(0) must match that index,
        // or the rows and the list disagree.
        mEmails.add(0, email);
        notifyItemInserted(0);
    }

    public List<String> getEmailList() {
        // Returns a copy, so callers can't change the rows without a matching notify call.
        return new ArrayList<>(mEmails);
    }

    @Override
    public int getItemCount() {
        return mEmails.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.referral_email_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.emailText.setText(mEmails.get(position));
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current position is read at click time. The bound position may be
                // stale once earlier rows have been removed.
                int adapterPosition = holder.getAdapterPosition();
                // NO_POSITION comes back while a removal is still animating. Ignoring it keeps a
                // double tap from removing the wrong row or going out of range.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    mEmails.remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                }
            }
        });
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView emailText;
        final View deleteButton;

        ViewHolder(View itemView) {
            super(itemView);
            emailText = itemView.findViewById(R.id.referral_email_text);
            deleteButton = itemView.findViewById(R.id.referral_email_delete);
        }
    }
}
