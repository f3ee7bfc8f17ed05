package com.obvefen.api.content;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.content.data.Content;
import com.obvefen.core.base.ControllerListener;

import java.util.List;

/**
 * The Interface ContentsListener.
 * <p>
 * This listener defines an interface to be implemented whenever a class requires one or more
 * methods from the Content class to be executed asynchronously.
 */
public interface ContentsListener extends ControllerListener.Listener {

    /**
     * Called when the Contents have been fetched from the server in the background
     * @param contents List of Content Objects
     * @param placement The placement used to fetch this content.
     */
    void onContentsFetched(List<Content> contents, String placement);

    /**
     * Called when a single Content has been fetched from the server.
     * @param content Defined Content Object
     */
    void onSingleContentFetched(Content content);

    /**
     * Called to notify the listener of a failure, as specified in the error object.
     * @param error the obveFen error
     */
    @Override
    void onFailure(ObveFenError error);
}
