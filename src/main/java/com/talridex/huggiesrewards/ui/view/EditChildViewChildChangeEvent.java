/*
 * Immutable value holding one snapshot of an EditChildView's child input: the name, birthday,
 * gender and a validity flag, tied through the ViewEvent base to the view it came from. The
 * constructor is private, so instances are built only through create. The child change subscribe
 * class calls create twice: once for the view's current state at subscription, and again for each
 * later change. Equality and hashing let subscribers compare two snapshots.
 */
package com.talridex.huggiesrewards.ui.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding.view.ViewEvent;
import com.talridex.huggiesrewards.data.api.model.Gender;

import org.threeten.bp.LocalDate;

/**
 * A child change event of an {@link EditChildView}. Contains CharSequence name child, LocalDate birthday child,
 * Gender gender child and a boolean flag of whether the given view has valid data
 * for its various input widgets.
 */
public final class EditChildViewChildChangeEvent extends ViewEvent<EditChildView> {

    /**
     * Each of name, birthday and gender is null when the view reports no value for that input.
     */
    @Nullable private final CharSequence name;
    @Nullable private final LocalDate birthday;
    @Nullable private final Gender gender;

    /**
     * The validity flag is stored exactly as the caller passed it and is never recomputed from the
     * other fields.
     */
    private final boolean valid;

    private EditChildViewChildChangeEvent(@NonNull EditChildView view,
                                          @Nullable CharSequence name,
                                          @Nullable LocalDate birthday,
                                          @Nullable Gender gender,
                                          boolean valid) {
        super(view);
        this.name = name;
        this.birthday = birthday;
        this.gender = gender;
        this.valid = valid;
    }

    /**
     * The only way to get an instance. It performs no checks, so any of name, birthday or gender
     * may be null.
     */
    @NonNull
    public static EditChildViewChildChangeEvent create(@NonNull EditChildView view,
                                                        @Nullable CharSequence name,
                                                        @Nullable LocalDate birthday,
                                                        @Nullable Gender gender,
                                                        boolean valid) {
        return new EditChildViewChildChangeEvent(view, name, birthday, gender, valid);
    }

    @Nullable
    public CharSequence name() {
        return name;
    }

    @Nullable
    public LocalDate birthday() {
        return birthday;
    }

    @Nullable
    public Gender gender() {
        return gender;
    }

    public boolean valid() {
        return valid;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EditChildViewChildChangeEvent)) {
            return false;
        }
        EditChildViewChildChangeEvent other = (EditChildViewChildChangeEvent) o;
        // Two events are equal only if they share the same view instance, the same flag, and the
        // same references for name, birthday and gender compared with == (two nulls count as
        // equal).
        return other.view() == view()
                && (other.name == this.name && other.birthday == this.birthday
                && other.gender == this.gender && other.valid == this.valid);
    }

    @Override
    public int hashCode() {
        // Uses a 17/37 fold: each field multiplies the running result by 37 and adds its own hash,
        // with 0 for a null field and 1 or 0 for the flag. Field order therefore matters, and
        // swapping two values changes the result.
        int result = 17;
        result = 37 * result + view().hashCode();
        result = 37 * result + (name != null ? name.hashCode() : 0);
        result = 37 * result + (birthday != null ? birthday.hashCode() : 0);
        result = 37 * result + (gender != null ? gender.hashCode() : 0);
        result = 37 * result + (valid ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EditChildViewChildChangeEvent{"
                + "view=" + view()
                + ", name=" + name
                + ", birthday=" + birthday
                + ", gender=" + gender
                + ", valid=" + valid
                + '}';
    }
}
