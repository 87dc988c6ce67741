// Part of the stand-in for the app's server (see StudentServer): the requests of the mine tab, profile, accounts, binding and settings (issue 11).
package server;

final class MineRoutes {

    private final StudentServer server;
    private final Store store;

    MineRoutes(StudentServer server) {
        this.server = server;
        this.store = server.store;
    }
}
