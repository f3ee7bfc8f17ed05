/*
 * Stand-in for the Sitecore content site, the SmartCommerce and ChannelAdvisor retailer services and
 * Velreza's CDN configuration and report endpoints.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import static stubs.BackendStub.Call;
import static stubs.BackendStub.Reply;
import static stubs.BackendStub.list;
import static stubs.BackendStub.now;
import static stubs.BackendStub.o;
import static stubs.BackendStub.obj;
import static stubs.BackendStub.route;
import static stubs.BackendStub.state;
import static stubs.BackendStub.str;
import static stubs.BackendStub.without;

/**
 * /sitecore/ (product lines, settings items, web pages, media placeholders, rewards-tracker images),
 * /smartcommerce/ and /channeladvisor/ (where to buy a product), /velreza/ (config, reports, errors).
 */
final class ContentApis {
    private ContentApis() {
    }

    static void register() {
        route("GET", "/sitecore/products", ContentApis::products);
        route("GET", "/sitecore/settings/([^/]+)", ContentApis::settings);
        route("GET", "/sitecore/(en-us|es-us|en-ca|fr-ca)/(.+)", ContentApis::webPage);
        route("GET", "/sitecore/~/media/images/vendor/product/static/rewards/rewards_tracker_(\\d+)_(with|without)_pending_points\\.gif",
                ContentApis::trackerImage);
        route("GET", "/sitecore/(-/media/.+)\\.(png|jpg|svg)", ContentApis::mediaImage);
        route("POST", "/smartcommerce/retailers", ContentApis::smartCommerce);
        route("GET", "/channeladvisor/retailers", ContentApis::channelAdvisor);
        route("GET", "/velreza/sdk/([^/]+)/android/mobile-sdk\\.json", ContentApis::velrezaConfig);
        route("POST", "/velreza/report/([^/]+)", ContentApis::velrezaReport);
        route("POST", "/velreza/AppError/", ContentApis::velrezaError);
    }

    private static boolean has(JsonObject o, String listField, String value) {
        return o.has(listField) && o.getAsJsonArray(listField).toString().contains("\"" + value + "\"");
    }

    // ---- Sitecore

    /** One Sitecore field; the id is derived from the field name, as Sitecore keys fields by id. */
    private static void field(JsonObject fields, String name, JsonElement value) {
        JsonObject f = value.isJsonObject() ? value.getAsJsonObject().deepCopy() : new JsonObject();
        if (!value.isJsonObject()) {
            f.add("Value", value);
        }
        f.addProperty("Name", name);
        fields.add("{" + UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString().toUpperCase(Locale.US) + "}", f);
    }

    private static JsonObject item(JsonObject stored) {
        JsonObject fields = new JsonObject();
        for (Map.Entry<String, JsonElement> e : obj(stored, "fields").entrySet()) {
            field(fields, e.getKey(), e.getValue());
        }
        return o("ID", str(stored, "id"), "Category", str(stored, "category"), "Fields", fields);
    }

    private static Reply sitecore(int status, JsonArray items) {
        return Reply.json(status, o("statusCode", status, "result", o("items", items)));
    }

    /** Each product line of the language, followed by its sizes or packages. */
    private static Reply products(Call call) {
        String locale = call.query.get("sc_lang");
        JsonArray items = new JsonArray();
        for (JsonElement e : list("product_lines")) {
            JsonObject line = e.getAsJsonObject();
            if (has(line, "locales", locale)) {
                items.add(item(line));
                for (JsonElement child : line.getAsJsonArray("items")) {
                    items.add(item(child.getAsJsonObject()));
                }
            }
        }
        return items.size() == 0 ? sitecore(404, items) : sitecore(200, items);
    }

    private static Reply settings(Call call) {
        JsonObject group = obj(obj(state, "sitecore_settings"), call.arg(1));
        if (group.size() == 0) {
            return sitecore(404, new JsonArray());
        }
        JsonArray items = new JsonArray();
        items.add(o("Fields", group));
        return sitecore(200, items);
    }

