// Part of the stand-in for the app's server (see StudentServer): the requests of reading shares, the reading contest, dynamics and class read results (issue 9).
package server;

final class ShareRoutes {

    private final StudentServer server;
    private final Store store;

    ShareRoutes(StudentServer server) {
        this.server = server;
        this.store = server.store;
    }
}
