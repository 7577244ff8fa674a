package app.rx.android;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import gc.c_2;

import java.util.concurrent.TimeUnit;

/**
 * Scheduler on an Android Handler; the async constructor argument is ignored and workers always
 * use false.
 */
public final class HandlerScheduler extends c_2 {

  public final Handler handler;

  public HandlerScheduler(Handler handler, boolean async) {
    this.handler = handler;
  }

  @Override
  public c_2.b_2 a() {
    return new HandlerWorker(handler, false);
  }

  public static final class HandlerWorker extends c_2.b_2 {
    public final Handler handler;
    public final boolean async;

    public HandlerWorker(Handler handler, boolean async) {
      this.handler = handler;
      this.async = async;
    }

    @Override
    @SuppressLint("NewApi")
    public ic.b_2 c(Runnable action, long delayTime, TimeUnit unit) {
      if (action == null) throw new NullPointerException("run == null");
      if (unit == null) throw new NullPointerException("unit == null");

      // A disposed worker accepts nothing and returns the shared disposed instance.
      if (disposed) {
        return lc.c_2.INSTANCE;
      }

      ScheduledRunnable scheduled = new ScheduledRunnable(handler, action);

      Message message = Message.obtain(handler, scheduled);
      // Tagging with the worker lets d remove all of its pending messages in one call.
      message.obj = this; // Used as token for batch disposal of this worker's runnables.

      if (async) {
        message.setAsynchronous(true);
      }

      // The delay is converted to milliseconds, so sub-millisecond parts are dropped.
      handler.sendMessageDelayed(message, unit.toMillis(delayTime));

      // Re-check disposed state for removing in case we were racing a call to dispose().
      if (disposed) {
        handler.removeCallbacks(scheduled);
        return lc.c_2.INSTANCE;
      }

      return scheduled;
    }

    public volatile boolean disposed;

    @Override
    public void d() {
      // Set before removal so a concurrent c sees the flag and removes its own message.
      disposed = true;
      handler.removeCallbacksAndMessages(this /* token */);
    }
  }

  public static final class ScheduledRunnable implements Runnable, ic.b_2 {
    public final Handler handler;
    public final Runnable runnable;

    public ScheduledRunnable(Handler handler, Runnable runnable) {
      this.handler = handler;
      this.runnable = runnable;
    }

    @Override
    public void d() {
      // Disposing one task removes only this runnable and leaves the worker's other tasks queued.
      handler.removeCallbacks(this);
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
