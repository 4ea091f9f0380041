/*
 * Runs doInBackground on a shared pool of up to ten threads and reports the outcome through a
 * static Handler. execute moves the task from PENDING to RUNNING, calls onPreExecute on the
 * calling thread, hands the params to the worker and submits the FutureTask. When the future
 * completes, done() posts either a result message, which calls onPostExecute and marks the task
 * FINISHED, or a cancel message, which calls onCancelled. A task instance can be executed only
 * once.
 */
package com.belrorix.photo.filter.stickers.task;

import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class PooledAsyncTask<Params, Progress, Result> {
    private static final int MESSAGE_POST_RESULT = 0x1;
    private static final int MESSAGE_POST_PROGRESS = 0x2;
    private static final int MESSAGE_POST_CANCEL = 0x3;

    private static final ThreadFactory sThreadFactory = new PooledThreadFactory();
    private static final BlockingQueue<Runnable> sPoolWorkQueue = new LinkedBlockingQueue<>(10);
    /**
     * Core size is 1, maximum is 10, idle threads time out after 10 seconds, and the queue holds
     * 10. Extra threads start only once the queue is full, so the 21st task in flight is rejected
     * by the executor's default policy.
     */
    private static final ThreadPoolExecutor sExecutor = new ThreadPoolExecutor(1, 10, 10, TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory);
    /**
     * Built with the no-argument Handler constructor, so it delivers on the looper of the thread
     * that first initialises this class.
     */
    private static final PooledInternalHandler sHandler = new PooledInternalHandler();
    private volatile PooledStatus mStatus = PooledStatus.PENDING;
    private final PooledWorkerCallable<Params, Result> mWorker = new PooledWorkerTask();
    /**
     * done() runs once the future has completed or been cancelled, on whichever thread finished or
     * cancelled it.
     */
    private final FutureTask<Result> mFuture = new FutureTask<Result>(mWorker) {
        @Override
        protected void done() {

            Message message;
            Result result = null;

            try {
                // get() returns at once because the future is already complete when done() runs.
                result = get();
            } catch (InterruptedException e) {
                Log.w("MyAsyncTask", e);
            } catch (ExecutionException e) {
                throw new RuntimeException("RuntimeException - An error occured while executing doInBackground()", e.getCause());
            } catch (CancellationException e) {
                // Cancellation posts a null data array, so the handler calls only onCancelled.
                // onPostExecute is skipped and the status remains RUNNING.
                message = sHandler.obtainMessage(MESSAGE_POST_CANCEL, new PooledAsyncTaskResult<>(PooledAsyncTask.this, (Result[]) null));
                message.sendToTarget();
                return;
            } catch (Throwable t) {
                new RuntimeException("RuntimeException - An error occured while executing doInBackground()", t);
            }

            // After an InterruptedException the result is still null and is delivered as an
            // ordinary result.
            message = sHandler.obtainMessage(MESSAGE_POST_RESULT, new PooledAsyncTaskResult<>(PooledAsyncTask.this, result));
            message.sendToTarget();
        }
    };

    private void finish(Result result) {
        onPostExecute(result);
        // The status changes only after onPostExecute returns.
        mStatus = PooledStatus.FINISHED;
    }

    public final PooledStatus getStatus() {
        return mStatus;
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

    public final boolean isCancelled() {
        return mFuture.isCancelled();
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        return mFuture.cancel(mayInterruptIfRunning);
    }

    public final PooledAsyncTask<Params, Progress, Result> execute(Params... params) {
        if (mStatus != PooledStatus.PENDING) {
            switch (mStatus) {
                case RUNNING:
                    throw new IllegalStateException("IllegalStateException - Cannot execute task: the task is already running.");
                case FINISHED:
                    throw new IllegalStateException("IllegalStateException - Cannot execute task: the task has already been executed (a task can be executed only once)");
            }
        }

        // The status changes before onPreExecute, so a nested execute call from it throws.
        mStatus = PooledStatus.RUNNING;

        onPreExecute();

        // The params must be stored before submission, because call() reads them on the pool
        // thread.
        mWorker.mParams = params;
        sExecutor.execute(mFuture);

        return this;
    }

    public enum PooledStatus {
        PENDING,
        RUNNING,
        FINISHED
    }

    private static abstract class PooledWorkerCallable<Params, Result> implements Callable<Result> {
        Params[] mParams;
    }

    private static class PooledAsyncTaskResult<Data> {
        final PooledAsyncTask mTask;
        final Data[] mData;

        PooledAsyncTaskResult(PooledAsyncTask task, Data... data) {
            mTask = task;
            mData = data;
        }
    }

    private static class PooledInternalHandler extends Handler {
        @SuppressWarnings({"unchecked", "RawUseOfParameterizedType"})
        @Override
        public void handleMessage(Message msg) {
            PooledAsyncTaskResult result = (PooledAsyncTaskResult) msg.obj;
            switch (msg.what) {
                case MESSAGE_POST_RESULT:
                    // There is only one result
                    result.mTask.finish(result.mData[0]);
                    break;
                case MESSAGE_POST_PROGRESS:
                    result.mTask.onProgressUpdate(result.mData);
                    break;
                case MESSAGE_POST_CANCEL:
                    result.mTask.onCancelled();
                    break;
            }
        }
    }

    static class PooledThreadFactory implements ThreadFactory {
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            // Pool threads are named with a counter starting at 1.
            return new Thread(r, "MyAsyncTask #" + mCount.getAndIncrement());
        }
    }

    class PooledWorkerTask extends PooledWorkerCallable<Params, Result> {

        @Override
        public Result call() {
            // Priority is lowered before the subclass code runs.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            return doInBackground(mParams);
        }
    }


}
