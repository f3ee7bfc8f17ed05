/*
 * Holds an immutable child record of six properties, all optional, together with a Builder that
 * collects them. No value is validated: the constructor and build() accept null everywhere, so a
 * Builder with nothing set builds a Child whose properties are all null. equals, hashCode and
 * toString cover the six properties in declaration order. toBuilder copies the current values into
 * a new Builder for making a changed copy.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

abstract class $$AutoValue_Child extends Child {
  private final String id;
  private final String name;
  private final LocalDate birthday;
  private final Gender gender;
  private final LocalDateTime lastModified;
  private final Operation operation;

  $$AutoValue_Child(
      @Nullable String id,
      @Nullable String name,
      @Nullable LocalDate birthday,
      @Nullable Gender gender,
      @Nullable LocalDateTime lastModified,
      @Nullable Operation operation) {
    this.id = id;
    this.name = name;
    this.birthday = birthday;
    this.gender = gender;
    this.lastModified = lastModified;
    this.operation = operation;
  }

  @SerializedName("ChildID")
  @Nullable
  @Override
  public String id() {
    return id;
  }

  @SerializedName("ChildName")
  @Nullable
  @Override
  public String name() {
    return name;
  }

  @SerializedName("Birthday_DueDate")
  @Nullable
  @Override
  public LocalDate birthday() {
    return birthday;
  }

  @SerializedName("Gender")
  @Nullable
  @Override
  public Gender gender() {
    return gender;
  }

  @SerializedName("ModifiedDate")
  @Nullable
  @Override
  public LocalDateTime lastModified() {
    return lastModified;
  }

  @SerializedName("Operation")
  @Nullable
  @Override
  public Operation operation() {
    return operation;
  }

  /**
   * Unset properties print as null, for example Child{id=null, name=Sam, ...}.
   */
  @Override
  public String toString() {
    return "Child{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "birthday=" + birthday + ", "
        + "gender=" + gender + ", "
        + "lastModified=" + lastModified + ", "
        + "operation=" + operation
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Child and reads it through its accessors, so other Child implementations compare
    // by value.
    if (o instanceof Child) {
      Child that = (Child) o;
      // Every property uses a null-aware test: two nulls count as equal, and null against a value
      // does not. The chain stops at the first mismatch.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.birthday == null) ? (that.birthday() == null) : this.birthday.equals(that.birthday()))
           && ((this.gender == null) ? (that.gender() == null) : this.gender.equals(that.gender()))
           && ((this.lastModified == null) ? (that.lastModified() == null) : this.lastModified.equals(that.lastModified()))
           && ((this.operation == null) ? (that.operation() == null) : this.operation.equals(that.operation()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h starts at 1, and each step multiplies by 1000003 and XORs in the property's hash, or 0 for
    // null. With every property null, the result is 1000003 multiplied into itself six times,
    // wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (birthday == null) ? 0 : this.birthday.hashCode();
    h *= 1000003;
    h ^= (gender == null) ? 0 : this.gender.hashCode();
    h *= 1000003;
    h ^= (lastModified == null) ? 0 : this.lastModified.hashCode();
    h *= 1000003;
    h ^= (operation == null) ? 0 : this.operation.hashCode();
    return h;
  }

  @Override
  public Child.Builder toBuilder() {
    return new $$AutoValue_Child.Builder(this);
  }

  static final class Builder extends Child.Builder {
    private String id;
    private String name;
    private LocalDate birthday;
    private Gender gender;
    private LocalDateTime lastModified;
    private Operation operation;
    Builder() {
    }
    /**
     * Copies all six values from source. Since nothing is required, build() works whether or not
     * any setter is called afterwards.
     */
    private Builder(Child source) {
      this.id = source.id();
      this.name = source.name();
      this.birthday = source.birthday();
      this.gender = source.gender();
      this.lastModified = source.lastModified();
      this.operation = source.operation();
    }
    @Override
    public Child.Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }
    @Override
    public Child.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public Child.Builder birthday(@Nullable LocalDate birthday) {
      this.birthday = birthday;
      return this;
    }
    @Override
    public Child.Builder gender(@Nullable Gender gender) {
      this.gender = gender;
      return this;
    }
    @Override
    public Child.Builder lastModified(@Nullable LocalDateTime lastModified) {
      this.lastModified = lastModified;
      return this;
    }
    @Override
    public Child.Builder operation(@Nullable Operation operation) {
      this.operation = operation;
      return this;
    }
    /**
     * There is no required-property check: any field may still be null, and each is passed
     * straight to the AutoValue_Child constructor in declaration order.
     */
    @Override
    public Child build() {
      return new AutoValue_Child(
          this.id,
          this.name,
          this.birthday,
          this.gender,
          this.lastModified,
          this.operation);
    }
  }

}
