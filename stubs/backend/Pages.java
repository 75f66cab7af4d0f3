package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.StandInServer.Page;

/**
 * Part of the stand-in server: the plain web pages the app opens in its web view. They call the
 * app's JavaScript bridge (window.android): the member key, navigation, pay, going to the order
 * list, home and mine.
 */
class Pages {
    private static final String SCRIPT = "<script>"
            + "function member(){var u=window.android&&android.getUsername();return u?JSON.parse(u):null;}"
            + "function go(p){var u=member();if(u)location.href='{base}'+p+(p.indexOf('?')<0?'?':'&')+'key='+u.key+'&value='+u.value;}"
            + "</script>";

    static void register(StandInServer s) {
        s.route("ticket/content.jhtml", r -> detail(s, "spots", r.getInt("id", -1)));
        s.route("shop/lineTravel/content.jhtml", r -> detail(s, "lines", r.getInt("id", -1)));
        s.route("shop/guide/content.jhtml", r -> detail(s, "guides", r.getInt("id", -1)));
        s.route("app/goods/content.jhtml", r -> detail(s, "goods", r.getInt("id", -1)));
        s.route("article/content.jhtml", r -> {
            JsonObject article = find(s, "articles", r.getInt("id", -1));
            return article == null ? page("文章", "<p>没有这篇文章</p>")
                    : page(text(article, "title"), img(article) + text(article, "content"));
        });
        s.route("app/order/create.jhtml", r -> {
            JsonObject member = s.member(r);
            JsonObject item = find(s, r.get("kind"), r.getInt("id", -1));
            if (member == null || item == null) return page("预订", "<p>请先登录</p>");
            JsonArray orders = s.data.getAsJsonArray("orders");
            int id = 1;
            for (JsonElement e : orders) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
            JsonObject order = new JsonObject();
            order.addProperty("id", id);
            order.addProperty("sn", "2026" + (100000 + id));
            order.add("username", member.get("username"));
            order.addProperty("orderStatus", 0);
            order.add("goodsType", item.get("kindName"));
            order.add("shopName", item.get("name"));
            order.addProperty("freight", 0.0);
            order.addProperty("isReviewed", 0);
            order.add("totalAmount", item.get("price"));
            JsonObject goods = new JsonObject();
            goods.add("goodsName", item.get("name"));
            goods.add("newPrice", item.get("price"));
            goods.add("oldPrice", item.get("price"));
            goods.addProperty("goodsNum", 1);
            goods.add("image", item.get("image"));
            goods.addProperty("goodsMoreInfo", "数量 1");
            JsonArray goodsList = new JsonArray();
            goodsList.add(goods);
            order.add("goodsList", goodsList);
            order.add("reviews", new JsonArray());
            orders.add(order);
            return orderPage(s, order, r);
        });
        s.route("app/member/order/view.jhtml", r -> {
            JsonObject member = s.member(r);
            JsonObject order = member == null ? null : Orders.byId(s, member, r.getInt("id", -1));
            return order == null ? page("订单详情", "<p>没有这个订单</p>") : orderPage(s, order, r);
        });
        s.route("app/member/order/jumpCancel.jhtml", r -> page("取消订单", "<p>确定取消这个订单吗？</p>"
                + link("app/member/order/cancel.jhtml?id=" + r.get("id") + "&" + kv(r), "确认取消")));
        s.route("app/member/order/cancel.jhtml", r -> {
            JsonObject member = s.member(r);
            JsonObject order = member == null ? null : Orders.byId(s, member, r.getInt("id", -1));
            if (order == null || order.get("orderStatus").getAsInt() != 0) {
                return page("取消订单", "<p>该订单不能取消</p><script>android.isCanceled(false)</script>");
            }
            order.addProperty("orderStatus", 5);
            return page("取消订单", "<p>订单已取消</p>" + button("android.Go2OrderList()", "返回订单列表")
                    + "<script>android.isCanceled(true)</script>");
        });
        s.route("shop/review/index.jhtml", r -> page("我要点评", "<form action='{base}shop/review/save.jhtml'>"
                + hidden("sn", r.get("sn")) + hidden("key", r.get("key")) + hidden("value", r.get("value"))
                + "<p>评分 <select name='score'><option>5</option><option>4</option><option>3</option><option>2</option><option>1</option></select></p>"
                + "<p><textarea name='content'></textarea></p><input type='submit' value='提交评论'></form>"
                + "<script>android.isReviewPage(true)</script>"));
        s.route("shop/review/save.jhtml", r -> {
            JsonObject member = s.member(r);
            JsonObject order = Orders.bySn(s, r.get("sn"));
            if (member == null || order == null || !Orders.owns(member, order)) return page("我要点评", "<p>没有这个订单</p>");
            if (order.get("orderStatus").getAsInt() != 4 || r.get("content").trim().isEmpty()) return page("我要点评", "<p>不能点评：请填写内容</p>");
            JsonObject review = new JsonObject();
            review.addProperty("score", r.getInt("score", 5));
            review.addProperty("content", r.get("content").trim());
            review.addProperty("date", System.currentTimeMillis());
            order.getAsJsonArray("reviews").add(review);
            order.addProperty("isReviewed", 1);
            return page("我要点评", "<p>评论成功</p>" + button("android.go2OrderList()", "返回订单列表"));
        });
        s.route("member/review/list.jhtml", r -> {
            JsonObject member = s.member(r);
            JsonObject order = member == null ? null : Orders.byId(s, member, r.getInt("id", -1));
            if (order == null) return page("查看评论", "<p>没有这个订单</p>");
            StringBuilder body = new StringBuilder();
            for (JsonElement e : order.getAsJsonArray("reviews")) {
                body.append("<p>").append(e.getAsJsonObject().get("score").getAsInt()).append("分：")
                        .append(text(e.getAsJsonObject(), "content")).append("</p>");
            }
            return page("查看评论", body.length() == 0 ? "<p>还没有评论</p>" : body.toString());
        });
        s.route("member/receiver/add.jhtml", r -> addressForm(r, null));
        s.route("member/receiver/edit.jhtml", r -> {
            JsonObject member = s.member(r);
            JsonObject address = member == null ? null : Orders.address(s, member, r.getInt("id", -1));
            return address == null ? page("编辑地址", "<p>没有这个地址</p>") : addressForm(r, address);
        });
        s.route("member/receiver/save.jhtml", r -> {
            JsonObject member = s.member(r);
            if (member == null) return page("收货地址", "<p>请先登录</p>");
            if (r.get("consignee").isEmpty() || r.get("phone").isEmpty() || r.get("address").isEmpty()) {
                return page("收货地址", "<p>请填写收货人、电话和详细地址</p>");
            }
            JsonObject address = Orders.address(s, member, r.getInt("id", -1));
            if (address == null) {
                JsonArray all = s.data.getAsJsonArray("addresses");
                int id = 1;
                for (JsonElement e : all) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
                address = new JsonObject();
                address.addProperty("id", id);
                address.add("username", member.get("username"));
                address.addProperty("isDefault", Orders.addresses(s, member).isEmpty());
                all.add(address);
            }
            for (String field : new String[]{"consignee", "phone", "areaName", "streetName", "address"}) {
                address.addProperty(field, r.get(field));
            }
            return page("收货地址", "<p>保存成功</p>" + button("android.Finish()", "返回"));
        });
        s.route("payment/plugin_success.jhtml", r -> result("支付成功"));
        s.route("payment/plugin_cancel.jhtml", r -> result("支付已取消"));
        s.route("payment/plugin_error.jhtml", r -> result("支付失败"));
    }

