package com.tortevo.mobile.core.preference;

import android.content.SharedPreferences;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import timber.log.Timber;

/**
 * Stores an object preference as JSON written by Jackson. A value that can't be read back counts as not stored.
 */
public class ObjectMapperAdapter<T> implements Preference.Adapter<T> {

    private final ObjectMapper mapper;
    private final JavaType type;

    public ObjectMapperAdapter(ObjectMapper mapper, Class<T> type) {
        this.mapper = mapper;
        this.type = mapper.getTypeFactory().constructType(type);
    }

    public ObjectMapperAdapter(ObjectMapper mapper, TypeReference<T> type) {
        this.mapper = mapper;
        this.type = mapper.getTypeFactory().constructType(type);
    }

    @Override
    public T get(String key, SharedPreferences preferences) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return mapper.readValue(json, type);
        } catch (IOException e) {
            Timber.e(e, "Could not read preference %s", key);
            return null;
        }
    }

    @Override
    public void set(String key, T value, SharedPreferences.Editor editor) {
        try {
            editor.putString(key, mapper.writeValueAsString(value));
        } catch (IOException e) {
            Timber.e(e, "Could not write preference %s", key);
        }
    }
}
