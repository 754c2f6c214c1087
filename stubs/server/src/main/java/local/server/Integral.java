// Stand-in for the app's backend, its coins part: rewards (sign-in, videos, share, invitations), levels,
// exchange and withdrawals, ranks, lotteries and the ad network's reward callback, all kept in memory.
package local.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import local.server.LocalServer.Done;
import local.server.LocalServer.Raw;
import local.server.LocalServer.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.Stream;

import static local.server.LocalServer.*;

/**
 * Coin log rewardType: 1 签到, 2 分享, 3 邀请好友, 4 看视频, 5 抽奖投注, 7 抽奖中奖, 8 金币兑换
 * (6 = the video before a withdrawal, which pays nothing).
 */
public final class Integral {
    /**
     * The coin, wallet and account routes below all sit under this prefix; the lottery routes use
     * L instead.
     */
    static final String I = "/api/open/integral";

    private final LocalServer s;
    private final JSONObject rewards;
    /**
     * Several methods depend on levels being in rising order: level() keeps the last threshold
     * reached, while nextLevel() and gradeFor() take the first match. amountTips() likewise treats
     * the first withdrawal option as the smallest.
     */
    private final List<JSONObject> levels, options;
    /** IncomeResponse, ExperienceInfo and WithdrawInfo rows, newest first; profits: {uid, amount, recordDate}. */
    public final List<JSONObject> coinLog = new ArrayList<>(), expLog = new ArrayList<>(), withdrawals = new ArrayList<>(), profits = new ArrayList<>();
    /**
     * trans_id values the ad callback has already credited. A repeated callback then answers valid
     * without paying a second time.
     */
    public final Set<String> transIds = new HashSet<>();
    /**
     * Keyed by the seed's lottery id. Insertion order keeps /lottery/list in seed order.
     */
    public final Map<Integer, Lottery> lotteries = new LinkedHashMap<>();

    /**
     * The live state of one prize pool: the open batch and when it opened, the bets of every batch
     * so far, and the winners, newest first.
     */
    public static final class Lottery {
        public final JSONObject seed;
        public int batch = 1;
        public long batchTime = System.currentTimeMillis();
        /** batchNum -> the bets of that batch (LotteryRecord rows). */
        public final Map<String, List<JSONObject>> bettors = new HashMap<>();
        public final List<JSONObject> winners = new ArrayList<>();

        Lottery(JSONObject seed) { this.seed = seed; }

        /**
         * The lottery id followed by the batch, zero-padded to four digits. Lottery 3 at batch 12
         * gives "30012".
         */
        public String batchNum() { return String.format("%d%04d", seed.getIntValue("id"), batch); }

        /**
         * The first access to a batch creates its empty list. Merely viewing a lottery through
         * vo() therefore adds an entry to bettors.
         */
        List<JSONObject> current() { return bettors.computeIfAbsent(batchNum(), k -> new ArrayList<>()); }
    }

    /**
     * Reads the rewards, levels, withdrawals and lotteries sections of the seed once. After that,
     * routes() registers the handlers on s.
     */
    Integral(LocalServer s) {
        this.s = s;
        rewards = s.seed.getJSONObject("rewards");
        levels = s.seed.getJSONArray("levels").toJavaList(JSONObject.class);
        options = s.seed.getJSONArray("withdrawals").toJavaList(JSONObject.class);
        // A later seed entry with the same id replaces the earlier pool.
        for (JSONObject l : s.seed.getJSONArray("lotteries").toJavaList(JSONObject.class)) lotteries.put(l.getIntValue("id"), new Lottery(l));
        routes();
    }

    // ---------------------------------------------------------------- rules

    private Stream<JSONObject> mine(List<JSONObject> list, User u) {
        // Rows match on their uid field. getIntValue parses the string uids that row() writes, as
        // well as the int uids in profits.
        return list.stream().filter(row -> row.getIntValue("uid") == u.uid);
    }

    private JSONObject row(User u, String name, String type) {
        long now = System.currentTimeMillis();
        // Ids come from the shared counter s.seq, which is also used for withdrawals, bets and
        // winners. createTime is stored as a number, updateTime as a string.
        return o("id", String.valueOf(++s.seq), "uid", String.valueOf(u.uid), "rewardName", name, "rewardType", type,
                "createTime", now, "recordDate", today(), "updateTime", String.valueOf(now));
    }

