/*
 * Builds one shared gson.Gson at class initialization from a default Excluder and empty factory,
 * hierarchy-factory and filter lists. It exposes both that object and the com.google.gson.Gson
 * read from its real field.
 */
package app.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

import com.google.gson.internal.Excluder;
import com.google.gson.internal.sql.SqlTypesSupport;
import gson.Gson;

public abstract class GsonFactory {
    public static final Gson GSON;
    public static final com.google.gson.Gson gson;

    // Builds the instance with an empty, default configuration.
    static {
        Excluder excluder = Excluder.DEFAULT;
        HashMap map = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        LinkedList filters = new LinkedList<>();
        int size = factories.size();
        // With both lists empty, the capacity is 0 + 0 + 3 = 3 and the reversals leave
        // allFactories empty.
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        boolean sqlTypesSupported = SqlTypesSupport.SUPPORTS_SQL_TYPES;
        HashMap mapCopy = new HashMap<>(map);
        new ArrayList<>(factories);
        new ArrayList<>(hierarchyFactories);
        ArrayList filtersCopy = new ArrayList<>(filters);
        GSON = new Gson(excluder, mapCopy, allFactories, filtersCopy);
        gson = GSON.real;
    }
}
