/*
 * Looks up online retailers for a product code through either Channel Advisor or Smart Commerce
 * and flattens each response into a list of OnlineProduct values. Both public methods resolve the
 * current locale and take that locale's key from a fixed four-entry table. Each then publishes the
 * service call once, splits it into success and error branches by HTTP success, merges and replays
 * them, and connects before returning. The Channel Advisor path keeps only in-stock retailers,
 * while the Smart Commerce path keeps every retailer and copies its stock flag.
 */
package com.talridex.huggiesrewards.domain.buy;

import com.talridex.huggiesrewards.data.api.ChannelAdvisorService;
import com.talridex.huggiesrewards.data.api.SCEndpointCA;
import com.talridex.huggiesrewards.data.api.SCEndpointUS;
import com.talridex.huggiesrewards.data.api.SmartCommerceService;
import com.talridex.huggiesrewards.data.api.model.ChannelAdvisorProduct;
import com.talridex.huggiesrewards.data.api.model.ChannelAdvisorResponse;
import com.talridex.huggiesrewards.data.api.model.ChannelAdvisorRetailer;
import com.talridex.huggiesrewards.data.api.model.SmartCommerceApiBody;
import com.talridex.huggiesrewards.data.api.model.SmartCommerceResponse;
import com.talridex.huggiesrewards.data.api.model.SmartCommerceRetailers;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.Results;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;
import com.talridex.huggiesrewards.util.retrofit.HttpResults;
import com.talridex.huggiesrewards.util.rx.Funcs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;
import rx.observables.ConnectableObservable;

public class GetRetailersUsecase {

    /**
     * API keys used to fetch retailers from Channel Advisor, mapped per supported locale.
     */
    private static final String API_KEY_EN_US = "YOUR_CHANNEL_ADVISOR_API_KEY_US";
    /**
     * Holds the same string as API_KEY_EN_US, so both US locales query with one key.
     */
    private static final String API_KEY_ES_US = "YOUR_CHANNEL_ADVISOR_API_KEY_US";
    private static final String API_KEY_FR_CA = "YOUR_CHANNEL_ADVISOR_API_KEY_FR_CA";
    private static final String API_KEY_EN_CA = "YOUR_CHANNEL_ADVISOR_API_KEY_EN_CA";

    /**
     * Keys are Locale objects built from language and country only, and Locale equality also
     * compares variant and script. A resolved locale therefore matches only when those are absent
     * and its language and country agree; any other locale makes get return null. The table is
     * wrapped unmodifiable after filling.
     */
    private static final Map<Locale, String> LOCALE_API_KEY_MAP;
    static {
        Map<Locale, String> localeAPIKeyMap = new HashMap<>();
        localeAPIKeyMap.put(new Locale("en", "US"), API_KEY_EN_US);
        localeAPIKeyMap.put(new Locale("es", "US"), API_KEY_ES_US);
        localeAPIKeyMap.put(new Locale("en", "CA"), API_KEY_EN_CA);
        localeAPIKeyMap.put(new Locale("fr", "CA"), API_KEY_FR_CA);
        LOCALE_API_KEY_MAP = Collections.unmodifiableMap(localeAPIKeyMap);
    }


    /**
     * API keys used to fetch retailers from Smart Commerce, mapped per supported locale.
     */
    private static final String SC_API_KEY_EN_US = "YOUR_SMART_COMMERCE_API_KEY_US";
    /**
     * The two US entries share one Smart Commerce key and the two Canadian entries share another.
     */
    private static final String SC_API_KEY_ES_US = "YOUR_SMART_COMMERCE_API_KEY_US";
    private static final String SC_API_KEY_FR_CA = "YOUR_SMART_COMMERCE_API_KEY_CA";
    private static final String SC_API_KEY_EN_CA = "YOUR_SMART_COMMERCE_API_KEY_CA";

    private static final String SC_EC_ENDPOINT = "YOUR_SMART_COMMERCE_ENDPOINT_ID";

