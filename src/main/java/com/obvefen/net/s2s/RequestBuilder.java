/*
 * Collects the pieces of one HTTP request (URL template, method, query parameters, headers, body
 * and an identifying tag) through chained setters, then turns them into a final URL string and a
 * body string. baseURL fills the URL placeholders from the current Session, adds a timestamp
 * parameter and appends a query string made by recursively flattening the parameter map. buildBody
 * serializes the body with Gson, depending on the method. The URL template must be set before
 * baseURL is called, and baseURL writes into the same map object that setParams supplied.
 */
package com.obvefen.net.s2s;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.obvefen.core.Session;
import com.obvefen.net.http.HttpClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;

public final class RequestBuilder {

    private Object body;
    private HttpClient.Method method;
    private String _url;
    private Map<String, Object> params = new HashMap<>();
    private Headers.Builder headers = new Headers.Builder();
    private final Gson gson = new Gson();
    /**
     * Identifies the request for the caller; it is kept as given, possibly null, and only handed
     * back through getTag.
     */
    private final RequestProcessor.RequestTag tag;

    public RequestBuilder(RequestProcessor.RequestTag tag) {
        this.tag = tag;
    }

    /**
     * Turns one parameter into key=value strings by recursion: a List adds [] to the name for each
     * item, a Map adds [key] for each entry, null gives an empty value, and anything else uses its
     * toString. Example: name "f" with {x: [1, 2]} gives "f[x][]=1" and "f[x][]=2"; an empty List
     * or Map gives no pair at all.
     */
    private List<String> flattenParam(String name, Object value) {
        List<String> list = new ArrayList<>();
        String pair;
        if (value == null) {
            pair = String.format("%s=", name);
        } else {
            if (value instanceof List) {
                for (Object item : (List) value) {
                    List<String> items = flattenParam(name + "[]", item);
                    if (items.size() > 0) {
                        list.addAll(items);
                    }
                }
                return list;
            }
            if (value instanceof Map) {
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                    List<String> items = flattenParam(String.format("%s[%s]", name, entry.getKey()), entry.getValue());
                    if (items.size() > 0) {
                        list.addAll(items);
                    }
                }
                return list;
            }
            pair = name + "=" + value;
        }
        list.add(pair);
        return list;
    }

    /**
     * Joins the flattened pairs of every entry with '&'; pair order follows the map's iteration
     * order, and an empty map yields an empty string.
     */
    private String buildQuery(Map<String, Object> queryParams) {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, Object> entry : queryParams.entrySet()) {
            list.addAll(flattenParam(entry.getKey(), entry.getValue()));
        }
        if (Log.isLoggable("ObveFen.URLBuilder", Log.DEBUG)) {
            Log.d("ObveFen.URLBuilder", TextUtils.join("&", list));
        }
        return TextUtils.join("&", list);
    }

    public final RequestBuilder setUrl(String url) {
        this._url = url;
        return this;
    }

    public final RequestBuilder setMethod(HttpClient.Method method) {
        this.method = method;
        return this;
    }

    public final RequestBuilder setHeaders(Headers.Builder headers) {
        this.headers = headers;
        return this;
    }

    public final RequestBuilder setBody(Object body) {
        this.body = body;
        return this;
    }

    /**
     * Adds a parameter for the appropriate call
     * @param key of the field
     * @param value of the field
     */
    public final void putParam(String key, Object value) {
        // Recreates the map in case setParams was given null.
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(key, value);
    }

    /**
     * Builds the URL for the request
     * @return the fully built URL containing the
     * host and appid, login_host if present,
     * and the query parameters, or null if the URL cannot be built
     */
    public final String baseURL() throws IllegalArgumentException {
        // The :host and :appid placeholders are replaced by the session's server host and app id;
        // a null template, host or app id makes the method log and return null instead of a URL.
        String host = Session.getSession().getServerHost();
        String appId = Session.getSession().getConfig().getAppId();
        String loginHost = Session.getLoginHost();
        String url = _url;
        if (url != null && host != null && appId != null) {
            String builtUrl = url.replace(":host", host).replace(":appid", appId);
            // A template that needs :login_host while the session has none cannot be built, so
            // this throws rather than leave the placeholder in the URL.
            if (loginHost == null) {
                if (_url.contains(":login_host")) {
                    throw new IllegalArgumentException();
                }
            } else {
                builtUrl = builtUrl.replace(":login_host", loginHost);
            }
            if (params == null) {
                params = new HashMap<>();
            }
            // Every build stores the current time in milliseconds as "ts", overwriting any earlier
            // value, so building twice gives different URLs. Example: template
            // ":host/v1/:appid/items" with host "h" and app id "a1" gives "h/v1/a1/items?ts=..."
            // plus the other parameters.
            params.put("ts", String.format(Locale.getDefault(), "%d", Long.valueOf(new Date().getTime())));
            String query = buildQuery(params);
            if (Log.isLoggable("ObveFen.URLBuilder", Log.DEBUG)) {
                Log.d("ObveFen.URLBuilder", String.format(">>>>> :%s", query));
            }
            return query != null && !query.isEmpty() ? String.format("%s?%s", builtUrl, query) : builtUrl;
        }
        Log.e("ObveFen.URLBuilder",
                String.format(Locale.US, "Cannot build url! _url: %s, host: %s, appid: %s", _url, host, appId));
        return null;
    }

    /**
     * Builds the body of the request
     *
     * @return the body as JSON if using POST or PUT, null if using GET, and "{}" otherwise
     */
    public final String buildBody() {
        // Only POST and PUT with a non-null body are serialized; a Gson failure is logged and
        // falls through to the defaults below, so such a request sends "{}" instead of its body.
        if (body != null) {
            if (method == HttpClient.Method.POST || method == HttpClient.Method.PUT) {
                try {
                    if (Log.isLoggable("ObveFen.URLBuilder", Log.DEBUG)) {
                        Log.d("ObveFen.URLBuilder", body.getClass().getName() + ":" + body.getClass().getSimpleName());
                    }
                    return gson.toJson(body);
                } catch (Throwable localObject) {
                    Log.e("ObveFen.URLBuilder", localObject.getMessage());
                }
            }
        }

        // GET gets no body at all; every other case, including POST without a body and DELETE with
        // one, sends an empty JSON object.
        if (method == HttpClient.Method.GET) {
            return null;
        }
        return "{}";
    }

    public final RequestProcessor.RequestTag getTag() {
        return tag;
    }

    public final Object getBody() {
        return this.body;
    }

    public final Headers.Builder getHeaders() {
        return this.headers;
    }

    public final HttpClient.Method getMethod() {
        return this.method;
    }

    public final RequestBuilder setParams(Map<String, Object> params) {
        this.params = params;
        return this;
    }
}
