package com.talridex.huggiesrewards.ui.dialog;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a {@link HuggiesDialogFragment} shows. It travels in the fragment's arguments, so it is
 * Parcelable and fixed once built.
 */
public class DialogConfiguration implements Parcelable {
    /**
     * The parcel constructor reads fields in the order writeToParcel writes them, so the two must
     * change together.
     */
    private final int mDialogId;
    private final int mIconDrawableResourceId;
    private final String mTitle;
    private final String mMessage;
    private final String mPositiveText;
    private final String mNeutralText;
    private final String mNegativeText;

    /**
     * Copies whatever the builder holds; strings never set stay null and ints stay 0.
     */
    public DialogConfiguration(Builder builder) {
        mDialogId = builder.mDialogId;
        mIconDrawableResourceId = builder.mIconDrawableResourceId;
        mTitle = builder.mTitle;
        mMessage = builder.mMessage;
        mPositiveText = builder.mPositiveText;
        mNeutralText = builder.mNeutralText;
        mNegativeText = builder.mNegativeText;
    }

    /**
     * Reads the same order writeToParcel uses: two ints, then title, message, and positive,
     * neutral and negative texts.
     */
    protected DialogConfiguration(Parcel in) {
        mDialogId = in.readInt();
        mIconDrawableResourceId = in.readInt();
        mTitle = in.readString();
        mMessage = in.readString();
        mPositiveText = in.readString();
        mNeutralText = in.readString();
        mNegativeText = in.readString();
    }

    public static final Creator<DialogConfiguration> CREATOR = new Creator<DialogConfiguration>() {
        @Override
        public DialogConfiguration createFromParcel(Parcel in) {
            return new DialogConfiguration(in);
        }

        @Override
        public DialogConfiguration[] newArray(int size) {
            return new DialogConfiguration[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mDialogId);
        dest.writeInt(mIconDrawableResourceId);
        // Parcel strings may be null, so unset texts round-trip as null.
        dest.writeString(mTitle);
        dest.writeString(mMessage);
        dest.writeString(mPositiveText);
        dest.writeString(mNeutralText);
        dest.writeString(mNegativeText);
    }

    public int getDialogId() {
        return mDialogId;
    }

    public int getIconDrawableResourceId() {
        return mIconDrawableResourceId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getPositiveText() {
        return mPositiveText;
    }

    public String getNeutralText() {
        return mNeutralText;
    }

    public String getNegativeText() {
        return mNegativeText;
    }

    /**
     * Every setter returns the builder for chaining; there is no build step, the builder is passed
     * to the DialogConfiguration constructor.
     */
    public static class Builder {
        private int mDialogId;
        private int mIconDrawableResourceId;
        private String mTitle;
        private String mMessage;
        private String mPositiveText;
        private String mNeutralText;
        private String mNegativeText;

        public Builder setDialogId(int dialogId) {
            mDialogId = dialogId;
            return this;
        }

        public Builder setIconDrawableResourceId(int iconDrawableResourceId) {
            mIconDrawableResourceId = iconDrawableResourceId;
            return this;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            mPositiveText = positiveText;
            return this;
        }

        public Builder setNeutralText(String neutralText) {
            mNeutralText = neutralText;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            mNegativeText = negativeText;
            return this;
        }
    }
}