    /** Adds (or with a negative amount takes) coins and logs it. */
    private void coins(User u, int type, String name, int amount) {
        u.coins += amount;
        // The row keeps the absolute amount, with symbol "1" for a gain (including zero) and "0"
        // for a spend. Prepending keeps the log newest first, which show() relies on through
        // coinLog.get(0).
        coinLog.add(0, row(u, name, String.valueOf(type)).fluentPut("rewardNumber", String.valueOf(Math.abs(amount))).fluentPut("symbol", amount >= 0 ? "1" : "0"));
    }

    private void exp(User u, int type, String name, int exp) {
        u.experience += exp;
        expLog.add(0, row(u, name, String.valueOf(type)).fluentPut("rewardNumber", String.valueOf(exp)).fluentPut("rewardText", "+" + exp + "经验"));
    }

    /**
     * The daily limits are built on this: share (2), video (4) and lottery bets (5) are counted as
     * today's coin-log rows of that type. Any row counts, whatever its amount.
     */
    private long todayCount(User u, int type) {
        return mine(coinLog, u).filter(l -> l.getIntValue("rewardType") == type && today().equals(l.getString("recordDate"))).count();
    }

    /** Days signed in a row, counting today or yesterday as the last one. */
    int streak(User u) {
        // Gives the stored signDay only while the chain is unbroken. With signDay 5 and a last
        // sign-in yesterday this is 5; if the last sign-in was two days ago it is 0, and the next
        // sign-in restarts at 1.
        return u.lastSign.equals(today()) || u.lastSign.equals(day(System.currentTimeMillis() - 86400_000L)) ? u.signDay : 0;
    }

    private int signCoins(int day) {
        List<Integer> sign = rewards.getJSONArray("sign").toJavaList(Integer.class);
        // Cycles through the seed's sign array, and a day of 0 or less counts as day 1. With seven
        // entries, day 9 reads index (9-1)%7 = 1, the second entry.
        return sign.get((Math.max(day, 1) - 1) % sign.size());
    }

    JSONObject level(User u) {
        JSONObject level = levels.get(0);
        // Falls back to the first level when no threshold is reached. With thresholds 0, 100 and
        // 300 and 150 experience, the second level wins.
        for (JSONObject l : levels) if (u.experience >= l.getIntValue("experience")) level = l;
        return level;
    }

    private JSONObject nextLevel(User u) {
        // Returns null at the top level. Callers then show the current level's threshold as the
        // maximum.
        return levels.stream().filter(l -> l.getIntValue("experience") > u.experience).findFirst().orElse(null);
    }

    /** The lowest grade whose withdrawal limit reaches the amount. */
    private int gradeFor(BigDecimal amount) {
        // If no level's amount is large enough, the last level is used. With amounts 1, 5 and 20,
        // a 10-yuan withdrawal gives the grade of the 20 level.
        return levels.stream().filter(l -> l.getBigDecimal("amount").compareTo(amount) >= 0).findFirst().orElse(levels.get(levels.size() - 1)).getIntValue("grade");
    }

    private BigDecimal yuan(int coins) {
        // Truncates to cents. At a rate of 10000, 12345 coins give 1.23.
        return BigDecimal.valueOf(coins).divide(BigDecimal.valueOf(s.seed.getIntValue("exchangeRate")), 2, RoundingMode.DOWN);
    }

