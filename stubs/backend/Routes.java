package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Part of the stand-in server: the paths the app calls, each answered from the data file.
 */
class Routes {

    static void register(StandInServer s) {
        Account.register(s);
        Orders.register(s);
        Pages.register(s);
        Booking.register(s);
        Notes.register(s);
        MapPlaces.register(s);
        s.route("home/index.jhtml", r -> home(s));
        s.route("api/wallpaper/list.jhtml", r -> StandInServer.page(s.list("wallpapers"), r.getInt("pageNumber", 1)));
    }

    /**
     * The home page: banner pictures of the first scenic spots, the latest town news, the best rated
     * stays, the most liked travel notes and the travel guides (article category 161).
     */
    private static JsonObject home(StandInServer s) {
        JsonObject data = new JsonObject();
        JsonArray travel = new JsonArray();
        List<JsonObject> notes = s.list("notes");
        notes.sort(StandInServer.by("hits").reversed());
        for (JsonObject note : notes.subList(0, Math.min(4, notes.size()))) {
            JsonObject row = noteRow(s, note);
            row.add("num", note.get("hits"));
            travel.add(row);
        }
        JsonArray strategy = new JsonArray();
        for (JsonObject article : s.list("articles")) {
            if (article.get("categoryId").getAsInt() == 161) {
                JsonObject row = new JsonObject();
                row.add("titel", article.get("title"));
                row.add("image", article.get("image"));
                strategy.add(row);
            }
        }
        JsonArray banner = new JsonArray();
        for (JsonObject spot : s.list("spots").subList(0, 3)) banner.add(spot.get("image"));
        JsonArray news = new JsonArray();
        List<JsonObject> articles = s.list("articles");
        articles.sort(StandInServer.by("date").reversed());
        for (JsonObject article : articles) {
            if (article.get("categoryId").getAsInt() != 137 || news.size() == 3) continue;
            JsonObject row = new JsonObject();
            row.add("title", article.get("title"));
            row.addProperty("url", "article/content.jhtml?id=" + article.get("id").getAsInt());
            news.add(row);
        }
        JsonArray hotel = new JsonArray();
        List<JsonObject> hotels = s.list("hotels");
        hotels.sort(StandInServer.by("score").reversed());
        for (JsonObject stay : hotels.subList(0, 3)) {
            JsonObject row = new JsonObject();
            row.add("name", stay.get("name"));
            row.add("image", stay.get("image"));
            hotel.add(row);
        }
        data.add("banner", banner);
        data.add("news", news);
        data.add("hotel", hotel);
        data.add("travel", travel);
        data.add("strategy", strategy);
        JsonObject reply = StandInServer.success();
        reply.add("data", data);
        return reply;
    }

    /** A travel note as the lists show it: author's nickname and photo, first picture. */
    static JsonObject noteRow(StandInServer s, JsonObject note) {
        JsonObject row = new JsonObject();
        row.add("id", note.get("id"));
        row.add("titel", note.get("title"));
        row.add("date", note.get("createDate"));
        row.add("hits", note.get("hits"));
        row.add("image", note.getAsJsonArray("images").size() > 0 ? note.getAsJsonArray("images").get(0) : null);
        JsonObject author = s.memberByName(note.get("username").getAsString());
        row.addProperty("nickName", author == null ? "" : author.get("nickname").getAsString());
        row.addProperty("tx", author == null ? "" : author.get("photo").getAsString());
        row.addProperty("url", "travel/content.jhtml?id=" + note.get("id").getAsInt());
        return row;
    }
}
