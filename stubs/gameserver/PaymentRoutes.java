// Stand-in for the game's server, account and payment paths: accounts by login, session tokens, transfer codes, orders checked against their Google purchase, consumed orders, and shop items from payment_items.json.
package gameserver;

import com.evlanor.base.util.MassStrings;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Keeps accounts, logins, session tokens, transfer codes, orders and subscriptions in in-memory
 * maps and serves them on the paths that register wires to the server. Every route goes through
 * on, which parses a non-empty body as JSON, runs the handler under a lock on this instance and
 * wraps its result or ServerError code in the state/data envelope. Most handlers first resolve the
 * account from the query's session token, so login must come first. paymentParams creates an
 * order, googleCheck marks it paid when the purchase names its id and item, and unconsumed lists
 * paid non-subscription orders until consume marks them.
 */
final class PaymentRoutes {
    static final int BAD_REQUEST = 1400;
    static final int TOKEN_INVALID = 1401;
    static final int NOT_FOUND = 1404;
    static final int CONFLICT = 1409;
    private static final long MONTH_MILLIS = 30L * 24 * 60 * 60 * 1000;

    private static final class Account {
        long id;
        String gameId;
        String saveGameId;
        long saveId;
        String loginType;
        String transferCode;
        JsonObject role;
        /** login type -> login key */
        final Map<String, String> binds = new LinkedHashMap<>();
    }

    private static final class Order {
        long id;
        Account account;
        JsonObject item;
        boolean paid;
        boolean consumed;
        String transactionId;
    }

    private interface Handler {
        JsonElement answer(GameServer.Request request, JsonObject body) throws ServerError;
    }

    private static final class ServerError extends Exception {
        final int code;

        ServerError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final String tokenKey = MassStrings.session_token_query.replaceAll("[?&=]", "");
    private final JsonArray items;
    private final Map<String, Account> logins = new HashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final Map<String, Account> transferCodes = new HashMap<>();
    private final Map<Long, Order> orders = new HashMap<>();
    private final Map<String, JsonObject> subscriptions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long lastAccountId = 10000;
    private long lastOrderId = 500000;

    private PaymentRoutes() throws IOException {
        String file = System.getProperty("gameserver.items", "stubs/gameserver/payment_items.json");
        items = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonArray();
    }

    static void register(GameServer server) throws IOException {
        PaymentRoutes routes = new PaymentRoutes();
        routes.on(server, MassStrings.login_path, routes::login);
        routes.on(server, MassStrings.auth_path, (r, b) -> routes.accountInfo(routes.account(r), true));
        routes.on(server, MassStrings.info_path, (r, b) -> routes.userInfo(routes.account(r)));
        routes.on(server, MassStrings.bind_path, routes::bind);
        routes.on(server, MassStrings.unbind_path, routes::unbind);
        routes.on(server, MassStrings.delete_path, routes::delete);
        routes.on(server, MassStrings.generate_transfer_code_path, routes::generateTransferCode);
        routes.on(server, MassStrings.get_bind_transfer_code_path, (r, b) -> {
            JsonObject data = new JsonObject();
            data.addProperty("transferCode", routes.account(r).transferCode);
            return data;
        });
        routes.on(server, MassStrings.bind_transfer_code_path, routes::bindTransferCode);
        routes.on(server, MassStrings.roleLogin_path, (r, b) -> {
            routes.account(r).role = b;
            return null;
        });
        routes.on(server, MassStrings.shopitems_path, (r, b) -> routes.shopItems());
        routes.on(server, MassStrings.paymentparams_path, routes::paymentParams);
        routes.on(server, MassStrings.google_check_path, (r, b) -> routes.googleCheck(b, false));
        routes.on(server, MassStrings.google_sub_check_path, (r, b) -> routes.googleCheck(b, true));
        routes.on(server, MassStrings.google_query_sub_path, routes::querySubscriptions);
        routes.on(server, MassStrings.get_unconsume_path, routes::unconsumed);
        routes.on(server, MassStrings.consume_item_path, routes::consume);
    }

    /** Answers in the {state:{code,msg},data} envelope; one request at a time, as the state is shared. */
    private void on(GameServer server, String path, Handler handler) {
        server.route(path, request -> {
            JsonObject state = new JsonObject();
            JsonObject envelope = new JsonObject();
            synchronized (this) {
                try {
                    JsonElement body = request.body.isEmpty() ? new JsonObject() : JsonParser.parseString(request.body);
                    JsonElement data = handler.answer(request, body.getAsJsonObject());
                    state.addProperty(MassStrings.code_key, 0);
                    state.addProperty(MassStrings.msg_key, "ok");
                    if (data != null) {
                        envelope.add(MassStrings.data_key, data);
                    }
                } catch (ServerError e) {
                    state.addProperty(MassStrings.code_key, e.code);
                    state.addProperty(MassStrings.msg_key, e.getMessage());
                }
            }
            envelope.add(MassStrings.state_key, state);
            return GameServer.Response.json(envelope.toString());
        });
    }

