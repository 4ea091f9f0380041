/*
 * Runs doInBackground on background threads, by default one task at a time through
 * SERIAL_EXECUTOR, which feeds a shared pool; executeOnExecutor accepts any executor. The worker
 * sets mTaskInvoked, runs at background priority and posts its result. If the future ends without
 * the worker having run, done() posts null instead, so at most one result message is sent. On the
 * handler, finish calls onCancelled(result) when cancel was requested and onPostExecute otherwise,
 * then marks the task FINISHED.
 */
package com.belrorix.photo.filter.stickers.task;

import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class SerialAsyncTask<Params, Progress, Result> {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors, the core size is 5 and the maximum is 9, with a 128-slot queue and a
     * one-second idle timeout.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    private static final int MESSAGE_POST_RESULT = 0x1;
    private static final int MESSAGE_POST_PROGRESS = 0x2;
    private static final BlockingQueue<Runnable> POOL_WORK_QUEUE =
            new LinkedBlockingQueue<Runnable>(128);
    private static final ThreadFactory THREAD_FACTORY = new SerialThreadFactory();

    public static final Executor SERIAL_EXECUTOR = new SerialExecutor();

    public static final Executor THREAD_POOL_EXECUTOR
            = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, 1, TimeUnit.SECONDS,
            POOL_WORK_QUEUE, THREAD_FACTORY);

    /**
     * Set in cancel before the future is cancelled. finish reads it, so a task cancelled after its
     * result was posted but before delivery still goes to onCancelled.
     */
    private final AtomicBoolean mCancelled = new AtomicBoolean();
    private static volatile Executor sDefaultExecutor = SERIAL_EXECUTOR;
    private static final SerialInternalHandler sHandler = new SerialInternalHandler();
    private final SerialWorkerCallable<Params, Result> mWorker = new SerialWorkerTask();
    private final AtomicBoolean mTaskInvoked = new AtomicBoolean();

    private volatile SerialStatus mStatus = SerialStatus.PENDING;

    private final FutureTask<Result> mFuture = new FutureTask<Result>(mWorker) {
        @Override
        protected void done() {
            try {
                // If the worker ran, it has already posted, so this posts only for a task that
                // never started.
                postResultIfNotInvoked(get());
            } catch (InterruptedException e) {
                Log.w("AsyncTask", e);
            } catch (ExecutionException e) {
                throw new RuntimeException("RuntimeException - An error occured while executing doInBackground()",
                        e.getCause());
            } catch (CancellationException e) {
                // A task cancelled before it started delivers null, which finish routes to
                // onCancelled(null).
                postResultIfNotInvoked((Result) null);
            }
        }
    };

    /**
     * Hands the result back unchanged so call() can also return it to the future.
     */
    private Result postResult(Result result) {
        @SuppressWarnings("unchecked")
        Message message = sHandler.obtainMessage(MESSAGE_POST_RESULT,
                new SerialAsyncTaskResult<>(this, result));
        message.sendToTarget();
        return result;
    }

    private void finish(Result result) {
        if (isCancelled()) {
            onCancelled(result);
        } else {
            onPostExecute(result);
        }
        // FINISHED is set after either callback has returned.
        mStatus = SerialStatus.FINISHED;
    }

    private void postResultIfNotInvoked(Result result) {
        final boolean wasTaskInvoked = mTaskInvoked.get();
        if (!wasTaskInvoked) {
            postResult(result);
        }
    }

    protected abstract Result doInBackground(Params... params);

    protected void onPreExecute() {
    }

    protected void onPostExecute(Result result) {
    }

    protected void onProgressUpdate(Progress... values) {
    }

    protected void onCancelled() {
    }

    @SuppressWarnings({"UnusedParameters"})
    protected void onCancelled(Result result) {
        onCancelled();
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        mCancelled.set(true);
        return mFuture.cancel(mayInterruptIfRunning);
    }

    public final SerialAsyncTask<Params, Progress, Result> execute(Params... params) {
        // The default executor is initialised to SERIAL_EXECUTOR.
        return executeOnExecutor(sDefaultExecutor, params);
    }

    public final SerialAsyncTask<Params, Progress, Result> executeOnExecutor(Executor exec,
                                                                             Params... params) {
        // Each instance may run once; any status other than PENDING throws.
        if (mStatus != SerialStatus.PENDING) {
            switch (mStatus) {
                case RUNNING:
                    throw new IllegalStateException("IllegalStateException - Cannot execute task: the task is already running.");
                case FINISHED:
                    throw new IllegalStateException("IllegalStateException - Cannot execute task: the task has already been executed (a task can be executed only once)");
            }
        }

        mStatus = SerialStatus.RUNNING;

        onPreExecute();

        mWorker.mParams = params;
        exec.execute(mFuture);

        return this;
    }

    public final boolean isCancelled() {
        return mCancelled.get();
    }

    public enum SerialStatus {
        PENDING,
        RUNNING,
        FINISHED,
    }

    /**
     * Wraps each runnable so that its completion schedules the next one. mActive is non-null while
     * one is running, so only one submitted runnable reaches the pool at a time. Example: with A
     * and B submitted, A runs while B waits, and A's finally then polls B.
     */
    private static class SerialExecutor implements Executor {
        final ArrayDeque<Runnable> mTasks = new ArrayDeque<Runnable>();
        Runnable mActive;

        protected synchronized void scheduleNext() {
            if ((mActive = mTasks.poll()) != null) {
                THREAD_POOL_EXECUTOR.execute(mActive);
            }
        }

        public synchronized void execute(final Runnable r) {
            mTasks.offer(new Runnable() {
                public void run() {
                    try {
                        r.run();
                    } finally {
                        // Scheduling happens in finally, so a task that throws still lets the
                        // queue advance.
                        scheduleNext();
                    }
                }
            });
            // Draining starts only when nothing is active; otherwise the running task's finally
            // picks this one up.
            if (mActive == null) {
                scheduleNext();
            }
        }
    }

    private static abstract class SerialWorkerCallable<Params, Result> implements Callable<Result> {
        Params[] mParams;
    }

    private static class SerialAsyncTaskResult<Data> {
        final SerialAsyncTask mTask;
        final Data[] mData;

        SerialAsyncTaskResult(SerialAsyncTask task, Data... data) {
            mTask = task;
            mData = data;
        }
    }

    private static class SerialInternalHandler extends Handler {
        @SuppressWarnings({"unchecked", "RawUseOfParameterizedType"})
        @Override
        public void handleMessage(Message msg) {
            SerialAsyncTaskResult result = (SerialAsyncTaskResult) msg.obj;
            switch (msg.what) {
                case MESSAGE_POST_RESULT:
                    // There is only one result
                    result.mTask.finish(result.mData[0]);
                    break;
                case MESSAGE_POST_PROGRESS:
                    result.mTask.onProgressUpdate(result.mData);
                    break;
            }
        }
    }

    static class SerialThreadFactory implements ThreadFactory {
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "AsyncTask #" + mCount.getAndIncrement());
        }
    }

    class SerialWorkerTask extends SerialWorkerCallable<Params, Result> {

        @Override
        public Result call() {
            // Set first so that done() knows the worker ran and does not post a second result.
            mTaskInvoked.set(true);

            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            // The result is posted to the handler before the future itself completes.
            return postResult(doInBackground(mParams));
        }
    }


}
