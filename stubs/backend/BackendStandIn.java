package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/**
 * Stand-in for the platform's backend server (the HTTP API behind net/BaseApiService, which can't
 * be reached here). A small HTTP server on 127.0.0.1 that keeps its state in memory, seeded from
 * stubs/backend/seed.json (read relative to the working directory, the project root), and answers
 * every endpoint the app calls by reading or changing that state, in the envelope
 * {"returncode","returnmsg","responsebody"}: "0000"/"成功" on success, another code and a message
 * on refusal, "1900" for an unknown token. Images it is sent are kept and served back under
 * image/&lt;n&gt;; the SMS codes it "sends" are printed.
 * <p>
 * Start: {@code java -cp target/classes:<gson jar> backend.BackendStandIn [port]} prints its base
 * URL; run the app with {@code -Dnorvador.api.url=<that URL>} (read by RetrofitClient and
 * OldRetrofitClient). In the same JVM: {@code new BackendStandIn(0).baseUrl()}, or
 * {@link #shared()}, which also sets that property.
 */
public class BackendStandIn implements HttpHandler {

    static final String SEED = "stubs/backend/seed.json";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Pattern LOCK_PATH = Pattern.compile("(v1/parkingLock/(?:detail|refresh|untyingOrder|operation))/(.+)");
    private static BackendStandIn shared;

    private final HttpServer server;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private final Random random = new Random();
    private JsonObject db;
    private int seq;

