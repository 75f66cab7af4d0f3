package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import static backend.StandInServer.success;

/**
 * Part of the stand-in server: the town's places on the map (by category and by name) and the
 * points of the audio guide.
 */
class MapPlaces {

    static void register(StandInServer s) {
        s.route("api/map/listAll.jhtml", r -> {
            List<String> names = Arrays.asList(r.get("name").split(","));
            JsonObject reply = answer();
            if (names.contains("景点")) addSpots(s, reply.getAsJsonArray("result"), "");
            for (JsonObject place : s.list("places")) {
                String type = place.get("type").getAsString();
                if (("toilet".equals(type) && names.contains("厕所")) || ("station".equals(type) && names.contains("车站"))
                        || ("parking".equals(type) && names.contains("停车场"))) {
                    reply.getAsJsonArray("placeResult").add(place);
                }
            }
            return reply;
        });
        s.route("api/map/search.jhtml", r -> {
            String text = r.get("name").trim();
            JsonObject reply = answer();
            if (text.isEmpty()) return reply;
            addSpots(s, reply.getAsJsonArray("result"), text);
            addShops(s, reply.getAsJsonArray("result"), "foods", 1, text);
            addShops(s, reply.getAsJsonArray("result"), "hotels", 2, text);
            for (JsonObject place : s.list("places")) {
                if (place.get("name").getAsString().contains(text)) reply.getAsJsonArray("placeResult").add(place);
            }
            return reply;
        });
        s.route("api/place/comments.jhtml", r -> {
            JsonObject reply = success();
            JsonArray points = new JsonArray();
            for (JsonObject spot : s.list("spots")) {
                if (spot.get("audio").getAsString().isEmpty()) continue;
                JsonObject point = new JsonObject();
                point.add("name", spot.get("name"));
                point.add("url", spot.get("audio"));
                point.add("latitude", spot.get("latitude"));
                point.add("longitude", spot.get("longitude"));
                points.add(point);
            }
            reply.add("content", points);
            return reply;
        });
    }

    /** A map answer with its three lists, all present even when empty. */
    private static JsonObject answer() {
        JsonObject reply = success();
        reply.add("result", new JsonArray());
        reply.add("goodsResult", new JsonArray());
        reply.add("placeResult", new JsonArray());
        return reply;
    }

    /** Scenic spots as map points of type 4, with their commentary and 720° page. */
    private static void addSpots(StandInServer s, JsonArray into, String text) {
        for (JsonObject spot : s.list("spots")) {
            if (!spot.get("name").getAsString().contains(text)) continue;
            JsonObject row = point(spot, 4);
            row.add("audio", spot.get("audio"));
            row.add("video", spot.get("video"));
            row.addProperty("view720", "{base}article/content.jhtml?id=" + spot.get("id").getAsInt());
            row.addProperty("url", "{base}ticket/content.jhtml");
            into.add(row);
        }
    }

    private static void addShops(StandInServer s, JsonArray into, String collection, int type, String text) {
        for (JsonObject shop : s.list(collection)) {
            if (!shop.get("name").getAsString().contains(text)) continue;
            JsonObject row = point(shop, type);
            row.addProperty("url", type == 2 ? "{base}shop/hotel/content.jhtml?from=map" : "{base}shop/food/content.jhtml");
            into.add(row);
        }
    }

    private static JsonObject point(JsonObject item, int type) {
        JsonObject row = new JsonObject();
        row.add("id", item.get("id"));
        row.addProperty("type", type);
        row.add("caption", item.get("name"));
        row.add("summary", item.get("intro"));
        row.add("latitude", item.get("latitude"));
        row.add("longitude", item.get("longitude"));
        return row;
    }
}
