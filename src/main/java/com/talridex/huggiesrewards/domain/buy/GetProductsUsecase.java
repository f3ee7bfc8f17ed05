/*
 * Fetches content from the Sitecore service and turns it into domain values: catalogue product
 * lines, an email-verify flag string, an HMBY flag string and app-update alert data. Each public
 * method follows the same pattern. The service call is published once, split into a success branch
 * and a failure branch by HTTP success, then merged, replayed and connected before the method
 * returns, so the service observable is subscribed when the method is called rather than when the
 * caller subscribes. Product lines come from a flat, ordered item list that is grouped into
 * header-plus-children runs and then read field by field by field name.
 */
package com.talridex.huggiesrewards.domain.buy;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talridex.huggiesrewards.data.api.Sitecore;
import com.talridex.huggiesrewards.data.api.SitecoreService;
import com.talridex.huggiesrewards.data.api.model.AppUpdateAlertData;
import com.talridex.huggiesrewards.data.api.model.SiteCoreEmailResponse;
import com.talridex.huggiesrewards.data.api.model.SitecoreCategory;
import com.talridex.huggiesrewards.data.api.model.SitecoreField;
import com.talridex.huggiesrewards.data.api.model.SitecoreItem;
import com.talridex.huggiesrewards.data.api.model.SitecoreResponse;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.ui.buy.InvalidItemFilter;
import com.talridex.huggiesrewards.util.Results;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;
import com.talridex.huggiesrewards.util.retrofit.HttpResults;
import com.talridex.huggiesrewards.util.rx.Funcs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import retrofit2.adapter.rxjava.Result;

import rx.Observable;
import rx.functions.Func1;
import rx.observables.ConnectableObservable;

public final class GetProductsUsecase {

    private final SitecoreService sitecoreService;
    private final HttpResultToThrowable httpResultToThrowable;
    private final LocaleResolver localeResolver;
    /**
     * Prefix that appendBaseURL joins to non-empty image paths; the two strings are concatenated
     * exactly as given, so any separator must already be in one of them.
     */
    private final String mSitecoreBaseUrl;

    public GetProductsUsecase(SitecoreService sitecoreService, HttpResultToThrowable httpResultToThrowable,
                              LocaleResolver localeResolver, @Sitecore String sitecoreBaseUrl) {
        this.sitecoreService = sitecoreService;
        this.httpResultToThrowable = httpResultToThrowable;
        this.localeResolver = localeResolver;
        this.mSitecoreBaseUrl = sitecoreBaseUrl;
    }

    /**
     * Requests items for the resolved locale in Sitecore's lowercase tag form and emits one
     * Result. On HTTP success it is a value result with the grouped, filtered product lines;
     * otherwise it is an error result built by httpResultToThrowable. The two filters use a
     * predicate and its negation, so exactly one branch passes the single response.
     */
    public Observable<com.talridex.huggiesrewards.util.Result<List<ProductLine>>> getProductLines() {
        ConnectableObservable<Result<SitecoreResponse>> products = sitecoreService
                .getProducts(getSitecoreFormatLocale(localeResolver.resolveLocale())).publish();
        Observable<com.talridex.huggiesrewards.util.Result<List<ProductLine>>> success = products
                .filter(HttpResults.<SitecoreResponse>isSuccessful()).map(new Func1<Result<SitecoreResponse>, List<ProductLine>>() {
                    @Override
                    public List<ProductLine> call(Result<SitecoreResponse> sitecoreResponseResult) {
                        return getProductLines(sitecoreResponseResult);
                    }
                }).map(Results.<List<ProductLine>>toValueResult());
        // The failure is delivered as an error Result value rather than as an onError that would
        // terminate the stream.
        Observable<com.talridex.huggiesrewards.util.Result<List<ProductLine>>> failure = products
                .filter(Funcs.not(HttpResults.<SitecoreResponse>isSuccessful()))
                .map(httpResultToThrowable)
                .map(Results.<List<ProductLine>>toErrorResult());
        // Attached before connect(); replays the answer to a caller that subscribes after it.
        final Observable<com.talridex.huggiesrewards.util.Result<List<ProductLine>>> replayed = Observable.merge(success, failure).replay().autoConnect(0);
        // A single connect means one request, whose one response is seen by both filtered
        // branches.
        products.connect();
        return replayed;
    }

