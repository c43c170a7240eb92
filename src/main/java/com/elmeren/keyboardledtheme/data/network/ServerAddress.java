/*
 * Rewrites a server base address so every client can be pointed at one local server through a
 * single system property; with the property unset or empty, the address comes back unchanged.
 */
package com.elmeren.keyboardledtheme.data.network;

/**
 * The one setting for the server addresses: the system property keyboardledtheme.server (for
 * example http://127.0.0.1:8080) replaces the host of every server base, keeping the host's first
 * label as the path: https://api.example/ becomes http://127.0.0.1:8080/api/. Unset, the written
 * addresses stay.
 */
public final class ServerAddress {
    public static final String PROPERTY = "keyboardledtheme.server";

    private ServerAddress() {
    }

    public static String of(String address) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return address;
        }
        String rest = address.substring(address.indexOf("://") + 3);
        int slash = rest.indexOf('/');
        String host = slash < 0 ? rest : rest.substring(0, slash);
        String path = slash < 0 ? "/" : rest.substring(slash);
        // A host "api.x" with no path gives label "api" and path "/", so the result is the server
        // followed by "/api/". A trailing slash on the server is dropped first so the join never
        // doubles it.
        String label = host.contains(".") ? host.substring(0, host.indexOf('.')) : host;
        return (server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + "/" + label + path;
    }
}
