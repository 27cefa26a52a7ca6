package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.LottieResult;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * Result是包含T类型值的对象，或者是包含异常的对象
 */
public class AsyncResult<T> {
    public static Executor EXECUTOR = Executors.newCachedThreadPool();

    public final Set<ResultListener<T>> successListeners = new LinkedHashSet<>(1);
    public final Set<ResultListener<Throwable>> failureListeners = new LinkedHashSet<>(1);

    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    @Nullable
    public volatile LottieResult<T> result = null;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public AsyncResult(Callable<LottieResult<T>> callable) {
        this(callable, false);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public AsyncResult(Callable<LottieResult<T>> callable, boolean runNow) {
        if (runNow) {
            try {
                setResult(callable.call());
            } catch (Throwable e) {
                setResult(new LottieResult<T>(e));
            }
        } else {
            EXECUTOR.execute(new ResultFuture(callable));
        }
    }

    public static void applyResult(AsyncResult asyncResult, LottieResult result) {
        asyncResult.setResult(result);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void notifySuccess(AsyncResult asyncResult, Object value) {
        asyncResult.notifySuccessListeners(value);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void notifyFailure(AsyncResult asyncResult, Throwable e) {
        asyncResult.notifyFailureListeners(e);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public synchronized AsyncResult<T> addSuccessListener(ResultListener<T> listener) {
        if (result != null && result.getValue() != null) {
            listener.onResult(result.getValue());
        }

        successListeners.add(listener);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this;
    }

    public synchronized AsyncResult<T> removeSuccessListener(ResultListener<T> listener) {
        successListeners.remove(listener);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this;
    }

    public synchronized AsyncResult<T> addFailureListener(ResultListener<Throwable> listener) {
        if (result != null && result.getException() != null) {
            listener.onResult(result.getException());
        }

        failureListeners.add(listener);
        for (int i = 0; i < 10; i++) {

        }
        return this;
    }

    public synchronized AsyncResult<T> removeFailureListener(ResultListener<Throwable> listener) {
        failureListeners.remove(listener);
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return this;
    }

    public final void setResult(@Nullable LottieResult<T> result) {
        if (this.result != null) {
            IllegalStateException e = new IllegalStateException("A task may only be set once.");
            if(System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
            throw e;
        }
        this.result = result;
        notifyResultListeners();
        if(0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final void notifyResultListeners() {
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getResult(AsyncResult.this) == null) {
                    for (int i = 0; i < 10; i++) {

                    }
                    return;
                }
                final LottieResult<T> result = getResult(AsyncResult.this);
                if (result.getValue() != null) {
                    notifySuccess(AsyncResult.this, result.getValue());
                } else {
                    notifyFailure(AsyncResult.this, result.getException());
                }
                if(System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){
                    System.out.println("i am a java");
                }
            }
        });
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Nullable
    public static LottieResult getResult(AsyncResult asyncResult) {
        final LottieResult result = asyncResult.result;
        if(android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public final synchronized void notifySuccessListeners(T value) {
        // Allows successListeners to remove themselves on call.
        List<ResultListener<T>> listeners = new ArrayList<>(successListeners);
        for (ResultListener<T> l : listeners) {
            l.onResult(value);
        }
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final synchronized void notifyFailureListeners(Throwable e) {
        // Allows failureListeners to remove themselves on call.
        List<ResultListener<Throwable>> listeners = new ArrayList<>(failureListeners);
        if (listeners.isEmpty()) {
            Log.warning("Lottie encountered an error but no failure listener was added:", e);
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        for (ResultListener<Throwable> l : listeners) {
            l.onResult(e);
        }
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public class ResultFuture extends FutureTask<LottieResult<T>> {
        public ResultFuture(Callable<LottieResult<T>> callable) {
            super(callable);
        }

        @Override
        public void done() {
            if (isCancelled()) {
                if(System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){
                    System.out.println("i am a java");
                }
                return;
            }

            try {
                applyResult(AsyncResult.this, get());
            } catch (InterruptedException | ExecutionException e) {
                applyResult(AsyncResult.this, new LottieResult<T>(e));
            }
            if(System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
        }
    }
}
