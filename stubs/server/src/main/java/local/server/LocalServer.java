// Stand-in for the app's backend (the real server can't be had): a small HTTP server on localhost that
// keeps its data in memory, seeded from seed.json, and computes every answer from the requests it got.
package local.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * The app's API: the envelope {"code":200,"errorMsg":..,"data":..}; code 401 = not logged in; any other
 * code = failure whose errorMsg is shown. The user is the one whose token came in the "trackId" header.
 * Start: {@code java -cp local-server.jar:fastjson.jar local.server.LocalServer <port>} (0 = a free port);
 * in-process: {@code new LocalServer().start(0)}, {@link #url()}, {@link #stop()}.
 */
public class LocalServer {
    static final String L = "/api/open/local";
    public static final int PAGE_SIZE = 10;

    public final JSONObject seed;
    /** Payment seam of the VIP agreement pay; main code only ever answers unpaid. */
    public Billing billing = Billing.UNPAID;
    public Random random = new Random();
    /** The app config's graphical captcha flag (AppConfig JSON key isOpen), seeded from seed.json. */
    public int captchaOpen;
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Integer> tokens = new HashMap<>();
    /** Phone -> the SMS code last "sent" to it (also written to the log). */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** deviceId ("" without one) -> the text of the captcha image last served to it. */
    public final Map<String, String> captchas = new HashMap<>();
    public final Map<Integer, Post> posts = new LinkedHashMap<>();
    public final List<JSONObject> reports = new ArrayList<>(), feedbacks = new ArrayList<>(), adErrors = new ArrayList<>();
    public final Set<String> bannedIps = new HashSet<>();
    final Map<Integer, Img> images = new HashMap<>();
    public final Integral integral;
    int seq = 100;

    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    public static final class User {
        public int uid, isAdmin, coins, experience, signDay, inviter;
        public String phone = "", password, openId, unionId, nickName = "", headUrl = "", aliId, deviceId = "", channel = "", ip = "", lastSign = "";
        public long createTime = System.currentTimeMillis(), vipExpire;
        public boolean banned, inviteBanned;
        public BigDecimal balance = BigDecimal.ZERO;
        public final Set<Integer> blacklist = new HashSet<>();

        public boolean vip() { return vipExpire > System.currentTimeMillis(); }
    }

    /** state: 0 待审核, 1 审核通过, 2 审核失败. */
    public static final class Post {
        public int id, uid, categoryId, state, readNum;
        public String title, content, address;
        public Double lat, lng;
        public long createTime = System.currentTimeMillis();
        public final JSONObject place = new JSONObject();
        public final List<Integer> images = new ArrayList<>();
    }

    record Img(String type, byte[] data, byte[] thumb) {}
    record Raw(String type, byte[] body) {}
    /** An action's answer: its message goes both in data and in errorMsg. */
    record Done(String msg) {}
    interface Handler { Object handle(Req r) throws Exception; }

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static Fail fail(String msg) { return new Fail(500, msg); }

    public LocalServer() {
        try (InputStream in = LocalServer.class.getResourceAsStream("/seed.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        captchaOpen = seed.getJSONObject("appConfig").getIntValue("isOpen");
        for (JSONObject s : seed.getJSONArray("users").toJavaList(JSONObject.class)) {
            User u = new User();
            u.uid = s.getIntValue("uid");
            u.phone = s.getString("phone");
            u.nickName = s.getString("nickName");
            u.isAdmin = s.getIntValue("isAdmin");
            users.put(u.uid, u);
        }
        for (JSONObject s : seed.getJSONArray("posts").toJavaList(JSONObject.class)) {
            Post p = new Post();
            p.id = ++seq;
            p.uid = s.getIntValue("uid");
            p.categoryId = s.getIntValue("categoryId");
            p.state = 1;
            p.title = s.getString("title");
            p.content = s.getString("content");
            p.address = s.getString("publishAddress");
            p.lat = s.getDouble("latitude");
            p.lng = s.getDouble("longitude");
            p.createTime -= s.getLongValue("hoursAgo") * 3600_000L;
            posts.put(p.id, p);
        }
        for (JSONObject group : seed.getJSONArray("welfare").toJavaList(JSONObject.class)) {
            for (Object item : group.getJSONArray("items")) {
                byte[] png = Pictures.solid(group.getIntValue("imgWidth") * 60, group.getIntValue("imgHeight") * 60,
                        Integer.parseInt(((JSONObject) item).getString("color").substring(1), 16));
                images.put(++seq, new Img("image/png", png, png));
                ((JSONObject) item).put("img", seq);
            }
        }
        integral = new Integral(this);
        routes();
    }

    public LocalServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        executor = Executors.newSingleThreadExecutor();
        http.setExecutor(executor);
        http.start();
        return this;
    }

    /** The base URL, e.g. http://127.0.0.1:41234/ */
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        LocalServer server = new LocalServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("local-server listening on " + server.url());
    }

    /** The moderation console's part: sets a post's review state. */
    public synchronized void review(int postId, int state) { posts.get(postId).state = state; }

    public User userByPhone(String phone) {
        return users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
    }

    void route(String key, Handler h) { routes.put(key, h); }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange x) throws IOException {
        Object res = null;
        int code = 200;
        String msg = null;
        try (x) {
            try {
                Req r = new Req(x);
                Handler h = routes.get(x.getRequestMethod() + " " + (r.path.startsWith(L + "/image/") ? L + "/image/" : r.path));
                if (h == null) {
                    x.sendResponseHeaders(404, -1);
                    return;
                }
                synchronized (this) {
                    Integer uid = tokens.get(String.valueOf(r.header("trackId")));
                    r.user = uid == null ? null : users.get(uid);
                    res = h.handle(r);
                }
            } catch (Fail f) {
                code = f.code;
                msg = f.getMessage();
            } catch (Exception e) {
                e.printStackTrace();
                code = 500;
                msg = "服务器繁忙，请稍后再试";
            }
            if (res instanceof Done d) res = msg = d.msg();
            Raw raw = res instanceof Raw rr ? rr
                    : new Raw("application/json;charset=utf-8", JSON.toJSONBytes(o("code", code, "errorMsg", msg, "data", res), SerializerFeature.DisableCircularReferenceDetect));
            x.getResponseHeaders().set("Content-Type", raw.type());
            x.sendResponseHeaders(200, raw.body().length);
            x.getResponseBody().write(raw.body());
        }
    }

    static final class Req {
        final String path, ip, host;
        final Map<String, String> p = new HashMap<>();
        final List<Multipart.Part> files = new ArrayList<>();
        final HttpExchange x;
        User user;

        Req(HttpExchange x) throws IOException {
            this.x = x;
            path = x.getRequestURI().getRawPath();
            ip = x.getRemoteAddress().getAddress().getHostAddress();
            host = Objects.requireNonNullElse(header("Host"), "127.0.0.1:" + x.getLocalAddress().getPort());
            form(x.getRequestURI().getRawQuery());
            byte[] body = x.getRequestBody().readAllBytes();
            String type = String.valueOf(header("Content-Type"));
            if (type.startsWith("multipart/")) {
                for (Multipart.Part part : Multipart.parse(type, body)) {
                    if (part.filename == null) p.put(part.name, part.text());
                    else files.add(part);
                }
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                p.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
        }

        private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        String header(String name) { return x.getRequestHeaders().getFirst(name); }

        /** A parameter, "" when absent. */
        String s(String k) { return p.getOrDefault(k, "").trim(); }

        int i(String k) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        Double d(String k) {
            try {
                return Double.valueOf(s(k));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        int page(String k) { return Math.max(1, i(k)); }

        String imageUrl(int id, boolean thumb) { return "http://" + host + L + "/image/" + id + (thumb ? "?thumb=1" : ""); }
    }

    // ---------------------------------------------------------------- helpers

    static JSONObject o(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static <T> List<T> page(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    static String day(long time) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time)); }

    static String today() { return day(System.currentTimeMillis()); }

    static String hash(String password) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    User me(Req r) {
        if (r.user == null) throw new Fail(401, "请先登录");
        return r.user;
    }

    /** The invite code of a user: the uid scrambled into 6 base-36 characters (one code per uid). */
    static String inviteCode(int uid) {
        String s = Long.toString(Math.floorMod(uid * 2654435761L, 2176782336L), 36).toUpperCase();
        return "0".repeat(6 - s.length()) + s;
    }

    JSONObject userInfo(User u, String token) {
        return o("uid", u.uid, "trackId", token, "identity", u.vip() ? 1 : 0, "expireTime", u.vipExpire > 0 ? day(u.vipExpire) : "",
                "nickName", u.nickName, "loginName", u.phone.isEmpty() ? u.nickName : u.phone, "headUrl", u.headUrl,
                "inviteCode", inviteCode(u.uid), "currentProfit", integral.profit(u, today()), "totalProfit", integral.profit(u, null),
                "balance", u.balance, "aliId", u.aliId, "isAdmin", u.isAdmin, "amountTaskTips", integral.amountTips(u));
    }

    private JSONObject login(User u, Req r) {
        if (u.banned) throw fail("账号已被封禁");
        if (bannedIps.contains(r.ip)) throw fail("IP已被封禁");
        u.ip = r.ip;
        u.deviceId = Objects.requireNonNullElse(r.header("deviceId"), u.deviceId);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.uid);
        return userInfo(u, token);
    }

    private User register(Req r, User inviter) {
        User u = new User();
        u.uid = ++seq;
        u.channel = Objects.requireNonNullElse(r.header("channel"), "");
        users.put(u.uid, u);
        if (inviter != null) integral.invited(u, inviter);
        return u;
    }

    private void checkSmsCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw fail("验证码错误");
        smsCodes.remove(phone);
    }

    private JSONObject article(Post p, Req r) {
        User a = users.get(p.uid);
        return o("id", p.id, "uid", p.uid, "headUrl", a.headUrl, "phoneNum", a.phone.isEmpty() ? a.nickName : a.phone,
                "title", p.title, "content", p.content, "publishAddress", p.address, "createTime", p.createTime,
                "readNum", p.readNum, "state", p.state,
                "images", p.images.stream().map(id -> o("infoUrl", r.imageUrl(id, true), "largeUrl", r.imageUrl(id, false))).collect(Collectors.toList()));
    }

    /** Approved posts of authors that are not banned nor on the viewer's blacklist; each listing counts as a read. */
    private List<JSONObject> publicList(Req r, List<Post> list) {
        List<Post> shown = page(list.stream().filter(p -> p.state == 1 && !users.get(p.uid).banned
                && (r.user == null || !r.user.blacklist.contains(p.uid))).collect(Collectors.toList()), r.page("page"));
        shown.forEach(p -> p.readNum += r.user != null && r.user.uid == p.uid ? 0 : 1);
        return shown.stream().map(p -> article(p, r)).collect(Collectors.toList());
    }

    private List<Post> newestFirst() {
        List<Post> list = new ArrayList<>(posts.values());
        list.sort(Comparator.comparingLong((Post p) -> p.createTime).reversed());
        return list;
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    // ---------------------------------------------------------------- the app's LoginApiService

    private void routes() {
        // accounts
        route("GET " + L + "/graphical/captcha", r -> {
            String text = String.format("%04d", random.nextInt(10000));
            captchas.put(Objects.requireNonNullElse(r.header("deviceId"), r.s("deviceId")), text);
            return new Raw("image/png", Pictures.captcha(text, random));
        });
        route("POST " + L + "/sms/code", r -> {
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) throw fail("手机号格式错误");
            if (captchaOpen == 1) {
                String device = Objects.requireNonNullElse(r.header("deviceId"), ""), key = captchas.containsKey(device) ? device : "";
                if (!r.s("captcha").equalsIgnoreCase(captchas.get(key))) throw fail("图形验证码错误");
                captchas.remove(key);
            }
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(phone, code);
            System.out.println("[sms] " + phone + " 验证码 " + code);
            return new Done("验证码已发送");
        });
        route("POST " + L + "/user/phone/login", r -> {
            String phone = r.s("phone");
            User u = userByPhone(phone);
            if (!r.s("code").isEmpty()) {
                // the invite code counts only when the phone registers here
                User inviter = u != null || r.s("inviteCode").isEmpty() ? null : integral.inviter(r.s("inviteCode"));
                checkSmsCode(phone, r.s("code"));
                if (u == null) {
                    u = register(r, inviter);
                    u.phone = phone;
                    u.nickName = "用户" + phone.substring(phone.length() - 4);
                }
            } else if (!r.s("password").isEmpty()) {
                if (u == null) throw fail("账号不存在");
                if (!hash(r.s("password")).equals(u.password)) throw fail("密码错误");
            } else {
                throw fail("请输入验证码");
            }
            return login(u, r);
        });
        route("POST " + L + "/user/wx/oauth", r -> {
            String openid = r.s("openid");
            if (openid.isEmpty()) throw fail("微信登录失败");
            User u = users.values().stream().filter(x -> openid.equals(x.openId)).findFirst().orElse(null);
            if (u == null) {
                u = register(r, null);
                u.openId = openid;
                u.unionId = r.s("unionid");
                u.nickName = r.s("name");
                u.headUrl = r.s("iconurl");
            }
            return login(u, r);
        });
        route("POST " + L + "/user/password/reset", r -> {
            User u = userByPhone(r.s("phone"));
            if (u == null) throw fail("账号不存在");
            if (r.s("password").isEmpty()) throw fail("请输入新密码");
            checkSmsCode(u.phone, r.s("code"));
            u.password = hash(r.s("password"));
            return new Done("密码重置成功");
        });
        route("POST " + L + "/user/password/update", r -> {
            User u = me(r);
            if (!hash(r.s("oldPassword")).equals(u.password)) throw fail("原密码错误");
            if (r.s("newPassword").isEmpty()) throw fail("请输入新密码");
            u.password = hash(r.s("newPassword"));
            return new Done("密码修改成功");
        });
        route("GET " + L + "/user/info", r -> userInfo(me(r), r.header("trackId")));
        route("POST " + L + "/user/cancel", r -> {
            User u = me(r);
            users.remove(u.uid);
            tokens.values().removeIf(uid -> uid == u.uid);
            posts.values().removeIf(p -> p.uid == u.uid);
            return new Done("注销成功");
        });

        // config and static lists
        route("GET " + L + "/app/init", r -> {
            JSONObject c = seed.getJSONObject("appConfig");
            int version = Integer.parseInt(Objects.requireNonNullElse(r.header("versionCode"), "0").replaceAll("\\D", "0"));
            return o("isOpen", captchaOpen, "shareInfo", c.get("shareInfo"),
                    "forceUrl", version < c.getIntValue("latestVersionCode") ? c.getString("updateUrl") : null);
        });
        route("GET " + L + "/category", r -> seed.get("categories"));
        route("GET " + L + "/user/contact", r -> o("email", seed.getString("contactEmail")));
        route("GET " + L + "/welfare", r -> seed.getJSONArray("welfare").toJavaList(JSONObject.class).stream()
                .map(g -> o("type", g.get("type"), "imgWidth", g.get("imgWidth"), "imgHeight", g.get("imgHeight"),
                        "items", g.getJSONArray("items").toJavaList(JSONObject.class).stream().map(item -> o("imgUrl", r.imageUrl(item.getIntValue("img"), false),
                                "infoTitle", item.get("infoTitle"), "infoDesc", item.get("infoDesc"), "infoUrl", item.get("infoUrl"))).toList())).toList());

        // posts
        route("POST " + L + "/article/nearby", r -> {
            Double lat = r.d("latitude"), lng = r.d("longitude");
            List<Post> list = newestFirst().stream().filter(p -> p.categoryId == r.i("categoryId")).collect(Collectors.toList());
            if (lat != null && lng != null)
                list.sort(Comparator.comparingDouble(p -> p.lat == null ? Double.MAX_VALUE : distance(lat, lng, p.lat, p.lng)));
            return publicList(r, list);
        });
        route("POST " + L + "/article/search", r -> publicList(r, newestFirst().stream()
                .filter(p -> p.title.contains(r.s("keyword")) || p.content.contains(r.s("keyword"))).collect(Collectors.toList())));
        route("POST " + L + "/article/my", r -> {
            User u = me(r);
            return page(newestFirst().stream().filter(p -> p.uid == u.uid).map(p -> article(p, r)).collect(Collectors.toList()), r.page("page"));
        });
        route("POST " + L + "/article/del", r -> {
            User u = me(r);
            Post p = posts.get(r.i("id"));
            if (p == null || p.uid != u.uid) throw fail("帖子不存在");
            posts.remove(p.id);
            p.images.forEach(images::remove);
            return new Done("删除成功");
        });
        route("POST " + L + "/article/upload", r -> {
            User u = me(r);
            if (!u.vip()) throw fail("提交需要开通VIP");
            if (seed.getJSONArray("categories").stream().noneMatch(c -> ((JSONObject) c).getIntValue("id") == r.i("categoryId")))
                throw fail("请选择分类");
            Post p = new Post();
            p.id = ++seq;
            p.uid = u.uid;
            p.categoryId = r.i("categoryId");
            p.title = r.s("title");
            p.content = r.s("content");
            p.address = r.s("publishAddress");
            p.lat = r.d("latitude");
            p.lng = r.d("longitude");
            if (p.lat == null || p.lng == null) p.lat = p.lng = null;
            for (String k : List.of("city", "cityCode", "district", "province", "street")) p.place.put(k, r.s(k));
            for (Multipart.Part f : r.files) {
                images.put(++seq, new Img(Objects.requireNonNullElse(f.type, "application/octet-stream"), f.data, Pictures.thumb(f.data)));
                p.images.add(seq);
            }
            posts.put(p.id, p);
            return new Done("发布成功，请等待审核");
        });
        route("GET " + L + "/image/", r -> {
            Img img = images.get(Integer.parseInt(r.path.substring((L + "/image/").length())));
            if (img == null) throw fail("图片不存在");
            return r.s("thumb").equals("1") && img.thumb() != null ? new Raw("image/png", img.thumb()) : new Raw(img.type(), img.data());
        });
        route("POST " + L + "/article/report", r -> {
            User u = me(r);
            if (!posts.containsKey(r.i("infoId"))) throw fail("帖子不存在");
            reports.add(o("uid", u.uid, "infoId", r.i("infoId"), "reason", r.s("reason"), "createTime", System.currentTimeMillis()));
            return "举报成功";
        });
        route("POST " + L + "/blacklist/add", r -> {
            User u = me(r);
            if (!users.containsKey(r.i("uid"))) throw fail("用户不存在");
            u.blacklist.add(r.i("uid"));
            return new Done("拉黑成功");
        });
        route("POST " + L + "/user/forbidden", r -> {
            if (me(r).isAdmin != 1) throw fail("没有权限");
            User t = users.get(r.i("uid"));
            if (t == null) throw fail("用户不存在");
            switch (r.i("type")) {
                case 1 -> {
                    t.banned = true;
                    tokens.values().removeIf(uid -> uid == t.uid);
                }
                case 2 -> t.inviteBanned = true;
                case 3 -> bannedIps.add(t.ip);
                default -> throw fail("类型错误");
            }
            return new Done("操作成功");
        });
        route("POST " + L + "/feedback", r -> {
            feedbacks.add(o("uid", r.user == null ? 0 : r.user.uid, "title", r.s("title"), "content", r.s("content"), "createTime", System.currentTimeMillis()));
            return new Done("反馈成功");
        });
        route("POST " + L + "/pangolin/error", r -> {
            adErrors.add(o("uid", r.user == null ? 0 : r.user.uid, "msg", r.s("msg"), "createTime", System.currentTimeMillis()));
            System.out.println("[ad error] " + r.s("msg"));
            return new Done("ok");
        });

        // VIP (billing) and the Alipay account
        route("POST " + L + "/ali/agreement/pay", r -> {
            User u = me(r);
            String productId = billing.paidPlan(u.uid);
            JSONObject plan = productId == null || !productId.equals(r.s("productId")) ? null : seed.getJSONArray("vipPlans").toJavaList(JSONObject.class).stream()
                    .filter(p -> productId.equals(p.getString("productId"))).findFirst().orElse(null);
            if (plan == null) throw fail("支付未完成");
            u.vipExpire = Math.max(u.vipExpire, System.currentTimeMillis()) + plan.getLongValue("days") * 86400_000L;
            integral.vipShare(u, plan.getBigDecimal("price"));
            return new Done("开通成功");
        });
        route("GET " + L + "/ali/user/auth", r -> {
            me(r);
            JSONObject a = seed.getJSONObject("alipay");
            return "apiname=com.alipay.account.auth&app_id=" + a.getString("appId") + "&app_name=mc&auth_type=AUTHACCOUNT"
                    + "&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid=" + a.getString("pid")
                    + "&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=" + UUID.randomUUID().toString().replace("-", "");
        });
        route("POST " + L + "/ali/user/token", r -> {
            User u = me(r);
            if (r.s("authCode").isEmpty()) throw fail("支付宝授权失败");
            u.aliId = integral.aliId(r.s("authCode"));
            return new Done("绑定成功");
        });
    }
}
