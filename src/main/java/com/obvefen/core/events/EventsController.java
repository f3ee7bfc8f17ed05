/*
 * Sends app events to a REST endpoint and fetches behavior progress from it, then turns the JSON
 * replies into listener callbacks. EventsController handles the progress GET itself. postEvent
 * hands each event to the nested EventsProcessor, which queues it, drains the queue through the
 * shared RequestProcessor when the network is up, and parses the POST replies. Both classes use
 * one URL rule: baseURL picks the app's events path, narrowed to a campaign by a campaignID or
 * permalink decoration. Callbacks go to the manager listener, which is held by weak reference
 * either directly or through ListenerWrapper.
 */
package com.obvefen.core.events;

import android.util.Log;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.events.EventsManager;
import com.obvefen.api.events.data.EventPostedResponse;
import com.obvefen.api.events.data.ProgressFetchedResponse;
import com.obvefen.api.events.data.events.base.Event;
import com.obvefen.api.generic.HttpRequestBuilder;
import com.obvefen.core.api.ApiController;
import com.obvefen.core.api.ApiResponse;
import com.obvefen.core.events.data.parser.EventPostedParser;
import com.obvefen.core.events.data.parser.ProgressParser;
import com.obvefen.net.http.HttpClient;
import com.obvefen.net.http.HttpRequest;
import com.obvefen.net.http.HttpResponse;
import com.obvefen.net.s2s.RequestBuilder;
import com.obvefen.net.s2s.RequestProcessor;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public final class EventsController extends ApiController 
{
    /**
     * Separate ApiController for posted events. It owns the pending queue, and its posts are
     * tagged with this class rather than with EventsController. URL building and transport
     * failures are handed back to the owning controller.
     */
    static final class EventsProcessor extends ApiController
    {
        /**
         * Single-entry raw HashMap used as the request body; postEvent uses it to wrap the
         * per-event map under the key "events".
         */
        class RequestMap extends HashMap
        {
            public RequestMap(String key, Map<String, List<Map>> items)
            {
                put(key, items);
            }
        }

        // Events waiting to be sent; drained whenever the network is available.
        private Queue<Event> queue = new LinkedBlockingQueue<>();
        /**
         * Owner whose listener, URL rule and failure handling this processor reuses.
         */
        private final EventsController controller;

        public EventsProcessor(EventsController controller)
        {
            // Reads controller.listener, so the owning EventsController must have set that field
            // before it builds this processor; see the field order there.
            super(controller.listener);
            
            this.controller = controller;
        }

        @Override
        public final void baseURL(RequestBuilder builder, Map params)
        {
            // Delegating keeps posted events on the same endpoint selection as
            // EventsController.baseURL.
            this.controller.baseURL(builder, params);
        }

        @Override
        public final void onComplete(RequestProcessor.RequestTag tag, HttpRequest request, HttpResponse response)
        {
            // This is the controller's ListenerWrapper, not the manager listener itself; if it is
            // null, the reply is dropped with no callback.
            EventsListener listener = controller.listener;

            if(listener == null)
            {
                return;
            }

            try
            {
                // Gson returns null for empty content, which is reported below as malformed JSON;
                // content that is not a JSON object throws and ends in the catch.
                Map json = _gson.fromJson(response.getContent(), Map.class);
                
                if(json == null)
                {
                    listener.onFailure(new ObveFenError(String.format(Locale.getDefault(), "Malformed Json returned: [%s]", response.getContent())));
                    
                    return;
                }
                
                ApiResponse apiResponse = new ApiResponse(json);

                // checkStatus chooses between the success path and a ServerError built from the
                // response's error fields.
                if(apiResponse.checkStatus() == true)
                {
                    // Only POST_EVENT is handled here; any other EVENT_KINDS tag leaves the switch
                    // without calling the listener.
                    EVENT_KINDS type = (EVENT_KINDS)tag;
    
                    switch(type)
                    {
                        case POST_EVENT:
                            EventPostedResponse eventsResponse = EventPostedParser.parse(json);
                            
                            if(eventsResponse != null)
                            {
                                // Points are updated before onEventPosted runs.
                                ApiController.updatePointsIfChanged(eventsResponse);
                                listener.onEventPosted(eventsResponse);
                                
                                return;
                            }
                            else
                            {
                                listener.onFailure(new ObveFenError(String.format("Didn't get a Result: %s", response.getContent())));
                                
                                return;
                            }
                    }
                }
                else
                {
                    ResponseErrors errors = new ResponseErrors(apiResponse);
    
                    listener.onFailure(new ObveFenError(ObveFenError.Type.ServerError, errors.getCode(), errors.getMessage(), apiResponse.getRaw(), response));
                }
            }
            catch(Exception e)
            {
                // Every exception ends up as this one generic failure, including a tag that is not
                // an EVENT_KINDS or an exception thrown by the listener's own callback; the
                // original exception is not passed on.
                listener.onFailure(new ObveFenError("Event Response Failed"));
            }
        }

        @Override
        public final void onRequestFailed(ObveFenError e)
        {
            // Transport failures for posted events reach the manager listener through the
            // controller's handler.
            this.controller.onRequestFailed(e);
        }

        /**
         * Returns null once the queue has been drained into requests, or a soft NetworkError when
         * offline, in which case the event stays queued. The new event is offered before draining,
         * so it is sent after any events left from earlier offline calls, in arrival order.
         */
        public final ObveFenError postEvent(Event event, EventsManager.WhenToSend when)
        {
            ObveFenError error = null;

            EventsManager.WhenToSend whenToSend = EventsManager.WhenToSend.ASAP;
            
            this.queue.offer(event);

            if(RequestProcessor.getInstance().isNetworkUp() == false)
            {
                if(Log.isLoggable("ObveFen.EvtProc", Log.DEBUG) == true)
                {
                    Log.d("ObveFen.EvtProc", "No Network for Event Queue");
                }

                error = new ObveFenError(ObveFenError.Severity.Soft, ObveFenError.Type.NetworkError, "Network is not currently available", null, null, null, null);
            }
            else
            {
                // Each pass removes one event and posts it, so the loop ends once every queued
                // event has been handed to RequestProcessor.
                while(this.queue.isEmpty() == false)
                {
                    Event e = this.queue.poll();
                    Map postBody = new HashMap();
                    
                    // Example: an event named "purchase" with two items becomes {"events":
                    // {"purchase": [item1, item2]}}, where each item is the map from its toMap.
                    List<Map> items = e.makeItemsList();
                    
                    String eventName = e.getEventName();
                    
                    postBody.put(eventName, items);

                    RequestMap body = new RequestMap("events", postBody);

                    // Sends the same campaigns[behaviors] decorator parameter as
                    // fetchBehaviorProgress.
                    HttpRequestBuilder m = new HttpRequestBuilder(HttpClient.Method.POST).body(body).params(new HashMap() {{
                        put("decorator", "campaigns[behaviors]");
                    }});

                    // keepAround carries the event's campaignID and permalink, which are the keys
                    // baseURL checks when it chooses the endpoint.
                    m.keepAround(e.keepAround());
                    
                    RequestProcessor.getInstance().post(EVENT_KINDS.POST_EVENT, EventsProcessor.class, new HttpRequest(m));
                }
            }

            return(error);
        }
    }
    
    public interface EventsListener extends ControllerListener
    {
        public void onEventPosted(EventPostedResponse response);
        public void onEventsResult(ProgressFetchedResponse response);
    }
    
    /**
     * Tags that tell a reply's handler which kind of request it answers; each onComplete handles
     * only one of the two.
     */
    public enum EVENT_KINDS implements RequestProcessor.RequestTag
    {
        FETCH_BEHAVIOR_PROGRESS,
        POST_EVENT
    }
    
    // Forwards callbacks to the weakly held manager listener.
    final class ListenerWrapper implements EventsListener 
    {
        /**
         * Weak, so the wrapper does not keep the manager listener alive; each call reads the
         * reference again.
         */
        private WeakReference<ControllerListener> _listener;
    
        public ListenerWrapper(WeakReference<ControllerListener> l)
        {
            _listener = l;
        }
    
        /**
         * Casts the current referent, so the manager listener must implement EventsListener.
         */
        public final void onEventPosted(EventPostedResponse response)
        {
            ((EventsListener)_listener.get()).onEventPosted(response);
        }
    
        public final void onEventsResult(ProgressFetchedResponse response)
        {
            ((EventsListener)_listener.get()).onEventsResult(response);
        }
    
        public final void onFailure(ObveFenError error)
        {
            _listener.get().onFailure(error);
        }
    }
 
    /**
     * Field initializers run after the ApiController constructor, so _managerListener is already
     * set here. This field must stay declared before processor, because the processor's
     * constructor reads it.
     */
    private EventsListener listener = new ListenerWrapper(_managerListener);
    /**
     * Initialized after listener for that reason; one processor, and so one queue, lives as long
     * as this controller.
     */
    private final EventsProcessor processor = new EventsProcessor(this);

    public EventsController(ControllerListener listener)
    {
        super(listener);
    }

    @Override
    public final void baseURL(RequestBuilder builder, Map decorations)
    {
        // Example: decorations {campaignID=42, permalink=p} give the campaigns/42/events path
        // because campaignID is checked first; with neither key, the app-wide path is used. The
        // :host and :appid segments are left as written.
        String endpoint = ":host/api/v1/apps/:appid/events";

        if(decorations.containsKey("campaignID"))
        {
            endpoint = String.format(":host/api/v1/apps/:appid/campaigns/%s/events", decorations.get("campaignID"));
        }
        else if(decorations.containsKey("permalink"))
        {
            endpoint = String.format(":host/api/v1/apps/:appid/external/campaigns/%s/events", decorations.get("permalink"));
        }

        builder.setUrl(endpoint);
    }

    /**
     * Always returns null and, unlike postEvent, reports no offline error; the reply is handled in
     * onComplete under FETCH_BEHAVIOR_PROGRESS.
     */
    public final ObveFenError fetchBehaviorProgress()
    {
        Map params = new HashMap() 
        {{
            put("decorator", "campaigns[behaviors]");
        }};
    
        HttpRequestBuilder b = new HttpRequestBuilder(HttpClient.Method.GET).params(params);
    
        getHttp(EVENT_KINDS.FETCH_BEHAVIOR_PROGRESS, b.build());
    
        return(null);
    }

    @Override
    public final void onComplete(RequestProcessor.RequestTag tag, HttpRequest request, HttpResponse response) 
    {
        // Unlike the processor, this handler reads the manager listener straight from the weak
        // reference and returns silently once it has been collected.
        WeakReference<ControllerListener> reference = _managerListener;
        EventsListener eventsListener;

        if(reference != null && reference.get() != null)
        {
            // The cast requires the manager listener to be an EventsListener; any other type
            // throws here, before the try block.
            eventsListener = (EventsListener)_managerListener.get();
        }
        else
        {
            eventsListener = null;
        }

        if(eventsListener == null)
        {
            return;
        }

        try
        {
            Map json = _gson.fromJson(response.getContent(), Map.class);

            if(json == null)
            {
                eventsListener.onFailure(new ObveFenError(String.format(Locale.getDefault(), "Malformed Json returned: [%s]", response.getContent())));
                
                return;
            }

            ApiResponse apiResponse = new ApiResponse(json);

            if(apiResponse.checkStatus() == true)
            {
                // Only FETCH_BEHAVIOR_PROGRESS is handled; a POST_EVENT reply that reaches this
                // controller goes to default and produces no callback.
                EVENT_KINDS type = (EVENT_KINDS)tag;
        
                switch(type)
                {
                    case FETCH_BEHAVIOR_PROGRESS:
                        ProgressFetchedResponse eventsResponse = ProgressParser.parse(json);
                        
                        if(eventsResponse != null)
                        {
                            updatePointsIfChanged(eventsResponse);
                            
                            eventsListener.onEventsResult(eventsResponse);
                            
                            return;
                        }
                        else
                        {
                            eventsListener.onFailure(new ObveFenError(String.format("Didn't get a Result: %s", response.getContent())));
                            
                            return;
                        }
                        
                    default:
                }
            }
            else
            {
                ResponseErrors errors = new ResponseErrors(apiResponse);
                
                eventsListener.onFailure(new ObveFenError(ObveFenError.Type.ServerError, errors.getCode(), errors.getMessage(), apiResponse.getRaw(), response));
            }
        }
        catch(Exception e)
        {
            // As in the processor, every exception becomes the same generic failure.
            eventsListener.onFailure(new ObveFenError("Event Response Failed"));
        }
    }

    @Override
    public final void onRequestFailed(ObveFenError error)
    {
        WeakReference<ControllerListener> reference = _managerListener;
        ControllerListener controllerListener;

        if(reference != null && reference.get() != null)
        {
            controllerListener = (EventsListener)_managerListener.get();
        }
        else
        {
            controllerListener = null;
        }
        
        // The failure is dropped if the manager listener has been collected.
        if(controllerListener != null)
        {
            controllerListener.onFailure(error);
        }
    }

    /**
     * Delegates to the single processor, so every postEvent call on this controller shares one
     * queue.
     */
    public final ObveFenError postEvent(Event e, EventsManager.WhenToSend when)
    {
        return(this.processor.postEvent(e, when));
    }
}
