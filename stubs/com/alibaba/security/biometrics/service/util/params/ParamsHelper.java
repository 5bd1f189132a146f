/*
 * Stand-in for the face-liveness SDK's ParamsHelper (not served): builds the params object T of the subclass
 * from a Bundle, field by key; a JSON text given for an object field (e.g. "biometricsConfig") is parsed into it.
 */
package com.alibaba.security.biometrics.service.util.params;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.Iterator;

public abstract class ParamsHelper<T> {

    private final T params;

    public ParamsHelper(Bundle arguments) {
        params = newInstance((Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0]);
        if (arguments != null) {
            for (String key : arguments.keySet()) {
                setParam(key, arguments.get(key));
            }
        }
    }

    public T getParams() {
        return params;
    }

    /**
     * Sets the params field named key; keys without a field are ignored.
     */
    public void setParam(String key, Object value) {
        try {
            set(params, params.getClass().getField(key), value);
        } catch (NoSuchFieldException ignored) {
        }
    }

    private static <C> C newInstance(Class<C> type) {
        try {
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName(), e);
        }
    }

    private static void set(Object target, Field field, Object value) {
        try {
            field.set(target, convert(field.getType(), value));
        } catch (IllegalAccessException | IllegalArgumentException | JSONException e) {
            throw new IllegalArgumentException(field.getName() + " = " + value, e);
        }
    }

    private static Object convert(Class<?> type, Object value) throws JSONException {
        if (value instanceof Number && type == int.class) {
            return ((Number) value).intValue();
        }
        if (value instanceof Number && type == float.class) {
            return ((Number) value).floatValue();
        }
        if (value instanceof String && !type.isPrimitive() && type != String.class) {
            return fromJson(type, new JSONObject((String) value));
        }
        return value;
    }

    private static Object fromJson(Class<?> type, JSONObject json) throws JSONException {
        Object object = newInstance(type);
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                set(object, type.getField(key), json.isNull(key) ? null : json.get(key));
            } catch (NoSuchFieldException ignored) {
            }
        }
        return object;
    }
}
