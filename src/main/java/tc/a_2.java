package tc;

import gc.c_2;

import java.util.concurrent.Callable;

import jc.b_2;
import jc.d_2;

public final class a_2 {
    // Runs the callable and rejects a null result; any failure is rethrown through sc.a_2.a.
    public static c_2 a(final Callable<c_2> s) {
        final c_2 scheduler;

        try {
            // Any exception from the callable, and the null check below, goes through the same
            // rethrow path.
            scheduler = s.call();

            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable result can't be null");
            }
        } catch (final Throwable ex) {
            throw sc.a_2.a(ex);
        }

        return scheduler;
    }

    // Wraps errors outside the known types, then hands them to the current thread's uncaught-exception handler.
    public static void b(Throwable error) {
        if (error == null) {
            error = new NullPointerException(
                    "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // These types pass through unchanged; every other error is wrapped in d_2 first.
            if (!(error instanceof b_2)
                    && !(error instanceof IllegalStateException)
                    && !(error instanceof NullPointerException)
                    && !(error instanceof IllegalArgumentException)
                    && !(error instanceof jc.a_2)) {
                error = new d_2(error);
            }
        }

        error.printStackTrace();

        final Thread thread = Thread.currentThread();
        final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
        // A thread without its own handler makes this call throw a NullPointerException.
        uncaughtExceptionHandler.uncaughtException(thread, error);
    }
}
