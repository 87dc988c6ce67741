// Part of the stand-in for the app's server (see StudentServer): the requests of messages, rankings, study travel and the activity pages (issue 11).
package server;

final class WebRoutes {

    private final StudentServer server;
    private final Store store;

    WebRoutes(StudentServer server) {
        this.server = server;
        this.store = server.store;
    }
}