    /**
     * Covers the same four locales as LOCALE_API_KEY_MAP, with the same null result for any other
     * locale.
     */
    private static final Map<Locale, String> SC_LOCALE_API_KEY_MAP;
    static {
        Map<Locale, String> localeAPIKeyMap = new HashMap<>();
        localeAPIKeyMap.put(new Locale("en", "US"), SC_API_KEY_EN_US);
        localeAPIKeyMap.put(new Locale("es", "US"), SC_API_KEY_ES_US);
        localeAPIKeyMap.put(new Locale("en", "CA"), SC_API_KEY_EN_CA);
        localeAPIKeyMap.put(new Locale("fr", "CA"), SC_API_KEY_FR_CA);
        SC_LOCALE_API_KEY_MAP = Collections.unmodifiableMap(localeAPIKeyMap);
    }

    private final ChannelAdvisorService mChannelAdvisorService;
    private final HttpResultToThrowable mHttpResultToThrowable;
    private final LocaleResolver mLocaleResolver;
    private final SmartCommerceService mSmartCommerceService;
    /**
     * Endpoint ids sent in the Smart Commerce request body; getRetailersSmartCommerce picks one of
     * them from the resolved locale's country.
     */
    private final String mSCEndpointCA;
    private final String mSCEndpointUS;


    public GetRetailersUsecase(ChannelAdvisorService channelAdvisorService,
                               HttpResultToThrowable httpResultToThrowable,
                               LocaleResolver localeResolver,
                               SmartCommerceService smartCommerceService,
                               @SCEndpointCA String scEndpointCA,
                               @SCEndpointUS String scEndpointUS) {
        this.mChannelAdvisorService = channelAdvisorService;
        this.mHttpResultToThrowable = httpResultToThrowable;
        this.mLocaleResolver = localeResolver;
        this.mSmartCommerceService = smartCommerceService;
        this.mSCEndpointCA = scEndpointCA;
        this.mSCEndpointUS = scEndpointUS;
    }

    /**
     * Returns the in-stock retailers for the given stock keeping unit in the current locale.
     *
     * @param stockKeepingUnit : UPC/Model Code for which the Retailers needs to be retrieved
     */
    public Observable<Result<List<OnlineProduct>>> getRetailers(String stockKeepingUnit) {
        // An unsupported locale gives a null key, which is passed to the service as is.
        String locale_API_Key = LOCALE_API_KEY_MAP.get(mLocaleResolver.resolveLocale());
        ConnectableObservable<retrofit2.adapter.rxjava.Result<ChannelAdvisorResponse>> publish =
                mChannelAdvisorService.getRetailers(stockKeepingUnit, locale_API_Key).publish();

        Observable<Result<List<OnlineProduct>>> success = publish
                .filter(HttpResults.<ChannelAdvisorResponse>isSuccessful())
                .map(new Func1<retrofit2.adapter.rxjava.Result<ChannelAdvisorResponse>, List<OnlineProduct>>() {
                    @Override
                    public List<OnlineProduct> call(retrofit2.adapter.rxjava.Result<ChannelAdvisorResponse> channelAdvisorResponseResult) {
                        return getRetailers(channelAdvisorResponseResult
                                .response().body()
                                .products());
                    }
                })
                .map(Results.<List<OnlineProduct>>toValueResult());

        // HTTP failures become an error Result carrying the Throwable from mHttpResultToThrowable,
        // not an onError.
        Observable<Result<List<OnlineProduct>>> failure = publish
                .filter(Funcs.not(HttpResults.<ChannelAdvisorResponse>isSuccessful()))
                .map(mHttpResultToThrowable)
                .map(Results.<List<OnlineProduct>>toErrorResult());
        // Attached before connect(); replays the answer to a caller that subscribes after it.
        final Observable<Result<List<OnlineProduct>>> replayed = Observable.merge(success, failure).replay().autoConnect(0);
        // One connect means one request, whose single response feeds exactly one of the two
        // branches.
        publish.connect();
        return replayed;
    }

