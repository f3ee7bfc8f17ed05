/*
 * Makes ValidationMessage parcelable so it can travel in Android Bundles and Intents:
 * writeToParcel writes the locale and then the text, and CREATOR reads two strings back in that
 * same order and passes them to the constructor.
 */
package com.talridex.huggiesrewards.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ValidationMessage extends $AutoValue_ValidationMessage {
    public static final Parcelable.Creator<AutoValue_ValidationMessage> CREATOR = new Parcelable.Creator<AutoValue_ValidationMessage>() {
        @Override public AutoValue_ValidationMessage createFromParcel(Parcel in) {
            // Argument order matters here: the first string read is the locale only because
            // writeToParcel writes the locale first.
            return new AutoValue_ValidationMessage(in.readString(), in.readString());
        }

        @Override public AutoValue_ValidationMessage[] newArray(int size) {
            return new AutoValue_ValidationMessage[size];
        }
    };

    AutoValue_ValidationMessage(String messageLocale, String messageText) {
        super(messageLocale, messageText);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageLocale());
        dest.writeString(messageText());
    }
}
