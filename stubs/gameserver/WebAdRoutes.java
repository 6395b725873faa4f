// Stand-in for the game's server, web-ad paths: the web-ad init answer (config with ad pages, interstitial, close delay, overlay) computed from the request, the ad pages and the overlay image.
package gameserver;

import com.daltatro.core.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

/**
 * Serves three paths. The init path checks the JSON body for an app id and package name, then
 * answers a config listing PAGES ad page URLs built from the request's Host header, plus a fixed
 * size, position, close delay and overlay image URL. The page path returns HTML naming the query's
 * n and app. The image path returns a 64 by 64 one-colour PNG that is encoded once, at
 * registration.
 */
final class WebAdRoutes {
    static final String INIT = "/" + Constants.API_PATH + "/" + Constants.TAG;
    static final String PAGE = "/webad/page";
    static final String IMAGE = "/webad/overlay.png";
    static final int PAGES = 2;
    static final int CLOSE_DELAY = 2;

    static void register(GameServer server) throws Exception {
        server.route(INIT, request -> {
            JsonObject in = JsonParser.parseString(request.body).getAsJsonObject();
            JsonObject body = new JsonObject();
            String appId = in.has(Constants.KEY_APP_ID) ? in.get(Constants.KEY_APP_ID).getAsString() : "";
            if (appId.isEmpty() || !in.has(Constants.KEY_PACKAGE_NAME)) {
                body.addProperty(Constants.KEY_SUCCESS, false);
                body.addProperty(Constants.KEY_MESSAGE, "unknown app: '" + appId + "'");
                return GameServer.Response.json(body.toString());
            }
            String base = "https://" + request.headers.get("Host");
            JsonObject config = new JsonObject();
            JsonArray units = new JsonArray();
            for (int n = 1; n <= PAGES; n++) {
                JsonObject unit = new JsonObject();
                unit.addProperty("unitId", base + PAGE + "?app=" + appId + "&n=" + n);
                units.add(unit);
            }
            config.add("units", units);
            config.addProperty("enabled", true);
            config.addProperty("closable", true);
            config.addProperty("closeDelay", CLOSE_DELAY);
            config.add("size", pair("width", 64, "height", 64));
            config.add("percentPosition", pair("x", 90, "y", 50));
            config.add("position", pair("x", 0, "y", 0));
            config.addProperty("imageUrl", base + IMAGE);
            body.addProperty(Constants.KEY_SUCCESS, true);
            body.add(Constants.KEY_CONFIG, config);
            return GameServer.Response.json(body.toString());
        });
        server.route(PAGE, request -> raw("text/html; charset=utf-8", ("<html><body><h1>Ad " + request.query.get("n")
                + " for " + request.query.get("app") + "</h1></body></html>").getBytes("UTF-8")));
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, 0xFF2E7D32);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        server.route(IMAGE, request -> raw("image/png", png.toByteArray()));
    }

    private static JsonObject pair(String a, int va, String b, int vb) {
        JsonObject o = new JsonObject();
        o.addProperty(a, va);
        o.addProperty(b, vb);
        return o;
    }

    private static GameServer.Response raw(String contentType, byte[] bytes) {
        GameServer.Response response = new GameServer.Response(200, "");
        response.raw = bytes;
        response.contentType = contentType;
        return response;
    }
}
