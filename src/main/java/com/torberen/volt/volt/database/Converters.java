/*
 * Turns an ArrayList of DerivedWordModel into a Gson JSON string and back, so the whole list can
 * be kept as one text value.
 */
package com.torberen.volt.volt.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torberen.volt.volt.model.DerivedWordModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Converters {

    public static ArrayList<DerivedWordModel> fromString(String value) {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds DerivedWordModel objects instead of untyped maps.
        Type listType = new TypeToken<ArrayList<DerivedWordModel>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    public static String fromArrayList(ArrayList<DerivedWordModel> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        return json;
    }
}
