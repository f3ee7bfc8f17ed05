package com.obvefen.api.generic;

import com.obvefen.api.ObveFenError;
import com.obvefen.net.http.HttpRequest;

/**
 * Told the outcome of a request sent through the {@link GenericRequestManager}.
 */
public interface GenericRequestListener {

    /**
     * Called only for 2xx responses without an error. The body map may still be null.
     */
    void onCompletion(HttpRequest httpRequest, GenericResponse genericResponse);

    void onFailure(ObveFenError obveFenError);
}