    /**
     * Groups the flat item list into runs: a DIAPERS or WIPES item closes the current run and
     * starts a new one, and every other item joins the run in progress. For example, [DIAPERS a,
     * SIZES b, SIZES c, WIPES d, e] gives two runs: a with children b and c, and d with child e.
     * Items before the first DIAPERS or WIPES item form a run of their own, headed by whichever
     * item comes first. An empty list yields no runs.
     */
    private List<ProductLine> getProductLines(Result<SitecoreResponse> sitecoreResponseResult) {
        List<SitecoreItem> items = sitecoreResponseResult.response().body().result().items();
        List<ProductLine> productsLine = new ArrayList<>();
        List<SitecoreItem> currentItems = new ArrayList<>();

        for (SitecoreItem item : items) {
            if (item.category() == SitecoreCategory.DIAPERS
                    || item.category() == SitecoreCategory.WIPES) {
                // The size check stops a header that arrives first from emitting an empty run
                // ahead of it.
                if (currentItems.size() > 0) {
                    productsLine.add(BuildProductLineItem(currentItems));
                    currentItems.clear();
                }
            }
            currentItems.add(item);
        }

        // Flushes the last run, which no later header would close.
        if (currentItems.size() > 0) {
            productsLine.add(BuildProductLineItem(currentItems));
            currentItems.clear();
        }
        // Filter for valid items only
        return InvalidItemFilter.getFilteredProductLines(productsLine);
    }


    /**
     * Builds one line from a run: the first item supplies the line's own fields and the rest
     * become its products. A header of any category other than DIAPERS, including the head of a
     * leading run, maps to ProductType.WIPE. The boolean flag read from the "1"-valued field is
     * true only when that value is exactly the string "1", so a missing field gives false.
     */
    private ProductLine BuildProductLineItem(List<SitecoreItem> items) {
        SitecoreItem sitecoreItem = items.get(0);
        int totalNumberOfItems = items.size();

        return ProductLine.builder()
                .productType(sitecoreItem.category() == SitecoreCategory.DIAPERS ? ProductType.DIAPER : ProductType.WIPE)
                .itemId(sitecoreItem.itemId())
                .name(parseFieldValue(sitecoreItem, "ProductName"))
                .description(parseFieldValue(sitecoreItem, "ProductIntroCopy"))
                .imageUrl(appendBaseURL(parseFieldImageUrl(sitecoreItem, "ProductMainImage")))
                .isCostcoProduct("1".equals(parseFieldValue(sitecoreItem, "IsCostco")))
                .costcoImageUrl(parseFieldValue(sitecoreItem, "CostcoURL"))
                .costcoSizeLabel(parseFieldValue(sitecoreItem, "ProductSubheadLabel"))
                .ageListPersonas(parseFieldAgeListPersonas(sitecoreItem, "AgeList"))
                .enableSmartlabel(parseFieldValue(sitecoreItem, "Enable Smart Label"))
                .smartLabelCTAIcon(parseFieldValue(sitecoreItem, "Smart Label CTA Icon"))
                .smartLabelCTALink(parseFieldNavigateUrl(sitecoreItem, "Smart Label CTA Link"))
                .products(getProductList(items.subList(1, totalNumberOfItems)))
                .build();
    }

    /**
     * Copies eagerly into a new list. This matters because the argument is a subList view of
     * currentItems, which the caller clears right after the line is built. A header-only run
     * passes an empty view and yields an empty list.
     */
    private List<Product> getProductList(List<SitecoreItem> items) {
        List<Product> products = new ArrayList<>();

        for (SitecoreItem item : items) {
            products.add(parseProduct(item));
        }
        return products;
    }

    /**
     * SIZES items are named by the size label of their ProductSize field and get no image. Every
     * other category is named by PackageTitle and gets PackageImage prefixed with the base URL.
     * Both read UPC as the EAN.
     */
    private Product parseProduct(SitecoreItem item) {

        Product mProduct;
        if (item.category() == SitecoreCategory.SIZES) {
            mProduct = Product.builder()
                    .name(parseFieldSizeLabel(item, "ProductSize"))
                    .ean(parseFieldValue(item, "UPC"))
                    .build();
        } else {
            mProduct = Product.builder()
                    .name(parseFieldValue(item, "PackageTitle"))
                    .ean(parseFieldValue(item, "UPC"))
                    .imageUrl(appendBaseURL(parseFieldImageUrl(item, "PackageImage")))
                    .build();
        }
        return mProduct;
    }

    /**
     * Each parseField helper looks up the field by name and reads one accessor from it, returning
     * null when the item has no field of that name.
     */
    @Nullable
    private String parseFieldValue(SitecoreItem item, String fieldName) {
        SitecoreField field = getSitecoreField(item, fieldName);
        return field == null ? null : field.value();
    }

    @Nullable
    private String parseFieldSizeLabel(SitecoreItem item, String fieldName) {
        SitecoreField field = getSitecoreField(item, fieldName);
        return field == null ? null : field.sizeLabel();

    }

