// Part of the stand-in for the app's server (see StudentServer): the requests of sinology audio and the Eagle courses (issue 10).
package server;

final class AudioRoutes {

    private final StudentServer server;
    private final Store store;

    AudioRoutes(StudentServer server) {
        this.server = server;
        this.store = server.store;
    }
}
