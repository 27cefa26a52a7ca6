package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EntryStore {

    @Nullable
    CacheEntry get(@NotNull String str);

    @NotNull
    List<CacheEntry> getAll();

    void put(@NotNull String str, @NotNull CacheEntry cacheEntry);

    void putIfAbsent(@NotNull String str, @NotNull CacheEntry cacheEntry);

    void clear();
}
