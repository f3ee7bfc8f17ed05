package com.talridex.huggiesrewards.domain.buy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Parcelable form of OnlineProduct. writeToParcel and createFromParcel visit the fields in
 * constructor order; ean and productDisplayName carry a flag of 0 for present and 1 for null.
 */
final class AutoValue_OnlineProduct extends $AutoValue_OnlineProduct {

  AutoValue_OnlineProduct(
      String retailerDisplayName,
      String retailerLogoUrl,
      String retailerFormattedLogoUrl,
      @Nullable String ean,
      @Nullable String productDisplayName,
      String priceFormatted,
      String currencySymbol,
      String deepLinkUrl,
      String cartLinkUrl,
      String price,
      boolean isInStock) {
    super(retailerDisplayName, retailerLogoUrl, retailerFormattedLogoUrl, ean, productDisplayName,
        priceFormatted, currencySymbol, deepLinkUrl, cartLinkUrl, price, isInStock);
  }

  public static final Parcelable.Creator<AutoValue_OnlineProduct> CREATOR = new Parcelable.Creator<AutoValue_OnlineProduct>() {
    @Override
    public AutoValue_OnlineProduct createFromParcel(Parcel in) {
      // Reads must follow writeToParcel field for field. Adding or moving one field shifts every
      // read after it. The fourth and fifth arguments read their flag before the string.
      return new AutoValue_OnlineProduct(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 1
      );
    }

    @Override
    public AutoValue_OnlineProduct[] newArray(int size) {
      return new AutoValue_OnlineProduct[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(retailerDisplayName());
    dest.writeString(retailerLogoUrl());
    dest.writeString(retailerFormattedLogoUrl());
    // Flag first, then the value: a lone 1 for null, or 0 followed by the string. A null ean with
    // productDisplayName "Pack" writes 1, 0, "Pack".
    if (ean() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(ean());
    }
    if (productDisplayName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(productDisplayName());
    }
    dest.writeString(priceFormatted());
    dest.writeString(currencySymbol());
    dest.writeString(deepLinkUrl());
    dest.writeString(cartLinkUrl());
    dest.writeString(price());
    // Written as 1 or 0, and createFromParcel treats only 1 as true.
    dest.writeInt(isInStock() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
