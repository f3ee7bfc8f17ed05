package com.obvefen.api.common.data.behavior;

import java.util.Map;

/**
 * The Behavior interface.
 * <p>
 * This represents a behavior in ObveFen, which includes a criteria for measuring user progress
 * and a scheme for granting points upon some progress metric.  A behavior can be a count,
 * unique, or composite behavior.
 */

public interface Behavior {

    /**
     * Gets the campaign ID associated with the behavior.
     *
     * @return the campaign ID
     */
    String getCampaignID();

    /**
     * Gets the behavior type associated with this behavior object,
     * which can indicate that the behavior is a count, unique, or composite behavior.
     *
     * @return the type
     */
    BehaviorType getType();

    /**
     * Gets key value pairs of extra attributes associated with this behavior.
     *
     * @return the extra attributes
     */
    Map<String, Object> getExtras();

    /**
     * An enumerated type describing the possible kinds of Behavior objects.
     *
     */
    public enum BehaviorType {


        /**
         * The Behavior is of some unknown type.
         */
        Unknown("unknown"),

        /**
         * The Behavior is a composite behavior.
         *
         */
        Composite("composite"),

        /**
         * The Behavior is a counting behavior.
         *
         */
        Count("count"),

        /**
         * The Behavior is a unique behavior.
         */
        Unique("unique");

        /**
         * The lowercase name that getType compares against.
         */
        private final String text;

        /**
         * Instantiates a new Behavior Type
         *
         * @param text Behavior type as a string
         */
        private BehaviorType(String text) {
            this.text = text;
        }

        /**
         *  Gets the text representation of the type.
         *
         * @return the Behavior Type as a string
         */
        final String text() {
            // Package-private, so only code in this package reads the text form.
            return text;
        }

        /**
         * Gets the type matching the given text, ignoring case.
         * @param text the type as a string
         * @return the matching type, or Unknown
         */
        public static BehaviorType getType(String text) {
            // Matching ignores case, so "COUNT" and "count" both give Count. text must not be
            // null, because calling equalsIgnoreCase on null throws NullPointerException.
            if (text.equalsIgnoreCase(Composite.text())) {
                return Composite;
            }
            else if (text.equalsIgnoreCase(Count.text())) {
                return Count;
            }
            else if (text.equalsIgnoreCase(Unique.text())) {
                return Unique;
            }
            // Any other string falls through to Unknown, and "unknown" itself is never compared.
            return Unknown;
        }
    }
}
