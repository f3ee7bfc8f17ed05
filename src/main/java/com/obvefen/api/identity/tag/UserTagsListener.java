/*
 * Callback contract for user tag requests: a failure, a fetched tag map, or an updated tag map.
 */
package com.obvefen.api.identity.tag;

import com.obvefen.api.ObveFenError;
import com.obvefen.core.base.ControllerListener;

import java.util.Map;

public interface UserTagsListener extends ControllerListener.Listener {

    @Override
    void onFailure(ObveFenError error);

    void onUserTagsFetched(Map tags);

    void onUserTagsUpdated(Map tags);

}
