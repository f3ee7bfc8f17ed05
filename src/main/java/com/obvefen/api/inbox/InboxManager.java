/*
 * Front for inbox operations: create, fetch, read the current list, and change the state of one or
 * many messages. Each request goes to an InboxController built with this manager as its callback
 * target, and the call returns the controller's ObveFenError. Controller callbacks are re-posted
 * to the inherited handler and passed to the developer listener, cast to InboxListener. Lists
 * passed to the listener are wrapped read-only.
 */
package com.obvefen.api.inbox;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.inbox.data.InboxMessage;
import com.obvefen.api.inbox.data.NewInboxMessage;
import com.obvefen.core.base.ControllerListener;
import com.obvefen.core.inbox.InboxController;

import java.util.Collections;
import java.util.List;

public class InboxManager extends ControllerListener implements InboxController.FromInboxController {

    private static final String TAG = "ObveFen.Inbox";

    private static InboxManager instance;

    private final InboxController _inboxController;

    /**
     * Unlike the user tags manager, this constructor is public, so direct construction yields a
     * manager with its own InboxController, separate from the getInstance one.
     */
    public InboxManager() {
        _inboxController = new InboxController(this);
    }

    public static InboxManager getInstance() {
        if (instance == null) {
            instance = new InboxManager();
        }

        return instance;
    }

    public ObveFenError createInboxMessage(NewInboxMessage theInboxMessage){
        return _inboxController.createInboxMessage(theInboxMessage);
    }

    public ObveFenError fetchInboxMessages() {
        return _inboxController.fetchInboxMessages();
    }

    /**
     * Returns the controller's list as given, without the read-only wrapper applied to lists sent
     * to the listener.
     */
    public List<InboxMessage> getInboxMessages() {
        return _inboxController.getInboxMessages();
    }

    @Override
    public void onFailure(final ObveFenError error) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    ((InboxListener)_developerListener.get()).onFailure(error);
                }
            }
        });
    }

    @Override
    public void onInboxMessageCreated(final InboxMessage inboxMessage) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    ((InboxListener)_developerListener.get()).onInboxMessageCreated(inboxMessage);
                }
            }
        });
    }

    @Override
    public void onInboxMessagesFetched(final List<InboxMessage> inboxMessages) {
        // Runs on the calling thread before posting, so the user ID is stamped even when no
        // developer listener is registered.
        updateUserID();

        handler.post(new Runnable() {
            @Override
            public void run() {
                // A null list is forwarded as null; a non-null list is wrapped so the listener
                // cannot modify it through this reference.
                if (_developerListener != null && _developerListener.get() != null) {
                    ((InboxListener)_developerListener.get()).onInboxMessagesFetched((inboxMessages != null) ? Collections.unmodifiableList(inboxMessages) : null);
                }
            }
        });
    }


    @Override
    public void onInboxMessagesStateUpdated(final List<InboxMessage> inboxMessages) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    ((InboxListener)_developerListener.get()).onInboxMessagesStateUpdated(Collections.unmodifiableList(inboxMessages));
                }
            }
        });
    }

    /**
     * Reads the ID from the message and delegates to the String overload; note the controller
     * takes the state first, then the ID.
     */
    public ObveFenError updateInboxMessageState(InboxMessage message, InboxMessage.STATE_TYPES newState){
        return updateInboxMessageState(message.getID(), newState);
    }

    public ObveFenError updateInboxMessageState(String id, InboxMessage.STATE_TYPES newState){
        return _inboxController.updateInboxMessageState(newState, id);
    }

    /**
     * Batch form: the same newState is requested for every ID in theIDs.
     */
    public ObveFenError updateInboxMessagesState(List<String> theIDs, InboxMessage.STATE_TYPES newState){
        return _inboxController.updateInboxMessagesState(newState, theIDs);
    }
}
