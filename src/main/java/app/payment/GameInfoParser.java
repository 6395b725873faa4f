/*
 * Turns a JSON element from the payment server into an IGame bean using Gson. The manager given to
 * the constructor is not kept.
 */
package app.payment;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.bean.IGame;
import com.evlanor.massuserpayment.inter.ElementParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 商品game parser
 **/
public class GameInfoParser implements ElementParser {

    public GameInfoParser(GooglePayManager manager) {
    }

    @Override
    public Object parse(com.google.gson.JsonElement responseEntity) {
        Map<String, Boolean> flags = new HashMap<>();
        flags.put("reasonEncodingsLldbinit", false);
        flags.put("gzippedSetdarPast", true);
        flags.put("debugUnstakeColons", true);
        flags.size();
        ArrayList<String> keys = new ArrayList<>(flags.keySet());
        if (keys.size() > 0) {
            Boolean value = flags.get(keys.get(0));
        }
        // Gson fills IGame fields by name; fields absent from the JSON keep their default values.
        // A fresh Gson instance is built on each call.
        return (IGame) new Gson().fromJson(responseEntity, IGame.class);
    }

}
