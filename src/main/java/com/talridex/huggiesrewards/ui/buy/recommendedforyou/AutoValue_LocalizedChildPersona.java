package com.talridex.huggiesrewards.ui.buy.recommendedforyou;

import java.util.Locale;

/**
 * Immutable persona names for one locale. The constructor is private, so instances come only from
 * Builder.build.
 */
final class AutoValue_LocalizedChildPersona extends LocalizedChildPersona {

  private final Locale locale;

  private final String pregnant;

  private final String newBorn;

  private final String baby;

  private final String toddler;

  private final String allPages;

  /**
   * No null checks here, because the Builder setters and build already reject every null field.
   */
  private AutoValue_LocalizedChildPersona(
      Locale locale,
      String pregnant,
      String newBorn,
      String baby,
      String toddler,
      String allPages) {
    this.locale = locale;
    this.pregnant = pregnant;
    this.newBorn = newBorn;
    this.baby = baby;
    this.toddler = toddler;
    this.allPages = allPages;
  }

  @Override
  public Locale locale() {
    return locale;
  }

  @Override
  public String pregnant() {
    return pregnant;
  }

  @Override
  public String newBorn() {
    return newBorn;
  }

  @Override
  public String baby() {
    return baby;
  }

  @Override
  public String toddler() {
    return toddler;
  }

  @Override
  public String allPages() {
    return allPages;
  }

  @Override
  public String toString() {
    return "LocalizedChildPersona{"
        + "locale=" + locale
        + ", pregnant=" + pregnant
        + ", newBorn=" + newBorn
        + ", baby=" + baby
        + ", toddler=" + toddler
        + ", allPages=" + allPages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocalizedChildPersona) {
      LocalizedChildPersona that = (LocalizedChildPersona) o;
      // Fields are compared without null checks, which holds because build rejects any missing
      // field. Any LocalizedChildPersona with the same six values counts as equal, not only this
      // class.
      return (this.locale.equals(that.locale()))
           && (this.pregnant.equals(that.pregnant()))
           && (this.newBorn.equals(that.newBorn()))
           && (this.baby.equals(that.baby()))
           && (this.toddler.equals(that.toddler()))
           && (this.allPages.equals(that.allPages()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in after a multiply by 1000003, so field order changes the hash. int
    // overflow just wraps. Equal values hash alike, since equals compares the same six fields.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= locale.hashCode();
    h$ *= 1000003;
    h$ ^= pregnant.hashCode();
    h$ *= 1000003;
    h$ ^= newBorn.hashCode();
    h$ *= 1000003;
    h$ ^= baby.hashCode();
    h$ *= 1000003;
    h$ ^= toddler.hashCode();
    h$ *= 1000003;
    h$ ^= allPages.hashCode();
    return h$;
  }

  static final class Builder extends LocalizedChildPersona.Builder {
    private Locale locale;
    private String pregnant;
    private String newBorn;
    private String baby;
    private String toddler;
    private String allPages;
    @Override
    public LocalizedChildPersona.Builder locale(Locale locale) {
      // Each setter throws at once on null, so the stack trace points at the caller that passed it
      // rather than at build.
      if (locale == null) {
        throw new NullPointerException("Null locale");
      }
      this.locale = locale;
      return this;
    }
    @Override
    public LocalizedChildPersona.Builder pregnant(String pregnant) {
      if (pregnant == null) {
        throw new NullPointerException("Null pregnant");
      }
      this.pregnant = pregnant;
      return this;
    }
    @Override
    public LocalizedChildPersona.Builder newBorn(String newBorn) {
      if (newBorn == null) {
        throw new NullPointerException("Null newBorn");
      }
      this.newBorn = newBorn;
      return this;
    }
    @Override
    public LocalizedChildPersona.Builder baby(String baby) {
      if (baby == null) {
        throw new NullPointerException("Null baby");
      }
      this.baby = baby;
      return this;
    }
    @Override
    public LocalizedChildPersona.Builder toddler(String toddler) {
      if (toddler == null) {
        throw new NullPointerException("Null toddler");
      }
      this.toddler = toddler;
      return this;
    }
    @Override
    public LocalizedChildPersona.Builder allPages(String allPages) {
      if (allPages == null) {
        throw new NullPointerException("Null allPages");
      }
      this.allPages = allPages;
      return this;
    }
    @Override
    public LocalizedChildPersona build() {
      // All unset fields are collected so one exception names every omission, for example "Missing
      // required properties: baby toddler".
      String missing = "";
      if (this.locale == null) {
        missing += " locale";
      }
      if (this.pregnant == null) {
        missing += " pregnant";
      }
      if (this.newBorn == null) {
        missing += " newBorn";
      }
      if (this.baby == null) {
        missing += " baby";
      }
      if (this.toddler == null) {
        missing += " toddler";
      }
      if (this.allPages == null) {
        missing += " allPages";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LocalizedChildPersona(
          this.locale,
          this.pregnant,
          this.newBorn,
          this.baby,
          this.toddler,
          this.allPages);
    }
  }

}
