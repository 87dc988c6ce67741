// Part of the stand-in for the app's server (see StudentServer): the requests of reading tasks, the reading test, ability scores, wrong answers and the article history (issue 8).
package server;

final class TaskRoutes {

    private final StudentServer server;
    private final Store store;

    TaskRoutes(StudentServer server) {
        this.server = server;
        this.store = server.store;
    }
}
