/*
 * Holds an editable copy of one child's details, built from an immutable Child through fromChild
 * or the nested Builder, changed through setters, and turned back into Child objects by
 * toImmutableChild or toImmutableChildren. A MutableChild copied from a Child keeps that Child as
 * originalChild. imagePath is filled only through the builder's imagePath method or setImagePath.
 * Converting back passes only id, name, birthday, gender, lastModified and operation to
 * Child.builder(), so imagePath and originalChild are dropped. The equals(MutableChild) method
 * matches children by name when this one has a name, and otherwise by gender, birthday and id.
 */
package com.talridex.huggiesrewards.data.api.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/**
 * Represents a mutable child used for manipulating child information locally.
 */
public class MutableChild {
    @Nullable
    private String id;
    @Nullable
    private String name;
    @Nullable
    private LocalDate birthday;
    @Nullable
    private Gender gender;
    @Nullable
    private LocalDateTime lastModified;
    @Nullable
    private Operation operation;
    /**
     * Local-only value: it is never read from a Child and never written into one.
     */
    @Nullable
    private String imagePath;
    /**
     * The Child this copy was built from when it came through Builder(Child); null for builders
     * started empty unless originalChild was set.
     */
    @Nullable
    private Child originalChild;

    /**
     * Stores every argument exactly as given, with no checks, so any of them may be null.
     */
    public MutableChild(String id, String name, LocalDate birthday, Gender gender, LocalDateTime lastModified,
            Operation operation, String imagePath, Child originalChild) {
        this.id = id;
        this.name = name;
        this.birthday = birthday;
        this.gender = gender;
        this.lastModified = lastModified;
        this.operation = operation;
        this.imagePath = imagePath;
        this.originalChild = originalChild;
    }

    /**
     * Copies the child's six fields and keeps child as originalChild, leaving imagePath null;
     * child must be non-null because Builder(Child) reads from it straight away.
     */
    public static MutableChild fromChild(Child child) {
        return new MutableChild.Builder(child).build();
    }