    /** A refusal, answered with its own code and message and no body. */
    static class Refused extends RuntimeException {
        final String code;

        Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Starts on 127.0.0.1 at the given port (0 = any free port). */
    public BackendStandIn(int port) throws IOException {
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    /** One stand-in per JVM, started on a free port; norvador.api.url is pointed at it. */
    public static synchronized BackendStandIn shared() throws IOException {
        if (shared == null) {
            shared = new BackendStandIn(0);
            System.setProperty("norvador.api.url", shared.baseUrl());
        }
        return shared;
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn s = new BackendStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8686);
        System.out.println("Backend stand-in listening on " + s.baseUrl()
                + " (start the app with -Dnorvador.api.url=" + s.baseUrl() + ")");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Reloads the seed, forgetting tokens, SMS codes and every change. */
    public synchronized void reset() throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
        tokens.clear();
        smsCodes.clear();
        verified.clear();
        seq = 1000;
        // An unpaid grab order is payable for 15 minutes from its creation: the seed's are created now.
        all("grabOrders").filter(o -> num(o, "orderStatus") == 1).forEach(o -> o.addProperty("createTime", time(System.currentTimeMillis())));
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        JsonObject images = db.getAsJsonObject("images");
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("image/") && images.has(path.substring(6))) {
            out = Base64.getMimeDecoder().decode(images.get(path.substring(6)).getAsString());
            type = out[0] == (byte) 0x89 ? "image/png" : "image/jpeg";
        } else {
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            String body = read(ex.getRequestBody());
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonObject j = new JsonObject();
            if (contentType.contains("json") && body.trim().startsWith("{")) {
                j = JsonParser.parseString(body).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : j.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
                }
            } else {
                form(body, p);
            }
            JsonObject reply = new JsonObject();
            try {
                Object r = route(path, p, j);
                reply.addProperty("returncode", "0000");
                reply.addProperty("returnmsg", "成功");
                reply.add("responsebody", GSON.toJsonTree(r));
            } catch (Refused e) {
                reply.addProperty("returncode", e.code);
                reply.addProperty("returnmsg", e.getMessage());
                status = "0404".equals(e.code) ? 404 : 200;
            } catch (RuntimeException e) {
                reply.addProperty("returncode", "1099");
                reply.addProperty("returnmsg", "参数错误：" + e);
            }
            out = GSON.toJson(reply).replaceAll("(?<=[\",])image/(?=\\d)", baseUrl() + "image/")
                    .getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Object route(String path, Map<String, String> p, JsonObject j) {
        String xt = "";
        Matcher m = LOCK_PATH.matcher(path);
        if (m.matches()) {
            path = m.group(1);
            xt = m.group(2);
        }
        String token = p.get("token");
        String code = p.getOrDefault("orderCode", "");
        if (path.startsWith("v1/parkGrab/")) expireUnpaid();
        switch (path) {
            // Accounts, SMS codes, passwords, onboarding
            case "v1/appManage/login": {
                JsonObject a = find(list("accounts"), "loginname", p.get("loginname"), "1001", "账号不存在");
                if (!str(a, "password").equals(p.get("password"))) throw new Refused("1002", "密码错误");
                String t = Long.toHexString(random.nextLong()) + str(a, "id");
                tokens.put(t, a);
                JsonObject r = pick(a, "bId", "id", "contactNumber", "name", "surname", "title", "headPortrait");
                r.addProperty("token", t);
                return r;
            }
            case "v1/appManage/getAuthCode": {
                String mobile = p.getOrDefault("mobile", "");
                if (!mobile.matches("1\\d{10}")) throw new Refused("1003", "手机号码格式不正确");
                String sms = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(mobile, sms);
                System.out.println("[backend stand-in] SMS to " + mobile + ": 验证码 " + sms);
                return null;
            }
            case "v1/appManage/checkAuthcode": {
                String mobile = p.getOrDefault("mobile", "");
                if (!p.getOrDefault("verifycode", "").equals(smsCodes.get(mobile))) throw new Refused("1004", "验证码错误");
                smsCodes.remove(mobile);
                verified.add(mobile);
                return null;
            }
            case "v1/appManage/savePassword": {
                String mobile = p.getOrDefault("mobile", "");
                if (!verified.contains(mobile)) throw new Refused("1006", "请先获取并校验验证码");
                String pw = password(p.get("firstPassword"), p.get("finalPassword"));
                JsonObject a = opt(list("accounts"), "loginname", mobile);
                if (a == null) {
                    a = obj("id", ++seq, "bId", 0, "loginname", mobile, "contactNumber", mobile, "name", "", "surname", "", "title", "", "headPortrait", "");
                    list("accounts").add(a);
                }
                a.addProperty("password", pw);
                verified.remove(mobile);
                return null;
            }
            case "v2/updSecutiryStaffPwd": {
                JsonObject a = find(list("accounts"), "id", p.get("manage_id"), "1001", "账号不存在");
                if (!str(a, "password").equals(p.get("old_password"))) throw new Refused("1002", "原密码错误");
                a.addProperty("password", password(p.get("new_password"), p.get("repeat_password")));
                return null;
            }
            case "v1/appManage/getQualificationsResult":
                return me(token).get("qualification");
            case "v1/appManage/saveQualifications": {
                JsonObject a = me(token);
                if (str(j, "cardId").isEmpty() || str(j, "name").isEmpty()) throw new Refused("1010", "请填写完整的身份信息");
                JsonObject q = pick(j, "cardId", "surname", "name");
                for (String k : new String[]{"parkPhoto", "qualifyPhoto", "personPhoto", "cardidFrontPhoto", "cardidBehindPhoto"}) {
                    List<String> urls = new ArrayList<>();
                    if (j.has(k)) j.getAsJsonArray(k).forEach(e -> urls.add(image(e.getAsString())));
                    q.addProperty(k, String.join(",", urls));
                }
                q.addProperty("status", 1);
                q.addProperty("refuseReason", "");
                a.add("qualification", q);
                return null;
            }
            case "v1/appManage/getQualificationsList": {
                String id = str(me(token), "id");
                return arr(all("reviews").filter(r -> str(r, "manageId").equals(id)));
            }
            case "flashparkinterface/tokens/v1/getAppVersion":
                return db.get("appVersion");

            // Security staff: parks, counters, orders
            case "v3/security/getSecurityParkList": {
                String bId = str(staff(p.get("accesstoken")), "bId");
                return obj("list", arr(all("parks").filter(k -> str(k, "bId").equals(bId))));
            }
            case "v2/security/getSecurityProductList": {
                staff(p.get("accesstoken"));
                return obj("list", arr(Stream.of(park(p.get("parkCode")))));
            }
            case "v1/parkSecurity/securityIndex": {
                JsonObject park = park(p.get("parkCode"));
                if (!str(park, "bId").equals(p.get("bussinessId"))) throw new Refused("1020", "停车场不存在");
                List<JsonObject> os = all("orders").filter(o -> str(o, "parkCode").equals(str(park, "parkCode"))).collect(Collectors.toList());
                String now = time(System.currentTimeMillis());
                return obj("parkingNumber", os.stream().filter(o -> num(o, "orderStatus") == 3).count(),
                        "planParkNumber", os.stream().filter(o -> num(o, "orderStatus") <= 2 && num(o, "paymentStatus") == 2).count(),
                        "outTimeNumber", os.stream().filter(o -> num(o, "orderStatus") == 3 && str(o, "planOutTime").compareTo(now) < 0).count(),
                        "parkGateWayNumber", park.getAsJsonArray("productList").size());
            }
            case "v1/parkSecurity/securityEnterPark": {
                find(list("accounts"), "id", p.get("businessId"), "1001", "账号不存在");
                JsonObject o = order(p.get("orderNo"), "");
                if (num(o, "paymentStatus") != 2 || num(o, "orderStatus") > 2) throw new Refused("1031", "该订单当前不能入场");
                o.addProperty("orderStatus", 3);
                o.addProperty("enterTime", p.get("enterTime"));
                orderLog(str(o, "orderCode"), "车辆已入场");
                return null;
            }
            case "v1/parkSecurity/securityOutPark": {
                find(list("accounts"), "id", p.get("businessId"), "1001", "账号不存在");
                JsonObject o = order(p.get("orderNo"), "");
                if (num(o, "orderStatus") != 3) throw new Refused("1031", "该订单当前不能出场");
                double extra = toDouble(p.get("supplementAmount"));
                o.addProperty("orderStatus", 4);
                o.addProperty("outTime", p.get("outTime"));
                o.addProperty("supplementAmount", extra);
                o.addProperty("receivableAmount", toDouble(str(o, "amount")) + extra);
                o.addProperty("parkingTimeLength", duration(str(o, "enterTime"), p.get("outTime")));
                all("locks").filter(l -> str(l, "orderCode").equals(str(o, "orderCode"))).forEach(l -> {
                    l.addProperty("businessStatus", 0);
                    l.addProperty("orderCode", "");
                    lockLog(l, 1, "系统", str(o, "orderCode"), "订单结束，解除绑定");
                });
                orderLog(str(o, "orderCode"), "车辆已出场");
                return null;
            }
            case "v1/parkSecurity/securityIndexSerach":
                return arr(all("orders").filter(o -> like(o, "orderCode", p.get("orderNo"))
                        && like(o, "contactTelephone", p.get("contactTelephone")) && like(o, "plateNumber", p.get("plateNumber"))));
            case "v1/parkSecurity/v2securityOrderList": {
                find(list("accounts"), "id", p.get("businessId"), "1001", "账号不存在");
                Set<Integer> months = new HashSet<>();
                if (j.has("months")) j.getAsJsonArray("months").forEach(e -> months.add(e.getAsInt()));
                return obj("list", page(all("orders").filter(o -> str(o, "parkCode").equals(p.get("parkCode"))
                        && str(o, "type").equals(p.get("type")) && same(o, "orderStatus", p.get("orderStatus"))
                        && same(o, "paymentStatus", p.get("paymentStatus")) && str(o, "createTime").startsWith(p.getOrDefault("year", ""))
                        && (months.isEmpty() || months.contains(Integer.parseInt(str(o, "createTime").substring(5, 7)))))
                        // every row carries deductionTime, "" unless the order has one (the voucher rows read it)
                        .map(o -> { JsonObject r = obj("deductionTime", ""); o.entrySet().forEach(e -> r.add(e.getKey(), e.getValue())); return r; }), p));
            }
            case "v1/parkSecurity/securityOrderDetail":
                return order(p.get("orderNo"), p.get("parkCode"));
            case "v2/parkSecurity/securityOrderDetail":
                me(token);
                return order(code, p.get("parkCode"));
            case "v2/parkorder/getOrderLog":
                return arr(all("orderLogs").filter(x -> str(x, "orderCode").equals(code)));
            case "v1/parkingLock/arrangeConfirm": {
                me(token);
                JsonObject o = order(code, p.get("parkCode"));
                int arrange = toInt(p.get("arrangeType"));
                String content = p.getOrDefault("arrangeContent", "");
                if (arrange == 3) {
                    JsonObject l = lock(content);
                    if (num(l, "businessStatus") != 0) throw new Refused("1345", "该车位锁已有订单");
                    l.addProperty("businessStatus", 2);
                    l.addProperty("orderCode", code);
                    lockLog(l, 1, "系统", code, "绑定订单");
                    o.addProperty("xtCode", content);
                    o.addProperty("alias", str(l, "alias"));
                    o.addProperty("controlLock", 1);
                }
                o.addProperty("arrangeType", arrange);
                o.addProperty("arrangeContent", content);
                o.addProperty("assignPark", 1);
                orderLog(code, arrange == 2 ? "已安排现场停放" : "已分配车位 " + content);
                return null;
            }

            // Messages
            case "v2/pushMeg/grab/list":
                return obj("list", markRead(page(all("grabMessages").filter(x -> str(x, "mId").equals(p.get("mId"))), p)));
            case "v1/pushMeg/list":
                return obj("list", markRead(page(all("messages").filter(x -> str(x, "mId").equals(p.get("mId"))
                        && str(x, "type").equals(p.get("type"))), p)));
            case "v2/pushMeg/grab/removeMeg":
            case "v1/pushMeg/removeMeg": {
                List<String> ids = Arrays.asList(p.getOrDefault("idList", "").split(","));
                if (removeIf(path.contains("grab") ? "grabMessages" : "messages", x -> ids.contains(str(x, "id"))) == 0) {
                    throw new Refused("1040", "消息不存在");
                }
                return null;
            }
            case "v2/pushMeg/unreadMegSum": {
                JsonObject r = new JsonObject();
                String[][] kinds = {{"sys", "messages", "1", "content"}, {"ord", "messages", "2", "content"}, {"grab", "grabMessages", "", "title"}};
                for (String[] k : kinds) {
                    List<JsonObject> ms = all(k[1]).filter(x -> str(x, "mId").equals(p.get("mId")) && (k[2].isEmpty() || str(x, "type").equals(k[2])))
                            .collect(Collectors.toList());
                    r.addProperty(k[0] + "Count", ms.stream().filter(x -> !x.get("read").getAsBoolean()).count());
                    r.addProperty(k[0] + "Content", ms.isEmpty() ? "" : str(ms.get(ms.size() - 1), k[3]));
                }
                return r;
            }

            // Salesman: spaces, applications, grab hall, grab orders
            case "v1/grabProduct/queryProductList": {
                String id = str(me(token), "id");
                return group(all("products").filter(x -> str(x, "manageId").equals(id)), x -> str(x, "parkName"), "title", "manageProductLists");
            }
            case "v1/grabProduct/getProductDetail":
                return product(me(token), p.get("productCode"));
            case "v1/grabProduct/delProduct":
                product(me(token), p.get("productCode"));
                removeIf("products", x -> str(x, "productCode").equals(p.get("productCode")));
                return null;
            case "v1/grabProduct/setGrabProduct": {
                JsonObject a = me(token);
                JsonObject x = product(a, p.get("productCode"));
                if ("1".equals(p.get("type"))) {
                    if (num(x, "status") != 3) throw new Refused("1061", "车位尚未生效，不能开抢");
                    all("products").filter(o -> str(o, "manageId").equals(str(a, "id"))).forEach(o -> o.addProperty("robStatus", 0));
                    x.addProperty("desc", p.get("desc"));
                    if (!p.getOrDefault("startTime", "").isEmpty()) x.addProperty("startTime", p.get("startTime"));
                    if (!p.getOrDefault("endTime", "").isEmpty()) x.addProperty("endTime", p.get("endTime"));
                    if (toDouble(p.get("latitude")) != 0) {
                        x.addProperty("latitude", toDouble(p.get("latitude")));
                        x.addProperty("longitude", toDouble(p.get("longitude")));
                    }
                }
                x.addProperty("robStatus", "1".equals(p.get("type")) ? 1 : 0);
                return null;
            }
            case "v1/grabProduct/queryGrabProductList": {
                String id = str(me(token), "id");
                return arr(all("applications").filter(x -> str(x, "manageId").equals(id)));
            }
            case "v1/grabProduct/queryGrabProductDetail": {
                JsonObject a = me(token);
                return toInt(p.get("id")) == 0 ? obj("id", 0, "applyImages", new JsonArray()) : application(a, p.get("id"));
            }
            case "v1/grabProduct/delGrabProduct":
                application(me(token), p.get("id"));
                removeIf("applications", x -> str(x, "id").equals(p.get("id")));
                return null;
            case "v1/grabProduct/saveGrabProduct": {
                JsonObject a = me(token);
                if (!j.has("applyImages") || j.getAsJsonArray("applyImages").size() == 0) throw new Refused("1051", "请上传场库图片");
                JsonObject x = toInt(p.get("id")) == 0 ? null : application(a, p.get("id"));
                if (x == null) {
                    x = obj("id", ++seq, "manageId", num(a, "id"));
                    list("applications").add(x);
                }
                for (String k : new String[]{"parkCode", "parkName", "productName", "address", "description", "gatwayDesc", "parkTime", "price",
                        "glatitude", "glongitude", "latitude", "longitude"}) {
                    // an edit sends only what it changed: a key left out or null keeps its stored value
                    if (j.has(k) && !j.get(k).isJsonNull() || !x.has(k)) x.add(k, j.get(k));
                }
                JsonArray urls = new JsonArray();
                j.getAsJsonArray("applyImages").forEach(e -> urls.add(obj("imageUrl", image(e.getAsString()))));
                x.add("applyImages", urls);
                x.addProperty("status", 1);
                return null;
            }
            case "v1/grabProduct/queryParkList": {
                String kw = p.getOrDefault("kw", "");
                return obj("grabParkList", page(all("parks").filter(k -> str(k, "title").contains(kw)).map(k -> pick(k, "title", "parkCode")), p));
            }
            case "v1/parkGrab/business/grabHallList": {
                JsonObject x = product(me(token), p.get("productCode"));
                if (num(x, "robStatus") != 1) throw new Refused("1061", "该车位未开启抢单");
                return arr(all("intents").map(t -> fit(t, x)));
            }
            case "v1/parkGrab/business/grabOrder": {
                JsonObject a = me(token);
                JsonObject x = product(a, p.get("productCode"));
                JsonObject t = find(list("intents"), "intentorderCode", p.get("intentorderCode"), "1070", "该意向单不存在或已被抢");
                JsonObject o = fit(t, x);
                if (num(x, "robStatus") != 1 || !o.get("grabInt").getAsBoolean()) throw new Refused("1071", "不满足抢单条件");
                removeIf("intents", e -> e == t);
                String newCode = "GO" + (++seq);
                o.addProperty("orderCode", newCode);
                o.addProperty("manageId", num(a, "id"));
                o.addProperty("productCode", str(x, "productCode"));
                o.addProperty("orderType", 1);
                o.addProperty("orderStatus", 1);
                o.addProperty("createTime", time(System.currentTimeMillis()));
                o.addProperty("planEnterTime", time(Long.parseLong(str(t, "planEnterTime"))).substring(0, 16));
                o.addProperty("contactTelephone", str(t, "phone"));
                o.addProperty("amount", str(o, "price"));
                o.addProperty("isEvaluate", 0);
                list("grabOrders").add(o);
                orderLog(newCode, "抢单成功，等待车主支付");
                return newCode;
            }
            case "v1/parkGrab/business/grabOrderDetail": {
                JsonObject a = me(token);
                if (toInt(p.get("type")) != 1) return find(list("grabOrders"), "orderCode", p.get("code"), "1030", "订单不存在");
                JsonObject t = find(list("intents"), "intentorderCode", p.get("code"), "1070", "该意向单不存在或已被抢");
                JsonObject r = fit(t, all("products").filter(x -> str(x, "manageId").equals(str(a, "id")) && num(x, "robStatus") == 1).findFirst().orElse(null));
                r.addProperty("planEnterTime", time(Long.parseLong(str(t, "planEnterTime"))).substring(0, 16));
                return r;
            }
            case "v1/parkGrab/business/orderList": {
                String id = str(me(token), "id");
                int st = toInt(p.get("status"));
                return arr(all("grabOrders").filter(o -> str(o, "manageId").equals(id) && (st == 0 || num(o, "orderStatus") == st)));
            }
            case "v1/parkGrab/business/manageIndex": {
                JsonObject a = me(token);
                List<JsonObject> os = all("grabOrders").filter(o -> str(o, "manageId").equals(str(a, "id"))).collect(Collectors.toList());
                JsonObject x = all("products").filter(o -> str(o, "manageId").equals(str(a, "id")) && num(o, "robStatus") == 1).findFirst().orElse(new JsonObject());
                JsonObject q = a.has("qualification") ? a.getAsJsonObject("qualification") : new JsonObject();
                return obj("planParkNumber", os.stream().filter(o -> num(o, "orderStatus") == 2).count(),
                        "confirmNumber", os.stream().filter(o -> num(o, "orderStatus") == 1).count(),
                        "parkingNumber", os.stream().filter(o -> num(o, "orderStatus") == 3).count(),
                        "title", str(x, "title"), "productCode", str(x, "productCode"), "status", num(q, "status"),
                        "orders", arr(os.stream().filter(o -> num(o, "orderStatus") == 2)));
            }
            case "v1/parkGrab/business/cancelOrder":
                move(token, code, "12", 5, "业务员取消订单");
                return null;
            case "v1/parkGrab/business/enterPark":
                move(token, code, "2", 3, "车辆已入场").addProperty("enterTime", p.get("enterTime"));
                return null;
            case "v1/parkGrab/business/noEnterPark":
                move(token, code, "2", 6, "车辆未入场");
                return null;
            case "v1/parkGrab/business/outPark": {
                JsonObject o = move(token, code, "3", 4, "车辆已出场");
                o.addProperty("outTime", p.get("outTime"));
                o.addProperty("actualParkAmount", toDouble(p.get("amount")));
                return null;
            }
            case "v1/parkGrab/business/evaluate": {
                int score = toInt(p.get("score"));
                if (num(find(list("grabOrders"), "orderCode", code, "1030", "订单不存在"), "isEvaluate") == 1 || score < 1 || score > 5) {
                    throw new Refused("1031", "该订单不能评价");
                }
                JsonObject o = move(token, code, "4", 4, "业务员已评价车主");
                o.addProperty("isEvaluate", 1);
                o.addProperty("orderScore", String.valueOf(score));
                o.addProperty("evaluateContent", p.get("content"));
                return null;
            }

            // Parking locks
            case "v1/title/manageIndex": {
                String manage = p.getOrDefault("manage", "");
                return obj("num", all("locks").filter(l -> str(l, "bId").equals(manage) && str(l, "parkCode").equals(p.get("parkCode"))).count(),
                        "lockNum", all("locks").filter(l -> str(l, "bId").equals(manage)).count());
            }
            case "v1/title/parkingLot": {
                boolean idle = toInt(p.get("status")) == 2;
                List<JsonObject> locks = all("locks").filter(l -> str(l, "bId").equals(p.get("manage")) && str(l, "parkCode").equals(p.get("parkCode"))
                        && (!idle || num(l, "businessStatus") == 0)).map(this::equip).collect(Collectors.toList());
                JsonArray r = new JsonArray();
                all("spaceGroups").filter(g -> str(g, "parkCode").equals(p.get("parkCode"))).forEach(g -> r.add(obj("productName", str(g, "title"),
                        "lockEquipVos", arr(locks.stream().filter(l -> str(l, "productCode").equals(str(g, "productCode")))))));
                JsonArray loose = arr(locks.stream().filter(l -> str(l, "productName").isEmpty()));
                if (loose.size() > 0) r.add(obj("productName", "未分组", "lockEquipVos", loose));
                return r;
            }
            case "v1/title/screenHead":
                return db.get("filterTags");
            case "v1/title/equipment": {
                String kw = p.getOrDefault("kw", "");
                Map<String, Set<String>> want = new HashMap<>();
                if (j.has("titleCodeParames")) {
                    for (JsonElement e : j.getAsJsonArray("titleCodeParames")) {
                        String father = str(e.getAsJsonObject(), "father_code");
                        JsonObject tag = opt(list("filterTags"), "father_code", father);
                        JsonObject son = tag == null ? null : opt(tag.getAsJsonArray("screenSons"), "title_code", str(e.getAsJsonObject(), "title_code"));
                        want.computeIfAbsent(father, k -> new HashSet<>()).add(son == null ? "" : str(son, "value"));
                    }
                }
                return arr(all("locks").filter(l -> str(l, "bId").equals(p.get("manage")) && str(l, "parkCode").equals(p.get("parkCode"))
                        && (str(l, "xtCode").contains(kw) || str(l, "alias").contains(kw))
                        && want.entrySet().stream().allMatch(w -> w.getValue().contains(str(l, w.getKey())))).map(this::equip));
            }
            case "v1/parkingLock/queryXtCode":
                return str(find(list("devices"), "qrCode", p.get("qrCodeContent"), "1347", "无法识别的二维码"), "xtCode");
            case "v1/parkingLock/checkLock": {
                me(token);
                JsonObject dev = device(p.get("xtCode"));
                park(p.get("parkCode"));
                return obj("xtCode", str(dev, "xtCode"), "productName", str(dev, "productName"), "productCode", "", "alias", "", "address", "",
                        "isDisable", 0, "longitude", 0);
            }
            case "v1/parkingLock/saveLock": {
                JsonObject a = me(token);
                device(p.get("xtCode"));
                park(p.get("parkCode"));
                JsonObject l = obj("xtCode", p.get("xtCode"), "alias", p.get("alias"), "productCode", p.getOrDefault("productCode", ""),
                        "parkCode", p.get("parkCode"), "bId", num(a, "bId"), "lockStatus", "down", "battery", "充足", "isDisable", toInt(p.get("isDisable")),
                        "businessStatus", 0, "orderCode", "", "address", p.get("addres"),
                        "latitude", toDouble(p.get("latitude")), "longitude", toDouble(p.get("longitude")));
                list("locks").add(l);
                lockLog(l, 2, str(a, "name"), "", "添加车位锁");
                return str(l, "xtCode");
            }
            case "v1/parkingLock/setLock": {
                JsonObject a = me(token);
                JsonObject l = lock(p.get("xtCode"));
                // An empty value leaves the field as it is.
                for (String k : new String[]{"alias", "isDisable", "productCode"}) {
                    if (!p.getOrDefault(k, "").isEmpty()) l.addProperty(k, p.get(k));
                }
                if (!p.getOrDefault("addres", "").isEmpty()) l.addProperty("address", p.get("addres"));
                if (Math.abs(toDouble(p.get("latitude"))) <= 90 && Math.abs(toDouble(p.get("longitude"))) <= 180) {
                    l.addProperty("latitude", toDouble(p.get("latitude")));
                    l.addProperty("longitude", toDouble(p.get("longitude")));
                }
                lockLog(l, 2, str(a, "name"), "", "修改车位锁设置");
                return null;
            }
            case "v1/parkingLock/deleteLock": {
                me(token);
                JsonObject l = lock(p.get("xtCode"));
                if (num(l, "businessStatus") != 0) throw new Refused("1345", "车位锁有进行中的订单，不能删除");
                removeIf("locks", e -> e == l);
                return null;
            }
            case "v1/parkingLock/detail":
            case "v1/parkingLock/refresh": {
                me(token);
                JsonObject r = equip(lock(xt));
                String st = str(r, "lockStatus");
                r.addProperty("status", "up".equals(st) ? "升起" : "down".equals(st) ? "降下" : "未知");
                r.addProperty("batteryStatus", str(r, "battery"));
                return r;
            }
            case "v1/parkingLock/untyingOrder": {
                JsonObject a = me(token);
                JsonObject l = lock(xt);
                if (num(l, "businessStatus") == 0) throw new Refused("1345", "该车位锁没有绑定订单");
                String bound = str(l, "orderCode");
                l.addProperty("businessStatus", 0);
                l.addProperty("orderCode", "");
                lockLog(l, toInt(p.get("operationType")), str(a, "name"), bound, "解绑订单");
                return null;
            }
            case "v1/parkingLock/operation": {
                JsonObject a = me(token);
                JsonObject l = lock(xt);
                String op = p.getOrDefault("op", "");
                String word = "up".equals(op) ? "升起" : "降下";
                if (!op.matches("up|down")) throw new Refused("1099", "参数错误：op");
                if (op.equals(str(l, "lockStatus"))) throw new Refused("1344", "车位锁已" + word);
                l.addProperty("lockStatus", op);
                lockLog(l, toInt(p.get("operationType")), str(a, "name"), p.getOrDefault("orderCode", ""), word);
                return op;
            }
            case "v1/parkingLock/alarmonce":
                lockLog(lock(p.get("lockerId")), 2, "", "", "响铃寻车");
                return null;
            case "v1/title/getLockLogList": {
                String until = p.getOrDefault("dateTime", "").isEmpty() ? "9999" : day(p.get("dateTime"));
                int op = toInt(p.get("operationType"));
                Function<JsonObject, String> date = x -> time(Long.parseLong(str(x, "updateTime"))).substring(0, 10);
                Stream<JsonObject> logs = all("lockLogs").filter(x -> str(x, "xtCode").equals(p.get("xtCode"))
                        && (op == 0 || num(x, "operationType") == op) && date.apply(x).compareTo(until) <= 0)
                        .sorted(Comparator.comparing((JsonObject x) -> Long.parseLong(str(x, "updateTime"))).reversed());
                return page(stream(group(logs, date, "date", "lockMessageLogs")), p);
            }
            case "v1/parkingLock/queryLockProductList":
                me(token);
                return page(all("spaceGroups").filter(g -> str(g, "parkCode").equals(p.get("parkCode"))), p);

            // Referrals
            case "v1/managerFx/logList": {
                Map<String, String> paging = new HashMap<>();
                paging.put("page", p.get("pageNum"));
                paging.put("pageSize", p.get("pageSize"));
                JsonArray records = page(all("referrals").filter(r -> str(r, "mId").equals(p.get("mId")))
                        .sorted(Comparator.comparing((JsonObject r) -> r.get("createTime").getAsLong()).reversed()), paging);
                return group(stream(records), r -> time(r.get("createTime").getAsLong()).substring(0, 10), "date", "data");
            }
            case "v1/managerFx/share":
                return baseUrl() + "invite?mId=" + str(find(list("accounts"), "id", p.get("mId"), "1001", "账号不存在"), "id");
            default:
                throw new Refused("0404", "接口不存在：" + path);
        }
    }

