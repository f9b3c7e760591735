package melletec.crdapp.logger;

/**
 * Key interface to enable {@link Logger} to validate
 * if it can log debug.
 * <p/>
 */
public interface LogDebug {
    /**
     * Asked on every log call, so the answer may change at runtime.
     */
    public boolean isDebuggable();
}