    private static Reply webPage(Call call) {
        String title = str(obj(state, "web_pages"), call.arg(2));
        if (title == null) {
            return Reply.text(404, "Page not found");
        }
        String html = "<html lang=\"" + call.arg(1) + "\"><head><title>" + title + "</title></head><body><h1>"
                + title + "</h1></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A media item named in the content: a plain placeholder whose colour comes from its name. */
    private static Reply mediaImage(Call call) throws Exception {
        if (!state.toString().contains(call.arg(1) + ".")) {
            return Reply.text(404, "No such media");
        }
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((call.arg(1).hashCode() & 0xff) / 255f, 0.45f, 0.85f)));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        String format = "jpg".equals(call.arg(2)) ? "jpg" : "png";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return new Reply(200, "image/" + ("jpg".equals(format) ? "jpeg" : "png"), out.toByteArray());
    }

    /** The tracker bar filled up to the stage's share of the highest stage; pending points show in amber. */
    private static Reply trackerImage(Call call) throws Exception {
        int stage = Integer.parseInt(call.arg(1));
        int top = 1;
        for (Map.Entry<String, JsonElement> e : obj(obj(state, "sitecore_settings"), "rewards-tracker").entrySet()) {
            if ("RewardsStages".equals(str(e.getValue().getAsJsonObject(), "Name"))) {
                for (String s : str(e.getValue().getAsJsonObject(), "Value").split(",")) {
                    top = Math.max(top, Integer.parseInt(s.trim()));
                }
            }
        }
        BufferedImage image = new BufferedImage(300, 24, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xDDDDDD));
        g.fillRect(0, 0, 300, 24);
        g.setColor("with".equals(call.arg(2)) ? new Color(0xF2A900) : new Color(0x0077C8));
        g.fillRect(0, 0, (int) (300L * Math.min(stage, top) / top), 24);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "gif", out);
        return new Reply(200, "image/gif", out.toByteArray());
    }

    // ---- where to buy

    private static Reply smartCommerce(Call call) {
        JsonObject sc = obj(state, "smartcommerce");
        String country = str(obj(sc, "endpoints"), str(call.json(), "ec_endpoint"));
        if (!has(sc, "api_keys", call.header("x-api-key"))) {
            return AppApi.error(401, 401, "Invalid API key");
        }
        if (country == null) {
            return AppApi.error(400, 400, "Unknown ec_endpoint");
        }
        JsonArray offers = new JsonArray();
        for (JsonElement e : list("online_offers")) {
            JsonObject offer = e.getAsJsonObject();
            if (country.equals(str(offer, "country")) && String.valueOf(str(call.json(), "upc")).equals(str(offer, "upc"))) {
                offers.add(without(offer, "country"));
            }
        }
        return Reply.json(200, o("retailer_offers", offers));
    }

    private static Reply channelAdvisor(Call call) {
        JsonObject ca = obj(state, "channeladvisor");
        if (!has(ca, "api_keys", call.query.get("api_key"))) {
            return AppApi.error(401, 401, "Invalid API key");
        }
        JsonArray products = new JsonArray();
        for (JsonElement e : ca.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (String.valueOf(call.query.get("sku")).equals(str(p, "model_code")) || has(p, "upcs", call.query.get("sku"))) {
                products.add(without(p, "upcs"));
            }
        }
        return Reply.json(200, o("products", products));
    }

    // ---- Velreza

    /** The SDK's remote configuration for a known API key, with its report endpoints on this server. */
    private static Reply velrezaConfig(Call call) {
        JsonObject velreza = obj(state, "velreza");
        if (!has(velreza, "api_keys", call.arg(1))) {
            return Reply.text(404, "Unknown API key");
        }
        JsonObject defaults = obj(velreza, "config").deepCopy();
        defaults.addProperty("velreza_endpoint", call.origin() + "/velreza/report/" + call.arg(1));
        defaults.addProperty("error_reporting_endpoint", call.origin() + "/velreza/AppError/");
        return Reply.json(200, o("default", defaults));
    }

    /** A device report (text/plain JSON) for a known key, kept as received. */
    private static Reply velrezaReport(Call call) {
        if (!has(obj(state, "velreza"), "api_keys", call.arg(1)) || call.rawBody.isEmpty()) {
            return Reply.text(400, "Bad report");
        }
        list("velreza_reports").add(o("api_key", call.arg(1), "received_at", now(), "data", call.rawBody));
        return Reply.text(200, "OK");
    }

    /** An SDK error report: {"api_key","sdk_version","error",...}. */
    private static Reply velrezaError(Call call) {
        if (!has(obj(state, "velreza"), "api_keys", str(call.json(), "api_key")) || str(call.json(), "error") == null) {
            return Reply.text(400, "Bad error report");
        }
        list("velreza_errors").add(o("received_at", now(), "report", call.json()));
        return Reply.text(200, "OK");
    }
}
