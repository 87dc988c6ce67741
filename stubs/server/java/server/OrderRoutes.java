// Part of the stand-in for the app's server (see StudentServer): the requests of orders, payments, addresses and train orders (issue 10).
package server;

final class OrderRoutes {

    private final StudentServer server;
    private final Store store;

    OrderRoutes(StudentServer server) {
        this.server = server;
        this.store = server.store;
    }
}
