package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.StandInServer.error;
import static backend.StandInServer.message;
import static backend.StandInServer.success;

/**
 * Part of the stand-in server: travel notes (lists, one note, publishing, likes) and feedback.
 */
class Notes {

    static void register(StandInServer s) {
        s.route("api/travel/list.jhtml", r -> {
            List<JsonObject> notes = s.list("notes");
            notes.sort(StandInServer.by(r.getInt("orderType", 0) == 1 ? "hits" : "createDate").reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject note : notes) rows.add(Routes.noteRow(s, note));
            return StandInServer.page(rows, r.getInt("pageNumber", 1));
        });
        s.route("api/travel/myList.jhtml", r -> {
            JsonObject member = s.member(r);
            if (member == null) return error("请先登录");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject note : s.list("notes")) {
                if (Orders.owns(member, note)) rows.add(Routes.noteRow(s, note));
            }
            rows.sort(StandInServer.by("date").reversed());
            return StandInServer.page(rows, r.getInt("pageNumber", 1));
        });
        s.route("api/travel/content.jhtml", r -> detail(s, r));
        s.route("travel/content.jhtml", r -> detail(s, r));
        s.route("api/travel/publish.jhtml", r -> {
            JsonObject member = s.member(r);
            if (member == null) return error("请先登录");
            String title = r.get("title").trim(), content = r.get("content").trim();
            if (title.isEmpty() || content.isEmpty()) return error("标题和内容不能为空");
            JsonArray notes = s.data.getAsJsonArray("notes");
            int id = 1;
            for (JsonElement e : notes) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
            JsonObject note = new JsonObject();
            note.addProperty("id", id);
            note.addProperty("title", title);
            note.addProperty("content", content);
            JsonArray images = new JsonArray();
            for (String url : r.get("images").split(",")) {
                if (!url.trim().isEmpty()) images.add(url.trim());
            }
            note.add("images", images);
            note.add("username", member.get("username"));
            note.addProperty("createDate", System.currentTimeMillis());
            note.addProperty("hits", 0);
            note.add("likedBy", new JsonArray());
            notes.add(note);
            return message("success", "发布成功");
        });
        s.route("api/travel/hits.jhtml", r -> {
            JsonObject member = s.member(r);
            if (member == null) return error("请先登录");
            JsonObject note = Pages.find(s, "notes", r.getInt("id", -1));
            if (note == null) return error("游记不存在");
            if (!note.has("likedBy")) note.add("likedBy", new JsonArray());
            JsonArray likedBy = note.getAsJsonArray("likedBy");
            if (likedBy.contains(member.get("username"))) return error("您已经赞过了");
            likedBy.add(member.get("username"));
            note.addProperty("hits", note.get("hits").getAsInt() + 1);
            JsonObject data = new JsonObject();
            data.add("num", note.get("hits"));
            JsonObject reply = success();
            reply.add("data", data);
            return reply;
        });
        s.route("app/memberApi/save.jhtml", r -> {
            if (r.get("content").trim().isEmpty()) return error("请填写反馈内容");
            JsonObject feedback = new JsonObject();
            feedback.addProperty("content", r.get("content").trim());
            feedback.addProperty("phone", r.get("phone"));
            feedback.addProperty("date", System.currentTimeMillis());
            if (!s.data.has("feedback")) s.data.add("feedback", new JsonArray());
            s.data.getAsJsonArray("feedback").add(feedback);
            return message("success", "提交成功，感谢您的反馈");
        });
    }

    private static JsonObject detail(StandInServer s, StandInServer.Request r) {
        JsonObject note = Pages.find(s, "notes", r.getInt("id", -1));
        if (note == null) return error("游记不存在");
        JsonObject author = s.memberByName(note.get("username").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("memberNickName", author == null ? "" : author.get("nickname").getAsString());
        data.addProperty("memberPhoto", author == null ? "" : author.get("photo").getAsString());
        List<String> images = new ArrayList<>();
        for (JsonElement e : note.getAsJsonArray("images")) images.add(e.getAsString());
        data.addProperty("images", String.join(",", images));
        data.add("title", note.get("title"));
        data.add("createDate", note.get("createDate"));
        data.add("content", note.get("content"));
        data.add("num", note.get("hits"));
        JsonObject reply = success();
        reply.add("data", data);
        return reply;
    }
}
