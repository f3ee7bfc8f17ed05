/*
 * Concrete account that adds Android Parcel support. writeToParcel flattens every field in a fixed
 * order, and CREATOR rebuilds an account by reading the fields back in that same order. A nullable
 * field is preceded by an int flag, 0 when a value follows and 1 for null. Booleans travel as 1 or
 * 0, enums by constant name, and the birthday through one shared LocalDateTypeAdapter. A change to
 * the field list must be made at the same position in both methods, or every later field reads the
 * wrong data.
 */
package com.talridex.huggiesrewards.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.talridex.huggiesrewards.util.auto.LocalDateTypeAdapter;

import java.util.List;

import org.threeten.bp.LocalDate;

@SuppressWarnings("SuspiciousNameCombination")
final class AutoValue_Account extends $AutoValue_Account {
    /**
     * Java evaluates constructor arguments left to right, so each read below consumes exactly what
     * writeToParcel wrote for that position. For example, a null id writes flag 1, readInt() == 0
     * is false, the readString is skipped, and the next readInt is firstName's flag.
     */
    public static final Parcelable.Creator<AutoValue_Account> CREATOR = new Parcelable.Creator<AutoValue_Account>() {
        @Override
        public AutoValue_Account createFromParcel(Parcel in) {
            // Country and ObveFenLocale are rebuilt with valueOf, which throws
            // IllegalArgumentException if a stored name matches no constant. Children are read
            // with no flag, using Child's class loader to recreate the elements. Language is read
            // unconditionally.
            return new AutoValue_Account(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? LOCAL_DATE_TYPE_ADAPTER.fromParcel(in) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 1,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? Country.valueOf(in.readString()) : null,
                    in.readArrayList(Child.class.getClassLoader()),
                    in.readInt() == 1,
                    in.readInt() == 1,
                    Language.valueOf(in.readString()),
                    in.readInt() == 0 ? ObveFenLocale.valueOf(in.readString()) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 1,
                    in.readInt() == 1
            );
        }

        // Lets Parcel create a typed array of accounts of the requested size.
        @Override
        public AutoValue_Account[] newArray(int size) {
            return new AutoValue_Account[size];
        }
    };

    /**
     * CREATOR's anonymous class reads this field only when createFromParcel runs, after class
     * initialisation has finished, so declaring it after CREATOR is harmless.
     */
    private static final LocalDateTypeAdapter LOCAL_DATE_TYPE_ADAPTER = new LocalDateTypeAdapter();

    /**
     * Hands all 21 values unchanged to the superclass, in the same order as Account.create.
     */
    AutoValue_Account(
            @Nullable String id,
            @Nullable String firstName,
            @Nullable String lastName,
            @Nullable LocalDate birthday,
            @Nullable String email,
            @Nullable String password,
            boolean optIn,
            @Nullable String postalCode,
            @Nullable String stateProvince,
            @Nullable Country country,
            List<Child> children,
            boolean acceptRewardsTerms,
            boolean acceptTerms,
            Language language,
            @Nullable ObveFenLocale obveFenLocale,
            @Nullable String obveFenIpAddress,
            @Nullable String obveFenToken,
            @Nullable String isEmailUpdatePending,
            @Nullable String newEmailAddress,
            boolean isEmailUpdateVerification,
            boolean doNotSellData) {
        super(id,
                firstName,
                lastName,
                birthday,
                email,
                password,
                optIn,
                postalCode,
                stateProvince,
                country,
                children,
                acceptRewardsTerms,
                acceptTerms,
                language,
                obveFenLocale,
                obveFenIpAddress,
                obveFenToken,
                isEmailUpdatePending,
                newEmailAddress,
                isEmailUpdateVerification,
                doNotSellData
        );
    }

    /**
     * The write order here must match the read order in CREATOR exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag 1 marks null, and nothing more is written for that field. Flag 0 is followed by the
        // value.
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(id());
        }
        if (firstName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(firstName());
        }
        if (lastName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(lastName());
        }
        if (birthday() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The adapter chooses the date's layout, and fromParcel in CREATOR must read it back
            // in the same layout.
            LOCAL_DATE_TYPE_ADAPTER.toParcel(birthday(), dest);
        }
        if (email() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(email());
        }
        if (password() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(password());
        }
        // No flag is written, just 1 for true and 0 for false. The reader treats only 1 as true.
        dest.writeInt(optIn() ? 1 : 0);
        if (postalCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(postalCode());
        }
        if (stateProvince() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(stateProvince());
        }
        if (country() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Stored by constant name, so renaming a constant changes what the reader's valueOf
            // looks for.
            dest.writeString(country().name());
        }
        // Written with no presence flag, matching the readArrayList in CREATOR.
        dest.writeList(children());
        dest.writeInt(acceptRewardsTerms() ? 1 : 0);
        dest.writeInt(acceptTerms() ? 1 : 0);
        // Written with no flag, so language() must be non-null here or name() throws
        // NullPointerException.
        dest.writeString(language().name());
        if (obveFenLocale() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(obveFenLocale().name());
        }
        if (obveFenIpAddress() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(obveFenIpAddress());
        }
        if (obveFenToken() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(obveFenToken());
        }
        if (isEmailUpdatePending() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(isEmailUpdatePending());
        }
        if (newEmailAddress() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(newEmailAddress());
        }
        dest.writeInt(isEmailUpdateVerification() ? 1 : 0);
        // The last two booleans close the parcel, and CREATOR consumes them last.
        dest.writeInt(doNotSellData() ? 1 : 0);
    }

    /**
     * A value of 0 declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
