package com.talridex.huggiesrewards.ui.redeem.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvefen.api.reward.data.offer.Offer;
import com.obvefen.model.OfferParcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * What the redeem grid shows: the categories picked (none picked means all), whether only offers
 * the user can afford are kept, and the order. Sort option 0 is recommended (featured offers first,
 * otherwise the server's order), 1 is points high to low, 2 is points low to high.
 */
public class RewardsFilterCriteria implements Parcelable {

    public boolean isFilterSet;
    public boolean filterSweepstakes;
    public boolean filterMerch;
    public boolean filterDiapers;
    public boolean filterDonate;
    public boolean filterAffordable;
    public int sortOption;

    public RewardsFilterCriteria() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them. Booleans travel as 1 or
     * 0.
     */
    protected RewardsFilterCriteria(Parcel in) {
        isFilterSet = in.readInt() != 0;
        filterSweepstakes = in.readInt() != 0;
        filterMerch = in.readInt() != 0;
        filterDiapers = in.readInt() != 0;
        filterDonate = in.readInt() != 0;
        filterAffordable = in.readInt() != 0;
        sortOption = in.readInt();
    }

    /**
     * Resets to the state of a fresh instance: no category picked and sort option 0.
     */
    public void clearRewardsFilterCriteria() {
        isFilterSet = false;
        filterSweepstakes = false;
        filterMerch = false;
        filterDiapers = false;
        filterDonate = false;
        filterAffordable = false;
        sortOption = 0;
    }

    /**
     * The filter that holds whatever categories are picked: only the affordable check.
     */
    public boolean applyBaseFilter(Offer offer, int points) {
        // The limit is inclusive. With 500 points, an offer costing 500 is kept and one costing
        // 501 is dropped.
        return !filterAffordable || offer.getPoints() <= points;
    }

    /**
     * The base filter plus one of the picked categories.
     */
    public boolean applyFilter(Offer offer, int points) {
        // Runs first, so an unaffordable offer fails whatever its category.
        if (!applyBaseFilter(offer, points)) {
            return false;
        }
        // DIAPERS, PANTS and PANTS1 share the diapers switch. Any other tag drops the offer even
        // when every category is picked.
        switch (OfferParcelable.from(offer).tag()) {
            case DIAPERS:
            case PANTS:
            case PANTS1:
                return filterDiapers;
            case MERCHANDISE:
                return filterMerch;
            case DONATION:
                return filterDonate;
            case SWEEPSTAKES:
                return filterSweepstakes;
            default:
                return false;
        }
    }

    /**
     * Returns a new list and leaves the input untouched. Empty input gives an empty list. Sort
     * options other than 1 or 2 fall to recommended.
     */
    public List<Offer> applySort(Collection<Offer> offers) {
        List<Offer> sorted = new ArrayList<>(offers);
        Comparator<Offer> comparator;
        switch (sortOption) {
            case 1:
                comparator = new Comparator<Offer>() {
                    @Override
                    public int compare(Offer o1, Offer o2) {
                        // Integer.compare avoids the overflow that subtracting large point values
                        // could cause.
                        return Integer.compare(o2.getPoints(), o1.getPoints());
                    }
                };
                break;
            case 2:
                comparator = new Comparator<Offer>() {
                    @Override
                    public int compare(Offer o1, Offer o2) {
                        return Integer.compare(o1.getPoints(), o2.getPoints());
                    }
                };
                break;
            default:
                comparator = new Comparator<Offer>() {
                    @Override
                    public int compare(Offer o1, Offer o2) {
                        // The arguments are reversed, so featured (true) offers come before the
                        // rest.
                        return Boolean.compare(o2.isFeatured(), o1.isFeatured());
                    }
                };
                break;
        }
        // Collections.sort is stable, so equal offers keep the server's order.
        Collections.sort(sorted, comparator);
        return sorted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reading constructor field by field.
        dest.writeInt(isFilterSet ? 1 : 0);
        dest.writeInt(filterSweepstakes ? 1 : 0);
        dest.writeInt(filterMerch ? 1 : 0);
        dest.writeInt(filterDiapers ? 1 : 0);
        dest.writeInt(filterDonate ? 1 : 0);
        dest.writeInt(filterAffordable ? 1 : 0);
        // sortOption is written as it is, so an unknown value survives the parcel and sorts as
        // recommended.
        dest.writeInt(sortOption);
    }

    public static final Creator<RewardsFilterCriteria> CREATOR = new Creator<RewardsFilterCriteria>() {
        @Override
        public RewardsFilterCriteria createFromParcel(Parcel in) {
            return new RewardsFilterCriteria(in);
        }

        @Override
        public RewardsFilterCriteria[] newArray(int size) {
            return new RewardsFilterCriteria[size];
        }
    };
}
