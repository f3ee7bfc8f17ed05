package com.obvefen.api.events;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.events.data.EventPostedResponse;
import com.obvefen.api.events.data.ProgressFetchedResponse;
import com.obvefen.api.events.data.builders.base.EventBuilder;
import com.obvefen.api.events.data.builders.base.EventItemBuilder;
import com.obvefen.api.events.data.events.base.Event;
import com.obvefen.core.base.ControllerListener;
import com.obvefen.core.events.EventsController;

/**
 * Singleton that passes event posts and progress fetches to EventsController and relays the
 * controller's results to the registered developer listener.
 */
public class EventsManager extends ControllerListener implements EventsController.EventsListener {
    private static final String TAG = "ObveFen.Events";
    private static EventsManager instance;
    private final EventsController _eventsController = new EventsController(this);

    private EventsManager() {
    }

    /**
     * Created on the first call; every later call returns that same instance.
     */
    public static EventsManager getInstance() {
        if (instance == null) {
            instance = new EventsManager();
        }
        return instance;
    }

    /**
     * Initiates fetching behavior progress.
     *
     * @return an error if there was a problem initiating the request
     */
    public ObveFenError fetchBehaviorProgress() {
        return _eventsController.fetchBehaviorProgress();
    }

    @Override
    public void onEventPosted(final EventPostedResponse response) {
        // Results are posted to the handler so the listener runs on the handler's thread, not the
        // controller's. The listener is looked up inside run(), at delivery time. If none is set
        // or it has been cleared, the result is dropped silently.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    ((EventsListener) _developerListener.get()).onEventPosted(response);
                }
            }
        });
    }

    @Override
    public void onEventsResult(final ProgressFetchedResponse response) {
        // The controller's progress result reaches the developer as onProgressFetched.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    ((EventsListener) _developerListener.get()).onProgressFetched(response);
                }
            }
        });
    }

    @Override
    public void onFailure(final ObveFenError error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    ((EventsListener) _developerListener.get()).onFailure(error);
                }
            }
        });
    }

    /**
     * Posts an event to be sent with {@link WhenToSend#ASAP}.
     *
     * @param eventBuilder the event builder
     * @return an error if there was a problem queuing the event
     */
    public ObveFenError postEvent(SimpleEventBuilder eventBuilder) {
        // Builds the event here and goes through postEvent(Event, WhenToSend), so every overload
        // ends at the same controller call.
        return postEvent(eventBuilder.build(), WhenToSend.ASAP);
    }

    /**
     * Posts an event to be sent at the specified sendTiming.
     *
     * @param eventBuilder the event builder
     * @param sendTiming   when to send the event
     * @return an error if there was a problem queuing the event
     */
    public ObveFenError postEvent(SimpleEventBuilder eventBuilder, WhenToSend sendTiming) {
        return _eventsController.postEvent(eventBuilder.build(), sendTiming);
    }

    /**
     * Posts an event to be sent with {@link WhenToSend#ASAP}.
     *
     * @param eventBuilder the event builder
     * @return an error if there was a problem queuing the event
     */
    public ObveFenError postEvent(EventBuilder<?> eventBuilder) {
        return postEvent(eventBuilder.build(), WhenToSend.ASAP);
    }

    /**
     * Posts an event to be sent at the specified sendTiming.
     *
     * @param eventBuilder the event builder
     * @param sendTiming   when to send the event
     * @return an error if there was a problem queuing the event
     */
    public ObveFenError postEvent(EventBuilder<?> eventBuilder, WhenToSend sendTiming) {
        return _eventsController.postEvent(eventBuilder.build(), sendTiming);
    }

    /**
     * Posts an event to be sent with {@link WhenToSend#ASAP}.
     *
     * @param event the event
     * @return an error if there was a problem queuing the event
     */
    public ObveFenError postEvent(Event event) {
        return postEvent(event, WhenToSend.ASAP);
    }

    /**
     * Posts an event to be sent at the specified sendTiming.
     *
     * @param event      the event
     * @param sendTiming when to send the event
     * @return an error if there was a problem queuing the event
     */
    public ObveFenError postEvent(Event event, WhenToSend sendTiming) {
        return _eventsController.postEvent(event, sendTiming);
    }

    /**
     * Builds an event with a single item carrying string attributes.
     */
    public static class SimpleEventBuilder {
        private final String _eventName;
        private final EventItemBuilder<EventItemBuilder> _item;

        public SimpleEventBuilder(String eventName) {
            _eventName = eventName;
            _item = new EventItemBuilder<>();
        }

        /**
         * Adds an attribute to the event's item.
         *
         * @param key   the attribute name
         * @param value the attribute value
         * @return this builder instance
         */
        public SimpleEventBuilder addAttribute(String key, String value) {
            _item.setAttribute(key, value);
            return this;
        }

        /**
         * Builds the event to be posted.
         *
         * @return the event
         */
        public Event build() {
            // A new event and item are built from the kept item builder on every call, so
            // attributes added after one build also appear in the next event. Only the single item
            // carries attributes; this event never gets a campaign, permalink or time.
            return new EventBuilder<>(_eventName).addItemBuilder(_item).build();
        }
    }

    /**
     * Passed to the controller unchanged, which decides what each value means. ASAP is the default
     * for overloads without a timing.
     */
    public enum WhenToSend {
        ASAP, OnTic, Whenever
    }
}
