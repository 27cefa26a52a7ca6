package unnamed;

import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blizzard.tool.core.bus.ProtectedUnPeekLiveData;

import java.util.HashMap;
import java.util.Map;

public class LiveDataBus {
    public final Map<String, ProtectedUnPeekLiveData> liveDataMap = new HashMap<>();

    public static final String DEFAULT_KEY = StringHelper.decode("");

    public static class SingletonHolder {
        public static final LiveDataBus INSTANCE = new LiveDataBus();

        public static LiveDataBus getInstance() {
            return INSTANCE;
        }
    }

    public static LiveDataBus getInstance() {
        return SingletonHolder.getInstance();
    }

    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public final <T> void post(String key, Class<T> type, T value) {
        MutableLiveData<T> mutableLiveData = getLiveData(key, type);
        if (isMainThread()) {
            mutableLiveData.setValue(value);
        } else {
            mutableLiveData.postValue(value);
        }
    }

    public final synchronized <T> MutableLiveData<T> getLiveData(String key, Class<T> type) {
        if (!liveDataMap.containsKey(key)) {
            liveDataMap.put(key, new ProtectedUnPeekLiveData<>());
        }
        return liveDataMap.get(key);
    }

    public <T> void observeLiveData(String key, Class<T> type, LifecycleOwner owner,
        Observer<T> observer) {
        if (observer == null) {
            return;
        }
        LiveData<T> liveData = getLiveData(key, type);
        if (null != owner) {
            liveData.observe(owner, observer);
        } else {
            liveData.observeForever(observer);
        }
    }


    public static void observeDefault(@NonNull LifecycleOwner owner,Observer<Integer> observer){
        observeKey(DEFAULT_KEY,owner,observer);
    }

    public static void observeKey(String key, @NonNull LifecycleOwner owner, Observer<Integer> observer){
        getInstance().observeLiveData(key,Integer.class,owner,observer);
    }

    public static void postInt(String key,int value){
        getInstance().post(key,Integer.class,value);
    }

    public static void postString(String key, String value) {
        getInstance().post(key, String.class, value);
    }

    public static void observeString(String key,LifecycleOwner owner,Observer<String> observer){
        getInstance().observeLiveData(key, String.class,owner,observer);
    }

    public static void postBundle(String key, Bundle data) {
        getInstance().post(key, Bundle.class, data);
    }

}