    /**
     * Flattens products and their retailers in order, skipping retailers that are not in stock.
     * Each entry joins the product's model code and description with the retailer's name, logo,
     * price, currency and link. Two products with three and one in-stock retailers give four
     * entries, and an empty product list gives an empty list.
     */
    private List<OnlineProduct> getRetailers(List<ChannelAdvisorProduct> products) {
        List<OnlineProduct> retailers = new ArrayList<>();
        for (ChannelAdvisorProduct channelAdvisorProduct : products) {
            for (ChannelAdvisorRetailer channelAdvisorRetailer : channelAdvisorProduct.retailers()) {
                if (channelAdvisorRetailer.isInStock()) {
                    OnlineProduct onlineProduct = OnlineProduct.builder()
                            .retailerDisplayName(channelAdvisorRetailer.displayName())
                            .retailerLogoUrl(channelAdvisorRetailer.logoUrl())
                            .ean(channelAdvisorProduct.modelCode())
                            .productDisplayName(channelAdvisorProduct.description())
                            .priceFormatted(channelAdvisorRetailer.priceFormatted())
                            .currencySymbol(channelAdvisorRetailer.currencySymbol())
                            .deepLinkUrl(channelAdvisorRetailer.deeplinkUrl())
                            .build();
                    retailers.add(onlineProduct);
                }
            }
        }
        return retailers;
    }

    /**
     * Takes the locale's key from SC_LOCALE_API_KEY_MAP, compares the resolved country against
     * that of en-US and es-US to choose the US or CA endpoint id, and posts it with the product
     * code. Results follow the same success and error split as getRetailers.
     */
    public Observable<Result<List<OnlineProduct>>> getRetailersSmartCommerce(String stockKeepingUnit) {
        String locale_API_Key = SC_LOCALE_API_KEY_MAP.get(mLocaleResolver.resolveLocale());
        String scEndpoint;
        Locale eu = new Locale("en", "US");
        Locale es = new Locale("es", "US");
        Locale enlocale = mLocaleResolver.resolveLocale();

        scEndpoint = eu.getCountry() == enlocale.getCountry() || es.getCountry() == enlocale.getCountry()
                ? mSCEndpointUS : mSCEndpointCA;
        ConnectableObservable<retrofit2.adapter.rxjava.Result<SmartCommerceResponse>> publish =
                mSmartCommerceService.getRetailers(locale_API_Key, new SmartCommerceApiBody(scEndpoint, stockKeepingUnit)).publish();

        Observable<Result<List<OnlineProduct>>> success = publish
                .filter(HttpResults.<SmartCommerceResponse>isSuccessful())
                .map(new Func1<retrofit2.adapter.rxjava.Result<SmartCommerceResponse>, List<OnlineProduct>>() {
                    @Override
                    public List<OnlineProduct> call(retrofit2.adapter.rxjava.Result<SmartCommerceResponse> channelAdvisorResponseResult) {
                        return getRetailersSmartCommerce(channelAdvisorResponseResult
                                .response().body()
                                .retailers());
                    }
                })
                .map(Results.<List<OnlineProduct>>toValueResult());

        Observable<Result<List<OnlineProduct>>> failure = publish
                .filter(Funcs.not(HttpResults.<SmartCommerceResponse>isSuccessful()))
                .map(mHttpResultToThrowable)
                .map(Results.<List<OnlineProduct>>toErrorResult());
        // Attached before connect(); replays the answer to a caller that subscribes after it.
        final Observable<Result<List<OnlineProduct>>> replayed = Observable.merge(success, failure).replay().autoConnect(0);
        publish.connect();
        return replayed;
    }

    /**
     * Maps every retailer without filtering on stock, copying through the in-stock flag, price,
     * cart link and formatted logo URL. replace swaps every occurrence of "svg" anywhere in the
     * logo URL, not only in the extension, so a URL ending in logo.svg ends in logo.jpg.
     */
    private List<OnlineProduct> getRetailersSmartCommerce(List<SmartCommerceRetailers> smartCommerceRetailers) {
        List<OnlineProduct> retailers = new ArrayList<>();
        for (SmartCommerceRetailers products : smartCommerceRetailers) {
            String logoURL = products.retailerLogoURL().replace("svg", "jpg");
            OnlineProduct onlineProduct = OnlineProduct.builder()
                    .retailerDisplayName(products.retailerName())
                    .retailerLogoUrl(logoURL)
                    .retailerFormattedLogoUrl(products.retailerFormattedLogoURL())
                    .ean(products.upc())
                    .productDisplayName(products.productDisplayName())
                    .priceFormatted(products.priceFormatted())
                    .currencySymbol(products.currencySymbol())
                    .deepLinkUrl(products.deepLinkUrl())
                    .cartLinkUrl(products.cartLinkUrl())
                    .price(products.price())
                    .isInStock(products.isInStock())
                    .build();
            retailers.add(onlineProduct);
        }
        return retailers;
    }
}
