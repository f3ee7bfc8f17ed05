/*
 * Media attached to an offer, with its content type decoded from an integer code through the
 * nested enum.
 */
package com.obvefen.api.offers.data.results.user;

import com.obvefen.api.offers.data.results.OffersResponse;

public interface OfferMedia extends OffersResponse {
    public enum ContentType {
        Unknown(0, "Unknown"),
        Image(1, "Image"),
        Video(2, "Video"),
        Audio(4, "Audio"),
        WebLink(5, "Web Link");

        private final int _numericRepresentation;
        private final String _title;

        /**
         * Stores the code and display title; codes are not contiguous, since 3 has no constant.
         */
        private ContentType(int numericRepresentation, String title) {
            _numericRepresentation = numericRepresentation;
            _title = title;
        }

        /**
         * Maps a code to its constant, e.g. get(2) returns Video; 0, 3, negatives and any other
         * unlisted code all end at Unknown.
         */
        public static ContentType get(int numericRepresentation) {
            switch (numericRepresentation) {
                case 0x5:
                    return WebLink;
                case 0x4:
                    return Audio;
                case 0x2:
                    return Video;
                case 0x1:
                    return Image;
                default:
                // The empty case falls through past the switch to the Unknown return.
                case 0x0:
            }

            return Unknown;
        }
    }

    String getCategoryID();
    String getCategoryName();
    ContentType getContentType();
    String getOfferID();
    String getOfferMediaID();
    String getURI();
}
