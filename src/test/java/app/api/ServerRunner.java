package app.api;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

import server.StudentServer;

/**
 * Robolectric with the host's part done first: the server's stand-in runs on 127.0.0.1 and the
 * app's server settings (ApiConfig) point at it before the Application is created. The server's
 * classes are shared with the test, so a test sees the server's data as the app changed it and the
 * requests it served since the test began. Each test begins and ends as a process would
 * (AppHost.beginTest, AppHost.endTest): the app's statics outlive a test in the sandbox, so
 * nothing of one test may reach the next through them.
 */
public class ServerRunner extends RobolectricTestRunner {

    /**
     * The app's client logs every request and answer in full (OkHttp's logger); the server's own log
     * line per request says enough, so the run's output stays readable (kept here: the JDK holds
     * loggers weakly).
     */
    private static final Logger HTTP_LOG = Logger.getLogger("okhttp3.OkHttpClient");

    static {
        HTTP_LOG.setLevel(Level.WARNING);
    }

    public ServerRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("server.")
                // the server's data are Gson trees: the test reads them with the server's Gson classes
                .doNotAcquirePackage("com.google.gson.")
                // Robolectric tells sandboxes apart by classes, not packages: naming the server's
                // class keeps this sandbox (and its app statics, ApiClient's client) apart from
                // the plain Robolectric tests' one
                .doNotAcquireClass("server.StudentServer")
                .build();
    }

    /** The sandbox of the test that runs (tests run one at a time). */
    private Sandbox sandbox;

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        StudentServer server = StudentServer.shared();
        StudentServer.log("test " + method.getDeclaringClass().getSimpleName() + "." + method.getName());
        server.calls.clear();
        this.sandbox = sandbox;
        Class<?> config = sandbox.getRobolectricClassLoader().loadClass("app.api.ApiConfig");
        ((String[]) config.getField("baseUrls").get(null))[0] = server.baseUrl();
        config.getField("rsaPublicKey").set(null, server.publicKey());
        config.getField("ossEndpoint").set(null, server.ossEndpoint());
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // the app's own web pages (agreements, rules, help, messages): the host the app names in App.H5_BASE_URL
        sandbox.getRobolectricClassLoader().loadClass("com.torletia.student.app.App").getField("H5_BASE_URL").set(null, server.webUrl());
        host("beginTest");
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            host("endTest");
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }

    /** Runs a step of AppHost, the host's part inside the sandbox, before or after a test. */
    private void host(String step) {
        try {
            sandbox.getRobolectricClassLoader().loadClass("app.api.AppHost").getMethod(step).invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
