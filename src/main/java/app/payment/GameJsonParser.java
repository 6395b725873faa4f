/*
 * Converts one JSON element from a server response into an IGame object with Gson. The result is
 * returned typed as Object to fit ElementParser, so callers must cast it to IGame. The
 * GooglePayManager passed to the constructor is not kept.
 */
package app.payment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.evlanor.massuserpayment.bean.IGame;
import com.evlanor.massuserpayment.inter.ElementParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * parser for a response element to generate an IGame instance
 */
public class GameJsonParser implements ElementParser {
    @Override
    public Object parse(JsonElement el) {
        Map<Float, Float> mapDeps = new HashMap<>();
        List<Character> characterList= new ArrayList<>();

        float initial_Number=0.0f;
        int initial_Index= (int)initial_Number;
        Gson gson = new Gson();

        return gson.fromJson(el, IGame.class);
    }

    public GameJsonParser(GooglePayManager owner) {
    }
}