    // State helpers

    private JsonArray list(String name) {
        return db.getAsJsonArray(name);
    }

    private Stream<JsonObject> all(String name) {
        return stream(list(name));
    }

    private static Stream<JsonObject> stream(JsonArray a) {
        return StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    private static JsonObject opt(JsonArray a, String key, String value) {
        return stream(a).filter(o -> value != null && value.equals(str(o, key))).findFirst().orElse(null);
    }

    private static JsonObject find(JsonArray a, String key, String value, String code, String message) {
        JsonObject o = opt(a, key, value);
        if (o == null) throw new Refused(code, message);
        return o;
    }

    private int removeIf(String name, Predicate<JsonObject> which) {
        int n = 0;
        for (Iterator<JsonElement> it = list(name).iterator(); it.hasNext(); ) {
            if (which.test(it.next().getAsJsonObject())) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    private JsonObject me(String token) {
        JsonObject a = tokens.get(token == null ? "" : token);
        if (a == null) throw new Refused("1900", "登录信息已过期，请重新登录");
        return a;
    }

    /** accesstoken is "<manager id>_<token>". */
    private JsonObject staff(String accesstoken) {
        String[] parts = String.valueOf(accesstoken).split("_", 2);
        JsonObject a = me(parts.length == 2 ? parts[1] : "");
        if (!parts[0].equals(str(a, "id"))) throw new Refused("1900", "登录信息已过期，请重新登录");
        return a;
    }

    private JsonObject park(String parkCode) {
        return find(list("parks"), "parkCode", parkCode, "1020", "停车场不存在");
    }

    private JsonObject order(String orderCode, String parkCode) {
        JsonObject o = find(list("orders"), "orderCode", orderCode, "1030", "订单不存在");
        if (parkCode != null && !parkCode.isEmpty() && !parkCode.equals(str(o, "parkCode"))) throw new Refused("1030", "订单不存在");
        return o;
    }

    private JsonObject product(JsonObject me, String productCode) {
        JsonObject x = find(list("products"), "productCode", productCode, "1060", "车位不存在");
        if (!str(x, "manageId").equals(str(me, "id"))) throw new Refused("1060", "车位不存在");
        return x;
    }

    private JsonObject application(JsonObject me, String id) {
        JsonObject x = find(list("applications"), "id", id, "1050", "停车点不存在");
        if (!str(x, "manageId").equals(str(me, "id"))) throw new Refused("1050", "停车点不存在");
        return x;
    }

    private JsonObject lock(String xtCode) {
        return find(list("locks"), "xtCode", xtCode, "1340", "车位锁不存在");
    }

    /** A device that exists and is not yet registered as a lock. */
    private JsonObject device(String xtCode) {
        JsonObject dev = find(list("devices"), "xtCode", xtCode, "1340", "车位锁编号不存在");
        if (opt(list("locks"), "xtCode", xtCode) != null) throw new Refused("1346", "该车位锁已添加");
        return dev;
    }

    /** A lock as the lists show it: with the name of its space group. */
    private JsonObject equip(JsonObject lock) {
        JsonObject r = lock.deepCopy();
        JsonObject g = opt(list("spaceGroups"), "productCode", str(lock, "productCode"));
        r.addProperty("productName", g == null ? "" : str(g, "title"));
        return r;
    }

    /** A salesman's own grab order, moved from one of the statuses in {@code from} to {@code to}. */
    private JsonObject move(String token, String orderCode, String from, int to, String log) {
        JsonObject a = me(token);
        JsonObject o = find(list("grabOrders"), "orderCode", orderCode, "1030", "订单不存在");
        if (!str(o, "manageId").equals(str(a, "id"))) throw new Refused("1030", "订单不存在");
        if (!from.contains(str(o, "orderStatus"))) throw new Refused("1031", "订单当前状态不能进行该操作");
        o.addProperty("orderStatus", to);
        orderLog(orderCode, log);
        return o;
    }

    /** Cancels the grab orders left unpaid 15 minutes after their creation. */
    private void expireUnpaid() {
        String due = time(System.currentTimeMillis() - 15 * 60 * 1000);
        all("grabOrders").filter(o -> num(o, "orderStatus") == 1 && str(o, "createTime").compareTo(due) < 0).forEach(o -> {
            o.addProperty("orderStatus", 5);
            o.addProperty("refusal", "超时未支付");
            orderLog(str(o, "orderCode"), "超时未支付，订单已取消");
        });
    }

    /** An intent as the hall shows it against a space: price, distance and whether it may be grabbed. */
    private static JsonObject fit(JsonObject intent, JsonObject space) {
        JsonObject r = intent.deepCopy();
        double total = toDouble(str(intent, "serviceAmount")) + toDouble(str(intent, "priceMarkup"));
        r.addProperty("price", total % 1 == 0 ? String.valueOf((long) total) : String.valueOf(total));
        double price = space == null ? -1 : toDouble(str(space, "price").replaceAll("[^0-9.].*$", ""));
        double end = toDouble(str(intent, "endCostScope"));
        boolean cost = price >= toDouble(str(intent, "startCostScope")) && (end >= 1000 || price <= end);
        long distance = space == null ? 0 : meters(toDouble(str(space, "latitude")), toDouble(str(space, "longitude")),
                toDouble(str(intent, "latitude")), toDouble(str(intent, "longitude")));
        boolean near = space != null && distance <= toDouble(str(intent, "walkDistance"));
        r.addProperty("distance", String.valueOf(distance));
        r.addProperty("costState", cost);
        r.addProperty("distanceState", near);
        r.addProperty("grabInt", cost && near && intent.get("freeSta").getAsBoolean());
        return r;
    }

    private void orderLog(String orderCode, String text) {
        list("orderLogs").add(obj("orderCode", orderCode, "cTime", String.valueOf(System.currentTimeMillis()), "logDescription", text));
    }

    private void lockLog(JsonObject lock, int type, String user, String orderCode, String text) {
        list("lockLogs").add(obj("xtCode", str(lock, "xtCode"), "updateTime", String.valueOf(System.currentTimeMillis()),
                "operationType", type, "updateUser", user, "orderCode", orderCode, "context", text));
    }

    /** Keeps a base64 image and answers the path it is served under. */
    private String image(String base64) {
        String id = String.valueOf(++seq);
        db.getAsJsonObject("images").addProperty(id, base64);
        return "image/" + id;
    }

    private static JsonArray markRead(JsonArray messages) {
        stream(messages).forEach(x -> x.addProperty("read", true));
        return messages;
    }

    private static String password(String first, String again) {
        if (first == null || first.isEmpty() || !first.equals(again)) throw new Refused("1005", "两次密码输入不一致");
        return first;
    }

    // JSON and value helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], GSON.toJsonTree(kv[k + 1]));
        return o;
    }

    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) o.add(k, from.get(k));
        }
        return o;
    }

