/*
 * Immutable, parcelable record of a child on the account: id, name, birthday or due date, gender,
 * last modification time and an Operation tag, all of them nullable. The JSON keys are the
 * server's PascalCase names. Instances come from create(), builder() or Gson, and toBuilder()
 * copies every field into a builder so a caller can change one field and build a new Child.
 */
package com.talridex.huggiesrewards.data.api.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

@AutoValue public abstract class Child implements Parcelable {
    @SerializedName("ChildID") @Nullable public abstract String id();

    @SerializedName("ChildName") @Nullable public abstract String name();

    /**
     * One field holds either a birth date or an expected due date, as the "Birthday_DueDate" key
     * shows.
     */
    @SerializedName("Birthday_DueDate") @Nullable public abstract LocalDate birthday();

    @SerializedName("Gender") @Nullable public abstract Gender gender();

    @SerializedName("ModifiedDate") @Nullable public abstract LocalDateTime lastModified();

    @SerializedName("Operation") @Nullable
    public abstract Operation operation();

    public static Child create(String id, String name, LocalDate birthday, Gender gender, LocalDateTime lastModified, Operation operation) {
        return new AutoValue_Child(id, name, birthday, gender, lastModified, operation);
    }

    public static TypeAdapter<Child> typeAdapter(Gson gson) {
        return new AutoValue_Child.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_Child.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(String id);

        public abstract Builder name(String name);

        public abstract Builder birthday(LocalDate birthday);

        public abstract Builder gender(Gender gender);

        public abstract Builder lastModified(LocalDateTime lastModified);

        public abstract Builder operation(Operation operation);

        public abstract Child build();
    }

    /**
     * Use this to change a field: set the new value on the returned builder and call build(); the
     * original Child stays unchanged.
     */
    public abstract Builder toBuilder();
}
