package app.rx.android;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

/**
 * Scheduler on an Android Handler; the async constructor argument is ignored and workers always
 * use false.
 */
public final class HandlerScheduler extends Scheduler {

  public final Handler handler;

  public HandlerScheduler(Handler handler, boolean async) {
    this.handler = handler;
  }

  @Override
  public Scheduler.Worker createWorker() {
    return new HandlerWorker(handler, false);
  }

  public static final class HandlerWorker extends Scheduler.Worker {
    public final Handler handler;
    public final boolean async;

    public HandlerWorker(Handler handler, boolean async) {
      this.handler = handler;
      this.async = async;
    }

    @Override
    @SuppressLint("NewApi")
    public Disposable schedule(Runnable action, long delayTime, TimeUnit unit) {
      if (action == null) throw new NullPointerException("run == null");
      if (unit == null) throw new NullPointerException("unit == null");

      // A disposed worker accepts nothing and returns the shared disposed instance.
      if (disposed) {
        return EmptyDisposable.INSTANCE;
      }

      ScheduledRunnable scheduled = new ScheduledRunnable(handler, action);

      Message message = Message.obtain(handler, scheduled);
      // Tagging with the worker lets dispose remove all of its pending messages in one call.
      message.obj = this; // Used as token for batch disposal of this worker's runnables.

      if (async) {
        message.setAsynchronous(true);
      }

      // The delay is converted to milliseconds, so sub-millisecond parts are dropped.
      handler.sendMessageDelayed(message, unit.toMillis(delayTime));

      // Re-check disposed state for removing in case we were racing a call to dispose().
      if (disposed) {
        handler.removeCallbacks(scheduled);
        return EmptyDisposable.INSTANCE;
      }

      return scheduled;
    }

    public volatile boolean disposed;

    @Override
    public void dispose() {
      // Set before removal so a concurrent schedule sees the flag and removes its own message.
      disposed = true;
      handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override
    public boolean isDisposed() {
      return disposed;
    }
  }

  public static final class ScheduledRunnable implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable runnable;

    public ScheduledRunnable(Handler handler, Runnable runnable) {
      this.handler = handler;
      this.runnable = runnable;
    }

    public volatile boolean disposed;

    @Override
    public void dispose() {
      // Disposing one task removes only this runnable and leaves the worker's other tasks queued.
      disposed = true;
      handler.removeCallbacks(this);
    }

    @Override
    public boolean isDisposed() {
      return disposed;
    }

    @Override
    public void run() {
      try {
        runnable.run();
      } catch (Throwable t) {
        // Errors are passed to the global handler instead of being thrown into the Looper.
        tc.a_2.b(t);
      }
    }
  }
}
