/*
 * Keeps only the product lines that can be shown. A line needs a name, an image URL and a
 * description, and then either a Costco image URL if it is a Costco line, or at least one usable
 * product if it is not. getFilteredProductLines walks the input and asks isInValidProductLine
 * about each line. That check hands off to the Costco and per-product helpers.
 */
package com.talridex.huggiesrewards.ui.buy;

import android.text.TextUtils;

import com.talridex.huggiesrewards.domain.buy.Product;
import com.talridex.huggiesrewards.domain.buy.ProductLine;
import com.talridex.huggiesrewards.domain.buy.ProductType;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters out invalid product lines.
 */
public class InvalidItemFilter {

    /**
     * Returns a new list in input order and leaves the input untouched. An empty input gives an
     * empty result.
     */
    public static List<ProductLine> getFilteredProductLines(List<ProductLine> productLines) {
        List<ProductLine> validProductLines = new ArrayList<>();
        for (ProductLine productLine : productLines) {
            if (isInValidProductLine(productLine)) {
                continue;
            }
            validProductLines.add(productLine);
        }

        return validProductLines;
    }

    private static boolean isValidWipe(Product product) {
        return !TextUtils.isEmpty(product.ean())
                && !TextUtils.isEmpty(product.name())
                && !TextUtils.isEmpty(product.imageUrl());
    }

    private static boolean hasAnyValidProduct(ProductLine productLine) {
        List<Product> products = productLine.products();

        for (Product product : products) {
            // && binds tighter than ||, so this reads as (WIPE and a valid wipe) or (DIAPER and a
            // valid diaper). A line of any other type never matches, so it counts as having no
            // valid product and is dropped.
            if (productLine.productType() == ProductType.WIPE
                    && isValidWipe(product)
                    || productLine.productType() == ProductType.DIAPER
                    && isValidDiaper(product)) {
                return true;
            }
        }

        return false;
    }

    private static boolean isInValidCostcoProductLine(ProductLine productLine) {
        return TextUtils.isEmpty(productLine.costcoImageUrl());
    }

    /**
     * Costco lines skip the per-product check entirely. For example, a Costco line with an empty
     * product list but a costcoImageUrl is kept, while a non-Costco line with no valid product is
     * dropped.
     */
    private static boolean isInValidProductLine(ProductLine productLine) {
        return TextUtils.isEmpty(productLine.name())
                || TextUtils.isEmpty(productLine.imageUrl())
                || TextUtils.isEmpty(productLine.description())
                || (productLine.isCostcoProduct()
                ? isInValidCostcoProductLine(productLine) : !hasAnyValidProduct(
                productLine));
    }

    /**
     * Diapers need only an EAN and a name; unlike wipes, no image URL is required.
     */
    private static boolean isValidDiaper(Product product) {
        return !TextUtils.isEmpty(product.ean()) && !TextUtils.isEmpty(product.name());
    }

}