    @Nullable
    private String parseFieldNavigateUrl(SitecoreItem item, String fieldName) {
        SitecoreField field = getSitecoreField(item, fieldName);
        return field == null ? null : field.navigateUrl();
    }

    @Nullable
    private String parseFieldImageUrl(SitecoreItem item, String fieldName) {
        SitecoreField field = getSitecoreField(item, fieldName);
        return field == null ? null : field.mediaUrl();
    }

    @Nullable
    private String parseFieldAgeListPersonas(SitecoreItem item, String fieldName) {
        SitecoreField field = getSitecoreField(item, fieldName);
        return field == null ? null : field.ageListPersonas();
    }

    /**
     * Matches on each field's name() rather than on the map key, scanning linearly and returning
     * the first match in the map's iteration order. The comparison is exact and case-sensitive, so
     * names such as "Enable Smart Label" must match including their spaces.
     */
    @Nullable
    private SitecoreField getSitecoreField(SitecoreItem item, String fieldName) {
        Collection<SitecoreField> fields = item.fieldMap().values();

        for (SitecoreField sitecoreField : fields) {
            if (sitecoreField.name().equals(fieldName)) {
                return sitecoreField;
            }
        }
        return null;
    }

    /**
     * Null and empty strings are returned unchanged, since TextUtils.isEmpty is true for both.
     */
    private String appendBaseURL(String imageURL) {
        String tempURL = imageURL;
        if (!TextUtils.isEmpty(imageURL)) {
            tempURL = new StringBuilder(mSitecoreBaseUrl).append(imageURL).toString();
        }
        return tempURL;
    }

    /**
     * For Locale("fr", "CA") this gives "fr-ca". A locale with no country gives the language
     * followed by a bare hyphen.
     */
    private String getSitecoreFormatLocale(Locale locale) {
        // Lowercase language-country tag, e.g. en-us
        return new StringBuilder()
                .append(locale.getLanguage())
                .append('-')
                .append(locale.getCountry())
                .toString().toLowerCase();
    }

    /**
     * Unlike getProductLines, an HTTP failure does not produce an error Result. The failure branch
     * emits the string "100" as a value result instead.
     */
    public Observable<com.talridex.huggiesrewards.util.Result<String>> getEmailVerifyFlag() {
        ConnectableObservable<Result<SiteCoreEmailResponse>> usedEmail = sitecoreService.getEditEmailVerifyFlag().publish();
        Observable<com.talridex.huggiesrewards.util.Result<String>> success = usedEmail
                .filter(HttpResults.<SiteCoreEmailResponse>isSuccessful()).map(new Func1<Result<SiteCoreEmailResponse>, String>() {
                    @Override
                    public String call(Result<SiteCoreEmailResponse> sitecoreResponseResult) {
                        return getEmailVerifyStatus(sitecoreResponseResult);
                    }
                }).map(Results.<String>toValueResult());
        Observable<com.talridex.huggiesrewards.util.Result<String>> failure = usedEmail
                .filter(Funcs.not(HttpResults.<SiteCoreEmailResponse>isSuccessful()))
                .map(new Func1<Result<SiteCoreEmailResponse>, String>() {
                    @Override
                    public String call(Result<SiteCoreEmailResponse> siteCoreEmailResponseResult) {
                        return "100";
                    }
                })
                .map(Results.<String>toValueResult());

        // Attached before connect(); replays the answer to a caller that subscribes after it.
        final Observable<com.talridex.huggiesrewards.util.Result<String>> replayed = Observable.merge(success, failure).replay().autoConnect(0);
        usedEmail.connect();
        return replayed;
    }

    /**
     * Reads the first entry of the field list. Concatenating with "" turns the value into text, so
     * a null value comes out as "null". An empty list makes get(0) throw
     * IndexOutOfBoundsException, which map sends downstream as onError.
     */
    private String getEmailVerifyStatus(Result<SiteCoreEmailResponse> sitecoreResponseResult) {
        SiteCoreEmailResponse responseBody = sitecoreResponseResult.response().body();
        String emailValue = "" + responseBody.emailresult().emailField().get(0).emailVerifyValue().emailValue().value();
        return emailValue;
    }

