package com.talridex.huggiesrewards.ui.redeem.model;

/**
 * One choice in the diaper donation list: the points it costs and the text shown for it.
 */
public final class DonationItem {
    private final int points;
    private final String description;

    private DonationItem(int points, String description) {
        this.points = points;
        this.description = description;
    }

    /**
     * Nothing is checked: any points value and a null description are kept as given.
     */
    public static DonationItem create(int points, String description) {
        return new DonationItem(points, description);
    }

    public int points() {
        return points;
    }

    public String description() {
        return description;
    }
}
