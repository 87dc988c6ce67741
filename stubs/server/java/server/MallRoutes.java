// Part of the stand-in for the app's server (see StudentServer): the requests of the points mall: sign-in, points, gifts, coupons, lottery and tickets (issue 10).
package server;

final class MallRoutes {

    private final StudentServer server;
    private final Store store;

    MallRoutes(StudentServer server) {
        this.server = server;
        this.store = server.store;
    }
}