    static Page page(String title, String body) {
        return new Page("<!DOCTYPE html><html><head><meta charset='utf-8'><title>" + title + "</title>" + SCRIPT
                + "</head><body><h3>" + title + "</h3>" + body + "</body></html>");
    }

    static JsonObject find(StandInServer s, String collection, int id) {
        if (collection.isEmpty() || !s.data.has(collection)) return null;
        for (JsonElement e : s.data.getAsJsonArray(collection)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** A catalogue item's page: picture, price and text, with booking and, where it has a place, navigation. */
    private static Page detail(StandInServer s, String collection, int id) {
        JsonObject item = find(s, collection, id);
        if (item == null) return page("详情", "<p>没有这项内容</p>");
        StringBuilder body = new StringBuilder(img(item));
        body.append("<p>￥").append(item.get("price").getAsString()).append("</p><p>").append(text(item, "intro")).append("</p>");
        body.append(button("go('app/order/create.jhtml?kind=" + collection + "&id=" + id + "')", "立即预订"));
        if (item.has("longitude")) {
            body.append(button("android.getNavigation1('" + item.get("longitude").getAsString() + "','" + item.get("latitude").getAsString() + "')", "导航"));
        }
        return page(text(item, "name"), body.toString());
    }

    private static Page orderPage(StandInServer s, JsonObject order, StandInServer.Request r) {
        JsonObject goods = order.getAsJsonArray("goodsList").get(0).getAsJsonObject();
        int status = order.get("orderStatus").getAsInt();
        String sn = order.get("sn").getAsString();
        StringBuilder body = new StringBuilder("<p>订单号：" + sn + "</p><p>" + text(goods, "goodsName") + " ×"
                + goods.get("goodsNum").getAsInt() + "</p><p>合计：￥" + order.get("totalAmount").getAsString() + "</p>");
        if (status == 0) {
            body.append(button("android.wxpay('" + Orders.payParam(order, "weChatPaymentPlugin").replace("\"", "&quot;") + "','" + sn + "')", "微信支付"));
            body.append(button("android.openAliPay('" + Orders.payParam(order, "alipayDirectPaymentPlugin") + "','" + sn + "')", "支付宝支付"));
            body.append(link("app/member/order/jumpCancel.jhtml?id=" + order.get("id").getAsInt() + "&" + kv(r), "取消订单"));
        }
        return page("订单详情", body + "<script>android.orderDetailPages(true)</script>");
    }

    private static Page addressForm(StandInServer.Request r, JsonObject address) {
        StringBuilder form = new StringBuilder("<form action='{base}member/receiver/save.jhtml'>");
        form.append(hidden("key", r.get("key"))).append(hidden("value", r.get("value")));
        if (address != null) form.append(hidden("id", address.get("id").getAsString()));
        String[][] fields = {{"consignee", "收货人"}, {"phone", "电话"}, {"areaName", "地区"}, {"streetName", "街道"}, {"address", "详细地址"}};
        for (String[] f : fields) {
            form.append("<p>").append(f[1]).append(" <input name='").append(f[0]).append("' value='")
                    .append(address == null ? "" : text(address, f[0])).append("'></p>");
        }
        return page(address == null ? "新增地址" : "编辑地址", form + "<input type='submit' value='保存'></form>");
    }

    private static Page result(String text) {
        return page(text, button("android.Go2OrderList()", "查看订单") + button("android.Go2First()", "回到首页")
                + button("android.Go2PersonalCenter()", "个人中心"));
    }

    static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static String img(JsonObject o) {
        return o.has("image") ? "<img src='" + text(o, "image") + "' style='width:100%'>" : "";
    }

    private static String kv(StandInServer.Request r) {
        return "key=" + r.get("key") + "&value=" + r.get("value");
    }

    private static String hidden(String name, String value) {
        return "<input type='hidden' name='" + name + "' value='" + value + "'>";
    }

    private static String link(String path, String text) {
        return "<p><a href='{base}" + path + "'>" + text + "</a></p>";
    }

    private static String button(String onclick, String text) {
        return "<p><button onclick=\"" + onclick + "\">" + text + "</button></p>";
    }
}
