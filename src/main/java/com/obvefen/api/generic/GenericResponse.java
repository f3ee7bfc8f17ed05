package com.obvefen.api.generic;

import java.util.Map;

/**
 * The body of a successful generic request, as text and as the map parsed from it (null when the
 * text is no JSON object).
 */
public class GenericResponse {

    private final String bodyString;
    private final Map bodyMap;

    public GenericResponse(String bodyString, Map bodyMap) {
        this.bodyString = bodyString;
        this.bodyMap = bodyMap;
    }

    /**
     * Null when the body did not parse into a JSON object; the text is kept either way.
     */
    public Map getBodyMap() {
        return bodyMap;
    }

    public String getBodyString() {
        return bodyString;
    }
}
