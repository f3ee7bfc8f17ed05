package com.obvefen.core.events.data.parser;

import com.obvefen.api.events.data.ProgressFetchedResponse;

import java.util.Map;

/**
 * Parses the behavior progress answer: {"user": {"available_points", …}, "campaigns":
 * [{"campaign_id", "behaviors": {…}}], …extras}, read like a posted event's answer.
 */
public final class ProgressParser {

    private ProgressParser() {
    }

    /**
     * Null for a null answer.
     */
    public static ProgressFetchedResponse parse(Map json) {
        // Builds the posted event's response type from the map, so progress answers are read
        // exactly as posted event answers are.
        return json != null ? new EventPostedParser.ParsedResponse(json) : null;
    }
}
