package com.obvefen.api.message;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.message.notification.data.NotificationMessage;
import com.obvefen.core.base.ControllerListener;

/**
 * Interface definition for callbacks to be invoked by MessagesManager.
 */
public interface MessagesListener extends ControllerListener.FailureListener
{	
    /**
     * This method is called when the ObveFen SDK delivers a notification message.
     * This method is defined in MessagesListener interface and should be overridden.
     *
     * @param notificationMessage the delivered notification message
     */
    void onNotificationMessage(NotificationMessage notificationMessage);
    
    /**
     * Method is called when an error occurs.
     * This method is defined in MessagesListener interface and should be overridden.
     *
     * @param obveFenError one of the error codes defined in ObveFenError.
     */
    @Override
    void onFailure(ObveFenError obveFenError);
}
