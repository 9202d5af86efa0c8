package appserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;

/**
 * Stands for the app's membership (billing) service: the product list comes from products.json, a pay order is
 * answered with an order string for the payment SDK, and no payment is ever made here; the activation and PRO code
 * checks always refuse.
 */
final class Billing {

    private final Path data;

    Billing(Path data) {
        this.data = data;
    }

    /** Answers [path] of the membership service, or returns false for another path. */
    boolean handle(HttpExchange exchange, String path, Map<String, String> query, byte[] body) throws Exception {
        switch (path) {
            case "/vip/product" -> AppServer.json(exchange, AppServer.ok(JsonParser.parseString(Files.readString(data.resolve("products.json")))));
            // The order that the payment SDK is handed; the payment itself stays unmade.
            case "/vip/pay-order" -> {
                JsonObject req = Account.open(body);
                JsonObject reply = AppServer.ok(new com.google.gson.JsonPrimitive("biz_content=" + java.net.URLEncoder.encode(
                    "{\"out_trade_no\":\"" + UUID.randomUUID() + "\",\"product_code\":\"" + req.get("id").getAsString() + "\"}", StandardCharsets.UTF_8)
                    + "&method=alipay.trade.app.pay&sign_type=RSA2"));
                Account.seal(exchange, reply);
            }
            // Activation and PRO codes: never accepted.
            case "/vip/verified" -> AppServer.json(exchange, AppServer.fail(400, "激活码无效"));
            default -> {
                return false;
            }
        }
        return true;
    }
}
