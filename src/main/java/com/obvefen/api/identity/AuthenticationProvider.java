package com.obvefen.api.identity;

import java.util.Map;

/**
 * Supplies the headers that authenticate a request; the RequestProcessor sets each of them on
 * every request it sends.
 */
public interface AuthenticationProvider {

    /**
     * Keys are header names. An empty map adds no headers.
     */
    Map<String, String> getAuthHeaders();
}
