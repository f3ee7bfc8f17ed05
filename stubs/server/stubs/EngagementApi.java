/*
 * Stand-in for the engagement part of the loyalty platform API of the com.obvefen SDK: events and
 * behaviour progress, content items, inbox, geofence events and the offer store.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

import static stubs.BackendStub.Call;
import static stubs.BackendStub.Reply;
import static stubs.BackendStub.find;
import static stubs.BackendStub.list;
import static stubs.BackendStub.newId;
import static stubs.BackendStub.now;
import static stubs.BackendStub.num;
import static stubs.BackendStub.o;
import static stubs.BackendStub.obj;
import static stubs.BackendStub.route;
import static stubs.BackendStub.str;
import static stubs.BackendStub.without;
import static stubs.PlatformApi.addPoints;
import static stubs.PlatformApi.current;
import static stubs.PlatformApi.error;
import static stubs.PlatformApi.forLocale;
import static stubs.PlatformApi.intParam;
import static stubs.PlatformApi.metres;
import static stubs.PlatformApi.mine;
import static stubs.PlatformApi.ok;
import static stubs.PlatformApi.page;
import static stubs.PlatformApi.withSession;
import static stubs.PlatformApi.withUser;

/**
 * Same paths and envelope as PlatformApi.
 */
final class EngagementApi {
    private static final String APP = "/platform/api/v1/apps/([^/]+)";

    private EngagementApi() {
    }

    static void register() {
        route("POST", APP + "/(?:events|campaigns/([^/]+)/events|external/campaigns/([^/]+)/events)", c -> withUser(c, EngagementApi::postEvents));
        route("GET", APP + "/events", c -> withUser(c, (call, user) -> ok("user", points(user), "campaigns", progress(user, null, null))));
        route("GET", APP + "/contents", c -> withSession(c, EngagementApi::contents));
        route("GET", APP + "/(internal|external)/contents/([^/]+)", c -> withSession(c, EngagementApi::content));
        route("GET", APP + "/messages", c -> withUser(c, EngagementApi::messages));
        route("POST", APP + "/messages", c -> withUser(c, EngagementApi::createMessage));
        route("PUT", APP + "/messages", c -> withUser(c, EngagementApi::updateMessages));
        route("GET", APP + "/geofence_events", c -> withSession(c, EngagementApi::geofences));
        route("POST", APP + "/offers/api/1\\.0/offers/(get_user_offers|get_offers_store|acquisition/purchase|redemption/claim)",
                c -> withUser(c, EngagementApi::offerStore));
    }

    private static JsonObject points(JsonObject user) {
        return o("id", str(user, "id"), "available_points", num(user, "available_points"));
    }

    // ---- events and behaviour progress