    private Account account(GameServer.Request request) throws ServerError {
        Account account = sessions.get(request.query.get(tokenKey));
        if (account == null) {
            throw new ServerError(TOKEN_INVALID, "session token unknown or expired");
        }
        return account;
    }

    /** One key per login: its type and its login info, in key order. */
    private static String loginKey(String type, JsonObject info) {
        Map<String, String> sorted = new TreeMap<>();
        if (info != null) {
            info.entrySet().forEach(e -> sorted.put(e.getKey(), e.getValue().getAsString()));
        }
        return type + sorted;
    }

    private static String text(JsonObject body, String key) throws ServerError {
        if (!body.has(key) || body.get(key).isJsonNull()) {
            throw new ServerError(BAD_REQUEST, "missing " + key);
        }
        return body.get(key).getAsString();
    }

    private JsonObject login(GameServer.Request request, JsonObject body) throws ServerError {
        String type = text(body, "loginType");
        String key = loginKey(type, body.getAsJsonObject("loginInfo"));
        Account account = logins.get(key);
        boolean isNew = account == null;
        if (isNew) {
            account = new Account();
            account.id = ++lastAccountId;
            account.saveGameId = "save-" + account.id;
            account.saveId = account.id * 10 + 1;
            account.binds.put(type, key);
            logins.put(key, account);
        }
        account.gameId = text(body, "gameId");
        account.loginType = type;
        String token = UUID.randomUUID().toString();
        sessions.put(token, account);
        JsonObject data = accountInfo(account, false);
        data.addProperty("sessionToken", token);
        data.addProperty("isNew", isNew);
        return data;
    }

    private JsonObject accountInfo(Account account, boolean withGameId) {
        JsonObject data = new JsonObject();
        if (withGameId) {
            data.addProperty("gameId", account.gameId);
        }
        data.addProperty("gameAccountId", account.id);
        data.addProperty("saveGameId", account.saveGameId);
        data.addProperty("saveId", account.saveId);
        data.addProperty("loginType", account.loginType);
        return data;
    }

    private JsonObject userInfo(Account account) {
        JsonObject data = new JsonObject();
        data.addProperty("gameAccountId", account.id);
        JsonArray types = new JsonArray();
        account.binds.keySet().forEach(types::add);
        data.add("bindTypes", types);
        return data;
    }

    private JsonObject bind(GameServer.Request request, JsonObject body) throws ServerError {
        Account account = account(request);
        String type = text(body, "loginType");
        String key = loginKey(type, body.getAsJsonObject("loginInfo"));
        Account owner = logins.get(key);
        if (owner != null && owner != account) {
            throw new ServerError(CONFLICT, "login already bound to account " + owner.id);
        }
        String old = account.binds.put(type, key);
        if (old != null) {
            logins.remove(old);
        }
        logins.put(key, account);
        return userInfo(account);
    }

    private JsonObject unbind(GameServer.Request request, JsonObject body) throws ServerError {
        Account account = account(request);
        String key = account.binds.remove(text(body, "loginType"));
        if (key == null) {
            throw new ServerError(NOT_FOUND, "login type not bound");
        }
        logins.remove(key);
        return userInfo(account);
    }

    private JsonObject delete(GameServer.Request request, JsonObject body) throws ServerError {
        Account account = account(request);
        account.binds.values().forEach(logins::remove);
        account.binds.clear();
        sessions.values().removeIf(a -> a == account);
        transferCodes.values().removeIf(a -> a == account);
        JsonObject data = new JsonObject();
        data.addProperty("gameAccountId", account.id);
        return data;
    }

