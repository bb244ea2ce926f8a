/*
 * Stand-in for the app's backend service logic: what each endpoint of com.dalbenix.base.net.Api
 * does, on state kept in memory and seeded from stubs/server/seed.json and stubs/server/files.
 * Answers carry the JSON field names of the models Api names; a refused request gets code 0 and
 * a msg. Depot tasks move 2 -> 3 -> 4 (提站) or 8 -> 9 -> 10 (送站) through the order states of
 * com.dalbenix.base.Constants, transport orders 1 -> 9 -> 10 (落箱) -> 11.
 */
package com.dalbenix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class StubBackend {

    private static final int PAGE_SIZE = 10;
    /**
     * Reimbursement state text by the state_type the list asks for: 1 approved, 2 pending, 3 refused.
     */
    private static final String[] BAOXIAO_STATES = {"", "已同意", "待审核", "已拒绝"};

    final String base;
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    private final JsonObject seed;
    private final Random random = new Random();
    private int nextId = 1000;

    StubBackend(Path dir, String base) throws IOException {
        this.base = base;
        String text = new String(Files.readAllBytes(dir.resolve("seed.json")), StandardCharsets.UTF_8);
        seed = new JsonParser().parse(text.replace("{base}", base)).getAsJsonObject();
        for (String key : seed.keySet()) {
            if (seed.get(key).isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                seed.getAsJsonArray(key).forEach(row -> rows.add(row.getAsJsonObject()));
                tables.put(key, rows);
            }
        }
        for (Map.Entry<String, JsonElement> page : seed.getAsJsonObject("pages").entrySet()) {
            files.put(page.getKey(), page.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
        }
        try (DirectoryStream<Path> stream = Files.newDirectoryStream(dir.resolve("files"))) {
            for (Path file : stream) {
                files.put(file.getFileName().toString(), Files.readAllBytes(file));
            }
        }
    }

    synchronized byte[] file(String name) {
        return files.get(name);
    }

    static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "html":
                return "text/html; charset=utf-8";
            case "apk":
                return "application/vnd.android.package-archive";
            default:
                return "application/octet-stream";
        }
    }

    /**
     * The whole {code, msg, data} answer, or null for an endpoint Api does not have.
     */
    synchronized JsonObject call(String endpoint, Map<String, String> p, byte[] file) {
        try {
            JsonElement data = handle(endpoint, p, file);
            return data == null ? null : obj("code", 1, "msg", "ok", "data", data);
        } catch (Fail fail) {
            return obj("code", 0, "msg", fail.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return obj("code", 0, "msg", "参数格式错误");
        }
    }

    private JsonElement handle(String endpoint, Map<String, String> p, byte[] file) {
        switch (endpoint) {
            case "sendcode": {
                String mobile = mobile(p);
                int type = Integer.parseInt(req(p, "type"));
                boolean known = byMobile(mobile) != null;
                // 1 registers and 4 changes to a new number; 2 (login) and 3 (password) need an account.
                need(known != (type == 1 || type == 4), known ? "该手机号已被使用" : "该手机号未注册");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(mobile, code);
                // The code goes to the phone alone; the server checks it when it comes back.
                return new JsonObject();
            }
            case "login":
            case "login_code": {
                JsonObject driver = account(p);
                if (endpoint.equals("login")) {
                    need(s(driver, "_pwd").equals(req(p, "login_pwd")), "密码错误");
                } else {
                    useCode(p);
                }
                driver.addProperty("_registration_id", p.getOrDefault("registration_id", ""));
                return pub(driver);
            }
            case "retrieve_pwd": {
                JsonObject driver = account(p);
                useCode(p);
                driver.addProperty("_pwd", req(p, "login_pwd"));
                return pub(driver);
            }
            case "update_pwd": {
                JsonObject driver = driver(p);
                need(s(driver, "user_mobile").equals(req(p, "mobile")), "手机号与当前账号不符");
                useCode(p);
                driver.addProperty("_pwd", req(p, "login_pwd"));
                return pub(driver);
            }
            case "update_mobile": {
                JsonObject driver = driver(p);
                String mobile = mobile(p);
                need(byMobile(mobile) == null, "该手机号已被使用");
                useCode(p);
                driver.addProperty("user_mobile", mobile);
                return pub(driver);
            }
            case "get_siji_userinfo":
                return pub(driver(p));
            case "shenqing_xiuxi":
            case "shenqing_shangban": {
                JsonObject driver = driver(p);
                int rest = endpoint.equals("shenqing_xiuxi") ? 1 : 0;
                need(i(driver, "is_rest") != rest, rest == 1 ? "当前已在休息中" : "当前已在接单中");
                driver.addProperty("is_rest", rest);
                return pub(driver);
            }
            case "order_list_jika": {
                int type = Integer.parseInt(req(p, "state_type"));
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : owned("depot_orders", p)) {
                    boolean shown = type == 3 ? depotStep(o) == 2 : depotStep(o) < 2 && i(o, "opera_type") == type;
                    if (shown && matches(o, p.get("keyword"), "number", "xianghao", "tz_address", "sz_address")) {
                        rows.add(depotView(o));
                    }
                }
                return page(rows, p);
            }
            case "get_tisong_detail": {
                JsonObject o = find("depot_orders", "tisong_id", req(p, "tisong_id"), "订单");
                boolean send = i(o, "opera_type") == 2;
                JsonArray buttons = new JsonArray();
                if (depotStep(o) == 0) {
                    buttons.add(obj("btn_type", send ? 3 : 1, "btn_name", "接单", "btn_msg", "确定接单吗？"));
                } else if (depotStep(o) == 1) {
                    buttons.add(obj("btn_type", send ? 4 : 2, "btn_name", send ? "送站完成" : "提站完成", "btn_msg", ""));
                }
                return obj("info", depotView(o), "operation_list", buttons);
            }
            case "tizhan_jiedan":
            case "tizhan_wancheng":
            case "songzhan_jiedan":
            case "songzhan_wancheng": {
                String stage = endpoint.substring(0, endpoint.indexOf('_'));
                boolean send = stage.equals("songzhan");
                boolean finish = endpoint.endsWith("wancheng");
                // The detail and completion screens send the task's tisong_id as tizhan_id / songzhan_id.
                JsonObject o = find("depot_orders", "tisong_id", req(p, stage + "_id"), "订单");
                need(s(o, "order_id").equals(req(p, "order_id")) && i(o, "opera_type") == (send ? 2 : 1), "订单信息不符");
                need(depotStep(o) == (finish ? 1 : 0), finish ? "订单尚未接单或已完成" : "订单已被接单");
                if (finish) {
                    o.addProperty("shiji_" + stage + "_time", req(p, stage + "_time"));
                    o.add(send ? "luoxiang_image" : "zhuangxiang_image", images(req(p, "more")));
                    o.addProperty("remarks", p.getOrDefault("remarks", ""));
                    o.addProperty("_location", p.getOrDefault("location", ""));
                } else {
                    o.addProperty("jiedan_time", now());
                }
                o.addProperty("state", i(o, "state") + 1);
                return depotView(o);
            }
            case "order_list_jika_huizong":
            case "yunshu_list_jika_huizong": {
                boolean depot = endpoint.startsWith("order");
                List<JsonObject> rows = new ArrayList<>();
                double sum = 0;
                double paid = 0;
                for (JsonObject o : owned(depot ? "depot_orders" : "transport_orders", p)) {
                    boolean done = depot ? depotStep(o) == 2 : i(o, "state") >= 11;
                    String doneTime = depot ? s(o, i(o, "opera_type") == 2 ? "shiji_songzhan_time" : "shiji_tizhan_time")
                            : s(o, "wancheng_time");
                    if (done && inRange(doneTime, p)) {
                        double amount = s(o, "amount").isEmpty() ? 0 : Double.parseDouble(s(o, "amount"));
                        sum += amount;
                        paid += "1".equals(s(o, depot ? "pay_state" : "_pay_state")) ? amount : 0;
                        JsonObject row = depot ? depotView(o) : o;
                        if (depot) {
                            // A summary row is timed by its completion, not its plan.
                            row.addProperty("time", doneTime);
                        }
                        rows.add(row);
                    }
                }
                JsonObject result = page(rows, p);
                result.addProperty("jiesuan_type", s(driver(p), "_jiesuan_type"));
                result.addProperty("sum_amount", String.format("%.2f", sum));
                result.addProperty("sum_yizhifu_amount", String.format("%.2f", paid));
                result.addProperty("sum_weizhifu_amount", String.format("%.2f", sum - paid));
                return result;
            }
            case "yunshu_list_jika": {
                int type = Integer.parseInt(req(p, "state_type"));
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : owned("transport_orders", p)) {
                    int group = i(o, "state") < 9 ? 1 : i(o, "state") < 11 ? 2 : 3;
                    if (group == type && matches(o, p.get("keyword"), "number", "xianghao", "company_name", "address1", "address2", "address3")) {
                        rows.add(o);
                    }
                }
                return page(rows, p);
            }
            case "get_yunshu_detail": {
                JsonObject o = yunshu(p);
                boolean going = going(o);
                JsonArray abnormals = new JsonArray();
                for (JsonObject a : tables.get("abnormals")) {
                    if (s(a, "_yunshu_id").equals(s(o, "yunshu_id"))) {
                        abnormals.add(pub(a));
                    }
                }
                JsonArray buttons = new JsonArray();
                if (i(o, "state") == 1) {
                    buttons.add(obj("btn_type", 1, "btn_name", "接单", "btn_msg", "确定接单吗？"));
                } else if (i(o, "state") == 10) {
                    buttons.add(obj("btn_type", 2, "btn_name", "完成运输", "btn_msg", "确定完成运输吗？"));
                }
                return obj("info", pub(o), "operation_list", buttons, "model_list", all("container_models"),
                        "yichang_list", abnormals, "zhuangxiang_list", arr(o, "_zhuangxiang"), "luoxiang_list", arr(o, "_luoxiang"),
                        "yichang_btn_isshow", going ? 1 : 0, "zhuangxiang_btn_isshow", going ? 1 : 0,
                        "luoxiang_btn_isshow", going && arr(o, "_zhuangxiang").size() > 0 ? 1 : 0, "is_edit", 0);
            }
            case "yunshu_siji_jiedan": {
                JsonObject o = yunshu(p);
                need(i(o, "state") == 1, "订单已被接单");
                o.addProperty("state", 9);
                o.addProperty("jiedan_time", now());
                return pub(o);
            }
            case "yunshu_siji_zhuangluo": {
                JsonObject o = yunshu(p);
                boolean unload = Integer.parseInt(req(p, "opera_type")) == 2;
                need(going(o), "订单不在运输中");
                need(!unload || arr(o, "_zhuangxiang").size() > 0, "请先上传装箱照片");
                // Newest first: the detail screen shows entry 0.
                JsonArray entries = new JsonArray();
                entries.add(obj("operation_time", req(p, "opera_time"), "remarks", p.getOrDefault("remarks", ""),
                        "photos", images(req(p, "more"))));
                entries.addAll(arr(o, unload ? "_luoxiang" : "_zhuangxiang"));
                o.add(unload ? "_luoxiang" : "_zhuangxiang", entries);
                o.addProperty("_location", p.getOrDefault("location", ""));
                if (unload) {
                    o.addProperty("state", 10);
                }
                return pub(o);
            }
            case "yunshu_siji_wancheng": {
                JsonObject o = yunshu(p);
                need(i(o, "state") == 10, "请先上传落箱照片");
                o.addProperty("state", 11);
                o.addProperty("wancheng_time", now());
                return pub(o);
            }
            case "initiali_yunshu_yichang":
                return all("yichang_types");
            case "add_yunshu_yichang": {
                JsonObject o = yunshu(p);
                need(going(o), "订单不在运输中，不能提交异常");
                JsonObject a = obj("yichang_id", id(), "create_name", s(driver(p), "_name"), "create_time", now(),
                        "_yunshu_id", s(o, "yunshu_id"), "_user_id", req(p, "user_id"));
                fillAbnormal(a, p);
                tables.get("abnormals").add(0, a);
                return pub(a);
            }
            case "get_yunshu_yichang": {
                JsonObject a = abnormal(p);
                boolean mine = s(a, "_user_id").equals(req(p, "user_id"));
                return obj("is_operation", mine && going(abnormalOrder(a)) ? 1 : 0, "info", pub(a), "yichang_list", all("yichang_types"));
            }
            case "update_yunshu_yichang":
            case "delete_yunshu_yichang": {
                JsonObject a = abnormal(p);
                need(going(abnormalOrder(a)), "订单已不在运输中，异常不能再修改");
                if (endpoint.startsWith("update")) {
                    fillAbnormal(a, p);
                } else {
                    tables.get("abnormals").remove(a);
                }
                return pub(a);
            }
            case "initiali_baoxiao":
                return obj("baoxiao_type_list", all("baoxiao_types"), "cheliang_list", pubAll(owned("cars", p)));
            case "baoxiao_list": {
                String state = BAOXIAO_STATES[Integer.parseInt(req(p, "state_type"))];
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject b : owned("reimbursements", p)) {
                    if (state.equals(s(b, "state")) && inRange(s(b, "create_time"), p)) {
                        rows.add(b);
                    }
                }
                return page(rows, p);
            }
            case "add_baoxiao": {
                JsonObject b = obj("baoxiao_id", id(), "create_time", now(), "state", BAOXIAO_STATES[2], "_user_id", req(p, "user_id"));
                fillReimbursement(b, p);
                tables.get("reimbursements").add(0, b);
                return pub(b);
            }
            case "update_baoxiao": {
                JsonObject b = find("reimbursements", "baoxiao_id", req(p, "baoxiao_id"), "报销");
                need(BAOXIAO_STATES[2].equals(s(b, "state")), "报销已审核，不能修改");
                fillReimbursement(b, p);
                return pub(b);
            }
            case "get_baoxiao": {
                JsonObject b = find("reimbursements", "baoxiao_id", req(p, "baoxiao_id"), "报销");
                need(s(b, "_user_id").equals(req(p, "user_id")), "报销不存在");
                return obj("info", pub(b), "baoxiao_type_list", all("baoxiao_types"), "cheliang_list", pubAll(owned("cars", p)),
                        "is_edit", BAOXIAO_STATES[2].equals(s(b, "state")) ? 1 : 0);
            }
            case "jpush_list":
                return page(owned("push_messages", p), p);
            case "jpush_reading": {
                JsonObject message = find("push_messages", "jid", req(p, "jid"), "消息");
                message.addProperty("is_read", 1);
                return pub(message);
            }
            case "gonggao_list":
                return page(tables.get("notices"), p);
            case "bangzhu_list":
                return page(tables.get("help"), p);
            case "zhengzhao_list":
                return page(tables.get("licences"), p);
            case "zhengzhao_details":
                return pub(find("licences", "zid", req(p, "zid"), "证照"));
            case "about":
                return seed.getAsJsonObject("about");
            case "update_version": {
                JsonObject version = seed.getAsJsonObject("version");
                need(compareVersions(s(version, "version"), req(p, "version")) > 0, "当前已是最新版本");
                return version;
            }
            case "upload_image": {
                need(file != null && file.length > 0, "缺少参数：file");
                String name = "upload-" + id() + "-" + p.getOrDefault("file", "").replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(name, file);
                return obj("url", base + "/files/" + name);
            }
            default:
                return null;
        }
    }

    private void fillAbnormal(JsonObject a, Map<String, String> p) {
        JsonObject type = find("yichang_types", "value", req(p, "yichang_type"), "异常类型");
        a.addProperty("type", Integer.parseInt(s(type, "value")));
        a.addProperty("type_title", s(type, "name"));
        a.addProperty("amount", p.getOrDefault("amount", ""));
        a.addProperty("remarks", p.getOrDefault("remarks", ""));
        a.add("photos", images(req(p, "more")));
    }

    /**
     * Fills a reimbursement from the submitted fields: baoxiao_type becomes type, more becomes
     * photos; fuel (type 1) also keeps litres, mileage and the dial photos.
     */
    private void fillReimbursement(JsonObject b, Map<String, String> p) {
        JsonObject type = find("baoxiao_types", "value", req(p, "baoxiao_type"), "报销类型");
        JsonObject car = find("cars", "che_id", req(p, "che_id"), "车辆");
        need(s(car, "_user_id").equals(s(b, "_user_id")), "车辆不存在");
        need(req(p, "amount").matches("\\d+(\\.\\d+)?"), "金额格式不正确");
        boolean fuel = s(type, "value").equals("1");
        b.addProperty("type", s(type, "value"));
        b.addProperty("type_title", s(type, "name"));
        b.addProperty("che_id", s(car, "che_id"));
        b.addProperty("apply_time", req(p, "apply_time"));
        b.addProperty("amount", req(p, "amount"));
        b.addProperty("remarks", p.getOrDefault("remarks", ""));
        b.add("photos", images(req(p, "more")));
        for (String key : new String[]{"jiayouliang", "gonglishu"}) {
            if (fuel) {
                b.addProperty(key, req(p, key));
            } else {
                b.remove(key);
            }
        }
        if (fuel) {
            b.add("biaopan_image", images(req(p, "biaopan_image")));
        } else {
            b.remove("biaopan_image");
        }
    }

    /**
     * 0 waiting to be accepted, 1 accepted, 2 done, for either kind of depot task.
     */
    private static int depotStep(JsonObject o) {
        return i(o, "state") - (i(o, "opera_type") == 2 ? 8 : 2);
    }

    /**
     * A depot task as DepotOrderInfo, with the fields lists and titles show for its kind.
     */
    private static JsonObject depotView(JsonObject o) {
        boolean send = i(o, "opera_type") == 2;
        JsonObject view = pub(o);
        view.addProperty("address", s(o, send ? "sz_address" : "tz_address"));
        view.addProperty("time", s(o, send ? "songzhan_time" : "tizhan_time"));
        view.addProperty("opera_title", send ? "送站" : "提站");
        view.addProperty("title", send ? "场站作业送站" : "场站作业提站");
        view.addProperty("type_title", depotStep(o) <= 0 ? "待接单" : depotStep(o) == 1 ? (send ? "送站中" : "提站中") : "已完成");
        return view;
    }

    private static boolean going(JsonObject transportOrder) {
        return i(transportOrder, "state") == 9 || i(transportOrder, "state") == 10;
    }

    private JsonObject abnormalOrder(JsonObject abnormal) {
        return find("transport_orders", "yunshu_id", s(abnormal, "_yunshu_id"), "订单");
    }

    private JsonObject driver(Map<String, String> p) {
        return find("drivers", "user_id", req(p, "user_id"), "用户");
    }

    private JsonObject yunshu(Map<String, String> p) {
        return find("transport_orders", "yunshu_id", req(p, "yunshu_id"), "订单");
    }

    private JsonObject abnormal(Map<String, String> p) {
        return find("abnormals", "yichang_id", req(p, "yichang_id"), "异常记录");
    }

    /**
     * The driver with this mobile and user_type, as login and password recovery name it.
     */
    private JsonObject account(Map<String, String> p) {
        JsonObject driver = byMobile(req(p, "mobile"));
        need(driver != null && s(driver, "user_type").equals(req(p, "user_type")), "该账号不存在");
        return driver;
    }

    private JsonObject byMobile(String mobile) {
        for (JsonObject driver : tables.get("drivers")) {
            if (mobile.equals(s(driver, "user_mobile"))) {
                return driver;
            }
        }
        return null;
    }

    private static String mobile(Map<String, String> p) {
        String mobile = req(p, "mobile");
        need(mobile.matches("1\\d{10}"), "手机号格式不正确");
        return mobile;
    }

    /**
     * Checks the code against the last one sendcode issued for the mobile; a code works once.
     */
    private void useCode(Map<String, String> p) {
        need(req(p, "code").equals(codes.get(req(p, "mobile"))), "验证码错误");
        codes.remove(p.get("mobile"));
    }

    private JsonObject find(String table, String key, String value, String what) {
        for (JsonObject row : tables.get(table)) {
            if (value.equals(s(row, key))) {
                return row;
            }
        }
        throw new Fail(what + "不存在");
    }

    private List<JsonObject> owned(String table, Map<String, String> p) {
        String user = req(p, "user_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : tables.get(table)) {
            if (user.equals(s(row, "_user_id"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * One page of rows as ListResult / OrderFeeInfoResult carry it: total counts every match.
     */
    private static JsonObject page(List<JsonObject> rows, Map<String, String> p) {
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        int from = Math.min((page - 1) * PAGE_SIZE, rows.size());
        int to = Math.min(from + PAGE_SIZE, rows.size());
        return obj("total", rows.size(), "isHasNextPage", to < rows.size(), "list", pubAll(rows.subList(from, to)));
    }

    private static boolean matches(JsonObject o, String keyword, String... keys) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        for (String key : keys) {
            if (s(o, key).contains(keyword.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the day of a "yyyy-MM-dd ..." time lies within start_time..end_time (each may be empty).
     */
    private static boolean inRange(String time, Map<String, String> p) {
        String day = time.length() > 10 ? time.substring(0, 10) : time;
        String from = p.getOrDefault("start_time", "");
        String to = p.getOrDefault("end_time", "");
        return !day.isEmpty() && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int diff = Integer.compare(k < x.length ? number(x[k]) : 0, k < y.length ? number(y[k]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * The UploadImageInfo list a form field holds as JSON, kept as {url} entries.
     */
    private static JsonArray images(String json) {
        JsonArray images = new JsonArray();
        for (JsonElement image : new JsonParser().parse(json).getAsJsonArray()) {
            images.add(obj("url", s(image.getAsJsonObject(), "url")));
        }
        return images;
    }

    private JsonArray all(String table) {
        return pubAll(tables.get(table));
    }

    private static JsonArray pubAll(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(row -> array.add(pub(row)));
        return array;
    }

    /**
     * A copy without the server's own fields (those starting with _).
     */
    private static JsonObject pub(JsonObject o) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> field : o.entrySet()) {
            if (!field.getKey().startsWith("_")) {
                copy.add(field.getKey(), field.getValue().deepCopy());
            }
        }
        return copy;
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key).deepCopy() : new JsonArray();
    }

    private static String s(JsonObject o, String key) {
        JsonElement value = o.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int i(JsonObject o, String key) {
        JsonElement value = o.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < keysAndValues.length; k += 2) {
            String key = (String) keysAndValues[k];
            Object value = keysAndValues[k + 1];
            if (value instanceof JsonElement) {
                o.add(key, (JsonElement) value);
            } else if (value instanceof Number) {
                o.addProperty(key, (Number) value);
            } else if (value instanceof Boolean) {
                o.addProperty(key, (Boolean) value);
            } else {
                o.addProperty(key, (String) value);
            }
        }
        return o;
    }

    private static String req(Map<String, String> p, String key) {
        String value = p.get(key);
        need(value != null && !value.isEmpty(), "缺少参数：" + key);
        return value;
    }

    private static void need(boolean ok, String msg) {
        if (!ok) {
            throw new Fail(msg);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private String id() {
        return String.valueOf(nextId++);
    }

    /**
     * A refused request: answered with code 0 and this message.
     */
    private static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }
}
