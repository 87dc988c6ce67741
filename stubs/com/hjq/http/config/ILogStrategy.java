// Stand-in for EasyHttp (com.hjq.http), not served by any registry here: only the members this app calls.
package com.hjq.http.config;

/**
 * Where request logs go.
 */
public interface ILogStrategy {

    /** Spaces added per nesting level when JSON is pretty-printed. */
    int INDENT_SIZE = 4;

    void print(String log);

    /**
     * The indentation for the given nesting depth; a depth of 0 or less gives "".
     */
    static String indent(int depth) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < depth * INDENT_SIZE; i++) {
            builder.append(' ');
        }
        return builder.toString();
    }
}
