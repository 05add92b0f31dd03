package com.talbenor.cdcc.cd_base;

/**
 * Where the app's server is. With PROXY_SERVER_URL set, it is the server base and the URL check is
 * skipped; otherwise the base is the one CD_BaseActivity.checkUrl found answering.
 */
public class CD_Constant {
    /**
     * The server base URL, ending in "/". Empty means none is set.
     */
    public static String PROXY_SERVER_URL = "";
    /**
     * The base URL that checkUrl found answering, ending in "/".
     */
    public static String CHECKED_SERVER_URL = "";
    /**
     * Set after a failed config load, so the next request takes its base URL afresh.
     */
    public static boolean RESET_URL = false;
}
