package melletec.crdapp.logger;

import android.util.Log;

/**
 * Enables easy logging and debugging out of a central location.
 * <p/>
 * An object implementing {@link LogDebug} is only logged when its
 * {@link LogDebug#isDebuggable()} returns true; any other object is
 * always logged.
 */
public class Logger {

    /**
     * Private and never reassigned here, so get() always hands out the shared instance.
     */
    private static boolean DEBUGGABLE = true;
    private static Logger sLogger;

    private Logger() {
    }

    /**
     * Singleton access to get @{link Logger}
     * 
     * @return @{link Logger}
     */
    public static Logger get() {
        if (DEBUGGABLE) {
            if (sLogger == null) {
                sLogger = new Logger();
            }

            return sLogger;
        }
        // When debugging is off, each call builds a fresh NoopLogger.
        return new NoopLogger();
    }

    /**
     * The tag is the caller's runtime class name, and a null object throws NullPointerException.
     * LogDebug objects log only while isDebuggable() returns true.
     */
    public void i(Object object, String message) {
        if (object instanceof LogDebug) {
        	if(((LogDebug) object).isDebuggable()) {
                Log.i(object.getClass().getName(), message);
            }
        } else {
                Log.i(object.getClass().getName(), message);
        }
    }

    public void d(Object clazz, String message) {
        if (clazz instanceof LogDebug) {
            if (((LogDebug) clazz).isDebuggable()) {
                Log.d(clazz.getClass().getName(), message);
            }
        } else {
            Log.d(clazz.getClass().getName(), message);
        }
    }

    public void v(Object clazz, String message) {
        if (clazz instanceof LogDebug) {
            if (((LogDebug) clazz).isDebuggable()) {
                Log.v(clazz.getClass().getName(), message);
            }
        } else {
            Log.v(clazz.getClass().getName(), message);
        }
    }

    public void e(Object clazz, String message) {
        if (clazz instanceof LogDebug) {
            if (((LogDebug) clazz).isDebuggable()) {
                Log.e(clazz.getClass().getName(), message);
            }
        } else {
            Log.e(clazz.getClass().getName(), message);
        }
    }


    /**
     * Inner class that drops debug, verbose and error logs when
     * debugging is off.
     */
    private static class NoopLogger extends Logger {

        private NoopLogger() {
        }

        @Override
        public void d(Object object, String message) {

        }

        @Override
        public void v(Object object, String message) {

        }

        @Override
        public void e(Object object, String message) {

        }
    }
}
