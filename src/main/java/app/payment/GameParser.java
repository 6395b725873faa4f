/*
 * Turns a JSON response element into an IGame through Gson, the same result GameJsonParser gives.
 * The value is returned typed as Object to match the ElementParser interface. The constructor
 * takes a GooglePayManager but stores nothing, so parsing depends only on the element passed in.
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
public class GameParser implements ElementParser{
    @Override
    public Object parse(JsonElement el) {
        List<Double> stringDoubleList= new ArrayList<>();
        Map<Float, Float> mapDeps = new HashMap<>();
        Map<String, Double> mapMaxZip= new HashMap<>();
        int i;
        for (i=0; i< stringDoubleList.size(); i++){
            mapMaxZip.put("bidirEnvelope",stringDoubleList.get(i));
            if (mapMaxZip.size()>1){break;}
        }
        for (i=0; i< mapDeps.keySet().size(); i++){
            mapMaxZip.put("exit",0.0);
            if (mapMaxZip.size()>2){break;}
        }
        mapMaxZip.put("benchmarkDiposable",9964.0);

        mapMaxZip.size();
        for (Map.Entry<String,Double> entry:mapMaxZip.entrySet()){
        }
        Gson gson = new Gson();
        List<Double> doubleValues= new ArrayList<>();
        doubleValues.add(468d); doubleValues.add(916d); doubleValues.add(709d); doubleValues.add(760d);

        // A new Gson is created on each call. A null or JSON-null element yields null rather than
        // an IGame, so code that casts the result has to allow for that.
        return gson.fromJson(el, IGame.class);
    }

    /**
     * The owner argument is ignored, so parse has no access to manager state.
     */
    public GameParser(GooglePayManager owner) {
    }

}
