/*
 * Exposes one shared Scheduler that runs work on the Android main thread. The nested holder builds
 * a HandlerScheduler over a Handler bound to the main Looper, and the outer static initializer
 * copies it into its own constant.
 */
package app.rx.android;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.internal.util.ExceptionHelper;

/** Android-specific Schedulers. */
public final class AndroidSchedulers {
  public static final Scheduler SCHEDULER; static {
    Scheduler scheduler;
    try {
      scheduler = SchedulerHolder.SCHEDULER;
      if (scheduler == null) {
        throw new NullPointerException("Scheduler Callable returned null");
      }
    } catch (Throwable ex) {
      // Any failure while reading the holder, including the null check, is rethrown through
      // ExceptionHelper.wrapOrThrow, so class initialization fails instead of leaving SCHEDULER
      // unset.
      throw ExceptionHelper.wrapOrThrow(ex);
    }

    SCHEDULER = scheduler;
  }

  /** Creates the scheduler that runs work on the Android main thread. */
  public static final class SchedulerHolder {
    public static final Scheduler SCHEDULER = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
  }
}
