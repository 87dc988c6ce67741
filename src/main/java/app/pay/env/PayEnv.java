/*
 * Keeps a global, writable payment mode that defaults to ONLINE; isSandbox tests for SANDBOX.
 */
package app.pay.env;

public class PayEnv {
    
    public static EnvMode mode = EnvMode.ONLINE;
    
    public static boolean isSandbox() {
        return mode == EnvMode.SANDBOX;
    }
    
    public enum EnvMode {
        ONLINE, SANDBOX;
    }
}
