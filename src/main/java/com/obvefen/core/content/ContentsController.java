/*
 * Fetches content items from the server and reports them to a ContentsListener. Each fetch method
 * builds a GET request with a locale parameter and passes it to getHttp with a CONTENT_KINDS tag.
 * The single-item fetches also attach their ID in a keepAround map. baseURL later reads that tag
 * and keepAround map to pick the URL template. When the response returns, onComplete parses the
 * JSON into a ContentsResponse and routes it by tag to onContentsFetched or
 * onSingleContentFetched; error paths go to onFailure.
 */
package com.obvefen.core.content;

import android.util.Log;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.content.data.Content;
import com.obvefen.api.generic.HttpRequestBuilder;
import com.obvefen.core.api.ApiController;
import com.obvefen.core.api.ApiController.ControllerListener;
import com.obvefen.core.api.ApiController.ResponseErrors;
import com.obvefen.core.api.ApiResponse;
import com.obvefen.core.content.impl.ContentImpl;
import com.obvefen.net.http.HttpClient;
import com.obvefen.net.http.HttpRequest;
import com.obvefen.net.http.HttpResponse;
import com.obvefen.net.s2s.RequestBuilder;
import com.obvefen.net.s2s.RequestProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ContentsController extends ApiController {

    /**
     * Tags passed to getHttp and seen again in baseURL and onComplete; each value selects both the
     * URL template and how the response body is parsed.
     */
    public enum CONTENT_KINDS implements RequestProcessor.RequestTag {
        FETCH_CONTENTS,
        FETCH_SINGLE_CONTENT,
        FETCH_SINGLE_EXTERNAL_CONTENT
    }

    /**
     * Chooses the URL template from the request's tag. The single-content templates fill %s from
     * the keepAround map the fetch method attached, so FETCH_SINGLE_CONTENT with keepAround {id:
     * "42"} yields ":host/api/v1/apps/:appid/internal/contents/42", with :host and :appid left in
     * the string as written. A tag outside CONTENT_KINDS leaves the URL unset.
     */
    @Override
    public final void baseURL(RequestBuilder builder, Map keepAround) {
        if (builder.getTag().equals(CONTENT_KINDS.FETCH_CONTENTS)) {
            builder.setUrl(":host/api/v1/apps/:appid/contents");
        } else if (builder.getTag().equals(CONTENT_KINDS.FETCH_SINGLE_CONTENT) ) {
            builder.setUrl(String.format(":host/api/v1/apps/:appid/internal/contents/%s", keepAround.get("id")));
        } else if (builder.getTag().equals(CONTENT_KINDS.FETCH_SINGLE_EXTERNAL_CONTENT) ) {
            builder.setUrl(String.format(":host/api/v1/apps/:appid/external/contents/%s", keepAround.get("externalID")));
        }
    }

    public ContentsController(ControllerListener listener) {
        super(listener);
    }

    /**
     * This method sends an HTTP request to retrieve the contents.
     *
     * @param placement placement to filter by, or null
     * @param limit maximum number of contents, ignored unless positive
     * @param page page to fetch, ignored unless positive
     */
    public final ObveFenError fetchContents(final String placement, final int limit, final int page) {
        // full_data and locale are sent on every list request; the optional filters below are
        // added only when meaningful. For example placement "home", limit 10 and page 0 give
        // full_data, locale, placement=home and limit="10", with no page key.
        final Map<String, Object> params = new HashMap<String, Object>() {
            {
                put("full_data", "true");
                put("locale", getLocaleString());
            }
        };

        if(placement != null) {
            params.put("placement", placement);
        }

        // Numbers are sent as strings; a zero or negative value is dropped by leaving the key out
        // rather than sending it.
        if(limit > 0) {
            params.put("limit", String.valueOf(limit));
        }

        if(page > 0) {
            params.put("page", String.valueOf(page));
        }

        // The request is only handed off here; results arrive later through onComplete or
        // onRequestFailed, so the null return just means no validation error was found.
        getHttp(CONTENT_KINDS.FETCH_CONTENTS, new HttpRequestBuilder(HttpClient.Method.GET)
                .params(params)
                .build());

        return null;
    }

    /**
     * This method sends an HTTP request to retrieve a single content given its ObveFen ID.
     *
     * @param sessionID ObveFen ID of the content
     */
    public final ObveFenError fetchSingleContent(final String sessionID) {
        // A null ID is rejected before any request is built, returning a ValidationError instead
        // of null; an empty string is not checked and is sent as is.
        if(sessionID == null) {
            Log.e("ObveFen.ContentContrlr", "Failed! Please make sure to provide an ID!");
            return new ObveFenError(ObveFenError.Type.ValidationError,
                    ObveFenError.contentNoContentID,
                    "Missing ID");
        }

        getHttp(CONTENT_KINDS.FETCH_SINGLE_CONTENT, new HttpRequestBuilder(HttpClient.Method.GET)
                .params(new HashMap<String, Object>() {
                            {
                                put("locale", getLocaleString());
                            }
                        }
                )
                .keepAround(new HashMap() {
                            {
                                // keepAround carries the ID to baseURL under the key "id", which
                                // must match the key baseURL reads; it is not added as a query
                                // parameter.
                                put("id", sessionID);
                            }
                        }
                )
                .build());

        return null;
    }

    /**
     * This method sends an HTTP request to retrieve a single content given its external ID.
     *
     * @param externalID external ID of the content
     */
    public final ObveFenError fetchSingleContentWithExternalID(final String externalID) {
        // Same null check as fetchSingleContent, but nothing is logged.
        if(externalID == null) {
            return new ObveFenError(ObveFenError.Type.ValidationError,
                    ObveFenError.contentNoExternalID,
                    "Missing External ID");
        }

        getHttp(CONTENT_KINDS.FETCH_SINGLE_EXTERNAL_CONTENT, new HttpRequestBuilder(HttpClient.Method.GET)
                .params(new HashMap<String, Object>() {
                            {
                                put("locale", getLocaleString());
                            }
                        }
                )
                .keepAround(new HashMap() {
                            {
                                // The key "externalID" must match what baseURL reads for
                                // FETCH_SINGLE_EXTERNAL_CONTENT.
                                put("externalID", externalID);
                            }
                        }
                )
                .build());

        return null;
    }

    /**
     * Customized response accepting Contents as responses.
     */
    static final class ContentsResponse {
        private String        placement;
        private List<Content> contents;
        private Content       content;

        /**
         * Removes the parsed keys from the given map, so the caller's response map loses
         * "content", "contents" and "placement". A body with "content" fills only content;
         * otherwise "contents" fills the list, each entry converted by ContentImpl.fromMap.
         * Placement is read in either case and stays null when absent. A value of an unexpected
         * type throws ClassCastException.
         */
        @SuppressWarnings("unchecked")
        private ContentsResponse(Map map) {
            if(map.containsKey("content")) {
                content = ContentImpl.fromMap((Map) map.remove("content"));
            } else if(map.containsKey("contents")) {
                contents = new LinkedList<Content>();
                for(Map content : (List<Map>) map.remove("contents")) {
                    contents.add(ContentImpl.fromMap(content));
                }
            }

            if (map.containsKey("placement")) {
                placement = (String) map.remove("placement");
            }
        }

        /**
         * Returns null for a null map rather than an empty response.
         */
        public static ContentsResponse fromMap(Map map) {
            if(map == null) {
                return null;
            }
            return new ContentsResponse(map);
        }
    }

    /**
     * {@link ControllerListener} that receives events from a contents manager:
     */
    public interface ContentsListener extends ControllerListener {

        /**
         * Triggered when a contents fetch operation has finished.
         *
         * @param   contents
         *          List containing contents retrieved from server
         * @param   placement
         *          Placement returned by the server, if any
         */
        void onContentsFetched(List<Content> contents, String placement);

        /**
         * Triggered when a content was fetched from service.
         *
         * @param   content
         *          The content retrieved from server.
         */
        void onSingleContentFetched(Content content);
    }

    @Override
    public final void onComplete(RequestProcessor.RequestTag processorTag, HttpRequest request, HttpResponse response) {
        // The listener is looked up on every completion; when _managerListener yields none, the
        // response is discarded without being parsed.
        ContentsListener contentListener = null;

        if (_managerListener != null && _managerListener.get() != null) {
            //noinspection unchecked
            contentListener = (ContentsListener) _managerListener.get();
        }

        if (contentListener == null) {
            return;
        }

        try {
            // Gson returns null for an empty body, which is reported as malformed JSON below;
            // syntax errors and cast failures during parsing fall through to the catch at the end.
            final Map respMap = _gson.fromJson(response.getContent(), Map.class);

            if (respMap == null) {
                contentListener.onFailure(
                        new ObveFenError(String.format(Locale.getDefault(),"Malformed Json returned: [%s]", response.getContent()), response) );
            }
            else {
                ApiResponse apiResponse = new ApiResponse(respMap);
                if (apiResponse.checkStatus()) {

                    if (processorTag == CONTENT_KINDS.FETCH_CONTENTS) {

                        // respMap is non-null here, so fromMap returns a response. A missing
                        // "contents" list is delivered as an empty list, not as a failure.
                        ContentsResponse contentsResponse = ContentsResponse.fromMap(respMap);

                        List<Content> contents = contentsResponse.contents != null
                                ? new ArrayList<Content>(contentsResponse.contents)
                                : new ArrayList<Content>();

                        if (contents != null) {
                            contentListener.onContentsFetched(contents, contentsResponse.placement);
                        } else {
                            contentListener.onFailure(
                                    new ObveFenError(String.format("Cannot get contents from result %s", response.getContent()), response) );
                        }
                    } else if (processorTag == CONTENT_KINDS.FETCH_SINGLE_CONTENT ||
                            processorTag == CONTENT_KINDS.FETCH_SINGLE_EXTERNAL_CONTENT) {

                        // Both single-content tags share this branch because both responses carry
                        // a "content" object; a body without it is reported through onFailure.
                        Content contents = ContentsResponse.fromMap(respMap).content;
                        if (contents != null) {
                            contentListener.onSingleContentFetched(contents);
                        } else {
                            contentListener.onFailure(new ObveFenError(String.format("Cannot get single content from result %s", response.getContent()), response));
                        }
                    }
                } else {
                    // When the status check fails, ResponseErrors supplies the server's code and
                    // message, and the raw body is attached to a ServerError.
                    ResponseErrors errors = new ResponseErrors(apiResponse);
                    contentListener.onFailure(new ObveFenError(ObveFenError.Type.ServerError, errors.getCode(), errors.getMessage(), apiResponse.getRaw(), response) );
                }
            }
        } catch (Exception e) {
            // Any exception thrown during parsing or by a listener callback above becomes one
            // generic failure; the original exception is not passed on.
            contentListener.onFailure(
                    new ObveFenError("Content Response Failed!", response) );
        }
    }

    /**
     * Forwards request-level failures to the listener if one is still present.
     */
    @Override
    public final void onRequestFailed(ObveFenError e) {
        ContentsListener contentListener = null;
        if (_managerListener != null && _managerListener.get() != null) {
            //noinspection unchecked
            contentListener = (ContentsListener) _managerListener.get();
        }

        if (contentListener != null) {
            contentListener.onFailure(e);
        }
    }

}
