package com.talridex.huggiesrewards.deeplink.controller;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.talridex.huggiesrewards.deeplink.routes.CheckinRoute;
import com.talridex.huggiesrewards.deeplink.routes.EarnRoute;
import com.talridex.huggiesrewards.deeplink.routes.GalleryRoute;
import com.talridex.huggiesrewards.deeplink.routes.HistoryRoute;
import com.talridex.huggiesrewards.deeplink.routes.LoyaltyCardsRoute;
import com.talridex.huggiesrewards.deeplink.routes.PendingReceiptsHistoryRoute;
import com.talridex.huggiesrewards.deeplink.routes.ReceiptUploadRoute;
import com.talridex.huggiesrewards.deeplink.routes.RedeemRoute;
import com.talridex.huggiesrewards.deeplink.routes.ReferAFriendRoute;
import com.talridex.huggiesrewards.deeplink.routes.RegistrationRoute;
import com.talridex.huggiesrewards.deeplink.routes.UriRoute;
import com.talridex.huggiesrewards.ui.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public final class UriRouter {
    private static final String TAG = UriRouter.class.getSimpleName();
    private static final List<String> SUPPORTED_HOST_LIST;
    /**
     * Keys are each route's path lower-cased; values are single shared route instances used for
     * every call.
     */
    private static final Map<String, UriRoute> URI_ROUTE_MAP;

    static {
        List<String> hostList = new ArrayList<>();
        hostList.add("huggies.com");
        hostList.add("www.huggies.com");
        SUPPORTED_HOST_LIST = Collections.unmodifiableList(hostList);

        // If two routes report the same lower-cased path, put keeps the later one, so the order of
        // these calls decides which route wins.
        Map<String, UriRoute> uriRouteMap = new HashMap<>();
        addUriRoute(uriRouteMap, new EarnRoute());
        addUriRoute(uriRouteMap, new RedeemRoute());
        addUriRoute(uriRouteMap, new CheckinRoute());
        addUriRoute(uriRouteMap, new HistoryRoute());
        addUriRoute(uriRouteMap, new PendingReceiptsHistoryRoute());
        addUriRoute(uriRouteMap, new ReceiptUploadRoute());
        addUriRoute(uriRouteMap, new ReferAFriendRoute());
        addUriRoute(uriRouteMap, new LoyaltyCardsRoute());
        addUriRoute(uriRouteMap, new RegistrationRoute());
        addUriRoute(uriRouteMap, new GalleryRoute());
        URI_ROUTE_MAP = Collections.unmodifiableMap(uriRouteMap);
    }

    /**
     * Lower-casing with Locale.US keeps keys independent of the device locale, so an uppercase "I"
     * still maps to "i" on a Turkish-locale device.
     */
    private static Map<String, UriRoute> addUriRoute(Map<String, UriRoute> uriRouteMap, UriRoute uriRoute)  {
        uriRouteMap.put(uriRoute.getPath().toLowerCase(Locale.US), uriRoute);
        return uriRouteMap;
    }

    /**
     * Returns null both for URIs that fail canHandleUri and for a null URI; callers treat null as
     * "use the fallback".
     */
    private UriRoute getUriRoute(Uri deepLinkUri) {
        if (!canHandleUri(deepLinkUri)) {
            return null;
        }
        // Safe to dereference because canHandleUri has already confirmed the last segment is
        // non-null and present in the map.
        return URI_ROUTE_MAP.get(deepLinkUri.getLastPathSegment().toLowerCase(Locale.US));
    }

    /**
     * A null route sends the URI to the generic view intent instead, so a non-matching web link
     * may still open in a browser.
     */
    private boolean handleUri(Activity context, Uri deepLinkUri, UriRoute uriRoute, BaseFragment.Listener listener) {
        if (uriRoute != null) {
            return uriRoute.handleUri(context, deepLinkUri, listener);
        } else {
            return launchUnhandledUri(context, deepLinkUri);
        }
    }

    /**
     * Catching Throwable covers ActivityNotFoundException and anything else startActivity throws;
     * the result is false rather than a crash.
     */
    private boolean launchUnhandledUri(Activity context, Uri deepLinkUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(deepLinkUri);
        try {
            context.startActivity(intent);
            return true;
        } catch (Throwable t) {
            Log.e(TAG, "Device cannot launch Uri: " + deepLinkUri.toString());
            return false;
        }
    }

    public boolean canHandleUri(Uri deepLinkUri) {
        if (deepLinkUri == null) {
            return false;
        } else if (SUPPORTED_HOST_LIST.contains(deepLinkUri.getHost()) && deepLinkUri.getLastPathSegment() != null
                && URI_ROUTE_MAP.containsKey(deepLinkUri.getLastPathSegment().toLowerCase(Locale.US))) {
            //URI uses the correct host and supports the route
            UriRoute uriRoute = URI_ROUTE_MAP.get(deepLinkUri.getLastPathSegment().toLowerCase(Locale.US));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Unlike the Uri lookup, this key is not lower-cased, so "earn" finds EarnRoute but "Earn"
     * returns null.
     */
    public UriRoute getUriRoute(String key) {
        return URI_ROUTE_MAP.get(key);
    }

    /**
     * The route lookup runs first; its result (possibly null) picks between the route and the
     * fallback.
     */
    public boolean handleUri(Activity context, Uri deepLinkUri, BaseFragment.Listener listener) {
        return handleUri(context, deepLinkUri, getUriRoute(deepLinkUri), listener);
    }

    /**
     * A null or empty string returns false immediately, without trying the fallback intent.
     */
    public boolean handleUri(Activity context, String deepLinkUriString, BaseFragment.Listener listener) {
        if (TextUtils.isEmpty(deepLinkUriString)) {
            return false;
        } else {
            return handleUri(context, Uri.parse(deepLinkUriString), listener);
        }
    }
}
