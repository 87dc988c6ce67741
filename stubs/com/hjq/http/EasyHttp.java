// Stand-in for EasyHttp (com.hjq.http), not served by any registry here: only the members this app calls.
package com.hjq.http;

/**
 * Entry class of the request library; its package marks the library's own stack frames.
 */
public final class EasyHttp {

    private EasyHttp() {
    }
}
