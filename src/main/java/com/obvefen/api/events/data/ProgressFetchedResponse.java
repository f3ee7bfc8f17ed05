/*
 * Progress results carry only the fields shared by every events response.
 */
package com.obvefen.api.events.data;

public interface ProgressFetchedResponse extends EventsResponse {
}
