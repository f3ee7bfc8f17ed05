/*
 * Keeps a most-recent-first list of up to three visited items in a preference. An update moves a
 * repeat visit to the front, or evicts the last entry when the list is full. A read first drops
 * entries older than three months and writes the pruned list back.
 */
package com.talridex.huggiesrewards.domain;

import android.text.TextUtils;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.domain.buy.RecentlyVisitedItem;
import com.talridex.huggiesrewards.domain.buy.RecentlyVisitedItems;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public final class RecentlyVisitedUseCase {
    private static final int MAX_SIZE = 3;
    private static final int STALE_TIME_IN_MONTHS = 3;
    private final Preference<RecentlyVisitedItems> mPreference;

    @Inject
    public RecentlyVisitedUseCase(Preference<RecentlyVisitedItems> preference) {
        mPreference = preference;
    }

    /**
     * Returns the stored entry that matches the given item, or null if none does. When either item
     * lacks an EAN (null or empty), item ids are compared; otherwise EANs are compared.
     */
    private RecentlyVisitedItem getExistingRecentlyVisitedItem(
            List<RecentlyVisitedItem> recentlyVisitedItems,
            RecentlyVisitedItem recentlyVisitedItem) {
        for (RecentlyVisitedItem item : recentlyVisitedItems) {
            if (isCostcoProductsComparison(item, recentlyVisitedItem)) {// items without an EAN are matched by item id
                if (item.itemId().equals(recentlyVisitedItem.itemId())) {
                    return item;
                }
            } else {
                if (item.ean().equals(recentlyVisitedItem.ean())) {
                    return item;
                }
            }
        }
        return null;
    }

    private boolean isCostcoProductsComparison(RecentlyVisitedItem item,
                                               RecentlyVisitedItem item2) {
        return TextUtils.isEmpty(item.ean()) || TextUtils.isEmpty(item2.ean());
    }

    private void removeStaleItems(RecentlyVisitedItems recentlyVisitedItems) {
        Iterator<RecentlyVisitedItem> iterator = recentlyVisitedItems.recentlyVisitedItem().iterator();
        while (iterator.hasNext()) {
            // isBefore is strict, so an entry visited exactly three months before today is kept
            // and one a day older is removed.
            if (iterator.next().visitTime().isBefore(LocalDate.now()
                    .minusMonths(STALE_TIME_IN_MONTHS))) {// remove items visited more than 3 months ago
                iterator.remove();
            }
        }
        // The preference is rewritten on every read, even when nothing was removed.
        mPreference.set(recentlyVisitedItems);
    }

    public List<RecentlyVisitedItem> getRecentlyVisitedItem() {
        if (mPreference.get() != null) {

            RecentlyVisitedItems items = mPreference.get();
            removeStaleItems(items);
            return items.recentlyVisitedItem();
        }
        // Returns null, not an empty list, when nothing has been stored yet.
        return null;
    }

    public void updateRecentlyVisitedItem(RecentlyVisitedItem recentlyVisitedItem) {
        List<RecentlyVisitedItem> recentlyVisitedItems;
        RecentlyVisitedItems items = mPreference.get();
        if (items == null) {
            recentlyVisitedItems = new ArrayList<RecentlyVisitedItem>();
            items = RecentlyVisitedItems.create(recentlyVisitedItems);
        } else {
            recentlyVisitedItems = items.recentlyVisitedItem();
            // The stored list must be mutable, because it is changed in place before being saved
            // back.
            RecentlyVisitedItem existingItem = getExistingRecentlyVisitedItem(recentlyVisitedItems,
                    recentlyVisitedItem);
            if (existingItem != null) {
                recentlyVisitedItems.remove(existingItem);
            } else if (recentlyVisitedItems.size() == MAX_SIZE) {
                // Example: with [A, B, C] stored, adding D drops C at index 2 and yields [D, A,
                // B]; adding B instead removes the existing B and yields [B, A, C]. Stale entries
                // are not pruned here, so they still count toward the limit.
                recentlyVisitedItems.remove(MAX_SIZE - 1);
            }
        }
        recentlyVisitedItems.add(0, recentlyVisitedItem);
        mPreference.set(items);
    }
}
