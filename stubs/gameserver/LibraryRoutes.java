// Stand-in for the game's server, A/B test path: assigns the user named in the query to a test group.
package gameserver;

import com.google.gson.JsonObject;

public final class LibraryRoutes {
    /** The A/B config path; the group is A or B by the user id's hash, the same for the same id. */
    public static final String AB_CONFIG = "/abtest/config";

    static void register(GameServer server) {
        server.route(AB_CONFIG, request -> {
            String uid = request.query.get("uid");
            if (uid == null) {
                return new GameServer.Response(400, "{}");
            }
            JsonObject body = new JsonObject();
            body.addProperty("uid", uid);
            body.addProperty("group", Math.floorMod(uid.hashCode(), 2) == 0 ? "A" : "B");
            return GameServer.Response.json(body.toString());
        });
    }
}
