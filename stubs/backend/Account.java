package backend;

import com.google.gson.JsonObject;

import java.util.Random;
import java.util.UUID;

import static backend.StandInServer.error;
import static backend.StandInServer.message;
import static backend.StandInServer.success;

/**
 * Part of the stand-in server: sign-up with a sent code, log-in, the member's profile and
 * password, log-out, and the account pages (agreement, about us, version check, upload).
 */
class Account {
    private static final String MOBILE = "1[3-9]\\d{9}";
    private static final Random random = new Random();

    static void register(StandInServer s) {
        s.route("app/memberApi/getCode.jhtml", r -> sendCode(s, r.get("username"), false));
        s.route("app/memberApi/getForgetCode.jhtml", r -> sendCode(s, r.get("username"), true));
        s.route("app/memberApi/submit.jhtml", r -> {
            String username = r.get("username");
            if (s.memberByName(username) != null) return error("该号码已注册");
            if (!checkCode(s, username, r.get("captcha"))) return error("验证码错误");
            if (r.get("password").length() < 6) return error("密码至少6位");
            JsonObject member = new JsonObject();
            member.addProperty("username", username);
            member.addProperty("password", r.get("password"));
            member.addProperty("nickname", r.get("nickname"));
            member.addProperty("photo", "");
            s.data.getAsJsonArray("members").add(member);
            return message("success", "注册成功");
        });
        s.route("app/memberApi/find.jhtml", r -> {
            JsonObject member = s.memberByName(r.get("username"));
            if (member == null) return error("该号码未注册");
            if (!checkCode(s, r.get("username"), r.get("captcha"))) return error("验证码错误");
            if (!r.get("password").equals(r.get("currentPassword"))) return error("两次密码不一致");
            member.addProperty("password", r.get("password"));
            return message("success", "密码已重置");
        });
        s.route("app/memberApi/login.jhtml", r -> {
            JsonObject member = s.memberByName(r.get("username"));
            if (member == null || !member.get("password").getAsString().equals(r.get("password"))) {
                return error("用户名或密码错误");
            }
            JsonObject data = new JsonObject();
            data.add("nickname", member.get("nickname"));
            data.add("headerImg", member.get("photo"));
            data.addProperty("token", UUID.randomUUID().toString());
            JsonObject reply = message("success", "登录成功");
            reply.add("data", data);
            return reply;
        });
        s.route("app/memberApi/update.jhtml", r -> change(s, r, "nickname", r.get("nickname"), "昵称修改成功"));
        s.route("app/memberApi/modifyImage.jhtml", r -> change(s, r, "photo", r.get("url"), "头像修改成功"));
        s.route("app/memberApi/changePass.jhtml", r -> {
            JsonObject member = s.member(r);
            if (member == null) return error("请先登录");
            if (!member.get("password").getAsString().equals(r.get("oldPassword"))) return error("原密码错误");
            member.addProperty("password", r.get("password"));
            return message("success", "密码修改成功");
        });
        s.route("app/memberApi/logOff.jhtml", r -> s.member(r) == null ? error("请先登录") : message("success", "已退出登录"));
        s.route("app/memberApi/protocol.jhtml", r -> {
            JsonObject reply = success();
            reply.add("content", s.data.get("protocol"));
            return reply;
        });
        s.route("api/aboutus/index.jhtml", r -> {
            JsonObject reply = success();
            reply.add("data", s.data.get("aboutUs"));
            return reply;
        });
        s.route("admin/admin/version/getApk/checkVersion.jhtml", r -> {
            JsonObject version = s.data.getAsJsonObject("version");
            JsonObject reply = success();
            reply.addProperty("versionUpdate", r.getInt("appVersion", 0) < version.get("versionCode").getAsInt());
            reply.add("url", version.get("url"));
            return reply;
        });
        s.route("api/file/upload.jhtml", r -> {
            Object[] file = r.files.get("file");
            if (file == null) return error("没有文件");
            String path = "upload/" + (s.uploads.size() + 1) + "_" + file[0];
            s.uploads.put(path, (byte[]) file[1]);
            JsonObject reply = success();
            reply.addProperty("url", "{base}" + path);
            return reply;
        });
    }

    /** Makes a code for the number and "sends" it: the stand-in has no SMS, so the reply shows it. */
    private static JsonObject sendCode(StandInServer s, String username, boolean mustExist) {
        if (!username.matches(MOBILE)) return error("请输入正确的号码");
        if (mustExist && s.memberByName(username) == null) return error("该号码未注册");
        if (!mustExist && s.memberByName(username) != null) return error("该号码已注册");
        String code = String.valueOf(100000 + random.nextInt(900000));
        s.codes.put(username, code);
        return message("success", "验证码已发送：" + code);
    }

    private static boolean checkCode(StandInServer s, String username, String code) {
        return !code.isEmpty() && code.equals(s.codes.get(username)) && s.codes.remove(username) != null;
    }

    private static JsonObject change(StandInServer s, StandInServer.Request r, String field, String value, String done) {
        JsonObject member = s.member(r);
        if (member == null) return error("请先登录");
        if (value.isEmpty()) return error("内容不能为空");
        member.addProperty(field, value);
        return message("success", done);
    }
}
