package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;

import java.util.concurrent.locks.ReentrantLock;

public final class ResourceEntry {
  public final ResourceStore store;
  public final ReentrantLock lock;
  public final ResourceCache cache;
  public final ResourceCallback callback;
  public final String key;
  public final String name;
  public final ImageAware config;
  public final ResourceListener listener;

  public ResourceEntry(String name, ImageAware config, ResourceStore store,
      String key, ResourceCache cache, ResourceCallback callback,
      ResourceListener listener, ReentrantLock lock) {
    this.name = name;
    this.config = config;
    this.store = store;
    this.cache = cache;
    this.callback = callback;
    this.listener = listener;
    this.lock = lock;
    this.key = key;
  }
}
