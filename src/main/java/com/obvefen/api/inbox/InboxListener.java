/*
 * Callback contract for inbox requests: a failure, a created message, the fetched message list, or
 * the messages whose state changed.
 */
package com.obvefen.api.inbox;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.inbox.data.InboxMessage;
import com.obvefen.core.base.ControllerListener;

import java.util.List;

public interface InboxListener extends ControllerListener.Listener {

    @Override
    void onFailure(ObveFenError error);

    void onInboxMessageCreated(InboxMessage inboxMessage);

    void onInboxMessagesFetched(List<InboxMessage> inboxMessage);

    void onInboxMessagesStateUpdated(List<InboxMessage> inboxMessage);
}
