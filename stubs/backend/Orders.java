package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import static backend.StandInServer.error;
import static backend.StandInServer.success;

/**
 * Part of the stand-in server: the member's orders (list, pay, delete) and delivery addresses.
 */
class Orders {

    static void register(StandInServer s) {
        s.route("api/member/order/list.jhtml", r -> {
            JsonObject member = s.member(r);
            if (member == null) return error("请先登录");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : mine(s, member)) {
                int status = order.get("orderStatus").getAsInt();
                String filter = r.get("orderStatus");
                if (filter.isEmpty() || ("pendingPayment".equals(filter) && status == 0)
                        || ("shipped".equals(filter) && status == 2) || ("payment".equals(filter) && status == 3)) {
                    JsonObject row = order.deepCopy();
                    row.addProperty("orderStatus", String.valueOf(status));
                    rows.add(row);
                }
            }
            JsonObject reply = StandInServer.page(rows, r.getInt("pageNumber", 1));
            reply.add("paymentPlugin", s.data.get("paymentPlugin"));
            return reply;
        });
        s.route("api/orderAllType", r -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 0);
            reply.addProperty("message", "success");
            JsonArray types = new JsonArray();
            int id = 0;
            for (JsonElement name : s.data.getAsJsonArray("orderTypes")) {
                JsonObject type = new JsonObject();
                type.addProperty("id", String.valueOf(id++));
                type.add("name", name);
                types.add(type);
            }
            reply.add("datas", types);
            return reply;
        });
        s.route("api/member/order/checkGoodsStatus.jhtml", r -> {
            JsonObject order = bySn(s, r.get("sn"));
            if (order == null) return error("订单不存在");
            return order.get("orderStatus").getAsInt() == 0 ? success() : error("订单状态已改变，无法支付");
        });
        s.route("api/member/order/appPayment.jhtml", r -> {
            JsonObject member = s.member(r);
            JsonObject order = bySn(s, r.get("sn"));
            if (member == null) return error("请先登录");
            if (order == null || !owns(member, order)) return error("订单不存在");
            if (order.get("orderStatus").getAsInt() != 0) return error("订单状态已改变，无法支付");
            JsonObject reply = success();
            reply.addProperty("param", payParam(order, r.get("pluginId")));
            return reply;
        });
        s.route("app/member/order/delete.jhtml", r -> {
            JsonObject member = s.member(r);
            if (member == null) return error("请先登录");
            for (Iterator<JsonElement> it = s.data.getAsJsonArray("orders").iterator(); it.hasNext(); ) {
                JsonObject order = it.next().getAsJsonObject();
                if (order.get("id").getAsInt() == r.getInt("id", -1) && owns(member, order)) {
                    int status = order.get("orderStatus").getAsInt();
                    if (status != 4 && status != 5 && status != 6 && status != 10) return error("该订单不能删除");
                    it.remove();
                    return success();
                }
            }
            return error("订单不存在");
        });

        s.route("api/receiver/list.jhtml", r -> {
            JsonObject member = s.member(r);
            if (member == null) return error("请先登录");
            JsonArray rows = new JsonArray();
            for (JsonObject address : addresses(s, member)) rows.add(address);
            JsonObject reply = success();
            reply.add("data", rows);
            return reply;
        });
        s.route("api/receiver/isDefault.jhtml", r -> {
            JsonObject member = s.member(r);
            if (member == null) return error("请先登录");
            JsonObject chosen = address(s, member, r.getInt("id", -1));
            if (chosen == null) return error("地址不存在");
            boolean makeDefault = !chosen.get("isDefault").getAsBoolean();
            for (JsonObject address : addresses(s, member)) address.addProperty("isDefault", false);
            chosen.addProperty("isDefault", makeDefault);
            return success();
        });
        s.route("api/receiver/delete.jhtml", r -> {
            JsonObject member = s.member(r);
            if (member == null) return error("请先登录");
            JsonObject gone = address(s, member, r.getInt("id", -1));
            if (gone == null) return error("地址不存在");
            s.data.getAsJsonArray("addresses").remove(gone);
            JsonObject next = address(s, member, r.getInt("defaultId", -1));
            if (next != null) next.addProperty("isDefault", true);
            return success();
        });
    }

    static List<JsonObject> mine(StandInServer s, JsonObject member) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("orders")) {
            if (owns(member, e.getAsJsonObject())) orders.add(e.getAsJsonObject());
        }
        orders.sort(StandInServer.by("id").reversed());
        return orders;
    }

    static boolean owns(JsonObject member, JsonObject item) {
        return item.get("username").getAsString().equals(member.get("username").getAsString());
    }

    static JsonObject bySn(StandInServer s, String sn) {
        for (JsonElement e : s.data.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("sn").getAsString().equals(sn)) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject byId(StandInServer s, JsonObject member, int id) {
        for (JsonObject order : mine(s, member)) {
            if (order.get("id").getAsInt() == id) return order;
        }
        return null;
    }

    /** What the app hands to the payment service: WeChat's request fields, or Alipay's order string. */
    static String payParam(JsonObject order, String pluginId) {
        String sn = order.get("sn").getAsString();
        String amount = order.get("totalAmount").getAsString();
        if ("weChatPaymentPlugin".equals(pluginId)) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "WX_APP_ID_PLACEHOLDER");
            wx.addProperty("partnerid", "stand-in");
            wx.addProperty("prepayid", "prepay-" + sn);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", Integer.toHexString(sn.hashCode()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", Integer.toHexString((sn + amount).hashCode()));
            return wx.toString();
        }
        return "out_trade_no=" + sn + "&total_amount=" + amount + "&subject=" + order.get("shopName").getAsString();
    }

    static List<JsonObject> addresses(StandInServer s, JsonObject member) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("addresses")) {
            if (owns(member, e.getAsJsonObject())) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    static JsonObject address(StandInServer s, JsonObject member, int id) {
        for (JsonObject address : addresses(s, member)) {
            if (address.get("id").getAsInt() == id) return address;
        }
        return null;
    }
}
