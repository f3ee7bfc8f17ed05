/*
 * Holds the full offer list and a filtered, sorted view of it for the redeem grid. Offer results
 * come in through call, and updateFilterCriteria rebuilds the view, reports the count to the
 * listener, and refreshes the display. Positions, view types and clicks all read from the filtered
 * list, so the grid and the clicked offer stay in step with it. A featured offer at position 0
 * gets its own layout.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fernandocejas.arrow.collections.MoreCollections;
import com.fernandocejas.arrow.functions.Predicate;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.redeem.model.RewardsFilterCriteria;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.widget.BindableRecyclerAdapter;
import com.obvefen.api.reward.data.offer.Offer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * The adapter also implements Action1, so an offers observable can be subscribed to it directly.
 */
public final class RedeemItemAdapter extends BindableRecyclerAdapter<Offer, RedeemItemAdapter.ViewHolder> implements Action1<Result<List<Offer>>> {
    private final OnOfferListener onOfferListener;
    /**
     * offers is the source list and is cleared and refilled on each result. filteredSortedOffers
     * is what the grid shows.
     */
    private final List<Offer> offers = new ArrayList<>();

    private List<Offer> filteredSortedOffers = new ArrayList<>();
    private RewardsFilterCriteria mFilterCriteria;
    private int mAvailablePoints;

    public RedeemItemAdapter(Context context, RewardsFilterCriteria filterCriteria, int availablePoints, OnOfferListener onRedeemListener) {
        super(context);
        this.mFilterCriteria = filterCriteria;
        this.mAvailablePoints = availablePoints;
        this.onOfferListener = onRedeemListener;
    }

    @Override
    public void call(Result<List<Offer>> result) {
        // The old offers are cleared first. New ones are added and re-filtered only when the
        // result carries a value.
        offers.clear();
        Timber.d("redeem: got total "+ (result.value() == null ? 0 : result.value().size()) +" offers.");
        if (result.value() != null) {
            offers.addAll(result.value());
            // The latest criteria are reapplied so new offers are filtered and sorted before they
            // are shown.
            updateFilterCriteria(mFilterCriteria);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return filteredSortedOffers.size();
    }

    @Override
    public int getItemViewType(Offer item, int position) {
        // The layout resource id doubles as the view type, and onCreateViewHolder inflates it
        // directly.
        return position == 0 && item.isFeatured() ? R.layout.redeem_item_view_featured : R.layout.redeem_item_view_normal;
    }

    @Override
    public Offer getItem(int position) {
        return filteredSortedOffers.get(position);
    }

    @Override
    public void onBindViewHolder(Offer item, ViewHolder holder, int position) {
        holder.bindTo(item);
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int entityViewType) {
        // Both item layouts must have a RedeemItemView as their root, or this cast throws.
        final RedeemItemView itemView = (RedeemItemView) inflater.inflate(entityViewType, parent, false);
        return new ViewHolder(itemView);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final RedeemItemView itemView;

        public ViewHolder(RedeemItemView itemView) {
            super(itemView);
            this.itemView = itemView;

            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens. NO_POSITION, which appears
                    // while the adapter is being updated, drops the click.
                    final int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    final Offer offer = filteredSortedOffers.get(position);
                    onOfferListener.onOfferClick(offer);
                }
            });
        }

        public void bindTo(Offer item) {
            itemView.bindTo(item);
        }
    }

    public void updateFilterCriteria(RewardsFilterCriteria filterCriteria) {
        if (filterCriteria == null) {
            // With null criteria the view points at the offers list itself, so it follows later
            // changes to offers. The listener is not told and no refresh is made.
            filteredSortedOffers = offers;
            return;
        }
        this.mFilterCriteria = filterCriteria;
        Collection<Offer> mainFilter = MoreCollections.filter(offers, new Predicate<Offer>() {
            @Override
            public boolean apply(@Nullable Offer offer) {
                if (mFilterCriteria == null) {
                    return true;
                }
                // Criteria marked as set use applyFilter. Otherwise applyBaseFilter still limits
                // the offers, and both receive the available points.
                if (mFilterCriteria != null && mFilterCriteria.isFilterSet) {
                    return mFilterCriteria.applyFilter(offer, mAvailablePoints);
                } else {
                    return mFilterCriteria.applyBaseFilter(offer, mAvailablePoints);
                }
            }
        });

        // The criteria object sorts the filtered collection into the list the grid will show.
        filteredSortedOffers = mFilterCriteria.applySort(mainFilter);
        Timber.d("redeem: after filter/sort, " + (filteredSortedOffers == null ? "0" : filteredSortedOffers.size()) + " offers.");
        // A null result from applySort is reported as 0 items.
        onOfferListener.updateNumItems(filteredSortedOffers != null ? filteredSortedOffers.size() : 0);
        notifyDataSetChanged();
    }

    /**
     * Implemented by the fragment to open an offer and to update the item count.
     */
    public interface OnOfferListener {
        void onOfferClick(Offer offer);
        void updateNumItems(int numItems);
    }
}