    private JsonElement generateTransferCode(GameServer.Request request, JsonObject body) throws ServerError {
        Account account = account(request);
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        while (code.length() < 8) {
            code.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        transferCodes.remove(account.transferCode);
        account.transferCode = code.toString();
        transferCodes.put(account.transferCode, account);
        return new JsonPrimitive(account.transferCode);
    }

    /** Moves the calling device's login to the account that owns the code; the code is used up. */
    private JsonObject bindTransferCode(GameServer.Request request, JsonObject body) throws ServerError {
        Account account = account(request);
        Account target = transferCodes.remove(text(body, "transferCode"));
        if (target == null) {
            throw new ServerError(NOT_FOUND, "transfer code unknown");
        }
        target.transferCode = null;
        String deviceId = null;
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            if (header.getKey().equalsIgnoreCase(MassStrings.device_id_key)) {
                deviceId = header.getValue();
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty(MassStrings.device_id, deviceId);
        String key = loginKey(MassStrings.DEVICE, info);
        account.binds.values().remove(key);
        target.binds.put(MassStrings.DEVICE, key);
        logins.put(key, target);
        JsonObject data = new JsonObject();
        data.addProperty("gameAccountId", target.id);
        return data;
    }

    private static String itemType(JsonObject item) {
        switch (item.get("kind").getAsString()) {
            case "consumable":
                return MassStrings.CONSUME;
            case "permanent":
                return MassStrings.UNCONSUME;
            default:
                return MassStrings.SUBSCRIPTION;
        }
    }

    private JsonObject shopItems() {
        JsonArray list = new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            String price = item.get("price").getAsString();
            String currency = item.get("currency").getAsString();
            JsonObject out = new JsonObject();
            out.addProperty("itemId", item.get("itemId").getAsString());
            out.addProperty("itemType", itemType(item));
            out.addProperty("price", price);
            out.addProperty("currency", currency);
            out.addProperty("formattedPrice", Currency.getInstance(currency).getSymbol(Locale.US) + price);
            out.addProperty("doublePrice", Double.parseDouble(price));
            out.addProperty("usdPrice", item.get("usdPrice").getAsString());
            JsonObject methods = new JsonObject();
            methods.addProperty(MassStrings.GOOGLE, item.get("googleSku").getAsString());
            out.add("methodItemMap", methods);
            list.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("items", list);
        return data;
    }

    private JsonObject paymentParams(GameServer.Request request, JsonObject body) throws ServerError {
        Account account = account(request);
        String itemId = text(body, "itemId");
        Order order = new Order();
        for (JsonElement element : items) {
            if (element.getAsJsonObject().get("itemId").getAsString().equals(itemId)) {
                order.item = element.getAsJsonObject();
            }
        }
        if (order.item == null) {
            throw new ServerError(NOT_FOUND, "item unknown: " + itemId);
        }
        order.id = ++lastOrderId;
        order.account = account;
        orders.put(order.id, order);
        JsonObject data = new JsonObject();
        data.addProperty("gameOrderId", order.id);
        data.addProperty("paymentMethod", text(body, "paymentMethod"));
        data.add("actionInfo", new JsonObject());
        return data;
    }

    /** The order named in the purchase (its obfuscated profile id) is paid when the purchase is of its item. */
    private JsonObject googleCheck(JsonObject body, boolean subscription) throws ServerError {
        JsonObject purchase = JsonParser.parseString(text(body, "originalJson")).getAsJsonObject();
        Order order = orders.get(Long.parseLong(text(purchase, "obfuscatedProfileId")));
        if (order == null) {
            throw new ServerError(NOT_FOUND, "order unknown");
        }
        String transactionId = text(purchase, "orderId");
        if (!purchase.getAsJsonArray("productIds").contains(order.item.get("googleSku"))
                || subscription != itemType(order.item).equals(MassStrings.SUBSCRIPTION)) {
            throw new ServerError(BAD_REQUEST, "purchase is not of the order's item");
        }
        if (order.paid && !transactionId.equals(order.transactionId)) {
            throw new ServerError(CONFLICT, "order already paid by " + order.transactionId);
        }
        order.paid = true;
        order.transactionId = transactionId;
        if (subscription) {
            String original = transactionId.split("\\.\\.")[0];
            JsonObject sub = new JsonObject();
            sub.addProperty("originalTransactionId", original);
            sub.addProperty("itemId", order.item.get("itemId").getAsString());
            sub.addProperty("expiresAt", purchase.get("purchaseTime").getAsLong() + MONTH_MILLIS);
            subscriptions.put(original, sub);
        }
        JsonObject data = new JsonObject();
        data.addProperty("gameOrderId", order.id);
        data.addProperty("transactionId", transactionId);
        return data;
    }

    private JsonObject querySubscriptions(GameServer.Request request, JsonObject body) {
        JsonArray list = new JsonArray();
        JsonArray ids = body.getAsJsonArray("originalTransactionIds");
        for (int i = 0; ids != null && i < ids.size(); i++) {
            JsonObject sub = subscriptions.get(ids.get(i).getAsString());
            if (sub != null) {
                list.add(sub);
            }
        }
        JsonObject data = new JsonObject();
        data.add("massSubscriptionItems", list);
        return data;
    }

    /** Paid orders of the account that the game has not consumed yet (subscriptions are not consumed). */
    private JsonObject unconsumed(GameServer.Request request, JsonObject body) throws ServerError {
        Account account = account(request);
        List<Long> ids = new ArrayList<>(orders.keySet());
        ids.sort(null);
        JsonArray list = new JsonArray();
        for (Long id : ids) {
            Order order = orders.get(id);
            if (order.account == account && order.paid && !order.consumed
                    && !itemType(order.item).equals(MassStrings.SUBSCRIPTION)) {
                JsonObject item = new JsonObject();
                item.addProperty("gameOrderId", order.id);
                item.addProperty("itemId", order.item.get("itemId").getAsString());
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("unconsumeItems", list);
        return data;
    }

    private JsonObject consume(GameServer.Request request, JsonObject body) throws ServerError {
        Account account = account(request);
        Order order = orders.get(Long.parseLong(text(body, "gameOrderId")));
        if (order == null || order.account != account) {
            throw new ServerError(NOT_FOUND, "order unknown");
        }
        if (!order.paid) {
            throw new ServerError(BAD_REQUEST, "order not paid");
        }
        JsonObject data = new JsonObject();
        data.addProperty("hasAlreadyConsume", order.consumed);
        order.consumed = true;
        return data;
    }
}