    /**
     * Same request pattern and "100" failure value as getEmailVerifyFlag, against the HMBY
     * endpoint.
     */
    public Observable<com.talridex.huggiesrewards.util.Result<String>> getHMBYFlag() {
        ConnectableObservable<Result<SiteCoreEmailResponse>> usedEmail = sitecoreService.getHMBYEnabledFlag().publish();
        Observable<com.talridex.huggiesrewards.util.Result<String>> success = usedEmail
                .filter(HttpResults.<SiteCoreEmailResponse>isSuccessful()).map(new Func1<Result<SiteCoreEmailResponse>, String>() {
                    @Override
                    public String call(Result<SiteCoreEmailResponse> sitecoreResponseResult) {
                        return getHMBYField(sitecoreResponseResult);
                    }
                }).map(Results.<String>toValueResult());
        Observable<com.talridex.huggiesrewards.util.Result<String>> failure = usedEmail
                .filter(Funcs.not(HttpResults.<SiteCoreEmailResponse>isSuccessful()))
                .map(new Func1<Result<SiteCoreEmailResponse>, String>() {
                    @Override
                    public String call(Result<SiteCoreEmailResponse> siteCoreEmailResponseResult) {
                        return "100";
                    }
                })
                .map(Results.<String>toValueResult());

        // Attached before connect(); replays the answer to a caller that subscribes after it.
        final Observable<com.talridex.huggiesrewards.util.Result<String>> replayed = Observable.merge(success, failure).replay().autoConnect(0);
        usedEmail.connect();
        return replayed;
    }

    /**
     * Takes the same path into the first field entry as getEmailVerifyStatus but reads
     * hmbyEnabledFlag; the same null-to-"null" and get(0) behaviour applies.
     */
    private String getHMBYField(Result<SiteCoreEmailResponse> sitecoreResponseResult) {
        SiteCoreEmailResponse responseBody = sitecoreResponseResult.response().body();
        String hmbyValue = "" + responseBody.emailresult().emailField().get(0).emailVerifyValue().hmbyEnabledFlag().value();
        return hmbyValue;
    }

    /**
     * On HTTP failure it emits a value result with alertType 0 and both versions "1.0.0" rather
     * than an error.
     */
    public Observable<com.talridex.huggiesrewards.util.Result<AppUpdateAlertData>> getappUpdateDetails() {
        ConnectableObservable<Result<SiteCoreEmailResponse>> appforceupdate = sitecoreService.getAppforceUpdateStatus().publish();
        Observable<com.talridex.huggiesrewards.util.Result<AppUpdateAlertData>> success = appforceupdate
                .filter(HttpResults.<SiteCoreEmailResponse>isSuccessful()).map(new Func1<Result<SiteCoreEmailResponse>, AppUpdateAlertData>() {
                    @Override
                    public AppUpdateAlertData call(Result<SiteCoreEmailResponse> sitecoreResponseResult) {
                        return getAppForceUpdateData(sitecoreResponseResult);
                    }
                }).map(Results.<AppUpdateAlertData>toValueResult());
        Observable<com.talridex.huggiesrewards.util.Result<AppUpdateAlertData>> failure = appforceupdate
                .filter(Funcs.not(HttpResults.<SiteCoreEmailResponse>isSuccessful()))
                .map(new Func1<Result<SiteCoreEmailResponse>, AppUpdateAlertData>() {
                    @Override
                    public AppUpdateAlertData call(Result<SiteCoreEmailResponse> siteCoreEmailResponseResult) {
                        return AppUpdateAlertData.Builder()
                                .alertType(0)
                                .appVersion("1.0.0")
                                .minVersion("1.0.0")
                                .build();
                    }
                })
                .map(Results.<AppUpdateAlertData>toValueResult());
        // Attached before connect(); replays the answer to a caller that subscribes after it.
        final Observable<com.talridex.huggiesrewards.util.Result<AppUpdateAlertData>> replayed = Observable.merge(success, failure).replay().autoConnect(0);
        appforceupdate.connect();
        return replayed;
    }

    /**
     * The alert type text goes through Integer.parseInt, so "2" gives 2. A null value, which
     * concatenation turns into "null", or any other non-numeric text throws NumberFormatException,
     * and map delivers that to subscribers as onError.
     */
    private AppUpdateAlertData getAppForceUpdateData(Result<SiteCoreEmailResponse> sitecoreResponseResult) {
        SiteCoreEmailResponse responseBody = sitecoreResponseResult.response().body();
        String updateAlertType = "" + responseBody.emailresult().emailField().get(0).emailVerifyValue().appUpdateAlertType().value();
        String updateAppminVersion = "" + responseBody.emailresult().emailField().get(0).emailVerifyValue().minAppVersion().value();
        String updateAppVersion = "" + responseBody.emailresult().emailField().get(0).emailVerifyValue().appStoreVersion().value();
        return AppUpdateAlertData.Builder()
                .alertType(Integer.parseInt(updateAlertType))
                .minVersion(updateAppminVersion)
                .appVersion(updateAppVersion)
                .build();
    }
}
