// Part of the stand-in backend (standin.StandInServer): no part of the app.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static standin.StandInServer.now;
import static standin.StandInServer.obj;

/** Users, credits and payments: login, balances, the credit log, promo codes, referrals, prizes and PayU. */
class Accounts {

    static final class User {
        String username, password, name, mobile = "", subscriptionTill = "", lastDailyGrant = "";
        int earned, purchased;
        final JsonArray log = new JsonArray();
        final Set<String> logKeys = new HashSet<>();
        JsonArray wrong = new JsonArray(), bookmarks = new JsonArray();

        boolean subscribed() {
            return !subscriptionTill.isEmpty() && !LocalDate.now().isAfter(LocalDate.parse(subscriptionTill));
        }
    }

    private final StandInServer s;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Set<String> usedPromos = new HashSet<>(), installDevices = new HashSet<>();
    private final Map<String, JsonObject> txns = new HashMap<>();
    private int txnCount;

    Accounts(StandInServer server) {
        s = server;
        for (JsonElement e : s.list("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(o.get("username").getAsString(), o.get("password").getAsString(), o.get("name").getAsString());
            u.mobile = o.has("mobile") ? o.get("mobile").getAsString() : "";
            u.earned = o.get("earned_credit").getAsInt();
            u.purchased = o.get("puchased_credit").getAsInt();
        }
        Map<String, StandInServer.Route> r = s.routes;
        r.put("/api/v1/register_user", this::register);
        r.put("/api/v1/login_user", this::login);
        r.put("/api/v1/forgot_password", this::forgotPassword);
        r.put("/api/v1/user_details", this::userDetails);
        r.put("/api/v1/get_user_credit_log", this::creditLog);
        r.put("/api/v1/user_credit_log_update", this::creditLogUpdate);
        r.put("/api/v1/logout", this::logout);
        r.put("/api/v1/redeem_promo_code", this::redeemPromo);
        r.put("/api/v1/get_share_url", this::shareUrl);
        r.put("/api/v1/app_install_details", this::installDetails);
        r.put("/api/v1/cult_products", q -> obj("response", "yes", "products", s.list("prizes")));
        r.put("/api/v1/cult_products_redeem", this::redeemPrize);
        r.put("/api/v1/get_credit_point_details", this::packages);
        r.put("/api/v1/apply_coupans", this::applyCoupon);
        r.put("/api/v1/purchase_credits_payu", this::payuForm);
        r.put("/_payment", this::payuGateway);
        r.put("/api/v1/payu_success", this::payuReturn);
        r.put("/api/v1/payu_failure", this::payuReturn);
        r.put("/course_payment", this::coursePayment);
    }

    User find(String username) {
        return users.get(username.trim().toLowerCase());
    }

    private User newUser(String username, String password, String name) {
        User u = new User();
        u.username = username.trim();
        u.password = password;
        u.name = name;
        users.put(u.username.toLowerCase(), u);
        return u;
    }

    JsonObject snapshot(String username) {
        User u = find(username);
        if (u == null)
            return null;
        return obj("username", u.username, "name", u.name, "earned_credit", u.earned, "puchased_credit", u.purchased,
                "is_subscribed", u.subscribed(), "subscription_till", u.subscriptionTill, "credit_log", u.log.deepCopy(),
                "wrongly_answered", u.wrong.deepCopy(), "bookmark_words", u.bookmarks.deepCopy());
    }

    private static JsonObject no(String msg) {
        return obj("response", "no", "msg", msg);
    }

    private JsonObject userReply(User u, String msg) {
        return obj("response", "yes", "msg", msg, "username", u.username, "name", u.name, "email", u.username,
                "mobile", u.mobile, "is_subscribed", u.subscribed(), "subscription_till", u.subscriptionTill,
                "earned_credit", u.earned, "puchased_credit", u.purchased, "wrongly_answered", u.wrong, "bookmark_words", u.bookmarks);
    }

    // ---------------------------------------------------------------- login

    private Object register(StandInServer.Req r) {
        String username = r.str("username").trim();
        if (username.isEmpty() || r.str("password").isEmpty())
            return no("Please enter your email and password");
        if (find(username) != null)
            return no("This email is already registered. Please sign in.");
        User u = newUser(username, r.str("password"), r.str("name").trim());
        u.mobile = r.str("mobile");
        u.earned = s.setting("signup_credits");
        return userReply(u, "Registration successful");
    }

    private Object login(StandInServer.Req r) {
        User u = find(r.str("username"));
        if (u == null || !u.password.equals(r.str("password")))
            return no("Invalid email or password");
        return userReply(u, "Login successful");
    }

    private Object forgotPassword(StandInServer.Req r) {
        String email = r.str("email").trim();
        if (find(email) == null)
            return obj("response", "no", "server_msg", "No account is registered with " + email);
        s.add("password_resets", obj("email", email, "token", UUID.randomUUID().toString().substring(0, 8)));
        return obj("response", "yes", "server_msg", "A link to reset your password has been sent to " + email);
    }

    private Object logout(StandInServer.Req r) {
        User u = find(r.str("username"));
        if (u == null)
            return obj("server_response", "no", "msg", "Unknown user");
        u.wrong = r.arr("wrongly_answered");
        u.bookmarks = r.arr("bookmark_words");
        return obj("server_response", "yes", "msg", "Logged out");
    }

    // ---------------------------------------------------------------- credits

    /** Balances, the daily grant (once a day, not for subscribers) and the debit table. */
    private Object userDetails(StandInServer.Req r) {
        JsonObject reply = new JsonObject();
        User u = find(r.str("username"));
        if (u == null) {
            reply.addProperty("response", "no");
            reply.addProperty("msg", "Unknown user");
            reply.add("debit_point_details", s.list("debit_point_details"));
            return reply;
        }
        long seconds = r.lng("credit_time");
        String today = Instant.ofEpochMilli(seconds > 0 ? seconds * 1000 : System.currentTimeMillis())
                .atZone(ZoneId.systemDefault()).toLocalDate().toString();
        int daily = 0;
        if (!u.subscribed() && !today.equals(u.lastDailyGrant)) {
            daily = s.setting("daily_free_credits");
            u.lastDailyGrant = today;
        }
        // The app adds today's grant to the earned balance it is sent, and records it in its own log.
        reply.addProperty("response", "yes");
        reply.addProperty("is_subscribed", u.subscribed());
        reply.addProperty("earned_credit", u.earned);
        reply.addProperty("puchased_credit", u.purchased);
        reply.addProperty("daily_free_credits", daily);
        u.earned += daily;
        reply.add("debit_point_details", s.list("debit_point_details"));
        return reply;
    }

    private void log(User u, String type, String source, int changed, boolean earned) {
        int before = u.earned + u.purchased;
        int after = type.equals("Debited") ? before - changed : before + changed;
        u.log.add(obj("id_list", "", "initial_credits", before, "final_credits", after, "credit_type", type,
                "credit_time", now(), "credit_source", source, "changed_credits", changed, "is_earned_credit", earned));
    }

    private Object creditLog(StandInServer.Req r) {
        User u = find(r.str("username"));
        return obj("response", u == null ? "no" : "yes", "latest_sync_time", now(), "credit_log", u == null ? new JsonArray() : u.log);
    }

    /** Appends the device's rows (a row sent twice is kept once) and takes its balances. */
    private Object creditLogUpdate(StandInServer.Req r) {
        User u = find(r.str("username"));
        if (u == null)
            return no("Unknown user");
        for (JsonElement e : r.arr("trans_list")) {
            JsonObject row = e.getAsJsonObject();
            String key = row.get("credit_time") + "|" + row.get("credit_source") + "|" + row.get("changed_credits") + "|" + row.get("initial_credits");
            if (u.logKeys.add(key))
                u.log.add(row);
        }
        if (r.p.has("remaining_earned_credits"))
            u.earned = r.num("remaining_earned_credits");
        if (r.p.has("remaining_purchased_credits"))
            u.purchased = r.num("remaining_purchased_credits");
        return obj("response", "yes", "msg", "Credit history updated");
    }

    private Object redeemPromo(StandInServer.Req r) {
        User u = find(r.str("username"));
        if (u == null)
            return no("Please login to redeem a promo code");
        String code = r.str("promo_code").trim();
        JsonObject promo = null;
        for (JsonElement e : s.list("promo_codes"))
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code))
                promo = e.getAsJsonObject();
        if (promo == null)
            return no("Invalid promo code");
        String c = promo.get("code").getAsString();
        String device = r.str("device_id");
        if (usedPromos.contains(c + "|" + u.username.toLowerCase()) || (!device.isEmpty() && usedPromos.contains(c + "|device|" + device)))
            return no("This promo code has already been used");
        usedPromos.add(c + "|" + u.username.toLowerCase());
        if (!device.isEmpty())
            usedPromos.add(c + "|device|" + device);
        int credits = promo.get("credits").getAsInt();
        boolean earned = promo.get("balance").getAsString().equals("earned");
        log(u, "Credited", "Promo Code " + c, credits, earned);
        if (earned)
            u.earned += credits;
        else
            u.purchased += credits;
        return obj("response", "yes", "msg", credits + " credits added", "credits", credits,
                "earned_credit_points", u.earned, "purchased_credit_points", u.purchased);
    }

    private Object shareUrl(StandInServer.Req r) throws Exception {
        User u = find(r.str("username"));
        if (u == null)
            return no("Please login to share");
        String referrer = URLEncoder.encode("utm_source=" + u.username + "&utm_medium=share", "UTF-8");
        return obj("response", "yes", "share_url", s.data.get("share_url").getAsString() + "&referrer=" + referrer);
    }

    /** The referring user earns the "App Installation" points once per new device. */
    private Object installDetails(StandInServer.Req r) {
        User u = find(r.str("username"));
        String device = r.str("device_id");
        if (u == null || device.isEmpty())
            return no("Unknown referrer");
        if (!installDevices.add(device))
            return no("This device was already counted");
        int points = 0;
        for (JsonElement e : s.list("debit_point_details"))
            if (e.getAsJsonObject().get("activity_name").getAsString().equalsIgnoreCase("App Installation"))
                points = e.getAsJsonObject().get("debit_point").getAsInt();
        log(u, "Credited", "App Installation", points, true);
        u.earned += points;
        return obj("response", "yes", "msg", points + " credits added to " + u.username);
    }

    /** A prize for earned credits. The app debits its own balance and log whatever the answer; here the server balance follows. */
    private Object redeemPrize(StandInServer.Req r) {
        User u = find(r.str("username"));
        JsonObject prize = null;
        for (JsonElement e : s.list("prizes"))
            if (e.getAsJsonObject().get("product_id").getAsInt() == r.num("product_id"))
                prize = e.getAsJsonObject();
        if (u == null || prize == null)
            return no("This prize could not be redeemed");
        int points = prize.get("credit_points").getAsInt();
        String name = prize.get("name").getAsString();
        if (u.earned < points)
            return no("You do not have enough earned credits for " + name);
        u.earned -= points;
        s.add("prize_redemptions", obj("username", u.username, "product_id", prize.get("product_id"), "name", name));
        return obj("response", "yes", "msg", "Your request for " + name + " is received. Details will be sent to the registered email id : " + u.username);
    }

    // ---------------------------------------------------------------- packages and payment

    private JsonObject pkg(int id) {
        for (JsonElement e : s.list("credit_packages"))
            if (e.getAsJsonObject().get("package_id").getAsInt() == id)
                return e.getAsJsonObject();
        return null;
    }

    private Object packages(StandInServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("credit_packages"))
            if (r.str("credit_type").isEmpty() || e.getAsJsonObject().get("credit_type").getAsString().equalsIgnoreCase(r.str("credit_type")))
                out.add(e);
        return obj("response", "yes", "credit_purchase_list", out, "image_url", s.data.get("purchase_image_url").getAsString());
    }

    /** The discount a coupon gives on an amount, or -1 for an unknown coupon. */
    private double discount(String code, double amount) {
        for (JsonElement e : s.list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("code").getAsString().equalsIgnoreCase(code.trim()))
                return c.has("percent") ? amount * c.get("percent").getAsDouble() / 100 : Math.min(amount, c.get("flat").getAsDouble());
        }
        return -1;
    }

    private Object applyCoupon(StandInServer.Req r) {
        double amount = r.dbl("amount"), off = discount(r.str("coupan"), amount);
        if (off < 0)
            return no("Invalid coupon code");
        return obj("response", "yes", "msg", "Coupon applied", "discount", off, "total_payable_amount", amount - off);
    }

    private static String sha512(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8)))
            hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /** The form for the payment page; the price is worked out here from the package and coupon. */
    private Object payuForm(StandInServer.Req r) throws Exception {
        User u = find(r.str("username"));
        JsonObject p = pkg(r.num("package_id"));
        if (u == null || p == null)
            return no("Unknown user or package");
        double price = p.get("price").getAsDouble();
        double off = r.str("applied_coupans").isEmpty() ? 0 : Math.max(0, discount(r.str("applied_coupans"), price));
        String amount = String.format("%.2f", price - off);
        String txnid = "TXN" + System.currentTimeMillis() + (++txnCount);
        String first = u.name.trim().split("\\s+")[0].replaceAll("[^A-Za-z0-9]", "");
        String firstname = first.isEmpty() ? "User" : first;
        String productinfo = p.get("name").getAsString().replaceAll("[^A-Za-z0-9]", "");
        String key = s.data.getAsJsonObject("payu").get("key").getAsString();
        String salt = s.data.getAsJsonObject("payu").get("salt").getAsString();
        String hash = sha512(key + "|" + txnid + "|" + amount + "|" + productinfo + "|" + firstname + "|" + u.username + "|||||||||||" + salt);
        String phone = r.str("mobile").isEmpty() ? u.mobile : r.str("mobile");
        txns.put(txnid, obj("txnid", txnid, "username", u.username, "package_id", p.get("package_id"), "hash", hash, "status", "pending"));
        JsonObject form = obj("key", key, "txnid", txnid, "amount", amount, "productinfo", productinfo, "firstname", firstname,
                "email", u.username, "phone", phone, "surl", r.base + "/api/v1/payu_success/", "furl", r.base + "/api/v1/payu_failure/",
                "hash", hash, "user", u.username, "msg", "Pay Rs " + amount + " for " + p.get("name").getAsString());
        return obj("response", "yes", "data", form);
    }

    /** The gateway: settles the transaction once (paid only if a test set it) and sends the browser to surl or furl. */
    private Object payuGateway(StandInServer.Req r) {
        JsonObject t = txns.get(r.str("txnid"));
        if (t == null || !t.get("hash").getAsString().equals(r.str("hash")))
            return bridgePage(obj("response", "no", "status", "failed", "msg", "Unknown transaction"));
        if (t.get("status").getAsString().equals("pending")) {
            boolean paid = s.nextPaymentPaid;
            s.nextPaymentPaid = false;
            t.addProperty("status", paid ? "success" : "failed");
            if (paid) {
                User u = find(t.get("username").getAsString());
                JsonObject p = pkg(t.get("package_id").getAsInt());
                u.purchased += p.get("credit_points").getAsInt();
                int days = p.get("validity").getAsInt();
                if (days > 0) {
                    LocalDate from = u.subscribed() ? LocalDate.parse(u.subscriptionTill) : LocalDate.now();
                    u.subscriptionTill = from.plusDays(days).toString();
                }
            }
        }
        boolean success = t.get("status").getAsString().equals("success");
        // PayU's own gateway returns the payer to surl or furl by posting the outcome there as
        // form fields, with a response hash. Here the browser is only redirected to surl or furl
        // with the txnid in the query string. payuReturn then reads the outcome from the
        // transaction stored in txns, not from anything the gateway sends.
        return StandInServer.Reply.redirect(r.base + "/api/v1/payu_" + (success ? "success" : "failure") + "/?txnid=" + t.get("txnid").getAsString());
    }

    /** surl and furl: a page that hands the transaction's outcome to the app's PayUMoney bridge. */
    private Object payuReturn(StandInServer.Req r) {
        JsonObject t = txns.get(r.str("txnid"));
        if (t == null || !t.get("status").getAsString().equals("success"))
            return bridgePage(obj("response", "no", "status", t == null || t.get("status").getAsString().equals("failed") ? "failed" : "cancelled",
                    "msg", "Payment was not completed", "txnid", r.str("txnid")));
        User u = find(t.get("username").getAsString());
        int credits = pkg(t.get("package_id").getAsInt()).get("credit_points").getAsInt();
        return bridgePage(obj("response", "yes", "status", "success", "is_subscribed", u.subscribed(), "subscription_till", u.subscriptionTill,
                "add_user_credit", credits, "msg", "Payment successful. " + credits + " credits added.", "txnid", t.get("txnid").getAsString()));
    }

    /** The course payment page a poster links to: not paid unless a test set the next payment paid. */
    private Object coursePayment(StandInServer.Req r) {
        String course = r.str("course");
        boolean paid = s.nextPaymentPaid;
        s.nextPaymentPaid = false;
        if (paid)
            s.add("course_payments", obj("course", course));
        return StandInServer.Reply.html("<!DOCTYPE html><html><body><h1>" + course.toUpperCase() + " course</h1><p>"
                + (paid ? "Paid: you are enrolled." : "Not paid: the payment was not completed.") + "</p></body></html>");
    }

    private static StandInServer.Reply bridgePage(JsonObject result) {
        String call = result.get("response").getAsString().equals("yes") ? "success" : "failure";
        return StandInServer.Reply.html("<!DOCTYPE html><html><body><p>" + result.get("msg").getAsString() + "</p>\n<script>var result = "
                + result + ";\nwindow.PayUMoney." + call + "(JSON.stringify(result));</script></body></html>");
    }
}
