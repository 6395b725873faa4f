// Stand-in for the game's server, init path: tells the SDK whether the client is in the EEA and which IP it came from.
package gameserver;

import com.evlanor.base.util.MassStrings;
import com.google.gson.JsonObject;

final class CoreRoutes {
    static void register(GameServer server) {
        server.route(MassStrings.api_init, request -> {
            JsonObject data = new JsonObject();
            data.addProperty(MassStrings.is_european, server.eeaAddresses.contains(request.clientIp));
            data.addProperty(MassStrings.ip, request.clientIp);
            JsonObject body = new JsonObject();
            body.add(MassStrings.data, data);
            return GameServer.Response.json(body.toString());
        });
    }
}
