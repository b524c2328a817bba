package com.cyteria.cma.aepmobileapp.utils;

import com.google.gson.Gson;

public class GsonFactory {
    /**
     * Returns a new, default-configured Gson instance on every call.
     */
    public Gson createGson(){
        return new Gson();
    }
}
