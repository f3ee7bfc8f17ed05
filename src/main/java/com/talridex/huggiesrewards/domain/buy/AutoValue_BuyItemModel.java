/*
 * Carries a BuyItemModel across Android Parcels: writeToParcel flattens the sixteen properties
 * into a fixed sequence of ints and strings, and CREATOR.createFromParcel reads that same sequence
 * back to rebuild an instance. The constructor hands all sixteen values to the superclass. Each
 * nullable scalar is preceded by an int marker: 0 when a value follows, 1 when the property is
 * null. Reader and writer must stay in lockstep, because adding, removing or reordering a property
 * in one method but not the other shifts every later read.
 */
package com.talridex.huggiesrewards.domain.buy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_BuyItemModel extends $AutoValue_BuyItemModel {

  AutoValue_BuyItemModel(
      @Nullable String itemId,
      BuyItemType buyItemType,
      @Nullable ProductType productType,
      @Nullable String displayName,
      @Nullable String description,
      @Nullable String imageUrl,
      @Nullable List<Product> productList,
      @Nullable Boolean isCostco,
      @Nullable String costcoUrl,
      @Nullable String costcoSizeLabel,
      @Nullable String defaultSelectedSize,
      @Nullable List<BuyItemModel> buyItemModels,
      @Nullable String ageListPersonas,
      @Nullable String enableSmartLabel,
      @Nullable String smartLabelCTAIcon,
      @Nullable String smartLabelCTALink) {
    super(
        itemId,
        buyItemType,
        productType,
        displayName,
        description,
        imageUrl,
        productList,
        isCostco,
        costcoUrl,
        costcoSizeLabel,
        defaultSelectedSize,
        buyItemModels,
        ageListPersonas,
        enableSmartLabel,
        smartLabelCTAIcon,
        smartLabelCTALink);
  }

  public static final Parcelable.Creator<AutoValue_BuyItemModel> CREATOR = new Parcelable.Creator<AutoValue_BuyItemModel>() {
    @Override
    public AutoValue_BuyItemModel createFromParcel(Parcel in) {
      // Java evaluates these arguments left to right, which keeps the reads in the same order as
      // the writes in writeToParcel. The two lists carry no marker and are read with
      // readArrayList, using the class loader of their element type. The Boolean is read as a
      // marker plus an int compared with 1.
      return new AutoValue_BuyItemModel(
        in.readInt() == 0 ? in.readString() : null,
        BuyItemType.valueOf(in.readString()),
        in.readInt() == 0 ? ProductType.valueOf(in.readString()) : null,
        in.readInt() == 0 ? in.readString() : null,
        in.readInt() == 0 ? in.readString() : null,
        in.readInt() == 0 ? in.readString() : null,
        in.readArrayList(Product.class.getClassLoader()),
        in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null,
        in.readInt() == 0 ? in.readString() : null,
        in.readInt() == 0 ? in.readString() : null,
        in.readInt() == 0 ? in.readString() : null,
        in.readArrayList(BuyItemModel.class.getClassLoader()),
        in.readInt() == 0 ? in.readString() : null,
        in.readInt() == 0 ? in.readString() : null,
        in.readInt() == 0 ? in.readString() : null,
        in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_BuyItemModel[] newArray(int size) {
      // Returns an array of nulls of the requested length, as the Parcelable contract for typed
      // arrays requires.
      return new AutoValue_BuyItemModel[size];
    }
  };

  @Override
  public int describeContents() {
    // Zero declares that the written contents hold no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Example: a null itemId writes only the int 1, while "A1" writes 0 and then "A1". On reading,
    // a 1 yields null without consuming a string.
    if (itemId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(itemId());
    }

    // buyItemType has no marker. It is written as its enum constant name, such as "DIAPER", and
    // rebuilt with valueOf, so the stored name must match a current BuyItemType constant.
    dest.writeString(buyItemType().name());

    if (productType() == null) {
        dest.writeInt(1);
    } else {
        dest.writeInt(0);
        dest.writeString(productType().name());
    }

    if (displayName() == null) {
        dest.writeInt(1);
    } else {
        dest.writeInt(0);
        dest.writeString(displayName());
    }

    if (description() == null) {
        dest.writeInt(1);
    } else {
        dest.writeInt(0);
        dest.writeString(description());
    }

    if (imageUrl() == null) {
        dest.writeInt(1);
    } else {
        dest.writeInt(0);
        dest.writeString(imageUrl());
    }

    // The list is written whole with writeList and gets no marker int of its own, matching the
    // plain readArrayList on the reading side.
    dest.writeList(productList());

    if (isCostco() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // A present Boolean takes two ints: marker 0, then 1 for true or 0 for false, which the
      // reader turns back into a Boolean by comparing with 1.
      dest.writeInt(isCostco() ? 1 : 0);
    }

    if (costcoUrl() == null) {
        dest.writeInt(1);
    } else {
        dest.writeInt(0);
        dest.writeString(costcoUrl());
    }

    if (costcoSizeLabel() == null) {
        dest.writeInt(1);
    } else {
        dest.writeInt(0);
        dest.writeString(costcoSizeLabel());
    }

    if (defaultSelectedSize() == null) {
        dest.writeInt(1);
    } else {
        dest.writeInt(0);
        dest.writeString(defaultSelectedSize());
    }

    dest.writeList(buyItemModels());

    if (ageListPersonas() == null) {
        dest.writeInt(1);
    } else {
        dest.writeInt(0);
        dest.writeString(ageListPersonas());
    }

    if (enableSmartLabel() == null) {
        dest.writeInt(1);
    } else {
        dest.writeInt(0);
        dest.writeString(enableSmartLabel());
    }

    if (smartLabelCTAIcon() == null) {
        dest.writeInt(1);
    } else {
        dest.writeInt(0);
        dest.writeString(smartLabelCTAIcon());
    }

    if(smartLabelCTALink() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(smartLabelCTALink());
    }
  }
}
