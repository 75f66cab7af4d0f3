package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static backend.StandInServer.error;
import static backend.StandInServer.success;

/**
 * Part of the stand-in server: the booking lists (scenic tickets, food, hotels, specialty goods,
 * tour routes), sorted as each list asks and paged, and the member's coupons.
 */
class Booking {

    static void register(StandInServer s) {
        s.route("api/scenic/ticketList.jhtml", r -> near(s, "spots", r, "true".equals(r.get("isDistance"))));
        s.route("api/foods/list.jhtml", r -> near(s, "foods", r, "true".equals(r.get("isDistance"))));
        s.route("api/hotel/list.jhtml", r -> near(s, "hotels", r, "true".equals(r.get("isDistance"))));
        s.route("api/goods/list.jhtml", r -> sorted(s, "goods", r));
        s.route("api/lineTravel/list.jhtml", r -> sorted(s, "lines", r));
        s.route("api/scenic/introduce.jhtml", r -> {
            JsonObject reply = success();
            reply.add("data", s.data.get("introduction"));
            return reply;
        });
        s.route("api/scenic/content.jhtml", r -> {
            JsonObject spot = Pages.find(s, "spots", r.getInt("id", -1));
            if (spot == null) return error("景点不存在");
            JsonObject reply = success();
            reply.add("data", spot);
            return reply;
        });
        s.route("api/panorama/list.jhtml", r -> StandInServer.page(s.list("panoramas"), r.getInt("pageNumber", 1)));
        s.route("api/guide/list.jhtml", r -> StandInServer.page(sortedBy(s.list("guides"), "score"), r.getInt("pageNumber", 1)));
        s.route("api/scenic/tourBusList.jhtml", r -> StandInServer.page(sortedBy(s.list("cars"), "score"), r.getInt("pageNumber", 1)));
        s.route("api/scenic/steamerList.jhtml", r -> StandInServer.page(sortedBy(s.list("boats"), "score"), r.getInt("pageNumber", 1)));
        s.route("api/guideList", r -> codeList(s.list("guides")));
        s.route("api/foods", r -> codeList(s.list("foods")));
        s.route("api/parkingList", r -> {
            List<JsonObject> parks = s.list("parks");
            for (JsonObject park : parks) park.addProperty("distance", distance(park, r));
            return codeList(parks);
        });
        s.route("api/article/list.jhtml", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject article : s.list("articles")) {
                if (article.get("categoryId").getAsInt() == r.getInt("articleCategoryId", -1)) {
                    article.addProperty("url", "article/content.jhtml?id=" + article.get("id").getAsInt());
                    rows.add(article);
                }
            }
            rows.sort(StandInServer.by("date").reversed());
            return StandInServer.page(rows, r.getInt("pageNumber", 1));
        });
        s.route("member/coupon_code/list.jhtml", r -> {
            JsonObject member = s.member(r);
            if (member == null) return error("请先登录");
            int status = r.getInt("status", 0);
            JsonArray rows = new JsonArray();
            for (JsonObject coupon : s.list("coupons")) {
                boolean used = coupon.get("used").getAsBoolean();
                boolean expired = coupon.get("couponEndDate").getAsLong() < System.currentTimeMillis();
                if (Orders.owns(member, coupon) && status == (used ? 1 : expired ? 2 : 0)) {
                    coupon.addProperty("couponCodeIsUsed", used);
                    rows.add(coupon);
                }
            }
            JsonObject reply = success();
            reply.addProperty("useState", status);
            reply.add("data", rows);
            return reply;
        });
        s.route("api/ticketList", r -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 0);
            JsonArray rows = new JsonArray();
            for (JsonObject spot : s.list("spots")) {
                JsonObject row = new JsonObject();
                row.add("name", spot.get("name"));
                row.addProperty("price", "￥" + spot.get("price").getAsString());
                row.addProperty("sightLevel", spot.get("lv").getAsString().length() + "A景区");
                row.add("visitorScore", spot.get("score"));
                row.addProperty("distance", distance(spot, r));
                rows.add(row);
            }
            reply.add("datas", rows);
            return reply;
        });
    }

    /** Best rated first, or nearest first from the position sent (without one, best rated). */
    private static JsonObject near(StandInServer s, String collection, StandInServer.Request r, boolean byDistance) {
        List<JsonObject> items = s.list(collection);
        for (JsonObject item : items) item.addProperty("distance", distance(item, r));
        if (byDistance && km(items.get(0), r) >= 0) {
            items.sort(Comparator.comparingDouble(o -> km(o, r)));
        } else {
            items.sort(StandInServer.by("score").reversed());
        }
        return StandInServer.page(items, r.getInt("pageNumber", 1));
    }

    private static JsonObject sorted(StandInServer s, String collection, StandInServer.Request r) {
        List<JsonObject> items = new ArrayList<>(s.list(collection));
        String order = r.get("orderType");
        if ("priceAsc".equals(order)) items.sort(StandInServer.by("price"));
        else if ("priceDesc".equals(order)) items.sort(StandInServer.by("price").reversed());
        else items.sort(StandInServer.by("score").reversed());
        return StandInServer.page(items, r.getInt("pageNumber", 1));
    }

    private static List<JsonObject> sortedBy(List<JsonObject> items, String field) {
        items.sort(StandInServer.by(field).reversed());
        return items;
    }

    /** The older lists' answer: code 0 and all rows, unpaged. */
    private static JsonObject codeList(List<JsonObject> rows) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        JsonArray datas = new JsonArray();
        for (JsonObject row : rows) datas.add(row);
        reply.add("datas", datas);
        return reply;
    }

    /** Kilometres from the position in the request, or -1 when it sent none. */
    static double km(JsonObject item, StandInServer.Request r) {
        double lat, lon;
        try {
            lat = Double.parseDouble(r.get("latitude"));
            lon = Double.parseDouble(r.get("longitude"));
        } catch (NumberFormatException e) {
            return -1;
        }
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180 || (lat == -1 && lon == -1)) return -1;
        double lat2 = Math.toRadians(item.get("latitude").getAsDouble()), lat1 = Math.toRadians(lat);
        double dLon = Math.toRadians(item.get("longitude").getAsDouble() - lon);
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String distance(JsonObject item, StandInServer.Request r) {
        double km = km(item, r);
        return km < 0 ? "未知" : String.format(Locale.CHINA, "%.1fkm", km);
    }
}
