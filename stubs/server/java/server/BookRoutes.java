// Part of the stand-in for the app's server (see StudentServer): the requests of the home tab, the book house, book detail and reading progress (issue 8).
package server;

final class BookRoutes {

    private final StudentServer server;
    private final Store store;

    BookRoutes(StudentServer server) {
        this.server = server;
        this.store = server.store;
    }
}