    private BigDecimal withdrawn(User u) {
        // Sums every request the user has made, including ones still under review, because
        // withdrawal rows are added with state "0" and never changed here.
        return mine(withdrawals, u).map(w -> w.getBigDecimal("amount")).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    BigDecimal profit(User u, String day) {
        return mine(profits, u).filter(p -> day == null || day.equals(p.getString("recordDate"))).map(p -> p.getBigDecimal("amount")).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    String amountTips(User u) {
        BigDecimal min = options.get(0).getBigDecimal("amount");
        // Returns null once the balance reaches the smallest option. With a minimum of 1 and a
        // balance of 0.30, the tip asks for 0.70 more.
        return u.balance.compareTo(min) < 0 ? "再赚" + min.subtract(u.balance).toPlainString() + "元即可提现" : null;
    }

    User inviter(String code) {
        // Matches invite codes regardless of case. An unknown code fails before the ban check.
        User inviter = s.users.values().stream().filter(u -> inviteCode(u.uid).equalsIgnoreCase(code)).findFirst().orElseThrow(() -> fail("邀请码不存在"));
        if (inviter.inviteBanned) throw fail("邀请码已失效");
        return inviter;
    }

    /**
     * Only the inviter is paid: coins and experience of type 3. The caller must first make sure u
     * has no inviter yet and is not the inviter.
     */
    void invited(User u, User inviter) {
        JSONObject c = rewards.getJSONObject("invite");
        u.inviter = inviter.uid;
        coins(inviter, 3, "邀请好友", c.getIntValue("coins"));
        exp(inviter, 3, "邀请好友", c.getIntValue("exp"));
    }

    /** The inviter's share (VIP分成) of a VIP payment, paid into the inviter's balance. */
    void vipShare(User u, BigDecimal price) {
        // If no user has the id in u.inviter, no share is paid and no profit row is written.
        User inviter = s.users.get(u.inviter);
        if (inviter == null) return;
        // Truncated to cents. A price of 19.90 at a share of 0.15 gives 2.985, recorded as 2.98.
        BigDecimal share = price.multiply(s.seed.getBigDecimal("inviteShare")).setScale(2, RoundingMode.DOWN);
        inviter.balance = inviter.balance.add(share);
        profits.add(o("uid", inviter.uid, "from", u.uid, "amount", share, "recordDate", today()));
    }

    /** The Alipay user id bound for an auth code: "2088" and 12 digits derived from the code. */
    String aliId(String authCode) {
        // The same auth code always gives the same id. floorMod keeps the value non-negative, and
        // %012d pads it to twelve digits.
        long n = UUID.nameUUIDFromBytes(authCode.getBytes(StandardCharsets.UTF_8)).getMostSignificantBits();
        return "2088" + String.format("%012d", Math.floorMod(n, 1_000_000_000_000L));
    }

    /** Credits a reward of rewardType type (the ad callback, or reward/type for sign-in and share). */
    JSONObject reward(User u, int type) {
        String name;
        int coins, exp;
        switch (type) {
            case 1 -> {
                // A second sign-in on the same day fails. streak(u)+1 then continues an unbroken
                // chain or restarts a broken one at 1.
                if (u.lastSign.equals(today())) throw fail("今日已签到");
                u.signDay = streak(u) + 1;
                u.lastSign = today();
                name = "签到奖励";
                coins = signCoins(u.signDay);
                exp = rewards.getIntValue("signExp");
            }
            case 2, 4 -> {
                JSONObject c = rewards.getJSONObject(type == 2 ? "share" : "video");
                if (todayCount(u, type) >= c.getIntValue("max")) throw fail(type == 2 ? "今日分享次数已用完" : "今日视频次数已用完");
                name = type == 2 ? "分享奖励" : "看视频奖励";
                // Share pays the seed's fixed coins. Video pays the coins of the user's current
                // level, so the amount rises with the grade.
                coins = type == 2 ? c.getIntValue("coins") : level(u).getIntValue("coins");
                exp = c.getIntValue("exp");
            }
            case 6 -> {
                // The pre-withdrawal video pays nothing and writes no log row, so it counts
                // against no daily limit.
                return show(u, "提现视频", 0, 0);
            }
            // Types 3, 5, 7 and 8 are credited by their own routes, never here.
            default -> throw fail("奖励类型错误");
        }
        // The coin row must be written before show(), whose "id" is taken from the newest coin-log
        // row, here the one just added.
        coins(u, type, name, coins);
        exp(u, type, name, exp);
        return show(u, name, coins, exp);
    }

    /** RewardShowResponse: what a reward gave, with the sign-in week. */
    private JSONObject show(User u, String name, int coins, int exp) {
        // The position within a seven-day week. A streak of 9 gives (9-1)%7+1 = 2 ticked days; a
        // streak of 0 gives none.
        int streak = streak(u), checked = streak == 0 ? 0 : (streak - 1) % 7 + 1;
        List<JSONObject> days = new ArrayList<>();
        // Always lists days one to seven of the sign array, whatever week of a longer cycle the
        // user is in.
        for (int i = 0; i < 7; i++) days.add(o("coins", String.valueOf(signCoins(i + 1)), "checked", i < checked, "day", "第" + (i + 1) + "天"));
        JSONObject level = level(u), next = nextLevel(u);
        // "id" is the newest row of the whole coin log, not only this user's. min and max are the
        // current and next level thresholds, both the current one at the top level.
        return o("showDouble", "0", "signText", "已连续签到" + streak + "天", "coins", String.valueOf(coins), "signDay", String.valueOf(streak),
                "experience", String.valueOf(exp), "tips", coins > 0 ? "恭喜获得" + coins + "金币" : "", "name", name,
                "min", level.getString("experience"), "max", (next == null ? level : next).getString("experience"),
                "grade", level.getString("grade"), "id", coinLog.isEmpty() ? "" : coinLog.get(0).getString("id"), "desc", "", "days", days);
    }

    private JSONObject wallet(User u) {
        String yuan = yuan(u.coins).toPlainString();
        return o("buttonText", "提现", "unit", "金币", "coins", String.valueOf(u.coins), "subButtonText", "兑换", "name", "我的金币",
                "exchange", yuan, "text", "约" + yuan + "元", "symbol", "≈");
    }

    /**
     * Only users with any withdrawal are listed, sorted by their total withdrawn in descending
     * order, pending requests included. withdrawn() rescans all withdrawals on every comparison
     * and field.
     */
    List<JSONObject> ranks() {
        return s.users.values().stream().filter(u -> withdrawn(u).signum() > 0).sorted((a, b) -> withdrawn(b).compareTo(withdrawn(a)))
                .map(u -> o("amount", withdrawn(u).toPlainString(), "experience", String.valueOf(u.experience), "grade", level(u).getString("grade"),
                        "gradeText", "LV" + level(u).getString("grade"), "headUrl", u.headUrl, "id", String.valueOf(u.uid), "nickName", u.nickName,
                        "signDay", String.valueOf(streak(u)), "uid", String.valueOf(u.uid), "withdrawalText", "已提现" + withdrawn(u).toPlainString() + "元"))
                .toList();
    }

    private JSONObject vo(Lottery l, User u) {
        List<JSONObject> bets = l.current();
        JSONObject seed = l.seed;
        // updateTime is the last bet's time, or the batch's opening time when there are no bets.
        // isBetting is false when there is no user. lotteryRecordList is the first page of
        // winners, and winUser the latest winner.
        return o("id", seed.getIntValue("id"), "batchNum", l.batchNum(), "bettingList", bets, "createTime", l.batchTime,
                "updateTime", bets.isEmpty() ? l.batchTime : bets.get(bets.size() - 1).getLongValue("createTime"),
                "lotteryRecordList", page(l.winners, 1), "isBetting", u != null && bets.stream().anyMatch(b -> b.getIntValue("uid") == u.uid),
                "maxNum", seed.getIntValue("maxNum"), "prizePool", seed.getIntValue("prizePool"), "processNum", bets.size(),
                "singleBet", seed.getIntValue("singleBet"), "state", 0, "title", seed.getString("title"), "winUser", l.winners.isEmpty() ? null : l.winners.get(0));
    }

    /** A full batch is drawn: one bettor, picked at random, wins the pool; the next batch opens. */
    private void draw(Lottery l) {
        List<JSONObject> bets = l.current();
        // The winning bet row is cloned so that the winner record gets its own id, prize and time
        // without changing the bet still kept in bettors.
        JSONObject win = (JSONObject) bets.get(s.random.nextInt(bets.size())).clone();
        int prize = l.seed.getIntValue("prizePool");
        User winner = s.users.get(win.getIntValue("uid"));
        // A winner missing from users is still recorded but paid nothing.
        if (winner != null) coins(winner, 7, l.seed.getString("title") + "中奖", prize);
        l.winners.add(0, win.fluentPut("id", ++s.seq).fluentPut("winQuota", prize).fluentPut("createTime", System.currentTimeMillis()));
        // Moving to the next batch makes current() return a fresh list. The full batch stays
        // readable through /lottery/betting/list.
        l.batch++;
        l.batchTime = System.currentTimeMillis();
    }

    private Lottery lottery(LocalServer.Req r) {
        // Resolves the request's lotteryId parameter.
        Lottery l = lotteries.get(r.i("lotteryId"));
        if (l == null) throw fail("奖池不存在");
        return l;
    }

    // ---------------------------------------------------------------- BeetonesApiService, lotteries, reward callback

    private void routes() {
        s.route("GET " + I + "/reward/callback", r -> {
            String trans = r.s("trans_id");
            boolean valid = transIds.contains(trans);
            // An empty or already-credited trans_id is not credited again. A known id answers
            // true, an empty one false.
            if (!valid && !trans.isEmpty()) {
                try {
                    User u = s.users.get(r.i("user_id"));
                    if (u == null) throw fail("用户不存在");
                    // extra carries a JSON object whose rewardType picks the reward. This is the
                    // only path for the video types 4 and 6.
                    reward(u, JSON.parseObject(r.s("extra")).getIntValue("rewardType"));
                    // The id is recorded only after reward() succeeds. Any failure (unknown user,
                    // bad extra, a used-up limit, already signed) is logged, answered as invalid
                    // and left open for a retry.
                    transIds.add(trans);
                    valid = true;
                } catch (RuntimeException e) {
                    System.out.println("[reward] " + trans + " invalid: " + e.getMessage());
                }
            }
            // Answers with its own {"isValid": ...} body through Raw.
            return new Raw("application/json;charset=utf-8", JSON.toJSONBytes(o("isValid", valid)));
        });
        s.route("POST " + I + "/reward/type", r -> {
            int type = r.i("type");
            // Only sign-in and share may be claimed directly. Every other type has to come through
            // the ad callback.
            if (type != 1 && type != 2) throw fail("该奖励需观看视频");
            return reward(s.me(r), type);
        });
        s.route("GET " + I + "/reward/sign/show", r -> {
            User u = s.me(r);
            // Preview only, with nothing changed: once signed today it shows today's coins,
            // otherwise the coins of the next day. A streak of 3 not yet signed today shows
            // signCoins(4).
            return show(u, "每日签到", signCoins(u.lastSign.equals(today()) ? streak(u) : streak(u) + 1), 0);
        });
        s.route("POST " + I + "/reward/info/desc", r -> {
            User u = s.me(r);
            // The device id is replaced only when the request sends a non-empty one.
            if (!r.s("deviceId").isEmpty()) u.deviceId = r.s("deviceId");
            boolean signed = u.lastSign.equals(today());
            int streak = streak(u);
            JSONObject level = level(u), next = nextLevel(u), share = rewards.getJSONObject("share"), video = rewards.getJSONObject("video");
            JSONObject shareInfo = s.seed.getJSONObject("appConfig").getJSONObject("shareInfo");
            // Ranks are computed once, and the top five are shown.
            List<JSONObject> ranks = ranks();
            // The notice shows the newest withdrawal of any user. The lottery task counts today's
            // bets against lotteryMax and advertises the largest prize pool. The invitation count
            // is the number of users whose inviter is u.
            return o("info", wallet(u),
                    "gradeTask", o("buttonText", "查看", "symbol", "LV", "unit", "级", "current", level.getString("grade"), "min", level.getString("experience"),
                            "max", (next == null ? level : next).getString("experience"), "title", "我的等级", "experience", String.valueOf(u.experience),
                            "tips", next == null ? "已满级" : "再获得" + (next.getIntValue("experience") - u.experience) + "经验升到LV" + next.getString("grade"),
                            "desc", s.seed.getJSONObject("effects").getString("desc"), "listText", "经验明细"),
                    "noticeTask", o("buttonText", "", "symbol", "", "title", withdrawals.isEmpty() ? "" : withdrawals.get(0).getString("nickName")
                            + "成功提现" + withdrawals.get(0).getString("amount") + "元"),
                    "signInTask", o("buttonText", signed ? "已签到" : "签到", "unit", "天", "current", String.valueOf(streak), "subTitle", "已连续签到",
                            "coins", String.valueOf(signCoins(signed ? streak : streak + 1)), "title", "每日签到", "tips", "连续签到金币更多", "isSign", signed ? "1" : "0"),
                    "lotteryTask", o("buttonText", "去抽奖", "unit", "次", "current", todayCount(u, 5), "max", rewards.getIntValue("lotteryMax"),
                            "coins", lotteries.values().stream().mapToInt(l -> l.seed.getIntValue("prizePool")).max().orElse(0), "dailyType", 1,
                            "subTitle", "投注满员即开奖", "title", "幸运抽奖"),
                    "invitationTask", o("buttonText", "去邀请", "unit", "人", "current", String.valueOf(s.users.values().stream().filter(x -> x.inviter == u.uid).count()),
                            "invitationDesc", "好友注册时填写你的邀请码", "subTitle", "每邀请1位好友", "coins", rewards.getJSONObject("invite").getString("coins"),
                            "invitationImg", "", "invitationTitle", "邀请好友", "invitationUrl", shareInfo.getString("url") + "?code=" + inviteCode(u.uid),
                            "title", "邀请好友", "tips", "好友开通VIP你可获得分成"),
                    "videoTask", o("buttonText", "去观看", "unit", "次", "current", todayCount(u, 4), "subTitle", "观看完整视频",
                            "coins", level.getString("coins"), "max", video.getIntValue("max"), "dailyType", "1", "title", "看视频"),
                    "shareTask", o("buttonText", "去分享", "unit", "次", "current", String.valueOf(todayCount(u, 2)), "subTitle", "分享到朋友圈",
                            "shareTitle", shareInfo.getString("title"), "coins", share.getString("coins"), "max", share.getString("max"),
                            "shareUrl", shareInfo.getString("url"), "dailyType", "1", "title", "分享好友", "shareDesc", shareInfo.getString("content")),
                    "withdrawalRank", o("title", "提现排行", "buttonText", "更多", "symbol", "¥", "ranks", ranks.subList(0, Math.min(5, ranks.size()))),
                    "howGetTitle", "如何赚金币",
                    "howGetDesc", "签到、看视频、分享、邀请好友都能赚金币，" + s.seed.getIntValue("exchangeRate") + "金币可兑换1元，余额可提现到支付宝。");
        });
        s.route("GET " + I + "/reward/coins/info", r -> {
            User u = s.me(r);
            // todayCoins and totalCoins add up gains only (symbol "1"), so spends from exchange
            // and bets don't reduce them.
            return o("coins", u.coins, "exchange", yuan(u.coins), "todayCoins", mine(coinLog, u).filter(l -> "1".equals(l.getString("symbol"))
                    && today().equals(l.getString("recordDate"))).mapToInt(l -> l.getIntValue("rewardNumber")).sum(),
                    "totalCoins", mine(coinLog, u).filter(l -> "1".equals(l.getString("symbol"))).mapToInt(l -> l.getIntValue("rewardNumber")).sum());
        });
        // Both logs are prepended, so these pages come newest first.
        s.route("POST " + I + "/reward/coins/info", r -> page(mine(coinLog, s.me(r)).toList(), r.page("pageIndex")));
        s.route("POST " + I + "/reward/grade/info", r -> page(mine(expLog, s.me(r)).toList(), r.page("pageIndex")));
        s.route("GET " + I + "/reward/grade/desc", r -> o("upgrader", s.seed.get("upgrader"), "effects", o("title", s.seed.getJSONObject("effects").get("title"),
                "desc", s.seed.getJSONObject("effects").get("desc"), "list", levels.stream().map(l -> o("amount", l.getString("amount") + "元",
                        "coins", l.getString("coins"), "grade", "LV" + l.getString("grade"), "experience", l.getString("experience"))).toList())));
        // Each option's subtitle names its required sign streak and the grade that gradeFor()
        // reports for its amount. check is always false.
        s.route("POST " + I + "/reward/withdrawal/desc", r -> {
            User u = s.me(r);
            return o("nickName", u.nickName, "openId", u.aliId, "info", wallet(u),
                    "amounts", o("current", u.balance.toPlainString(), "unit", "元", "subTitle", "可提现金额", "grade", level(u).getString("grade"),
                            "title", "提现金额", "extraWithdrawal", "", "list", options.stream().map(w -> o("amount", w.getString("amount"), "unit", "元",
                                    "subTitle", "需连续签到" + w.getString("signDay") + "天，等级LV" + gradeFor(w.getBigDecimal("amount")), "name", w.getString("amount") + "元",
                                    "signDay", w.getString("signDay"), "id", w.getString("id"), "title", "提现" + w.getString("amount") + "元",
                                    "tips", "", "check", false)).toList()));
        });
        s.route("POST " + I + "/reward/exchange", r -> {
            User u = s.me(r);
            int n = r.i("rewardNumber");
            // The count must be between 1 and the user's coins.
            if (n <= 0) throw fail("数量输入不正确");
            if (n > u.coins) throw fail("金币不足");
            BigDecimal yuan = yuan(n);
            // Fails when the coins are worth less than one cent. The message shows the rate
            // divided by 100, with integer division.
            if (yuan.signum() == 0) throw fail("最少兑换" + s.seed.getIntValue("exchangeRate") / 100 + "金币");
            // Only the coins matching the truncated yuan are taken, and the remainder stays with
            // the user. At a rate of 10000, 12345 coins give 1.23 yuan, cost 12300, and leave 45.
            coins(u, 8, "金币兑换", -yuan.multiply(BigDecimal.valueOf(s.seed.getIntValue("exchangeRate"))).intValue());
            u.balance = u.balance.add(yuan);
            return new Done("兑换成功");
        });
        s.route("POST " + I + "/reward/withdrawal", r -> {
            User u = s.me(r);
            // applyId is compared as a string with the option's id.
            JSONObject w = options.stream().filter(opt -> opt.getString("id").equals(r.s("applyId"))).findFirst().orElseThrow(() -> fail("提现金额不存在"));
            BigDecimal amount = w.getBigDecimal("amount");
            if (u.aliId == null) throw fail("请先绑定支付宝");
            if (streak(u) < w.getIntValue("signDay")) throw fail("需连续签到" + w.getIntValue("signDay") + "天才能提现");
            // The user's own level limit must reach the amount. With a level limit of 5 and a
            // request for 10, the message names the grade that gradeFor(10) gives.
            if (level(u).getBigDecimal("amount").compareTo(amount) < 0) throw fail("等级不足，LV" + gradeFor(amount) + "可提现" + amount.toPlainString() + "元");
            if (u.balance.compareTo(amount) < 0) throw fail("余额不足");
            // The balance is taken at once. The request is stored with state "0", and nothing in
            // this class completes it.
            u.balance = u.balance.subtract(amount);
            long now = System.currentTimeMillis();
            withdrawals.add(0, o("amount", amount.toPlainString(), "applyAmount", amount.toPlainString(), "applyId", w.getString("id"), "applyIp", r.ip,
                    "applyTime", String.valueOf(now), "id", String.valueOf(++s.seq), "nickName", u.nickName, "title", "提现到支付宝（审核中）",
                    "openId", u.aliId, "paymentNo", "", "paymentTime", "", "recordDate", today(), "state", "0", "symbol", "0",
                    "uid", String.valueOf(u.uid), "updateTime", String.valueOf(now)));
            return new Done("提现申请已提交");
        });
        s.route("POST " + I + "/reward/withdrawal/info", r -> page(mine(withdrawals, s.me(r)).toList(), r.page("pageIndex")));
        s.route("POST " + I + "/reward/withdrawal/rank", r -> {
            // The user is looked up but not used; the ranking is the same for every caller.
            s.me(r);
            return o("records", page(ranks(), r.page("pageIndex")));
        });
        s.route("POST " + I + "/reward/invitation/list", r -> {
            User me = s.me(r);
            // The caller's invitees, newest registration first. identity is 1 for a VIP.
            return o("records", page(s.users.values().stream().filter(u -> u.inviter == me.uid).sorted(Comparator.comparingLong((User u) -> u.createTime).reversed())
                    .map(u -> o("id", u.uid, "uid", u.uid, "parentId", me.uid, "nickName", u.nickName, "headUrl", u.headUrl,
                            "createTime", u.createTime, "updateTime", u.createTime, "identity", u.vip() ? 1 : 0)).toList(), r.page("pageIndex")));
        });

        s.route("GET " + I + "/user/info", r -> {
            User u = s.me(r);
            // signDay reports streak() and not the stored count, so it reads 0 after a gap.
            // loginType is 2 when there is no phone number, and maxSignDay is the length of the
            // sign array.
            return o("balance", u.balance, "channel", u.channel, "createTime", u.createTime, "deviceId", u.deviceId, "experience", u.experience,
                    "grade", level(u).getIntValue("grade"), "headUrl", u.headUrl, "identity", u.vip() ? 1 : 0,
                    "invitationNum", s.users.values().stream().filter(x -> x.inviter == u.uid).count(), "isSign", u.lastSign.equals(today()) ? 1 : 0,
                    "loginName", u.phone, "loginType", u.phone.isEmpty() ? 2 : 1, "maxSignDay", rewards.getJSONArray("sign").size(),
                    "nickName", u.nickName, "openId", u.openId, "registerIp", u.ip, "rewardNumber", u.coins, "signDay", streak(u),
                    "state", u.banned ? 1 : 0, "uid", u.uid, "unionId", u.unionId, "updateTime", System.currentTimeMillis());
        });
        s.route("POST " + I + "/user/bind/invitation/code", r -> {
            User u = s.me(r);
            // An invite code can be bound only once, and binding pays the inviter at once.
            if (u.inviter != 0) throw fail("已绑定邀请码");
            User inviter = inviter(r.s("code"));
            if (inviter == u) throw fail("不能填写自己的邀请码");
            invited(u, inviter);
            return new Done("绑定成功");
        });
        s.route("GET " + I + "/user/unbind/ali/id", r -> {
            // Withdrawals fail until an account is bound again.
            s.me(r).aliId = null;
            return new Done("解绑成功");
        });
        s.route("POST " + I + "/user/bind/ali/id", r -> {
            User u = s.me(r);
            if (r.s("aliId").isEmpty()) throw fail("支付宝账号不能为空");
            u.aliId = r.s("aliId");
            return new Done("绑定成功");
        });
        s.route("GET " + I + "/user/unbind/weixin", r -> {
            User u = s.me(r);
            // Clears both ids together.
            u.openId = u.unionId = null;
            return new Done("解绑成功");
        });
        s.route("POST " + I + "/user/bind/weixin", r -> {
            User u = s.me(r);
            if (r.s("code").isEmpty()) throw fail("微信授权失败");
            // The openId is built from the code's hash. unionId is left as it was.
            u.openId = "o" + hash(r.s("code")).substring(0, 27);
            return new Done("绑定成功");
        });
        s.route("GET " + I + "/albums", r -> {
            User u = s.me(r);
            // Every image of every post the user owns, each given both kinds of URL from imageUrl.
            return s.posts.values().stream().filter(p -> p.uid == u.uid).flatMap(p -> p.images.stream())
                    .map(id -> o("infoUrl", r.imageUrl(id, true), "largeUrl", r.imageUrl(id, false))).toList();
        });

        // lotteries (LoginApiService)
        s.route("GET " + L + "/lottery/list", r -> lotteries.values().stream().map(l -> vo(l, r.user)).toList());
        s.route("POST " + L + "/lottery/betting", r -> {
            User u = s.me(r);
            Lottery l = lottery(r);
            List<JSONObject> bets = l.current();
            int bet = l.seed.getIntValue("singleBet");
            // In order: one bet per user per batch, then the daily bet limit (counted from type-5
            // rows), then the coin balance.
            if (bets.stream().anyMatch(b -> b.getIntValue("uid") == u.uid)) throw fail("本期已投注");
            if (todayCount(u, 5) >= rewards.getIntValue("lotteryMax")) throw fail("今日投注次数已用完");
            if (u.coins < bet) throw fail("金币不足");
            coins(u, 5, l.seed.getString("title") + "投注", -bet);
            bets.add(o("id", ++s.seq, "uid", u.uid, "lotteryId", l.seed.getIntValue("id"), "title", l.seed.getString("title"), "batchNum", l.batchNum(),
                    "headUrl", u.headUrl, "nickName", u.nickName, "bettingQuota", bet, "createTime", System.currentTimeMillis()));
            // The bet that fills the batch draws it in the same request. With maxNum 5, the fifth
            // bet triggers the draw and opens the next batch.
            if (bets.size() >= l.seed.getIntValue("maxNum")) draw(l);
            return new Done("投注成功");
        });
        // Any batch can be read. An unknown batchNum gives an empty list and, unlike current(),
        // creates no entry.
        s.route("POST " + L + "/lottery/betting/list", r -> lottery(r).bettors.getOrDefault(r.s("batchNum"), List.of()));
        // Winners come newest first and are paged by "page", not by "pageIndex".
        s.route("POST " + L + "/lottery/record", r -> page(lottery(r).winners, r.page("page")));
    }
}