    static JsonArray arr(Stream<JsonObject> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    /** The page "page" (from 1) of "pageSize" items; everything when either is missing. */
    static JsonArray page(Stream<JsonObject> s, Map<String, String> p) {
        int page = toInt(p.get("page")), size = toInt(p.get("pageSize"));
        return arr(page < 1 || size < 1 ? s : s.skip((long) (page - 1) * size).limit(size));
    }

    static JsonArray group(Stream<JsonObject> s, Function<JsonObject, String> key, String keyName, String listName) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        s.forEach(o -> groups.computeIfAbsent(key.apply(o), k -> new JsonArray()).add(o));
        JsonArray r = new JsonArray();
        groups.forEach((k, l) -> r.add(obj(keyName, k, listName, l)));
        return r;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        return toInt(str(o, key));
    }

    static int toInt(String v) {
        return (int) toDouble(v);
    }

    static double toDouble(String v) {
        return v == null || v.trim().isEmpty() ? 0 : Double.parseDouble(v.trim());
    }

    static boolean like(JsonObject o, String key, String v) {
        return v == null || v.isEmpty() || str(o, key).contains(v);
    }

    static boolean same(JsonObject o, String key, String v) {
        return v == null || v.isEmpty() || str(o, key).equals(v);
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** "2025-6-3 00:00:00" or "2025-06-03 08:30:00" as "2025-06-03". */
    static String day(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (ParseException e) {
            throw new Refused("1099", "参数错误：dateTime");
        }
    }

    static String duration(String from, String to) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long minutes = (f.parse(to).getTime() - f.parse(from).getTime()) / 60000;
            return minutes / 60 + "小时" + minutes % 60 + "分";
        } catch (ParseException e) {
            return "";
        }
    }

    static long meters(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.PI / 180;
        double h = Math.pow(Math.sin((lat2 - lat1) * r / 2), 2)
                + Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.pow(Math.sin((lng2 - lng1) * r / 2), 2);
        return Math.round(12742000 * Math.asin(Math.sqrt(h)));
    }

    static void form(String text, Map<String, String> into) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