    /** Each promotion's behaviours with this user's progress, optionally only one campaign. */
    private static JsonArray progress(JsonObject user, String campaignId, String permalink) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("campaigns")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("behaviors") && (campaignId == null || campaignId.equals(str(c, "campaign_id")))
                    && (permalink == null || permalink.equals(str(c, "permalink")))) {
                JsonObject behaviors = new JsonObject();
                for (Map.Entry<String, JsonElement> b : obj(c, "behaviors").entrySet()) {
                    JsonObject mine = obj(obj(obj(user, "progress"), str(c, "campaign_id")), b.getKey());
                    JsonObject shown = b.getValue().getAsJsonObject().deepCopy();
                    shown.addProperty("current_count", num(mine, "current_count"));
                    shown.addProperty("achieved", num(mine, "achieved"));
                    behaviors.add(b.getKey(), shown);
                }
                out.add(o("campaign_id", str(c, "campaign_id"), "behaviors", behaviors));
            }
        }
        return out;
    }

    /** Counts the events towards the behaviours that wait for them; each completed goal pays its points once per repeat. */
    private static Reply postEvents(Call call, JsonObject user) {
        String campaignId = call.matcher.group(2) == null ? null : call.arg(2);
        String permalink = call.matcher.group(3) == null ? null : call.arg(3);
        JsonArray scope = progress(user, campaignId, permalink);
        if ((campaignId != null || permalink != null) && scope.size() == 0) {
            return error("not_found", "campaign not found");
        }
        int before = num(user, "available_points");
        JsonArray notifications = new JsonArray();
        for (Map.Entry<String, JsonElement> event : obj(call.json(), "events").entrySet()) {
            for (JsonElement e : scope) {
                String id = str(e.getAsJsonObject(), "campaign_id");
                JsonObject campaign = find("campaigns", "campaign_id", id);
                for (Map.Entry<String, JsonElement> b : obj(campaign, "behaviors").entrySet()) {
                    JsonObject rule = b.getValue().getAsJsonObject();
                    if (!event.getKey().equals(str(rule, "event_name"))) {
                        continue;
                    }
                    JsonObject progress = obj(user, "progress");
                    JsonObject inCampaign = obj(progress, id);
                    JsonObject mine = obj(inCampaign, b.getKey());
                    int count = num(mine, "current_count") + event.getValue().getAsJsonArray().size();
                    int achieved = num(mine, "achieved");
                    while (count >= num(rule, "total_count") && (num(rule, "max_times_repeatable") < 0 || achieved < num(rule, "max_times_repeatable"))) {
                        count -= num(rule, "total_count");
                        achieved++;
                        addPoints(user, num(rule, "points"), str(campaign, "name"), "campaign", id);
                        notifications.add(o("id", newId(), "type", "achievement", "campaign_id", id, "behavior_name", b.getKey(),
                                "data", o("points", num(rule, "points")), "action", o("action_type", "none")));
                    }
                    mine.addProperty("current_count", count);
                    mine.addProperty("achieved", achieved);
                    inCampaign.add(b.getKey(), mine);
                    progress.add(id, inCampaign);
                    user.add("progress", progress);
                }
            }
        }
        return ok("user", points(user), "deltas", o("available_points", num(user, "available_points") - before),
                "notifications", notifications, "campaigns", progress(user, campaignId, permalink));
    }

    // ---- content items

    private static boolean live(JsonObject o, String locale) {
        return forLocale(o, locale) && current(o, null, "expires_on") && "live".equals(str(o, "state"));
    }

    private static Reply contents(Call call, String[] session) {
        String placement = call.query.get("placement");
        JsonArray hits = new JsonArray();
        for (JsonElement e : list("contents")) {
            JsonObject c = e.getAsJsonObject();
            if (live(c, call.query.get("locale")) && (placement == null || placement.equals(str(c, "placement")))) {
                hits.add(without(c, "locales", "placement"));
            }
        }
        return ok("contents", page(hits, call), "placement", placement);
    }

    private static Reply content(Call call, String[] session) {
        JsonObject c = find("contents", "internal".equals(call.arg(2)) ? "id" : "external_id", call.arg(3));
        return c == null || !live(c, call.query.get("locale")) ? error("not_found", "content not found")
                : ok("content", without(c, "locales", "placement"));
    }

    // ---- inbox

    private static Reply messages(Call call, JsonObject user) {
        JsonArray shown = new JsonArray();
        for (JsonElement e : mine("inbox_messages", user)) {
            JsonObject m = e.getAsJsonObject();
            if (!"deleted".equals(str(m, "state")) && current(m, null, "expires_on")) {
                shown.add(without(m, "user_id"));
            }
        }
        return ok("messages", shown, "pagination", o("page", 1, "per_page", shown.size(), "total", shown.size()));
    }

    private static Reply createMessage(Call call, JsonObject user) {
        JsonObject in = obj(call.json(), "message");
        if (str(in, "subject") == null || str(in, "subject").isEmpty()) {
            return error("invalid_message", "subject can't be blank");
        }
        JsonObject m = o("user_id", str(user, "id"), "id", newId(), "external_id", str(in, "externalID"), "created_at", now(),
                "state", "new", "type", "user", "subject", str(in, "subject"), "image", str(in, "imageURL"),
                "metadata", obj(in, "metadata"), "data", obj(in, "data"));
        list("inbox_messages").add(m);
        return ok("message", without(m, "user_id"));
    }

    private static Reply updateMessages(Call call, JsonObject user) {
        JsonArray changed = new JsonArray();
        JsonArray requested = call.json().has("messages") ? call.json().getAsJsonArray("messages") : new JsonArray();
        for (JsonElement e : requested) {
            String id = str(e.getAsJsonObject(), "id");
            String state = str(e.getAsJsonObject(), "state");
            JsonObject m = find("inbox_messages", "id", id);
            if (m == null || !str(user, "id").equals(str(m, "user_id")) || !"new read deleted".contains(String.valueOf(state).toLowerCase(Locale.US))) {
                return error("invalid_message", "message " + id + " can't be set to " + state);
            }
            m.addProperty("state", state.toLowerCase(Locale.US));
            changed.add(o("id", id, "state", str(m, "state")));
        }
        return ok("messages", changed);
    }

    // ---- geofences

    /** The geofences around the location, grouped by the event each one triggers: [lat, lng, id, radius, trigger, loiter delay]. */
    private static Reply geofences(Call call, String[] session) {
        double lat = Double.parseDouble(call.query.get("lat"));
        double lng = Double.parseDouble(call.query.get("lng"));
        JsonObject events = new JsonObject();
        int left = intParam(call, "limit", Integer.MAX_VALUE);
        for (JsonElement e : list("geofences")) {
            JsonObject g = e.getAsJsonObject();
            if (left > 0 && metres(lat, lng, g.get("lat").getAsDouble(), g.get("lng").getAsDouble()) <= intParam(call, "radius", 0)) {
                JsonArray fence = new JsonArray();
                fence.add(g.get("lat"));
                fence.add(g.get("lng"));
                fence.add(str(g, "id"));
                fence.add(g.get("radius"));
                fence.add(str(g, "trigger"));
                fence.add(g.get("loiter_delay"));
                if (!events.has(str(g, "event"))) {
                    events.add(str(g, "event"), new JsonArray());
                }
                events.getAsJsonArray(str(g, "event")).add(fence);
                left--;
            }
        }
        return ok("events", events);
    }

    // ---- offer store (offers API 1.0)

    private static JsonObject storeOffer(JsonObject offer, JsonObject user) {
        JsonObject out = offer.deepCopy();
        out.addProperty("is_redeemable", current(offer, "start_date", "end_date") && num(offer, "quantity") > 0
                && num(user, "available_points") >= offer.get("price").getAsDouble());
        return out;
    }

    /** The answer's payload goes under data.response_payload. */
    private static Reply payload(JsonObject payload) {
        return ok("data", o("response_payload", payload));
    }

    private static Reply offerStore(Call call, JsonObject user) {
        JsonObject body = call.json();
        JsonObject catalogue = o("offer_groups", list("offer_groups"), "offer_categories", list("offer_categories"));
        switch (call.arg(2)) {
            case "get_user_offers": {
                int earned = 0;
                for (JsonElement e : mine("transactions", user)) {
                    earned += "credit".equals(str(e.getAsJsonObject(), "transaction")) ? num(e.getAsJsonObject(), "points") : 0;
                }
                JsonArray offers = new JsonArray();
                for (JsonElement e : mine("user_offers", user)) {
                    offers.add(without(e.getAsJsonObject(), "user_id", "code"));
                }
                catalogue.addProperty("total_points", earned);
                catalogue.addProperty("available_points", num(user, "available_points"));
                catalogue.add("user_offers", offers);
                return payload(catalogue);
            }
            case "get_offers_store": {
                JsonArray offers = new JsonArray();
                for (JsonElement e : list("store_offers")) {
                    offers.add(storeOffer(e.getAsJsonObject(), user));
                }
                catalogue.add("offers", offers);
                return payload(catalogue);
            }
            case "acquisition/purchase": {
                JsonObject offer = find("store_offers", "id", str(body, "offer_id"));
                int quantity = Math.max(1, num(body, "quantity"));
                if (offer == null) {
                    return error("offer_not_found", "no offer found");
                }
                if (!storeOffer(offer, user).get("is_redeemable").getAsBoolean() || num(offer, "quantity") < quantity) {
                    return error("offer_not_available", "offer is not available");
                }
                int cost = (int) Math.round(offer.get("price").getAsDouble() * quantity);
                if (num(user, "available_points") < cost) {
                    return error("insufficient_points", "not enough points");
                }
                if (offer.get("verification_required").getAsBoolean() && !"valid".equals(str(obj(user, "verification"), "status"))) {
                    return error("verification_required", "phone number must be verified");
                }
                offer.addProperty("quantity", num(offer, "quantity") - quantity);
                JsonObject userOffer = o("user_id", str(user, "id"), "id", newId(), "offer_id", str(offer, "id"), "quantity", quantity,
                        "acquire_date", now(), "expiration_date", str(offer, "end_date"), "name", str(offer, "name"));
                list("user_offers").add(userOffer);
                addPoints(user, -cost, "Bought " + str(offer, "name"), "offer", str(userOffer, "id"));
                return payload(o("user_offer", without(userOffer, "user_id"), "successful", true, "points_remaining", num(user, "available_points")));
            }
            default: {
                JsonObject userOffer = find("user_offers", "id", str(body, "user_offer_id"));
                if (userOffer == null || !str(user, "id").equals(str(userOffer, "user_id"))) {
                    return error("not_found", "user offer not found");
                }
                if (str(userOffer, "code") == null) {
                    userOffer.addProperty("code", newId().toUpperCase(Locale.US));
                    userOffer.addProperty("redeem_date", now());
                }
                return payload(o("claimed_offer", o("code", str(userOffer, "code"), "code_image_uri", null, "server_date_time", now(),
                        "code_expiration_date_time", str(userOffer, "expiration_date"))));
            }
        }
    }
}
