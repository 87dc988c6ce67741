// Part of the stand-in for the app's server (see StudentServer): the requests of the Chinese homework: tasks, recordings, scores (issue 9).
package server;

final class HomeworkRoutes {

    private final StudentServer server;
    private final Store store;

    HomeworkRoutes(StudentServer server) {
        this.server = server;
        this.store = server.store;
    }
}
