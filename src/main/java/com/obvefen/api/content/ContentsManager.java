package com.obvefen.api.content;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.content.data.Content;
import com.obvefen.core.base.ControllerListener;
import com.obvefen.core.content.ContentsController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Content Singleton.
 *
 * <p>
 * This singleton asynchronously fetches content from ObveFen's servers, based on app-defined
 * placements, and passes the results to the developer's listener.
 *
 */
public class ContentsManager extends ControllerListener implements ContentsController.ContentsListener {

    private static final String TAG = "ObveFen.Content";
    /**
     * Created lazily by getInstance on the first call and reused afterwards.
     */
    private static ContentsManager instance;

    private final ContentsController _contentsController;

    private List<Content> _latestContents;

    /** Singleton getter */
    public static ContentsManager getInstance() {
        if (instance == null) {
            instance = new ContentsManager();
        }
        return instance;
    }

    /** Default constructor */
    private ContentsManager() {
        super();
        // Starts empty, so getContents returns an empty list rather than null before the first
        // fetch.
        _latestContents = new ArrayList<Content>();
        // The controller reports results back to this manager through the ContentsCallback
        // methods.
        _contentsController = new ContentsController(this);
    }

    /**
     * Requests a fetch of all enabled content for this application.
     * The Contents Listener will receive a callback with list of active contents.
     * @return  the obveFen error response, or specific validation error
     */
    public ObveFenError fetchContents() {
        // A null placement and -1 offset and count are passed when the caller sets none.
        return fetchContents(null, -1, -1);
    }

    /**
     * Requests a fetch of enabled content for this application.
     * The Contents Listener will receive a callback with list of active contents.
     *
     * @param placement Placement to fetch the content for
     * @param offset The offset to show contents from.
     * @param count The number of contents to return.
     * @return  the obveFen error response, or specific validation error
     */
    public ObveFenError fetchContents(String placement, int offset, int count) {
        return _contentsController.fetchContents(placement, offset, count);
    }

    /**
     * Requests a fetch of a single content object that is tied to a given content ID.
     * The Contents Listener will receive a callback with the single content.
     * @param id Content ID.
     * @return  the obveFen error response, or specific validation error
     */
    public ObveFenError fetchSingleContent(String id) {
        return _contentsController.fetchSingleContent(id);
    }

    /**
     * Requests a fetch of a single content object that is tied to a given external ID.
     * The Contents Listener will receive a callback with the single content.
     * @param id External content ID.
     * @return  the obveFen error response, or specific validation error
     */
    public ObveFenError fetchSingleContentWithExternalID(String id) {
        return _contentsController.fetchSingleContentWithExternalID(id);
    }

    /**
     * Returns a list of the latest fetched Contents.
     * <p>
     * The output of this command reflects the latest data fetched from the server.
     * @return A list of Contents, or an empty list if the set is either empty or outdated.
     */
    public List<Content> getContents() {
        // If the user changed since the last fetch, the cached contents are cleared so the
        // previous user's contents are not returned.
        if (userIsChanged()) {
            _latestContents.clear();
        }
        // A read-only view of the list that the field holds at this moment.
        return Collections.unmodifiableList(_latestContents);
    }

    /**
     * Callback indicating that a set of contents is now available for a given placement.
     * @param contents Set of content objects
     * @param placement Placement the content set corresponds to
     */
    @Override
    public void onContentsFetched(final List<Content> contents, final String placement) {
        // Keeps the controller's list itself, not a copy.
        _latestContents = contents;

        // Recording the user here keeps getContents from clearing these new results on its next
        // call.
        updateUserID();

        // Let the developer know Contents have been fetched from the server
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    ContentsListener listener = (ContentsListener) _developerListener.get();
                    listener.onContentsFetched(Collections.unmodifiableList(contents), placement);
                }
            }
        });
    }

    /**
     * Notifies the app that a failure to retrieve enabled content from a server occurred.
     * @param error  the occurred error.
     */
    @Override
    public void onFailure(final ObveFenError error) {
        // A failure leaves the cached contents and the recorded user ID unchanged.
        handler.post(new Runnable() {
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    ContentsListener listener = (ContentsListener) _developerListener.get();
                    listener.onFailure(error);
                }
            }
        });
    }

    /**
     * Notifies the developer that a single content has been asynchronously fetched from the server.
     * @param content The fetched Content.
     */
    @Override
    public void onSingleContentFetched(final Content content) {
        // The single content is not added to the cached contents; only the user ID is recorded.
        updateUserID();

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    ContentsListener listener = (ContentsListener) _developerListener.get();
                    listener.onSingleContentFetched(content);
                }
            }
        });
    }
}
