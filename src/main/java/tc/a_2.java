package tc;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.Callable;

public final class a_2 {
    // Runs the callable and rejects a null result; any failure is rethrown through wrapOrThrow.
    public static Scheduler a(final Callable<Scheduler> s) {
        final Scheduler scheduler;

        try {
            // Any exception from the callable, and the null check below, goes through the same
            // rethrow path.
            scheduler = s.call();

            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable result can't be null");
            }
        } catch (final Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }

        return scheduler;
    }

    // Wraps errors outside the known types, then hands them to the current thread's uncaught-exception handler.
    public static void b(Throwable error) {
        if (error == null) {
            error = new NullPointerException(
                    "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // These types pass through unchanged; every other error is wrapped as undeliverable first.
            if (!(error instanceof OnErrorNotImplementedException)
                    && !(error instanceof IllegalStateException)
                    && !(error instanceof NullPointerException)
                    && !(error instanceof IllegalArgumentException)
                    && !(error instanceof CompositeException)) {
                error = new UndeliverableException(error);
            }
        }

        error.printStackTrace();

        final Thread thread = Thread.currentThread();
        final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
        // A thread without a handler of its own hands the error to its thread group.
        uncaughtExceptionHandler.uncaughtException(thread, error);
    }
}