    /**
     * Returns a new list in input order with each entry's operation reset to NONE, whatever
     * operation the source Child carried; an empty input gives an empty list and a null input
     * throws NullPointerException at the loop.
     */
    public static List<MutableChild> mutableChildrenListOf(List<Child> children) {
        List<MutableChild> mutableChildren = new ArrayList<>();
        for (Child child : children) {
            MutableChild mutableChild = MutableChild.fromChild(child);
            mutableChild.setOperation(Operation.NONE);
            mutableChildren.add(mutableChild);
        }
        return mutableChildren;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public LocalDate getBirthday() {
        return birthday;
    }

    @Nullable
    public Gender getGender() {
        return gender;
    }

    @Nullable
    public LocalDateTime getLastModified() {
        return lastModified;
    }

    @Nullable
    public Operation getOperation() {
        return operation;
    }

    @Nullable
    public String getImagePath() {
        return imagePath;
    }

    @Nullable
    public Child getOriginalChild() {
        return originalChild;
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    public void setBirthday(@Nullable LocalDate localDate) {
        this.birthday = localDate;
    }

    public void setGender(@Nullable Gender gender) {
        this.gender = gender;
    }

    public void setLastModified(@Nullable LocalDateTime lastModified) {
        this.lastModified = lastModified;
    }

    public void setOperation(@Nullable Operation operation) {
        this.operation = operation;
    }

    public void setImagePath(@Nullable String imagePath) {
        this.imagePath = imagePath;
    }

    public void setOriginalChild(@Nullable Child originalChild) {
        this.originalChild = originalChild;
    }

    /**
     * Null-safe comparison: two null birthdays match, while a null birthday never matches a
     * non-null one.
     */
    private boolean birthdayEquals(LocalDate localDate) {
        LocalDate birthday = getBirthday();
        if(birthday == null) return localDate == null;
        return birthday.equals(localDate);
    }

    /**
     * Compares by reference with ==, and a null gender only matches null.
     */
    private boolean genderEquals(Gender gender) {
        Gender g = getGender();
        if(g == null) return gender == null;
        return g == gender;
    }

    /**
     * The null case is lenient one way only: a null id here matches null or "" on the other side,
     * but an id of "" here calls "".equals(null) and so does not match null.
     */
    private boolean idEquals(String id) {
        final String thisVal = getId();
        if(thisVal == null) return id == null || TextUtils.isEmpty(id);
        return thisVal.equals(id);
    }

    /**
     * Case-insensitive, so "Emma" matches "emma"; a null name here matches null or "" on the other
     * side.
     */
    private boolean nameEquals(String name) {
        final String thisVal = getName();
        if(thisVal == null) return name == null || TextUtils.isEmpty(name);
        return thisVal.equalsIgnoreCase(name);
    }

    /**
     * Converts your {@link List} of {@link MutableChild} objects into a list of {@link Child}.
     * @param mutableChildren the list of children
     * @return the list of children
     */
    public static List<Child> toImmutableChildren(List<MutableChild> mutableChildren) {
        // Converts each entry separately with toImmutableChild, keeping order, so every result
        // loses imagePath and originalChild.
        List<Child> children = new ArrayList<>();
        for (MutableChild child : mutableChildren) {
            children.add(child.toImmutableChild());
        }
        return children;
    }

    // Compares by name when this child has one, otherwise by gender, birthday and id.
    public boolean equals(MutableChild child2) {
        // When this child has a name, gender, birthday and id are never checked: two children both
        // named "Sam" with different birthdays compare equal. When the name is null, all three
        // must match. child2 must not be null.
        if(getName() != null) {
            if(!nameEquals(child2.getName())) return false;
        } else {
            if(!genderEquals(child2.getGender())) return false;
            if(!birthdayEquals(child2.getBirthday())) return false;
            if(!idEquals(child2.getId())) return false;
        }
        return true;
    }

    /**
     * Will return {@code true} if the user has entered nothing into the child object.
     * @return true if newly added
     */
    public boolean isNewlyAdded() {
        // Ignores id, operation and lastModified, so a child with a server id but no name,
        // birthday or gender also counts as newly added.
        return TextUtils.isEmpty(getName()) && getBirthday() == null && getGender() == null;
    }

    /**
     * Converts your mutable child into a brand new {@link Child}.
     * @return the immutable child
     */
    public Child toImmutableChild() {
        // Builds a new Child from the six shared fields only; imagePath and originalChild are not
        // carried over.
        return Child.builder()
                .id(getId())
                .name(getName())
                .birthday(getBirthday())
                .gender(getGender())
                .lastModified(getLastModified())
                .operation(getOperation())
                .build();
    }

    @Override
    public String toString() {
        // Leaves out lastModified, imagePath and originalChild; null values print as "null".
        return String.format(
            "Child: name=%s, id=%s, bday=%s, gender=%s, op=%s",
            getName(),
            getId(),
            getBirthday(),
            getGender(),
            getOperation()
        );
    }

    /**
     * Every field starts as null, and each setter returns this so calls can be chained before
     * build.
     */
    public static class Builder {
        @Nullable
        private String imagePath;
        @Nullable
        private String id;
        @Nullable
        private String name;
        @Nullable
        private LocalDate birthday;
        @Nullable
        private Gender gender;
        @Nullable
        private LocalDateTime lastModified;
        @Nullable
        private Operation operation;
        @Nullable
        private Child originalChild;

        public Builder() {}
        /**
         * Copies six fields from child and records child itself as originalChild; imagePath stays
         * null.
         */
        public Builder(@NonNull Child child) {
            this.id = child.id();
            this.name = child.name();
            this.birthday = child.birthday();
            this.gender = child.gender();
            this.lastModified = child.lastModified();
            this.operation = child.operation();
            this.originalChild = child;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder birthday(LocalDate localDate) {
            this.birthday = localDate;
            return this;
        }

        public Builder gender(Gender gender) {
            this.gender = gender;
            return this;
        }

        public Builder lastModified(LocalDateTime lastModified) {
            this.lastModified = lastModified;
            return this;
        }

        public Builder operation(Operation operation) {
            this.operation = operation;
            return this;
        }

        public Builder imagePath(String imagePath) {
            this.imagePath = imagePath;
            return this;
        }

        public Builder originalChild(Child originalChild) {
            this.originalChild = originalChild;
            return this;
        }

        /**
         * Each call creates a new MutableChild from the builder's current values, so one builder
         * can produce several independent copies.
         */
        public MutableChild build() {
            return new MutableChild(id, name, birthday, gender, lastModified, operation, imagePath, originalChild);
        }
    }
}
