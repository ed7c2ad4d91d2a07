package com.bugtags.library.utils;

import org.json.JSONObject;

/**
 * Stand-in for the Bugtags SDK's JSON wrapper: lenient reads of a JSON object, where a missing
 * object reads as an empty one, a missing string as "" and a missing number as 0.
 */
public class JsonWrapper {
    private final JSONObject json;

    public JsonWrapper(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public JsonWrapper getObject(String key) {
        return new JsonWrapper(json.optJSONObject(key));
    }

    public String getString(String key) {
        return json.optString(key, "");
    }

    public int getInt(String key) {
        return json.optInt(key);
    }

    public int length() {
        return json.length();
    }
}
